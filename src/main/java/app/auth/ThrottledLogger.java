/*
 * Sends one telemetry record through a logging client, but only if no last-log time is stored or
 * more than 30 minutes have passed since it.
 */
package app.auth;

import android.content.Context;
import android.os.SystemClock;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class ThrottledLogger {
    public final x7.LoggingClient logger;
    public final AtomicLong lastLogTimeMs = new AtomicLong(-1);

    public ThrottledLogger(Context context) {
        v7.LoggingOptions options = v7.LoggingOptions.DEFAULT;
        v7.LoggingOptions.Builder builder = new v7.LoggingOptions.Builder();
        builder.api = "mlkit:vision";
        v7.LoggingOptions loggingOptions = new v7.LoggingOptions(builder.api);
        x7.LoggingClient logger = new x7.LoggingClient(context, loggingOptions);
        this.logger = logger;
    }

    public final synchronized void logEvent(int code, int status, long startMs, long endMs) {
        // elapsedRealtime counts from boot and does not jump when the wall clock changes.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Example: a stored time of 1,000,000 ms allows a log at 2,800,001 but not at 2,800,000,
        // because the gap must exceed 1,800,000 ms. A stored value of -1 means no time has been
        // recorded.
        if (this.lastLogTimeMs.get() == -1 || elapsedRealtime - this.lastLogTimeMs.get() > TimeUnit.MINUTES.toMillis(30L)) {
            // This method never writes lastLogTimeMs itself; the failure listener receives this
            // logger and the current time.
            this.logger.log(new v7.TelemetryBatch(0, Arrays.asList(new v7.InvocationRecord(code, status, startMs, endMs)))).addOnFailureListener(new LogFailureListener(this, elapsedRealtime));
        }
    }
}
