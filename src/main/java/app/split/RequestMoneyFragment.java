package app.split;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melbevio.pop.R;

import app.api.ApiClient;
import app.api.RequestSigner;
import app.analytics.AppStateHolder;
import app.binding.adapters.DialogHelper;
import app.binding2.RequestMoneyBindingBase;
import network.NetworkUtils;
import app.contacts.RequestMoneyAdapter;
import app.core.result.ResourceLiveData;
import app.json.JsonSerializer;
import app.json.OfferQuery;
import localization.LocalizationManager;
import app.offer.DialogCallback;
import app.offer.ContentView;
import app.offer.SettingsCallback;
import app.offers.listeners.FilterBottomSheetFragment;
import app.offers.listeners.FilterListener;
import app.payment.model.OptionalIdFlagParcel;
import app.payment.model.PageRequest;
import app.payment.model.SplitDeclineRequest;
import app.payment.model.SplitEvent;
import app.payment.model.SplitRequestModel;
import app.photopicker.NetworkAwareFragment;
import app.photopicker.PhotoPickerActivity;
import app.profile.DispatchClickListener;
import app.network.PaymentApiService;
import androidx.core.content.ContextCompat;
import app.util.AnalyticsManager;
import app.util.PrefsManager;
import app.util.UiHelper;
import viewmodel.AddSplitViewModel;

import api.callbacks.BillersService;
import api.callbacks.PaymentResponseCallback;
import api.callbacks.DirectObjectParserEpsilon;

import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.Biller;
import com.dalneTor.domain.model.response.BillAccount;
import com.dalneTor.domain.model.response.PayeeInfo;
import com.dalneTor.domain.model.response.BillType;
import com.dalneTor.domain.model.response.BillerInfo2;
import com.dalneTor.domain.model.response.Beneficiary;
import com.dalneTor.domain.model.response.AppFeature;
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

/**
 * Shows money requests in two tabs, received and sent. Each tab has an "all" list and a filtered
 * list, and the adapter shows the filtered one. Item actions come back through the callback
 * methods and are confirmed in dialogs tagged with the endpoint path. Most interface methods have
 * no work here.
 */
