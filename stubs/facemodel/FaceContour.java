package facemodel;

import android.graphics.PointF;

import java.util.List;

/** Stand-in for the face detection library (ML Kit is not served on Maven Central): an outline of a face part. */
public class FaceContour {
    public final int type;
    public final List<PointF> points;

    public FaceContour(int type, List<PointF> points) {
        this.type = type;
        this.points = points;
    }
}
