/*
 * A client-side binder proxy for ICameraUpdateFactoryDelegate, tied to the given IBinder and
 * descriptor.
 */
package app.maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;

import d8.b_2;

public final class CameraUpdateFactoryDelegateProxy extends o8.a_2 implements
        ICameraUpdateFactoryDelegate {

    public CameraUpdateFactoryDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate", 0);
    }

    @Override
    public final b_2 Q(CameraPosition cameraPosition) throws RemoteException {
        Parcel data = this.g();
        o8.d.a(data, cameraPosition);
        // Q sends the CameraPosition as transaction 7, passes the reply's strong binder to
        // b_2.a_2.l0, and recycles the reply before returning.
        Parcel reply = this.f(data, 7);
        b_2 result = b_2.a_2.l0(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
