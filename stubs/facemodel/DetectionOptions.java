package facemodel;

/** Stand-in for the face detection library (ML Kit is not served on Maven Central): what to find (2 = all landmarks / all classifications) and whether to track faces. */
public final class DetectionOptions {
    public final int landmarkMode;
    public final int classificationMode;
    public final boolean tracking;

    public DetectionOptions(int landmarkMode, int classificationMode, boolean tracking) {
        this.landmarkMode = landmarkMode;
        this.classificationMode = classificationMode;
        this.tracking = tracking;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DetectionOptions)) {
            return false;
        }
        DetectionOptions other = (DetectionOptions) o;
        return landmarkMode == other.landmarkMode && classificationMode == other.classificationMode && tracking == other.tracking;
    }

    @Override
    public int hashCode() {
        return landmarkMode * 31 + classificationMode * 7 + (tracking ? 1 : 0);
    }
}
