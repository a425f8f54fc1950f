/*
 * Runs CameraStates one after another and finishes after the last one does. index points at the
 * running child, and every lifecycle and capture callback goes only to that child. A listener on
 * it calls advance when it finishes, which subscribes to and starts the next child.
 */
package app.camera.state;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import com.otaliastudios.cameraview.engine.action.ActionHolder;

import app.camera.task.CameraController;

import java.util.List;

public final class SequenceState extends CameraState {
    /**
     * -1 before the constructor's first advance; afterwards the position of the child receiving
     * callbacks.
     */
    public int index = -1;
    public final List<CameraState> states;

    @Override // app.camera.state.CameraState
    public final void onCancel(ActionHolder captureContext) {
        // A negative index means no child is selected, so nothing is forwarded.
        int i = this.index;
        if (i >= 0) {
            this.states.get(i).onCancel(captureContext);
        }
    }

    @Override // app.camera.state.CameraState, app.camera.state.CaptureListener
    public final void onCaptureStarted(CameraController cameraController, CaptureRequest captureRequest) {
        super.onCaptureStarted(cameraController, captureRequest);
        int i = this.index;
        if (i >= 0) {
            this.states.get(i).onCaptureStarted(cameraController, captureRequest);
        }
    }

    @Override // app.camera.state.CameraState, app.camera.state.CaptureListener
    public final void onCaptureCompleted(CameraController cameraController, CaptureRequest captureRequest, CaptureResult captureResult) {
        int i = this.index;
        if (i >= 0) {
            this.states.get(i).onCaptureCompleted(cameraController, captureRequest, captureResult);
        }
    }

    @Override // app.camera.state.CameraState, app.camera.state.CaptureListener
    public final void onCaptureTotalCompleted(CameraController cameraController, CaptureRequest captureRequest, TotalCaptureResult totalCaptureResult) {
        int i = this.index;
        if (i >= 0) {
            this.states.get(i).onCaptureTotalCompleted(cameraController, captureRequest, totalCaptureResult);
        }
    }

    @Override // app.camera.state.CameraState
    public final void onStart(ActionHolder captureContext) {
        this.context = captureContext;
        int i = this.index;
        if (i >= 0) {
            this.states.get(i).onStart(captureContext);
        }
    }

    public SequenceState(List<CameraState> list) {
        this.states = list;
        advance();
    }

    public final void advance() {
        // Example with three states: the constructor moves index from -1 to 0 without starting it,
        // and onStart starts state 0. When it finishes, advance moves to 1 and starts it. After
        // state 2 finishes, index equals size - 1 and the sequence sets itself finished.
        boolean first = this.index == -1;
        boolean last = this.index == this.states.size() - 1;
        if (last) {
            setState(Integer.MAX_VALUE);
            return;
        }
        this.index++;
        this.states.get(this.index).addListener(new StateListener() {
            @Override
            public final void onStateChanged(CaptureListener captureListener, int state) {
                if (state == Integer.MAX_VALUE) {
                    // Unsubscribes first so the finished child no longer drives advance; this
                    // works mid-notification because setState iterates a copy.
                    captureListener.removeListener(this);
                    SequenceState.this.advance();
                }
            }
        });
        // The first state is started later by onStart
        if (first) {
            return;
        }
        // Later children start with the context saved by onStart.
        this.states.get(this.index).onStart(this.context);
    }
}
