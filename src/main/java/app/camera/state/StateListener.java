/*
 * Receives each state change of a CaptureListener; Integer.MAX_VALUE signals finished.
 */
package app.camera.state;

public interface StateListener {
    void onStateChanged(CaptureListener captureListener, int state);
}
