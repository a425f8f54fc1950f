package app.binding.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.melbevio.pop.R;

import app.callbacks.DialogClickListener;
import app.offer.DialogCallback;
import app.photopicker.NetworkAwareFragment;
import localization.LocalizationManager;

/**
 * The app's alert dialogs: a message with up to two buttons reporting back to a DialogCallback,
 * the dialog that sends a user whose session expired back to login, and the dialog that sends a
 * signed-out user to sign in.
 */
public final class DialogHelper {

    /**
     * Shows message (and title when given) with a left button, reported as onConfirm(true, ...),
     * and a right button, reported as onConfirm(false, ...); a button shows only when its flag is
     * set and its text is not empty. tag is handed back to the callback.
     */
    public static AlertDialog showDialog(Context context, String title, String message, boolean showLeft,
                                         boolean showRight, String leftText, String rightText,
                                         DialogCallback callback, String tag) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(message).setCancelable(false);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (showLeft && !TextUtils.isEmpty(leftText)) {
            builder.setPositiveButton(leftText, new DialogConfirmListener(callback, tag));
        }
        if (showRight && !TextUtils.isEmpty(rightText)) {
            builder.setNegativeButton(rightText, (dialog, which) -> {
                callback.onConfirm(false, dialog, tag);
                dialog.dismiss();
            });
        }
        return builder.show();
    }

    /**
     * For a session or account error: shows the server's message; OK opens the login screen
     * (DialogClickListener kind 1).
     */
    public static void showSessionExpiredDialog(View root, Fragment fragment, String message) {
        Context context = root.getContext();
        new AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.app_name_local))
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(LocalizationManager.getInstance().getString("btn_ok"), new DialogClickListener(1, fragment))
                .show();
    }

    /** For a job that needs a signed-in user: Login opens the profile step, tagged with callingFrom. */
    public static void showLoginDialog(Context context, NetworkAwareFragment fragment, String callingFrom) {
        new AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.app_name_local))
                .setPositiveButton(LocalizationManager.getInstance().getString("btn_login"),
                        new ProfileNavigationListener(fragment, callingFrom))
                .setNegativeButton(LocalizationManager.getInstance().getString("btn_cancel"), null)
                .show();
    }
}
