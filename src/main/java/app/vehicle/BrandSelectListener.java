package app.vehicle;

import com.dalneTor.domain.model.response.DropdownOption2;

/**
 * Callback for the DropdownOption2 entry a user picks.
 */
public interface BrandSelectListener {
    void onBrandSelected(DropdownOption2 typeOpt);
}
