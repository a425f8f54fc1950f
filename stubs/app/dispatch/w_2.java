// Stand-in: CameraX/Firebase internal type that the merged dispatch class app.dispatch.DispatchRunnable
// names in its library cases (nothing in the app constructs these); members are the ones those cases use.
package app.dispatch;

public class w_2 {
    public static class a_2 {
        public void a() {
        }
    }
}
