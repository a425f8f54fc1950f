package app.document.capture;

import camera.CameraEventListener;

import com.otaliastudios.cameraview.f_2;

/**
 * Camera listener that hands only the first result after each resume of the
 * passport screen to the fragment.
 */
public final class OneShotCaptureListener extends CameraEventListener {

    public final PassportCaptureFragment owner;

    public OneShotCaptureListener(PassportCaptureFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onCameraEvent(f_2 call) {
        if (owner.frameCapturePending) {
            call.a(owner);

            owner.frameCapturePending = false;
        }

    }
}
