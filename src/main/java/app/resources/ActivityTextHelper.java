/*
 * Wraps two platform calls: a permission request with a fixed request code and the ellipsize
 * setting of a text layout builder.
 */
package app.resources;

import android.app.Activity;
import android.text.StaticLayout;
import android.text.TextUtils;

public final class ActivityTextHelper {

    public static void requestActivityPermissions(Activity activity, String[] permissions) {
        // The permission result comes back to the activity's result callback with request code 16,
        // so the handler there must check for 16.
        activity.requestPermissions(permissions, 16);
    }

    public static void applyEllipsize(StaticLayout.Builder builder, TextUtils.TruncateAt ellipsize) {
        builder.setEllipsize(ellipsize);
    }
}
