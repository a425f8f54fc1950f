/*
 * Shows two paged lists of scheduled fund transfers, upcoming and processed, with tab labels to
 * switch between them, swipe-to-refresh and a load-more indicator. onActivityCreated sets up the
 * view model, click and scroll listeners and both adapters, then loads the first upcoming page.
 * Each load method reads the public page counters, first-load flags and current list contents to
 * choose between a first-page fetch, a later-page fetch and the empty message. Each fetch method
 * signs a JSON page request and observes the reply through an observer object that is given this
 * fragment. onMessage and onNetworkRestored re-enter the same load methods when a request is
 * retried or the network returns.
 */
package app.pelsario;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melbevio.pop.R;

import app.analytics.AppStateHolder;
import app.api.ApiClient;
import app.api.RequestSigner;
import app.api.callback.ActionClickListener;
import app.api.callback.ObjectClickListener;
import app.binding5.PelsaRioBinding;
import app.contact.ImageCaptureHelper;
import app.core.result.ResourceLiveData;
import app.fundtransfer.FundTransferDisabler;
import app.json.JsonSerializer;
import network.NetworkUtils;
import app.observer2.ResponseObserver;
import app.offer.ContentView;
import app.offer.DialogCallback;
import app.payment.model.OptionalIdFlagParcel;
import app.payment.model.PageRequest;
import app.payment.model.SplitEvent;
import app.photopicker.NetworkAwareFragment;
import app.photopicker.PhotoPickerActivity;
import app.profile.DispatchClickListener;
import androidx.core.content.ContextCompat;
import app.transactiondetails.TransactionDetailsFragment;
import app.util.AnalyticsManager;
import app.util.AppUtils;
import app.util.PrefsManager;
import app.util.UiHelper;
import app.vehicle.FragmentResultDispatcher;

import api.callbacks.CustomerApiRequests;
import api.callbacks.TypedResponseCallback;
import api.callbacks.TypedResponseCallbackB;

import localization.LocalizationManager;

import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.AppFeature;
import com.dalneTor.domain.model.response.Biller;
import com.dalneTor.domain.model.response.BillAccount;
import com.dalneTor.domain.model.response.PayeeInfo;
import com.dalneTor.domain.model.response.BillType;
import com.dalneTor.domain.model.response.BillerInfo2;
import com.dalneTor.domain.model.response.Beneficiary;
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

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.Nullable;

public class PelsaRioFragment extends NetworkAwareFragment implements PhotoPickerActivity.ActivityListener, DialogCallback, ContentView {

    public static final int ZERO = 0;

    //views
    public PelsaRioBinding binding;

    //variables
    public Context context;

    /**
     * Holds the next page to request for each list and the last page known for that list, all
     * starting at 1. A later page is requested only while page > 1 and page <= last page, so page
     * 3 with a last page of 2 fetches nothing.
     */
    public int upcomingPage = 1;
    public int processedPage = 1;
    public int upcomingLastPage = 1;
    public int processedLastPage = 1;
    /**
     * These are the list instances handed to the adapters in onActivityCreated, so the adapters
     * and the load methods see the same contents. They are raw types, and onMessage casts their
     * elements to ScheduledTransaction.
     */
    public ArrayList upcomingTransactions;
    public ArrayList processedTransactions;
    /**
     * While true, the load method takes the first-load branch, which uses the full progress view
     * and ignores the page bounds.
     */
    public boolean upcomingFirstLoad = true;
    public boolean processedFirstLoad = true;
    /**
     * Created empty in onActivityCreated, alongside the two backing lists.
     */
    public List<ScheduledTransaction> upcomingFiltered;
    public List<ScheduledTransaction> processedFiltered;
    /**
     * onNetworkRestored reloads only a list whose flag is false.
     */
    public boolean upcomingLoaded;
    public boolean processedLoaded;
    /**
     * Set by each load method and read by showRating and onNetworkRestored. True means the
     * upcoming tab is current.
     */
    public boolean showingUpcoming;

