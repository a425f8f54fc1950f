/*
 * Builds the MPIN request for the re-enter screen from the two PINs held on this view model. Both
 * PIN strings are 3DES-encrypted with the session's key and IV, and the fingerprint-login flag is
 * set only when the device reports usable fingerprints.
 */
package reenterpin;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;

import app.payment.model.MpinSetup;
import app.photopicker.BaseViewModel;
import app.util.AppUtils;
import api.callbacks.CustomerApiRequests;
import api.callbacks.LoginService;
import fingerprint.FingerprintUtils;
import session.SessionManager;

public final class ReEnterPinViewModel extends BaseViewModel {

    public final LoginService dataSource;
    public final CustomerApiRequests preferences;
    public String createdPin;
    public String confirmedPin;

    public ReEnterPinViewModel(final LoginService dataSource, final CustomerApiRequests preferences) {
        this.dataSource = dataSource;
        this.preferences = preferences;
    }

    /**
     * Encrypts whatever createdPin and confirmedPin hold at call time, so both should be filled
     * first. FPLogin ends true only if the API level is at least 23, a FingerprintManager is
     * returned, hardware is detected and enrolled fingerprints are reported. For example, hardware
     * with nothing enrolled gives false.
     */
    public MpinSetup buildLoginRequest(Context context) {
        boolean isFingerpring = false;
        MpinSetup mPIN = new MpinSetup();
        mPIN.setMPIN(AppUtils.getInstance().encrypt3Des(createdPin,
                SessionManager.getInstance().securityKeys.getTripleDESKey(),
                SessionManager.getInstance().securityKeys.getTripleDESIV()));
        mPIN.setConfirmMPIN(AppUtils.getInstance().encrypt3Des(confirmedPin,
                SessionManager.getInstance().securityKeys.getTripleDESKey(),
                SessionManager.getInstance().securityKeys.getTripleDESIV()));
        // Stays false below API 23, where FingerprintManager does not exist, so the enrolment
        // check below is skipped.
        boolean hardwareDetected = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FingerprintManager manager = FingerprintUtils.getFingerprintManager(context);
            hardwareDetected = manager != null && FingerprintUtils.isHardwareDetected(manager);
        }
        if (hardwareDetected) {
            boolean fingerprintsEnrolled = false;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                FingerprintManager manager = FingerprintUtils.getFingerprintManager(context);
                fingerprintsEnrolled = manager != null && FingerprintUtils.hasEnrolledFingerprints(manager);
            }
            isFingerpring = fingerprintsEnrolled ? true : false;
        }
        mPIN.setFPLogin(isFingerpring);
        return mPIN;
    }

}
