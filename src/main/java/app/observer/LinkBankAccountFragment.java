/*
 * Collects a bank account number for the bank chosen earlier, sends a signed registration step-two
 * or account-confirmation request, and on success opens the OTP screen. onCreate gets the view
 * model from the factory and copies the bank, step-one data and caller tag from the arguments into
 * it. onCreateView binds the layout and observes the account number. submitStepTwo and
 * confirmCustomerAccount serialize a request, sign it with its endpoint path, enqueue it and
 * observe a fresh live data whose result goes to handleLinkResult. The endpoint path also serves
 * as the callFrom key, so onMessage can re-send the matching request when a retry dialog answers.
 */
package app.observer;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.AppStateHolder;
import app.api.ApiClient;
import app.api.ApiResult;
import app.api.RequestSigner;
import app.binding.BaseAcceptTermsBinding;
import app.binding.adapters.DialogHelper;
import app.contact.ImageCaptureHelper;
import app.core.result.Resource;
import app.core.result.ResourceLiveData;
import app.dispatch2.ResultObserver;
import app.json.JsonSerializer;
import app.offer.DialogCallback;
import app.otp.OtpFragment;
import app.photopicker.NetworkAwareFragment;
import app.payment.model.AccountConfirmRequest;
import app.payment.model.CustomerProfile;
import app.payment.model.CustomerProfile2;
import androidx.core.content.ContextCompat;
import app.util.AnalyticsManager;
import app.util.AppUtils;
import app.util.PrefsManager;
import app.util.UiHelper;
import app.vehicle.FragmentResultDispatcher;
import api.callbacks.BillersService;
import api.callbacks.CustomerApiRequests;
import api.callbacks.ModelCallbackL;
import api.callbacks.OtpTokenCallback;
import com.dalneTor.domain.model.response.OtpToken;
import com.melbevio.pop.R;
import localization.LocalizationManager;
import logging.Logger;
import network.NetworkUtils;
import session.SessionManager;

import java.util.Objects;
import androidx.annotation.NonNull;

