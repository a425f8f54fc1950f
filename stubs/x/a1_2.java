// Stand-in: CameraX/Firebase internal type that the merged dispatch class app.dispatch.DispatchRunnable
// names in its library cases (nothing in the app constructs these); members are the ones those cases use.
package x;

import java.util.HashMap;

public class a1_2 {
    public final HashMap a = new HashMap();

    public void d(String key, u0_2 config) {
    }

    public static class a_2 {
        public final u0_2 a;
        public boolean c;

        public a_2(u0_2 a) {
            this.a = a;
        }
    }
}
