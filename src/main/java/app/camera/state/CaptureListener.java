/*
 * Contract for objects that receive a CameraController's capture callbacks and can be detached
 * from it; it also lets a StateListener unsubscribe through the CaptureListener handed to
 * onStateChanged.
 */
package app.camera.state;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import com.otaliastudios.cameraview.engine.action.ActionHolder;

import app.camera.task.CameraController;

public interface CaptureListener {
    void onCaptureStarted(CameraController cameraController, CaptureRequest request);

    void onCaptureCompleted(CameraController cameraController, CaptureRequest request, CaptureResult result);

    void onCaptureTotalCompleted(CameraController cameraController, CaptureRequest request, TotalCaptureResult result);

    void onDetach(ActionHolder context);

    void removeListener(StateListener stateListener);
}
