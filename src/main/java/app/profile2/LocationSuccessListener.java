/*
 * Drives the location step of the personal details form and the switch between ID types. As a
 * success callback, branch 0 follows a passed location settings check by calling
 * fetchLastLocation. Any other branch takes the last known location: a non-null one is stored and
 * handed to GeocodeRunnable, and a null one starts high-accuracy updates that
 * LocationUpdateCallback receives. As an observer, it reacts to the checked ID-type radio button
 * and resets the ID fields.
 */
package app.profile2;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.view.View;

import androidx.lifecycle.Observer;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.OnSuccessListener;

import app.util.AnalyticsManager;
import localization.LocalizationManager;

public final class LocationSuccessListener implements OnSuccessListener, Observer {

    public final int branch;
    public final PersonalDetailsFragment owner;

    public LocationSuccessListener(PersonalDetailsFragment owner, int branch) {
        this.branch = branch;
        this.owner = owner;
    }


    @Override
    public final void onSuccess(Object obj) {
        PersonalDetailsFragment personalDetailsFragment = owner;
        switch (branch) {
            case 0:
                com.google.android.gms.location.LocationSettingsResponse settingsResponse = (com.google.android.gms.location.LocationSettingsResponse) obj;
                int unused = PersonalDetailsFragment.zeroValue;
                personalDetailsFragment.fetchLastLocation();
                return;
            default:
                Location location = (Location) obj;
                int unused2 = PersonalDetailsFragment.zeroValue;
                if (location != null) {
                    personalDetailsFragment.lastLocation = location;
                    // Even with a zero delay, the geocoder runs later, on the looper of the thread
                    // that creates this Handler.
                    new Handler().postDelayed(new GeocodeRunnable(personalDetailsFragment, 0), 0);
                    return;
                }
                // no cached location, so request fresh updates
                personalDetailsFragment.getClass();
                // The callback is kept on the fragment so LocationUpdateCallback can remove it
                // after the first fix.
                personalDetailsFragment.helper = new LocationUpdateCallback(personalDetailsFragment);
                // The request is built once and reused: an update every 10000 ms, and none faster
                // than every 5000 ms.
                if (personalDetailsFragment.locationRequest == null) {
                    LocationRequest request = LocationRequest.create();
                    personalDetailsFragment.locationRequest = request;
                    request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                    request.setInterval(10000L);
                    personalDetailsFragment.locationRequest.setFastestInterval(5000);
                }
                // Updates are delivered on the main looper.
                personalDetailsFragment.locationClient.requestLocationUpdates(personalDetailsFragment.locationRequest, personalDetailsFragment.helper, Looper.getMainLooper());
                return;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        Integer num = (Integer) obj;
        PersonalDetailsFragment personalDetailsFragment = owner;
        // bankId holds the last radio id handled, so the same id arriving again changes nothing.
        if (!num.equals(personalDetailsFragment.viewModel.bankId)) {
            // radioYes selects NID entry, capped at 14 upper-case characters. Any other id selects
            // passport entry, capped at 10, sets isEditMode and loads the country list.
            if (num.intValue() == personalDetailsFragment.binding.radioYes.getId()) {
                personalDetailsFragment.binding.inputLayout7.setHint(LocalizationManager.getInstance().getString("hnt_nic_number"));
                personalDetailsFragment.binding.inputSeventh.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(14)});
                personalDetailsFragment.viewModel.idType = "NID";
                personalDetailsFragment.isEditMode = false;
            } else {
                personalDetailsFragment.binding.inputLayout7.setHint(LocalizationManager.getInstance().getString("hnt_passport_number"));
                personalDetailsFragment.binding.inputSeventh.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(10)});
                personalDetailsFragment.viewModel.idType = "PASSPORT";
                personalDetailsFragment.isEditMode = true;
                personalDetailsFragment.loadCountryList();
                AnalyticsManager.logSelectContent("Personal Details", "Button", "Continue");
            }
            // After a switch, the ID and inputThird text are cleared and the list is hidden.
            // Setting countryList to null makes ResponseObserver treat the next list load as the
            // first one.
            personalDetailsFragment.viewModel.bankId = num;
            personalDetailsFragment.binding.inputSeventh.setText("");
            personalDetailsFragment.binding.inputLayout7.setError("");
            personalDetailsFragment.binding.inputThird.setText("");
            personalDetailsFragment.binding.itemList.setVisibility(View.GONE);
            personalDetailsFragment.countryList = null;
        }
    }
}
