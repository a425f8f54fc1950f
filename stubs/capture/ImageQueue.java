package capture;

import imaging.ImageFrame;

/** Stand-in for the camera library's image reader queue (ImageReaderProxy). */
public interface ImageQueue {
    ImageFrame acquireLatest();

    /** Told when a new image is ready in the queue. */
    interface Listener {
        void onImageCaptured(ImageQueue image);
    }
}
