/*
 * Wraps the controller's bind step in a Callable so it can run as a queued task; call returns
 * whatever bind returns.
 */
package app.camera.task;

import java.util.concurrent.Callable;

public final class BindCallable implements Callable {

    public final CameraController controller;

    public BindCallable(CameraController controller) {
        this.controller = controller;
    }

    @Override
    public final Object call() {
        return controller.bind();
    }
}
