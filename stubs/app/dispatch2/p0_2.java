// Stand-in: CameraX/Firebase internal type that the merged dispatch class app.dispatch.DispatchRunnable
// names in its library cases (nothing in the app constructs these); members are the ones those cases use.
package app.dispatch2;

import java.util.HashSet;
import java.util.Set;

public class p0_2 {
    public final Object b = new Object();
    public final Set c = new HashSet();
    public final Set d = new HashSet();
}
