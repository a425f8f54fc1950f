// Stand-in: CameraX/Firebase internal type that the merged dispatch classes (app.dispatch2.*)
// name in their library cases (nothing in the app constructs these); members are the ones those cases use.
package app.dispatch2;

import java.util.List;
import java.util.concurrent.Executor;

public class m_2 {
    public Executor c;
    public v0_2 h = new v0_2();
    public a_2 r = new a_2();

    public static class a_2 {
        public final java.util.Set a = new java.util.HashSet();
        public final java.util.Map b = new java.util.HashMap();
    }

    public void n(List requests) {
    }
}
