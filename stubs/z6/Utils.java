package z6;

import android.content.res.Resources;

/** Stand-in for the chart library (not served on Maven Central): dp conversion and polar positions. */
public final class Utils {
    private Utils() {
    }

    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /** Writes into out the point at distance from center, at angle degrees (0 = right, clockwise). */
    public static void getPosition(MPPointF center, float distance, float angle, MPPointF out) {
        double radians = Math.toRadians(angle);
        out.x = (float) (center.x + distance * Math.cos(radians));
        out.y = (float) (center.y + distance * Math.sin(radians));
    }
}
