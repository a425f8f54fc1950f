/*
 * Snaps raw sensor degrees to a quarter turn. Only when that differs from the tracker's stored
 * value does it record and log it, set the camera view's CameraAngles device angle, and post the
 * device-plus-display angle to the view.
 */
package camera;

import android.content.Context;
import android.view.OrientationEventListener;

import com.otaliastudios.cameraview.CameraView;

import engine.CameraAngles;

public final class DeviceOrientationListener extends OrientationEventListener {
    public final OrientationTracker controller;

    public DeviceOrientationListener(OrientationTracker controller, Context context) {
        // Rate 3 is SensorManager.SENSOR_DELAY_NORMAL.
        super(context, 3);
        this.controller = controller;
    }

    @Override
    public final void onOrientationChanged(int orientation) {
        OrientationTracker tracker = this.controller;
        // -1 (unknown) keeps the last value, or 0 if there is none. 45–134 gives 90, 135–224 gives
        // 180, 225–314 gives 270, and 315–359 or 0–44 gives 0, so 200 maps to 180.
        int newOrientation = orientation == -1 ? tracker.deviceOrientation == -1 ? 0 : tracker.deviceOrientation : (orientation < 315 && orientation >= 45) ? (orientation < 45 || orientation >= 135) ? (orientation < 135 || orientation >= 225) ? (orientation < 225 || orientation >= 315) ? 0 : 270 : 180 : 90 : 0;
        if (newOrientation != tracker.deviceOrientation) {
            tracker.deviceOrientation = newOrientation;
            CameraView.b_2 listener = (CameraView.b_2) tracker.callback;
            Integer boxedOrientation = newOrientation;
            listener.a.log(1, new Object[]{"onDeviceOrientationChanged", boxedOrientation});
            CameraView cameraView = listener.this$0;
            int displayOffset = cameraView.C.displayOffset;
            if (!cameraView.b) {
                // Here the stored angle depends only on the display offset: offset 90 gives (360 -
                // 90) % 360 = 270, and offset 0 gives 0.
                int offsetOrientation = (360 - displayOffset) % 360;
                CameraAngles extractor = cameraView.D.C;
                CameraAngles.checkAngle(offsetOrientation);
                extractor.deviceOrientation = offsetOrientation;
                extractor.logState();
            } else {
                CameraAngles extractor = cameraView.D.C;
                CameraAngles.checkAngle(newOrientation);
                extractor.deviceOrientation = newOrientation;
                extractor.logState();
            }
            // For orientation 270 and offset 180, the posted value is 450 % 360 = 90.
            cameraView.y.post(new com.otaliastudios.cameraview.e_2(listener, (newOrientation + displayOffset) % 360));
        }
    }
}
