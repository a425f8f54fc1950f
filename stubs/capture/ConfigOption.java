package capture;

/** Stand-in for the camera library's config option key (Config.Option). */
public interface ConfigOption {
}
