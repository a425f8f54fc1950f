package operators;

import com.dalneTor.domain.model.response.PaymentCreditor;

/**
 * Listener to notify event of selecting Operator
 *
 */
public interface OperatorSelectedListener {

    /**
     * Called with the operator whose row the user tapped.
     */
    public void onOperatorSelected(PaymentCreditor operator);
}
