// Stand-in: CameraX/Firebase internal type that the merged dispatch classes (app.dispatch2.*)
// name in their library cases (nothing in the app constructs these); members are the ones those cases use.
package app.dispatch2;

public class h1_2 {
    public j0.b_2.a_2 p;

    public static ra.a_2 t(h1_2 owner, java.util.List surfaces, long timeoutMillis) {
        return a0.f_2.d(surfaces);
    }

    public static ra.a_2 u(h1_2 owner, android.hardware.camera2.CameraDevice device, s.g_2 config) {
        return a0.f_2.d(null);
    }
}
