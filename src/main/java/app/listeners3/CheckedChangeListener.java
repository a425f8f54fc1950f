/*
 * Forwards a compound button's checked change to a ContentView, passing the new checked state and
 * the code of an AppFeature. Both objects are read from the owner after casting it to
 * ProfileKycBinding.
 */
package app.listeners3;

import android.widget.CompoundButton;

import app.databinding3.SettingsRowBinding;
import app.databinding3.ProfileKycBinding;
import app.offer.ContentView;

import com.dalneTor.domain.model.response.AppFeature;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public interface Owner {
    }

    public final Owner owner;

    public CheckedChangeListener(Owner owner) {
        this.owner = owner;
    }


    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Owner declares no methods, so the data can only come from this cast; an owner that is
        // not a ProfileKycBinding throws ClassCastException here.
        SettingsRowBinding binding = (ProfileKycBinding) owner;
        AppFeature appFeature = binding.response;
        ContentView contentView = binding.item;
        boolean hasAppFeature = appFeature != null;
        boolean hasContentView = contentView != null;
        // If either binding field is null, the change is dropped and nothing is shown.
        if (hasContentView && hasAppFeature) {
            contentView.showMessage(isChecked, appFeature.getAppFeatureCode());
        }

    }
}
