package app.tordavik;

import com.google.android.gms.maps.GoogleMap;

import com.google.android.gms.tasks.OnSuccessListener;

public final class LocationSettingsSuccessListener implements OnSuccessListener, GoogleMap.OnMapLoadedCallback {

    public final TordaVikFragment fragment;


    public LocationSettingsSuccessListener(TordaVikFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Any success result, whatever its value, leads to fetching the last location.
     */
    @Override
    public void onSuccess(Object settingsResult) {
        fragment.fetchLastLocation();
    }

    /** Once the map has loaded, markers may be drawn and the branches are requested. */
    @Override
    public void onMapLoaded() {
        fragment.isMapReady = true;
        fragment.fetchBranchAtms();
    }
}
