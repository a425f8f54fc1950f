/*
 * Dialog button listener that first dismisses the dialog, then sets the given fragment's arguments
 * to a bundle holding only the caller tag, and opens that fragment through AppStateHolder.appState
 * under the ProfileFragment tag, with the same two leading strings as KycNavigationListener.
 */
package app.binding.adapters;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.analytics.AppStateHolder;
import app.photopicker.NetworkAwareFragment;

public final class ProfileNavigationListener implements DialogInterface.OnClickListener {
    public final String callingFrom;
    public final Fragment fragment;

    /**
     * Takes a NetworkAwareFragment but keeps it only as a Fragment, since setArguments and the
     * openFragment call are all this listener needs from it.
     */
    public ProfileNavigationListener(final NetworkAwareFragment fragment, String callingFrom) {
        this.callingFrom = callingFrom;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The caller tag travels under "callingFrom". The bundle goes to setArguments before navigate()
        // runs.
        Bundle bundle = new Bundle();
        bundle.putString("callingFrom", callingFrom);
        fragment.setArguments(bundle);
        AppStateHolder.appState
                .openFragment("TorlaLio", "OnBoarding", fragment, "ProfileFragment");
    }
}
