// Stand-in: CameraX/Firebase internal type that the merged dispatch class app.dispatch.DispatchRunnable
// names in its library cases (nothing in the app constructs these); members are the ones those cases use.
package j0;

public class b_2 {
    public interface c_2 {
        String b(a_2 completer);
    }

    public static class a_2<T> {
        public Throwable failure;

        public boolean b(Throwable t) {
            failure = t;
            return true;
        }
    }

    public static <T> ra.a_2<T> a(Object resolver) {
        return new ra.a_2<T>() {
        };
    }
}
