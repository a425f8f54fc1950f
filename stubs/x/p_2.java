// Stand-in: CameraX/Firebase/zxing internal type that the merged dispatch classes (app.dispatch2.*)
// name in their library cases (nothing in the app constructs these); members are the ones those cases use.
package x;

import java.util.ArrayList;
import java.util.List;

public class p_2 {
    public int c;
    public boolean e;
    public Object config;
    public List callbacks = new ArrayList();

    public static class a_2 {
        public int c;
        public boolean e;
        public Object config;
        public final List callbacks = new ArrayList();

        public void c(Object options) {
            config = options;
        }

        public void b(Object callback) {
            callbacks.add(callback);
        }

        public p_2 d() {
            p_2 request = new p_2();
            request.c = c;
            request.e = e;
            request.config = config;
            request.callbacks = new ArrayList(callbacks);
            return request;
        }
    }
}
