package app.document.capture;

import camera.PictureListener;

/**
 * Forwards the first picture callback per arming of NicBackFragment's cameraPending flag.
 */
public final class NicBackListener extends PictureListener {
    public final NicBackFragment fragment;

    public NicBackListener(NicBackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPictureTaken(com.otaliastudios.cameraview.f_2 fVar) {
        NicBackFragment nicBackFragment = this.fragment;
        // Clearing the flag makes later callbacks no-ops until onResume sets it true again.
        if (nicBackFragment.cameraPending) {
            fVar.a(nicBackFragment);
            nicBackFragment.cameraPending = false;
        }
    }
}
