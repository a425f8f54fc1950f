package app.tasks;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Logs a failed Play services task (kind 2: the SMS Retriever did not start, so the OTP is typed
 * by hand).
 */
public final class FailureListener implements OnFailureListener {
    public final int kind;

    public FailureListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        Log.w("FailureListener", "task " + kind + " failed", e);
    }
}
