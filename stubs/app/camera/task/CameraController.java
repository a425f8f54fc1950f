// Stand-in: the camera library's engine (a device) as the library copy in app/camera names it:
// the engine steps the copy's tasks call, each completing at once, and the state the capture
// states read (frame listeners, characteristics, session).
package app.camera.task;

import android.hardware.camera2.CameraCharacteristics;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

import app.camera.state.CaptureContext;
import app.camera.state.CaptureListener;
import com.otaliastudios.cameraview.size.Size;

public class CameraController implements CaptureContext {
    public static final Log LOG = new Log();

    public final List<CaptureListener> frameListeners = new ArrayList<>();
    public CameraCharacteristics characteristics;
    public Object captureSession;
    public Object callbacks;
    public int facing;
    public Size previewSize = new Size(640, 480);

    public static class Log {
        public void a(int level, Object... message) {
        }
    }

    public int getFacing() {
        return facing;
    }

    public boolean isCameraAvailable(int facing) {
        return true;
    }

    public Task<Void> openCamera() {
        return Tasks.forResult(null);
    }

    public Size getPreviewSize() {
        return previewSize;
    }

    public Task<Void> startPreview() {
        return Tasks.forResult(null);
    }

    public Task<Void> bind() {
        return Tasks.forResult(null);
    }

    public Task<Void> connect() {
        return Tasks.forResult(null);
    }

    public Task<Void> setup() {
        return Tasks.forResult(null);
    }
}
