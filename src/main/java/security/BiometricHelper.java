package security;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

import fingerprint.FingerprintUtils;

/**
 * Whether the device can log in with a fingerprint: a fingerprint sensor is present and a
 * fingerprint is enrolled on it.
 */
public final class BiometricHelper {

    public static boolean isSupported(Context context) {
        FingerprintManager manager = FingerprintUtils.getFingerprintManager(context);
        return manager != null && FingerprintUtils.isHardwareDetected(manager)
                && FingerprintUtils.hasEnrolledFingerprints(manager);
    }
}
