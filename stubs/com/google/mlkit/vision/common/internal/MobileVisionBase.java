package com.google.mlkit.vision.common.internal;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.Closeable;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the face detection library (ML Kit is not served on Maven Central): a detector
 * that runs its work on an executor (a closed flag, b task runner, c cancellation, d executor).
 */
public class MobileVisionBase implements Closeable {
    public final AtomicBoolean a = new AtomicBoolean(false);
    public final Runner b = new Runner();
    public final CancellationTokenSource c = new CancellationTokenSource();
    public final Executor d;

    public MobileVisionBase(Executor executor) {
        this.d = executor;
    }

    @Override
    public void close() {
        if (!a.getAndSet(true)) {
            c.cancel();
        }
    }

    /** Runs a callable on an executor and hands its result over as a Task. */
    public static final class Runner {
        public <T> Task<T> a(Executor executor, final Callable<T> work, final CancellationToken token) {
            final TaskCompletionSource<T> source = new TaskCompletionSource<>(token);
            executor.execute(() -> {
                if (token.isCancellationRequested()) {
                    return;
                }
                try {
                    source.trySetResult(work.call());
                } catch (Exception e) {
                    source.trySetException(e);
                }
            });
            return source.getTask();
        }
    }
}
