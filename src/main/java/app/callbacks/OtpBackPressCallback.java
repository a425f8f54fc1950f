/*
 * Replaces the default back action on the OTP screen with a confirmation dialog titled with the
 * app name. "Yes" goes to FragmentDialogClickListener with the fragment, and "No" to
 * DismissDialogClickListener.
 */
package app.callbacks;

import android.app.Dialog;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;

import com.melbevio.pop.R;

import app.profile.DismissDialogClickListener;
import app.profile.FragmentDialogClickListener;
import localization.LocalizationManager;

/**
 * Asks for confirmation before leaving the OTP screen.
 */
public final class OtpBackPressCallback extends OnBackPressedCallback {

    public final CommonOtpFragment fragment;

    public OtpBackPressCallback(CommonOtpFragment fragment) {
        // Enabled from creation, so every back press reaches handleOnBackPressed while the
        // callback is registered.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.activity);
        String appName = fragment.getResources().getString(R.string.app_name_local);
        builder.setTitle(appName);
        builder.setMessage(LocalizationManager.getInstance().getString("msg_otp_back"));
        builder.setPositiveButton(LocalizationManager.getInstance().getString("btn_yes"),
                new FragmentDialogClickListener(1, fragment));
        builder.setNegativeButton(LocalizationManager.getInstance().getString("btn_no"),
                new DismissDialogClickListener(1));
        final Dialog dialog = builder.create();
        // Touching outside does not close it, so the user has to choose a button.
        dialog.setCanceledOnTouchOutside(false);
        if (!dialog.isShowing())
            dialog.show();
    }
}
