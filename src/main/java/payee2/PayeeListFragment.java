/*
 * Lists the user's payees for either picking one to send money to or managing them, depending on
 * the isSendMoney argument. onAttach stores the context, onCreate registers with the hosting
 * PhotoPickerActivity and reads the mode, and onActivityCreated builds the view model, shows
 * shimmer placeholders and wires the search box to PayeeSearchWatcher and EditorActionHandler. The
 * list is requested from the BeneficiaryList endpoint on network restore while nothing is loaded,
 * or when a message with that endpoint tag arrives, and the response goes to a ResponseObserver.
 * Tapping a row opens the add-payee sheet, the send-money screen or the payee details screen.
 */
package payee2;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.AppStateHolder;
import app.api.ApiClient;
import app.api.RequestSigner;
import app.api.callback.FragmentClickListener;
import api.callbacks.CustomerApiRequests;
import api.callbacks.ServiceObjectParserDelta;
import app.binding5.PayeeSearchBinding;
import app.contact.ImageCaptureHelper;
import app.core.result.ResourceLiveData;
import app.fundtransfer.FundTransferSession;
import app.json.JsonSerializer;
import app.network.PaymentApiService;
import app.observer2.ResponseObserver;
import app.offer.ContentView;
import app.offer.DialogCallback;
import app.payee2.AddPayeeFragment;
import app.payment.model.SplitEvent;
import app.photopicker.NetworkAwareFragment;
import app.photopicker.PhotoPickerActivity;
import app.profile.DispatchClickListener;
import app.recurring.ui.SendMoneyFragment;
import androidx.core.content.ContextCompat;
import app.util.AnalyticsManager;
import app.util.PrefsManager;
import app.util.UiHelper;
import localization.LocalizationManager;
import payee.PayeeDetailsFragment;
import network.NetworkUtils;

import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.AppFeature;
import com.dalneTor.domain.model.response.Beneficiary;
import com.dalneTor.domain.model.response.Biller;
import com.dalneTor.domain.model.response.BillAccount;
import com.dalneTor.domain.model.response.PayeeInfo;
import com.dalneTor.domain.model.response.BillType;
import com.dalneTor.domain.model.response.BillerInfo2;
import com.dalneTor.domain.model.response.DropdownOption;
import com.dalneTor.domain.model.response.HomeInsuranceProperty;
import com.dalneTor.domain.model.response.InsuranceQuote2;
import com.dalneTor.domain.model.response.Language;
import com.dalneTor.domain.model.response.LifeInsurance;
import com.dalneTor.domain.model.response.MoneyRequest;
import com.dalneTor.domain.model.response.NationalityOption;
import com.dalneTor.domain.model.response.OfferDetail;
import com.dalneTor.domain.model.response.PushMessage;
import com.dalneTor.domain.model.response.QueryAnswer;
import com.dalneTor.domain.model.response.RequestMoneyItem;
import com.dalneTor.domain.model.response.SavingOption;
import com.dalneTor.domain.model.response.SavingsGoal;
import com.dalneTor.domain.model.response.ScheduledTransaction;
import com.dalneTor.domain.model.response.TransferRequest2;
import com.dalneTor.domain.model.response.TransactionData;
import com.dalneTor.domain.model.response.TravelInsurance;
import com.dalneTor.domain.model.response.VehicleInsurance;
import com.dalneTor.domain.model.response.WithdrawalReasonInfo;
import com.melbevio.pop.R;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.Nullable;