    /**
     * Both adapters receive this fragment and their backing list at construction.
     */
    public ScheduledTransferAdapter upcomingAdapter;
    public CompletedTransferAdapter processedAdapter;

    // view-model
    public FundTransferDisabler viewModel;

    @Override
    public final void onAttach(Context context) {
        // Kept before super so that onActivityCreated and the loaders can use it. onActivityCreated casts it to
        // PhotoPickerActivity, so the host activity must be one.
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Records this screen name with the analytics manager each time the fragment is created.
        AnalyticsManager.requireInstance().setCurrentScreen(this.getActivity(), "PelsaRioFragment");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        binding = (PelsaRioBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_scheduled_transfers, container, false);

        binding.setViewModel(LocalizationManager.getInstance());
        // Passes the stored "isNightMode" flag, or false when it was never saved.
        binding.setRefreshing(PrefsManager.getInstance(context).getBoolean("isNightMode", false));
        binding.setUiState(AppUtils.getInstance());

        return binding.getRoot();
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The superclass runs first, as Fragment requires.
        super.onActivityCreated(savedInstanceState);

        // view-models
        final ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        // The view model is scoped to this fragment. Its client must be set here, before onMessage
        // can call disableFundTransfer.
        viewModel = viewModelProvider.get(FundTransferDisabler.class);
        viewModel.client = CustomerApiRequests.getFourthInstance();
        ((PhotoPickerActivity) context).activityListener = this;

        // on-click-listeners of buttons
        binding.upcomingLabel.setOnClickListener(new ObjectClickListener(this, 7));
        // The numeric codes let each listener class tell apart the actions it dispatches back to
        // this fragment.
        binding.completedLabel.setOnClickListener(new ActionClickListener(this, 10));
        binding.addButtonLabel.setOnClickListener(new DispatchClickListener(this, 6));

        // recyclerview-scroll-listeners
        binding.upcomingList.addOnScrollListener(new CompletedTransfersScrollListener(this));
        // Each list gets its own scroll listener that holds this fragment and can therefore reach
        // its public paging fields.
        binding.completedList.addOnScrollListener(new PelsaRioScrollListener(this));

        /* Swipe to Refresh */
        binding.refreshLayout.setColorSchemeResources(R.color.pink);
        // The same controller class also observes processed-list responses in
        // fetchProcessedTransactions.
        binding.refreshLayout.setOnRefreshListener(new TransfersRefreshController(this));

        // setup recycler-views and item animation
        upcomingTransactions = new ArrayList<>();
        processedTransactions = new ArrayList<>();
        upcomingFiltered = new ArrayList<>();
        processedFiltered = new ArrayList<>();
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the layout unreversed.
        binding.upcomingList.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        binding.upcomingList.setItemAnimator(new DefaultItemAnimator());
        upcomingAdapter = new ScheduledTransferAdapter(this, upcomingTransactions);
        binding.upcomingList.setAdapter(upcomingAdapter);
        binding.completedList.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        binding.completedList.setItemAnimator(new DefaultItemAnimator());
        processedAdapter = new CompletedTransferAdapter(this, processedTransactions);
        binding.completedList.setAdapter(processedAdapter);

        // load upcoming-transactions
        upcomingFirstLoad = true;
        processedFirstLoad = true;
        upcomingPage = 1;
        processedPage = 1;
        loadUpcomingTransactions();
    }

