/*
 * Converts a camera picture into a bitmap for AddressProofFragment only while its cameraPending
 * flag is set, then clears the flag so later pictures are skipped until onResume sets it again.
 */
package app.document.capture;

import com.otaliastudios.cameraview.CameraListener;

public final class AddressProofListener extends CameraListener {
    public final AddressProofFragment fragment;

    public AddressProofListener(AddressProofFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPictureTaken(com.otaliastudios.cameraview.PictureResult controller) {
        AddressProofFragment fragment = this.fragment;
        if (fragment.cameraPending) {
            controller.toBitmap(fragment);
            fragment.cameraPending = false;
        }
    }
}
