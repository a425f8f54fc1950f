// Stand-in: CameraX/Firebase/androidx internal type that the merged dispatch class
// app.dispatch2.CallbackDispatcher names in its library cases (nothing in the app constructs those
// cases); members are the ones those cases use.
package app.futures;

public final class CaptureCallbacks {
    public interface Listener {
        String describe(Completer completer);
    }

    public static class Completer {
        public Object value;
        public Throwable failure;

        public boolean accept(Object v) {
            value = v;
            return true;
        }

        public boolean fail(Throwable t) {
            failure = t;
            return true;
        }
    }
}