    @Override //show detail
    public final void showRating(ScheduledTransaction data) {
        // Extras for the details screen. With null data the bundle stays empty.
        // isUpcomingTransaction is added only when the upcoming tab is current and data is
        // present.
        final Bundle data12 = new Bundle();
        if (showingUpcoming && data != null) data12.putBoolean("isUpcomingTransaction", true);
        if (data != null) data12.putParcelable("TransactionDetailsObject", data);
        final UiHelper uiHelper = UiHelper.getInstance();
        // An empty arguments bundle is set on the fragment. The transaction travels separately as
        // data12 through addFragment into frameLayoutMain.
        final Bundle arguments = new Bundle();
        final Fragment fragment = new TransactionDetailsFragment();
        fragment.setArguments(arguments);
        uiHelper.addFragment(context, fragment, "TransactionDetailsFragment", data12, R.id.frameLayoutMain, 2, false);
    }

    @Override
    public final void onResume() {
        // The status bar colour is set before super.onResume();
        super.onResume();
        // Applies the shared screen state with the translated "ttl_schedule_transfer" title and a
        // fixed set of flags. It runs on every resume, so returning from the details screen
        // restores it.
        AppStateHolder.appState.applyFilters(true, LocalizationManager.getInstance().translate("ttl_schedule_transfer"), "","", true, true, false, true,
                false, 0, false, false, false, false, false,
                 false, false, false,
                false, false, false);
        // Clears any refreshing state left by another screen.
        AppStateHolder.appState.setRefreshing(false);
    }

    @Override
    public final void onNetworkRestored() {
        // Reloads only the lists whose loaded flag is still false, so a list that already has data
        // is not fetched again.
        // The list on the tab being shown is loaded last, so that tab stays current.
        final boolean wasShowingUpcoming = showingUpcoming;
        // Each load method sets showingUpcoming and swaps which list is visible, so the last call
        // decides the final tab. Calling the current tab's loader second keeps it on screen.
        if (wasShowingUpcoming) {
            if (!processedLoaded) loadProcessedTransactions();
            if (!upcomingLoaded) loadUpcomingTransactions();
        } else {
            if (!upcomingLoaded) loadUpcomingTransactions();
            if (!processedLoaded) loadProcessedTransactions();
        }
    }

    // retries the request made to the given endpoint
    @Override
    public final void onMessage(String endpoint) {
        // The cases must match the endpoint strings used when the requests were built, or a retry
        // falls through to default and does nothing.
        switch (endpoint) {
            case "CustomerAPI/FundTransfers/Disable": {
                // Disabling uses the first upcoming transaction's id, so the list must be
                // non-empty, or get(0) throws IndexOutOfBoundsException. Without a network
                // connection nothing is sent.
                final ArrayList transactions = this.upcomingTransactions;
                if (NetworkUtils.getInstance().isNetworkAvailable(context)) {
                    // The network listener is removed before the request is retried.
                    unregisterNetworkListener();
                    final OptionalIdFlagParcel request = new OptionalIdFlagParcel();
                    request.setId(((ScheduledTransaction) transactions.get(0)).getScheduledTransactionId());
                    request.setFlag(Boolean.TRUE);
                    viewModel.disableFundTransfer(request).observe(this, new FragmentResultDispatcher(17, this));
                }
                break;
            }
            // Retrying goes back through the load method, so the current page and flags decide
            // again what to fetch.
            case "CustomerAPI/FundTransfers/GetProcessedScheduledTransactions":
                loadProcessedTransactions();
                break;
            case "CustomerAPI/FundTransfers/GetUpcomingTransactionsList":
                loadUpcomingTransactions();
                break;
            default:
                break;
        }
    }

