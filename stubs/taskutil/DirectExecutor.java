package taskutil;

import java.util.concurrent.Executor;

/**
 * Stand-in for the remote configuration's direct executor (firebase-config is not served on Maven
 * Central): runs each task at once on the calling thread.
 */
public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
