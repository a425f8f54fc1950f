/*
 * Receives location updates and stores the first non-null location on the fragment. It posts an
 * address lookup for that location, then unregisters the callback saved in the fragment's
 * presenter field, so no further updates are handled.
 */
package app.household.staff;

import android.location.Location;
import android.os.Handler;

import com.google.android.gms.location.LocationResult;

import java.util.List;

/**
 * Location callback that takes the first received location and then stops updates.
 */
public final class LocationUpdateCallback extends com.google.android.gms.location.LocationCallback {

    public final HomeInsuranceFirstFragment fragment;

    public LocationUpdateCallback(HomeInsuranceFirstFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        for (Location location : locationResult.getLocations()) {
            // Null entries are skipped; if every entry in a result is null, updates stay
            // registered and the next result is tried.
            if (location == null) continue;
            HomeInsuranceFirstFragment f = fragment;
            f.lastLocation = location;
            new Handler().postDelayed(new LocationAddressRunnable(f, 11), 0L);
            LocationUpdateCallback cb = f.presenter;
            if (cb != null) {
                f.locationClient.removeLocationUpdates(cb);
            }
            // Returning after the first usable location ignores any later ones in the same batch.
            return;
        }
    }
}
