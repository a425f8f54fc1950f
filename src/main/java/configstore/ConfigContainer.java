package configstore;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

/**
 * One set of configuration values (key to text) with the time it was fetched, as kept by the
 * caches of {@link localization.LocalizationManager}.
 */
public class ConfigContainer {

    /** The fetch time given to values that were never fetched, such as the XML defaults. */
    public static final Date DEFAULT_FETCH_TIME = new Date(0L);

    public final JSONObject configs;
    public final Date fetchTime;
    public final JSONArray abtExperiments;
    public final JSONObject personalizationMetadata;
    public final long templateVersion;

    public ConfigContainer(JSONObject configs, Date fetchTime, JSONArray abtExperiments,
                           JSONObject personalizationMetadata, long templateVersion) throws JSONException {
        // The values are copied, so a later change to the given object does not reach the cache.
        this.configs = new JSONObject(configs.toString());
        this.fetchTime = fetchTime;
        this.abtExperiments = abtExperiments;
        this.personalizationMetadata = personalizationMetadata;
        this.templateVersion = templateVersion;
    }

    /** The value under key, or null when this set has none. */
    public String getValue(String key) {
        return configs.has(key) ? configs.optString(key) : null;
    }
}
