package capture;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

/**
 * Stand-in for the camera device's still capture (CameraX's ImageCapture, served only at
 * versions the build's aapt cannot read): takePicture writes the frame the stand-in camera shows
 * to the given file as a JPEG and reports back on the executor.
 */
public class ImageCapture {
    /** The latest frame of the camera this capture is bound to. */
    public Bitmap frame;

    public void takePicture(final OutputOptions options, Executor executor, final SaveCallback callback) {
        try (FileOutputStream out = new FileOutputStream(options.file)) {
            if (frame == null || !frame.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                throw new IOException("No frame to capture");
            }
            executor.execute(() -> callback.onImageSaved(options));
        } catch (final IOException e) {
            executor.execute(() -> callback.onError(e));
        }
    }

    /** Where a capture is written. */
    public static final class OutputOptions {
        public final File file;

        public OutputOptions(File file) {
            this.file = file;
        }
    }

    /** Told when the capture is written or has failed. */
    public interface SaveCallback {
        void onImageSaved(OutputOptions options);

        void onError(Exception e);
    }
}
