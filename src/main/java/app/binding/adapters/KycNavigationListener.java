/*
 * Dialog button listener that first dismisses the dialog, then sets the given fragment's arguments
 * to a bundle with idType and a fixed caller tag, and opens that fragment through the shared
 * AppStateHolder.appState under the KycRevampedFragment tag. The same fragment instance is reused
 * on every click, so each click replaces its arguments before it is opened.
 */
package app.binding.adapters;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.analytics.AppStateHolder;
import app.verifydetails.VerifyDetailsFragment;

public final class KycNavigationListener implements DialogInterface.OnClickListener {
    public final String idType;
    public final Fragment fragment;
    public final String sourceFragment;

    public KycNavigationListener(String idType, VerifyDetailsFragment verifyDetailsFragment) {
        this.idType = idType;
        // The caller tag is fixed to this literal, unlike ProfileNavigationListener where the
        // caller passes it in.
        sourceFragment = "VerifyDetailsFragment";
        fragment = verifyDetailsFragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Carries idType and callingFrom. It is passed to setArguments before navigate(), in the same order
        // as ProfileNavigationListener.
        Bundle bundle = new Bundle();
        bundle.putString("idType", idType);
        bundle.putString("callingFrom", sourceFragment);
        fragment.setArguments(bundle);
        AppStateHolder.appState
                .openFragment("TorlaLio", "OnBoarding", fragment, "KycRevampedFragment");
    }
}
