/*
 * Runs a load on a background executor and tracks two task slots: pendingTask, which is queued,
 * and runningTask, which has been cancelled but not yet finished. executePendingTask starts the
 * pending task only while no task is recorded as running. The completion callbacks clear the
 * running slot and then start whatever is pending. The background work treats the loader as an
 * ApiSyncLoader and counts the API clients that accept it. It then waits, with a timeout, on a
 * semaphore for that many permits. Each task's latch is released in a finally block, however the
 * task ends.
 */
package loader;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;

import androidx.core.os.OperationCanceledException;

import app.dispatch2.Ordinals;

import manager.LoadManager;

import sync.ApiSyncLoader;

import java.util.Iterator;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public abstract class AsyncLoader<D> extends Loader<D> {
    public final Executor executor;
    public volatile LoadTask pendingTask;
    public volatile LoadTask runningTask;

    public final class LoadTask extends AsyncTask<Void, Void, D> implements Runnable {
        /**
         * The latch starts at one and is counted down once, when the task completes or is
         * cancelled.
         */
        public final CountDownLatch doneLatch = new CountDownLatch(1);
        public LoadTask() {
        }

        @Override
        public final void doInBackground(Object[] params) {
            Void[] voidParams = (Void[]) params;
            try {
                AsyncLoader asyncLoader = AsyncLoader.this;
                asyncLoader.getClass();
                // The cast throws ClassCastException unless the concrete loader is an
                // ApiSyncLoader.
                ApiSyncLoader syncLoader = (ApiSyncLoader) asyncLoader;
                Iterator it = syncLoader.apis.iterator();
                int size = 0;
                while (it.hasNext()) {
                    // Only clients whose b call returns true add to the number of permits awaited.
                    if (((com.google.android.gms.common.api.d) it.next()).b(syncLoader)) {
                        size++;
                    }
                }
                // Waits up to five seconds for every client that accepted this loader
                try {
                    // If the permits do not all arrive in time, tryAcquire returns after the
                    // timeout and the task goes on.
                    syncLoader.semaphore.tryAcquire(size, 5L, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    // The interrupt flag is restored so code further up can still see the
                    // interruption.
                    Thread.currentThread().interrupt();
                }
            } catch (OperationCanceledException e) {
                // A cancellation exception is swallowed only when the task was cancelled;
                // otherwise it propagates.
                if (!cancelled.get()) {
                    throw e;
                }
            }
        }

        @Override
        public final void onPostExecute(D data) {
            final CountDownLatch countDownLatch = this.doneLatch;
            try {
                AsyncLoader<D> asyncLoader = AsyncLoader.this;
                // A task that is no longer the running one just releases its latch and does not
                // start the queued task.
                if (asyncLoader.runningTask == this) {
                    SystemClock.uptimeMillis();
                    asyncLoader.runningTask = null;
                    asyncLoader.executePendingTask();
                }
            } finally {
                countDownLatch.countDown();
            }
        }

        @Override
        public final void onCancelled(D data) {
            final D result = data;
            final CountDownLatch countDownLatch = this.doneLatch;
            try {
                AsyncLoader<D> asyncLoader = AsyncLoader.this;
                // Three cases: a pending task that was never abandoned delivers its result, a
                // running task frees its slot and starts the queued one, and any other task only
                // releases its latch.
                if (asyncLoader.pendingTask != this) {
                    if (asyncLoader.runningTask == this) {
                        SystemClock.uptimeMillis();
                        asyncLoader.runningTask = null;
                        asyncLoader.executePendingTask();
                    }
                } else if (!asyncLoader.abandoned) {
                    SystemClock.uptimeMillis();
                    asyncLoader.pendingTask = null;
                    Loader.OnLoadCompleteListener<D> onLoadCompleteListener = asyncLoader.listener;
                    if (onLoadCompleteListener != null) {
                        final LoadManager.LoaderEntry<D> entry = (LoadManager.LoaderEntry<D>) onLoadCompleteListener;
                        // setValue is used on the main looper and postValue on other threads.
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            entry.setValue(result);
                        } else {
                            entry.postValue(result);
                        }
                    }
                }
            } finally {
                countDownLatch.countDown();
            }
        }

        @Override
        public final void run() {
            AsyncLoader.this.executePendingTask();
        }
    }

    public AsyncLoader(final Context context) {
        super(context);
        // Every loader of this kind submits work to the same shared AsyncTask executor.
        this.executor = AsyncTask.EXECUTOR;
    }

    public final void executePendingTask() {
        AsyncLoader<D>.LoadTask loadTask;
        if (this.runningTask == null && (loadTask = this.pendingTask) != null) {
            loadTask.getClass();
            AsyncTask<Void, Void, D> asyncTask = this.pendingTask;
            Executor executor = this.executor;
            // Status 1 is the only one from which a task may still be started
            if (asyncTask.status != 1) {
                // Ordinal 1 means the task is already running, and ordinal 2 means it has already
                // been executed.
                final int ordinal = Ordinals.ordinal(asyncTask.status);
                if (ordinal == 1) {
                    throw new IllegalStateException("Cannot execute task: the task is already running.");
                }
                if (ordinal != 2) {
                    throw new IllegalStateException("We should never reach this state");
                }
                throw new IllegalStateException("Cannot execute task: the task has already been executed (a task can be executed only once)");
            }
            // The status is set to 2 before the future is submitted, so a second call on the same
            // task fails the status check.
            asyncTask.status = 2;
            asyncTask.worker.params = null;
            executor.execute(asyncTask.future);
        }
    }
}
