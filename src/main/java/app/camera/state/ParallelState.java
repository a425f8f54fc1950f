/*
 * Runs several CameraStates side by side and finishes once all of them have. Each lifecycle and
 * capture callback is passed to every child that has not yet finished. A listener on each child
 * drops finished children from remaining.
 */
package app.camera.state;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import com.otaliastudios.cameraview.engine.action.ActionHolder;

import app.camera.task.CameraController;

import java.util.ArrayList;
import java.util.List;

public final class ParallelState extends CameraState {
    public final ArrayList<CameraState> children;
    /**
     * Children not yet finished; the parallel state finishes when this becomes empty.
     */
    public final ArrayList<CameraState> remaining;

    public ParallelState(List<CameraState> list) {
        this.children = new ArrayList<>(list);
        this.remaining = new ArrayList<>(list);
        for (CameraState cameraState : list) {
            // Added at construction, so addListener immediately reports each child's current
            // state. The emptiness check runs on every report; a repeated setState(MAX_VALUE) does
            // nothing because setState ignores an unchanged value.
            cameraState.addListener(new StateListener() {
                @Override
                public final void onStateChanged(CaptureListener captureListener, int state) {
                    if (state == Integer.MAX_VALUE) {
                        // remove matches the reporting child; with two children, the first finish
                        // leaves one entry and the second empties the list.
                        ParallelState.this.remaining.remove(captureListener);
                    }
                    if (ParallelState.this.remaining.isEmpty()) {
                        ParallelState.this.setState(Integer.MAX_VALUE);
                    }
                }
            });
        }
    }

    @Override // app.camera.state.CameraState
    public final void onCancel(ActionHolder captureContext) {
        // Only unfinished children are cancelled, since a finished child has already run onFinish.
        for (CameraState cameraState : this.children) {
            if (!cameraState.isFinished()) {
                cameraState.onCancel(captureContext);
            }
        }
    }

    @Override // app.camera.state.CameraState, app.camera.state.CaptureListener
    public final void onCaptureCompleted(CameraController cameraController, CaptureRequest captureRequest, CaptureResult captureResult) {
        for (CameraState cameraState : this.children) {
            if (!cameraState.isFinished()) {
                cameraState.onCaptureCompleted(cameraController, captureRequest, captureResult);
            }
        }
    }

    @Override // app.camera.state.CameraState, app.camera.state.CaptureListener
    public final void onCaptureStarted(CameraController cameraController, CaptureRequest captureRequest) {
        // The base call handles a deferred start, which starts the children, before they see this
        // capture start.
        super.onCaptureStarted(cameraController, captureRequest);
        for (CameraState cameraState : this.children) {
            if (!cameraState.isFinished()) {
                cameraState.onCaptureStarted(cameraController, captureRequest);
            }
        }
    }

    @Override // app.camera.state.CameraState, app.camera.state.CaptureListener
    public final void onCaptureTotalCompleted(CameraController cameraController, CaptureRequest captureRequest, TotalCaptureResult totalCaptureResult) {
        for (CameraState cameraState : this.children) {
            if (!cameraState.isFinished()) {
                cameraState.onCaptureTotalCompleted(cameraController, captureRequest, totalCaptureResult);
            }
        }
    }

    @Override // app.camera.state.CameraState
    public final void onStart(ActionHolder captureContext) {
        // This override replaces the base onStart, so it stores the context itself before starting
        // the unfinished children.
        this.context = captureContext;
        for (CameraState cameraState : this.children) {
            if (!cameraState.isFinished()) {
                cameraState.onStart(captureContext);
            }
        }
    }
}
