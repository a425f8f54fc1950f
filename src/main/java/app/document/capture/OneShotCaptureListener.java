package app.document.capture;

import com.otaliastudios.cameraview.CameraListener;

import com.otaliastudios.cameraview.PictureResult;

/**
 * Camera listener that hands only the first result after each resume of the
 * passport screen to the fragment.
 */
public final class OneShotCaptureListener extends CameraListener {

    public final PassportCaptureFragment owner;

    public OneShotCaptureListener(PassportCaptureFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onPictureTaken(PictureResult call) {
        if (owner.frameCapturePending) {
            call.toBitmap(owner);

            owner.frameCapturePending = false;
        }

    }
}
