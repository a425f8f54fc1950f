package logging;

import android.util.Log;

/**
 * The app's log: writes to the Android log under one tag, the level chosen by the method.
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
    }

    public void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public void i(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public void w(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    public void verbose(String message) {
        Log.v(TAG, String.valueOf(message));
    }
}
