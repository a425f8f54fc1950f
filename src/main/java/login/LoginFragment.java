/*
 * Login screen that takes an 8-character mobile number and a 4-character MPIN and chooses the
 * login path. onLoginClick sends a direct LoginByMPIN request when the entered number matches the
 * saved number of a known customer; otherwise it sends registration-by-login step one, which leads
 * to OTP entry. onCreateView may instead start a fingerprint prompt, whose success
 * BiometricCallback handles. Each request unregisters the network listener, and the response
 * handlers here and in LoginResultObserver register it again. The fingerprint result reaches
 * handleLoginResponse and the step-one result reaches LoginResultObserver; these open the KYC
 * screen, the dashboard, a PIN-expiry notice or an error dialog. The context set in onAttach is
 * cast to PhotoPickerActivity throughout.
 */
package login;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.dalneTor.domain.model.response.CustomerProfile2;
import com.dalneTor.domain.model.response.OtpToken;
import com.melbevio.pop.R;

import app.analytics.AppStateHolder;
import app.api.ApiClient;
import app.api.ApiResult;
import app.api.RequestSigner;
import app.binding.OtpVerificationBinding;
import app.binding.adapters.DialogHelper;
import app.core.result.Resource;
import app.core.result.ResourceLiveData;
import app.dispatch2.BundleFactory;
import app.contact.ImageCaptureHelper;
import app.identity.DeviceIdentity;
import app.json.JsonSerializer;
import network.NetworkUtils;
import app.offer.DialogCallback;
import app.payment.model.DeviceRegistration;
import app.payment.model.LoginCredentials;
import app.photopicker.NetworkAwareFragment;
import app.photopicker.PhotoPickerActivity;
import app.profile.FragmentDialogClickListener;
import androidx.core.content.ContextCompat;
import session.SessionManager;
import app.util.AnalyticsManager;
import app.util.AppUtils;
import app.util.PermissionHelper;
import app.util.PrefsManager;
import app.util.UiHelper;
import api.callbacks.ObjectResponseParser;
import api.callbacks.LoginService;
import api.callbacks.ObjectResponseHandler;
import biometric.BiometricPromptManager;
import database.CallbackDispatcher;
import kyc2.KycFragment;
import localization.LocalizationManager;
import logging.Logger;

