/*
 * Copies the builder's texts onto a BiometricPromptManager builder once, when constructed; show
 * then passes each prompt callback to its paired FingerprintListener method, and cancel stops the
 * running prompt.
 */
package dialog;

import android.content.Context;

import biometric.BiometricAuthListener;
import biometric.BiometricPromptManager;
import fingerprint.FingerprintListener;

/**
 * Stand-in (fingerprint sensor, a device): the fingerprint dialog of the enable-fingerprint
 * screen, the same prompt as biometric.BiometricPromptManager with its callbacks under the names
 * of FingerprintListener (a recognised finger is its onRetry: the screen then registers it).
 */
public class AlertDialogHelper {

    public final BiometricPromptManager prompt;

    public AlertDialogHelper(Builder builder) {
        BiometricPromptManager.Builder promptBuilder = new BiometricPromptManager.Builder(builder.context);
        promptBuilder.title = builder.title;
        promptBuilder.subtitle = builder.message;
        promptBuilder.description = builder.subMessage;
        promptBuilder.negativeButtonText = builder.negativeButtonText;
        this.prompt = new BiometricPromptManager(promptBuilder);
    }

    public void show(final FingerprintListener listener) {
        prompt.authenticate(new BiometricAuthListener() {
            public void onSdkNotSupported() { listener.onSdkUnsupported(); }
            public void onHardwareNotSupported() { listener.onHardwareMissing(); }
            public void onBiometricNotAvailable() { listener.onNotEnrolled(); }
            public void onPermissionNotGranted() { listener.onPermissionDenied(); }
            public void onAuthenticationInfo() { listener.onAuthenticated(); }
            public void onAuthenticationFailed() { listener.onFailure(); }
            public void onAuthenticationCancelled() { listener.onCancel(); }
            public void onAuthenticationSuccessful() { listener.onRetry(); }
            public void onAuthenticationHelp(CharSequence helpString) { listener.onHelp(helpString); }
            public void onAuthenticationError(CharSequence errString) { listener.showErrorDialog(errString); }
        });
    }

    public void cancel() {
        prompt.cancelAuthentication();
    }

    public static class Builder {
        public final Context context;
        public String title;
        public String message;
        public String subMessage;
        public String negativeButtonText;

        public Builder(Context context) {
            this.context = context;
        }
    }
}
