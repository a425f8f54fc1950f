// Stand-in: CameraX/Firebase/zxing internal type that the merged dispatch classes (app.dispatch2.*)
// name in their library cases (nothing in the app constructs these); members are the ones those cases use.
package se;

public class b_2 {
    public com.google.zxing.Result a;
    public q_2 b;
}
