package biometric;

/**
 * Stand-in (fingerprint sensor, a device): the callbacks of the fingerprint prompt that
 * BiometricPromptManager reports to.
 */
public interface BiometricAuthListener {
    void onSdkNotSupported();

    void onHardwareNotSupported();

    void onBiometricNotAvailable();

    void onPermissionNotGranted();

    void onAuthenticationInfo();

    void onAuthenticationFailed();

    void onAuthenticationCancelled();

    void onAuthenticationSuccessful();

    void onAuthenticationHelp(CharSequence helpString);

    void onAuthenticationError(CharSequence errString);
}
