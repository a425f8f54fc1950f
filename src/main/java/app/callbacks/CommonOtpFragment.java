/*
 * Runs the OTP step shared by beneficiary, scheduled fund transfer and auto-pay flows.
 * onCreateView reads flags, request objects and the session expiry from the arguments, then starts
 * a countdown. The code comes either from typing or from the "onOtpReceive" broadcast, and is
 * stored in otp. Each submit method wraps otp and referenceCode2 in a request and observes the
 * returned LiveData, and onMessage reruns one of them by API path. onStop saves the countdown
 * state to preferences and onStart restores it; clearTimerState erases it on the way out, while
 * handleOtpError and handleAddBillerResult turn server status codes into dialogs, input resets or
 * navigation.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.api.ApiClient;
import app.api.ApiResult;
import app.api.callback.ActionClickListener;
import app.analytics.AppStateHolder;
import app.offer.MainView;
import app.binding.adapters.DialogHelper;
import app.core.result.Resource;
import app.databinding2.OtpScreenBinding;
import app.dispatch2.AutoPayResultObserver;
import app.dispatch2.CallbackDispatcher;
import network.NetworkUtils;
import app.offer.DialogCallback;
import app.payment.model.AutoPayOtpRequest;
import app.payment.model.BeneficiaryValidationRequest;
import app.payment.model.OptionalIdFlagParcel;
import app.payment.model.OtpValidationPayload;
import app.payment.model.RefCodeRequest;
import app.payment.model.TransactionRequest;
import app.payment.model.FundTransferStepOneRequest;
import app.payment.model.ValidationRequest;
import app.photopicker.NetworkAwareFragment;
import app.photopicker.PhotoPickerActivity;
import app.profile.DispatchClickListener;
import androidx.core.content.ContextCompat;
import session.SessionManager;
import app.contact.ImageCaptureHelper;
import api.callbacks.CustomerApiRequests;
import api.callbacks.LoginService;
import localization.LocalizationManager;
import logging.Logger;
import app.util.AnalyticsManager;
import app.util.AppUtils;
import app.util.PrefsManager;
import app.util.UiHelper;
import com.dalneTor.domain.model.response.BillAccount;
import com.dalneTor.domain.model.response.BillSchedule;
import com.dalneTor.domain.model.response.Beneficiary;
import com.dalneTor.domain.model.response.BillerInfo;
import com.dalneTor.domain.model.response.Biller;
import com.dalneTor.domain.model.response.DataResponse;
import com.dalneTor.domain.model.response.SessionInfo;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import com.melbevio.pop.R;
import androidx.annotation.Nullable;

/**
 * ## CommonOtpFragment
 *
 * OTP verification screen used across fund transfers,
 * beneficiary operations, and auto-pay.
 *
 * ### Features
 *
 * - 6-digit OTP input
 * - Countdown timer
 * - Resend OTP
 * - Auto OTP detection
 */
public class CommonOtpFragment extends NetworkAwareFragment implements DialogCallback {

    /**
     * Read from the "isScheduledOrRecurringFundTransfer" argument in onCreateView.
     */
    public boolean scheduledOrRecurringFundTransfer;

    /**
     * Registered for the "onOtpReceive" action in onStart and unregistered in u2, so it fills the input
     * only between those two calls.
     */
    public final BroadcastReceiver otpReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String fetchedOtp = intent.getExtras().getString("otp");

