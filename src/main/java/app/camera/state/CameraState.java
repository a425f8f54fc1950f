/*
 * Base of a state machine driven by camera2 capture callbacks from a CameraController. attach adds
 * the state to the controller's frameListeners and runs onStart, either at once or on the next
 * onCaptureStarted. Subclasses move through integer states with setState. Reaching
 * Integer.MAX_VALUE means finished: it notifies every StateListener, removes the state from
 * frameListeners and calls onFinish. onDetach ends a state early by cancelling it and forcing that
 * finished value.
 */
package app.camera.state;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import com.otaliastudios.cameraview.engine.action.ActionHolder;

import app.camera.task.CameraController;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class CameraState implements CaptureListener {
    public ActionHolder context;
    public final ArrayList<StateListener> listeners = new ArrayList<>();
    /**
     * Set by attach when no capture session exists yet; cleared once onCaptureStarted has run
     * onStart, or by onDetach.
     */
    public boolean pending;
    /**
     * Starts at 0; Integer.MAX_VALUE is the finished value tested by isFinished.
     */
    public int state;

    @Override // app.camera.state.CaptureListener
    public void onCaptureStarted(CameraController cameraController, CaptureRequest request) {
        if (this.pending) {
            onStart(cameraController);
            this.pending = false;
        }
    }

    @Override // app.camera.state.CaptureListener
    public void onCaptureCompleted(CameraController cameraController, CaptureRequest request, CaptureResult result) {
    }

    @Override // app.camera.state.CaptureListener
    public void onCaptureTotalCompleted(CameraController cameraController, CaptureRequest request, TotalCaptureResult result) {
    }

    public void onStart(ActionHolder captureContext) {
        this.context = captureContext;
    }

    public void onCancel(ActionHolder captureContext) {
    }

    public void onFinish(ActionHolder captureContext) {
    }

    @Override // app.camera.state.CaptureListener
    public final void onDetach(ActionHolder captureContext) {
        CameraController cameraController = (CameraController) captureContext;
        cameraController.frameListeners.remove(this);
        // Only an unfinished state is cancelled; setting MAX_VALUE then notifies listeners and
        // runs onFinish, so a state that already finished gets neither again.
        if (!isFinished()) {
            onCancel(cameraController);
            setState(Integer.MAX_VALUE);
        }
        this.pending = false;
    }

    public final void addListener(StateListener stateListener) {
        // Duplicates are ignored; a new listener is told the current state at once, so it can
        // react to a state that finished before it subscribed.
        if (!this.listeners.contains(stateListener)) {
            this.listeners.add(stateListener);
            stateListener.onStateChanged(this, this.state);
        }
    }

    @Override // app.camera.state.CaptureListener
    public final void removeListener(StateListener stateListener) {
        this.listeners.remove(stateListener);
    }

    /**
     * Needs context to be set by attach or onStart first; a key the camera does not report yields
     * defaultValue.
     */
    public final <T> T getCharacteristic(CameraCharacteristics.Key<T> key, T defaultValue) {
        T value = ((CameraController) this.context).characteristics.get(key);
        return value != null ? value : defaultValue;
    }

    public final boolean isFinished() {
        return this.state == Integer.MAX_VALUE;
    }

    public final void setState(int newState) {
        if (newState != this.state) {
            this.state = newState;
            // Iterates a copy because listeners, such as those in ForwardingState and
            // SequenceState, remove themselves during the callback.
            Iterator<StateListener> it = new ArrayList<>(this.listeners).iterator();
            while (it.hasNext()) {
                it.next().onStateChanged(this, this.state);
            }
            if (this.state == Integer.MAX_VALUE) {
                ((CameraController) this.context).frameListeners.remove(this);
                onFinish(this.context);
            }
        }
    }

    public final void attach(ActionHolder captureContext) {
        this.context = captureContext;
        CameraController cameraController = (CameraController) captureContext;
        if (!cameraController.frameListeners.contains(this)) {
            cameraController.frameListeners.add(this);
        }
        // Start right away if a session exists, otherwise on the next capture start
        if (((CameraController) this.context).captureSession != null) {
            onStart(captureContext);
        } else {
            this.pending = true;
        }
    }
}
