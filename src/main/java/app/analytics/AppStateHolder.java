package app.analytics;

import app.api.App;
import app.offer.MainView;

/**
 * Holds a static {@link MainView} reference.
 */
public class AppStateHolder extends App {
    /**
     * Static, so one value is shared by all code and outlives any screen.
     */
    public static MainView appState;
}
