package app.household.staff;

import android.app.Activity;
import android.location.Address;
import android.location.Geocoder;

import java.util.List;
import java.util.Locale;

/**
 * Posted once HomeInsuranceFirstFragment has a location (kind 11, the only kind posted, which runs
 * itself again as kind 0 on a worker thread):
 * reverse-geocodes lastLocation into the property address fields that the location button clears
 * (address line, sub-locality, city, postcode), as the personal details screen does, picks the
 * matching city of the loaded list and re-checks the next button.
 */
public final class LocationAddressRunnable implements Runnable {
    public final HomeInsuranceFirstFragment fragment;
    public final int kind;

    public LocationAddressRunnable(HomeInsuranceFirstFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        HomeInsuranceFirstFragment f = fragment;
        if (kind == 11) {
            // Geocoding waits on the network: it runs on a worker thread, the fields are filled on the UI thread.
            new Thread(new LocationAddressRunnable(f, 0)).start();
            return;
        }
        try {
            List<Address> found = new Geocoder(f.context, Locale.getDefault())
                    .getFromLocation(f.lastLocation.getLatitude(), f.lastLocation.getLongitude(), 1);
            Address address = found.get(0);
            ((Activity) f.context).runOnUiThread(() -> {
            try {
            if (address.getAddressLine(0) != null) {
                String locality = address.getLocality();
                f.fragmentBinding.nameField.setText(address.getAddressLine(0));
                f.fragmentBinding.emailField.setText(address.getSubLocality());
                f.fragmentBinding.postcodeField.setText(address.getPostalCode());
                f.fragmentBinding.dropdownField.setText(locality);
                f.cityName = locality;
                if (f.cityList != null) {
                    for (int i = 0; i < f.cityList.size(); i++) {
                        if (f.cityList.get(i).getText().equalsIgnoreCase(locality)) {
                            f.watcherBinding = f.cityList.get(i);
                            f.stateName = f.watcherBinding.getText();
                            f.fragmentBinding.dropdownField.setText(f.stateName);
                            break;
                        }
                    }
                }
                f.updateNextButtonState();
            }
            } catch (Exception e) {
                e.printStackTrace();
            }
            });
        } catch (Exception e) {
            // No geocoder answer (none found, no backend, I/O): the fields stay as typed.
            e.printStackTrace();
        }
    }
}
