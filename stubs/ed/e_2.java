package ed;

import android.graphics.PointF;

import facemodel.FaceLandmark;

/** Stand-in for the face detection library (ML Kit is not served on Maven Central): a face point in short form (b = position). */
public class e_2 extends FaceLandmark {
    public final PointF b;

    public e_2(int type, PointF position) {
        super(type, position);
        this.b = position;
    }
}
