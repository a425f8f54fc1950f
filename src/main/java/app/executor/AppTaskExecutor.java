/*
 * Runs Runnables on the main thread through a single process-wide executor whose main-looper
 * Handler is made on the first post.
 */
package app.executor;

import android.os.Looper;

public final class AppTaskExecutor {
    public static volatile AppTaskExecutor instance;

    public final MainHandlerHolder mainHandlerHolder = new MainHandlerHolder();

    public static AppTaskExecutor getInstance() {
        // Lock-free check first; the lock and second null test make concurrent first callers share
        // one instance.
        if (instance != null) {
            return instance;
        }
        synchronized (AppTaskExecutor.class) {
            if (instance == null) {
                instance = new AppTaskExecutor();
            }
        }
        return instance;
    }

    public final void postToMain(Runnable r) {
        MainHandlerHolder holder = mainHandlerHolder;
        // Same double check under holder.lock, so the Handler is created once.
        if (holder.mainHandler == null) {
            synchronized (holder.lock) {
                if (holder.mainHandler == null) {
                    holder.mainHandler = MainHandlerHolder.createAsync(Looper.getMainLooper());
                }
            }
        }
        holder.mainHandler.post(r);
    }
}
