package app.util;

/**
 * The app's file helper; UiHelper takes its instance before it writes files.
 */
public final class FileUtils {

    public static FileUtils instance;

    public static FileUtils getInstance() {
        if (instance == null) {
            instance = new FileUtils();
        }
        return instance;
    }
}
