// Stand-in: CameraX/Firebase/zxing internal type that the merged dispatch classes (app.dispatch2.*)
// name in their library cases (nothing in the app constructs these); members are the ones those cases use.
package hd;

import java.util.Map;

public class i_2 {
    public String a;
    public byte[] b;
    public Object d;
    public Map e;
}
