// Stand-in: CameraX/Firebase/androidx internal type that the merged dispatch class
// app.dispatch2.CallbackDispatcher names in its library cases (nothing in the app constructs those
// cases); members are the ones those cases use.
package app.dispatch2;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public class Semaphore {
    public Executor mSweepExecutor;
    public final AtomicInteger mRequestCount = new AtomicInteger();
}
