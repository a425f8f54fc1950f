package coroutine;

/** Stand-in for the coroutine library's exception handler. */
public interface ExceptionHandler {
    void handleException(Throwable exception);
}
