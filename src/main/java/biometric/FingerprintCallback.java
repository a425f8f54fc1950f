/*
 * Turns fingerprint sensor events into actions on EnableFingerprintFragment. Not-enrolled and
 * permission-denied events open the system settings, and a retry reruns the RegisterFP request. An
 * error or a failure clears the "isFingerPrintEnable" preference, and a cancel calls cancel() on
 * the fragment's prefs helper. The other events only write a debug log line.
 */
package biometric;

import android.content.Intent;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.melbevio.pop.R;

import app.util.PrefsManager;
import app.util.UiHelper;
import fingerprint.FingerprintListener;
import logging.Logger;

public final class FingerprintCallback implements FingerprintListener {

    /**
     * Holds the alert from the last showErrorDialog call; it is null until the first error.
     */
    public AlertDialog dialog;

    /**
     * Read through its public fields, so callbacks rely on the context that onAttach sets.
     */
    public final EnableFingerprintFragment fragment;

    public FingerprintCallback(EnableFingerprintFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNotEnrolled() {
        Logger.getInstance().d("Fprint Error", fragment.getString(R.string.biometric_error_fingerprint_not_available));
        // The intent is kept on the fragment, and then the general system settings screen is
        // opened.
        fragment.settingsIntent=new Intent(Settings.ACTION_SETTINGS);
        fragment.startActivity(fragment.settingsIntent);
    }

    @Override
    public void onAuthenticated() {
        Logger.getInstance().d("Fprint ", "you can use the fingerprint sensor to login");
    }

    @Override
    public void onRetry() {
        // Goes back through the network check, so a retry while offline sends nothing.
        fragment.startFingerprintCheck();
    }

    @Override
    public void showErrorDialog(CharSequence error) {
        Logger.getInstance().d("Fprint error", String.valueOf(error));
        // Cleared before the dialog check, so the flag drops even when no new alert is shown.
        PrefsManager.getInstance(fragment.context).putBoolean("isFingerPrintEnable", false);

        //to prevent multiple dialogs from showing for the same error, only if not showing show the dialog
        if(dialog == null || !dialog.isShowing())
            dialog = UiHelper.getInstance().showAlertDialog(fragment.context,String.valueOf(error),fragment.isVisible());
    }

    @Override
    public void onHardwareMissing() {
        Logger.getInstance().d("Fprint error", fragment.getString(R.string.biometric_error_hardware_not_supported));
    }

    @Override
    public void onFailure() {
        Logger.getInstance().d("Fprint failure", fragment.getString(R.string.biometric_failure));

        // A failure only clears the flag and shows no dialog.
        PrefsManager.getInstance(fragment.context).putBoolean("isFingerPrintEnable", false);
    }

    @Override
    public void onSdkUnsupported() {
        Logger.getInstance().d("Fprint Error", fragment.getString(R.string.biometric_error_sdk_not_supported));
    }

    @Override
    public void onHelp(CharSequence help) {
        Logger.getInstance().d("Fprint help", String.valueOf(help));
    }

    @Override
    public void onCancel() {
        Logger.getInstance().d("Fprint ", fragment.getString(R.string.biometric_cancelled));
        // Passes the cancel on to the fragment's AlertDialogHelper.
        fragment.prefs.cancel();
    }

    @Override
    public void onPermissionDenied() {
        Logger.getInstance().d("Fprint Error", fragment.getString(R.string.biometric_error_permission_not_granted));
        fragment.settingsIntent=new Intent(Settings.ACTION_SETTINGS);
        fragment.startActivity(fragment.settingsIntent);
    }
}
