/*
 * Sends the savings screens' requests for smart goals, withdrawals and rule-based saving. Each
 * public request makes a new live data and hands it to the parser that suits its reply. It then
 * posts the serialized body through the static post, which signs it with the endpoint path and
 * queues it on the shared ApiClient; the live data stays empty until that parser fills it. init,
 * initialize and loadData only make sure the shared CustomerApiRequests exists.
 */
package viewmodel;

import com.dalneTor.domain.model.response.DataResponse;
import com.dalneTor.domain.model.response.SavingsGoal;
import com.dalneTor.domain.model.response.TransactionDetails;

import java.util.ArrayList;

import api.callbacks.CustomerApiRequests;
import api.callbacks.GsonResponseCallback;
import api.callbacks.ListResponseHandler;
import api.callbacks.ServiceObjectParserIota;
import api.callbacks.ServiceObjectParserNu;
import api.callbacks.SettlementResponseCallback;

import app.api.ApiClient;
import app.api.ResultListener;
import app.api.RequestSigner;
import app.core.result.ResourceLiveData;
import app.json.JsonSerializer;
import app.json.OfferQuery;
import app.payment.model.IdFlagModel;
import app.payment.model.SmartGoalDetails;
import app.payment.model.SmartGoalWithdraw;
import app.payment.model.SmartGoalWithdrawal;
import app.payment.model.UserIdModel;
import app.photopicker.BaseViewModel;

/**
 * The savings screens' requests (smart goals, withdrawals, rule-based saving): each posts its body
 * to one CustomerAPI path and returns the live data that the path's parser fills.
 */
public final class SmartGoalViewModel extends BaseViewModel {
    public CustomerApiRequests apiService;

    /**
     * Creates CustomerApiRequests.pendingInstance on the first call only, so all models that call
     * init share the same instance.
     */
    public final void init() {
        if (CustomerApiRequests.pendingInstance == null) {
            CustomerApiRequests.pendingInstance = new CustomerApiRequests();
        }
        this.apiService = CustomerApiRequests.pendingInstance;
    }

    public final void initialize() {
        init();
    }

    public final void loadData() {
        init();
    }

    public final ResourceLiveData<com.dalneTor.domain.model.response.SmartGoalDetails> createSmartGoal(SmartGoalDetails request) {
        // A new live data per call, so each caller observes only the reply to its own request.
        ResourceLiveData<com.dalneTor.domain.model.response.SmartGoalDetails> liveData = new ResourceLiveData<>();
        post(request, "CustomerAPI/Savings/CreateSmartGoal", new ServiceObjectParserIota(liveData));
        return liveData;
    }

    public final ResourceLiveData<SmartGoalWithdraw> saveWithdrawReason(SmartGoalWithdraw request) {
        ResourceLiveData<SmartGoalWithdraw> liveData = new ResourceLiveData<>();
        post(request, "CustomerAPI/Savings/SaveWithdrawReason", new ServiceObjectParserNu(liveData));
        return liveData;
    }

    public final ResourceLiveData<ArrayList<SavingsGoal>> getSavingsCategories(UserIdModel request) {
        ResourceLiveData<ArrayList<SavingsGoal>> liveData = new ResourceLiveData<>();
        post(request, "CustomerAPI/Savings/GetSavingsCategories", new ListResponseHandler(liveData));
        return liveData;
    }

    // A rule's cash-out: AutoSaveGoalFragment.handleRemoveSavingResponse reads the same
    // TransactionDetails as a goal's withdrawal.
    public final ResourceLiveData<TransactionDetails> removeSavingAccount(SmartGoalWithdrawal request) {
        // Posts to the same withdrawal path as withdrawSmartGoal, so both use one parser and one
        // reply type.
        return withdrawSmartGoal(request);
    }

    // A goal's withdrawal (AdhocPaymentFragment retries it under this path); its reply is the
    // withdrawal's TransactionDetails, which the savings status screen shows.
    public final ResourceLiveData<TransactionDetails> withdrawSmartGoal(SmartGoalWithdrawal request) {
        ResourceLiveData<TransactionDetails> liveData = new ResourceLiveData<>();
        // The withdrawal goes to the CustomerAccounts RemoveSavingAccount path, not to a Savings
        // path.
        post(request, "CustomerAPI/CustomerAccounts/RemoveSavingAccount", new SettlementResponseCallback(liveData));
        return liveData;
    }

    // Turns the rule-based saving of a goal on or off (id and flag).
    public final ResourceLiveData<DataResponse> updateGoalStatus(IdFlagModel request) {
        ResourceLiveData<DataResponse> liveData = new ResourceLiveData<>();
        post(request, "CustomerAPI/RuleBasedSavings/ManageAccount", new GsonResponseCallback(liveData));
        return liveData;
    }

    public final ResourceLiveData<DataResponse> updateRuleStatus(IdFlagModel request) {
        // The same request as updateGoalStatus, under the rule's name.
        return updateGoalStatus(request);
    }

    // The state of the transfer that a rule-based payment started.
    public final ResourceLiveData<TransactionDetails> getRtpStatus(String rtpTransactionId) {
        ResourceLiveData<TransactionDetails> liveData = new ResourceLiveData<>();
        // The body is built with the single property rtpTransactionId rather than from a model
        // class.
        OfferQuery request = new OfferQuery();
        request.addProperty("rtpTransactionId", rtpTransactionId);
        post(request, "CustomerAPI/FundTransfers/TransactionStatus", new SettlementResponseCallback(liveData));
        return liveData;
    }

    /**
     * Static and independent of init(), so a request can be sent even before init has run, since
     * it uses only ApiClient's singleton.
     */
    private static void post(Object request, String path, ResultListener parser) {
        String json = new JsonSerializer().toJson(request);
        // enqueueRequest receives nothing but the signed body and the parser, so the path joined
        // into the body alone decides the endpoint; the parser passed in receives the reply.
        ApiClient.getInstance().enqueueRequest(RequestSigner.buildRequestBody(json, path), parser);
    }
}
