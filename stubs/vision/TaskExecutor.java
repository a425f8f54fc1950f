package vision;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for the vision sample helpers (not served): an executor that drops work once shut down. */
public final class TaskExecutor implements Executor {
    public final Executor executor;
    public final AtomicBoolean shutdown = new AtomicBoolean();

    public TaskExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        if (shutdown.get()) {
            return;
        }
        executor.execute(() -> {
            if (!shutdown.get()) {
                command.run();
            }
        });
    }
}
