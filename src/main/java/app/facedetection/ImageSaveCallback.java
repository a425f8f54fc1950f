package app.facedetection;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.Toast;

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

    /**
     * The selfie is kept as the screen's photo and shown in place of the live preview, with the
     * retry and confirm buttons (the reverse of resetCapture).
     */
    @Override
    public void onImageSaved(QuickMenuBaseBinding.OutputOptions options) {
        owner.photoFile = file;
        owner.binding.imageView.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
        owner.binding.previewView.setVisibility(View.GONE);
        owner.binding.graphicOverlay.setVisibility(View.GONE);
        owner.binding.imageView.setVisibility(View.VISIBLE);
        owner.binding.retryButton.setVisibility(View.VISIBLE);
        owner.binding.confirmButton.setVisibility(View.VISIBLE);
    }

    /** A failed capture leaves the live preview on, so the user can try again. */
    @Override
    public void onError(Exception e) {
        Toast.makeText(owner.fragmentContext, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
    }
}
