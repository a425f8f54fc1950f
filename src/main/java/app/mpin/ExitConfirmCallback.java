/*
 * Handles the back press on the MPIN screen by asking, in a yes/no dialog, whether to leave. The
 * title comes from the app name resource, and the message and button labels come from the
 * localization manager. Yes is wired to a FragmentClickListener holding the fragment and 1, and no
 * to a DismissDialogClickListener with 1.
 */
package app.mpin;

import android.app.Dialog;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;

import com.melbevio.pop.R;

import localization.LocalizationManager;
import app.profile.FragmentClickListener;
import app.profile.DismissDialogClickListener;

public final class ExitConfirmCallback extends OnBackPressedCallback {

    public final MpinFragment fragment;

    public ExitConfirmCallback(MpinFragment fragment) {
        // Enabled, so that back presses are delivered to this callback
        super(true);

        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        final MpinFragment fragment = this.fragment;
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.context);
        builder.setTitle(fragment.getResources().getString(R.string.app_name_local));
        builder.setMessage(LocalizationManager.getInstance().getString("msg_otp_back"));
        builder.setPositiveButton(LocalizationManager.getInstance().getString("btn_yes"), new FragmentClickListener(fragment, 1));
        builder.setNegativeButton(LocalizationManager.getInstance().getString("btn_no"), new DismissDialogClickListener(1));
        Dialog dialog = builder.create();
        // Taps outside the dialog are ignored, so it closes only through its buttons or a cancel
        // such as back.
        dialog.setCanceledOnTouchOutside(false);
        if (!dialog.isShowing()) dialog.show();
    }
}
