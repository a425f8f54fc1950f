package capture;

/** Stand-in for the camera library's config holder (ReadableConfig): the options a use case was built with. */
public interface ConfigProvider {
    Config getConfig();

    /** The option set itself. */
    interface Config {
        boolean containsOption(ConfigOption option);

        void applyAction(camera.ConfigAction action);
    }
}
