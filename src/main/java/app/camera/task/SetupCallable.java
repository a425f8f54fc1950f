/*
 * Wraps the controller's setup step in a Callable for task scheduling; call returns setup's result
 * as is.
 */
package app.camera.task;

import java.util.concurrent.Callable;

public final class SetupCallable implements Callable {
    public final CameraController controller;

    public SetupCallable(CameraController controller) {
        this.controller = controller;
    }

    @Override
    public final Object call() {
        return this.controller.setup();
    }

}
