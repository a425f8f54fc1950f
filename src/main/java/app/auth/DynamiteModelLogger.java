/*
 * Rate-limits model logging events per event type and sends them on a background executor. The
 * constructor submits two TaskRunner tasks, one whose successful result becomes the reported model
 * name, and reads the remote Dynamite module version for names listed in MODULE_NAMES. logIfDue
 * passes a built event to dispatch only when shouldLog allows it.
 */
package app.auth;

import android.content.Context;
import android.os.SystemClock;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class DynamiteModelLogger {
    // Maps optional module names to the Dynamite module whose version is read.
    public static final PairMap MODULE_NAMES = new PairMap(new Object[]{"optional-module-barcode", "com.google.android.gms.vision.barcode"});
    public static SharedLogger sharedInstance;
    public final Task modelTask;
    public final String modelName;
    public final String packageName;
    public final Task optionalModelTask;
    public final ResultSink sink;
    public final common.LoggingOptions options;
    public final String appVersion;

    /**
     * Per event type, the elapsedRealtime in milliseconds of its last dispatch; read by shouldLog
     * and written by logIfDue.
     */
    public final HashMap lastSentTimes = new HashMap();
    public final HashMap pendingEntries = new HashMap();
    public final int moduleVersion;

    public DynamiteModelLogger(Context context, common.LoggingOptions options, LogResultSink resultSink, String str) {
        this.packageName = context.getPackageName();
        this.appVersion = common.AppInfo.getVersion(context);
        this.options = options;
        this.sink = resultSink;
        LoggerSetup.init();
        this.modelName = str;
        common.TaskRunner runner = common.TaskRunner.getInstance();
        LoggerTask loggerTask = new LoggerTask(this, 0);
        runner.getClass();
        // Until this task succeeds, resolveModelName falls back to formatting modelName.
        this.modelTask = common.TaskRunner.submit(loggerTask);
        common.TaskRunner runner2 = common.TaskRunner.getInstance();
        options.getClass();
        OptionsTask optionsTask = new OptionsTask(options, 0);
        runner2.getClass();
        this.optionalModelTask = common.TaskRunner.submit(optionsTask);
        PairMap moduleNames = MODULE_NAMES;
        // -1 marks a name with no mapped module, such as any name other than
        // optional-module-barcode.
        this.moduleVersion = moduleNames.containsKey(str) ? DynamiteModule.getRemoteVersion(context, (String) moduleNames.get(str)) : -1;
    }

    /**
     * Nearest-rank pick by 1-based rank ceil(d/100 × size): size 4 and d 50 give rank 2, so index
     * 1, while d 0 clamps to index 0. An empty list throws IndexOutOfBoundsException.
     */
    public static long percentile(ArrayList arrayList, double d) {
        return ((Long) arrayList.get(Math.max(((int) Math.ceil((d / 100.0d) * arrayList.size())) - 1, 0))).longValue();
    }

    public final void logIfDue(EventFactory eventFactory, EventType eventType) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (shouldLog(eventType, elapsedRealtime)) {
            // The time is stored before dispatch, so a later call inside the window is skipped
            // even if the background send never completes.
            this.lastSentTimes.put(eventType, Long.valueOf(elapsedRealtime));
            dispatch(eventFactory.create(), eventType, resolveModelName());
        }
    }

    public final void dispatch(ProtoBytesWriter writer, EventType eventType, String str) {
        Object lock = common.TaskRunner.lock;
        common.BackgroundExecutor.INSTANCE.execute(new LocaleInfoTask(this, writer, eventType, str));
    }

    public final String resolveModelName() {
        Task task = this.modelTask;
        if (task.isSuccessful()) {
            return (String) task.getResult();
        }
        return util.NameFormatter.DEFAULT.format(this.modelName);
    }

    public final boolean shouldLog(EventType eventType, long j) {
        HashMap hashMap = this.lastSentTimes;
        if (hashMap.get(eventType) == null) {
            return true;
        }
        // Strictly more than 30000 ms: with the last send at 10000, a call at 40000 is refused and
        // one at 40001 passes.
        return j - ((Long) hashMap.get(eventType)).longValue() > TimeUnit.SECONDS.toMillis(30L);
    }
}
