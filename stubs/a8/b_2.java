// Stand-in: CameraX/Firebase internal type that the merged dispatch classes (app.dispatch2.*)
// name in their library cases (nothing in the app constructs these); members are the ones those cases use.
package a8;

import java.util.HashMap;
import java.util.Map;

public class b_2 {
    public final Map<String, nc.g_2> listeners = new HashMap<>();

    public void a(String name, nc.g_2 listener) {
        listeners.put(name, listener);
    }
}
