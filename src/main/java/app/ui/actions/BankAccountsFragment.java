/*
 * Lists the customer's linked bank accounts from the session profile and runs three row actions
 * against the server: view balance, make primary and remove. Each action stores its row in
 * position, builds the body from that row's account with requestFor, sends it through send and
 * observes the answer on the view lifecycle. Removal first shows a yes/no dialog whose answer
 * comes back to onConfirm. Server and timeout errors show a retry dialog whose path returns to
 * onMessage, which repeats the action on position.
 */
package app.ui.actions;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.melbevio.pop.R;

import java.util.ArrayList;
import java.util.List;

import api.callbacks.BalanceResponseHandler;
import api.callbacks.GsonResponseCallback;
import api.callbacks.ListDecoder;
import app.analytics.AppStateHolder;
import app.api.ApiClient;
import app.api.ApiResult;
import app.api.RequestSigner;
import app.bank.select.SelectBankFragment;
import app.binding.adapters.DialogHelper;
import app.core.result.Resource;
import app.core.result.ResourceLiveData;
import app.databinding3.PayeeListBinding;
import app.dispatch2.CallbackDispatcher;
import app.json.JsonSerializer;
import app.offer.ContentView;
import app.offer.DialogCallback;
import app.payment.model.DefaultAccountInfo;
import app.photopicker.NetworkAwareFragment;
import app.util.AnalyticsManager;
import app.util.UiHelper;
import localization.LocalizationManager;
import network.NetworkUtils;
import session.SessionManager;

import com.dalneTor.domain.model.response.PushMessage;
import com.dalneTor.domain.model.response.SavingsGoal;
import com.dalneTor.domain.model.response.HomeInsuranceProperty;
import com.dalneTor.domain.model.response.ScheduledTransaction;
import com.dalneTor.domain.model.response.Biller;
import com.dalneTor.domain.model.response.RequestMoneyItem;
import com.dalneTor.domain.model.response.TransactionData;
import com.dalneTor.domain.model.response.LifeInsurance;
import com.dalneTor.domain.model.response.TravelInsurance;
import com.dalneTor.domain.model.response.DropdownOption;
import com.dalneTor.domain.model.response.PayeeInfo;
import com.dalneTor.domain.model.response.MoneyRequest;
import com.dalneTor.domain.model.response.BillType;
import com.dalneTor.domain.model.response.QueryAnswer;
import com.dalneTor.domain.model.response.BillAccount;
import com.dalneTor.domain.model.response.VehicleInsurance;
import com.dalneTor.domain.model.response.InsuranceQuote2;
import com.dalneTor.domain.model.response.OfferDetail;
import com.dalneTor.domain.model.response.SavingOption;
import com.dalneTor.domain.model.response.WithdrawalReasonInfo;
import com.dalneTor.domain.model.response.NationalityOption;
import com.dalneTor.domain.model.response.Beneficiary;
import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.BillerInfo2;
import com.dalneTor.domain.model.response.TransferRequest2;

/**
 * The customer's linked bank accounts (bank_accounts_fragment): each row can show its balance,
 * become the primary account or be removed, and the add button starts linking another account
 * (SelectBankFragment, which comes back here through the OTP screen).
 */
public class BankAccountsFragment extends NetworkAwareFragment implements ContentView, DialogCallback {
    public static final int defaultCode = 0;
    /**
     * Each path serves both as the endpoint and as the tag by which dialogs and retries find the
     * action again.
     */
    public static final String PATH_BALANCE = "CustomerAPI/CustomerAccounts/GetAccountBalance";
    public static final String PATH_DEFAULT = "CustomerAPI/CustomerAccounts/SetDefaultAccount";
    public static final String PATH_REMOVE = "CustomerAPI/CustomerAccounts/RemoveAccount";

