package camera;

import android.media.Image;

/**
 * Stand-in for the camera device's frame (CameraX is served only at versions the build's aapt
 * cannot read): one image from the camera with its rotation; close() hands it back.
 */
public class ImageProxy implements AutoCloseable {
    public final Image image;
    public final Info imageInfo;
    public boolean closed;

    public ImageProxy(Image image, int rotationDegrees) {
        this.image = image;
        this.imageInfo = new Info(rotationDegrees);
    }

    public Image getImage() {
        return image;
    }

    public int getWidth() {
        return image.getWidth();
    }

    public int getHeight() {
        return image.getHeight();
    }

    @Override
    public void close() {
        if (!closed) {
            closed = true;
            image.close();
        }
    }

    /** What the camera knows about the frame. */
    public static final class Info {
        public final int rotationDegrees;

        public Info(int rotationDegrees) {
            this.rotationDegrees = rotationDegrees;
        }

        public int getRotationDegrees() {
            return rotationDegrees;
        }
    }
}
