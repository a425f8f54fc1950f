/*
 * Converts a camera picture into a bitmap for NicBackFragment only while its cameraPending flag is
 * set, then clears the flag so further pictures are skipped until onResume re-arms it.
 */
package app.document.capture;

import com.otaliastudios.cameraview.CameraListener;

public final class NicBackListener extends CameraListener {
    public final NicBackFragment fragment;

    public NicBackListener(NicBackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPictureTaken(com.otaliastudios.cameraview.PictureResult fVar) {
        NicBackFragment nicBackFragment = this.fragment;
        if (nicBackFragment.cameraPending) {
            fVar.toBitmap(nicBackFragment);
            nicBackFragment.cameraPending = false;
        }
    }
}
