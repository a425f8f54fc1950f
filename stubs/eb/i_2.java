// Stand-in: CameraX/Firebase internal type that the merged dispatch class app.dispatch.DispatchRunnable
// names in its library cases (nothing in the app constructs these); members are the ones those cases use.
package eb;

public class i_2 {
    public interface b_2 {
    }

    public Throwable failure;
    public Object result;

    public void i(Object r) {
        result = r;
    }

    public void j(Throwable t) {
        failure = t;
    }
}