public class RequestMoneyFragment extends NetworkAwareFragment
        implements PhotoPickerActivity.ActivityListener, DialogCallback, ContentView, SettingsCallback, FilterListener {
    public AddSplitViewModel addSplitViewModel;
    public RequestMoneyBindingBase fragmentRequestMoneyBinding;
    public Context context;
    public boolean showingReceived;
    public boolean receivedLoaded;
    public ArrayList<MoneyRequest> allReceived = new ArrayList<>();
    public boolean sentLoaded;
    public ArrayList<MoneyRequest> allSent = new ArrayList<>();
    public RequestMoneyAdapter receivedAdapter;
    public RequestMoneyAdapter sentAdapter;
    /**
     * After clearFilters this holds the single entry "CLEAR", which means no filter. It is also
     * the preselection handed to the filter sheet.
     */
    public ArrayList<String> selectedFilters = new ArrayList<>();
    /**
     * Pages start at 1. receivedTotalPages caps the received load-more branch.
     */
    public int receivedPage = 1, sentPage = 1, receivedTotalPages = 1;
    /** The sent list's total pages, from its last answer; the received list keeps its own. */
    public int sentTotalPages = 1;
    /**
     * When true, the next load asks the server for the current page and shows the full-screen
     * shimmer instead of the load-more spinner.
     */
    public boolean fetchReceivedFromServer = true, fetchSentFromServer = true;
    public boolean detailsLoaded;
    public int selectedPosition;
    public MoneyRequest selectedPayment;
    public static final int INITIAL_VALUE = 0;
    public List<OfferDetail> offers;
    public boolean offersLoaded;
    /**
     * When true, the next showItems call changes no views and only resets this flag.
     */
    public boolean skipNextUpdate;
    public ArrayList<MoneyRequest> filteredReceived;
    public ArrayList<MoneyRequest> filteredSent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "RequestMoneyFragment");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentRequestMoneyBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_request_money, container, false);
        fragmentRequestMoneyBinding.setViewModel(LocalizationManager.getInstance());

        fragmentRequestMoneyBinding.setLoading(PrefsManager.getInstance(fragmentRequestMoneyBinding.getRoot().getContext()).getBoolean("isNightMode", false));

        return fragmentRequestMoneyBinding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        // Kept for network checks, adapters, dialogs and fragment transactions that run outside
        // the attach callback.
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        UiHelper.getInstance().setStatusBarColor2(getActivity(), ContextCompat.getColor(requireContext(), R.color.aquamarine));
        super.onResume();
        // Set on every resume rather than once, so the toolbar and hidden bottom navigation match
        // this screen whenever it returns to the front.
        AppStateHolder.appState.applyFilters(true, LocalizationManager.getInstance().getString("ttl_request_money"), "", "", true, true, false, true, false, 0, true, false, false, true, false, true, false, false, false, false, false);
        AppStateHolder.appState.setRefreshing(false);
        AppStateHolder.appState.setListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();

        // A provider scoped to this fragment returns the same AddSplitViewModel on every start,
        // but init runs each time. The host must be a PhotoPickerActivity, or the cast below
        // throws ClassCastException.
        addSplitViewModel = new ViewModelProvider(this).get(AddSplitViewModel.class);
        addSplitViewModel.init();

        ((PhotoPickerActivity) context).activityListener = this;

        // Clearing the search also switches to the received tab and reloads it, whichever tab was
        // showing.
        fragmentRequestMoneyBinding.ivClose.setOnClickListener(view -> {
            fragmentRequestMoneyBinding.etSearch.setText("");
            loadReceivedRequests();
        });

        fragmentRequestMoneyBinding.etSearch.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });

        // The search filters the list of the tab on screen (RequestMoneySearchWatcher, which nothing registered).
        fragmentRequestMoneyBinding.etSearch.addTextChangedListener(new RequestMoneySearchWatcher(this));

        // Returns true only for the search action, which consumes it. Other actions fall through
        // to default handling.
        fragmentRequestMoneyBinding.etSearch.setOnEditorActionListener((textView, i, keyEvent) -> i == EditorInfo.IME_ACTION_SEARCH);

        fragmentRequestMoneyBinding.tvRequestButton.setOnClickListener(new DispatchClickListener(this, 12));

        fragmentRequestMoneyBinding.rvReceived.addOnScrollListener(new LoadMoreScrollListener(this));

        fragmentRequestMoneyBinding.rvSent.addOnScrollListener(new PageScrollListener(this));

        fragmentRequestMoneyBinding.swipeRefresh.setColorSchemeResources(R.color.pink);
        // Pull-to-refresh empties the tab on screen and asks its page 1 again (TransferListCallback's
        // onRefresh, which nothing registered; the lambda here appended page 1 to the rows shown).
        fragmentRequestMoneyBinding.swipeRefresh.setOnRefreshListener(new TransferListCallback(this, 0));

        fragmentRequestMoneyBinding.tvReceivedTab.setOnClickListener(view -> {
            loadReceivedRequests();
        });

        fragmentRequestMoneyBinding.tvSentTab.setOnClickListener((View.OnClickListener) view -> {
            loadSentRequests();
        });

        // New lists on each start, and the adapters below are built on the filtered ones.
        // Filtering clears and refills these same instances instead of replacing them.
        filteredReceived = new ArrayList<>();
        allReceived = new ArrayList<>();
        filteredSent = new ArrayList<>();
        allSent = new ArrayList<>();

        fragmentRequestMoneyBinding.rvReceived.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        receivedAdapter = new RequestMoneyAdapter(context, filteredReceived, this);
        fragmentRequestMoneyBinding.rvReceived.setAdapter(receivedAdapter);

        fragmentRequestMoneyBinding.rvSent.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        sentAdapter = new RequestMoneyAdapter(context, filteredSent, this);
        fragmentRequestMoneyBinding.rvSent.setAdapter(sentAdapter);

        fetchReceivedFromServer = true;
        fetchSentFromServer = true;
        receivedPage = 1;

        loadReceivedRequests();

        // Set after the first load starts, so the first showItems call after start leaves the
        // views alone.
        skipNextUpdate = true;
        clearFilters();
    }

    /**
     * Switches to the received tab and loads the current page. When offline no request is made, so
     * receivedLoaded stays false and retryLoading can repeat it.
     */
    public void loadReceivedRequests() {
        showingReceived = true;
        clearFilters();
        fragmentRequestMoneyBinding.tvEmpty.setVisibility(View.GONE);
        fragmentRequestMoneyBinding.swipeRefresh.setVisibility(View.VISIBLE);

        toggleTabs(showingReceived);

        PageRequest pageRequest = new PageRequest();
        pageRequest.setPageNo(receivedPage);


        setButtonsEnabled(true);

        // A forced fetch replaces the list area with the shimmer until the response arrives.
        if (fetchReceivedFromServer) {
            if (NetworkUtils.getInstance().isNetworkAvailable(context)) {
                setLoadingState(true);
                fetchReceivedList(pageRequest);
            }
        } else if (filteredReceived != null && filteredReceived.size() > 0 && receivedPage > 1 && receivedPage <= receivedTotalPages) {
            if (NetworkUtils.getInstance().isNetworkAvailable(context)) {
                showLoadMore(true);
                fetchReceivedList(pageRequest);
            }
        } else if (filteredReceived != null && filteredReceived.size() == 0 && receivedPage == 1 && receivedPage == receivedTotalPages) {
            fragmentRequestMoneyBinding.tvEmpty.setVisibility(View.VISIBLE);
            fragmentRequestMoneyBinding.swipeRefresh.setVisibility(View.GONE);
        }
    }

    /**
     * Same steps for the sent tab. The request goes through AddSplitViewModel, and it is observed
     * with the view lifecycle so delivery stops when the view is destroyed.
     */
    public void loadSentRequests() {
        showingReceived = false;
        clearFilters();
        fragmentRequestMoneyBinding.tvEmpty.setVisibility(View.GONE);
        fragmentRequestMoneyBinding.swipeRefresh.setVisibility(View.VISIBLE);

        toggleTabs(showingReceived);

        PageRequest pageRequest = new PageRequest();
        pageRequest.setPageNo(sentPage);

        setButtonsEnabled(false);

        if (fetchSentFromServer) {
            if (NetworkUtils.getInstance().isNetworkAvailable(context)) {
                setLoadingState(true);
                addSplitViewModel.fetchRequestMoneyList(pageRequest);
                addSplitViewModel.fetchRequestMoneyList(pageRequest).observe(getViewLifecycleOwner(), result -> {
                    // Any result marks the sent list as loaded and hides both indicators; its
                    // rows go to the sent list.
                    sentLoaded = true;
                    sentAdapter.notifyDataSetChanged();
                    setLoadingState(false);
                    showLoadMore(false);
                    new TransferListCallback(this, 1).onChanged(result);
                });
            }

        } else if (filteredSent != null && filteredSent.size() > 0 && sentPage > 1 && sentPage <= 1) {
            if (NetworkUtils.getInstance().isNetworkAvailable(context)) {
                showLoadMore(true);
                addSplitViewModel.fetchRequestMoneyList(pageRequest);
                addSplitViewModel.fetchRequestMoneyList(pageRequest).observe(getViewLifecycleOwner(), result -> {
                    sentLoaded = true;
                    sentAdapter.notifyDataSetChanged();
                    setLoadingState(false);
                    showLoadMore(false);
                    new TransferListCallback(this, 1).onChanged(result);
                });
            }

        } else if (filteredSent != null && filteredSent.size() == 0 && sentPage == 1 && sentPage == 1) {
            fragmentRequestMoneyBinding.tvEmpty.setVisibility(View.VISIBLE);
            fragmentRequestMoneyBinding.swipeRefresh.setVisibility(View.GONE);
        }
    }

    /**
     * The tab whose list is on screen is disabled so it cannot be tapped again, and the other tab
     * stays enabled.
     */
    public void setButtonsEnabled(boolean received) {
        if (received) {
            fragmentRequestMoneyBinding.tvReceivedTab.setEnabled(false);
            fragmentRequestMoneyBinding.tvSentTab.setEnabled(true);
        } else {
            fragmentRequestMoneyBinding.tvReceivedTab.setEnabled(true);
            fragmentRequestMoneyBinding.tvSentTab.setEnabled(false);
        }
    }

    /**
     * Leaves "CLEAR" as the only entry, which onFiltersSelected treats the same as "ALL".
     */
    public void clearFilters() {
        selectedFilters.clear();
        selectedFilters.add("CLEAR");
    }

    public void toggleTabs(boolean received) {
        if (received) {
            fragmentRequestMoneyBinding.rvSent.setVisibility(View.GONE);
            fragmentRequestMoneyBinding.rvReceived.setVisibility(View.VISIBLE);
        } else {
            fragmentRequestMoneyBinding.rvReceived.setVisibility(View.GONE);
            fragmentRequestMoneyBinding.rvSent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The page request is serialized to JSON, signed with the endpoint path and queued. Any
     * result, success or not, sets receivedLoaded so retryLoading will not repeat it.
     */
    public void fetchReceivedList(PageRequest pageRequest) {
        // The callback posts the server response into the live data observed below
        ResourceLiveData liveData = new ResourceLiveData<>();
        String request = RequestSigner.getInstance().buildRequestBody(new JsonSerializer().toJson(pageRequest), "CustomerAPI/SplitAndRequestMoney/GetRequestMoneyReceivedList");
        ApiClient.getInstance().enqueueRequest(request, new PaymentResponseCallback(liveData));
        liveData.observe(getViewLifecycleOwner(), result -> {
            receivedLoaded = true;
            resetList();
            new TransferListCallback(this, 0).onChanged(result);
        });
    }

    /**
     * The list of the tab on screen is checked. An empty filtered list shows the empty view. Both
     * progress indicators are hidden either way.
     */
    public void resetList() {
        if ((showingReceived ? filteredReceived : filteredSent) != null) {
            (showingReceived ? receivedAdapter : sentAdapter).notifyDataSetChanged();
            if ((showingReceived ? filteredReceived : filteredSent).isEmpty()) {
                fragmentRequestMoneyBinding.tvEmpty.setVisibility(View.VISIBLE);
                fragmentRequestMoneyBinding.swipeRefresh.setVisibility(View.GONE);
            }
        }

        showLoadMore(false);
        setLoadingState(false);
    }

    /**
     * The list container and the shimmer are never visible together.
     */
    public void setLoadingState(boolean loading) {
        if (loading) {
            fragmentRequestMoneyBinding.swipeRefresh.setVisibility(View.GONE);
            fragmentRequestMoneyBinding.shimmerRecycler.setVisibility(View.VISIBLE);
        } else {
            fragmentRequestMoneyBinding.swipeRefresh.setVisibility(View.VISIBLE);
            fragmentRequestMoneyBinding.shimmerRecycler.setVisibility(View.GONE);
        }
    }

    public void showLoadMore(boolean loadMore) {
        if (loadMore) {
            fragmentRequestMoneyBinding.progressBar.setVisibility(View.VISIBLE);
        } else {
            fragmentRequestMoneyBinding.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void showReceipt(LifeInsurance dropdownOptions) {

    }

    @Override
    public void onStateChanged(boolean received, SplitRequestModel splitRequestModel) {

    }

    @Override
    public void dismiss() {

    }

    @Override
    public void showMessage(boolean response, String message) {

    }

    /**
     * The message is an endpoint path. Each known path reloads its own data, and any other message
     * is ignored.
     */
    @Override
    public void onMessage(String message) {
        if ("CustomerAPI/SplitAndRequestMoney/GetRequestMoneyReceivedList".equals(message)) {
            loadReceivedRequests();
        } else if ("CustomerAPI/SplitAndRequestMoney/GetRequestMoneySendList".equals(message)) {
            loadSentRequests();
        } else if ("CustomerAPI/Offers/GetEligibleOffers".equals(message)) {
            loadEligibleOffers();
        }
    }

    @Override
    public void onFilterReset() {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void setEnabled(boolean enable) {

    }

    @Override
    public void onItemToggled(String aspect, boolean isSelected) {

    }

    @Override
    public void onDetailsLoaded(RequestMoneyItem requestMoneyItem) {

    }

    @Override
    public void clearList() {

    }

    @Override
    public void setProgress(int percent) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void showTitle(String item) {

    }

    @Override
    public void showData(Object any) {

    }

    @Override
    public void showData2(Object any) {

    }

    @Override
    public void showSummary(BillAccount billAccount) {

    }

    @Override
    public void showPromotion(QueryAnswer queryAnswer) {

    }

    @Override
    public void showCategoryItem(DropdownOption option) {

    }

    @Override
    public void showAddress(BillerInfo2 billerInfo) {

    }

    @Override
    public void showInvoice(HomeInsuranceProperty dropdownOptions) {

    }

    @Override
    public void showCoupon(com.dalneTor.domain.model.response.InsuranceQuote2 coupon) {

    }

    @Override
    public void showCategory(PayeeInfo billDetails) {

    }

    @Override
    public void showDetailItem(BillAccount billAccount) {

    }

    @Override
    public void showCart(Biller biller) {

    }

    @Override
    public void showFilter(BillType billType) {

    }

    @Override
    public void showFilterResult(BillType billType) {

    }

    @Override
    public void showDetail(BillAccount billAccount) {

    }

    @Override
    public void showReview(TravelInsurance travelInsurance) {

    }

    @Override
    public void showAd(com.dalneTor.domain.model.response.Language language) {

    }

    @Override
    public void showSubscription(VehicleInsurance vehicleInsurance) {

    }

    @Override
    public void showRecord(SavingOption savingOption, int position) {

    }

    @Override
    public void showSellers(ArrayList list) {

    }

    @Override
    public void showSeller(OfferDetail offerDetail) {

    }

    @Override
    public void showPrice(NationalityOption nationalityOption) {

    }

    @Override
    public void showOffer(BankAccount accountDetails) {

    }

    @Override
    public void showVoucher(InsuranceQuote2 smartGoal) {

    }

    @Override
    public void showProducts(ArrayList list) {

    }

    @Override
    public void showBrand(TransferRequest2 smartGoal) {

    }

    @Override
    public void showStore(WithdrawalReasonInfo receivingInfo) {

    }

    @Override
    public void showSellerDetail(app.payment.model.SplitEvent seller) {

    }

    @Override
    public void showOptions(List<Biller> walletOptions) {

    }

    @Override
    public void showRating(ScheduledTransaction scheduledTransaction) {

    }

    @Override
    public void setPage(int page) {

    }

    @Override
    public void setSortMode(int mode) {

    }

    @Override
    public void hideCart() {

    }

    @Override
    public void showLink(TransactionData transactionData) {

    }

    @Override
    public void showWishlistItem(RequestMoneyItem requestMoneyItem) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showProductPreview(RequestMoneyItem requestMoneyItem) {

    }

    @Override
    public void showBanner(SavingsGoal savingsGoal) {

    }

    @Override
    public void showBannerDetail(SavingsGoal savingsGoal) {

    }

    /**
     * Repeats only the loads whose flag is still false. loadRequestDetails does nothing when no
     * request is selected.
     */
    @Override
    public void onNetworkRestored() {
        if (!receivedLoaded) {
            loadReceivedRequests();
        }
        if (!sentLoaded) {
            loadSentRequests();
        }
        if (!detailsLoaded) {
            loadRequestDetails(selectedPayment);
        }
        if (!offersLoaded) {
            loadEligibleOffers();
        }
    }

    @Override
    public void setAdEnabled(boolean enable) {

    }

    /**
     * Opens the filter sheet preselected with the current filters. The choice comes back through
     * onFiltersSelected, because this fragment is passed in as the listener.
     */
    @Override
    public void setTheme(String theme) {
        Bundle appBundle6 = new Bundle();
        appBundle6.putStringArrayList("preSelectedFilter", selectedFilters);
        appBundle6.putString("callingFrom", "RequestMoneyFragment");

        UiHelper.getInstance().showBottomSheet(getActivity(),
                FilterBottomSheetFragment.newInstance(this), "FilterDialogFragment", appBundle6);
    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void setColor(int colorId) {

    }

    /**
     * The tag names the dialog. Confirming decline runs loadRequestDetails, and confirming cancel
     * sends cancelPayment. A negative answer on either tag does nothing. tag must not be null.
     */
    @Override
    public void onConfirm(boolean success, DialogInterface dialogInterface, String tag) {
        if (success) {
            if (tag.equals("CustomerAPI/SplitAndRequestMoney/DeclinedPayment")) {
                loadRequestDetails(selectedPayment);
            } else if (tag.equals("CustomerAPI/SplitAndRequestMoney/CancelPayment")) {
                // selectedPayment is set by insertItemAt before the dialog opens. If it is null,
                // no request is sent.
                if (selectedPayment != null) {
                    SplitDeclineRequest splitDeclineRequest = new SplitDeclineRequest();
                    splitDeclineRequest.setSplitAndRequestMoneyCustomerId(selectedPayment.getSplitAndRequestMoneyCustomerId());
                    unregisterNetworkListener();
                    addSplitViewModel.cancelPayment(splitDeclineRequest, 24).observe(this, new app.dispatch2.ResultObserver(this, 1));
                }
            }
        } else if (!tag.equals("CustomerAPI/SplitAndRequestMoney/DeclinedPayment") && !tag.equals("CustomerAPI/SplitAndRequestMoney/CancelPayment")) {
            if (showingReceived) {
                // Only the local row changes. selectedPosition must be inside visibleItems of the
                // adapter on screen, or get throws IndexOutOfBoundsException.
                receivedAdapter.visibleItems.get(selectedPosition).setStatus("DECLINED");
                receivedAdapter.notifyItemChanged(selectedPosition);
            } else {
                sentAdapter.visibleItems.get(selectedPosition).setStatus("DECLINED");
                sentAdapter.notifyItemChanged(selectedPosition);
            }
        }
    }

    @Override
    public void showPosition(int position, Beneficiary beneficiary) {

    }

    @Override
    public void setSpan(int spanCount) {

    }

    @Override
    public void showProductDetail(RequestMoneyItem productItem) {
    }


    /**
     * Sends a reminder for this request id. When offline nothing is sent. Any result hides the
     * shimmer and the progress dialog.
     */
    @Override
    public void showCartItem(MoneyRequest payment) {
        Long id = payment.getSplitAndRequestMoneyCustomerId();
        if (NetworkUtils.getInstance().isNetworkAvailable(context)) {
            OptionalIdFlagParcel requestDataParcel = new OptionalIdFlagParcel();
            requestDataParcel.setId(id);
            requestDataParcel.setFlag(true);

            unregisterNetworkListener();
            // The callback posts the server response into the live data observed below
            ResourceLiveData liveData = new ResourceLiveData<>();
            String request = RequestSigner.getInstance().buildRequestBody(new JsonSerializer().toJson(requestDataParcel), "CustomerAPI/SplitAndRequestMoney/RequestMoneyReminder");
            ApiClient.getInstance().enqueueRequest(request, new DirectObjectParserEpsilon(liveData));
            // Any result also closes the progress dialog that unregisterNetworkListener opened.
            liveData.observe(getViewLifecycleOwner(), result -> { setLoadingState(false); registerNetworkListener(); });
        }
    }

    /**
     * Sends the decline request for the given item. A null item does nothing.
     */
    public void loadRequestDetails(MoneyRequest item) {
        if (item != null) {

            OptionalIdFlagParcel requestDataParcel = new OptionalIdFlagParcel();
            // getParam2 must hold a decimal number, because Long.valueOf throws
            // NumberFormatException for null or non-numeric text.
            requestDataParcel.setId(Long.valueOf(item.getParam2()));
            requestDataParcel.setFlag(true);

            unregisterNetworkListener();
            PaymentApiService.requestDeclinedPayment(requestDataParcel).observe(this, new app.dispatch2.ResultObserver(this, 0));
        }
    }

    @Override
    public void onArgumentsReceived(Bundle bundle) {

    }

    /**
     * Stores the position and item so onConfirm can act after the dialog closes. The tag sends the
     * answer to the cancel branch.
     */
    @Override
    public void insertItemAt(int index, MoneyRequest item) {
        selectedPosition = index;
        selectedPayment = item;

        DialogHelper.showDialog(context, null, LocalizationManager.getInstance().getString("msg_cancel_request"), true, true, LocalizationManager.getInstance().getString("btn_yes"), LocalizationManager.getInstance().getString("btn_no"), this, "CustomerAPI/SplitAndRequestMoney/CancelPayment");
    }

    /**
     * Stores the position and item for onConfirm. The tag sends the answer to the decline branch.
     */
    @Override
    public void updateItemAt(int index, MoneyRequest item) {
        selectedPosition = index;
        selectedPayment = item;

        DialogHelper.showDialog(context, null, LocalizationManager.getInstance().getString("msg_cancel_req_pay"), true, true, LocalizationManager.getInstance().getString("btn_yes"), LocalizationManager.getInstance().getString("btn_no"), this, "CustomerAPI/SplitAndRequestMoney/DeclinedPayment");
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void onLoadingFinished() {

    }

    @Override
    public void setVisible(boolean visible) {

    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {

    }

    @Override
    public void showCount(int count) {

    }

    @Override
    public void onCountSelected(int count) {

    }

    @Override
    public void setSelected(int selectedPosition) {

    }

    @Override
    public void setTabIndex(int tabIndex) {

    }

    @Override
    public void showList(List list) {

    }

    @Override
    public void onOptionsLoaded(List<NationalityOption> options) {

    }

    @Override
    public void onSelectionChanged(ArrayList selected, boolean isSingleSelection) {

    }

    @Override
    public void showCouponDetail(InsuranceQuote2 filter) {

    }

    @Override
    public void showNotice(com.dalneTor.domain.model.response.AppFeature feature) {

    }

    @Override
    public void onSearchQueryChanged(String query) {

    }

    @Override
    public void showCoupons(PushMessage categories) {

    }

    @Override
    public void onFilterResponse(OfferDetail response) {

    }

    /**
     * For a "Merchant" payee, matched ignoring case, eligible offers are fetched before the pay
     * screen opens. A null or empty type goes to the else branch. Clearing offers there keeps a
     * previous merchant's offers out of the bundle.
     */
    @Override
    public void showItem(MoneyRequest item) {
        selectedPayment = item;

        if (!TextUtils.isEmpty(item.getToType()) && item.getToType().equalsIgnoreCase("Merchant")) {
            loadEligibleOffers();
        } else {
            offers = null;
            openPayMoney();
        }
    }

    @Override
    public void showProduct(RequestMoneyItem requestMoneyItem) {

    }

    @Override
    public void showProductsList(ArrayList<RequestMoneyItem> beneficiaryList) {

    }

    /**
     * When offline nothing happens and the pay screen does not open. selectedPayment must be set
     * first.
     */
    public void loadEligibleOffers() {
        if (NetworkUtils.getInstance().isNetworkAvailable(context)) {
            OfferQuery options = new OfferQuery();
            options.put("merchantId", selectedPayment.getToId());

            unregisterNetworkListener();
            // ResponseObserver 19 keeps the offers for the pay screen, closes the progress dialog and opens the pay screen.
            BillersService.getEligibleOffers(options).observe(this, new app.observer2.ResponseObserver(this, 19));
        }
    }

    /**
     * The bundle carries the offers (null for non-merchant payees), the selected request and the
     * caller's name. PayMoneyFragment goes into frameLayoutMain.
     */
    public void openPayMoney() {
        selectedPayment.setToId(selectedPayment.getToId());

        Bundle appBundle6 = new Bundle();
        appBundle6.putParcelableArrayList("offers", (ArrayList<OfferDetail>) offers);
        appBundle6.putParcelable("PayMoneyObject", selectedPayment);
        appBundle6.putString("callingFrom", "RequestMoneyFragment");

        UiHelper.getInstance().addFragment(context, PayMoneyFragment.newInstance(), "PayMoneyFragment", appBundle6, R.id.frameLayoutMain, 2, false);
    }

    /**
     * An empty list hides both lists and shows the empty view. A null list counts as non-empty and
     * shows the current tab. The flag resets on every call, so exactly one call is skipped after
     * it is set.
     */
    @Override
    public void showItems(ArrayList<MoneyRequest> items) {
        if (!skipNextUpdate) {
            if (items != null && items.isEmpty()) {
                fragmentRequestMoneyBinding.tvEmpty.setVisibility(View.VISIBLE);
                fragmentRequestMoneyBinding.rvReceived.setVisibility(View.GONE);
                fragmentRequestMoneyBinding.rvSent.setVisibility(View.GONE);
            } else {
                fragmentRequestMoneyBinding.tvEmpty.setVisibility(View.GONE);
                if (showingReceived) {
                    fragmentRequestMoneyBinding.rvReceived.setVisibility(View.VISIBLE);
                } else {
                    fragmentRequestMoneyBinding.rvSent.setVisibility(View.VISIBLE);
                }
            }

            if (showingReceived) {
                receivedAdapter.notifyDataSetChanged();
            } else {
                sentAdapter.notifyDataSetChanged();
            }
        }
        skipNextUpdate = false;
    }

    /**
     * The selection is stored as this same list instance, so adding "CLEAR" to an empty choice
     * updates the stored selection too. Only the tab on screen is refiltered. A null argument
     * changes nothing.
     */
    @Override
    public void onFiltersSelected(ArrayList filtersSelected) {
        if (filtersSelected != null) {
            fragmentRequestMoneyBinding.etSearch.setText("");
            selectedFilters = filtersSelected;

            if (filtersSelected.size() <= 0) {
                filtersSelected.add("CLEAR");
            }

            if (showingReceived) {
                filteredReceived.clear();
            } else {
                filteredSent.clear();
            }

            // A single "ALL" or "CLEAR" copies the full list. Any other single value keeps only
            // items whose status equals it, ignoring case.
            if (filtersSelected.size() == 1) {
                String filter = (String) filtersSelected.get(0);

                if (!filter.equalsIgnoreCase("ALL") && !filter.equalsIgnoreCase("CLEAR")) {
                    if (showingReceived) {
                        filteredReceived.clear();
                    } else {
                        filteredSent.clear();
                    }

                    if (!filter.equalsIgnoreCase("ALL") && !filter.equalsIgnoreCase("CLEAR")) {
                        if (showingReceived) {
                            for (int i = 0; i < allReceived.size(); i++) {
                                if (allReceived.get(i).getStatus().equalsIgnoreCase(filter)) {
                                    filteredReceived.add(allReceived.get(i));
                                }
                            }
                        } else {
                            for (int i = 0; i < allSent.size(); i++) {
                                if (allSent.get(i).getStatus().equalsIgnoreCase(filter)) {
                                    filteredSent.add(allSent.get(i));
                                }
                            }
                        }
                    } else if (showingReceived) {
                        filteredReceived.addAll(allReceived);
                    } else {
                        filteredSent.addAll(allSent);
                    }

                    skipNextUpdate = false;
                    showItems((showingReceived) ? filteredReceived : filteredSent);
                } else if (showingReceived) {
                    filteredReceived.addAll(allReceived);
                } else {
                    filteredSent.addAll(allSent);
                }
            } else {
                // With several filters the results are grouped by filter order, then by list
                // order. Filters ["PAID","PENDING"] over [A PENDING, B PAID, C PAID] give [B, C,
                // A].
                for (int x = 0; x < filtersSelected.size(); x++) {
                    if (showingReceived) {
                        for (int i = 0; i < allReceived.size(); i++) {
                            MoneyRequest offer = allReceived.get(i);

                            if (offer.getStatus().equalsIgnoreCase((String) filtersSelected.get(x))) {
                                filteredReceived.add(offer);
                            }
                        }
                    } else {
                        for (int i = 0; i < allSent.size(); i++) {
                            MoneyRequest offer = allSent.get(i);

                            if (offer.getStatus().equalsIgnoreCase((String) filtersSelected.get(x))) {
                                filteredSent.add(offer);
                            }
                        }
                    }
                }
            }

            // Cleared so that this call updates the views even if the skip set in onStart is still
            // pending.
            skipNextUpdate = false;
            showItems((showingReceived) ? filteredReceived : filteredSent);
        }
    }

    @Override
    public void onRangeSelected(String selectedOption, String selectedItem, String dateFilter, String startDate, String endDate) {

    }
}
