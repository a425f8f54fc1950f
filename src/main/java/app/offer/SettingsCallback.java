/*
 * Receives settings changes: a theme given as a string, and an on/off flag for ads.
 */
package app.offer;

public interface SettingsCallback {
    void setTheme(
            String theme
    );

    void setAdEnabled(
            boolean enabled
    );
}
