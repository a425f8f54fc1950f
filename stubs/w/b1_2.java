// Stand-in: CameraX/Firebase internal type that the merged dispatch class app.dispatch.DispatchRunnable
// names in its library cases (nothing in the app constructs these); members are the ones those cases use.
package w;

import java.util.concurrent.Executor;

public class b1_2 {
    public Object e;
    public o0_2.n_2 c;
    public Executor d;
    public int errorCode;

    public void a(int code, String message, Throwable cause) {
        errorCode = code;
    }
}
