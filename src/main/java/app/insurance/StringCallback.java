/*
 * Callback contract that passes one message string to its implementer.
 */
package app.insurance;

public interface StringCallback {
    void onMessage(String message);
}
