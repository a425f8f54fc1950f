// Stand-in: CameraX/Firebase internal type that the merged dispatch class app.dispatch.DispatchRunnable
// names in its library cases (nothing in the app constructs these); members are the ones those cases use.
package eb;

public class i_2$a implements i_2.b_2 {
    public i_2 this$0;
}
