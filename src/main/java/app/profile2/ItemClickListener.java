/*
 * Handles taps on a city drop-down for one of two fragments, chosen by branch. Branch 0 expects a
 * PersonalDetailsFragment, any other value a VerifyDetailsFragment, and an owner of the wrong type
 * throws ClassCastException. Each path stores the tapped SelectOption and its fields in the
 * fragment and its view model, then re-checks the submit button.
 */
package app.profile2;

import android.view.View;
import android.widget.AdapterView;

import com.dalneTor.domain.model.response.SelectOption;

import app.photopicker.NetworkAwareFragment;
import app.verifydetails.VerifyDetailsFragment;

public final class ItemClickListener implements AdapterView.OnItemClickListener {

    public final int branch;
    public final NetworkAwareFragment owner;

    public ItemClickListener(NetworkAwareFragment owner, int branch) {
        this.branch = branch;
        this.owner = owner;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        switch (branch) {
            case 0:
                PersonalDetailsFragment personalDetailsFragment = (PersonalDetailsFragment) owner;
                int unused = PersonalDetailsFragment.zeroValue;
                personalDetailsFragment.getClass();
                // The item comes from the adapter by position. Its text goes to originalNic, and
                // its value, which must parse as a long, goes to cityId.
                personalDetailsFragment.selectedBank = (SelectOption) adapterView.getItemAtPosition(i);
                personalDetailsFragment.viewModel.originalNic = personalDetailsFragment.selectedBank.getText();
                personalDetailsFragment.viewModel.cityId = Long.valueOf(personalDetailsFragment.selectedBank.getValue());
                personalDetailsFragment.updateSubmitButton();
                return;
            default:
                VerifyDetailsFragment verifyDetailsFragment = (VerifyDetailsFragment) owner;
                int i2 = VerifyDetailsFragment.DEFAULT_FLAG;
                verifyDetailsFragment.getClass();
                // Here the value stays a string. The fragment's cityId and position copy the view
                // model's cityId and cityName.
                verifyDetailsFragment.selectedCity = (SelectOption) adapterView.getItemAtPosition(i);
                verifyDetailsFragment.profileViewModel.cityId = verifyDetailsFragment.selectedCity.getValue();
                verifyDetailsFragment.profileViewModel.cityName = verifyDetailsFragment.selectedCity.getText();
                verifyDetailsFragment.cityId = verifyDetailsFragment.profileViewModel.cityId;
                verifyDetailsFragment.position = verifyDetailsFragment.profileViewModel.cityName;
                verifyDetailsFragment.updateSubmitButtonState();
                return;
        }
    }
}
