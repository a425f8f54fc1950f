/*
 * Collects the customer's MPIN, encrypts it with the session's triple-DES key and IV, and attaches
 * it to one pending request: add, edit or disable a payee, create or edit an auto-pay, or a
 * scheduled fund transfer. onCreate copies flags and request models from the arguments Bundle into
 * public fields and gives the view model its three repository references. onMessage routes a
 * service ID string to the matching submit method. Each submit method checks connectivity, reads
 * the PIN from the binding, and observes the repository result with an observer built from this
 * fragment and an int code. handleApiError and handleAddBillerResult turn status codes into
 * dialogs or navigation, so onCreateView must have run before any of these methods.
 */
package app.mpin;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.dalneTor.domain.model.response.BillAccount;
import com.dalneTor.domain.model.response.BillSchedule;
import com.dalneTor.domain.model.response.Beneficiary;
import com.dalneTor.domain.model.response.Biller;
import com.dalneTor.domain.model.response.BillerInfo;
import com.dalneTor.domain.model.response.DataResponse;
import com.melbevio.pop.R;

import api.callbacks.CustomerApiRequests;

import app.analytics.AppStateHolder;
import app.api.ApiResult;
import app.binding.adapters.DialogHelper;
import app.core.result.Resource;
import app.databinding2.MPinScreenBinding;
import app.dispatch2.CallbackDispatcher;
import app.dispatch2.ResultDispatcher;
import app.offer.DialogCallback;
import app.payment.model.AutoPayOtpRequest;
import app.payment.model.BeneficiaryValidationRequest;
import app.payment.model.OptionalIdFlagParcel;
import app.payment.model.OtpValidationPayload;
import app.payment.model.TransactionRequest;
import app.payment.model.FundTransferStepOneRequest;
import app.payment.model.ValidationRequest;
import app.photopicker.NetworkAwareFragment;
import app.photopicker.PhotoPickerActivity;
import androidx.core.content.ContextCompat;
import app.contact.ImageCaptureHelper;
import app.util.AnalyticsManager;
import app.util.AppUtils;
import app.util.UiHelper;

import localization.LocalizationManager;

import logging.Logger;

import network.NetworkUtils;

import session.SessionManager;

import java.util.Objects;

public class MpinFragment extends NetworkAwareFragment implements DialogCallback {

    /**
     * Assigned in onCreateView and null before it; every submit method reads the PIN from
     * binding.mPinInput, so none may run before the view exists.
     */
    public MPinScreenBinding binding;
    public MpinViewModel viewModel;
    /**
     * Captured in onAttach and used for network checks, dialogs and keyboard calls; the auto-pay
     * methods cast it to PhotoPickerActivity, so the host must be that activity when they run.
     */
    public Context context5;
    public String callingFrom;
    public boolean isSendMoney;
    public boolean isAddPayee;

    public boolean isEditPayee;
    public boolean isDeletePayee;
    public boolean isAutoPaySetup;
    public BillAccount billerModel;
    /**
     * Sent with both auto-pay requests and read by handleAddBillerResult together with
     * billerModel, so both must be present when that result arrives.
     */
    public BillSchedule postAutoPayModel;
    public boolean isFundTransfer;
    public boolean isScheduledOrRecurringFundTransfer;
    public FundTransferStepOneRequest ftStepOneRequest;
    public boolean saving;
    public String description;
    public Beneficiary payeeDetails;
    /**
     * Filled from the "ftStepTwoRequest" argument; the scheduled transfer uses the separate field
     * below, read under a different key.
     */
    public TransactionRequest ftStepTwoRequest;
    public TransactionRequest scheduledFundTransferRequest;
    public int retryCount;
    public String withdrawalConfirmBSFragment;
    public boolean isAutoPayEdit;
    public static final int CODE_NONE = 0;
    public String sendMoneyFrequency;
    public String sendMoneyOccurrence;

