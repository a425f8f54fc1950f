/*
 * Thin static wrappers that pass a camera or audio-recording permission check, an icon tint mode
 * and two StaticLayout.Builder settings straight to the platform calls, with no checks or state of
 * their own.
 */
package app.facedetection;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;
import android.text.StaticLayout;

public final class CompatHelper {

    /**
     * Returns the platform's result code as is, so callers compare it with
     * PackageManager.PERMISSION_GRANTED rather than treating it as a boolean.
     */
    public static int checkCameraPermission(Context context) {
        return context.checkSelfPermission("android.permission.CAMERA");
    }

    public static int checkAudioPermission(Context context) {
        return context.checkSelfPermission("android.permission.RECORD_AUDIO");
    }

    public static void setIconTintMode(Icon icon, PorterDuff.Mode mode) {
        icon.setTintMode(mode);
    }

    public static void setHyphenationFrequency(StaticLayout.Builder builder, int frequency) {
        builder.setHyphenationFrequency(frequency);
    }

    public static void setIncludePad(StaticLayout.Builder builder, boolean includePad) {
        builder.setIncludePad(includePad);
    }
}
