/*
 * Checks under Robolectric that AnalyticsManager's remote-config setup loads the XML defaults into
 * a LocalizationManager, activates them and passes the requested language to the callback. The
 * test installs its own manager as the shared instance and starts the setup. It then pumps the
 * main looper until the callback fires.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import localization.LocalizationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AnalyticsManagerTest {

    @Test
    public void remoteConfigTakesTheXmlDefaultsActivatesThemAndTellsTheCaller() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        LocalizationManager manager = new LocalizationManager(context);
        // Set before initRemoteConfig so that the setup fills this manager, whose caches the
        // assertions below read.
        LocalizationManager.instance = manager;
        String[] loaded = new String[1];

        new AnalyticsManager(context).initRemoteConfig(context, "2", language -> loaded[0] = language);
        // Waits at most 500 rounds of 10 ms, about five seconds; idling the main looper lets
        // posted callbacks run.
        for (int i = 0; i < 500 && loaded[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals("2", loaded[0]);
        assertEquals("Ok", manager.defaultsCache.getValue("btn_ok"));
        assertNotNull(manager.activatedCache.container);
        assertEquals("Ok", manager.getString("btn_ok"));
        // An unknown key yields an empty string, not null.
        assertEquals("", manager.getString("no_such_key"));
    }
}
