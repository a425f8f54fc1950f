package logging;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.api.App;

/**
 * The app's log: writes to the Android log under one tag, the level chosen by the method, and
 * appends each line to the day's log file (log/log_<dd MMM, yyyy>.txt in the app's external files),
 * the file that LoggerMailActivity mails.
 */
public class Logger {

    public static final String TAG = "pop";

    public static Logger instance;

    public static synchronized Logger getInstance() {
        if (instance == null) {
            instance = new Logger();
        }
        return instance;
    }

    public void d(String message) {
        Log.d(TAG, String.valueOf(message));
        file("D", TAG, message);
    }

    public void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
        file("D", tag, message);
    }

    public void e(String message) {
        Log.e(TAG, String.valueOf(message));
        file("E", TAG, message);
    }

    public void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
        file("E", tag, message);
    }

    public void i(String message) {
        Log.i(TAG, String.valueOf(message));
        file("I", TAG, message);
    }

    public void w(String message) {
        Log.w(TAG, String.valueOf(message));
        file("W", TAG, message);
    }

    public void verbose(String message) {
        Log.v(TAG, String.valueOf(message));
        file("V", TAG, message);
    }

    /** Appends a line to the day's log file; without the app's context or storage nothing is kept. */
    public void file(String level, String tag, String message) {
        Context context = App.appContext;
        if (context == null) {
            return;
        }
        File dir = new File(context.getExternalFilesDir(null) + "/log/");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return;
        }
        String name = "log_" + new SimpleDateFormat("dd MMM, yyyy", Locale.getDefault()).format(new Date()) + ".txt";
        try (FileWriter out = new FileWriter(new File(dir, name), true)) {
            out.write(new SimpleDateFormat("HH:mm:ss", Locale.US).format(new Date()) + " " + level + "/" + tag + ": " + message + "\n");
        } catch (IOException e) {
            Log.w(TAG, e);
        }
    }
}
