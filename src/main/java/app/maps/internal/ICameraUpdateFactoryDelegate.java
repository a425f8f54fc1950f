/*
 * A binder interface with one call, Q, that maps a CameraPosition to a d8.b_2.
 */
package app.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;

import d8.b_2;

public interface ICameraUpdateFactoryDelegate extends IInterface {
    b_2 Q(CameraPosition cameraPosition) throws RemoteException;
}
