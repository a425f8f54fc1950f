// Stand-in: CameraX/Firebase internal type that the merged dispatch class app.dispatch.DispatchRunnable
// names in its library cases (nothing in the app constructs these); members are the ones those cases use.
package w;

import java.io.File;

public class o0_2 {
    public static class j_2 {
        public interface b_2 {
        }
    }

    public static class n_2 {
        public File a;
    }
}
