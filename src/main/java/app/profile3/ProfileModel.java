package app.profile3;

import com.dalneTor.domain.model.response.PushMessage;

/**
 * The tax-payment screen's own callbacks beside ContentView: the form's submit (bound in
 * fragment_tax_payment) and the screen hooks it keeps empty.
 */
public interface ProfileModel {
    void onSubmit();

    void reload();

    void showPayee(PushMessage data);
}
