/*
 * Button handler whose action is chosen by kind. Kind 0 closes the dialog and opens path as a URL
 * from a PhotoPickerActivity target. Any other kind hands path to a DialogCallback target's
 * onConfirm with false, then closes the dialog.
 */
package app.photopicker;

import android.content.DialogInterface;

import app.offer.DialogCallback;
import app.util.AppUtils;

public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final String path;
    public final Object target;

    /**
     * Arguments arrive in the order path, kind, target; showExternalLinkWarning passes kind 0 with
     * the activity as target.
     */
    public ConfirmDialogListener(String path, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.path = path;
    }


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int kind = this.kind;
        String path = this.path;
        Object target = this.target;

        switch (kind) {
            case 0: {
                PhotoPickerActivity activity = (PhotoPickerActivity) target;
                activity.getClass();
                dialog.dismiss();
                AppUtils instance = AppUtils.getInstance();

                instance.getClass();
                AppUtils.openUrl(activity, path);
                return;
            }
            default: {
                ((DialogCallback) target).onConfirm(false, dialog, path);
                dialog.dismiss();
                return;
            }
        }
    }
}