    /**
     * Example with a last page of 3: on a first load page 1 is fetched with the full progress
     * view. Once the list is non-empty and upcomingPage is 2, page 2 is fetched with the load-more
     * indicator. If upcomingPage is 4 nothing is fetched. An empty list with page and last page
     * both 1 shows the empty message. When offline the fetching branches do nothing.
     */
    public final void loadUpcomingTransactions() {
        showingUpcoming = true;
        // Restores list visibility first, so an empty message left by an earlier call is cleared
        // before the branches run.
        binding.emptyLabel.setVisibility(View.GONE);
        binding.refreshLayout.setVisibility(View.VISIBLE);
        toggleUpcomingList(true);
        final PageRequest pageRequest = new PageRequest();
        pageRequest.setPageNo(upcomingPage);
        // True marks upcoming as the active tab, so its own label is disabled.
        setTabsEnabled(true);
        if (upcomingFirstLoad) {
            if (NetworkUtils.getInstance().isNetworkAvailable(context)) {
                // Hides the refresh layout behind mainLayout until the first page arrives.
                toggleProgress(true);
                fetchUpcomingTransactions(pageRequest);
            }
        } else if (upcomingTransactions != null && upcomingTransactions.size() > 0 && upcomingPage > 1 && upcomingPage <= upcomingLastPage) {
            if (NetworkUtils.getInstance().isNetworkAvailable(context)) {
                // Shows only the load-more indicator, which keeps the existing rows visible while
                // the next page loads.
                toggleEmptyMessage(true);
                fetchUpcomingTransactions(pageRequest);
            }
        } else if (upcomingTransactions != null && upcomingTransactions.size() == 0 && upcomingPage == 1 && upcomingPage == upcomingLastPage) {
            // The empty message replaces the refresh layout, so the list area is hidden.
            binding.emptyLabel.setVisibility(View.VISIBLE);
            binding.refreshLayout.setVisibility(View.GONE);
            ImageCaptureHelper.setLocalizedTextView("err_no_upcoming_transaction", binding.emptyLabel);
        }
    }

    /**
     * Mirrors loadUpcomingTransactions for the processed list, using its own page, last page,
     * first-load flag and empty-message key.
     */
    public final void loadProcessedTransactions() {

        showingUpcoming = false;
        binding.emptyLabel.setVisibility(View.GONE);
        binding.refreshLayout.setVisibility(View.VISIBLE);
        toggleUpcomingList(false);
        setTabsEnabled(false);
        final PageRequest pageRequest = new PageRequest();
        pageRequest.setPageNo(processedPage);
        if (processedFirstLoad) {
            if (NetworkUtils.getInstance().isNetworkAvailable(context)) {
                toggleProgress(true);
                fetchProcessedTransactions(pageRequest);
            }
        } else if (processedTransactions != null && processedTransactions.size() > 0 && processedPage > 1 && processedPage <= processedLastPage) {
            if (NetworkUtils.getInstance().isNetworkAvailable(context)) {
                toggleEmptyMessage(true);
                fetchProcessedTransactions(pageRequest);
            }
        } else if (processedTransactions != null && processedTransactions.size() == 0 && processedPage == 1 && processedPage == processedLastPage) {
            binding.emptyLabel.setVisibility(View.VISIBLE);
            binding.refreshLayout.setVisibility(View.GONE);
            ImageCaptureHelper.setLocalizedTextView("err_no_complete_transaction", binding.emptyLabel);
        }
    }

    /**
     * The flag controls the load-more progress view, not the empty label.
     */
    public final void toggleEmptyMessage(boolean visibility) {
        if (visibility) binding.loadMoreProgress.setVisibility(View.VISIBLE);
        else binding.loadMoreProgress.setVisibility(View.GONE);
    }

