// Stand-in: CameraX/Firebase internal type that the merged dispatch class app.dispatch.DispatchRunnable
// names in its library cases (nothing in the app constructs these); members are the ones those cases use.
package app.dispatch2;

public class e1_2 {
    public p0_2 b;
    public StateSink f;

    public interface StateSink {
        void l(Object state);
    }
}
