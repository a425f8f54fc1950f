// Stand-in: CameraX/Firebase/androidx internal type that the merged dispatch class
// app.dispatch2.CallbackDispatcher names in its library cases (nothing in the app constructs those
// cases); members are the ones those cases use.
package app.camera;

public class FrameReader {
    public interface Analyzer {
        void analyze(FrameReader reader);
    }

    public app.capture.ImageFrame frame;

    public app.capture.ImageFrame takeFrame() {
        app.capture.ImageFrame f = frame;
        frame = null;
        return f;
    }
}
