package app.feedback;

import android.content.DialogInterface;

import app.util.AppUtils;
import feedback.FeedbackFragment;

/**
 * Buttons of the dialog that follows a sent feedback, chosen by kind. Kind 0 ("yes" after a good
 * rating): opens the app's store page and closes the feedback dialog.
 */
public final class FeedbackClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final FeedbackFragment fragment;

    public FeedbackClickListener(int kind, FeedbackFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        AppUtils.rateApp(fragment.context);
        fragment.close(true, true);
    }
}