    public PayeeListBinding binding;
    public BankAccountAdapter adapter;
    // The row the last action was asked for; the balance answer and the retries read it.
    public int position;
    // The row whose removal was last sent; the removal answer reads it.
    private int removedRow;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "BankAccountsFragment");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bank_accounts_fragment, container, false);
        // When the session has a list, the adapter shares it, so edits here change the profile
        // too. A missing list becomes a fresh empty one that the session does not see.
        List<BankAccount> accounts = SessionManager.getInstance().customerProfile.getCustomerAccountModelList();
        adapter = new BankAccountAdapter(accounts != null ? accounts : new ArrayList<>(), this);
        binding.setPayeeItemModel(adapter);
        binding.addButton.setText(LocalizationManager.getInstance().getString("btn_add_new_bank"));
        binding.addButton.setOnClickListener(v -> openSelectBank());
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        AppStateHolder.appState.applyFilters(true, LocalizationManager.getInstance().getString("ttl_bank_accounts"), "", "", true, true, false, true, false, 0, false, false, false, false, false, false, false, false, false, false, false);
        AppStateHolder.appState.setRefreshing(false);
    }

    public void openSelectBank() {
        Bundle bundle = new Bundle();
        // Marks this screen as the caller in the bundle handed to SelectBankFragment.
        bundle.putString("callingFrom", "BankAccountsFragment");
        UiHelper.getInstance().addFragment(context, SelectBankFragment.newInstance(), "SelectBankFragment", bundle, R.id.frameLayoutMain, 2, false);
    }

    /** The account of the row, as the request body of the three row actions. */
    public DefaultAccountInfo requestFor(int row) {
        // Reads adapter.accounts at call time, so the row must still exist; an index past the end
        // makes List.get throw.
        BankAccount account = adapter.accounts.get(row);
        DefaultAccountInfo request = new DefaultAccountInfo();
        request.setCustomerAccountId(account.getCustomerAccountId());
        request.setBankId(account.getBankId());
        return request;
    }

    public boolean send(Object request, String path, app.api.ResultListener parser) {
        // When offline, nothing is sent and false is returned, so the caller observes nothing and
        // no error is shown.
        if (!NetworkUtils.getInstance().isNetworkAvailable(context)) {
            return false;
        }
        // The network listener is paused while a request is out; hideProgress registers it again
        // once onAccounts or onRemoved handles the answer.
        unregisterNetworkListener();
        // The request is serialized to JSON and wrapped with its path by RequestSigner before it
        // is queued. The parser feeds the answer into the caller's live data.
        ApiClient.getInstance().enqueueRequest(RequestSigner.buildRequestBody(new JsonSerializer().toJson(request), path), parser);
        return true;
    }

    /** "View balance" on a row: the answer reaches CallbackDispatcher 5, which shows it for 15 s. */
    @Override
    public void setSelected(int row) {
        position = row;
        // A new live data is made per request. Because it is observed with the view lifecycle
        // owner, an answer that arrives after the view is destroyed is not delivered.
        ResourceLiveData<Object> liveData = new ResourceLiveData<>();
        if (send(requestFor(row), PATH_BALANCE, new BalanceResponseHandler(liveData))) {
            liveData.observe(getViewLifecycleOwner(), new CallbackDispatcher(this, 5));
        }
    }

    /** "Make primary" on a row: the server answers the accounts with their new primary flags. */
    @Override
    public void setColor(int row) {
        position = row;
        DefaultAccountInfo request = requestFor(row);
        // Only this action marks its body. The balance and remove bodies carry just the account
        // and bank ids.
        request.markDefault();
        ResourceLiveData<Object> liveData = new ResourceLiveData<>();
        if (send(request, PATH_DEFAULT, new ListDecoder(liveData))) {
            // The lambda casts the value to Resource before handing it to onAccounts.
            liveData.observe(getViewLifecycleOwner(), r -> onAccounts((Resource) r));
        }
    }

    /** "Remove account" on a row: asks first; the answer comes to onConfirm. */
    @Override
    public void removeItemAt(int row) {
        // Stored now for removeAccount, which runs only after the dialog is answered.
        position = row;
        LocalizationManager strings = LocalizationManager.getInstance();
        // PATH_REMOVE is passed as the dialog's tag, and onConfirm checks it before removing.
        DialogHelper.showDialog(context, null, strings.getString("msg_remove_account"), true, true,
                strings.getString("btn_yes"), strings.getString("btn_no"), this, PATH_REMOVE);
    }

    public void removeAccount() {
        // Copied so that a later row action, which overwrites position while the request is out,
        // does not change which row onRemoved deletes.
        removedRow = position;
        ResourceLiveData<Object> liveData = new ResourceLiveData<>();
        if (send(requestFor(position), PATH_REMOVE, new GsonResponseCallback(liveData))) {
            liveData.observe(getViewLifecycleOwner(), r -> onRemoved((Resource) r));
        }
    }

    public void onAccounts(Resource resource) {
        // Runs for every status and restores the network listener paused in send.
        hideProgress();
        switch (resource.getStatus()) {
            case SUCCESS:
                // When there is data, the server's list replaces both the session's list and the
                // adapter's, so the primary flags match the server. Null data leaves the shown
                // list unchanged.
                if (resource.getData() != null) {
                    List<BankAccount> accounts = (List<BankAccount>) resource.getData();
                    SessionManager.getInstance().customerProfile.setCustomerAccountModelList(accounts);
                    adapter.accounts = accounts;
                    adapter.notifyDataSetChanged();
                }
                break;
            // Statuses other than SUCCESS and ERROR are ignored apart from hideProgress.
            case ERROR:
                showError(resource.getStatusResponse(), PATH_DEFAULT);
                break;
        }
    }

    public void onRemoved(Resource resource) {
        hideProgress();
        switch (resource.getStatus()) {
            case SUCCESS:
                // The list is the session's own, so the dashboard and pickers lose the account too.
                if (removedRow < adapter.accounts.size()) {
                    // Shifts the later rows up; for example, removing row 1 of three leaves two
                    // rows, and the old row 2 is now at 1. notifyDataSetChanged rebinds every row,
                    // so each row's page index matches its new place.
                    adapter.accounts.remove(removedRow);
                    adapter.notifyDataSetChanged();
                }
                break;
            case ERROR:
                showError(resource.getStatusResponse(), PATH_REMOVE);
                break;
        }
    }

    public void showError(ApiResult apiResult, String path) {
        // With no status there is nothing to report, so no dialog is shown.
        if (apiResult == null || TextUtils.isEmpty(apiResult.status)) {
            return;
        }
        switch (apiResult.status) {
            // Server and timeout errors get a retry dialog carrying the path, which comes back
            // through onMessage.
            case "SERERR":
            case "TIMEOUTERR":
                AppStateHolder.appState.showDialog(apiResult.status, path, this);
                break;
            // Session expiry and access errors show the session-expired dialog with the server's
            // message.
            case "LGNSESEXP":
            case "SESEXP":
            case "ACCERR":
                DialogHelper.showSessionExpiredDialog(binding.getRoot(), this, apiResult.message);
                break;
            default:
                // Any other status shows the server's message in a plain alert.
                UiHelper.showAlertDialog(context, apiResult.message, canDismiss());
        }
    }

    @Override
    public void hideProgress() {
        // Registers the network listener again after send unregistered it.
        registerNetworkListener();
    }

    @Override
    public void onConfirm(boolean accepted, DialogInterface dialogInterface, String tag) {
        // The dialog is dismissed whatever the answer; only a yes under the remove tag goes on to
        // removeAccount.
        dialogInterface.dismiss();
        if (accepted && PATH_REMOVE.equals(tag)) {
            removeAccount();
        }
    }

    /**
     * Retry after a server error, by path. A retry under the remove path asks again before
     * removing (the balance answer's errors are also reported under that path).
     */
    @Override
    public void onMessage(String path) {
        // Each branch repeats its action on position, so the retry targets the last row acted on,
        // not necessarily the row whose request failed.
        if (PATH_REMOVE.equals(path)) {
            removeItemAt(position);
        } else if (PATH_DEFAULT.equals(path)) {
            setColor(position);
        } else if (PATH_BALANCE.equals(path)) {
            setSelected(position);
        }
    }
}
