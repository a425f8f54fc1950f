/*
 * A binder interface for a map delegate; GoogleMapDelegateProxy sends each call as a numbered
 * transaction.
 */
package app.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface IGoogleMapDelegate extends IInterface {

    void A(int top, int bottom);

    o8.b_2 B(x8.b_2 markerOptions) throws RemoteException;

    void D(v8.j_2 listener);

    void H(d8.b_2 update);

    void W(v8.k_2 callback);

    void w(v8.e_2 listener);
}
