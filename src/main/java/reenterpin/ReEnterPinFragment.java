/*
 * Drives the screen where a user enters an MPIN a second time and sends it either as a
 * registration step or as a forgot-MPIN step. Arguments fill the view model's createdPin, and the
 * layout is bound to the view model and to this fragment. Each request method asks the view model
 * for an encrypted MpinSetup, signs it under a method name, enqueues it and observes the reply
 * through ResponseObserver. lastRequestMethod is the state shared by the request methods,
 * showError and onMessage: it records which call ran last so an error dialog can name it, and
 * onMessage maps such a name back to the matching request method.
 */
package reenterpin;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.melbevio.pop.R;

import app.binding.OtpBaseBinding;
import app.contact.ImageCaptureHelper;
import app.observer.ResponseObserver;
import com.dalneTor.domain.model.response.CustomerProfile2;
import app.core.result.ResourceLiveData;
import app.api.ApiClient;
import app.api.ApiResult;
import app.api.RequestSigner;
import app.binding.adapters.DialogHelper;
import app.analytics.AppStateHolder;
import app.json.JsonSerializer;
import app.offer.DialogCallback;
import app.payment.model.CustomerProfile;
import app.payment.model.MpinSetup;
import app.photopicker.NetworkAwareFragment;
import app.photopicker.OptionDialogListener;
import app.profile.DismissDialogClickListener;
import androidx.core.content.ContextCompat;
import app.util.AnalyticsManager;
import app.util.UiHelper;
import api.callbacks.CustomerApiRequests;
import api.callbacks.LoginService;
import api.callbacks.ClassParseCallback;
import api.callbacks.ModelCallbackK;
import localization.LocalizationManager;
import network.NetworkUtils;

public class ReEnterPinFragment extends NetworkAwareFragment implements View.OnClickListener, DialogCallback {

    public OtpBaseBinding binding;
    public ReEnterPinViewModel viewModel;
    public String callingFrom;
    public CustomerProfile regStepOneRequest;
    public Context attachedContext;
    /**
     * Passed as the only numeric argument in the app-state reset done in onResume.
     */
    public static final int defaultCode = 0;
    /**
     * Name of the last request sent. It starts as the registration step, so an error shown before
     * any request names that step; both request methods overwrite it before enqueuing.
     */
    private String lastRequestMethod = "CustomerAPI/Registrations/Step4";

