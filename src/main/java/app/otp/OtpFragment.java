/*
 * Collects a one-time password for several calling flows, shows a countdown for it and reacts to
 * the result. onCreate reads only the arguments that match the "callingFrom" string and hands them
 * to the view model factory, and onActivityCreated uses the same models to show a masked phone
 * number. The countdown lives in the view model. onStop saves it through PrefsManager, onStart
 * restores it from the stored end time, and leaving the screen clears it. While the fragment is
 * started, an "onOtpReceive" broadcast fills in the code. handleOtpError and handleSavingsResult
 * turn API statuses into alerts, session-expired dialogs, endpoint dialogs or navigation.
 */
package app.otp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.AuthStepResponse;
import com.dalneTor.domain.model.response.DropdownOption;
import com.dalneTor.domain.model.response.CustomerProfile2;

import app.binding.OtpScreenBinding;

import app.profile.DismissDialogClickListener;
import app.profile.FragmentDialogClickListener;

import app.util.AnalyticsManager;
import app.util.AppUtils;
import app.util.CountdownTimerHelper;
import app.util.PrefsManager;
import app.util.UiHelper;

import app.api.ApiResult;

import app.binding.adapters.DialogHelper;
import app.analytics.AppStateHolder;
import app.core.result.Resource;
import app.offer.DialogCallback;
import otp.OtpViewModel;
import otp.OtpViewModelFactory;
import app.photopicker.NetworkAwareFragment;
import app.photopicker.PhotoPickerActivity;
import app.contact.ImageCaptureHelper;
import androidx.core.content.ContextCompat;
import session.SessionManager;
import localization.LocalizationManager;
import logging.Logger;
import login.LoginFragment;

import app.payment.model.CustomerProfile;
import app.payment.model.LoginCredentials;
import app.payment.model.SmartGoalSetup;
import app.payment.model.ChangeMpinRequest;
import app.payment.model.IdentityInfo;
import app.payment.model.OtpVerification;
import app.payment.model.PreValidationData;

import api.callbacks.BillersService;
import api.callbacks.CustomerApiRequests;
import api.callbacks.LoginService;

import com.melbevio.pop.R;

import java.util.Locale;
import androidx.annotation.Nullable;

public class OtpFragment extends NetworkAwareFragment implements View.OnClickListener, DialogCallback {

