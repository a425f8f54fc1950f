/*
 * Receives location updates requested when no last location was known. The first non-null fix is
 * stored as the fragment's lastLocation and geocoded through GeocodeRunnable, after which the loop
 * returns.
 */
package app.profile2;

import android.location.Location;
import android.os.Handler;

import com.google.android.gms.location.LocationResult;

import java.util.List;

public final class LocationUpdateCallback extends com.google.android.gms.location.LocationCallback {

    public final PersonalDetailsFragment owner;

    public LocationUpdateCallback(PersonalDetailsFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        for (Location location : locationResult.getLocations()) {
            if (location != null) {
                int unused = PersonalDetailsFragment.zeroValue;
                PersonalDetailsFragment personalDetailsFragment = owner;
                personalDetailsFragment.lastLocation = location;
                new Handler().postDelayed(new GeocodeRunnable(personalDetailsFragment, 0), 0);
                // one fix is enough, stop further updates
                LocationUpdateCallback helper = personalDetailsFragment.helper;
                if (helper != null) {
                    personalDetailsFragment.locationClient.removeLocationUpdates(helper);
                    return;
                }
                return;
            }
        }
    }
}
