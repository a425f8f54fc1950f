package app.facedetection;

import java.io.File;

import capture.QuickMenuBaseBinding;

/**
 * Callback class for saving image.
 */
public final class ImageSaveCallback implements QuickMenuBaseBinding.SaveCallback {

    /**
     * Each capture creates one instance, which ties the target file to the fragment that requested
     * it.
     */
    public final SelfieFaceDetectionFragment owner;
    public final File file;

    public ImageSaveCallback(SelfieFaceDetectionFragment owner, File file) {
        this.owner = owner;
        this.file = file;
    }
}
