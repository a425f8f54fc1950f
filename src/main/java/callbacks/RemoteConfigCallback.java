package callbacks;

/**
 * Told when AnalyticsManager.initRemoteConfig has finished (values fetched and activated, or the
 * attempt failed), so a screen can show the texts of the chosen language.
 */
public interface RemoteConfigCallback {

    void onRemoteConfigLoaded(String language);
}
