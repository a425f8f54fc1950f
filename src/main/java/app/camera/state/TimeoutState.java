/*
 * Bounds how long a delegate may run: onStart records the start time. After each total capture
 * result, a delegate still running past the timeout is detached, which cancels it and marks it
 * finished. The mirrored state then finishes this one too.
 */
package app.camera.state;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import com.otaliastudios.cameraview.engine.action.ActionHolder;

import app.camera.task.CameraController;

public final class TimeoutState extends ForwardingState {
    public final CameraState delegate;
    public long startTime;
    /**
     * Milliseconds, compared against System.currentTimeMillis().
     */
    public final long timeout;

    public TimeoutState(long timeout, ForwardingState forwardingState) {
        this.timeout = timeout;
        this.delegate = forwardingState;
    }

    @Override // app.camera.state.ForwardingState, app.camera.state.CameraState, app.camera.state.CaptureListener
    public final void onCaptureTotalCompleted(CameraController cameraController, CaptureRequest captureRequest, TotalCaptureResult totalCaptureResult) {
        super.onCaptureTotalCompleted(cameraController, captureRequest, totalCaptureResult);
        // Example: started at 1000 with timeout 500, a result at 1500 returns early and one at
        // 1501 detaches the delegate.
        if (isFinished() || System.currentTimeMillis() <= this.startTime + this.timeout) {
            return;
        }
        this.delegate.onDetach(cameraController);
    }

    @Override // app.camera.state.ForwardingState, app.camera.state.CameraState
    public final void onStart(ActionHolder captureContext) {
        this.startTime = System.currentTimeMillis();
        super.onStart(captureContext);
    }

    @Override // app.camera.state.ForwardingState
    public final CameraState getDelegate() {
        return this.delegate;
    }
}
