package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

/**
 * Stand-in for the remote configuration's metadata (firebase-config is not served on Maven
 * Central): the settings and the status of the last fetch, kept in the given preferences.
 */
public class c_2 {

    public final SharedPreferences a;
    /** Guards writes that must go together. */
    public final Object b = new Object();

    public c_2(SharedPreferences preferences) {
        this.a = preferences;
    }

    /** Records that the last fetch failed. */
    public void f() {
        synchronized (b) {
            a.edit().putInt("last_fetch_status", 1).apply();
        }
    }

    /** Records that the last fetch was throttled. */
    public void g() {
        synchronized (b) {
            a.edit().putInt("last_fetch_status", 2).apply();
        }
    }
}
