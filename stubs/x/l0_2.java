// Stand-in: CameraX/Firebase/zxing internal type that the merged dispatch classes (app.dispatch2.*)
// name in their library cases (nothing in the app constructs these); members are the ones those cases use.
package x;

import java.util.HashMap;
import java.util.Map;

public class l0_2 {
    public final Map<b_2, Object> options = new HashMap<>();

    public static l0_2 y() {
        return new l0_2();
    }

    public void A(b_2 option, Object value) {
        options.put(option, value);
    }
}
