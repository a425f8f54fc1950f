// Stand-in: CameraX/Firebase/zxing internal type that the merged dispatch classes (app.dispatch2.*)
// name in their library cases (nothing in the app constructs these); members are the ones those cases use.
package app.dispatch2;

public class t0_2 {
    public final j0.b_2.a_2 completer;

    public t0_2(j0.b_2.a_2 completer) {
        this.completer = completer;
    }
}
