package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import configstore.ConfigContainer;
import localization.ConfigCache;

/**
 * Stand-in for the remote configuration's fetch handler (firebase-config is not served on Maven
 * Central). No request leaves the app: the values it serves are the ones it holds in memory (the
 * defaults cache it is given), and a fetch completes with them, stamped with the fetch time.
 */
public class b_2 {

    /** Minimum time between two fetches unless the settings give another, in seconds (12 hours). */
    public static final long i = 43200L;
    /** Back-off after failed fetches, in minutes, by attempt. */
    public static final int[] j = {2, 4, 8, 16, 32, 64, 128, 256};

    /** Runs the fetch. */
    public final Executor c;
    /** The fetched values. */
    public final ConfigCache e;
    /** The values this stand-in serves. */
    public final ConfigCache served;
    /** Fetch status and settings. */
    public final c_2 g;
    /** Extra headers a fetch would send. */
    public final Map<String, String> h = new HashMap<>();

    public b_2(Executor executor, ConfigCache fetchedCache, ConfigCache served, c_2 metadata) {
        this.c = executor;
        this.e = fetchedCache;
        this.served = served;
        this.g = metadata;
    }

    /**
     * Keeps the cached fetch when it is younger than the interval; else "fetches" the served
     * values into the fetched cache and records the fetch time and status.
     */
    public Task<a_2> fetchIfCacheExpired(Task<ConfigContainer> cachedTask, long minimumFetchIntervalInSeconds,
                                         Map<String, String> headers) {
        Date now = new Date();
        ConfigContainer cached = cachedTask.isSuccessful() ? cachedTask.getResult() : null;
        if (cached != null && now.getTime() - cached.fetchTime.getTime() < minimumFetchIntervalInSeconds * 1000L) {
            return Tasks.forResult(new a_2(now, a_2.LOCAL_STORAGE_USED, cached));
        }
        try {
            ConfigContainer values = served.container;
            ConfigContainer fetched = new ConfigContainer(
                    values == null ? new org.json.JSONObject() : values.configs, now,
                    new org.json.JSONArray(), new org.json.JSONObject(), 0L);
            e.put(fetched);
            synchronized (g.b) {
                g.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", now.getTime()).apply();
            }
            return Tasks.forResult(new a_2(now, a_2.BACKEND_UPDATES_FETCHED, fetched));
        } catch (org.json.JSONException ex) {
            g.f();
            return Tasks.forException(ex);
        }
    }

    /** The outcome of a fetch: when, whether new values came, and the values. */
    public static class a_2 {
        public static final int BACKEND_UPDATES_FETCHED = 0;
        public static final int LOCAL_STORAGE_USED = 2;

        public final Date fetchTime;
        public final int status;
        public final ConfigContainer fetchedConfigs;

        public a_2(Date fetchTime, int status, ConfigContainer fetchedConfigs) {
            this.fetchTime = fetchTime;
            this.status = status;
            this.fetchedConfigs = fetchedConfigs;
        }
    }
}
