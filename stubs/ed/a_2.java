package ed;

import android.graphics.Rect;
import android.util.SparseArray;

import facemodel.DetectedFace;
import facemodel.FaceLandmark;

/** Stand-in for the face detection library (ML Kit is not served on Maven Central): a face in short form (i = its points by type). */
public class a_2 extends DetectedFace {
    public final SparseArray<FaceLandmark> i = landmarks;

    public a_2(Rect boundingBox) {
        super(boundingBox);
    }
}
