// Stand-in: the camera library's engine (cameraview's Camera2Engine, a device) as the library copy in
// app/camera names it: the engine steps the copy's tasks call, each completing at once, and the
// state the capture states read (frame listeners, characteristics, session); it is their
// ActionHolder.
package app.camera.task;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.otaliastudios.cameraview.CameraLogger;
import com.otaliastudios.cameraview.engine.action.Action;
import com.otaliastudios.cameraview.engine.action.ActionHolder;
import com.otaliastudios.cameraview.size.Size;

import java.util.ArrayList;
import java.util.List;

import app.camera.state.CaptureListener;

public class CameraController implements ActionHolder {
    public static final CameraLogger LOG = CameraLogger.create(CameraController.class.getSimpleName());

    public final List<CaptureListener> frameListeners = new ArrayList<>();
    public CameraCharacteristics characteristics;
    public Object captureSession;
    public Object callbacks;
    public int facing;
    public Size previewSize = new Size(640, 480);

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

    // cameraview's action holder: the library copy in app/camera/state reads the fields above
    // instead, so these only answer as an engine with no actions would.
    @Override
    public void addAction(Action action) {
    }

    @Override
    public void removeAction(Action action) {
    }

    @Override
    public CameraCharacteristics getCharacteristics(Action action) {
        return characteristics;
    }

    @Override
    public TotalCaptureResult getLastResult(Action action) {
        return null;
    }

    @Override
    public CaptureRequest.Builder getBuilder(Action action) {
        return null;
    }

    @Override
    public void applyBuilder(Action action) {
    }

    @Override
    public void applyBuilder(Action action, CaptureRequest.Builder builder) {
    }
}
