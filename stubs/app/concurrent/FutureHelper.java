// Stand-in: CameraX/Firebase/androidx internal type that the merged dispatch class
// app.dispatch2.CallbackDispatcher names in its library cases (nothing in the app constructs those
// cases); members are the ones those cases use.
package app.concurrent;

import java.util.concurrent.Executor;

public final class FutureHelper {
    public static void propagate(boolean cancel, app.async.PendingFuture future, app.futures.CaptureCallbacks.Completer completer, Executor executor) {
    }
}
