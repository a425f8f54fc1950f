/*
 * Wraps one private SharedPreferences file named POPPreference behind a lazily created singleton.
 * A missing string reads back as an empty string rather than null. Each write is its own apply
 * call, which updates memory at once and saves to disk in the background.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsManager {
    public static PrefsManager instance;
    public final SharedPreferences preferences;

    public PrefsManager(Context context) {
        preferences = context.getSharedPreferences("POPPreference", Context.MODE_PRIVATE);
    }

    /**
     * Only the first call's context is used; later calls return the existing instance whatever
     * context they pass.
     */
    public static PrefsManager getInstance(Context context) {
        if (instance == null) {
            instance = new PrefsManager(context);
        }
        return instance;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public void putLong(String key, Long value) {
        SharedPreferences.Editor editor = preferences.edit();
        // Unboxing means a null value throws NullPointerException here.
        editor.putLong(key, value);
        editor.apply();
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public void remove(String key) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(key);
        editor.apply();
    }
}
