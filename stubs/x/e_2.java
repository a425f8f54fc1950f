// Stand-in: CameraX/Firebase internal type that the merged dispatch class app.dispatch.DispatchRunnable
// names in its library cases (nothing in the app constructs these); members are the ones those cases use.
package x;

public class e_2 {
    public nh.a_2 state;

    public void c(nh.a_2 s) {
        state = s;
    }
}
