/*
 * A binder interface: T builds a c_2 from a d8.c_2 and GoogleMapOptions, zze returns an
 * ICameraUpdateFactoryDelegate, and zzj returns an o8.g_2.
 */
package w8;

import android.os.IInterface;
import android.os.RemoteException;

import app.maps.internal.ICameraUpdateFactoryDelegate;

import com.google.android.gms.maps.GoogleMapOptions;

public interface l_2 extends IInterface {
    c_2 T(d8.c_2 context, GoogleMapOptions options) throws RemoteException;

    void g0(d8.c_2 context);

    void n(d8.c_2 context, int value);

    int zzd() throws RemoteException;

    ICameraUpdateFactoryDelegate zze() throws RemoteException;

    o8.g_2 zzj() throws RemoteException;
}
