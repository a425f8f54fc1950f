// Stand-in: CameraX/Firebase internal type that the merged dispatch class app.dispatch.DispatchRunnable
// names in its library cases (nothing in the app constructs these); members are the ones those cases use.
package v;

public class c_2 {
    public j0.b_2.a_2 completer;
    public java.util.concurrent.Executor d;

    public void b(j0.b_2.a_2 c) {
        completer = c;
    }
}
