package imaging;

import android.util.Log;

/** Stand-in for the camera library's logger. */
public final class CameraLog {
    private CameraLog() {
    }

    public static void warn(String tag) {
        Log.w(tag, "unexpected value");
    }
}
