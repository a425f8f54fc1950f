// Stand-in: CameraX/Firebase/androidx internal type that the merged dispatch class
// app.dispatch2.CallbackDispatcher names in its library cases (nothing in the app constructs those
// cases); members are the ones those cases use.
package app.capture;

public class ImageBuffer {
    public final Object lock = new Object();
    public app.camera.FrameReader last;

    public void store(app.camera.FrameReader reader) {
        last = reader;
    }
}
