/*
 * Checks that the app's classes and resources run under Robolectric: a string resource written
 * through PrefsManager is read back from the "POPPreference" shared preferences, and a missing key
 * reads as empty.
 */
package com.melbevio.pop;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import app.util.PrefsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The build's wiring: the app's own classes and its resources run together under Robolectric. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BuildWiringTest {

    @Test
    public void prefsAndResourcesComeFromTheApp() {
        Context context = RuntimeEnvironment.getApplication();
        // The stored value is the app_name resource, so the next assertion tests both the resource
        // lookup and the preferences file PrefsManager writes to.
        PrefsManager.getInstance(context).putString("deviceToken", context.getString(R.string.app_name));
        assertEquals("Pop", context.getSharedPreferences("POPPreference", Context.MODE_PRIVATE).getString("deviceToken", null));
        assertEquals("", PrefsManager.getInstance(context).getString("missing"));
    }
}
