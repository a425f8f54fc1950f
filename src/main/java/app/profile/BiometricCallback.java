/*
 * Receives the outcomes of a biometric prompt for ProfileFragment and acts on that fragment's
 * state. Success is handed to the fragment's resetAuthentication. An error or a failed attempt
 * stores isFingerPrintEnable as false and puts the fragment's profileOptions back into its options
 * adapter, so the list redraws with that flag off. Missing permission or an unavailable biometric
 * opens the system settings screen. The fragment must already hold its context, options adapter,
 * option list and prompt before these callbacks arrive.
 */
package app.profile;

import android.content.Intent;
import android.provider.Settings;

import com.melbevio.pop.R;

import app.util.PrefsManager;
import app.util.UiHelper;
import biometric.BiometricAuthListener;
import logging.Logger;

public final class BiometricCallback implements BiometricAuthListener {
    public final ProfileFragment fragment;
    /**
     * Holds the last error alert shown, so a new error does not open a second alert while one is
     * still showing.
     */
    public androidx.appcompat.app.AlertDialog dialog;

    public BiometricCallback(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSdkNotSupported() {
        Logger.getInstance();
        this.fragment.getString(R.string.biometric_error_sdk_not_supported);
    }

    @Override
    public final void onAuthenticationCancelled() {
        Logger.getInstance();
        this.fragment.getString(R.string.biometric_cancelled);
        // Cancelling through the fragment's prompt ends the pending authentication once the user
        // backs out.
        this.fragment.biometricPrompt.cancelAuthentication();
    }

    @Override
    public final void onAuthenticationSuccessful() {
        this.fragment.resetAuthentication();
    }

    @Override
    public final void onAuthenticationHelp(final CharSequence message) {
        Logger.getInstance();
        String.valueOf(message);
    }

    @Override
    public final void onAuthenticationError(final CharSequence charSequence) {
        Logger.getInstance();
        String.valueOf(charSequence);
        ProfileFragment fragment = this.fragment;
        // The stored flag is turned off first, so the rebind triggered below reads false for the
        // fingerprint toggle.
        PrefsManager.getInstance(fragment.context).putBoolean("isFingerPrintEnable", false);
        fragment.optionsAdapter.options = fragment.profileOptions;
        fragment.optionsAdapter.notifyDataSetChanged();

        // Shows a new alert only when none has been made yet or the previous one is closed.
        // Repeated errors while an alert is open do not stack.
        if (this.dialog == null || !this.dialog.isShowing()) {
            this.dialog = UiHelper.getInstance().showAlertDialog(
                    fragment.context,
                    String.valueOf(charSequence),
                    fragment.isVisible()
            );
        }
    }

    @Override
    public final void onHardwareNotSupported() {
        Logger.getInstance();
        this.fragment.getString(R.string.biometric_error_hardware_not_supported);
    }

    @Override
    public final void onPermissionNotGranted() {
        Logger.getInstance();
        final ProfileFragment fragment = this.fragment;
        fragment.getString(R.string.biometric_error_permission_not_granted);
        // The intent is also stored on the fragment before it is launched.
        fragment.settingsIntent = new Intent(Settings.ACTION_SETTINGS);
        fragment.startActivity(fragment.settingsIntent);
    }

    @Override
    public final void onBiometricNotAvailable() {
        Logger.getInstance();
        final ProfileFragment fragment = this.fragment;
        fragment.getString(R.string.biometric_error_fingerprint_not_available);
        fragment.settingsIntent = new Intent(Settings.ACTION_SETTINGS);
        fragment.startActivity(fragment.settingsIntent);
    }

    @Override
    public final void onAuthenticationInfo() {
        Logger.getInstance();
    }

    @Override
    public final void onAuthenticationFailed() {
        Logger.getInstance();
        final ProfileFragment fragment = this.fragment;
        fragment.getString(R.string.biometric_failure);
        PrefsManager.getInstance(fragment.context).putBoolean("isFingerPrintEnable", false);
        fragment.optionsAdapter.options = fragment.profileOptions;
        fragment.optionsAdapter.notifyDataSetChanged();
    }
}
