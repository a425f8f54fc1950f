package facemodel;

import android.graphics.Rect;
import android.util.SparseArray;

/** Stand-in for the face detection library (ML Kit is not served on Maven Central): one face found in an image. */
public class DetectedFace {
    public final Rect boundingBox;
    public int trackingId = -1;
    public float eulerX;
    public float eulerY;
    public float eulerZ;
    public Float smilingProbability;
    public Float leftEyeOpenProbability;
    public Float rightEyeOpenProbability;
    public final SparseArray<FaceLandmark> landmarks = new SparseArray<>();
    public final SparseArray<FaceContour> contours = new SparseArray<>();

    public DetectedFace(Rect boundingBox) {
        this.boundingBox = boundingBox;
    }

    public Float getSmilingProbability() {
        return smilingProbability;
    }

    public Float getLeftEyeOpenProbability() {
        return leftEyeOpenProbability;
    }

    public Float getRightEyeOpenProbability() {
        return rightEyeOpenProbability;
    }
}
