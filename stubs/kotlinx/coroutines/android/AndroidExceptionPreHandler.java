package kotlinx.coroutines.android;

/** Stand-in for the coroutine library's Android pre-handler: hands an uncaught exception to the thread's handler. */
public final class AndroidExceptionPreHandler implements coroutine.ExceptionHandler {
    @Override
    public void handleException(Throwable exception) {
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(thread, exception);
        }
    }
}
