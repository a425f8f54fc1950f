// Stand-in: CameraX/Firebase internal type that the merged dispatch class app.dispatch.DispatchRunnable
// names in its library cases (nothing in the app constructs these); members are the ones those cases use.
package app.auth;

import java.util.concurrent.Executor;

public class db_2 {
    public static Executor C() {
        return Runnable::run;
    }
}
