// Stand-in: CameraX/Firebase/zxing internal type that the merged dispatch classes (app.dispatch2.*)
// name in their library cases (nothing in the app constructs these); members are the ones those cases use.
package se;

public class q_2 {
    public l_2 a;
    public int b;
    public int c;
}
