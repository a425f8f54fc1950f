/*
 * Stores the ready map on the fragment, pads it, and wires its callbacks. Load completion goes to
 * LocationSettingsSuccessListener, which marks the map ready and requests branches, while marker
 * taps and my-location button taps go to BranchLoadObserver.
 */
package app.tordavik;

import android.os.RemoteException;

import com.melbevio.pop.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;


public final class MapReadyCallback implements OnMapReadyCallback {

    public final TordaVikFragment fragment;


    public MapReadyCallback(TordaVikFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        TordaVikFragment fragment = this.fragment;
        fragment.map = googleMap;
        // The dimension in pixels is truncated to an int and applied to all four sides.
        int padding = (int) fragment.getResources().getDimension(R.dimen.padding_bit);
        googleMap.setPadding(padding, padding, padding, (int) fragment.getResources().getDimension(R.dimen.padding_bit));
        fragment.map.setOnMapLoadedCallback(new LocationSettingsSuccessListener(fragment));
        // Marker clicks and my-location button clicks each get their own observer on the same
        // fragment.
        fragment.map.setOnMarkerClickListener(new BranchLoadObserver(fragment));
        fragment.map.setOnMyLocationButtonClickListener(new BranchLoadObserver(fragment));
    }
}