            otp = fetchedOtp;
            // Setting the text also runs OtpTextWatcher, which copies the text into otp again and
            // enables the verify button only when it has exactly six characters.
            binding.otpInput.setText(otp);
        }
    };

    /**
     * Created in onActivityCreated, which the fragment lifecycle runs after onCreateView, so its
     * repository fields are only set from that point on. The submit methods call getClass() on
     * those fields, which throws NullPointerException if one is still null.
     */
    public OtpViewModel viewModel;
    public OtpScreenBinding binding;
    public FragmentActivity activity;
    /**
     * Starts empty and is rewritten on every edit of the input and on every received broadcast;
     * each verification request sends it as the OTP number.
     */
    public String otp="";
    /**
     * Session expiry in minutes, taken from the "otpTokenDataObject" parcel. It stays 0 when that
     * parcel is absent, and startCountdown then does nothing.
     */
    public int timeoutMinutes;
    /**
     * Compared with 3 in handleOtpError to choose between re-enabling resend and a final dialog,
     * and with 0 in the countdown's onFinish.
     */
    public int retryCount;
    /**
     * Taken from the "referenceCode" argument and sent as the refCode in every verification
     * request and in resendOtp.
     */
    public String referenceCode2 = "";
    /**
     * Names the screen that opened this one; when the countdown ends, onFinish switches on it to
     * pick the screen to open.
     */
    public String callingFrom;
    public String description;
    /**
     * Remaining countdown time in milliseconds. onStop saves it with timerRunning and endTime, and onStart
     * reads it back.
     */
    public long millisLeft;
    /**
     * When true, an expired countdown opens SaveMoneyDashboardFragment whatever callingFrom holds.
     * handleAddBillerResult also passes it on to the next screen.
     */
    public boolean saving;
    /**
     * Read from the argument key "WithdrawalConfirmBSFragment" and written back under the same key
     * in handleAddBillerResult.
     */
    public String referenceCode;
    /**
     * Set true when startCountdown starts a timer and false when it finishes or is found to have
     * run out in onStart; onStop saves it.
     */
    public boolean timerRunning;
    /**
     * Wall-clock time in milliseconds at which the running countdown reaches zero; onStart uses it
     * to work out the time that passed while the fragment was stopped.
     */
    public long endTime;
    /**
     * Replaced on each startCountdown call, and cancelled in onStop and when the server reports an
     * expired code.
     */
    public CountDownTimer countDownTimer;

    /**
     * Beneficiary sent in full by addBeneficiary and editBeneficiary; disableBeneficiary uses only
     * its id and needs it to be non-null.
     */
    public Beneficiary payeeDetails;
    /**
     * Each flag in this group is set from the boolean argument of the same name with an "is"
     * prefix, and reads false when that key is absent.
     */
    public boolean sendMoney;
    public boolean addPayee;
    public boolean editPayee;
    public boolean autoPaySetup;
    public boolean autoPayEdit;
    public boolean fundTransfer;
    public boolean deletePayee;

    /**
     * Read from "FundTransferScheduledOrRecurringRequestObject". onMessage resends it only when it
     * is non-null, and sendScheduledFundTransferOtp writes the current OTP into it.
     */
    public TransactionRequest fundTransferScheduledRequest;

    /**
     * Serves in onStart as the default for the saved end time and as the lower bound that
     * millisLeft is clamped to.
     */
    public static final int ZERO_INDEX = 0;


    public String sendMoneyFrequency;

    public TransactionRequest ftStepTwoRequest;

    public FundTransferStepOneRequest ftStepOneRequest;

    public String sendMoneyOccurrence;

    /**
     * Auto-pay model sent by createAutoPay and editAutoPay; handleAddBillerResult also copies its
     * bill schedule type and needs it to be non-null there.
     */
    public BillSchedule postAutoPayModel;

    /**
     * handleAddBillerResult reads its bill tag and provider name, so it must be non-null when an
     * add-biller success arrives.
     */
    public BillAccount billerModel;
    /**
     * Instantiates a new Common OTP fragment.
     */
    public CommonOtpFragment(){
    }

    /**
     * With this empty bundle, onCreateView reads false or null for every key, so timeoutMinutes
     * stays 0 and no countdown starts; callers that need a flow must supply their own arguments.
     */
    public static CommonOtpFragment newInstance() {
        Bundle bundle = new Bundle();
        CommonOtpFragment accountOtpFragment = new CommonOtpFragment();
        accountOtpFragment.setArguments(bundle);
        return accountOtpFragment;
    }





    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(OtpViewModel.class);
        viewModel.otpService = LoginService.getInstance();
        // Creates the shared pendingInstance on first use only; later fragments reuse the same
        // object as their otpRepository.
        if (CustomerApiRequests.pendingInstance == null) {
            CustomerApiRequests.pendingInstance = new CustomerApiRequests();
        }
        viewModel.otpRepository = CustomerApiRequests.pendingInstance;
        viewModel.customerRepository = CustomerApiRequests.getFourthInstance();
        viewModel.autoPayRepository = CustomerApiRequests.getInstance();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Records this screen name with the analytics instance on each creation.
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "CommonOTPFragment");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated first, because every UI step below and all later methods reach the views
        // through binding.
        binding = (OtpScreenBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_otp_common, container, false);
        activity = getActivity();
        Bundle bundle = getArguments();
        if (bundle != null) {
            sendMoney = bundle.getBoolean("isSendMoney");
            callingFrom = bundle.getString("callingFrom");
            referenceCode2 = bundle.getString("referenceCode");
            // Carries only the expiry as far as this screen is concerned; when it is absent, the
            // timeout stays at its previous value.
            SessionInfo sessionInfo = bundle.getParcelable("otpTokenDataObject");
            payeeDetails = bundle.getParcelable("payeeDetails");
            editPayee = bundle.getBoolean("isEditPayee");
            autoPaySetup = bundle.getBoolean("isAutoPaySetup");
            autoPayEdit = bundle.getBoolean("isAutoPayEdit");
            deletePayee = bundle.getBoolean("isDeletePayee");
            addPayee = bundle.getBoolean("isAddPayee");
            fundTransfer = bundle.getBoolean("isFundTransfer");
            scheduledOrRecurringFundTransfer = bundle.getBoolean("isScheduledOrRecurringFundTransfer");
            ftStepTwoRequest = bundle.getParcelable("ftStepTwoRequest");
            ftStepOneRequest = bundle.getParcelable("ftStepOneRequest");
            fundTransferScheduledRequest = bundle.getParcelable("FundTransferScheduledOrRecurringRequestObject");
            postAutoPayModel = bundle.getParcelable("PostAutoPayModel");
            sendMoneyFrequency = bundle.getString("sendMoneyFrequency");
            sendMoneyOccurrence = bundle.getString("sendMoneyOccurrence");
            billerModel = bundle.getParcelable("billerModel");
            saving = bundle.getBoolean("saving");
            description = bundle.getString("description");
            referenceCode = bundle.getString("WithdrawalConfirmBSFragment");
            if (sessionInfo != null) {
                timeoutMinutes = sessionInfo.getExpiry();
            }
        }
        // Must be set before startCountdown, which takes its duration from millisLeft and not from
        // its parameter. For example, 3 minutes gives 3 × 60 × 1000 = 180000 ms.
        millisLeft = timeoutMinutes * 60L * 1000;
        startCountdown(timeoutMinutes);


        SessionManager sessionManager = SessionManager.getInstance();
        // Joins the localized prompt and the masked mobile number from the session's customer
        // profile with one space.
        String message = String.format("%s %s",
                LocalizationManager.getInstance().getString("info_enter_otp"),
                AppUtils.getInstance().maskPhone(sessionManager.customerProfile.getMobileNo()));

        if (!TextUtils.isEmpty(message)) {
            binding.titleText.setText(message);
        }

        ImageCaptureHelper.setLocalizedText("btn_resend_otp", binding.resendText);
        binding.verifyButton.setText(LocalizationManager.getInstance().getString("btn_verify_otp"));

        // Both actions start disabled. Verify turns on only when OtpTextWatcher sees six
        // characters, and resend only after an expired-code error or from onFinish.
        setResendEnabled(false);
        setVerifyEnabled(false);
        binding.resendText.setOnClickListener(new ActionClickListener(this, 4));
        binding.verifyButton.setOnClickListener(new DispatchClickListener(this, 1));
        // Keeps otp and the verify button in step with every edit of the input, including edits
        // made by code.
        binding.otpInput.addTextChangedListener(new OtpTextWatcher(this));

        // Registered against the view lifecycle, so the confirmation callback is dropped when the
        // view is destroyed and back presses reach it only while the view exists.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OtpBackPressCallback(this));

        ((PhotoPickerActivity) requireActivity()).requestPlayServicesTask();
        return binding.getRoot();
    }

    /**
     * Besides toggling enabled and clickable, repaints the text at full alpha (255) or at 90 of
     * 255, about 35% opacity, so the disabled state is visible.
     */
    public final void setResendEnabled(boolean enabled) {
        if (enabled) {
            binding.resendText.setEnabled(true);
            binding.resendText.setClickable(true);
            binding.resendText.setTextColor(binding.resendText.getTextColors().withAlpha(255));
        } else {
            binding.resendText.setEnabled(false);
            binding.resendText.setClickable(false);
            binding.resendText.setTextColor(binding.resendText.getTextColors().withAlpha(90));

        }
    }

    public final void setVerifyEnabled(boolean enabled) {
        if (enabled) {
            binding.verifyButton.setEnabled(true);
            binding.verifyButton.setClickable(true);
        } else {
            binding.verifyButton.setEnabled(false);
            binding.verifyButton.setClickable(false);
        }
    }





    /**
     * Handles the dialog result; a negative result returns to the manage payee screen.
     *
     * @param result the dialog result
     * @param dialogInterface the dialog
     * @param requestCode the request code of the dialog
     */
    @Override
    public void onConfirm(boolean result, DialogInterface dialogInterface, String requestCode) {
        if(!result){
            MainView appState = AppStateHolder.appState;
            appState.openFragment("TorlaLio", "app", this, "ManagePayeeFragment");
            // Erases the saved countdown so that the next OTP screen does not resume this one's
            // timer.
            clearTimerState();

        }
    }


    /**
     * Disable beneficiary.
     */
    public final void disableBeneficiary() {
        NetworkUtils networkUtils = NetworkUtils.getInstance();
        FragmentActivity activity = this.activity;
        networkUtils.getClass();
        // With no network, the method returns without sending anything and shows no message of its
        // own.
        if (!NetworkUtils.isNetworkAvailable(activity)) return;

        unregisterNetworkListener();

        ValidationRequest disableBeneficiaryRequest = new ValidationRequest();


        OtpValidationPayload validationPayload = new OtpValidationPayload();
        validationPayload.setOtpNumber(otp);
        validationPayload.setRefCode(referenceCode2);
        validationPayload.setValidationType("OTP");

        OptionalIdFlagParcel optionalIdFlagParcel = new OptionalIdFlagParcel();
        optionalIdFlagParcel.setId(payeeDetails.getBeneficiaryId());
        // The flag is always TRUE here, alongside the payee's beneficiary id.
        optionalIdFlagParcel.setFlag(Boolean.TRUE);

        disableBeneficiaryRequest.setPreValidationModel(validationPayload);
        disableBeneficiaryRequest.setRequestByIdFlag(optionalIdFlagParcel);

        viewModel.otpRepository.getClass();
        // Observing with the view lifecycle owner means results that arrive after the view is
        // destroyed are not delivered.
        CustomerApiRequests.disableBeneficiary(disableBeneficiaryRequest).observe(getViewLifecycleOwner(), new CallbackDispatcher(this, 15));

    }


    /**
     * Fund Transfer API call.
     */
    public final void sendScheduledFundTransferOtp(TransactionRequest fundTransferScheduledOrRecurringRequest) {
        NetworkUtils networkUtils = NetworkUtils.getInstance();
        FragmentActivity activity = this.activity;
        networkUtils.getClass();
        // Returns without a request when offline or when no request was passed in.
        if (!NetworkUtils.isNetworkAvailable(activity) || fundTransferScheduledOrRecurringRequest == null)
            return;

        unregisterNetworkListener();
        OtpValidationPayload validationPayload = new OtpValidationPayload();
        validationPayload.setOtpNumber(otp);
        validationPayload.setRefCode(referenceCode2);
        validationPayload.setValidationType("OTP");
        // Writes the payload into the caller's object, so a later resend from onMessage carries
        // whatever otp holds at that moment.
        fundTransferScheduledOrRecurringRequest.setPreValidationModel(validationPayload);
        viewModel.customerRepository.getClass();
        CustomerApiRequests.scheduleFundTransferStep2(fundTransferScheduledOrRecurringRequest).observe(getViewLifecycleOwner(), new TransferResultObserver(this, 2));

    }

    /**
     * Clearing the text also makes OtpTextWatcher reset otp to "" and disable the verify button.
     */
    public final void clearOtpInput() {
        binding.otpInput.setText("");
    }

    /**
     * Removes the three keys that onStop writes, so onStart falls back to its defaults.
     */
    public final void clearTimerState() {
        // Each key is removed separately, so after this call onStart reads its defaults for all
        // three.
        PrefsManager.getInstance(activity).remove("millisLeft");
        PrefsManager.getInstance(activity).remove("timerRunning");
        PrefsManager.getInstance(activity).remove("endTime");
    }

    /**
     * Handles the error codes returned by the OTP verification calls.
     */
    public final void handleOtpError(ApiResult statusResponse, String requestCode) {
        // A null response is ignored; otherwise the status code chooses one of five handling
        // groups.
        if (statusResponse != null) {
            final String status = statusResponse.status;
            switch (status) {
                // The code has expired. The timer is stopped, the display is reset and the input
                // is cleared, and the retry count decides what comes next.
                case "OTPEXP":
                case "OTPATMEX":
                    // The steps below touch the activity and the binding, so nothing is done once
                    // the fragment is detached.
                    if (!isAdded()) {
                        return;
                    }
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    binding.timerText.setText(activity.getString(R.string.timer_initial_timing));
                    UiHelper.getInstance().hideKeyboardForView(activity, binding.getRoot());
                    clearOtpInput();
                    // With retryCount at 0, 1 or 2, resend is enabled and the input is locked,
                    // with the message in an alert. From 3 on, only a dialog appears, with this
                    // fragment as its callback.
                    if (retryCount < 3) {
                        setResendEnabled(true);
                        binding.otpInput.setEnabled(false);
                        binding.otpInput.setClickable(false);
                        UiHelper.getInstance().showAlertDialog(activity, statusResponse.message, isVisible());
                    } else {
                        DialogHelper.showDialog(activity,
                                null,
                                statusResponse.message,
                                false,
                                true,
                                "",
                                LocalizationManager.getInstance().getString("btn_ok"),
                                this,
                                "");
                    }
                    break;
                // The code was wrong or failed. Only the input is cleared and the message shown;
                // the countdown keeps running, so the user can type again.
                case "OTPATM":
                case "OTPFLD":
                case "OTPINV":
                    if (!isAdded()) {
                        return;
                    }

                    clearOtpInput();
                    UiHelper.getInstance().showAlertDialog(activity, statusResponse.message, isVisible());
                    break;
                // On session or account errors, the session-expired dialog is shown and the saved
                // countdown is erased so that it cannot resume later.
                case "ACCERR":
                case "SESEXP":
                case "LGNSESEXP":
                    String errorMsg = statusResponse.message;
                    DialogHelper.showSessionExpiredDialog(binding.getRoot(),
                            this,
                            errorMsg);
                    clearTimerState();
                    break;
                // Passes the status, the request code and this fragment to the app state's dialog;
                // onMessage handles the same API paths as request codes.
                case "SERERR":
                case "TIMEOUTERR":
                    AppStateHolder.appState.showDialog(status, requestCode, this);
                    break;
                // Any other status clears the input and shows the server's message.
                default:
                    clearOtpInput();
                    UiHelper.getInstance().showAlertDialog(activity, statusResponse.message, isVisible());
                    break;
            }
        }
    }

    public final void resendOtp() {
        NetworkUtils networkUtils = NetworkUtils.getInstance();
        FragmentActivity activity = this.activity;
        networkUtils.getClass();
        if (!NetworkUtils.isNetworkAvailable(activity)) return;

        RefCodeRequest refCodeRequest = new RefCodeRequest();
        // The resend request carries only the current reference code and no OTP.
        refCodeRequest.setRefCode(referenceCode2);

        unregisterNetworkListener();
        viewModel.otpService.getClass();
        // The result goes to OtpResultObserver with selector 1 and is tied to the view lifecycle.
        LoginService.resendOtp(refCodeRequest, 15).observe(getViewLifecycleOwner(), new OtpResultObserver(this, 1));

    }


    /**
     * Does nothing unless timeoutminutes is above 0. The timer runs for millisLeft and ticks once
     * per second. For example, millisLeft 180000 gives 180 ticks from 03:00 down to 00:00.
     */
    public final void startCountdown(int timeoutminutes) {
        if (timeoutminutes > 0) {
            // endTime is fixed at start so onStart can recompute the remaining time from the wall
            // clock.
            endTime = System.currentTimeMillis() + millisLeft;
            countDownTimer = new CountDownTimer(millisLeft, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Keeping millisLeft current lets onStop save the value of the last tick.
                    millisLeft = millisUntilFinished;
                    updateTimerText();
                }

                @Override
                public void onFinish() {
                    // Once time runs out, the input is cleared and locked, verify is disabled and
                    // the keyboard is hidden before any navigation.
                    timerRunning = false;
                    binding.timerText.setText(activity.getResources().getString(R.string.timer_initial_timing));
                    binding.otpInput.setText("");
                    binding.otpInput.setEnabled(false);
                    binding.otpInput.setClickable(false);
                    setVerifyEnabled(false);
                    UiHelper.getInstance().hideKeyboardForView(activity, binding.getRoot());
                    // When retryCount is below 0, the user stays here with resend enabled;
                    // otherwise the fragment navigates away.
                    if (retryCount < 0) {
                        setResendEnabled(true);

                    } else {
                        // A local copy, so the mapping below never changes the field.
                        String callingFrom = CommonOtpFragment.this.callingFrom;

                        // Maps the caller to the screen to open. "ElvaVelFragment" goes to the
                        // dashboard, the other listed names map to themselves, and unlisted names
                        // are used unchanged.
                        switch (callingFrom) {
                            case "ElvaVelFragment":
                                callingFrom = "DashboardMainFragment";

                                break;
                            case "ManagePayeeFragment":
                                callingFrom = "ManagePayeeFragment";
                                break;

                            case "SendMoneyFragment":
                                callingFrom = "SendMoneyFragment";
                                break;
                        }

                        // saving overrides whatever the switch chose.
                        if (saving)
                            callingFrom = "SaveMoneyDashboardFragment";
                        // Resend is disabled and the saved countdown erased, so a later onStart
                        // does not restart a timer for a screen that has been left.
                        setResendEnabled(false);
                        MainView appState = AppStateHolder.appState;
                        appState.openFragment("TorlaLio", "app", CommonOtpFragment.this, callingFrom);
                        clearTimerState();
                    }
                }
            };
            countDownTimer.start();
            // Set after start() so that onStart sees a live timer and does not overwrite it with
            // saved values.
            timerRunning = true;
        }
    }

    /**
     * Formats millisLeft as mm:ss, with both parts taken modulo 60. For example, 125000 ms gives 2
     * minutes and 125 % 60 = 5 seconds, so "02:05"; 3600000 ms would show "00:00".
     */
    public final void updateTimerText() {
        String timeLeft = String.format(Locale.getDefault(), "%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(millisLeft) % 60,
                TimeUnit.MILLISECONDS.toSeconds(millisLeft) % 60);
        binding.timerText.setText(timeLeft);
    }


    /**
     * Sends payeeDetails with the OTP payload to add the beneficiary; the result goes to
     * TransferResultObserver with selector 1.
     */
    public final void addBeneficiary() {

        NetworkUtils networkUtils = NetworkUtils.getInstance();
        FragmentActivity activity = this.activity;
        networkUtils.getClass();
        if (!NetworkUtils.isNetworkAvailable(activity)) return;

        unregisterNetworkListener();
        BeneficiaryValidationRequest validationRequest = new BeneficiaryValidationRequest();
        OtpValidationPayload validationPayload = new OtpValidationPayload();
        validationPayload.setOtpNumber(otp);
        validationPayload.setRefCode(referenceCode2);
        validationPayload.setValidationType("OTP");
        validationRequest.setPreValidationModel(validationPayload);
        validationRequest.setBeneficiaryDetails(payeeDetails);
        viewModel.otpRepository.getClass();
        CustomerApiRequests.addBeneficiary(validationRequest).observe(getViewLifecycleOwner(), new TransferResultObserver(this, 1));


    }

    /**
     * Same request shape as addBeneficiary, but calls the edit endpoint and observes through
     * OtpResultObserver with selector 0.
     */
    public final void editBeneficiary() {
        NetworkUtils networkUtils = NetworkUtils.getInstance();
        FragmentActivity activity = this.activity;
        networkUtils.getClass();
        if (!NetworkUtils.isNetworkAvailable(activity)) return;

        unregisterNetworkListener();
        BeneficiaryValidationRequest validationRequest = new BeneficiaryValidationRequest();
        OtpValidationPayload validationPayload = new OtpValidationPayload();
        validationPayload.setOtpNumber(otp);
        validationPayload.setRefCode(referenceCode2);
        validationPayload.setValidationType("OTP");
        validationRequest.setPreValidationModel(validationPayload);
        validationRequest.setBeneficiaryDetails(payeeDetails);
        viewModel.otpRepository.getClass();
        CustomerApiRequests.editBeneficiary(validationRequest).observe(getViewLifecycleOwner(), new OtpResultObserver(this, 0));

    }

    /**
     * Repeats the request for the given API path.
     */
    @Override
    public void onMessage(String requestCode) {
        // Null or empty codes, and paths not listed here, do nothing.
        if (!TextUtils.isEmpty(requestCode)) {
            switch (requestCode) {
                case "CustomerAPI/Beneficiaries/AddBeneficiary":
                    addBeneficiary();
                    break;
                case "CustomerAPI/Beneficiaries/Disable":
                    disableBeneficiary();
                    break;
                case "CustomerAPI/Beneficiaries/Edit":
                    editBeneficiary();
                    break;

                case "CustomerAPI/AutoPay/CreateStep2":
                    createAutoPay();
                    break;

                case "CustomerAPI/FundTransfers/ScheduledFTStep2":
                    // Checked here as well, so an absent scheduled request produces no call.
                    if (fundTransferScheduledRequest != null)
                        sendScheduledFundTransferOtp(fundTransferScheduledRequest);
                    break;

                case "CustomerAPI/AutoPay/EditStep2":
                    editAutoPay();
                    break;


                case "CustomerAPI/Login/ResendOTP":
                    resendOtp();
                    break;

            }
        }
    }

    /**
     * Sets the OTP fields directly on AutoPayOtpRequest instead of an OtpValidationPayload. It
     * returns without sending when offline, and the host activity must be a PhotoPickerActivity.
     */
    public final void editAutoPay() {
        NetworkUtils networkUtils = NetworkUtils.getInstance();
        FragmentActivity activity = this.activity;
        networkUtils.getClass();
        if (!NetworkUtils.isNetworkAvailable(activity)) return;
        ((PhotoPickerActivity) this.activity).registerNetworkListener();
        AutoPayOtpRequest editAutoPayOtpRequest = new AutoPayOtpRequest();
        editAutoPayOtpRequest.setValidationType("OTP");
        editAutoPayOtpRequest.setPostAutoPayModel(postAutoPayModel);
        editAutoPayOtpRequest.setRefCode(referenceCode2);
        editAutoPayOtpRequest.setOtpNumber(otp);
        viewModel.autoPayRepository.getClass();
        CustomerApiRequests.editAutoPayStep2(editAutoPayOtpRequest).observe(getViewLifecycleOwner(), new TransferResultObserver(this, 0));
    }

    /**
     * Builds the same request as editAutoPay but calls the create endpoint; the result goes to
     * AutoPayResultObserver with selector 11.
     */
    public final void createAutoPay() {
        NetworkUtils networkUtils = NetworkUtils.getInstance();
        FragmentActivity activity = this.activity;
        networkUtils.getClass();
        if (!NetworkUtils.isNetworkAvailable(activity)) return;
        ((PhotoPickerActivity) this.activity).registerNetworkListener();
        AutoPayOtpRequest autoPayOtpRequest = new AutoPayOtpRequest();
        autoPayOtpRequest.setValidationType("OTP");
        autoPayOtpRequest.setPostAutoPayModel(postAutoPayModel);
        autoPayOtpRequest.setRefCode(referenceCode2);
        autoPayOtpRequest.setOtpNumber(otp);
        viewModel.autoPayRepository.getClass();
        CustomerApiRequests.createAutoPayStep2(autoPayOtpRequest).observe(getViewLifecycleOwner(), new AutoPayResultObserver(this,11));
    }

    @Override
    public void onResume() {
        // Sets the status bar color before super.onResume runs.
        UiHelper.getInstance().setStatusBarColor2(getActivity(), ContextCompat.getColor(requireActivity(), R.color.aquamarine));
        super.onResume();
        AppStateHolder.appState.applyFilters(true, LocalizationManager.getInstance().getString("ttl_otp"),"","",true,
                true,false,true,
                false,0,false,false,false,
                false,false,false,false,false,false,false,false);
        AppStateHolder.appState.setRefreshing(false);
        // Gives the OTP input focus each time the screen resumes.
        binding.otpInput.requestFocus();
        UiHelper.getInstance().runDelayed(activity,binding.otpInput);

    }

    @Override
    public void onDestroy() {
        // After this runs, onStart no longer finds a saved countdown and uses its defaults.
        super.onDestroy();
        clearTimerState();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Restores what onStop saved. Without saved state, a countdown started in onCreateView keeps
        // running; otherwise millisLeft defaults to 180000 ms (03:00) and no countdown resumes.
        if (!timerRunning || PrefsManager.getInstance(activity).preferences.contains("timerRunning")) {
            // Falls back to 180000 ms when nothing was saved, so the display reads "03:00".
            millisLeft = PrefsManager.getInstance(activity).preferences.getLong("millisLeft", 180000);
            timerRunning = PrefsManager.getInstance(activity).getBoolean("timerRunning", false);
            updateTimerText();

            if (timerRunning) {
                endTime = PrefsManager.getInstance(activity).preferences.getLong("endTime", ZERO_INDEX);
                // Recomputes the remaining time from the wall clock. For example, if endTime is
                // 60000 ms ahead, millisLeft becomes 60000 and a new timer starts for that minute.
                millisLeft = endTime - System.currentTimeMillis();

                // A countdown that ran out while stopped is shown as 00:00 and left stopped, with
                // no call to onFinish.
                if (millisLeft < ZERO_INDEX) {
                    millisLeft = ZERO_INDEX;
                    timerRunning = false;
                    updateTimerText();
                } else {
                    // A new timer is needed because onStop cancelled the old one. It starts only
                    // when timeoutMinutes is above 0, and it sets a new endTime from the
                    // recomputed millisLeft.
                    startCountdown(timeoutMinutes);
                }
            }
        }

        // Not exported from Android 13, so broadcasts from other apps do not reach otpReceiver (the
        // flagged call needs API 26). This must stay paired with the unregisterReceiver in onStop.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            requireActivity().registerReceiver(otpReceiver, new IntentFilter("onOtpReceive"),
                Context.RECEIVER_NOT_EXPORTED);
        else
            requireActivity().registerReceiver(otpReceiver, new IntentFilter("onOtpReceive"));

    }

    @Override
    public void onStop() {
        super.onStop();
        ApiClient apiClient = ApiClient.getInstance();
        // When a call is active, every queued and running call on the shared client's dispatcher
        // is cancelled, not just this screen's.
        if (apiClient.activeCall != null) apiClient.client.dispatcher().cancelAll();
        // Saves the three values that onStart reads back.
        PrefsManager.getInstance(activity).putLong("millisLeft", millisLeft);
        PrefsManager.getInstance(activity).putBoolean("timerRunning", timerRunning);
        PrefsManager.getInstance(activity).putLong("endTime", endTime);
        // Stops the ticks while the fragment is not visible; onStart builds a fresh timer from the
        // saved values.
        if(countDownTimer != null) countDownTimer.cancel();
        // Unregistering a receiver that is not registered throws IllegalArgumentException, so this
        // relies on onStart having run first.
        requireActivity().unregisterReceiver(otpReceiver);
    }

    /**
     * Handles the add-biller result for the given fragment, re-registering its network listener
     * first. On success with a non-empty message it opens the status screen; on error it maps the
     * status code to a dialog.
     */
    public static void handleAddBillerResult(CommonOtpFragment fragment, Resource<DataResponse> resource) {
        fragment.registerNetworkListener();

        switch (resource.getStatus()) {
            case SUCCESS:
                final DataResponse response = resource.getData();
                // A success without data, or with an empty message, does nothing beyond
                // re-registering the listener.
                if (response != null) {
                    if (!TextUtils.isEmpty(response.getMessage())) {
                        Bundle bundle = new Bundle();
                        BillerInfo billerInfo = new BillerInfo();
                        billerInfo.setCrd(SessionManager.getInstance().appStart.getCrd());
                        billerInfo.setBillTag(fragment.billerModel.getBillTag());
                        billerInfo.setProviderName(fragment.billerModel.getProviderName());
                        billerInfo.setBillScheduleType(fragment.postAutoPayModel.getBillScheduleType());

                        Biller biller = new Biller();
                        biller.setBillerName(fragment.billerModel.getProviderName());

                        bundle.putParcelable("addBillerResponse", billerInfo);
                        bundle.putParcelable("provider", biller);
                        bundle.putString("string", response.getMessage());
                        bundle.putString("callingFrom", "AutoPayFragment");
                        bundle.putBoolean("saving", fragment.saving);
                        bundle.putString("description", fragment.description);
                        bundle.putString("WithdrawalConfirmBSFragment", fragment.referenceCode);
                        // The new bundle replaces this fragment's own arguments before the same
                        // fragment is passed to openFragment.
                        fragment.setArguments(bundle);
                        final MainView appState = AppStateHolder.appState;
                        appState.openFragment("TorlaLio", "BillPay", fragment, "AddBillerStatusFragment");
                    }
                }
                break;
            case ERROR:
                ApiResult statusResponse = resource.getStatusResponse();
                if (statusResponse != null) {
                    String statusCode = statusResponse.status;
                    // An error with a null or empty status code shows nothing.
                    if (!TextUtils.isEmpty(statusCode)) {
                        switch (statusCode) {
                            case "OTPATM":
                                fragment.clearOtpInput();
                                UiHelper.getInstance().showAlertDialog(fragment.activity, statusResponse.message, fragment.isVisible());
                                break;
                            case "ACCERR":
                            case "SESEXP":
                            case "LGNSESEXP":
                                String errorMsg = statusResponse.message;
                                DialogHelper.showSessionExpiredDialog(fragment.binding.getRoot(),
                                        fragment,
                                        errorMsg);
                                break;
                            // The server rejected a past schedule date. The input is cleared and a
                            // localized message is shown in a dialog that ignores outside touches.
                            case "SCHPSTDT":
                                fragment.clearOtpInput();
                                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.activity);
                                String appName = fragment.getResources().getString(R.string.app_name_local);
                                builder.setTitle(appName);
                                builder.setMessage(LocalizationManager.getInstance().getString("err_past_date"));
                                builder.setPositiveButton(LocalizationManager.getInstance().getString("btn_ok"),
                                        new DialogClickListener(0, fragment));
                                final Dialog dialog = builder.create();
                                dialog.setCanceledOnTouchOutside(false);
                                if (!dialog.isShowing())
                                    dialog.show();
                                break;
                            case "SERERR":
                            case "TIMEOUTERR":
                                // Always uses the auto-pay create path as the request code, which
                                // onMessage maps to createAutoPay.
                                AppStateHolder.appState.showDialog(statusCode, "CustomerAPI/AutoPay/CreateStep2", fragment);
                                break;
                            default:
                                UiHelper.getInstance().showAlertDialog(fragment.activity, statusResponse.message, fragment.isVisible());
                                break;

                        }
                    }
                }
                break;
            // Any other resource status only reaches the logging calls.
            default:
                Logger.getInstance();
                fragment.activity.getString(R.string.log_case_not_found);
                break;

        }
    }

}
