/*
 * Wraps an IBinder as a BaseProxy for the ML Kit IFaceDetector interface descriptor.
 */
package app.auth;

import android.os.IBinder;

import aidl.BaseProxy;

public final class FaceDetectorStub extends BaseProxy {
    public FaceDetectorStub(IBinder iBinder) {
        super(iBinder, "com.google.mlkit.vision.face.aidls.IFaceDetector", 2);
    }
}
