/*
 * Wraps a delegate CameraState: capture callbacks and cancellation pass through to getDelegate(),
 * and this state copies every state the delegate reports. The delegate receives its events through
 * these forwards.
 */
package app.camera.state;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import com.otaliastudios.cameraview.engine.action.ActionHolder;

import app.camera.task.CameraController;

public abstract class ForwardingState extends CameraState {
    @Override
    public final void onCaptureStarted(CameraController cameraController, CaptureRequest request) {
        // Runs the base pending check first, so a deferred onStart, which subscribes to and starts
        // the delegate, happens before the delegate sees this capture start.
        super.onCaptureStarted(cameraController, request);
        getDelegate().onCaptureStarted(cameraController, request);
    }

    @Override
    public final void onCaptureCompleted(CameraController cameraController, CaptureRequest request, CaptureResult result) {
        getDelegate().onCaptureCompleted(cameraController, request, result);
    }

    @Override
    public void onCaptureTotalCompleted(CameraController cameraController, CaptureRequest request, TotalCaptureResult result) {
        getDelegate().onCaptureTotalCompleted(cameraController, request, result);
    }

    @Override
    public final void onCancel(ActionHolder captureContext) {
        getDelegate().onCancel(captureContext);
    }

    @Override
    public void onStart(ActionHolder captureContext) {
        this.context = captureContext;
        // Mirror the delegate's state and stop listening once it has finished
        getDelegate().addListener(new StateListener() {
            @Override
            public final void onStateChanged(CaptureListener captureListener, int state) {
                ForwardingState.this.setState(state);
                if (state == Integer.MAX_VALUE) {
                    // Removing itself here is possible during notification because setState
                    // iterates a copy of the listener list.
                    captureListener.removeListener(this);
                }
            }
        });
        // Subscribed before starting so that a state change made inside the delegate's onStart is
        // mirrored too.
        getDelegate().onStart(captureContext);
    }

    public abstract CameraState getDelegate();
}
