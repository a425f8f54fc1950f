/*
 * Wraps Firebase Analytics in a lazily created shared instance and prepares remote configuration
 * at startup. The static event helper logs only once getInstance has created the instance, while
 * requireInstance throws before that. initRemoteConfig applies fetch settings and loads defaults
 * parsed from an XML resource into the defaults cache. It then tags the user with a language
 * property and chains the fetch and activation tasks, ending with the optional callback.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import app.api.App;

import callbacks.RemoteConfigCallback;

import com.melbevio.pop.R;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;

import configstore.ConfigContainer;

import fetchtasks.FetchContinuation;

import lambdas.ActivateContinuation;

import localization.ApplySettingsTask;
import localization.ConfigSettings;
import localization.LocalizationManager;

import tasklambdas.FetchDoneContinuation;

import taskutil.DirectExecutor;
import taskutil.DefaultsStoredContinuation;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class AnalyticsManager {

    /**
     * Set by getInstance on its first call; the static helpers treat null as not initialized.
     */
    public static AnalyticsManager instance;

    public FirebaseAnalytics analytics;

    /**
     * Does nothing when no instance exists, so an event logged before initialization is lost
     * rather than throwing; otherwise the three strings go under the Category, Action and Label
     * keys of a SELECT_CONTENT event.
     */
    public static void logSelectContent(String category, String action, String label) {
        if (instance == null) {
            return;
        }

        Bundle analyticsInfo = new Bundle();
        analyticsInfo.putString("Category", category);
        analyticsInfo.putString("Action", action);
        analyticsInfo.putString("Label", label);
        AnalyticsManager.requireInstance().analytics.logEvent(
            FirebaseAnalytics.Event.SELECT_CONTENT,
            analyticsInfo
        );
    }

    /**
     * Throws UnsupportedOperationException with a localized message from the application context
     * when getInstance has not run yet.
     */
    public static AnalyticsManager requireInstance() {
        if (instance == null) {
            throw new UnsupportedOperationException(
                App.appContext.getString(R.string.error_analytics_not_init)
            );
        }
        return instance;
    }

    public AnalyticsManager(Context context) {
        analytics = FirebaseAnalytics.getInstance(context);
    }

    public void setCurrentScreen(FragmentActivity activity, String screenName) {
        // The screen name is passed both as the screen name and as the class override.
        analytics.setCurrentScreen(activity, screenName, screenName);
    }

    /**
     * Only the first caller's context is used, through its application context so the singleton
     * holds no activity; later calls ignore their argument.
     */
    public static AnalyticsManager getInstance(Context context) {
        if (instance == null) {
            instance = new AnalyticsManager(context.getApplicationContext());
        }
        return instance;
    }

    public void initRemoteConfig(Context context, String language, RemoteConfigCallback callback) {
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
        // Replaces the analytics object made in the constructor with one obtained from this
        // context.
        analytics = FirebaseAnalytics.getInstance(context);

        // Apply settings without a minimum fetch interval
        LocalizationManager manager = LocalizationManager.getInstance();
        ConfigSettings.Builder configBuilder = new ConfigSettings.Builder();
        configBuilder.minimumFetchInterval = 0L;
        ConfigSettings config = new ConfigSettings(configBuilder);
        Executor executor = manager.executor;
        // Tasks.call schedules the settings on the manager's executor and returns at once; this
        // method does not wait for it.
        Tasks.call(executor, new ApplySettingsTask(manager, config));

        // Read the default key/value entries from the string_config XML
        Context managerContext = manager.context;
        // A key that appears in several entries keeps the value of its last entry.
        HashMap<String, String> defaults = new HashMap<>();
        try {
            Resources resources = managerContext.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig",
                        "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlPullParser xml = resources.getXml(R.xml.string_config);
                int eventType = xml.getEventType();
                String tagName = null;
                String key = null;
                String value = null;
                // A start tag records its name, text under a key or value tag fills that slot, and
                // closing an entry stores the pair only when both slots are set; for example, an
                // entry with key a and value b maps a to b, while an entry with only a key is
                // dropped.
                for (; eventType != XmlPullParser.END_DOCUMENT; eventType = xml.next()) {
                    if (eventType == XmlPullParser.START_TAG) {
                        tagName = xml.getName();
                    } else if (eventType == XmlPullParser.END_TAG) {
                        if (xml.getName().equals("entry")) {
                            if (key != null && value != null) {
                                defaults.put(key, value);
                            }
                            key = null;
                            value = null;
                        }
                        // Clearing the tag name on every end tag keeps whitespace text between
                        // elements from overwriting the key or value.
                        tagName = null;
                    } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                        switch (tagName) {
                            case "key":
                                key = xml.getText();
                                break;
                            case "value":
                                value = xml.getText();
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // A parse error stops the walk, but pairs stored before it still become defaults.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }

        ConfigContainer defaultConfig = null;
        try {
            defaultConfig = new ConfigContainer(new JSONObject(defaults), ConfigContainer.DEFAULT_FETCH_TIME,
                    new JSONArray(), new JSONObject(), 0L);
        } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            Tasks.forResult(null);
        }
        // Defaults reach the cache only when the JSON container was built; the put is asynchronous
        // and not awaited.
        if (defaultConfig != null) {
            manager.defaultsCache.put(defaultConfig).onSuccessTask(directExecutor, new DefaultsStoredContinuation(10));
        }

        // Maps the language code to the user property: "2" gives fr, "3" gives mfr, and null,
        // empty or any other code gives en.
        if (TextUtils.isEmpty(language)) {
            analytics.setUserProperty("language", "en");
        } else {
            switch (language) {
                case "2":
                    analytics.setUserProperty("language", "fr");
                    break;
                case "3":
                    analytics.setUserProperty("language", "mfr");
                    break;
                default:
                    analytics.setUserProperty("language", "en");
                    break;
            }
        }

        // Fetch and activate the remote values
        com.google.firebase.remoteconfig.internal.b_2 fetchHandler = manager.fetchHandler;
        com.google.firebase.remoteconfig.internal.c_2 metadata = fetchHandler.g;
        long minimumFetchInterval = metadata.a.getLong("minimum_fetch_interval_in_seconds",
                com.google.firebase.remoteconfig.internal.b_2.i);
        // A copy of the handler's headers, so adding the fetch-type header leaves the handler's
        // own map unchanged.
        HashMap headers = new HashMap<>(fetchHandler.h);
        headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        Task cachedTask = fetchHandler.e.get();
        // The fetch waits for the cached config task and runs on the handler's executor, and
        // activation runs on the manager's executor. On success or failure alike, the callback (when
        // one is given) is then told the language.
        cachedTask.continueWithTask(fetchHandler.c, new FetchContinuation(fetchHandler, minimumFetchInterval, headers))
            .onSuccessTask(directExecutor, new FetchDoneContinuation(7))
            .onSuccessTask(executor, new ActivateContinuation(manager, 23))
            .addOnCompleteListener(task -> {
                if (callback != null) {
                    callback.onRemoteConfigLoaded(language);
                }
            });
    }
}
