/*
 * The receiving side of IOnMyLocationButtonClickListener. On transaction 1 it moves the fragment's
 * map camera to the last known location, if one exists, and always replies with no exception
 * followed by the int 1. Any other code returns false.
 */
package app.maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import app.tordavik.TordaVikFragment;
import app.tordavik.BranchLoadObserver;

public abstract class OnMyLocationButtonClickListenerStub extends o8.c_2 {

    public OnMyLocationButtonClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMyLocationButtonClickListener");
    }

    @Override
    public final boolean f(int code, Parcel parcel, Parcel parcel2) {

        if (code == 1) {
            TordaVikFragment tordaVikFragment = ((BranchLoadObserver) ((v8.j_2) this).a).fragment;
            // Without a last location the camera stays where it is, but the reply is still
            // written.
            if (tordaVikFragment.lastLocation != null) {
                double lat = tordaVikFragment.lastLocation.getLatitude();
                double lng = tordaVikFragment.lastLocation.getLongitude();
                LatLng latLng = new LatLng(lat, lng);
                // The camera targets the last location at zoom 10, with tilt 0 and bearing 0.
                CameraPosition position = new CameraPosition(latLng, 10f, 0f, 0f);
                v8.b_2 map = tordaVikFragment.map;
                v8.a_2 update = nh.a_2.h(position);
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // The update from nh.a_2.h is unwrapped to its a field and passed to H on
                    // map.a; a RemoteException becomes RuntimeRemoteException.
                    map.a.H(update.a);
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
            }
            parcel2.writeNoException();
            int ignored = o8.d.a;
            parcel2.writeInt(1);
            return true;
        } else {
            return false;
        }
    }
}
