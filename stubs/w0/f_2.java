// Stand-in: CameraX/Firebase internal type that the merged dispatch class app.dispatch.DispatchRunnable
// names in its library cases (nothing in the app constructs these); members are the ones those cases use.
package w0;

import android.graphics.Typeface;

public class f_2 {
    public static class e_2 {
        public Typeface typeface;

        public void d(Typeface t) {
            typeface = t;
        }
    }
}
