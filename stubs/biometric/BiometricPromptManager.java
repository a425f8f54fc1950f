package biometric;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;

import androidx.appcompat.app.AlertDialog;

import fingerprint.FingerprintUtils;

/**
 * Stand-in (fingerprint sensor, a device): a prompt that shows the builder's texts in a dialog and
 * asks the device's FingerprintManager to authenticate; the manager's answers (a touch on the
 * sensor, or under Robolectric ShadowFingerprintManager) go to the listener. The dialog's
 * negative button cancels.
 */
public class BiometricPromptManager {

    public final Builder builder;
    public CancellationSignal cancellationSignal;
    public AlertDialog dialog;

    public BiometricPromptManager(Builder builder) {
        this.builder = builder;
    }

    public void authenticate(final BiometricAuthListener listener) {
        Context context = builder.context;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            listener.onSdkNotSupported();
            return;
        }
        FingerprintManager manager = FingerprintUtils.getFingerprintManager(context);
        if (manager == null || !FingerprintUtils.isHardwareDetected(manager)) {
            listener.onHardwareNotSupported();
            return;
        }
        if (context.checkSelfPermission(Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
            listener.onPermissionNotGranted();
            return;
        }
        if (!FingerprintUtils.hasEnrolledFingerprints(manager)) {
            listener.onBiometricNotAvailable();
            return;
        }
        cancellationSignal = new CancellationSignal();
        dialog = new AlertDialog.Builder(context)
                .setTitle(builder.title)
                .setMessage(builder.subtitle + "\n" + builder.description)
                .setNegativeButton(builder.negativeButtonText, (d, which) -> listener.onAuthenticationCancelled())
                .setCancelable(false)
                .show();
        manager.authenticate(null, cancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                dialog.dismiss();
                if (errorCode != FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
                    listener.onAuthenticationError(errString);
                }
            }

            @Override
            public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                listener.onAuthenticationHelp(helpString);
            }

            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                dialog.dismiss();
                listener.onAuthenticationSuccessful();
            }

            @Override
            public void onAuthenticationFailed() {
                listener.onAuthenticationFailed();
            }
        }, null);
    }

    public void cancelAuthentication() {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
        }
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public static class Builder {
        public final Context context;
        public String title;
        public String subtitle;
        public String description;
        public String negativeButtonText;

        public Builder(Context context) {
            this.context = context;
        }
    }
}
