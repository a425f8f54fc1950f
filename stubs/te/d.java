// Stand-in: CameraX/Firebase internal type that the merged dispatch class app.dispatch.DispatchRunnable
// names in its library cases (nothing in the app constructs these); members are the ones those cases use.
package te;

import android.hardware.Camera;

public class d {
    public Camera a;
    public boolean e;
    public a_2 m = new a_2();

    public static class a_2 implements Camera.PreviewCallback {
        public k_2 a;

        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            if (a != null) {
                a.a(data);
            }
        }
    }
}
