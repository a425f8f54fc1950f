package z6;

import android.content.res.Resources;

/** Stand-in for the chart library (not served on Maven Central): dp conversion and polar positions. */
public final class Utils {
    private Utils() {
    }

    public static float c(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /** Writes into out the point at distance from center, at angle degrees (0 = right, clockwise). */
    public static void d(MPPointF center, float distance, float angle, MPPointF out) {
        double radians = Math.toRadians(angle);
        out.b = (float) (center.b + distance * Math.cos(radians));
        out.c = (float) (center.c + distance * Math.sin(radians));
    }
}
