/*
 * The receiving side of IOnMapReadyCallback. Transaction 1 turns the incoming binder into an
 * IGoogleMapDelegate, wraps it in v8.b_2 and hands it to the callback's a field. Any other code
 * returns false.
 */
package app.maps.internal;

import android.os.BadParcelableException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class OnMapReadyCallbackStub extends o8.c_2 {

    public OnMapReadyCallbackStub() {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback");
    }

    @Override
    public final boolean f(int code, Parcel parcel, Parcel parcel2) {

        if(code == 1){
            IGoogleMapDelegate delegate;
            IBinder binder = parcel.readStrongBinder();
            // A null binder gives a null delegate. An in-process IGoogleMapDelegate is used
            // directly; a remote one is wrapped in GoogleMapDelegateProxy.
            if (binder == null) {
                delegate = null;
            } else {
                IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
                if (local instanceof IGoogleMapDelegate) {
                    delegate = (IGoogleMapDelegate)local;
                } else {
                    delegate = new GoogleMapDelegateProxy(binder);
                }
            }
            int ignored = o8.d.a;
            int dataAvail = parcel.dataAvail();
            // Any bytes left unread make the call fail; with 4 extra bytes the message ends
            // "unread size: 4".
            if (dataAvail > 0) {
                throw new BadParcelableException("Parcel data not fully consumed, unread size: " + dataAvail);
            }
            v8.g_2 callback = (v8.g_2) this;
            v8.b_2 map = new v8.b_2(delegate);
            callback.a.a(map);
            parcel2.writeNoException();
            return true;
        }else {
            return false;
        }
    }
}
