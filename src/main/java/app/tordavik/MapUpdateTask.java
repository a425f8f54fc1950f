package app.tordavik;

import android.app.Activity;
import android.location.Location;
import android.os.RemoteException;


import app.camera.CameraUpdates;
import app.maps.RemoteObjectHolder;
import app.maps.model.MapMarker;
import app.maps.model.MarkerSettings;

import com.melbevio.pop.R;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;

/**
 * Mode 0 reposts itself as mode 1 on the UI thread; any other mode adds a marker at the location
 * and moves the camera there.
 */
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
                try {
                    MarkerSettings options = new MarkerSettings();
                    options.position = latLng;
                    options.title = fragment.getString(R.string.marker_title);
                    MapMarker marker = fragment.map.addMarker(options);
                    RemoteObjectHolder icon = TordaVikFragment.createMarkerIcon(fragment.context);
                    try {
                        marker.delegate.setIcon(icon.remoteObject);
                    } catch (RemoteException e) {
                        throw new RuntimeRemoteException(e);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Zoom 10, with tilt 0 and bearing 0.
                CameraPosition position = new CameraPosition(latLng, 10.0F, 0.0F, 0.0F);
                RemoteObjectHolder cameraUpdate = CameraUpdates.fromPosition(position);
                try {
                    // Camera errors are not caught and propagate unchecked.
                    fragment.map.delegate.moveCamera(cameraUpdate.remoteObject);
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
        }
    }
}
