/*
 * Runs when the task it is attached to succeeds and ignores that task's result. It reports the
 * camera as closed through the controller's callbacks: it passes a labelled argument array to
 * callbacks.a.a, then posts a b_2 runnable built from the callbacks.
 */
package app.camera.task;

import com.google.android.gms.tasks.OnSuccessListener;
import com.otaliastudios.cameraview.CameraView;

public final class DispatchClosedSuccessListener implements OnSuccessListener {
    public final CameraController controller;

    public DispatchClosedSuccessListener(CameraController controller) {
        this.controller = controller;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The cast throws ClassCastException if callbacks holds any other type.
        CameraView.b_2 callbacks = (CameraView.b_2) this.controller.callbacks;
        callbacks.a.a(1, new Object[]{"dispatchOnCameraClosed"});
        // Notify the listeners on the view's handler thread
        callbacks.this$0.y.post(new com.otaliastudios.cameraview.b_2(callbacks));
    }
}
