/*
 * Callback contract that hands a single error message string to its implementer.
 */
package app.insurance;

public interface ErrorCallback {
    void onError(String message);
}
