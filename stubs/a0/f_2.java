// Stand-in: CameraX/Firebase internal type that the merged dispatch class app.dispatch.DispatchRunnable
// names in its library cases (nothing in the app constructs these); members are the ones those cases use.
package a0;

import java.util.concurrent.Executor;

public class f_2 {
    public static <V> ra.a_2<V> d(V value) {
        return new ra.a_2<V>() {
        };
    }

    public static void f(boolean cancel, ra.a_2 future, j0.b_2.a_2 completer, Executor executor) {
    }
}
