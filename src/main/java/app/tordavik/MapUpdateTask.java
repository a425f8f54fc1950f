/*
 * Drops a titled marker at a location and jumps the camera there. Mode 0 only re-posts a mode-1
 * copy onto the activity's UI thread, so the task can be posted from a delayed Handler; any other
 * mode does the map work. The fragment's map must be set before mode 1 runs.
 */
package app.tordavik;

import android.app.Activity;
import android.location.Location;
import android.os.RemoteException;


import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import com.melbevio.pop.R;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class MapUpdateTask implements Runnable {

    public final TordaVikFragment fragment;
    public final Location location;
    public final int mode;


    public MapUpdateTask(TordaVikFragment fragment, Location location, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.location = location;
    }

    @Override
    public void run() {
        int mode = this.mode;
        TordaVikFragment fragment = this.fragment;
        Location location = this.location;
        switch (mode) {
            case 0:
                ((Activity) fragment.context).runOnUiThread(new MapUpdateTask(fragment, location, 1));
                return;
            default:
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                // Marker failures are caught and printed, so the camera still moves to the
                // location.
                try {
                    MarkerOptions options = new MarkerOptions();
                    options.position(latLng);
                    options.title(fragment.getString(R.string.marker_title));
                    Marker marker = fragment.map.addMarker(options);
                    marker.setIcon(TordaVikFragment.createMarkerIcon(fragment.context));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Zoom 10 with no tilt or bearing, the same view used by the my-location button.
                CameraPosition position = new CameraPosition(latLng, 10.0F, 0.0F, 0.0F);
                fragment.map.moveCamera(CameraUpdateFactory.newCameraPosition(position));
        }
    }
}