    /**
     * True hides refreshLayout and shows mainLayout, and false does the reverse, so after a call
     * exactly one of the two is visible.
     */
    public final void toggleProgress(boolean visibility) {
        if (visibility) {
            binding.refreshLayout.setVisibility(View.GONE);
            binding.mainLayout.setVisibility(View.VISIBLE);
        } else {
            binding.refreshLayout.setVisibility(View.VISIBLE);
            binding.mainLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Exactly one of the two lists is visible after each call. True shows the upcoming list.
     */
    public final void toggleUpcomingList(boolean visibility) {
        if (visibility) {
            binding.completedList.setVisibility(View.GONE);
            binding.upcomingList.setVisibility(View.VISIBLE);
        } else {
            binding.upcomingList.setVisibility(View.GONE);
            binding.completedList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * True means the upcoming tab is active. The active tab's label is disabled, so it cannot be
     * tapped again, and the other label is enabled.
     */
    public final void setTabsEnabled(boolean visibility) {
        if (visibility) {
            binding.upcomingLabel.setEnabled(false);
            binding.completedLabel.setEnabled(true);
        } else {
            binding.upcomingLabel.setEnabled(true);
            binding.completedLabel.setEnabled(false);
        }
    }

    /**
     * Serializes the page request to JSON and wraps it with the endpoint path through
     * RequestSigner. It then queues the request with a callback holding the new LiveData, and
     * observes that LiveData with code 16.
     */
    public final void fetchUpcomingTransactions(PageRequest pageRequest) {
        final ResourceLiveData responseLiveData = new ResourceLiveData<>();
        final String request = RequestSigner.getInstance().buildRequestBody(new JsonSerializer().toJson(pageRequest), "CustomerAPI/FundTransfers/GetUpcomingTransactionsList");
        ApiClient.getInstance().enqueueRequest(request, new TypedResponseCallback(responseLiveData));
        // The observer is bound to the view lifecycle, so it is removed when the view is
        // destroyed.
        responseLiveData.observe(getViewLifecycleOwner(), new ResponseObserver(this, 16));
    }

    /**
     * Same flow as fetchUpcomingTransactions, but with the processed endpoint, the B callback and
     * TransfersRefreshController as the observer.
     */
    public final void fetchProcessedTransactions(PageRequest pageRequest) {
        final ResourceLiveData responseLiveData = new ResourceLiveData<>();
        final String request = RequestSigner.getInstance().buildRequestBody(new JsonSerializer().toJson(pageRequest), "CustomerAPI/FundTransfers/GetProcessedScheduledTransactions");
        ApiClient.getInstance().enqueueRequest(request, new TypedResponseCallbackB(responseLiveData));
        responseLiveData.observe(getViewLifecycleOwner(), new TransfersRefreshController(this));
    }

    /**
     * Both progress overrides are empty, so progress on this screen is driven only by
     * toggleProgress and toggleEmptyMessage.
     */
    @Override
    public final void showProgress() {

    }

    @Override
    public final void hideProgress() {

    }

    /**
     * Paging state lives in the public page fields, and this override leaves them untouched.
     */
    @Override
    public final void setPage(int pageNumber) {

    }

    @Override
    public final void showEmptyState() {

    }

    @Override
    public final void setSpan(int span) {

    }

    @Override
    public final void setVisible(boolean b) {

    }

    @Override
    public final void setEnabled(boolean enabled) {

    }

    @Override
    public final void setSelected(int currentPosition) {

    }

    @Override
    public final void setProgress(int progress) {

    }

    @Override
    public final void setColor(int color) {

    }

    @Override
    public final void setTabIndex(int tabIndex) {

    }

    /**
     * The list-editing overrides are empty. Rows change only through the backing lists given to
     * the adapters.
     */
    @Override
    public final void insertItemAt(int index, MoneyRequest item) {

    }

    @Override
    public final void updateItemAt(int index, MoneyRequest requestMoneyItem) {

    }

    @Override
    public final void showOptions(List records) {

    }

    @Override
    public final void showFilter(BillType filter) {

    }

    @Override
    public final void showFilterResult(BillType billType) {

    }

    /**
     * Does not clear either list. The backing lists keep their contents.
     */
    @Override
    public final void clearList() {

    }

    @Override
    public final void setSortMode(int selectedMethod) {

    }

    @Override
    public final void showRecord(SavingOption option, int balance) {

    }

    @Override
    public final void showItem(MoneyRequest wishlistObject) {

    }

    @Override
    public final void showDetail(BillAccount wishlistObject) {

    }

    @Override
    public final void showProduct(RequestMoneyItem product) {

    }

    @Override
    public final void showWishlistItem(RequestMoneyItem wishlistObject) {

    }

    @Override
    public final void showProductDetail(RequestMoneyItem wishlistObject) {

    }

    @Override
    public final void showCategoryItem(DropdownOption wishlistItem) {

    }

    @Override
    public final void showSubscription(VehicleInsurance insurance) {

    }

    @Override
    public final void showReceipt(LifeInsurance pickerObject) {

    }

    @Override
    public final void showInvoice(HomeInsuranceProperty wallet) {

    }

    @Override
    public final void showOffer(BankAccount pickerObject) {

    }

    @Override
    public final void showReview(TravelInsurance insurance) {

    }

    @Override
    public final void showVoucher(InsuranceQuote2 pickerObject) {

    }

    @Override
    public final void showCoupon(InsuranceQuote2 coupon) {

    }

    @Override
    public final void showCouponDetail(InsuranceQuote2 pickerObject) {

    }

    @Override
    public final void showCategory(PayeeInfo pickerObject) {

    }

    @Override
    public final void showBanner(SavingsGoal pickerObject) {

    }

    @Override
    public final void showDetailItem(BillAccount wishlistObject) {

    }

    @Override
    public final void showCartItem(MoneyRequest wishlistObject) {

    }

    @Override
    public final void showProductPreview(RequestMoneyItem wishlistObject) {

    }

    /**
     * The list-display overrides are empty, so lists passed to them are never shown here.
     */
    @Override
    public final void showProducts(ArrayList wishlistObjects) {

    }

    @Override
    public final void showProductsList(ArrayList wishlistObjects) {

    }

    @Override
    public final void showItems(ArrayList items) {

    }

    @Override
    public final void showSeller(OfferDetail pickerObject) {

    }

    @Override
    public final void showSellers(ArrayList pickerObjects) {

    }

    @Override
    public final void showBrand(TransferRequest2 pickerObject) {

    }

    @Override
    public final void showCount(int countLeft) {

    }

    @Override
    public final void showStore(WithdrawalReasonInfo pickerObject) {

    }

    @Override
    public final void showPromotion(QueryAnswer pickerObject) {

    }

    @Override
    public final void showCoupons(PushMessage pickerObject) {

    }

    @Override
    public final void showNotice(AppFeature feature) {

    }

    @Override
    public final void showLink(TransactionData link) {

    }

    @Override
    public final void showAd(Language language) {

    }

    @Override
    public final void showAddress(BillerInfo2 pickerObject) {

    }

    @Override
    public final void showCart(Biller biller) {

    }

    @Override
    public final void hideCart() {

    }

    @Override
    public final void showPrice(NationalityOption pickerObject) {

    }

    @Override
    public final void showPosition(int currentPosition, Beneficiary pickerObject) {

    }

    /**
     * Uses the fully qualified model name even though SplitEvent is also imported.
     */
    @Override
    public final void showSellerDetail(app.payment.model.SplitEvent seller) {

    }

    @Override
    public final void showTitle(String title) {

    }

    @Override
    public final void showSummary(BillAccount pickerObject) {

    }

    /**
     * Empty. The empty state is shown only by the load methods through emptyLabel.
     */
    @Override
    public final void showEmpty() {

    }

    @Override
    public final void dismiss() {

    }

    /**
     * Errors reported through this interface show nothing on this screen.
     */
    @Override
    public final void showError() {

    }

    @Override
    public final void showMessage(boolean action, String message) {

    }

    @Override
    public final void showData(Object wishlistObject) {

    }

    @Override
    public final void showData2(Object wishlistObject) {

    }

    @Override
    public final void showList(List productObjects) {

    }

    @Override
    public final void showBannerDetail(SavingsGoal pickerObject) {

    }

    /**
     * The dialog confirmation callback is empty, so confirming a dialog here neither dismisses it
     * nor triggers a reload.
     */
    @Override
    public final void onConfirm(boolean success, DialogInterface dialogInterface, String message) {

    }
}
