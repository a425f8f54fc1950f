/*
 * Applies an active or inactive state to a Camera2CameraControlImpl and does nothing if the state
 * is unchanged. Activation posts the deferred session task when setCompleter left updatePending
 * set. Deactivation resets the options under lock, then fails any outstanding completer with
 * OperationCanceledException and clears it so it is not failed twice.
 */
package camera3;

import androidx.appcompat.widget.e1_2;
import androidx.camera.core.CameraControl$OperationCanceledException;

import capture.CaptureSession;
import concurrent.FutureAdapter;
import request.CaptureRequestOptions;

public final class ToggleCameraControlRunnable implements Runnable
{
    public final Camera2CameraControlImpl owner;
    public final boolean enabled;

    public ToggleCameraControlRunnable(Camera2CameraControlImpl control, boolean enabled) {
        owner = control;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        Camera2CameraControlImpl control = owner;
        boolean wasActive = control.active;
        boolean enabled = this.enabled;
        // Repeated calls with the same value return here without posting or cancelling anything.
        if (wasActive != enabled) {
            control.active = enabled;
            if (enabled) {
                if (control.updatePending) {
                    CaptureSession captureSession = control.captureSession;
                    captureSession.getClass();
                    Runnable task = new e1_2(captureSession, 2);
                    captureSession.executor.execute(task);
                    control.updatePending = false;
                }
            } else {
                synchronized (control.lock) {
                    // Discards the options gathered so far, so a later getCaptureRequestOptions
                    // starts from an empty builder.
                    control.options = new CaptureRequestOptions.Builder();
                }
                FutureAdapter.Completer<Void> completer = control.completer;
                if (completer != null) {
                    completer.setException(new CameraControl$OperationCanceledException("The camera control has became inactive."));
                    control.completer = null;
                }
            }
        }
    }
}
