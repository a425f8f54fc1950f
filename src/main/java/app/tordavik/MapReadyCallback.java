package app.tordavik;

import android.os.RemoteException;

import com.melbevio.pop.R;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import app.maps.InfoWindowClickWrapper;
import app.maps.LoadedCallbackWrapper;
import app.maps.MapController;
import app.maps.MapReadyListener;
import app.maps.MarkerClickWrapper;

/**
 * Stores the map on the fragment, then sets padding and the load, marker click and info window
 * listeners.
 */
public final class MapReadyCallback implements MapReadyListener {

    public final TordaVikFragment fragment;


    public MapReadyCallback(TordaVikFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMapReady(MapController googleMap) {
        TordaVikFragment fragment = this.fragment;
        fragment.map = googleMap;
        int padding = (int) fragment.getResources().getDimension(R.dimen.padding_bit);
        // Each remote call rethrows RemoteException unchecked, so one failure skips all later
        // setup steps.
        try {
            googleMap.delegate.setPadding(padding, (int) fragment.getResources().getDimension(R.dimen.padding_bit));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        try {
            // The load callback uses the same class that fetches the last location on success.
            fragment.map.delegate.setOnMapLoadedCallback(new LoadedCallbackWrapper(new LocationSettingsSuccessListener(fragment)));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        try {
            // Marker clicks and info window clicks each get their own observer on the same
            // fragment.
            fragment.map.delegate.setOnMarkerClickListener(new MarkerClickWrapper(new BranchLoadObserver(fragment)));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        try {
            fragment.map.delegate.setOnInfoWindowClickListener(new InfoWindowClickWrapper(new BranchLoadObserver(fragment)));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