public class LoginFragment extends NetworkAwareFragment implements DialogCallback {
    public static final int DEFAULT_CODE = 0;
    /**
     * Set only in onCreateView when fingerprint login is enabled for the saved user; otherwise it
     * stays null.
     */
    public BiometricPromptManager biometricDialog;
    /**
     * Context captured in onAttach and cast to PhotoPickerActivity in several places, so the
     * fragment only works inside that activity.
     */
    public Context context;
    public OtpVerificationBinding binding;
    public LoginViewModel viewModel;
    /**
     * Requested from onMessage on Android 14 and later.
     */
    public final String[] permissions = {
            "android.permission.POST_NOTIFICATIONS"
    };
    public static LoginFragment newInstance() {
        Bundle args = new Bundle();
        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public final void onConfirm(boolean result, DialogInterface dialog, String tag) {
    }
    /**
     * Enables the button only when a mobile number is present and the MPIN is exactly 4
     * characters; the mobile length is checked later, in validateMobileNumber. For example, mpin
     * "123" keeps it disabled and "1234" enables it. The empty check runs first, so length() is
     * never called on null.
     */
    public final void updateLoginButton() {
        boolean isMobileEmpty = TextUtils.isEmpty(viewModel.mobileNumber);
        boolean isMpinEmpty = TextUtils.isEmpty(viewModel.mpin);
        binding.verifyButton.setEnabled(!isMobileEmpty && !isMpinEmpty && viewModel.mpin.length() == 4);
    }
    /**
     * Handles a customer-profile result. On success it saves the profile in the activity, then
     * routes by MPIN expiry and KYC status; on error it maps the API status to a dialog. The tag
     * names the endpoint that produced the result and is passed to showDialog for server and
     * timeout errors.
     */
    public final void handleLoginResponse(Resource<CustomerProfile2> res, String tag) {
        // Runs for every status, including errors and unknown states.
        registerNetworkListener();
        switch (res.getStatus()) {
            case SUCCESS: {
                CustomerProfile2 profile = res.getData();
                // A successful result with no data does nothing further.
                if (profile != null) {
                    ((PhotoPickerActivity) context).saveUserProfile(profile);
                    // MPIN expiry takes precedence over KYC routing: the user sees only the expiry
                    // dialog, whose OK button is handled by FragmentDialogClickListener with code
                    // 3.
                    if (profile.isMPINExpired()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle(getString(R.string.app_name_local));
                        builder.setMessage(LocalizationManager.getInstance().getString("msg_pin_expire"));
                        builder.setPositiveButton(LocalizationManager.getInstance().getString("btn_ok"), new FragmentDialogClickListener(3, this));
                        Dialog dialog = builder.create();
                        if (!dialog.isShowing()) {
                            dialog.setCanceledOnTouchOutside(false);
                            dialog.show();
                        }
                    } else {
                        // The comparison ignores case, so "pending" and "Pending" both open KYC,
                        // passing callingFrom=LoginFragment.
                        if (profile.getCustomerAuthStatus() != null && profile.getCustomerAuthStatus().equalsIgnoreCase("PENDING")) {
                            Bundle bundle = BundleFactory.of("callingFrom", "LoginFragment");
                            UiHelper.getInstance().addFragment(context, KycFragment.newInstance(), "UpdateKycFragment", bundle, R.id.frameLayoutMain, 2, false);
                            SessionManager.getInstance().kycApproved = false;
                        } else if (profile.getCustomerAuthStatus() != null && profile.getCustomerAuthStatus().equalsIgnoreCase("Approved")) {
                            SessionManager.getInstance().kycApproved = true;
                            AppStateHolder.appState.openFragment("OnBoarding", "app", this, "DashboardMainFragment");
                        } else {
                            SessionManager.getInstance().kycApproved = false;
                            AppStateHolder.appState.openFragment("OnBoarding", "app", this, "DashboardMainFragment");
                        }
                    }
                }
                break;
            }
            case ERROR: {
                ApiResult apiError = res.getStatusResponse();
                if (apiError != null) {
                    String status = apiError.status;
                    if (!TextUtils.isEmpty(status)) {
                        // The status text is first mapped to a small code, and the code picks the
                        // dialog. SERERR (1) and TIMEOUTERR (4) go to the app-level dialog with
                        // the tag. Unknown statuses (-1) show the server message and clear the
                        // fields. LGNSESEXP, SESEXP and ACCERR (0, 2, 3) fall through to the
                        // session-expired dialog. An empty status shows nothing.
                        int code;
                        switch (status) {
                            case "LGNSESEXP":
                                code = 0;
                                break;
                            case "SERERR":
                                code = 1;
                                break;
                            case "SESEXP":
                                code = 2;
                                break;
                            case "ACCERR":
                                code = 3;
                                break;
                            case "TIMEOUTERR":
                                code = 4;
                                break;
                            default:
                                code = -1;
                                break;
                        }

                        switch (code) {
                            case 1:
                            case 4:
                                AppStateHolder.appState.showDialog(status, tag, this);
                                return;
                            case -1:
                                // Unlike in the step-one handler, the fields are cleared only when
                                // the fragment is attached.
                                if (isAdded()) {
                                    UiHelper.getInstance().showAlertDialog(context, apiError.message, isVisible());
                                    clearOtpFields();
                                }
                                return;
                            default:
                                break;
                        }

                        // Session and account errors are shown in an error dialog
                        DialogHelper.showSessionExpiredDialog(binding.getRoot(), this, apiError.message);
                    }
                }
                break;
            }
            // Loading or any other status is only logged.
            default: {
                Logger.getInstance().e(context.getString(R.string.log_case_not_found));
                return;
            }
        }
    }
    /**
     * Click handler for the verify button, also called from onMessage to replay step one. An
     * invalid mobile number sets an error on the layout, but a bad MPIN or no network returns
     * silently.
     */
    public final void onLoginClick(View view) {
        UiHelper.getInstance().hideKeyboard(view.getContext());
        if (validateMobileNumber()) {
            String mpin = viewModel.mpin;
            boolean isMpinValid = !TextUtils.isEmpty(mpin) && mpin.length() == 4;
            if (isMpinValid) {
                NetworkUtils networkUtils = NetworkUtils.getInstance();
                Context viewContext = view.getContext();
                boolean isConnected = networkUtils.isNetworkAvailable(viewContext);
                if (isConnected) {
                    unregisterNetworkListener();
                    // Clears the previous session info and KYC flag before either request is sent.
                    SessionManager.getInstance().sessionInfo = null;
                    SessionManager.getInstance().kycApproved = false;
                    // A known customer on this device logs in directly with the MPIN
                    if (!TextUtils.isEmpty(((PhotoPickerActivity) context).getSavedMobileNumber()) && SessionManager.getInstance().customerProfile != null) {
                        String savedMobileNo = ((PhotoPickerActivity) context).getSavedMobileNumber();
                        String normalizedMobileNo = AppUtils.getInstance().normalizePhone(viewModel.mobileNumber);
                        // The entered number is compared only after normalizePhone; a mismatch
                        // falls through to step one below.
                        if (savedMobileNo.equals(normalizedMobileNo)) {
                            LoginViewModel loginViewModel = viewModel;
                            Context prefsContext = context;
                            DeviceRegistration request = new DeviceRegistration();
                            String mobileNo = loginViewModel.mobileNumber;
                            request.setMobileNo(AppUtils.getInstance().normalizePhone(mobileNo));
                            String deviceId = DeviceIdentity.getInstance().getDeviceId();
                            request.setDeviceId(deviceId);
                            // Same token handling as in the fingerprint request: an empty stored
                            // token is sent as is.
                            String deviceToken = PrefsManager.getInstance(prefsContext).getString("deviceToken");
                            if (!TextUtils.isEmpty(deviceToken)) {
                                request.setDeviceToken(AppUtils.getInstance().decrypt3Des(deviceToken, "SECRET_PLACEHOLDER_A", "SECRET_PLACEHOLDER_B"));
                            } else {
                                request.setDeviceToken(deviceToken);
                            }

                            // Without session security keys, the MPIN field is left unset in the
                            // request.
                            if (SessionManager.getInstance().securityKeys != null) {
                                String loginMpin = loginViewModel.mpin;
                                String key = SessionManager.getInstance().securityKeys.getTripleDESKey();
                                String iv = SessionManager.getInstance().securityKeys.getTripleDESIV();
                                request.setMPIN(AppUtils.getInstance().encrypt3Des(loginMpin, key, iv));
                            }

                            loginViewModel.repository.getClass();
                            ResourceLiveData<CustomerProfile2> callback = new ResourceLiveData<CustomerProfile2>();
                            String body = RequestSigner.getInstance().buildRequestBody(new JsonSerializer().toJson(request), "CustomerAPI/Login/LoginByMPIN");
                            ApiClient.getInstance().enqueueRequest(body, new ObjectResponseParser(callback));
                            // Observed with the view lifecycle owner, so observation ends with the
                            // view; the result goes to CallbackDispatcher with code 0.
                            callback.observe(getViewLifecycleOwner(), new CallbackDispatcher(this, 0));
                            // Returns so that step one is not sent as well.
                            return;
                        }
                    }

                    // Reached for a new or different number, or when no profile is held. It starts
                    // step one, whose OtpToken result LoginResultObserver type 1 turns into the
                    // OTP screen.
                    LoginViewModel loginViewModel = viewModel;
                    LoginCredentials loginCredentials = loginViewModel.buildStepOneRequest();
                    loginViewModel.repository.getClass();
                    ResourceLiveData<OtpToken> callback = new ResourceLiveData<OtpToken>();
                    String body = RequestSigner.getInstance().buildRequestBody(new JsonSerializer().toJson(loginCredentials), "CustomerAPI/Registrations/ByLoginStep1");
                    ApiClient.getInstance().enqueueRequest(body, new ObjectResponseHandler(callback));
                    callback.observe(getViewLifecycleOwner(), new LoginResultObserver(this, 1));
                }
            }
        }
    }

    /**
     * Resets the OTP view, the input and the error text; called after unknown errors and before
     * moving to the OTP screen.
     */
    public final void clearOtpFields() {
        binding.otpView.setText("");
        binding.otpView.clearFocus();
        binding.otpInput.setText("");
        binding.otpLayout.setError("");
    }

    /**
     * Accepts exactly 8 characters: "51234567" passes, while "5123456" or an 11-character
     * "23051234567" fails; only the length is checked, not that the characters are digits. On
     * failure the localized err_mobile_number error is shown.
     */
    public final boolean validateMobileNumber() {
        String mobileNumber = viewModel.mobileNumber;
        boolean isMobileValid = !TextUtils.isEmpty(mobileNumber) && mobileNumber.length() == 8;
        boolean isValid = true;
        if (isMobileValid) {
            binding.otpLayout.setError("");
        } else {
            ImageCaptureHelper.setLocalizedError("err_mobile_number", binding.otpLayout);
            isValid = false;
        }

        return isValid;
    }
    @Override
    public final void onMessage(String message) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            PermissionHelper.requestMissingPermissions(
                getActivity(), permissions, 1022
            );
        }
        if (!TextUtils.isEmpty(message)) {
            if ("CustomerAPI/Registrations/ByLoginStep1".equals(message)) {
                onLoginClick(binding.verifyButton);
            }
        }
    }
    @Override
    public final void onAttach(Context ctx) {
        // Kept for the fragment's lifetime; the handlers and onCreateView read this field rather
        // than requireContext().
        context = ctx;
        super.onAttach(ctx);
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "LoginFragment");
        ViewModelProvider.Factory factory = new LoginViewModelFactory(LoginService.getInstance());
        // Scoped to this fragment's ViewModelStore and built by LoginViewModelFactory, so
        // mobileNumber and mpin survive configuration changes.
        viewModel = new ViewModelProvider(getViewModelStore(), factory).get(LoginViewModel.class);
    }
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (OtpVerificationBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false);
        binding.setOtpViewModel(this);
        binding.setOtpLoading(PrefsManager.getInstance(context).getBoolean("isNightMode", false));
        binding.setOtpStrings(LocalizationManager.getInstance());
        binding.setOtpHolder(viewModel);
        // Prefills the mobile number from the saved one. For example, saved "23051234567" becomes
        // "51234567", which then passes the 8-character check.
        if (!TextUtils.isEmpty(((PhotoPickerActivity) context).getSavedMobileNumber())) {
            LoginViewModel loginViewModel = viewModel;
            String savedMobileNo = ((PhotoPickerActivity) context).getSavedMobileNumber();
            // Strips the "230" country code
            loginViewModel.mobileNumber = savedMobileNo != null && savedMobileNo.startsWith("230") ? savedMobileNo.substring(3) : savedMobileNo;
        }

        // Fingerprint login starts only when enabled in preferences and the prefilled number
        // normalizes back to the saved one. The prompt is started while the view is still being
        // created.
        boolean isFpLogin = PrefsManager.getInstance(context).getBoolean("isFpLogin", false);
        if (isFpLogin && !TextUtils.isEmpty(((PhotoPickerActivity) context).getSavedMobileNumber())) {
            String savedMobileNo = ((PhotoPickerActivity) context).getSavedMobileNumber();
            String current = viewModel.mobileNumber;
            String normalizedCurrent = AppUtils.getInstance().normalizePhone(current);
            boolean isSameUser = savedMobileNo.equals(normalizedCurrent);
            if (isSameUser) {
                BiometricPromptManager.Builder builder = new BiometricPromptManager.Builder(context);
                builder.title = getString(R.string.app_name_local);
                String subtitle = LocalizationManager.getInstance().getString("lbl_fp");
                builder.subtitle = subtitle;
                String description = LocalizationManager.getInstance().getString("s_lbl_fp");
                builder.description = description;
                String cancelText = LocalizationManager.getInstance().getString("btn_cancel");
                builder.negativeButtonText = cancelText;
                biometricDialog = new BiometricPromptManager(builder);
                // BiometricCallback reads biometricDialog from this fragment, so the field is
                // assigned before authenticate is called.
                biometricDialog.authenticate(new BiometricCallback(this));
            }

        }
        View root = binding.getRoot();
        return root;
    }
    @Override
    public final void onResume() {
        // Status bar colour, app filters and refreshing state are reset on each resume, before
        // super.onResume.
        UiHelper.getInstance().setStatusBarColor2(getActivity(), ContextCompat.getColor(requireActivity(), R.color.aquamarine));
        AppStateHolder.appState.applyFilters(false, "", "", "", false, false,  false, false,false, 0, false, false,false, false, false, false, false, false, false, false, false);
        AppStateHolder.appState.setRefreshing(false);
        super.onResume();
    }
}
