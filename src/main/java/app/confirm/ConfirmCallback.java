package app.confirm;

/**
 * The answer of a confirmation sheet to the screen that opened it: proceed with the payment, or
 * cancel it.
 */
public interface ConfirmCallback {
    void onProceed();

    void onCancel();
}
