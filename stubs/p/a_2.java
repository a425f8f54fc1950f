// Stand-in: CameraX/Firebase/zxing internal type that the merged dispatch classes (app.dispatch2.*)
// name in their library cases (nothing in the app constructs these); members are the ones those cases use.
package p;

public class a_2 {
    public final x.p0_2 config;

    public a_2(x.p0_2 config) {
        this.config = config;
    }
}
