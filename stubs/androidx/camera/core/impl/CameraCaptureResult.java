package androidx.camera.core.impl;

/** Stand-in for the camera library's capture result (CameraX is served only at 1.5+): 1 unknown, 2 none, 3 ready, 4 fired. */
public interface CameraCaptureResult {
    int getFlashState();
}
