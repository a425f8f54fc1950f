/*
 * Drives a two-step fund transfer from a fragment. submitStep1 fills in and stores the step-one
 * request, then turns it into JSON, passes it through RequestSigner and enqueues it to FTStep1,
 * with FtStep1Observer watching the reply. submitStep2 sends a request from buildRequest to
 * FTStep2, and onStep2Result either forwards the step-one context to the status screen or shows
 * the error. Server-error and time-out dialogs call back into onMessage, which resends whichever
 * step the endpoint path names. Both steps skip the call entirely when no network is available.
 */
package app.network.mpin;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import api.callbacks.CustomerApiRequests;
import api.callbacks.GsonTypedCallbackA;
import api.callbacks.GsonTypedCallbackB;

import app.api.ApiClient;
import app.api.RequestSigner;
import app.core.result.ResourceLiveData;
import app.dispatch2.FtStep1Observer;
import app.dispatch2.ResultObserver;
import network.NetworkUtils;
import app.offer.DialogCallback;
import app.payment.model.OtpValidationPayload;
import app.payment.model.TransactionRequest;
import app.payment.model.FundTransferStepOneRequest;
import session.SessionManager;

import com.dalneTor.domain.model.response.PaymentCreditor;
import com.dalneTor.domain.model.response.TransactionAuthResponse;
import com.mukesh.OtpView;

import app.json.JsonSerializer;

import app.util.UiHelper;

/**
 * Serves as its own DialogCallback, so a retry dialog opened from onStep2Result routes back into
 * onMessage.
 */
public final class FundTransferPresenter implements DialogCallback {
    public final Fragment fragment;
    public final Context context;
    public final FundTransferViewModel viewModel;
    /**
     * A single bundle reused for every successful step-two reply; each success overwrites the same
     * keys before the bundle becomes the fragment's arguments.
     */
    public final Bundle arguments = new Bundle();
    public final OtpView otpView;
    public String withdrawalConfirm;
    public String description, goalName;
    public boolean saving;
    public String callingFrom;
    public TransactionAuthResponse selectedAccount;
    public PaymentCreditor operators;
    public FundTransferStepOneRequest ftStepOneRequest;

    /**
     * Copies the transfer context out of args; missing keys leave the fields null, or false for
     * saving, except GoalName, which falls back to an empty string. ftStepOneRequest is assigned
     * only when a non-null parcelable is stored under its key.
     */
    public FundTransferPresenter(Fragment fragment, Context context, Bundle args, OtpView otpView) {
        this.otpView = otpView;
        callingFrom = args.getString("callingFrom");
        if (args.containsKey("ftStepOneRequest") && args.getParcelable("ftStepOneRequest") != null)
            ftStepOneRequest = args.getParcelable("ftStepOneRequest");
        operators = args.getParcelable("operators");
        saving = args.getBoolean("saving");
        description = args.getString("description");
        goalName = args.getString("GoalName", "");
        withdrawalConfirm = args.getString("WithdrawalConfirmBSFragment");
        this.fragment = fragment;
        this.context = context;
        // The view model is scoped to the fragment, so recreation returns the same instance, yet
        // its model is replaced on every construction.
        viewModel = new ViewModelProvider(fragment).get(FundTransferViewModel.class);
        viewModel.model = CustomerApiRequests.getFourthInstance();
    }

    @Override
    public void onMessage(String message) {
        // Null or empty messages are ignored, as are paths other than the two below; step 1
        // resends the stored request, while step 2 builds a fresh one from selectedAccount.
        if (!TextUtils.isEmpty(message)) {
            if ("CustomerAPI/FundTransfers/FTStep1".equals(message))
                submitStep1(ftStepOneRequest);
            else if ("CustomerAPI/FundTransfers/FTStep2".equals(message))
                submitStep2(buildRequest());
        }
    }

    /**
     * Confirm does nothing here; the retry path is onMessage.
     */
    @Override
    public void onConfirm(boolean resendOtp, DialogInterface dialog, String message) {}

    public final void submitStep2(TransactionRequest request) {
        // Without a network the call is silently skipped: no request, no observer, no message.
        if (NetworkUtils.getInstance().isNetworkAvailable(context)) {
            // getClass() throws NullPointerException if the model was never set, before any
            // request is built.
            viewModel.model.getClass();
            ResourceLiveData liveData = new ResourceLiveData<>();
            // The request goes out as JSON wrapped by RequestSigner together with the endpoint
            // path, and the callback receives the live data that the observer below watches.
            String token = new app.json.JsonSerializer().toJson(request);
            String hmacMessage = RequestSigner.getInstance().buildRequestBody(token, "CustomerAPI/FundTransfers/FTStep2");
            ApiClient.getInstance().enqueueRequest(hmacMessage, new GsonTypedCallbackB(liveData));
            androidx.lifecycle.Observer observer = this::onStep2Result;
            // With the fragment as lifecycle owner, the reply is delivered only while the fragment
            // is started, and the observer is dropped once the fragment is destroyed.
            liveData.observe(fragment, observer);
        }
    }

