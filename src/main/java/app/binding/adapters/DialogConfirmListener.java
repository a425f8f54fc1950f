/*
 * Dialog button listener that reports a confirmation to its DialogCallback as onConfirm(true,
 * dialog, argument), and dismisses the dialog only after that call returns.
 */
package app.binding.adapters;

import android.content.DialogInterface;

import app.offer.DialogCallback;

public final class DialogConfirmListener implements DialogInterface.OnClickListener {
    public final String argument;
    public final DialogCallback owner;

    public DialogConfirmListener(final DialogCallback callback, final String argument) {
        owner = callback;
        this.argument = argument;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        owner.onConfirm(true, dialog, argument);
        dialog.dismiss();
    }
}
