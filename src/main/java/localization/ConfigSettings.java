package localization;

/**
 * Settings of the remote configuration: how long fetched values stay fresh before a new fetch.
 */
public class ConfigSettings {

    public final long minimumFetchInterval;

    public ConfigSettings(Builder builder) {
        this.minimumFetchInterval = builder.minimumFetchInterval;
    }

    public static class Builder {
        /** In seconds; 12 hours unless set. */
        public long minimumFetchInterval = 43200L;
    }
}
