package localization;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.api.App;

/**
 * The app's UI texts by key. They are the values of the remote configuration that
 * AnalyticsManager.initRemoteConfig sets up for the chosen language: the defaults read from
 * R.xml.string_config, and over them the values that were fetched and activated. A key with
 * neither gives an empty text.
 */
public class LocalizationManager {

    public static LocalizationManager instance;

    /** The application context; initRemoteConfig reads the defaults XML through it. */
    public Context context;
    /** Runs the settings and activation steps off the caller's thread. */
    public Executor executor;
    public ConfigCache defaultsCache;
    public ConfigCache fetchedCache;
    public ConfigCache activatedCache;
    public ConfigSettings settings;
    /** Fetches the values that activation makes the active ones; none without a context. */
    public com.google.firebase.remoteconfig.internal.b_2 fetchHandler;

    public LocalizationManager(Context context) {
        this.context = context;
        this.executor = Executors.newSingleThreadExecutor();
        this.defaultsCache = new ConfigCache();
        this.fetchedCache = new ConfigCache();
        this.activatedCache = new ConfigCache();
        if (context != null) {
            this.fetchHandler = new com.google.firebase.remoteconfig.internal.b_2(executor, fetchedCache, defaultsCache,
                    new com.google.firebase.remoteconfig.internal.c_2(
                            context.getSharedPreferences("remote_config_metadata", Context.MODE_PRIVATE)));
        }
    }

    public static synchronized LocalizationManager getInstance() {
        if (instance == null) {
            instance = new LocalizationManager(App.appContext);
        }
        return instance;
    }

    /** The activated value under key, else its default, else "". */
    public String getString(String key) {
        String value = activatedCache.getValue(key);
        if (value == null) {
            value = defaultsCache.getValue(key);
        }
        return value == null ? "" : value;
    }

    public String getLabel(String key) {
        return getString(key);
    }

    public String getText(String key) {
        return getString(key);
    }

    public String translate(String key) {
        return getString(key);
    }

    public String localize(String key) {
        return getString(key);
    }

    public String get(String key) {
        return getString(key);
    }

    public String getLocalizedString(String key) {
        return getString(key);
    }

    /** How many contacts a split may hold, from the "max_split_count" value; 0 when it is not a number. */
    public int getMaxSplitCount() {
        try {
            return Integer.parseInt(getString("max_split_count").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
