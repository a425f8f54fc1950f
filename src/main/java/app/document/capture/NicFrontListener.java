package app.document.capture;

import camera.PictureListener;

/**
 * Forwards the first picture callback per arming of NicFrontFragment's frameCapturePending flag.
 */
public final class NicFrontListener extends PictureListener {
    public final NicFrontFragment fragment;

    public NicFrontListener(NicFrontFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPictureTaken(com.otaliastudios.cameraview.f_2 fVar) {
        NicFrontFragment nicFrontFragment = this.fragment;
        // Clearing the flag makes later picture callbacks no-ops until the fragment sets it true
        // again.
        if (nicFrontFragment.frameCapturePending) {
            fVar.a(nicFrontFragment);
            nicFrontFragment.frameCapturePending = false;
        }
    }
}