    /**
     * The FTStep2 reply: a transfer goes on to the status screen with the step-one request; an
     * error is shown, a server error or time-out with a retry of step 2 (onMessage).
     */
    public final void onStep2Result(Object o) {
        app.core.result.Resource resource = (app.core.result.Resource) o;
        // The progress dialog is dismissed first, whatever the outcome.
        UiHelper.getInstance().dismissProgressDialog(context);
        // A success with null data, an error without a status response, or any other status falls
        // through, so the only effect is the dismissed dialog.
        if (resource.getStatus() == app.core.result.Resource.Status2.SUCCESS && resource.getData() != null) {
            com.dalneTor.domain.model.response.TransferTransaction transfer = (com.dalneTor.domain.model.response.TransferTransaction) resource.getData();
            // A transfer reply without a status is marked successful before it is passed on.
            if (transfer.getStatus() == null) transfer.markSuccess();
            arguments.putParcelable("fundTransferResponse", transfer);
            arguments.putParcelable("ftStepOneRequest", ftStepOneRequest);
            arguments.putParcelable("operators", operators);
            arguments.putString("callingFrom", callingFrom);
            arguments.putBoolean("saving", saving);
            arguments.putString("description", description);
            arguments.putString("GoalName", goalName);
            arguments.putString("WithdrawalConfirmBSFragment", withdrawalConfirm);
            // The status screen receives the transfer together with the step-one request and the
            // same flags this presenter was built from.
            fragment.setArguments(arguments);
            app.analytics.AppStateHolder.appState.openFragment("TorlaLio", "SendMoney", fragment, "TransactionStatusFragment");
        } else if (resource.getStatus() == app.core.result.Resource.Status2.ERROR && resource.getStatusResponse() != null) {
            String status = resource.getStatusResponse().status;
            // Only these two codes offer a retry through this presenter's onMessage; any other
            // error shows the server's message in an alert, given whether the fragment is visible.
            if ("SERERR".equals(status) || "TIMEOUTERR".equals(status)) {
                app.analytics.AppStateHolder.appState.showDialog(status, "CustomerAPI/FundTransfers/FTStep2", this);
            } else {
                UiHelper.showAlertDialog(context, resource.getStatusResponse().message, fragment.isVisible());
            }
        }
    }

    public final TransactionRequest buildRequest() {
        TransactionRequest request = new TransactionRequest();
        OtpValidationPayload otpValidationPayload = new OtpValidationPayload();
        // NOAUTH is the validation type on every step-two request built here.
        otpValidationPayload.setValidationType("NOAUTH");
        request.setPreValidationModel(otpValidationPayload);
        // Nothing in this class assigns selectedAccount; when it is null the request carries only
        // the validation payload, with no transaction number or reference code.
        if (selectedAccount != null) {
            request.setTransactionNumber(selectedAccount.getTransactionNumber());
            request.setRefCode(selectedAccount.getRefCode());
        }
        return request;
    }

    /**
     * RCG requests keep their param3; for any other code, param3 is rebuilt from the profile's
     * mobile number on each call, e.g. 5123456 becomes 2305123456 while 2305123456 stays as is, so
     * a retry never doubles the prefix.
     */
    public final void submitStep1(FundTransferStepOneRequest request) {
        // Units and conversion rate are forced to 1.0 on every submission, overwriting whatever
        // the caller set.
        request.setFromCurrencyUnits(1.0);
        request.setConversionRate(1.0);
        // Numbers that do not start with 230 get that prefix added
        if (!request.getTransactionTypeCode().equals("RCG"))
            if (SessionManager.getInstance().customerProfile != null && !TextUtils.isEmpty(SessionManager.getInstance().customerProfile.getMobileNo()) && SessionManager.getInstance().customerProfile.getMobileNo().startsWith("230"))
                request.setParam3(SessionManager.getInstance().customerProfile.getMobileNo());
            else request.setParam3("230" + SessionManager.getInstance().customerProfile.getMobileNo());
        // Stored before the network check, so a retry through onMessage resends this same request
        // even if the first attempt was skipped while offline.
        ftStepOneRequest = request;
        if (NetworkUtils.getInstance().isNetworkAvailable(context)) {
            // Unlike step 2, step 1 shows the progress dialog itself before sending.
            UiHelper.getInstance().showProgressDialog(context);
            viewModel.model.getClass();
            ResourceLiveData liveData = new ResourceLiveData<>();
            String token = new app.json.JsonSerializer().toJson(request);
            String hmacMessage = RequestSigner.getInstance().buildRequestBody(token, "CustomerAPI/FundTransfers/FTStep1");
            ApiClient.getInstance().enqueueRequest(hmacMessage, new GsonTypedCallbackA(liveData));
            // The step-one reply is handled by FtStep1Observer, which gets this presenter rather
            // than a method reference.
            FtStep1Observer observer = new FtStep1Observer(FundTransferPresenter.this, 12);
            liveData.observe(fragment, observer);
        }
    }
}
