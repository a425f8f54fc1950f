/*
 * The receiving side of IOnMarkerClickListener. Transaction 1 reads the clicked marker binder and
 * checks that the parcel was fully consumed. It then copies the marker's coordinates into the
 * fragment held by the BranchLoadObserver and selects the branch whose name matches the marker's
 * title. Each remote call on the marker converts a RemoteException into the unchecked
 * RuntimeRemoteException. The reply gets no exception and then the int 1.
 */
package app.maps.internal;

import android.os.BadParcelableException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import app.tordavik.TordaVikFragment;
import app.tordavik.BranchLoadObserver;

import v7.q_2;

public abstract class OnMarkerClickListenerStub extends o8.c_2 {

    public OnMarkerClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMarkerClickListener");
    }

    @Override
    public final boolean f(int code, Parcel parcel, Parcel parcel2) {

        if (code == 1) {
            o8.b_2 marker;
            IBinder binder = parcel.readStrongBinder();
            // A null binder leaves marker null. An in-process o8.b_2 is used directly; any other
            // binder is wrapped in o8.h_2.
            if (binder == null) {
                marker = null;
            } else {
                IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
                if (local instanceof o8.b_2) {
                    marker = (o8.b_2)local;
                } else {
                    marker = new o8.h_2(binder);
                }
            }
            int ignored = o8.d.a;
            int dataAvail = parcel.dataAvail();
            // Unread bytes left in the incoming parcel raise BadParcelableException before any
            // fragment state changes.
            if (dataAvail > 0) {
                throw new BadParcelableException("Parcel data not fully consumed, unread size: " + dataAvail);
            }
            v8.e_2 listener = (v8.e_2) this;
            q_2.j(marker);
            BranchLoadObserver branchLoadObserver = (BranchLoadObserver) listener.a;
            int startIndex = TordaVikFragment.DEFAULT_INT;
            TordaVikFragment tordaVikFragment = branchLoadObserver.fragment;

            try {
                if (false) {
                    throw (RemoteException) null;
                }
                marker.c();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }

            try {
                // zzi() is called once for latitude and again for longitude, so these are two
                // separate remote calls.
                tordaVikFragment.latitude = marker.zzi().a;
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
            try {
                tordaVikFragment.longitude = marker.zzi().b;
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
            String title = null;
            try {
                title = marker.zzl();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }

             // Select the list entry whose name matches the clicked marker's title
             if(tordaVikFragment.adapter.branches != null) {
                 // Only the first case-insensitive match is selected: a title "central" matches
                 // "Central" at index 2, so onBranchSelected(2) runs and the loop stops. A null
                 // title or no match selects nothing.
                 for(int index = 0; index < tordaVikFragment.adapter.branches.size(); ++index) {
                     if (tordaVikFragment.adapter.branches.get(index).getName().equalsIgnoreCase(title)) {
                         tordaVikFragment.onBranchSelected(index);
                         break;
                     }
                 }
             }
            // The reply is written even when no branch matched.
            parcel2.writeNoException();
            parcel2.writeInt(1);
            return true;
        } else {
            return false;
        }
    }
}
