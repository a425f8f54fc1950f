package app.tordavik;

import app.maps.MapController;

import com.google.android.gms.tasks.OnSuccessListener;

public final class LocationSettingsSuccessListener implements OnSuccessListener, MapController.LoadedCallback {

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
}
