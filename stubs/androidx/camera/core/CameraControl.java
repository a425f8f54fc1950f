// Stand-in: CameraX/Firebase/zxing internal type that the merged dispatch classes (app.dispatch2.*)
// name in their library cases (nothing in the app constructs these); members are the ones those cases use.
package androidx.camera.core;

public interface CameraControl {
    final class OperationCanceledException extends Exception {
        public OperationCanceledException(String message) {
            super(message);
        }
    }
}
