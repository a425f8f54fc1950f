// Stand-in: CameraX/Firebase/zxing internal type that the merged dispatch classes (app.dispatch2.*)
// name in their library cases (nothing in the app constructs these); members are the ones those cases use.
package androidx.camera.view;

public class c_2 implements w.s1.g_2 {
    public w.s1.f_2 request;

    public void a(w.s1.f_2 r) {
        request = r;
    }
}
