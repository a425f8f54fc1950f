/*
 * The receiving side of IOnMapLoadedCallback. Only transaction 1 is handled; any other code
 * returns false.
 */
package app.maps.internal;

import android.os.Parcel;

import app.tordavik.TordaVikFragment;
import app.tordavik.LocationSettingsSuccessListener;

public abstract class OnMapLoadedCallbackStub extends o8.c_2 {

    public OnMapLoadedCallbackStub() {
        super("com.google.android.gms.maps.internal.IOnMapLoadedCallback");
    }

    @Override
    public final boolean f(int code, Parcel parcel, Parcel parcel2) {
        if (code == 1) {
            TordaVikFragment fragment = ((LocationSettingsSuccessListener) ((v8.k_2) this).a).fragment;
            // mapLoaded is set before refreshMap runs, so refreshMap already sees the map as
            // loaded.
            fragment.mapLoaded = true;
            fragment.refreshMap();
            parcel2.writeNoException();
            return true;
        }
        return false;
    }
}
