/*
 * Face-detection listener that only carries the selfie fragment; drawing code casts the listener
 * back to this type to reach that fragment.
 */
package app.facedetection;

import listeners.FaceDetectionListener;

public final class FaceCallbackAdapter implements FaceDetectionListener {

    public final SelfieFaceDetectionFragment host;

    public FaceCallbackAdapter(SelfieFaceDetectionFragment host) {
        this.host = host;
    }

}
