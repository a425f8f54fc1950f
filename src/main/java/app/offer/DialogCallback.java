/*
 * Receives a dialog's outcome: either the accept decision together with the dialog handle and
 * message, or a message on its own.
 */
package app.offer;

import android.content.DialogInterface;

public interface DialogCallback {
    void onConfirm(boolean accepted, DialogInterface dialogInterface, String message);

    void onMessage(String message);
}
