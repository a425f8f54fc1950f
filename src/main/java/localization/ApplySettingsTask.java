/*
 * Replaces the manager's settings and, when the manager has a fetch handler, writes the new
 * minimum fetch interval under minimum_fetch_interval_in_seconds through that handler's editor.
 */
package localization;

import java.util.concurrent.Callable;

/**
 * Applies new settings to a LocalizationManager; run on the manager's executor.
 */
public class ApplySettingsTask implements Callable<Void> {

    public final LocalizationManager manager;
    public final ConfigSettings settings;

    public ApplySettingsTask(LocalizationManager manager, ConfigSettings settings) {
        this.manager = manager;
        this.settings = settings;
    }

    @Override
    public Void call() {
        manager.settings = settings;
        // fetchHandler is null when the manager was built without a context. Then only the
        // in-memory settings change.
        if (manager.fetchHandler != null) {
            manager.fetchHandler.g.a.edit().putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchInterval).apply();
        }
        return null;
    }
}
