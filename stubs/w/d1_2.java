// Stand-in: CameraX/Firebase internal type that the merged dispatch class app.dispatch.DispatchRunnable
// names in its library cases (nothing in the app constructs these); members are the ones those cases use.
package w;

import android.util.Log;

public class d1_2 {
    public static void b(String tag, String message, Throwable t) {
        Log.w(tag, message, t);
    }
}
