/*
 * Converts a camera picture into a bitmap for NicFrontFragment only while its frameCapturePending
 * flag is set, clearing the flag after that conversion so later pictures are skipped until it is
 * set again.
 */
package app.document.capture;

import com.otaliastudios.cameraview.CameraListener;

public final class NicFrontListener extends CameraListener {
    public final NicFrontFragment fragment;

    public NicFrontListener(NicFrontFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPictureTaken(com.otaliastudios.cameraview.PictureResult fVar) {
        NicFrontFragment nicFrontFragment = this.fragment;
        if (nicFrontFragment.frameCapturePending) {
            fVar.toBitmap(nicFrontFragment);
            nicFrontFragment.frameCapturePending = false;
        }
    }
}