    /**
     * Attaches an empty Bundle, so getArguments() is non-null but onCreate reads defaults (false
     * or null) unless the caller puts the expected keys into that Bundle before onCreate runs.
     */
    public static MpinFragment newInstance() {
        Bundle args = new Bundle();
        MpinFragment fragment = new MpinFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onAttach(Context context) {
        // Stored before the superclass call so the context is already set when onCreate later uses
        // it.
        context5 = context;
        super.onAttach(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tags the screen with a fixed name that differs from the class name.
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "CommonMPinFragment");

        // Missing keys yield false for booleans and null for strings and parcelables, so every
        // request model may be null at submit time.
        if (getArguments() != null) {
            isSendMoney = getArguments().getBoolean("isSendMoney");
            callingFrom = getArguments().getString("callingFrom");
            payeeDetails = getArguments().getParcelable("payeeDetails");
            isEditPayee = getArguments().getBoolean("isEditPayee");
            isDeletePayee = getArguments().getBoolean("isDeletePayee");
            isAddPayee = getArguments().getBoolean("isAddPayee");
            isAutoPaySetup = getArguments().getBoolean("isAutoPaySetup");
            isAutoPayEdit = getArguments().getBoolean("isAutoPayEdit");
            isFundTransfer = getArguments().getBoolean("isFundTransfer");
            isScheduledOrRecurringFundTransfer = getArguments().getBoolean("isScheduledOrRecurringFundTransfer");
            ftStepOneRequest = getArguments().getParcelable("ftStepOneRequest");
            ftStepTwoRequest = getArguments().getParcelable("ftStepTwoRequest");
            // The key differs from the field name; a caller using "scheduledFundTransferRequest"
            // would leave this field null and make the ScheduledFTStep2 branch in onMessage do
            // nothing.
            scheduledFundTransferRequest = getArguments().getParcelable("FundTransferScheduledOrRecurringRequestObject");
            sendMoneyFrequency = getArguments().getString("sendMoneyFrequency");
            sendMoneyOccurrence = getArguments().getString("sendMoneyOccurrence");
            postAutoPayModel = getArguments().getParcelable("PostAutoPayModel");
            billerModel = getArguments().getParcelable("billerModel");
            saving = getArguments().getBoolean("saving");
            description = getArguments().getString("description");
            withdrawalConfirmBSFragment = getArguments().getString("WithdrawalConfirmBSFragment");
        }

        // Scoped to this fragment, so the same view model survives configuration changes, while
        // the repository fields below are assigned again on every onCreate.
        viewModel = new ViewModelProvider(this).get(MpinViewModel.class);
        // Lazily create the shared repository instance before wiring the view model
        if (CustomerApiRequests.instance == null) {
            CustomerApiRequests.instance = new CustomerApiRequests();
        }
        // Only this reference shares the lazily created singleton; the other two come from
        // separate static accessors.
        viewModel.authRepository = CustomerApiRequests.instance;
        viewModel.sessionRepository = CustomerApiRequests.getThirdInstance();
        viewModel.transactionRepository = CustomerApiRequests.getLegacyInstance();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = (MPinScreenBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_mpin_common, container, false);
        ImageCaptureHelper.setLocalizedText("info_enter_mpin", binding.topText);
        ImageCaptureHelper.setLocalizedText("lbl_or", binding.orText);
        ImageCaptureHelper.setLocalizedText("lbl_use_fingerprint", binding.bioMetricText);
        binding.mPinInput.addTextChangedListener(new PinTextWatcher(this));
        // Bound to the view lifecycle, so the callback is removed when the view is destroyed and a
        // recreated view does not stack a second one.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new ExitConfirmCallback(this));
        return binding.getRoot();
    }

    @Override
    public final void onResume() {
        UiHelper.getInstance().setStatusBarColor2(getActivity(), ContextCompat.getColor(requireActivity(), R.color.aquamarine));
        super.onResume();
        // Sets the shared app-state header title from the "ttl_approve_transaction" localization
        // key; the remaining positional flags are passed through unchanged.
        AppStateHolder.appState.applyFilters(true, LocalizationManager.getInstance().getString("ttl_approve_transaction"),
                "", "", true, true,
                false, true, false, 0, false,
                false, false, false, false,
                false, false, false, false,
                false, false);

        AppStateHolder.appState.setRefreshing(false);
        // Focus is requested first, then the focused input is handed to UiHelper.runDelayed after
        // the header is updated.
        binding.mPinInput.requestFocus();

        UiHelper.getInstance().runDelayed(context5, binding.mPinInput);
    }

    @Override
    public final void onMessage(String serviceID) {

        if (!TextUtils.isEmpty(serviceID)) {
            switch (serviceID) {
                case "CustomerAPI/Beneficiaries/AddBeneficiary":
                    addBeneficiary();
                    break;

                case "CustomerAPI/AutoPay/CreateStep2":
                    createAutoPayStep2();
                    break;

                case "CustomerAPI/Beneficiaries/Disable":
                    disablePayee();
                    break;

                case "CustomerAPI/Beneficiaries/Edit":
                    editPayee();
                    break;

                case "CustomerAPI/FundTransfers/ScheduledFTStep2":
                    // Guarded because the argument may be absent; submitScheduledFundTransfer
                    // checks again.
                    if (scheduledFundTransferRequest != null) {
                        submitScheduledFundTransfer(scheduledFundTransferRequest);
                    }
                    break;

                case "CustomerAPI/AutoPay/EditStep2":
                    editAutoPay();
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Does nothing when the network is unavailable. The PIN is encrypted before sending, and
     * requireNonNull throws if the input has no text.
     */
    public final void addBeneficiary() {
        if (NetworkUtils.getInstance().isNetworkAvailable(context5)) {
            unregisterNetworkListener();
            BeneficiaryValidationRequest beneficiaryRequest = new BeneficiaryValidationRequest();
            OtpValidationPayload preValidation = new OtpValidationPayload();
            preValidation.setValidationType("MPIN");
            preValidation.setKey(AppUtils.getInstance().encrypt3Des(Objects.requireNonNull(binding.mPinInput.getText()).toString(), SessionManager.getInstance().securityKeys.getTripleDESKey(), SessionManager.getInstance().securityKeys.getTripleDESIV()));
            beneficiaryRequest.setPreValidationModel(preValidation);
            beneficiaryRequest.setBeneficiaryDetails(payeeDetails);
            // Observed with the fragment as lifecycle owner, so the observer is tied to the
            // fragment rather than to its view.
            viewModel.authRepository.addBeneficiary(beneficiaryRequest).observe(this, new TransferResultObserver(this, 1));
        }
    }

    /**
     * Unlike the payee methods, this one registers the network listener through the host activity
     * before sending; the cast fails if the host is a different activity.
     */
    public final void createAutoPayStep2() {
        if (NetworkUtils.getInstance().isNetworkAvailable(context5)) {
            ((PhotoPickerActivity)context5).registerNetworkListener();
            AutoPayOtpRequest autoPayCreateOrEditRequest = new AutoPayOtpRequest();
            autoPayCreateOrEditRequest.setValidationType("MPIN");
            autoPayCreateOrEditRequest.setPostAutoPayModel(postAutoPayModel);
            autoPayCreateOrEditRequest.setKey(AppUtils.getInstance().encrypt3Des(Objects.requireNonNull(binding.mPinInput.getText()).toString(), SessionManager.getInstance().securityKeys.getTripleDESKey(), SessionManager.getInstance().securityKeys.getTripleDESIV()));
            // Observed with the view lifecycle owner, so the observer is removed when the view is
            // destroyed.
            viewModel.transactionRepository.createAutoPayStep2(autoPayCreateOrEditRequest).observe(getViewLifecycleOwner(), new TransferResultObserver(this, 0));
        }
    }

    /**
     * Builds the same request shape as createAutoPayStep2 but calls the edit endpoint and
     * dispatches through ResultDispatcher with code 15.
     */
    public final void editAutoPay() {
        if (NetworkUtils.getInstance().isNetworkAvailable(context5)) {
            ((PhotoPickerActivity)context5).registerNetworkListener();
            AutoPayOtpRequest autoPayRequest = new AutoPayOtpRequest();
            autoPayRequest.setValidationType("MPIN");
            autoPayRequest.setPostAutoPayModel(postAutoPayModel);
            autoPayRequest.setKey(AppUtils.getInstance().encrypt3Des(Objects.requireNonNull(binding.mPinInput.getText()).toString(), SessionManager.getInstance().securityKeys.getTripleDESKey(), SessionManager.getInstance().securityKeys.getTripleDESIV()));
            viewModel.transactionRepository.editAutoPayStep2(autoPayRequest).observe(getViewLifecycleOwner(), new ResultDispatcher(this, 15));
        }
    }

    public final void editPayee() {
        if (NetworkUtils.getInstance().isNetworkAvailable(context5)) {
            unregisterNetworkListener();
            BeneficiaryValidationRequest beneficiaryRequest = new BeneficiaryValidationRequest();
            OtpValidationPayload preValidation = new OtpValidationPayload();
            preValidation.setValidationType("MPIN");
            preValidation.setKey(AppUtils.getInstance().encrypt3Des(Objects.requireNonNull(binding.mPinInput.getText()).toString(), SessionManager.getInstance().securityKeys.getTripleDESKey(), SessionManager.getInstance().securityKeys.getTripleDESIV()));
            beneficiaryRequest.setPreValidationModel(preValidation);
            beneficiaryRequest.setBeneficiaryDetails(payeeDetails);
            // The result goes to a CallbackDispatcher with code 14 rather than the
            // TransferResultObserver that addBeneficiary uses.
            viewModel.authRepository.editBeneficiary(beneficiaryRequest).observe(this, new CallbackDispatcher(this, 14));

        }
    }

    /**
     * Disables by ID only: payeeDetails must be non-null here, or getBeneficiaryId throws.
     */
    public final void disablePayee() {
        if (NetworkUtils.getInstance().isNetworkAvailable(context5)) {
            unregisterNetworkListener();
            ValidationRequest validationRequest = new ValidationRequest();
            OtpValidationPayload preValidation = new OtpValidationPayload();
            preValidation.setValidationType("MPIN");
            preValidation.setKey(AppUtils.getInstance().encrypt3Des(Objects.requireNonNull(binding.mPinInput.getText()).toString(), SessionManager.getInstance().securityKeys.getTripleDESKey(), SessionManager.getInstance().securityKeys.getTripleDESIV()));
            OptionalIdFlagParcel optionalIdFlagParcel = new OptionalIdFlagParcel();
            optionalIdFlagParcel.setId(payeeDetails.getBeneficiaryId());
            // The flag is always TRUE for this request.
            optionalIdFlagParcel.setFlag(Boolean.TRUE);
            validationRequest.setPreValidationModel(preValidation);
            validationRequest.setRequestByIdFlag(optionalIdFlagParcel);
            viewModel.authRepository.disableBeneficiary(validationRequest).observe(this, new TransactionResultObserver(this, 1));

        }
    }

    /**
     * The parameter shadows the field; onMessage passes the field itself, so setting the
     * pre-validation model below also mutates the stored request.
     */
    public final void submitScheduledFundTransfer(TransactionRequest scheduledFundTransferRequest) {
        if (NetworkUtils.getInstance().isNetworkAvailable(context5) && scheduledFundTransferRequest != null) {
            unregisterNetworkListener();
            OtpValidationPayload preValidation = new OtpValidationPayload();
            preValidation.setValidationType("MPIN");
            preValidation.setKey(AppUtils.getInstance().encrypt3Des(Objects.requireNonNull(binding.mPinInput.getText()).toString(), SessionManager.getInstance().securityKeys.getTripleDESKey(), SessionManager.getInstance().securityKeys.getTripleDESIV()));
            scheduledFundTransferRequest.setPreValidationModel(preValidation);
            viewModel.sessionRepository.scheduleFundTransferStep2(scheduledFundTransferRequest).observe(this, new TransactionResultObserver(this, 0));
        }
    }

    /**
     * A null response is ignored, but a non-null response with a null status throws, because a
     * String switch rejects null.
     */
    public final void handleApiError(ApiResult statusResponse, String serviceId) {
        if (statusResponse != null) {
            String status = statusResponse.status;

            switch (status) {
                // The three session-related codes share one dialog, which shows the server's
                // message.
                case "LGNSESEXP", "SESEXP", "ACCERR" -> {
                    DialogHelper.showSessionExpiredDialog(binding.getRoot(), this, statusResponse.message);
                }
                case "SERERR" -> {
                    AppStateHolder.appState.showDialog(status, serviceId, this);
                }
                // Clears the PIN and hides the keyboard before the dialog so the rejected attempt
                // cannot be resubmitted.
                case "ATMPEX" -> {
                    binding.mPinInput.setText("");
                    UiHelper.getInstance().hideKeyboardForView(context5, binding.mPinInput);
                    DialogHelper.showSessionExpiredDialog(binding.getRoot(), this, statusResponse.message);
                }
                // SERERR and TIMEOUTERR forward the caller's service ID to showDialog with this
                // fragment as callback.
                case "TIMEOUTERR" -> {
                    AppStateHolder.appState.showDialog(status, serviceId, this);
                }
                // Any other status clears the PIN and shows the server's message, passing the
                // current visibility to the alert helper.
                default -> {
                    binding.mPinInput.setText("");
                    UiHelper.getInstance().showAlertDialog(context5, statusResponse.message, isVisible());
                }
            }
        }
    }

    /**
     * Static result handler for the add-biller or auto-pay create flow. It registers the network
     * listener first, whatever the outcome, then branches on the resource status.
     */
    public static void handleAddBillerResult(MpinFragment fragment, Resource resource) {
        fragment.registerNetworkListener();

        switch (resource.getStatus()) {
            // Arrow cases do not fall through, so a SUCCESS never reaches the ERROR branch.
            // Nothing happens unless the response carries a non-empty message.
            case SUCCESS ->{
                DataResponse data = (DataResponse) resource.getData();
                if (data != null && !TextUtils.isEmpty(data.getMessage())) {
                    Bundle data5 = new Bundle();

                    BillerInfo billerInfo = new BillerInfo();
                    // The creation date is taken from the session's current server date, and the
                    // tag, provider and schedule type are copied from the two stored models.
                    billerInfo.setCrd(SessionManager.getInstance().appSettings.getCurrentServerDate());
                    billerInfo.setBillTag(fragment.billerModel.getBillTag());
                    billerInfo.setProviderName(fragment.billerModel.getProviderName());
                    billerInfo.setBillScheduleType(fragment.postAutoPayModel.getBillScheduleType());

                    Biller provider = new Biller();
                    provider.setBillerName(fragment.billerModel.getProviderName());

                    data5.putParcelable("addBillerResponse", billerInfo);
                    data5.putParcelable("provider", provider);
                    data5.putString("string", data.getMessage());
                    data5.putString("callingFrom", "AutoPayFragment");
                    data5.putBoolean("saving", fragment.saving);
                    data5.putString("description", fragment.description);
                    data5.putString("WithdrawalConfirmBSFragment", fragment.withdrawalConfirmBSFragment);

                    // Replaces this fragment's arguments with the result Bundle before it is
                    // handed to openFragment with the target name "AddBillerStatusFragment".
                    fragment.setArguments(data5);

                    AppStateHolder.appState.openFragment("TorlaLio", "BillPay", fragment, "AddBillerStatusFragment");
                }
            }
            case ERROR -> {
                ApiResult statusResponse = resource.getStatusResponse();
                // Errors without a status code are ignored silently.
                if (statusResponse != null && !TextUtils.isEmpty(statusResponse.status)) {
                    String status = statusResponse.status;

                    switch (status) {
                        case "LGNSESEXP", "SESEXP", "ACCERR" -> {
                            String message = statusResponse.message;
                            DialogHelper.showSessionExpiredDialog(fragment.binding.getRoot(), fragment, message);
                        }
                        case "TIMEOUTERR" -> {
                            // Both TIMEOUTERR and SERERR pass the fixed create-step-2 service ID
                            // regardless of which call failed.
                            AppStateHolder.appState.showDialog(status, "CustomerAPI/AutoPay/CreateStep2", fragment);
                        }
                        case "SERERR" -> {
                            AppStateHolder.appState.showDialog(status, "CustomerAPI/AutoPay/CreateStep2", fragment);
                        }
                        // Unlike handleApiError's default, this branch leaves the PIN input
                        // untouched.
                        default -> {
                            UiHelper.getInstance().showAlertDialog(fragment.context5, statusResponse.message, fragment.isVisible());
                        }
                    }
                }
            }
            // Any other status, such as one not yet finished, is only logged.
            default -> Logger.getInstance().d(fragment.context5.getString(R.string.log_case_not_found));
        }
    }

    @Override
    public final void onConfirm(boolean isPositive, DialogInterface dialog, String message) {
        // Only a negative answer navigates, to ManagePayeeFragment; a positive answer leaves the
        // screen as it is.
        if (!isPositive) {
            AppStateHolder.appState.openFragment("TorlaLio", "app", this, "ManagePayeeFragment");
        }
    }
}
