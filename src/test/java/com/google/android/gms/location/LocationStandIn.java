package com.google.android.gms.location;

import android.location.Location;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stand-in for the fused location client under Robolectric. The real client asks Google Play
 * services, which is not here, so its task never succeeds. This shadow answers getLastLocation()
 * with the device's last location as the test sets it in {@link #lastLocation} (null: the device
 * knows none). A test that needs the device's location names it:
 * {@code @Config(shadows = LocationStandIn.class, instrumentedPackages = "com.google.android.gms.location")}.
 */
@Implements(FusedLocationProviderClient.class)
public class LocationStandIn {
    /** The device's last known location. */
    public static Location lastLocation;

    @Implementation
    protected Task<Location> getLastLocation() {
        return Tasks.forResult(lastLocation);
    }

    @Resetter
    public static void reset() {
        lastLocation = null;
    }
}
