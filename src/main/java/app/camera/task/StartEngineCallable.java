/*
 * Starts the camera engine. If the controller reports a camera for its current facing, call
 * returns openCamera's result; otherwise it logs that facing and throws CameraException with code
 * 6, so the caller gets an exception instead of a result.
 */
package app.camera.task;

import com.otaliastudios.cameraview.CameraException;

import java.util.concurrent.Callable;

public final class StartEngineCallable implements Callable {
    public final CameraController controller;

    public StartEngineCallable(CameraController controller) {
        this.controller = controller;
    }

    @Override
    public final Object call() {
        if (this.controller.isCameraAvailable(this.controller.getFacing())) {
            return this.controller.openCamera();
        } else {
            CameraController.LOG.e("onStartEngine:", "No camera available for facing", this.controller.getFacing());
            throw new CameraException(6);
        }
    }
}
