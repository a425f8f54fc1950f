// Stand-in: CameraX/Firebase internal type that the merged dispatch classes (app.dispatch2.*)
// name in their library cases (nothing in the app constructs these); members are the ones those cases use.
package app.dispatch2;

public class o0_2 {
    public final Object a = new Object();
    public j0.b_2.a_2 n;
}
