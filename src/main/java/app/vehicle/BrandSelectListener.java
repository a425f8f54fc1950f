package app.vehicle;

import com.dalneTor.domain.model.response.OperatorDetails;

/**
 * Callback for the OperatorDetails entry a user picks.
 */
public interface BrandSelectListener {
    void onBrandSelected(OperatorDetails typeOpt);
}
