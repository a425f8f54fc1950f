package app.facedetection;

import android.widget.Toast;

import java.io.File;

import app.dispatch2.ActionRunnable;
import capture.ImageCapture;

/**
 * Callback class for saving image.
 */
public final class ImageSaveCallback implements ImageCapture.SaveCallback {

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

    /**
     * The saved selfie is handled by the body the merged dispatch class holds for it
     * (ActionRunnable case 6), reached as the camera library reaches it: through its saver, whose
     * callback wrapper holds this callback.
     */
    @Override
    public void onImageSaved(ImageCapture.OutputOptions options) {
        w.o0_2$b wrapper = new w.o0_2$b();
        wrapper.val$a = this;
        w.b1_2 saver = new w.b1_2();
        saver.e = wrapper;
        new ActionRunnable(6, saver, null).run();
    }

    /** A failed capture leaves the live preview on, so the user can try again. */
    @Override
    public void onError(Exception e) {
        Toast.makeText(owner.fragmentContext, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
    }
}
