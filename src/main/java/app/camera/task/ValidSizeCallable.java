/*
 * Gate before the preview starts: call returns startPreview's result only when the controller's
 * preview size exists and both of its sides are positive.
 */
package app.camera.task;

import com.google.android.gms.tasks.Tasks;
import com.otaliastudios.cameraview.size.Size;

import java.util.concurrent.Callable;

public final class ValidSizeCallable implements Callable {

    public final CameraController controller;

    public ValidSizeCallable(CameraController controller) {
        this.controller = controller;
    }

    @Override
    public final Object call() {
        // Only start the preview once a usable preview size is known
        if (this.controller.getPreviewSize() != null) {
            Size previewSize = this.controller.getPreviewSize();
            if (previewSize.getWidth() > 0 && previewSize.getHeight() > 0) {
                return this.controller.startPreview();
            }
        }
        // Example: a null size, or one of 0x480, ends here; the cancelled Task reports
        // cancellation, not failure, to whatever is chained on it.
        return Tasks.forCanceled();
    }

}
