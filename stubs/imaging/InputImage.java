package imaging;

import android.graphics.Bitmap;
import android.media.Image;
import android.util.Log;

/** Stand-in for the face detection library (ML Kit is not served on Maven Central): an image handed to a detector, as a bitmap or a camera frame. */
public class InputImage {
    public final Bitmap bitmap;
    public final Image image;
    public final int width;
    public final int height;
    public final int rotation;

    public InputImage(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.image = null;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.rotation = 0;
    }

    public InputImage(Image image, int width, int height, int rotation) {
        this.bitmap = null;
        this.image = image;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
    }

    /** Logs what kind of image a detector was given. */
    public static void recordImageInfo(int format, int source, int height, int width, int sizeBytes, int rotation, long startMs) {
        Log.v("InputImage", "format " + format + ", source " + source + ", " + width + "x" + height + ", " + sizeBytes
                + " bytes, rotation " + rotation + ", at " + startMs);
    }
}
