package facemodel;

import android.graphics.PointF;

/** Stand-in for the face detection library (ML Kit is not served on Maven Central): one face point (eye, nose...) by type. */
public class FaceLandmark {
    public final int type;
    public final PointF position;

    public FaceLandmark(int type, PointF position) {
        this.type = type;
        this.position = position;
    }
}
