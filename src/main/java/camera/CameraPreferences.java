package camera;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.Size;

/** The camera settings the screens read from the app's default preferences. */
public final class CameraPreferences {
    public static final String KEY_TARGET_RESOLUTION = "camera_target_resolution";

    private CameraPreferences() {
    }

    /** The stored "WIDTHxHEIGHT" target resolution, or null when none is stored or it is malformed. */
    public static Size getTargetResolution(Context context) {
        String value = PreferenceManager.getDefaultSharedPreferences(context).getString(KEY_TARGET_RESOLUTION, null);
        if (value == null) {
            return null;
        }
        try {
            return Size.parseSize(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
