// Stand-in: the ML Kit logging options type that the library copy app.auth.LoggingOptions
// implements (its value parent); the three options it reports.
package app.auth;

public abstract class AbstractLoggingOptions {
    public abstract String getLibraryName();

    public abstract boolean isFirelogEnabled();

    public abstract int getFirelogEventType();
}
