package listeners;

/** Stand-in for the face detection library (ML Kit is not served on Maven Central): the receiver of a detector's faces. */
public interface FaceDetectionListener {
}
