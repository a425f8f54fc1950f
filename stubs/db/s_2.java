// Stand-in: CameraX/Firebase internal type that the merged dispatch class app.dispatch.DispatchRunnable
// names in its library cases (nothing in the app constructs these); members are the ones those cases use.
package db;

public class s_2 {
    public static final Object d = new Object();
    public ec.a_2.a_3 a;
    public Object b = d;
}
