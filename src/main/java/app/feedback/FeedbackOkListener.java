package app.feedback;

import android.content.DialogInterface;

/**
 * The OK button of the dialog that follows a sent feedback (kind 0): closes that dialog.
 */
public final class FeedbackOkListener implements DialogInterface.OnClickListener {
    public final int kind;

    public FeedbackOkListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
