/*
 * Holds one lazily created shared instance carrying a single cached string.
 */
package app.util;

public final class AppState {

    public static AppState instance;

    public String cachedValue;

    public static synchronized AppState getInstance() {
        if (instance == null)
            instance = new AppState();
        return instance;
    }

}
