/*
 * Loads a drawable resource through another package's context. It tries AppCompat first, with the
 * theme wrapped around that context, and otherwise falls back to ResourcesCompat with the given
 * theme or the package's own theme.
 */
package app.drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.content.ContextCompat;
import androidx.appcompat.view.ContextThemeWrapper;

public final class ResourceDrawableLoader {
    /**
     * Volatile and static, so once AppCompat classes prove missing, every later call on any thread
     * skips that path.
     */
    public static volatile boolean useAppCompat = true;

    public static Drawable loadDrawable(Context launcherContext, Context packageContext, int resId, Resources.Theme theme) {
        try {
            // When the flag is false, the try block ends without returning and control reaches the
            // ResourcesCompat fallback.
            if (ResourceDrawableLoader.useAppCompat) {
                return AppCompatResources.getDrawable(theme != null ? new ContextThemeWrapper(packageContext, theme) : packageContext, resId);
            }
        } catch (NoClassDefFoundError e) {
            ResourceDrawableLoader.useAppCompat = false;
        } catch (IllegalStateException e) {
            // If both contexts belong to the same package the error is rethrown. For a foreign
            // package the drawable is loaded through ContextCompat instead, without the theme.
            if (launcherContext.getPackageName().equals(packageContext.getPackageName())) {
                throw e;
            }
            Object instance = ContextCompat.class;
            return ContextCompat.getDrawable(packageContext, resId);
        } catch (Resources.NotFoundException ignored) {
        }
        // Fall back to loading the drawable straight from the package's resources.
        Resources.Theme resolvedTheme = theme == null ? packageContext.getTheme() : theme;
        Resources resources = packageContext.getResources();
        return ResourcesCompat.getDrawable(resources, resId, resolvedTheme);
    }
}