    public Context context;
    public OtpScreenBinding binding;
    public OtpViewModel viewModel;
    public CountdownTimerHelper timer;
    /**
     * Name of the screen that opened this one. onCreate and onActivityCreated switch on it to
     * choose which arguments to read and whose phone number to show; when it is null, both
     * switches are skipped.
     */
    public String callingFrom;
    public CustomerProfile regStepOneModel;
    public LoginCredentials loginStepOneModel;
    public app.payment.model.CustomerProfile2 regStepTwoReq;
    public CustomerProfile2 regStepTwoModel;
    public IdentityInfo forgotPasswordRequest;
    public DropdownOption bankModel;
    public static final int DEFAULT_VALUE = 0;
    public String onGoalClickType;
    public String amount;
    public AuthStepResponse ruleBasedSavingResponse;
    public String goalName;
    public String autoSaveDate;
    public String edit;
    public SmartGoalSetup rbStepOneRequest;
    public BankAccount customerAccountModel;
    public ChangeMpinRequest pinModel;
    /**
     * Registered in onStart and unregistered in onStop, so a broadcast code only reaches the
     * screen while it is started. The code is stored in the view model and in the input field, so
     * both hold the same value.
     */
    public final BroadcastReceiver otpReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            String otp = intent.getExtras().getString("otp");
            viewModel.otp = otp;
            binding.otpView.setText(otp);
        }
    };

    /**
     * Starts with an empty argument bundle. A caller that needs a specific flow must put
     * callingFrom and its models into the arguments before onCreate runs, or they are read as
     * absent.
     */
    public static OtpFragment newInstance() {
        Bundle b = new Bundle();
        OtpFragment otpFragment = new OtpFragment();
        otpFragment.setArguments(b);
        return otpFragment;
    }

    /**
     * Binds the localized strings, the view model and this fragment as presenters, then writes the
     * masked phone number for the calling flow. Each case reads a model that onCreate parcelled
     * for that caller, so a missing argument makes getMobileNo throw a NullPointerException.
     * Callers that are not listed keep the inflated text.
     */
    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.setEnabledFlag(PrefsManager.getInstance(context).getBoolean("isNightMode", false));
        binding.setViewModel(LocalizationManager.getInstance());
        binding.setOtpPresenter(viewModel);
        binding.setPresenter(this);
        ImageCaptureHelper.setLocalizedText("ttl_otp", binding.toolbarBinding.titleText);
        binding.toolbarBinding.backButton.setOnClickListener(this);
        if (callingFrom != null) {
            switch (callingFrom) {
                case "LoginFragment":
                    binding.infoText.setText(String.format("%s %s", LocalizationManager.getInstance().getString("info_enter_otp"), AppUtils.getInstance().maskPhone(loginStepOneModel.getMobileNo())));
                    break;
                case "AutoSaveCreateNewGoalFragment":
                case "ChangePinFragment":
                    String phoneNumber1;
                    // The session profile or its number may be absent; in that case maskPhone
                    // receives an empty string rather than null.
                    if (SessionManager.getInstance().customerProfile != null && SessionManager.getInstance().customerProfile.getMobileNo() != null) {
                        phoneNumber1 = SessionManager.getInstance().customerProfile.getMobileNo();
                    } else {
                        phoneNumber1 = "";
                    }
                    binding.infoText.setText(String.format("%s %s", LocalizationManager.getInstance().getString("info_enter_otp"), AppUtils.getInstance().maskPhone(phoneNumber1)));
                    break;
                case "ForgotPassword":
                    binding.infoText.setText(String.format("%s %s", LocalizationManager.getInstance().getString("info_enter_otp"), AppUtils.getInstance().maskPhone(forgotPasswordRequest.getMobileNo())));
                    break;
                case "BankAccountsFragment":
                case "SelfTransferFragment":
                case "LinkBankAccountFragment":
                    binding.infoText.setText(String.format("%s %s", LocalizationManager.getInstance().getString("info_enter_otp"), AppUtils.getInstance().maskPhone(regStepTwoReq.getMobileNo())));
            }
        }
        startTimer();
        // The verify button starts disabled, and resend stays greyed out until onTimerFinished or
        // an expiry status in handleOtpError enables it.
        binding.verifyButton.setEnabled(false);
        setResendEnabled(false);
        // The callback is tied to the view lifecycle, so it is removed with the view. System back
        // then shows the same exit dialog as the toolbar button.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OtpBackCallback(this));
        ((PhotoPickerActivity) requireActivity()).requestPlayServicesTask();
    }

    @Override
    public final void onAttach(Context context) {
        // The context is stored before super; the later helper calls that take a context all use
        // this attached host.
        this.context = context;
        super.onAttach(context);
    }

    /**
     * Reads only the arguments of the calling flow, except regStepOneModel, which is read for
     * every caller. Example: a "ForgotPassword" caller sets forgotPasswordRequest, which the
     * factory does not take, so loginStepOneModel, bankModel, regStepTwoReq and pinModel all reach
     * the factory as null.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "OtpFragment");
        if (getArguments() != null) {
            callingFrom = getArguments().getString("callingFrom");
            regStepOneModel = getArguments().getParcelable("regStepOneReqModel");
            if (callingFrom != null) {
                switch (callingFrom) {
                    case "LoginFragment":
                        loginStepOneModel = getArguments().getParcelable("loginStepOneModel");
                        break;
                    case "BankAccountsFragment":
                    case "SelfTransferFragment":
                    case "LinkBankAccountFragment":
                        bankModel = getArguments().getParcelable("bankModel");
                        regStepTwoReq = getArguments().getParcelable("regStepTwoReqModel");
                        break;
                    case "ForgotPassword":
                        forgotPasswordRequest = getArguments().getParcelable("ForgotPasswordStepOneRequestModel");
                        break;
                    case "AutoSaveCreateNewGoalFragment":
                        ruleBasedSavingResponse = getArguments().getParcelable("ruleBasedSavingResponse");
                        onGoalClickType = getArguments().getString("onGoalClickType");
                        goalName = getArguments().getString("GoalName");
                        customerAccountModel = getArguments().getParcelable("customerAccountModel");
                        // Defaults to an empty string so that handleSavingsResult can call
                        // equalsIgnoreCase on edit for this flow; for other callers edit stays
                        // null.
                        autoSaveDate = getArguments().getString("autoSaveDate", "");
                        edit = getArguments().getString("edit", "");
                        rbStepOneRequest = getArguments().getParcelable("RBStepOneRequest");
                        amount = getArguments().getString("amount");
                        break;
                    case "ChangePinFragment":
                        pinModel = getArguments().getParcelable("pinModel");
                }
            }
        }
        // The view model is scoped to this fragment's store, so the factory is used only when the
        // model is first created; a retained instance keeps the values passed at that time.
        OtpViewModelFactory otpViewModelFactory = new OtpViewModelFactory(LoginService.getInstance(), CustomerApiRequests.getThirdInstance(), BillersService.getOffersInstance(),callingFrom, loginStepOneModel, bankModel, regStepTwoReq, pinModel);
        viewModel = new ViewModelProvider(getViewModelStore(), otpViewModelFactory).get(OtpViewModel.class);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (OtpScreenBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_otp, container, false);
        // Timer preferences are wiped each time a view is created. onStart then falls back to the
        // read defaults of 180000 ms and not running, which shows " 03:00" and starts no extra
        // timer.
        clearTimerPrefs();
        return binding.getRoot();
    }

    /**
     * onStop runs before this and has just saved the countdown. Clearing here drops that state
     * when the fragment is finished rather than only stopped.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        clearTimerPrefs();
    }

    @Override
    public final void onClick(View v) {
        // Only the toolbar back button is given this listener, in onActivityCreated; clicks from
        // any other view are ignored.
        if (v == binding.toolbarBinding.backButton) {
            showExitDialog();
        }
    }

    @Override
    public final void onResume() {
        // The status bar colour is set before super.onResume. Shared AppStateHolder state then
        // gets fixed filter values and refreshing switched off, and only after that does focus
        // move to the OTP field.
        UiHelper.getInstance().setStatusBarColor2(getActivity(), ContextCompat.getColor(requireActivity(), R.color.aquamarine));
        super.onResume();
        AppStateHolder.appState.applyFilters(false, "", "", "", false, false, false, false, false, 0, false, false, false, false, false, false, false, false, false, false, false);
        AppStateHolder.appState.setRefreshing(false);
        UiHelper.getInstance().runDelayed(context, binding.otpView);
        binding.otpView.requestFocus();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Restores what onStop saved. The defaults apply when nothing is stored, for example after
        // clearTimerPrefs.
        viewModel.millisLeft = Long.valueOf(PrefsManager.getInstance(context).preferences.getLong("millisLeft", 180000L));
        viewModel.timerRunning = PrefsManager.getInstance(context).getBoolean("timerRunning", false);
        // Shows the restored value at once, before any timer tick.
        updateTimerDisplay();
        if (viewModel.timerRunning) {
            viewModel.endTime = PrefsManager.getInstance(context).preferences.getLong("endTime", 0L);
            // While running, the remainder is recomputed from the stored wall-clock end time
            // rather than the saved millisLeft, so time spent stopped still counts. Example: an
            // endTime saved 30000 ms ahead with a return 45000 ms later gives -15000.
            viewModel.millisLeft = viewModel.endTime - System.currentTimeMillis();
            // A negative remainder means the deadline passed while the screen was stopped. It is
            // clamped to 0 and timerRunning is cleared first, so onTimerFinished takes its expiry
            // branch.
            if (viewModel.millisLeft < 0L) {
                viewModel.millisLeft = 0L;
                viewModel.timerRunning = false;
                onTimerFinished();
            } else {
                // Restarts from the recomputed remainder; startTimer derives endTime from it
                // again.
                startTimer();
            }
        }
        // Android 13 and later require an explicit export flag; older levels register without one
        // (the flagged call needs API 26). On 13 and later only the app itself and the system can
        // deliver "onOtpReceive".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireActivity().registerReceiver(otpReceiver, new IntentFilter("onOtpReceive"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            requireActivity().registerReceiver(otpReceiver, new IntentFilter("onOtpReceive"));
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Saved under the same keys onStart reads; endTime lets the next start work out the
        // elapsed time.
        PrefsManager.getInstance(context).putLong("millisLeft", viewModel.millisLeft);
        PrefsManager.getInstance(context).putBoolean("timerRunning", viewModel.timerRunning);
        PrefsManager.getInstance(context).putLong("endTime", viewModel.endTime);
        // onStart creates a new helper when it resumes the countdown, so the current one is
        // stopped here.
        if (timer != null) {
            timer.cancel();
        }
        // Pairs with the registration in onStart. Unregistering a receiver that is not registered
        // throws IllegalArgumentException, so the two must stay balanced.
        requireActivity().unregisterReceiver(otpReceiver);
    }

    /**
     * Starts a countdown of viewModel.millisLeft and records endTime as now plus that amount,
     * which is the deadline onStop saves. This fragment is set as the helper's listener.
     */
    public final void startTimer() {
        viewModel.endTime = System.currentTimeMillis() + viewModel.millisLeft;
        timer = new CountdownTimerHelper(viewModel.millisLeft);
        timer.listener = this;
        timer.start();
    }

    /**
     * While timerRunning is true, only the display is refreshed. Otherwise the countdown is over:
     * the timer shows its initial text, resend is enabled, the input is cleared and disabled, and
     * millisLeft is zeroed so a later onStop saves 0.
     */
    public final void onTimerFinished() {
        if (viewModel.timerRunning) {
            updateTimerDisplay();
        } else {
            setTimerText(null);
            setResendEnabled(true);
            clearOtpInput();
            setOtpEnabled(false);
            viewModel.millisLeft = 0L;
            // All attempts used up: leave the OTP screen
            if (viewModel.attempts == 3) {
                // The goal-saving flow returns to the savings dashboard; every other caller clears
                // the session and goes back to login. callingFrom must be non-null here, and the
                // else branch needs the host context to be a PhotoPickerActivity.
                if (callingFrom.equalsIgnoreCase("AutoSaveCreateNewGoalFragment")) {
                    AppStateHolder.appState.openFragment("OnBoarding", "app", this, "SaveMoneyDashboardFragment");
                    clearTimerPrefs();
                } else {
                    ((PhotoPickerActivity) context).clearSession();
                    UiHelper uiHelper = UiHelper.getInstance();
                    uiHelper.addFragment(context, LoginFragment.newInstance(), "LoginFragment", ImageCaptureHelper.toBundle(uiHelper), R.id.frameLayoutMain, 2, false);
                    clearTimerPrefs();
                }
            }
        }
    }

    /**
     * Splits millisLeft into whole minutes and leftover seconds, each padded to two digits.
     * Example: 125000 ms is 125 seconds, which gives minutes 2 and seconds 5 and shows " 02:05".
     */
    public final void updateTimerDisplay() {
        long seconds = viewModel.millisLeft / 1000L % 60L;
        String sec = String.format(Locale.getDefault(), "%02d", seconds);
        long minutes = viewModel.millisLeft / 1000L / 60L;
        String min = String.format(Locale.getDefault(), "%02d", minutes);
        setTimerText(String.format(" %s:%s", min, sec));
    }

    /**
     * Only enabling triggers the delayed helper call on the OTP field; disabling just turns the
     * field off.
     */
    public final void setOtpEnabled(boolean enabled) {
        binding.otpView.setEnabled(enabled);
        if (enabled) {
            UiHelper.getInstance().runDelayed(context, binding.otpView);
        }
    }

    /**
     * Disabled resend is dimmed to 30 percent opacity as well as made unclickable.
     */
    public final void setResendEnabled(boolean enabled) {
        if (enabled) {
            binding.resendText.setEnabled(true);
            binding.resendText.setAlpha(1f);
        } else {
            binding.resendText.setEnabled(false);
            binding.resendText.setAlpha(0.3f);
        }
    }

    public final void setTimerText(String time) {
        // Null or empty input shows the initial timer string; onTimerFinished passes null to get
        // it.
        if (TextUtils.isEmpty(time)) {
            binding.timerText.setText(context.getString(R.string.timer_initial_timing));
        } else {
            binding.timerText.setText(time);
        }
    }

    public final void clearOtpInput() {
        binding.otpView.setText("");
        // Focus returns to the field so a new code can be typed straight away.
        binding.otpView.requestFocus();
    }

    /**
     * Maps an API status to a UI reaction; an empty status returns with no feedback. url names the
     * failing endpoint and is used only for server and timeout errors.
     */
    public final void handleOtpError(ApiResult result, String url) {
        String status = result.status;
        if (TextUtils.isEmpty(status)) {
            return;
        }
        switch (status) {
            // Wrong or failed code: the input is cleared, and the alert is shown only while the
            // fragment is still added.
            case "OTPINV":
            case "OTPATM":
            case "OTPFLD":
                clearOtpInput();
                if (isAdded()) {
                    UiHelper.getInstance().showAlertDialog(context, result.message, isVisible());
                } else return;
                break;
            // Expired code or used-up attempts: the countdown stops and input is disabled. Below 3
            // attempts resend is offered again with an alert; at 3 or more, the session-expired
            // dialog appears instead and timer preferences are cleared.
            case "OTPEXP":
            case "IPSOTPATMEX":
            case "OTPATMEX":
                clearOtpInput();
                if (!isAdded()) return;
                if (timer != null) timer.cancel();
                binding.timerText.setText(context.getString(R.string.timer_initial_timing));
                clearOtpInput();
                setOtpEnabled(false);
                if (viewModel.attempts < 3) {
                    binding.resendText.setEnabled(true);
                    binding.resendText.setAlpha(1f);
                    UiHelper.getInstance().showAlertDialog(context, result.message, isVisible());
                } else {
                    binding.resendText.setEnabled(false);
                    binding.resendText.setAlpha(0.3f);
                    DialogHelper.showSessionExpiredDialog(binding.getRoot(), this, result.message);
                    clearTimerPrefs();
                }
                break;
            // Passes the endpoint with this fragment as the DialogCallback; onMessage matches
            // strings of the same form to call the matching view-model method.
            case "SERERR":
            case "TIMEOUTERR":
                AppStateHolder.appState.showDialog(status, url, this);
                break;
            // Session or account failures show the session-expired dialog, and timer state is
            // cleared as on the other exits.
            case "LGNSESEXP":
            case "SESEXP":
            case "ACCERR":
                DialogHelper.showSessionExpiredDialog(binding.getRoot(), this, result.message);
                clearTimerPrefs();
                break;
            default:
                UiHelper.getInstance().showAlertDialog(context, result.message, isVisible());
                break;
        }
    }

    /**
     * Puts navigateTo, content under the key "string", and regStepOneModel when present into a
     * bundle. That populated bundle goes to addFragment, separate from the empty one set as
     * arguments. Timer preferences are cleared because the OTP screen is done.
     */
    public final void navigateToSuccess(String navigateTo, String content) {
        Bundle bundle = new Bundle();
        bundle.putString("navigateTo", navigateTo);
        bundle.putString("string", content);
        if (regStepOneModel != null)
            bundle.putParcelable("regStepOneReqModel", regStepOneModel);
        if (regStepTwoModel != null && TextUtils.isEmpty(regStepTwoModel.getCustomerAuthStatus())) {
            bundle.putString("regStepTwoReqModel", regStepTwoModel.getCustomerAuthStatus());
        }
        Fragment fragment = new OtpSuccessFragment();
        fragment.setArguments(new Bundle());
        UiHelper.getInstance().addFragment(context, fragment, "OtpSuccessFragment", bundle, R.id.frameLayoutMain, 2, false);
        clearTimerPrefs();
    }

    /**
     * Shared by the toolbar back button and OtpBackCallback. Yes is handled by
     * FragmentDialogClickListener with this fragment; No goes to DismissDialogClickListener.
     */
    public final void showExitDialog() {
        new AlertDialog.Builder(context).setTitle(context.getString(R.string.app_name_local)).setMessage(LocalizationManager.getInstance().getString("msg_otp_back"))
                .setPositiveButton(LocalizationManager.getInstance().getString("btn_yes"), new FragmentDialogClickListener(4, this)).setNegativeButton(LocalizationManager.getInstance().getString("btn_no"), new DismissDialogClickListener(2)).show();
    }

    /**
     * Keys must match those written in onStop and read in onStart. A missed key would carry stale countdown
     * state into the next OTP screen.
     */
    public final void clearTimerPrefs() {
        PrefsManager.getInstance(context).remove("millisLeft");
        PrefsManager.getInstance(context).remove("timerRunning");
        PrefsManager.getInstance(context).remove("endTime");
    }

    @Override
    public final void onConfirm(boolean result, DialogInterface dialog, String tag) {

    }

    @Override
    public final void onMessage(String errorCode) {
        // Matches endpoint paths to view-model actions; empty or unknown strings do nothing.
        if (!TextUtils.isEmpty(errorCode)) {
            switch (errorCode) {
                case "CustomerAPI/Login/ResendOTP":
                    viewModel.onResendOtp();
                    break;
                case "CustomerAPI/Registrations/ChangeMPIN":
                    viewModel.onChangeMpin();
                    break;
                case "CustomerAPI/Registrations/ByLoginStep2":
                    viewModel.onRegistrationStep2();
                    break;
                case "CustomerAPI/Login/ForgotMPINStep2":
                    viewModel.onForgotMpinStep2();
                    break;
                case "CustomerAPI/CustomerAccounts/AddCustomerAccount":
                    viewModel.onAddCustomerAccount();
                    break;
                case "CustomerAPI/Registrations/Step3":
                    viewModel.onRegistrationStep3();
                    break;
            }
        }
    }

    /**
     * Combines step1 of the rule-based saving response with an OTP verification that carries that
     * response's reference code and the digits currently in the field. It needs
     * ruleBasedSavingResponse, which onCreate reads only for the AutoSaveCreateNewGoalFragment
     * caller.
     */
    public final PreValidationData buildRequest() {
        PreValidationData request = new PreValidationData();
        request.setStep1(ruleBasedSavingResponse.getStep1());
        OtpVerification verification = new OtpVerification();
        verification.setValidationTypeToOtp();
        verification.setRefCode(ruleBasedSavingResponse.getOtpToken().getRefCode());
        verification.setOtpNumber(binding.otpView.getText().toString());
        request.setPreValidationModel(verification);
        return request;
    }

    /**
     * Builds the same request content as buildRequest; handleSavingsResult picks this one when
     * edit is "Edit".
     */
    public final PreValidationData buildEditRequest() {
        PreValidationData request = new PreValidationData();
        request.setStep1(ruleBasedSavingResponse.getStep1());
        OtpVerification verification = new OtpVerification();
        verification.setValidationTypeToOtp();
        verification.setRefCode(ruleBasedSavingResponse.getOtpToken().getRefCode());
        verification.setOtpNumber(binding.otpView.getText().toString());
        request.setPreValidationModel(verification);
        return request;
    }

    // Error codes listed under "savings_errorCode" (or containing a space) reopen the loader with the entered data
    public static void handleSavingsResult(OtpFragment self, Resource<?> state) {
        // Read up front for the ERROR branch. The contains below is a substring test, so a status
        // matches when it appears anywhere in this localized string.
        String errorCodes = LocalizationManager.getInstance().getString("savings_errorCode");
        switch (state.getStatus()) {
            case SUCCESS:
                // Both SUCCESS and ERROR re-register the network listener before reacting.
                self.registerNetworkListener();
                // The status screen opens only when data came back; a success with null data stays
                // on this screen.
                if (state.getData() != null) {
                    AppStateHolder.appState.openFragment("OnBoarding", "Savings", self, "RuleBasedSavingStatusFragment");
                }
                break;
            case ERROR:
                self.registerNetworkListener();
                ApiResult res = state.getStatusResponse();
                if (res != null) {
                    String statusCode = res.status;
                    if (!TextUtils.isEmpty(statusCode)) {
                        // Rebuilds the arguments from the saved goal fields, replaces self's
                        // arguments with them, and only then opens the loader.
                        if (errorCodes.contains(statusCode) || statusCode.contains(" ")) {
                            Bundle b = new Bundle();
                            // The edit flag only chooses the request builder; both builders write
                            // to the same key.
                            if (self.edit.equalsIgnoreCase("Edit")) {
                                b.putString("edit", self.edit);
                                b.putParcelable("regStepTwoReqModel", self.buildEditRequest());
                            } else
                                b.putParcelable("regStepTwoReqModel", self.buildRequest());
                            b.putString("callingFrom", "AutoSaveCreateNewGoalFragment");
                            b.putString("onGoalClickType", self.onGoalClickType);
                            b.putString("GoalName", self.goalName);
                            b.putString("amount", self.amount);
                            b.putParcelable("customerAccountModel", self.customerAccountModel);
                            b.putParcelable("ruleBasedSavingResponse", self.ruleBasedSavingResponse);
                            b.putString("autoSaveDate", self.autoSaveDate);
                            b.putString("edit", self.edit);
                            b.putParcelable("RBStepOneRequest", self.rbStepOneRequest);
                            self.setArguments(b);
                            AppStateHolder.appState.openFragment("OnBoarding", "Savings", self, "RuleBasedLoaderFragment");
                        }
                        // This switch runs whether or not the loader was opened above, so a listed
                        // code still gets a dialog or alert.
                        switch (statusCode) {
                            case "LGNSESEXP":
                            case "SESEXP":
                            case "ACCERR":
                                String message = res.message;
                                DialogHelper.showSessionExpiredDialog(self.binding.getRoot(), self, message);
                                break;
                            case "SERERR":
                                // Server and timeout errors both report the RBEditStep2 endpoint,
                                // whichever request was built.
                                AppStateHolder.appState.showDialog(statusCode, "CustomerAPI/RuleBasedSavings/RBEditStep2", self);
                                break;
                            case "TIMEOUTERR":
                                AppStateHolder.appState.showDialog(statusCode, "CustomerAPI/RuleBasedSavings/RBEditStep2", self);
                                break;
                            default:
                                UiHelper.getInstance().showAlertDialog(self.context, res.message, self.isVisible());
                                break;
                        }
                    }
                }
                break;
            default:
                // Any other status only writes a debug log.
                Logger.getInstance().d(self.context.getString(R.string.log_case_not_found));
                break;
        }
    }

}
