package z6;

import android.graphics.Color;

/** Stand-in for the chart library (not served on Maven Central): colour helpers ("#rrggbb" to a colour). */
public final class ColorTemplate {
    private ColorTemplate() {
    }

    public static int rgb(String hex) {
        int rgb = (int) Long.parseLong(hex.trim().replace("#", ""), 16);
        return Color.rgb((rgb >> 16) & 0xFF, (rgb >> 8) & 0xFF, rgb & 0xFF);
    }
}
