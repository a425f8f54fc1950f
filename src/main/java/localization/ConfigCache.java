package localization;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import configstore.ConfigContainer;

/**
 * Holds the latest {@link ConfigContainer} of one kind (defaults, fetched or activated) in memory.
 */
public class ConfigCache {

    public volatile ConfigContainer container;

    /** Stores the values at once and gives them back through an already completed task. */
    public Task<ConfigContainer> put(ConfigContainer configContainer) {
        container = configContainer;
        return Tasks.forResult(configContainer);
    }

    public Task<ConfigContainer> get() {
        return Tasks.forResult(container);
    }

    /** The value under key in the stored set, or null when nothing is stored or it has none. */
    public String getValue(String key) {
        ConfigContainer current = container;
        return current == null ? null : current.getValue(key);
    }
}
