/*
 * Back-press handler, enabled from construction, that opens the fragment's exit confirmation
 * dialog instead of letting the system pop the screen.
 */
package app.otp;

import androidx.activity.OnBackPressedCallback;

public final class OtpBackCallback extends OnBackPressedCallback {
    public final OtpFragment fragment;

    public OtpBackCallback(OtpFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        int i = OtpFragment.DEFAULT_VALUE;
        this.fragment.showExitDialog();
    }
}
