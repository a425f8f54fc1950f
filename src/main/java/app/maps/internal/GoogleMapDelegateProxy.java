/*
 * A client-side binder proxy for IGoogleMapDelegate. Each method writes its arguments into the
 * Parcel from g() and sends a numbered transaction. A, D, H, W and w go through h0 and read no
 * reply. B goes through f and reads a marker binder back from the reply.
 */
package app.maps.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class GoogleMapDelegateProxy extends o8.a_2 implements
        IGoogleMapDelegate {

    public GoogleMapDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IGoogleMapDelegate", 0);
    }

    @Override
    public final void A(int top, int bottom) {
        Parcel data = this.g();
        // Four ints are sent, with zeros around each argument: A(10, 20) writes 0, 10, 0, 20.
        data.writeInt(0);
        data.writeInt(top);
        data.writeInt(0);
        data.writeInt(bottom);
        this.h0(data, 39);
    }

    @Override
    public final o8.b_2 B(x8.b_2 markerOptions) throws RemoteException {
        Parcel data = g();
        o8.d.a(data, markerOptions);
        Parcel reply = f(data, 11);
        IBinder binder = reply.readStrongBinder();
        int ignored = o8.i_2.a;
        o8.b_2 marker;
        // A null binder yields a null marker. An in-process o8.b_2 is used as is; any other binder
        // is wrapped in o8.h_2.
        if (binder == null) {
            marker = null;
        } else {
            IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
            marker = local instanceof o8.b_2 ? (o8.b_2) local : new o8.h_2(binder);
        }
        // The reply is recycled only after its binder has been read.
        reply.recycle();
        return marker;
    }

    @Override
    public final void D(v8.j_2 listener) {
        Parcel data = this.g();
        o8.d.b(data, listener);
        this.h0(data, 37);
    }

    @Override
    public final void H(d8.b_2 update) {
        Parcel data = this.g();
        o8.d.b(data, update);
        this.h0(data, 5);
    }

    @Override
    public final void W(v8.k_2 callback) {
        Parcel data = g();
        o8.d.b(data, callback);
        h0(data, 42);
    }

    @Override
    public final void w(v8.e_2 listener) {
        Parcel data = this.g();
        o8.d.b(data, listener);
        this.h0(data, 30);
    }
}
