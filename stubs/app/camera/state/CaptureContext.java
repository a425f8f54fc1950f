// Stand-in: the camera library's action holder (the engine a capture state runs against), as the
// library copy in app/camera/state names it. The camera is a device: see CameraController.
package app.camera.state;

public interface CaptureContext {
}
