/*
 * Receives the outcomes of the biometric prompt that LoginFragment starts, and turns a successful
 * scan into a fingerprint login request. On success with a network connection, it builds a
 * FingerprintLoginRequest from the view model's mobile number, the device id and two stored
 * tokens. It signs the request for the LoginByFP endpoint, enqueues it, and hands the result to a
 * LoginResultObserver of type 0, which routes it into LoginFragment.handleLoginResponse. Errors
 * that carry text open an alert; the other outcomes are only logged, and cancellation also cancels
 * the fragment's prompt. It reads the fragment's public context, viewModel and biometricDialog
 * fields, so the fragment must be attached and its view created.
 */
package login;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.dalneTor.domain.model.response.CustomerProfile2;
import com.melbevio.pop.R;

import app.api.ApiClient;
import app.api.RequestSigner;
import app.core.result.ResourceLiveData;
import app.identity.DeviceIdentity;
import app.json.JsonSerializer;
import network.NetworkUtils;
import app.payment.model.FingerprintLoginRequest;
import app.profile.DismissDialogClickListener;
import app.util.AppUtils;
import app.util.PrefsManager;
import api.callbacks.ModelCallbackN;
import biometric.BiometricAuthListener;
import localization.LocalizationManager;
import logging.Logger;

public final class BiometricCallback implements BiometricAuthListener {
    /**
     * Owning fragment; every callback reaches the context, view model or prompt through this
     * reference.
     */
    public final LoginFragment fragment;
    public BiometricCallback(LoginFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onBiometricNotAvailable() {
        Logger.getInstance().e(fragment.getString(R.string.biometric_error_fingerprint_not_available));
    }
    @Override
    public final void onAuthenticationInfo() {
        // Obtains the logger but logs nothing, so informational events are ignored.
        Logger.getInstance();
    }
    @Override
    public final void onAuthenticationSuccessful() {
        Logger.getInstance().d(fragment.context.getString(R.string.biometric_success));
        NetworkUtils networkUtils = NetworkUtils.getInstance();
        Context context = fragment.context;
        boolean isConnected = networkUtils.isNetworkAvailable(context);
        // Without a connection nothing happens: no request is sent, no message is shown, and the
        // network listener stays registered.
        if (isConnected) {
            // The listener is dropped while the request is in flight; handleLoginResponse
            // registers it again when the result arrives.
            fragment.unregisterNetworkListener();
            LoginViewModel viewModel = fragment.viewModel;
            Context prefsContext = fragment.context;
            FingerprintLoginRequest request = new FingerprintLoginRequest();
            String mobileNo = viewModel.mobileNumber;
            // Normalized with normalizePhone, as in the MPIN and step-one requests.
            request.setMobileNo(AppUtils.getInstance().normalizePhone(mobileNo));
            String deviceId = DeviceIdentity.getInstance().getDeviceId();
            request.setDeviceId(deviceId);
            // Stored tokens are kept encrypted in preferences and are decrypted with 3DES using
            // fixed key and IV literals before sending. An empty or missing value is passed
            // through as is instead of being decrypted.
            String deviceToken = PrefsManager.getInstance(prefsContext).getString("deviceToken");
            if (!TextUtils.isEmpty(deviceToken)) {
                request.setDeviceToken(AppUtils.getInstance().decrypt3Des(deviceToken, "SECRET_PLACEHOLDER_A", "SECRET_PLACEHOLDER_B"));
            } else {
                request.setDeviceToken(deviceToken);
            }

            String fpDeviceToken = PrefsManager.getInstance(prefsContext).getString("fpDeviceToken");
            if (!TextUtils.isEmpty(fpDeviceToken)) {
                request.setFpDeviceToken(AppUtils.getInstance().decrypt3Des(fpDeviceToken, "SECRET_PLACEHOLDER_A", "SECRET_PLACEHOLDER_B"));
            } else {
                request.setFpDeviceToken(fpDeviceToken);
            }

            // Has no effect except throwing if the repository is null; the request itself goes
            // straight through ApiClient.
            viewModel.repository.getClass();
            ResourceLiveData<CustomerProfile2> callback = new ResourceLiveData<CustomerProfile2>();
            // RequestSigner wraps the JSON together with the endpoint path, and the resulting
            // string is what ApiClient sends.
            String body = RequestSigner.getInstance().buildRequestBody(new JsonSerializer().toJson(request), "CustomerAPI/Login/LoginByFP");
            ApiClient.getInstance().enqueueRequest(body, new ModelCallbackN(callback));
            // Observed with the fragment itself as lifecycle owner rather than its view lifecycle.
            // Type 0 makes the observer pass the result to handleLoginResponse, tagged with the
            // LoginByFP path.
            callback.observe(fragment, new LoginResultObserver(fragment, 0));
        }
    }
    @Override
    public final void onAuthenticationError(CharSequence errString) {
        // Acts only when the fragment is attached and there is a message; empty errors are dropped
        // silently.
        if (fragment.isAdded() && !TextUtils.isEmpty(errString)) {
            Logger.getInstance().e(String.valueOf(errString));
            // No dialog is built for an activity that is finishing.
            if (!fragment.requireActivity().isFinishing()) {
                String message = errString.toString();
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.context);
                String title = fragment.context.getString(R.string.app_name_local);
                builder.setTitle(title);
                builder.setMessage(message);
                builder.setPositiveButton(LocalizationManager.getInstance().getString("btn_ok"), new DismissDialogClickListener(2));
                Dialog dialog = builder.create();
                // A freshly created dialog is not yet showing, so this branch runs each time;
                // touching outside will not dismiss it.
                if (!dialog.isShowing()) {
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                }
            }
        }
    }
    @Override
    public final void onHardwareNotSupported() {
        Logger.getInstance().e(fragment.getString(R.string.biometric_error_hardware_not_supported));
    }
    @Override
    public final void onAuthenticationFailed() {
        Logger.getInstance().e(fragment.context.getString(R.string.biometric_failure));
    }
    @Override
    public final void onSdkNotSupported() {
        Logger.getInstance().e(fragment.getString(R.string.biometric_error_sdk_not_supported));
    }
    @Override
    public final void onAuthenticationHelp(CharSequence helpString) {
        Logger.getInstance().e(String.valueOf(helpString));
    }
    @Override
    public final void onAuthenticationCancelled() {
        Logger.getInstance().d(fragment.context.getString(R.string.biometric_cancelled));
        // biometricDialog is assigned in onCreateView before authenticate is called, so it is set
        // by the time this callback fires.
        fragment.biometricDialog.cancelAuthentication();
    }
    @Override
    public final void onPermissionNotGranted() {
        Logger.getInstance().e(fragment.getString(R.string.biometric_error_permission_not_granted));
    }
}
