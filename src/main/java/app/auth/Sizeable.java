package app.auth;

/**
 * Interface for any object that reports a single int through getValue.
 */
public interface Sizeable {
    int getValue();
}
