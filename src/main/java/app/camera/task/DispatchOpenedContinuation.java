/*
 * Success continuation whose input must be the opened camera's CameraOptions. It reports them
 * through the controller's callbacks, posts an a_2 runnable carrying them, and returns a completed
 * Task with a null result so the chain can go on.
 */
package app.camera.task;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.otaliastudios.cameraview.CameraView;

import options.CameraOptions;

public final class DispatchOpenedContinuation implements SuccessContinuation {
    public final CameraController controller;

    public DispatchOpenedContinuation(CameraController controller) {
        this.controller = controller;
    }

    @Override
    public final Task then(Object obj) {
        CameraOptions options = (CameraOptions) obj;
        if (options == null) {
            // Throwing here fails the Task returned for this continuation, so null options end the
            // chain as a failure and no open event is sent.
            throw new RuntimeException("Null options!");
        } else {
            CameraView.b_2 callbacks = (CameraView.b_2) this.controller.callbacks;
            callbacks.a.a(1, new Object[]{"dispatchOnCameraOpened", options});
            // Notify the listeners on the view's handler thread
            callbacks.this$0.y.post(new com.otaliastudios.cameraview.a_2(callbacks, options));
            return Tasks.forResult((Object) null);
        }
    }
}
