/*
 * Thin helpers that read two shimmer colours from resources and forward icon and text-layout
 * settings to platform calls.
 */
package app.resources;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Icon;
import android.text.Layout;
import android.text.StaticLayout;

import com.melbevio.pop.R;

public final class ViewStyleHelper {

    public static int getDefaultShimmerColor(Context context) {
        return context.getColor(R.color.default_shimmer_color);
    }

    /**
     * The arguments are swapped when passed on: the platform call takes the package name first and
     * the resource id second.
     */
    public static Icon createIcon(int resId, String packageName) {
        return Icon.createWithResource(packageName, resId);
    }

    public static void applyIconTint(Icon icon, ColorStateList tint) {
        icon.setTintList(tint);
    }

    /**
     * The extra spacing is added and the multiplier scales each line. For example, add 4 with
     * multiplier 1.5 gives 1.5 times the normal height plus 4 pixels.
     */
    public static void applyLineSpacing(StaticLayout.Builder builder, float spacingAdd, float spacingMult) {
        builder.setLineSpacing(spacingAdd, spacingMult);
    }

    public static void applyAlignment(StaticLayout.Builder builder, Layout.Alignment alignment) {
        builder.setAlignment(alignment);
    }

    public static int getShimmerColor(Context context) {
        return context.getColor(R.color.shimmer_color);
    }
}
