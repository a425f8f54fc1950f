/*
 * Receives the location updates requested when no last known location existed. On the first
 * non-null fix in a batch, it stores the fix, requests branches, schedules the marker and camera
 * update, and unregisters itself, so later updates stop.
 */
package app.tordavik;

import android.location.Location;
import android.os.Handler;

import com.google.android.gms.location.LocationCallback;

import com.google.android.gms.location.LocationResult;

import java.util.List;

public final class LocationUpdateCallback extends LocationCallback {

    public final TordaVikFragment fragment;


    public LocationUpdateCallback(TordaVikFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        List<Location> results = locationResult.getLocations();
        for (Location location : results) {
            if (location != null) {
                TordaVikFragment fragment = this.fragment;
                fragment.lastLocation = location;
                fragment.fetchBranchAtms();
                new Handler().postDelayed(new MapUpdateTask(fragment, location, 0), 500);
                // The callback stored in mapHelper is the one registered by BranchLoadObserver, so
                // this removes this callback.
                LocationUpdateCallback updateCallback = fragment.mapHelper;
                if (updateCallback != null) {
                    fragment.locationClient.removeLocationUpdates(updateCallback);
                }
                // Any remaining locations in the batch are skipped.
                return;
            }
        }
    }
}