public class PayeeListFragment extends NetworkAwareFragment
        implements ContentView, DialogCallback, PhotoPickerActivity.ActivityListener {
    
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }
    
    /**
     * Inflated in onCreateView; every method that touches views relies on it, so they must run
     * after that point.
     */
    public PayeeSearchBinding binding;
    /**
     * PayeeSearchWatcher ignores typing while this is null, and clearList needs it to be set.
     */
    public PayeeAdapter adapter;
    public ArrayList<Beneficiary> payees;
    public ArrayList<Beneficiary> allPayees;
    /**
     * Created in onActivityCreated and given the shared CustomerApiRequests client and the
     * PaymentApiService listener.
     */
    public FundTransferSession viewModel;
    /**
     * Context from onAttach; onCreate and onActivityCreated cast it to PhotoPickerActivity, so the
     * fragment can only be hosted by that activity.
     */
    public Context context80;
    /**
     * From the isSendMoney argument; it chooses the title, the activity's crop flag and where a
     * row tap leads.
     */
    public boolean sendMoneyMode;
    /**
     * onNetworkRestored reloads only while this is false.
     */
    public boolean loaded = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (PayeeSearchBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_payee_list, container, false);
        PrefsManager prefs = PrefsManager.getInstance(context80);
        // Passes the night-mode preference into the layout's loading variable.
        binding.setLoading(prefs.getBoolean("isNightMode", false));
        binding.setViewModel(LocalizationManager.getInstance());
        return binding.getRoot();
    }

    @Override
    public final void onResume() {
        UiHelper uiHelper = UiHelper.getInstance();
        FragmentActivity activity = getActivity();
        // requireActivity throws if the fragment is detached, whereas getActivity above may return
        // null.
        int color = ContextCompat.getColor(requireActivity(), R.color.aquamarine);
        uiHelper.setStatusBarColor2(activity, color);
        super.onResume();

        LocalizationManager localization = LocalizationManager.getInstance();
        String title = localization.getString("ttl_send_money");
        boolean sendMode;
        // The title defaults to the send-money text and is replaced only in manage mode; sendMode
        // mirrors the field for applyFilters.
        if (sendMoneyMode) {
            sendMode = true;
        } else {
            title = localization.getString("ttl_manage_payees");
            sendMode = false;
        }
        
        // Pushes this screen's title and a fixed set of flags into the shared app state; only the
        // second argument (title) and the ninth (sendMode) depend on the mode.
        AppStateHolder.appState.applyFilters(true, title, "", "",
                true, true, false, true, sendMode, 0,
                false, false, false, false, false, false,
                false, false, false, false, false);
        AppStateHolder.appState.setRefreshing(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen is logged under the same name in both modes.
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "ManagePayeeFragment");
        ((PhotoPickerActivity) context80).activityListener = this;
        if (getArguments() != null) {
            // Without arguments the fragment stays in manage mode.
            sendMoneyMode = getArguments().getBoolean("isSendMoney");
        }
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(FundTransferSession.class);
        // Creates the shared instance lazily, so later callers reuse the same object.
        if (CustomerApiRequests.altInstance == null) {
            CustomerApiRequests.altInstance = new CustomerApiRequests();
        }
        viewModel.client = CustomerApiRequests.altInstance;
        viewModel.listener = PaymentApiService.getAltInstance();

        ((PhotoPickerActivity) context80).cropEnabled = sendMoneyMode;

        // Runs PostedAction with code 8 half a second later on the main thread's looper.
        new Handler().postDelayed(new app.dispatch.PostedAction(this, 8), 500L);
        // Starts with the placeholders showing; a call with false switches to the lists.
        setContentVisible(true);
        
        // Only the payee list container is shown, whichever the mode.
        binding.sendMoneyContainer.setVisibility(View.GONE);
        binding.payeeListContainer.setVisibility(View.VISIBLE);
        
        ImageCaptureHelper.setLocalizedTextView("info_add_payee", binding.sendMoneyLabel);
        ImageCaptureHelper.setLocalizedTextView("btn_add_payee", binding.addPayeeLabel);

        binding.addPayeeLabel.setOnClickListener(new DispatchClickListener(this, 5));
        binding.closeSearchButton.setOnClickListener(new FragmentClickListener(4, this));
        binding.searchEditText.addTextChangedListener(new PayeeSearchWatcher(this));
        // Mode 0 makes EditorActionHandler treat this host as a PayeeListFragment.
        binding.searchEditText.setOnEditorActionListener(new EditorActionHandler(0, this));
    }

    @Override
    public final void onNetworkRestored() {
        // Once loaded is true, later reconnections do not fetch the list again.
        if (!loaded) {
            loadPayees();
        }
    }

    public final void loadPayees() {
        // Each call creates its own live data and observer.
        ResourceLiveData response = new ResourceLiveData();

        RequestSigner signer = RequestSigner.getInstance();
        String json = new JsonSerializer().serialize(new Object());
        // The request has no parameters: a bare Object is serialized and wrapped together with the
        // endpoint path.
        String body = RequestSigner.buildRequestBody(json, "CustomerAPI/Beneficiaries/BeneficiaryList");
        // ServiceObjectParserDelta is given the response live data that the observer below
        // watches.
        ApiClient.getInstance().enqueueRequest(body, new ServiceObjectParserDelta(response));
        response.observe(this, new ResponseObserver(this, 15));
    }

    @Override
    public final void onMessage(String tag) {
        // Only a message tagged with this same endpoint path triggers a reload; other tags are
        // ignored, and a null tag would throw here.
        if (tag.equals("CustomerAPI/Beneficiaries/BeneficiaryList")) {
            loadPayees();
        }
    }

    // Cancels pending API calls.
    @Override
    public final void onStop() {
        super.onStop();
        ApiClient client = ApiClient.getInstance();
        // Cancels only when a call is recorded as active; cancelAll then drops every queued and
        // running call on that shared client, not only this screen's.
        if (client.activeCall != null) {
            client.client.dispatcher().cancelAll();
        }
    }

    @Override
    public void onAttach(Context context) {
        // Kept for the rest of the lifecycle; the later lifecycle methods cast it to
        // PhotoPickerActivity.
        context80 = context;
        super.onAttach(context);
    }

    // Position 0 is the "add new payee" entry.
    @Override
    public void showPosition(int clickedPosition, Beneficiary selectedPayee) {
        String fragmentTag;
        FragmentActivity fragmentActivity;
        Fragment targetFragment;
        Bundle arguments = new Bundle();

        // A null payee also leads to the add flow, whatever the position.
        if (clickedPosition <= 0 || selectedPayee == null) {
            NetworkUtils networkUtils = NetworkUtils.getInstance();
            Context ctx = context80;
            // With no network the tap does nothing.
            if (NetworkUtils.isNetworkAvailable(ctx)) {
                // The mode flag travels in the bundle handed to showBottomSheet, separately from
                // the empty bundle set on the fragment itself.
                arguments.putBoolean("isSendMoney", sendMoneyMode);
                UiHelper uiHelper = UiHelper.getInstance();
                fragmentActivity = getActivity();
                targetFragment = new AddPayeeFragment();
                Bundle b = new Bundle();
                targetFragment.setArguments(b);
                uiHelper.showBottomSheet(fragmentActivity, (AddPayeeFragment) targetFragment, "AddPayeeFragment", arguments);
            }
        } else {
            selectedPayee.setBeneficiaryId(selectedPayee.getBeneficiaryId());

            // Send mode opens the transfer screen with the payee and the flag; manage mode opens
            // the details screen with only the payee.
            if (sendMoneyMode) {
                fragmentTag = "SendMoneyTransactionFragment";
                targetFragment = SendMoneyFragment.newInstance();
                arguments.putParcelable("payeeDetails", selectedPayee);
                arguments.putBoolean("isSendMoney", sendMoneyMode);
            } else {
                fragmentTag = "ManagePayeeFragment";
                Fragment details = new PayeeDetailsFragment();
                Bundle b = new Bundle();
                targetFragment = details;
                targetFragment.setArguments(b);
                arguments.putParcelable("payeeDetails", selectedPayee);
            }

            UiHelper uiHelper = UiHelper.getInstance();
            // Both targets go into frameLayoutMain with the arguments bundle, under a tag that
            // differs by mode.
            uiHelper.addFragment(context80, targetFragment, fragmentTag, arguments, R.id.frameLayoutMain, 2, false);
        }
    }

    // Shows the shimmer placeholders while loading, the lists otherwise.
    public final void setContentVisible(boolean isLoading) {
        // Passing false hides the shimmers and shows both lists; true does the reverse.
        if (!isLoading) {
            binding.recentPayeeShimmer.setVisibility(View.GONE);
            binding.allPayeeShimmer.setVisibility(View.GONE);
            binding.recentPayeeList.setVisibility(View.VISIBLE);
            binding.allPayeeList.setVisibility(View.VISIBLE);
        } else {
            binding.recentPayeeShimmer.setVisibility(View.VISIBLE);
            binding.allPayeeShimmer.setVisibility(View.VISIBLE);
            binding.recentPayeeList.setVisibility(View.GONE);
            binding.allPayeeList.setVisibility(View.GONE);
        }
    }

    /**
     * From here to the end, every override except clearList has an empty body.
     */
    @Override
    public void showItems(ArrayList<MoneyRequest> beneficiaryResults) { }
    @Override
    public void setColor(int colorIndex) { }
    @Override
    public void setSortMode(int mode) { }
    @Override
    public void setSelected(int selectedId) { }
    @Override
    public void setSpan(int spanCount) { }
    @Override
    public void setPage(int page) { }
    @Override
    public void setProgress(int progress) { }
    @Override
    public void setEnabled(boolean enabled) { }
    @Override
    public void setTabIndex(int index) { }
    @Override
    public void setVisible(boolean visible) { }

    @Override
    public void showSellers(ArrayList<app.payment.model.SplitEvent> sellers) { }
    
    @Override
    public void showPrice(NationalityOption option) { }
    
    @Override
    public void showCategory(PayeeInfo category) { }
    
    @Override
    public void showSeller(OfferDetail offerDetail) { }
    
    @Override
    public void showData(Object data) { }
    
    @Override
    public void showProduct(RequestMoneyItem product) { }
    
    @Override
    public void showStore(WithdrawalReasonInfo withdrawalReasonInfo) { }
    
    @Override
    public void showTitle(String title) { }
    
    @Override
    public void showOffer(BankAccount accountDetails) { }
    
    @Override
    public void showProducts(ArrayList<RequestMoneyItem> products) { }
    
    @Override
    public void showFilter(BillType billType) { }
    
    @Override
    public void showBrand(TransferRequest2 smartGoal2) { }
    
    @Override
    public void showDetail(BillAccount billAccount) { }
    
    @Override
    public void showSummary(BillAccount billAccount) { }
    
    @Override
    public void showReceipt(LifeInsurance lifeInsurance) { }
    
    @Override
    public void showInvoice(HomeInsuranceProperty homeInsuranceProperty) { }
    
    @Override
    public void showReview(TravelInsurance travelInsurance) { }
    
    @Override
    public void showSubscription(VehicleInsurance vehicleInsurance) { }
    
    @Override
    public void showVoucher(InsuranceQuote2 insuranceQuote2) { }
    
    @Override
    public void showBanner(SavingsGoal savingsGoal) { }
    
    @Override
    public void showBannerDetail(SavingsGoal savingsGoal) { }
    
    @Override
    public void showFilterResult(BillType billType) { }
    
    @Override
    public void showCount(int count) { }
    
    @Override
    public void showCart(Biller biller) { }
    
    @Override
    public void showItem(MoneyRequest moneyRequest) { }
    
    @Override
    public void showCartItem(MoneyRequest moneyRequest) { }
    
    @Override
    public void showEmpty() { }
    
    @Override
    public void showProductsList(ArrayList<RequestMoneyItem> beneficiaryList) { }
    
    @Override
    public void showAd(Language languageAsset) { }
    
    @Override
    public void showCoupon(InsuranceQuote2 insuranceQuote2) { }
    
    @Override
    public void showCoupons(PushMessage pushMessage) { }
    
    @Override
    public void showCouponDetail(InsuranceQuote2 insuranceQuote2) { }
    
    @Override
    public void showDetailItem(BillAccount billAccount) { }
    
    @Override
    public void showProductPreview(RequestMoneyItem product) { }
    
    @Override
    public void showList(List<DropdownOption> categoryList) { }
    
    @Override
    public void showError() { }
    
    @Override
    public void showMessage(boolean success, String message) { }
    
    @Override
    public void showNotice(AppFeature appFeature) { }
    
    @Override
    public void showRating(ScheduledTransaction scheduledTransaction) { }
    
    @Override
    public void showWishlistItem(RequestMoneyItem requestMoneyItem) { }
    
    @Override
    public void showRecord(SavingOption savingOption, int record) { }
    
    @Override
    public void showData2(Object data) { }
    
    @Override
    public void showProductDetail(RequestMoneyItem requestMoneyItem) { }
    
    @Override
    public void showCategoryItem(DropdownOption dropdownOption) { }
    
    @Override
    public void showAddress(BillerInfo2 billerInfo2) { }
    
    @Override
    public void showSellerDetail(SplitEvent splitEvent) { }
    
    @Override
    public void showLink(TransactionData transactionData) { }
    
    @Override
    public void updateItemAt(int position, MoneyRequest item) { }
    
    @Override
    public void insertItemAt(int position, MoneyRequest item) { }
    
    @Override
    public void clearList() {
        // Called by PayeeFilter after it swaps visibleItems; it redraws every row, including the
        // add row.
        adapter.notifyDataSetChanged();
    }
    
    @Override
    public void showOptions(List<Biller> walletOptions) { }
    
    @Override
    public void showPromotion(QueryAnswer promotion) { }
    
    @Override
    public void showEmptyState() { }
    
    @Override
    public void dismiss() { }
    
    @Override
    public void onConfirm(boolean isPositive, DialogInterface dialog, String shareMode) { }
    
    @Override
    public void showProgress() { }
    
    @Override
    public void hideProgress() { }
    
    @Override
    public void hideCart() { }
}
