/*
 * Wraps the controller's connect step in a Callable so it can be scheduled as a task; call hands
 * back connect's result unchanged.
 */
package app.camera.task;

import java.util.concurrent.Callable;

public final class ConnectCallable implements Callable {
    public final CameraController controller;

    public ConnectCallable(CameraController controller) {
        this.controller = controller;
    }

    @Override
    public final Object call() {
        return this.controller.connect();
    }
}
