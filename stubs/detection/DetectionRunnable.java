package detection;

import com.google.mlkit.vision.face.internal.FaceDetectorImpl;

import java.util.concurrent.Callable;

import imaging.InputImage;

/** Stand-in for the face detection library (ML Kit is not served on Maven Central): a detector's work on one image (kind 2 = find faces). */
public final class DetectionRunnable implements Callable<Object> {
    public final int kind;
    public final Object target;
    public final Object payload;

    public DetectionRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 2:
                return ((FaceDetectorImpl) target).engine.detect((InputImage) payload);
            default:
                throw new IllegalArgumentException("Unknown detection kind " + kind);
        }
    }
}
