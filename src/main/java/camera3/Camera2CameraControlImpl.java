/*
 * Tracks pending capture request options and the completer of the latest options update for a
 * capture session. getCaptureRequestOptions snapshots the options under lock, tagging them with
 * the completer's hash so CaptureResultListener can complete it when a matching result arrives.
 * setCompleter installs a new completer and cancels the one it replaces. While the control is
 * active it also posts a session task at once; otherwise updatePending defers that task until
 * ToggleCameraControlRunnable activates the control.
 */
package camera3;

import androidx.appcompat.widget.e1_2;
import androidx.camera.core.CameraControl$OperationCanceledException;

import java.util.concurrent.Executor;

import capture.CaptureSession;
import concurrent.FutureAdapter;
import config.ConfigBundle;
import executors.CameraExecutor;
import request.CaptureRequestOptions;

public final class Camera2CameraControlImpl {

    public final CaptureSession captureSession;
    public final Executor executor;

    public boolean active = false;
    /**
     * True when an update was requested but not yet sent to the session; cleared once the session
     * task is posted.
     */
    public boolean updatePending = false;

    /**
     * Guards options, which ToggleCameraControlRunnable also replaces on deactivation.
     */
    public final Object lock = new Object();

    public CaptureRequestOptions.Builder options = new CaptureRequestOptions.Builder();
    public FutureAdapter.Completer<Void> completer;
    public final CaptureResultListener captureListener = new CaptureResultListener(this);

    public Camera2CameraControlImpl(CaptureSession captureSession, CameraExecutor executor) {
        this.captureSession = captureSession;
        this.executor = executor;
    }

    public final CaptureRequestOptions getCaptureRequestOptions() {
        synchronized (lock) {
            FutureAdapter.Completer<Void> completer = this.completer;
            if (completer != null) {
                this.options.config.insert(CaptureRequestOptions.TAG_OPTION, completer.hashCode());
            }
            CaptureRequestOptions.Builder options = this.options;
            options.getClass();
            return new CaptureRequestOptions(ConfigBundle.from(options.config));
        }
    }

    public final void setCompleter(FutureAdapter.Completer<Void> completer) {
        updatePending = true;
        FutureAdapter.Completer<Void> previous = this.completer;
        if (previous == null) {
            previous = null;
        }
        this.completer = completer;
        if (active) {
            CaptureSession session = captureSession;
            session.getClass();
            Runnable task = new e1_2(session, 2);
            session.executor.execute(task);
            updatePending = false;
        }
        // The replaced completer fails with OperationCanceledException only after the new one is
        // installed, so callers waiting on it learn it was superseded.
        if (previous != null) {
            previous.setException(new CameraControl$OperationCanceledException("Camera2CameraControl was updated with new options."));
        }
    }
}
