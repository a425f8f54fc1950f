// Stand-in: CameraX/Firebase internal type that the merged dispatch class app.dispatch.DispatchRunnable
// names in its library cases (nothing in the app constructs these); members are the ones those cases use.
package q;

import android.hardware.camera2.TotalCaptureResult;

import java.util.HashSet;
import java.util.Set;

public class m_2 {
    public a_2 r = new a_2();

    public void h() {
    }

    public static class a_2 {
        public final Set a = new HashSet();
        public final Set b = new HashSet();
    }

    public static class b_2 {
        public final HashSet<c_2> a = new HashSet<>();
    }

    public interface c_2 {
        boolean a(TotalCaptureResult result);
    }
}
