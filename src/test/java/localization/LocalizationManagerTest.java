/*
 * Checks how LocalizationManager resolves a key: its activated config wins over its defaults, and
 * a key that neither holds comes back as an empty string. The test checks this through getString,
 * getLabel and translate alike. getMaxSplitCount returns the integer 5 from the defaults' string
 * "5".
 */
package localization;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import configstore.ConfigContainer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LocalizationManagerTest {

    /**
     * Builds a config from just a key/value map. It uses the default fetch time, empty array and
     * object, and 0 for the rest, so only the map matters to lookups.
     */
    private static ConfigContainer values(String json) throws Exception {
        return new ConfigContainer(new JSONObject(json), ConfigContainer.DEFAULT_FETCH_TIME, new JSONArray(), new JSONObject(), 0L);
    }

    @Test
    public void activatedValueWinsOverDefaultAndMissingKeyIsEmpty() throws Exception {
        LocalizationManager manager = new LocalizationManager(RuntimeEnvironment.getApplication());
        // The test fills both caches directly, so no fetch or activation step runs.
        manager.defaultsCache.put(values("{\"btn_ok\":\"OK\",\"btn_no\":\"No\",\"max_split_count\":\"5\"}"));
        manager.activatedCache.put(values("{\"btn_ok\":\"D'accord\"}"));

        assertEquals("D'accord", manager.getString("btn_ok"));
        assertEquals("No", manager.getLabel("btn_no"));
        // The key is in neither cache, so the result is "" rather than null or the key itself.
        assertEquals("", manager.translate("lbl_unknown"));
        assertEquals(5, manager.getMaxSplitCount());
    }
}
