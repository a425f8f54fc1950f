// Stand-in: CameraX/Firebase/zxing internal type that the merged dispatch classes (app.dispatch2.*)
// name in their library cases (nothing in the app constructs these); members are the ones those cases use.
package x;

public class p0_2 {
    public final l0_2 options;

    public p0_2(l0_2 options) {
        this.options = options;
    }

    public static p0_2 x(l0_2 options) {
        return new p0_2(options);
    }
}
