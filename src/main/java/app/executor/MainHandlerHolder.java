package app.executor;

import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;

/**
 * The main-thread handler of AppTaskExecutor, created once under lock by postToMain.
 */
public final class MainHandlerHolder {
    public final Object lock = new Object();

    public volatile Handler mainHandler;

    public static Handler createAsync(Looper looper) {
        return HandlerCompat.createAsync(looper);
    }
}
