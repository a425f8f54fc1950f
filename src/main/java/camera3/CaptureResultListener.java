/*
 * Completes the control's pending completer when a finished capture carries it: the request tag
 * must be a TagBundle whose Camera2CameraControl entry equals the completer's hashCode, as written
 * by getCaptureRequestOptions. On a match the control's completer is cleared and then set to null;
 * the method returns false in every case.
 */
package camera3;

import android.hardware.camera2.TotalCaptureResult;

import capture.CaptureSession;
import concurrent.FutureAdapter;
import config.TagBundle;

public final class CaptureResultListener implements CaptureSession.ResultListener {
    public final Camera2CameraControlImpl control;

    public CaptureResultListener(Camera2CameraControlImpl control) {
        this.control = control;
    }

    @Override
    public final boolean onCaptureCompleted(TotalCaptureResult result) {
        Camera2CameraControlImpl control = this.control;
        FutureAdapter.Completer<Void> completer = null;
        if (control.completer != null && result.getRequest().getTag() instanceof TagBundle) {
            Object tag = result.getRequest().getTag();
            Integer integer = ((TagBundle) tag).getTag("Camera2CameraControl");
            if (integer != null && integer.equals(control.completer.hashCode())) {
                completer = control.completer;
                // Cleared before completion so a later matching result cannot complete it twice.
                control.completer = null;
            }
        }
        if (completer != null) {
            completer.set(null);
            return false;
        }
        return false;
    }

}