public class LinkBankAccountFragment extends NetworkAwareFragment
        implements View.OnClickListener, DialogCallback {
    /**
     * Scoped to this fragment's ViewModelStore, so it outlives view recreation; its public fields
     * hold the bank, account and step-one data that requests are built from.
     */
    public LinkBankAccountViewModel viewModel;
    /**
     * A second reference to the view model's step-one model, passed on to the OTP screen on
     * success.
     */
    public CustomerProfile regStepOneReqModel;
    public BaseAcceptTermsBinding binding;

    /**
     * Set in onAttach before super; prefs, network checks, links and dialogs all use it, so it is
     * only valid while attached.
     */
    public Context context;

    public static final int initialState = 0;


    @Override
    public void onAttach(Context context) {
        this.context = context;
        super.onAttach(context);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "LinkBankAccountFragment");
        LinkBankAccountViewModelFactory factory = new LinkBankAccountViewModelFactory(CustomerApiRequests.getThirdInstance(), BillersService.getOffersInstance());
        // After recreation this returns the existing model, but the block below still re-reads the
        // arguments and overwrites its bank, step-one model and callingFrom.
        viewModel = new ViewModelProvider(getViewModelStore(), factory).get(LinkBankAccountViewModel.class);
        Bundle bundle = getArguments();
        // Without arguments bankModel stays null, and buildRequest and validateAccountNumber read
        // it unguarded.
        if (bundle != null) {
            viewModel.bankModel = bundle.getParcelable("bankModel");
            viewModel.regStepOneReqModel = bundle.getParcelable("regStepOneReqModel");
            regStepOneReqModel = viewModel.regStepOneReqModel;
            viewModel.callingFrom = bundle.getString("callingFrom");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_link_bank_account, container, false);
        // The binding's accepted flag comes from the "isNightMode" preference, false when it was
        // never stored.
        binding.setAccepted(PrefsManager.getInstance(context).getBoolean("isNightMode", false));
        ImageCaptureHelper.setLocalizedText("ttl_link_bank_account", binding.toolbar.titleText);
        binding.setStrings(LocalizationManager.getInstance());
        // The view model is bound as presenter, while onViewCreated binds this fragment as the
        // binding's viewModel variable.
        binding.setPresenter(viewModel);
        binding.toolbar.backButton.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
        // On a recreated view the retained model already has the live data; creating it only when
        // null keeps the typed number.
        if (viewModel.accountNumber == null) {
            viewModel.accountNumber = new MutableLiveData<>();
        }
        // Tied to the view lifecycle, so the observer is dropped when the view is destroyed and
        // re-added for each new view.
        viewModel.accountNumber.observe(getViewLifecycleOwner(), new ResponseObserver(this, 0));
        // Both text views get a clickable link whose URL comes from the session's app settings,
        // with labels from LocalizationManager.
        UiHelper.getInstance().setClickableLink(context, binding.descriptionText, LocalizationManager.getInstance().getString("lbl_one_world_terms"), LocalizationManager.getInstance().getString("lnk_one_world_terms_conditions"), SessionManager.getInstance().appSettings.getOwtncurl());
        UiHelper.getInstance().setClickableLink(context, binding.subtitleText, LocalizationManager.getInstance().getString("lbl_one_world_privacy_dec"), LocalizationManager.getInstance().getString("lbl_one_world_privacy_policy"), SessionManager.getInstance().appSettings.getOwprvplcurl());
        return binding.getRoot();
    }

    /**
     * Empty input passes: only a non-empty number that fails the bank's regex shows the error and
     * returns false, e.g. "" → true, error cleared.
     */
    public boolean validateAccountNumber() {
        if (!TextUtils.isEmpty(viewModel.accountNumber.getValue()) && !AppUtils.getInstance().matchesPattern(Objects.requireNonNull(viewModel.accountNumber.getValue()), viewModel.bankModel.getAcNoRegEx())) {
            ImageCaptureHelper.setLocalizedError("err_acc_no", binding.inputLayout);
            return false;
        }
        // Clears any error left by an earlier failed check.
        binding.inputLayout.setError("");
        return true;
    }

    @Override
    public void onClick(View v) {
        // Only the back button is handled here; any other view passed in is ignored.
        if (v == binding.toolbar.backButton) {
            requireActivity().onBackPressed();
        }
    }


    public void submitStepTwo() {
        // When no network is reported, the method returns without sending anything.
        if (NetworkUtils.getInstance().isNetworkAvailable(context)) {
            // The network listener stays off while the request is in flight; handleLinkResult
            // turns it back on for every result status.
            unregisterNetworkListener();
            CustomerProfile2 request = viewModel.buildRequest();
            // A new live data per call gives each submission its own observer, bound to the
            // current view lifecycle.
            ResourceLiveData liveData = new ResourceLiveData<>();
            String body = new JsonSerializer().toJson(request);
            // The endpoint path is signed together with the body, and the same string is passed as
            // callFrom so a retry can be routed back here.
            String signedRequest = RequestSigner.getInstance().buildRequestBody(body, "CustomerAPI/Registrations/Step2");
            ApiClient.getInstance().enqueueRequest(signedRequest, new ModelCallbackL(liveData));
            // handleLinkResult gets the result.
            liveData.observe(getViewLifecycleOwner(), r -> handleLinkResult((Resource<OtpToken>) r, "CustomerAPI/Registrations/Step2"));
        }
    }

    public void confirmCustomerAccount() {
        if (NetworkUtils.getInstance().isNetworkAvailable(context)) {
            unregisterNetworkListener();
            // Builds a minimal request of account, bank and the defaults from resetCustomerId,
            // without the step-one fields that buildRequest adds.
            CustomerProfile2 request = new CustomerProfile2();
            request.setAccountNumber(viewModel.accountNumber.getValue());
            // The bank id is parsed from the dropdown value, so a non-numeric value throws
            // NumberFormatException here.
            request.setBankId(Integer.parseInt(viewModel.bankModel.getValue()));
            request.resetCustomerId();
            ResourceLiveData liveData = new ResourceLiveData<>();
            String body = new JsonSerializer().toJson(request);
            String signedRequest = RequestSigner.getInstance().buildRequestBody(body, "CustomerAPI/CustomerAccounts/ConfirmCustomerAccount");
            ApiClient.getInstance().enqueueRequest(signedRequest, new OtpTokenCallback(liveData));
            liveData.observe(getViewLifecycleOwner(), r -> handleLinkResult((Resource<OtpToken>) r, "CustomerAPI/CustomerAccounts/ConfirmCustomerAccount"));
        }
    }

    public void handleLinkResult(Resource<OtpToken> result, String callFrom) {
        // Re-registered first, so the listener is back whatever the status.
        registerNetworkListener();
        switch (result.getStatus()) {
            case SUCCESS:
                OtpToken response =
                        result.getData();
                // A success with no data opens nothing.
                if (response != null) {
                    // Ref code and token go into the session before the OTP screen is added.
                    SessionManager.getInstance().refCode = response.getRefCode();
                    SessionManager.getInstance().setTokenData(response.getTokenData());
                    Bundle bundle2 = new Bundle();
                    bundle2.putParcelable("bankModel", viewModel.bankModel);
                    // Rebuilt from the view model rather than taken from the sent request, so on
                    // the confirmation path it also carries step-one fields when a step-one model
                    // exists.
                    bundle2.putParcelable("regStepTwoReqModel", viewModel.buildRequest());
                    // With no caller passed in, e.g. opened without a "callingFrom" argument,
                    // "LinkBankAccountFragment" is stored in the view model and handed on.
                    if (TextUtils.isEmpty(viewModel.callingFrom)) {
                        viewModel.callingFrom = "LinkBankAccountFragment";
                    }
                    bundle2.putString("callingFrom", viewModel.callingFrom);
                    bundle2.putParcelable("regStepOneReqModel", regStepOneReqModel);
                    UiHelper.getInstance().addFragment(context, OtpFragment.newInstance(), "OtpFragment",
                            bundle2, R.id.frameLayoutMain, 2, false);
                }
                break;
            case ERROR:
                ApiResult errorRes =
                        result.getStatusResponse();
                // An error without a status code shows nothing.
                if (errorRes != null && !TextUtils.isEmpty(errorRes.status)) {
                    String errorCode = errorRes.status;
                    switch (errorCode) {
                        // These three codes all show the session-expired dialog with the server's
                        // message.
                        case "LGNSESEXP":
                        case "SESEXP":
                        case "ACCERR":
                            DialogHelper.showSessionExpiredDialog(binding.getRoot(), this, errorRes.message);
                            break;
                        case "SERERR":
                        case "TIMEOUTERR":
                            // callFrom and this fragment are handed over as the callback;
                            // onMessage recognises the same endpoint strings and re-sends that
                            // request.
                            AppStateHolder.appState.showDialog(errorCode, callFrom, this);
                            break;
                        default:
                            // Any other code shows the server's message in a plain alert;
                            // isVisible() is passed along with it.
                            UiHelper.getInstance().showAlertDialog(context, errorRes.message, isVisible());
                            break;
                    }
                }
                break;
            default:
                // Unhandled status
                Logger.getInstance();
                context.getString(R.string.log_case_not_found);
                break;
        }
    }

    @Override
    public void onConfirm(boolean confirmation, DialogInterface dialog, String callFrom) {
        // Only "oneWorldDialog" is handled: the choice goes into loadingState, which buildRequest
        // sends as memberOfOneWorld, e.g. confirm true → memberOfOneWorld true in step two.
        if (callFrom.equals("oneWorldDialog")) {
            viewModel.loadingState.setValue(confirmation);
            submitStepTwo();
        }
    }


    @Override
    public void onMessage(String callFrom) {
        // Routes a retry by endpoint string; null, empty or unknown keys do nothing.
        if (!TextUtils.isEmpty(callFrom)) {
            switch (callFrom) {
                case "CustomerAPI/Registrations/Step2":
                    submitStepTwo();
                    break;
                case "CustomerAPI/CustomerAccounts/ConfirmCustomerAccount":
                    confirmCustomerAccount();
                    break;
                default:
                    break;
            }
        }
    }


    @Override
    public void onResume() {
        // Status bar colour and keyboard hiding are applied before super.onResume.
        UiHelper.getInstance().setStatusBarColor2(getActivity(), ContextCompat.getColor(requireActivity(), R.color.aquamarine));
        UiHelper.getInstance().hideKeyboard(context);
        super.onResume();
        // Shared app state is reset to these fixed values and refreshing is turned off on every
        // resume of this screen.
        AppStateHolder.appState.applyFilters(false, "", "", "", false, false, false, false, false, 0, false, false, false, false, false, false, false, false, false, false, false);
        AppStateHolder.appState.setRefreshing(false);
    }

    @Override
    public void onViewCreated(@NonNull View createdView, Bundle savedInstanceState) {
        binding.setViewModel(this);
        binding.setViewModel(this);
    }
}
