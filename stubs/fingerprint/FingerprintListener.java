package fingerprint;

/**
 * Stand-in (fingerprint sensor, a device): the callbacks of the fingerprint dialog that
 * dialog.AlertDialogHelper reports to.
 */
public interface FingerprintListener {
    void onSdkUnsupported();

    void onHardwareMissing();

    void onNotEnrolled();

    void onPermissionDenied();

    void onRetry();

    void onFailure();

    void onCancel();

    void onAuthenticated();

    void onHelp(CharSequence help);

    void showErrorDialog(CharSequence error);
}