    /**
     * Dispatches on an exact method name: the registration step-4 name reruns
     * requestRegistrationStep4 and the forgot-MPIN step-3 name reruns requestForgotMpin. A null,
     * empty or any other string does nothing.
     */
    @Override
    public void onMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            if ("CustomerAPI/Registrations/Step4".equals(message)) {
                this.requestRegistrationStep4();
            } else if ("CustomerAPI/Login/ForgotMPINStep3".equals(message)) {
                this.requestForgotMpin();
            }
        }
    }

    /**
     * Keeps the context for network checks, dialog building and request building; the request
     * methods and showError rely on this having run.
     */
    @Override
    public void onAttach(Context context) {
        this.attachedContext = context;
        super.onAttach(context);
    }

    @Override
    public void onConfirm(boolean confirm, DialogInterface dialog, String host) {
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final LoginService repository = LoginService.getInstance();
        CustomerApiRequests repository2 = CustomerApiRequests.getThirdInstance();
        // The view model is scoped to this fragment's own store, so it survives configuration
        // changes for this fragment only; the factory hands it the two repositories.
        viewModel = new ViewModelProvider(getViewModelStore(), new ReEnterPinViewModelFactory(repository, repository2)).get(ReEnterPinViewModel.class);
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "ReEnterPinFragment");
        if (getArguments() != null) {
            // Reset from the arguments on each onCreate, where a missing key leaves createdPin
            // null, while callingFrom falls back to an empty string rather than null.
            viewModel.createdPin = getArguments().getString("createdPin");
            callingFrom = getArguments().getString("callingFrom", "");
            regStepOneRequest = getArguments().getParcelable("regStepOneReqModel");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // onResume and showError read views from this binding, so they depend on this having run
        // first.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_re_enter_m_pin, container, false);
        binding.setViewModel(LocalizationManager.getInstance());
        binding.setOtpModel(viewModel);
        binding.setListener(this);
        ImageCaptureHelper.setLocalizedText("ttl_re_enter_m_pin", binding.toolbarBinding.titleText);
        binding.toolbarBinding.backButton.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // Only the toolbar back button is handled; any other view passed in is ignored.
        if (v == binding.toolbarBinding.backButton) {
            requireActivity().onBackPressed();
        }
    }

    @Override
    public void onResume() {
        UiHelper.getInstance().setStatusBarColor2(getActivity(), ContextCompat.getColor(requireActivity(), R.color.aquamarine));
        super.onResume();
        // Resets shared app state each time the screen returns: every flag is false, every text
        // argument is empty and the numeric argument is defaultCode, 0.
        AppStateHolder.appState.applyFilters(false, "", "", "", false, false,
                false, false, false, defaultCode, false, false,
                false, false, false, false, false, false, false, false, false);
        AppStateHolder.appState.setRefreshing(false);
        // Hands the OTP input view to UiHelper's delayed runner once the view exists and the
        // screen is resumed.
        UiHelper.getInstance().runDelayed(attachedContext, binding.otpView);
    }

    public void requestForgotMpin() {
        // When the network is unavailable nothing is sent and nothing is reported; the network
        // listener is unregistered only once a request is actually going out.
        if (NetworkUtils.getInstance().isNetworkAvailable(attachedContext)) {
            unregisterNetworkListener();
            MpinSetup request = viewModel.buildLoginRequest(attachedContext);
            final ResourceLiveData<CustomerProfile2> data = new ResourceLiveData<>();
            RequestSigner signer = RequestSigner.getInstance();
            String json = new JsonSerializer().toJson(request);
            // Recorded before sending so that a failure reported for this call makes showError
            // name the forgot-MPIN step.
            lastRequestMethod = "CustomerAPI/Login/ForgotMPINStep3";
            String body = signer.buildRequestBody(json, "CustomerAPI/Login/ForgotMPINStep3");
            ApiClient.getInstance().enqueueRequest(body, new ClassParseCallback(data));
            // The callback parses the reply into data. Observing with the view lifecycle owner
            // ties delivery to the view, so this method must run after onCreateView, and updates
            // stop once the view is destroyed.
            data.observe(getViewLifecycleOwner(), new ResponseObserver(this, 2));
        }
    }

    /**
     * Same flow as requestForgotMpin, differing only in the method name that is recorded and
     * signed.
     */
    public void requestRegistrationStep4() {
        if (NetworkUtils.getInstance().isNetworkAvailable(attachedContext)) {
            unregisterNetworkListener();
            MpinSetup request = viewModel.buildLoginRequest(attachedContext);
            final ResourceLiveData<CustomerProfile2> data = new ResourceLiveData<>();
            RequestSigner signer = RequestSigner.getInstance();
            String json = new JsonSerializer().toJson(request);
            lastRequestMethod = "CustomerAPI/Registrations/Step4";
            String body = signer.buildRequestBody(json, "CustomerAPI/Registrations/Step4");
            ApiClient.getInstance().enqueueRequest(body, new ClassParseCallback(data));
            data.observe(getViewLifecycleOwner(), new ResponseObserver(this, 2));
        }
    }

    /**
     * Picks a dialog by status code; a null result or an empty status shows nothing. Example:
     * status TIMEOUTERR after requestForgotMpin passes "CustomerAPI/Login/ForgotMPINStep3" and
     * this fragment to the app-state dialog.
     */
    public void showError(ApiResult result) {
        if (result != null && !TextUtils.isEmpty(result.status)) {
            switch (result.status) {
                case "SERERR":
                case "TIMEOUTERR":
                    AppStateHolder.appState.showDialog(result.status, lastRequestMethod, this);
                    break;
                // Invalid or duplicate PIN: a plain alert titled with the app name shows the
                // result's message, and its OK button gets DismissDialogClickListener(4).
                case "INSPIN":
                case "DUPPIN":
                    AlertDialog.Builder builderss = new AlertDialog.Builder(attachedContext);
                    String pinTitle = attachedContext.getString(R.string.app_name_local);
                    builderss.setTitle(pinTitle);
                    builderss.setMessage(result.message);
                    builderss.setPositiveButton(LocalizationManager.getInstance().getString("btn_ok"), new DismissDialogClickListener(4));
                    builderss.show();
                    break;
                // Session and account errors go to the shared session-expired dialog, which is
                // anchored on the root view, so binding must already exist.
                case "SESEXP":
                case "LGNSESEXP":
                case "ACCERR":
                    final String message = result.message;
                    DialogHelper.showSessionExpiredDialog(binding.getRoot(), this, message);
                    break;
                // Any other status, including unknown ones, shows the result's message with an OK
                // button handled by OptionDialogListener, which is given frameLayoutMain.
                default:
                    AlertDialog.Builder builders = new AlertDialog.Builder(attachedContext);
                    String title = attachedContext.getString(R.string.app_name_local);
                    builders.setTitle(title);
                    builders.setMessage(result.message);
                    builders.setPositiveButton(LocalizationManager.getInstance().getString("btn_ok"), new OptionDialogListener(this, R.id.frameLayoutMain, 1));
                    builders.show();
                    break;
            }
        }
    }
}
