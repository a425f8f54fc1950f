/*
 * Three hooks a loading screen implements: showing an error, showing a spinner, and reacting to a
 * timeout.
 */
package app.offer;

public interface LoadingView {
    void showError();

    void showSpinner();

    void onTimeout();
}
