/*
 * Reduces StateListener to one onFinished callback, fired only when the reported state is
 * Integer.MAX_VALUE.
 */
package app.camera.state;

public abstract class FinishListener implements StateListener {
    public abstract void onFinished();

    @Override // app.camera.state.StateListener
    public final void onStateChanged(CaptureListener captureListener, int state) {
        if (state == Integer.MAX_VALUE) {
            onFinished();
        }
    }
}
