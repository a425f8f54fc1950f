/*
 * Lists the user's split events, lets them narrow the list by event status and opens a details
 * screen for a tapped event. loadSplitEvents sends a signed request for the events and observes
 * the result on the view's lifecycle. SplitEventRefreshListener handles both the result and
 * pull-to-refresh. Events are held in allEvents. onFiltersSelected copies the matching ones into
 * filteredEvents, the same list object the adapter draws from, and showSellers redraws it.
 * skipUpdate lets one showSellers call be skipped right after the first load. The filter sheet
 * opens through setTheme with the current selection and reports back through the FilterListener
 * callbacks.
 */
package app.split;

import app.payment.model.FundTransferStepOneRequest;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics.AppStateHolder;
import app.api.ApiClient;
import app.api.RequestSigner;
import app.binding2.SplitEventsBindingBase;
import app.contacts.SplitPayAdapter;
import app.core.result.ResourceLiveData;
import app.json.JsonSerializer;
import app.offer.ContentView;
import app.offer.DialogCallback;
import app.offer.SettingsCallback;
import app.offers.listeners.FilterBottomSheetFragment;
import app.offers.listeners.FilterListener;
import app.payment.model.SplitEvent;
import app.payment.model.SplitRequestModel;
import app.photopicker.NetworkAwareFragment;
import app.photopicker.PhotoPickerActivity;
import app.profile.DispatchClickListener;
import androidx.core.content.ContextCompat;
import app.util.AnalyticsManager;
import app.util.PrefsManager;
import app.util.UiHelper;
import api.callbacks.ArrayParseCallback;
import app.api.callback.ObjectClickListener;
import localization.LocalizationManager;
import network.NetworkUtils;
import viewmodel.AddSplitViewModel;
import com.dalneTor.domain.model.response.AccountResponse;
import com.dalneTor.domain.model.response.AdResponse;
import com.dalneTor.domain.model.response.AddressResponse;
import com.dalneTor.domain.model.response.BannerResponse;
import com.dalneTor.domain.model.response.BrandResponse;
import com.dalneTor.domain.model.response.CartResponse;
import com.dalneTor.domain.model.response.CategoryResponse;
import com.dalneTor.domain.model.response.CouponsResponse;
import com.dalneTor.domain.model.response.FilterResponse;
import com.dalneTor.domain.model.response.InvoiceResponse;
import com.dalneTor.domain.model.response.ItemResponse;
import com.dalneTor.domain.model.response.LimitResponse;
import com.dalneTor.domain.model.response.LinkResponse;
import com.dalneTor.domain.model.response.NoticeResponse;
import com.dalneTor.domain.model.response.OfferResponse;
import com.dalneTor.domain.model.response.PositionResponse;
import com.dalneTor.domain.model.response.PriceResponse;
import com.dalneTor.domain.model.response.QuoteResponse;
import com.dalneTor.domain.model.response.RatingResponse;
import com.dalneTor.domain.model.response.ReceiptResponse;
import com.dalneTor.domain.model.response.RecordResponse;
import com.dalneTor.domain.model.response.RequestMoneyItem;
import com.dalneTor.domain.model.response.ReviewResponse;
import com.dalneTor.domain.model.response.SellerResponse;
import com.dalneTor.domain.model.response.SubscriptionResponse;
import com.dalneTor.domain.model.response.SummaryResponse;
import com.dalneTor.domain.model.response.VoucherResponse;
import com.melbevio.pop.R;

import java.util.ArrayList;
import java.util.List;

public class SplitAndPayFragment extends NetworkAwareFragment implements PhotoPickerActivity.ActivityListener, DialogCallback, ContentView, SettingsCallback, FilterListener {

    public Context context;
    public SplitEventsBindingBase binding;
    public AddSplitViewModel viewModel;
    /**
     * Created once in onActivityCreated and handed to SplitPayAdapter. It is only ever cleared and
     * refilled afterwards, never reassigned, so the adapter keeps seeing its contents.
     */
    public ArrayList<SplitEvent> filteredEvents;
    public SplitPayAdapter adapter;

    /**
     * Set true after the first load request. The next showSellers call then skips its redraw once
     * and resets the flag.
     */
    public boolean skipUpdate;
    /**
     * Checked by onNetworkRestored so a reconnect does not start a second load while one is in
     * progress.
     */
    public boolean isRefreshing;

    /**
     * Every event from the last load. The filters only read from it and copy matches into
     * filteredEvents.
     */
    public final ArrayList<SplitEvent> allEvents = new ArrayList<>();
    /**
     * The status filters currently chosen. It holds "CLEAR" by default, meaning no filtering, and
     * is passed to the filter sheet as the preselection.
     */
    public ArrayList<String> selectedFilters = new ArrayList<>();

    @Override
    public void onAttach(@NonNull Context context) {
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsManager.requireInstance().setCurrentScreen(this.getActivity(), "SplitAndPayFragment");
        viewModel = new ViewModelProvider(this).get(AddSplitViewModel.class);
        // The view model is initialised before the next line casts the host context to
        // PhotoPickerActivity. That cast requires the fragment to be hosted by that activity and
        // registers this fragment as its listener.
        viewModel.init();
        ((PhotoPickerActivity) this.context).activityListener = this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (SplitEventsBindingBase) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_split_and_pay, container, false);

        // The binding's viewModel variable actually receives the localisation strings. The
        // night-mode flag goes through setLoading.
        binding.setViewModel(LocalizationManager.getInstance());
        binding.setLoading(PrefsManager.getInstance(this.context).getBoolean("isNightMode", false));

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Set the click listeners
        binding.closeButton.setOnClickListener(new ObjectClickListener(this, 12));

        // Search text changes and editor actions on the search field are routed to helpers that
        // take this fragment as their target.
        binding.searchInput.addTextChangedListener(new SplitAndPaySearchWatcher(this));
        binding.searchInput.setOnEditorActionListener(new payee2.EditorActionHandler(4, this));

        binding.addNewButton.setOnClickListener(new DispatchClickListener(this, 14));

        binding.refreshLayout.setColorSchemeResources(R.color.pink);
        // The same listener type also observes load results in loadSplitEvents.
        binding.refreshLayout.setOnRefreshListener(new SplitEventRefreshListener(this));

        filteredEvents = new ArrayList<>();

        // Setup recyclerView to display events
        binding.entriesList.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        // The adapter gets this fragment as its callback, and the same list instance that
        // onFiltersSelected later fills.
        adapter = new SplitPayAdapter(this.context, this.filteredEvents, this);
        binding.entriesList.setAdapter(adapter);

        // The first load starts with an empty filteredEvents. skipUpdate is set right after so the
        // next showSellers call skips its redraw once.
        loadSplitEvents();
        skipUpdate = true;

        // Start with every event selected
        selectedFilters.add("CLEAR");
    }

    // Requests the split event list; SplitEventRefreshListener handles the result.
    public void loadSplitEvents() {
        // Passing true shows the shimmer placeholder and hides the real list until a result
        // arrives.
        showList(true);

        // Offline, nothing is sent and the shimmer stays visible. onNetworkRestored retries when
        // the connection returns.
        if (NetworkUtils.getInstance().isNetworkAvailable(this.context)) {
            ResourceLiveData liveData = new ResourceLiveData<>();
            RequestSigner signer = RequestSigner.getInstance();
            // The request body is an empty object serialised to JSON. The endpoint path is given
            // to the signer separately.
            String body = new JsonSerializer().toJson(new Object());
            String request = signer.buildRequestBody(body, "CustomerAPI/SplitAndRequestMoney/GetSplitEventList");
            // ArrayParseCallback delivers the parsed response into liveData.
            ApiClient.getInstance().enqueueRequest(request, new ArrayParseCallback(liveData));
            // Observing with the view's lifecycle owner stops delivery once the view is destroyed.
            // This also means the method may only run while the fragment has a view.
            liveData.observe(this.getViewLifecycleOwner(), new SplitEventRefreshListener(this));
        }
    }

    /**
     * true means loading: shimmer shown, list hidden. false swaps them back.
     */
    public void showList(boolean show) {
        if (show) {
            binding.entriesList.setVisibility(View.GONE);
            binding.shimmerList.setVisibility(View.VISIBLE);
            return;
        }

        binding.entriesList.setVisibility(View.VISIBLE);
        binding.shimmerList.setVisibility(View.GONE);
    }

    @Override
    public void onMessage(String message) {
        // Any message through this callback reloads the full event list from the server.
        loadSplitEvents();
    }

    @Override
    public void onResume() {
        // The status bar colour is set before super.onResume and needs an attached activity.
        UiHelper.getInstance().setStatusBarColor2(this.getActivity(), ContextCompat.getColor(this.requireActivity(), R.color.aquamarine));
        super.onResume();

        // Sets the shared app state for this screen, with the localised "ttl_split_pay" text as
        // its string argument and a fixed set of flags.
        AppStateHolder.appState.applyFilters(
                true,
                LocalizationManager.getInstance().getString("ttl_split_pay"),
                "",
                "",
                true,
                true,
                false,
                true,
                false,
                0,
                true,
                false,
                false,
                true,
                false,
                true,
                false,
                false,
                false,
                false,
                false
        );

        AppStateHolder.appState.setRefreshing(false);
        // Registers this fragment as the app state's listener, so its SettingsCallback methods,
        // setTheme among them, receive app-state events while this screen is resumed.
        AppStateHolder.appState.setListener(this);
    }

    @Override
    public void setTheme(String theme) {
        // Opens the filter dialog with the current selection.
        Bundle b = new Bundle();
        // The current selection goes to the filter sheet as its preselection, together with this
        // screen's name as the caller.
        b.putStringArrayList("preSelectedFilter", selectedFilters);
        b.putString("callingFrom", "SplitAndPayFragment");
        // newInstance receives this fragment, so the sheet's choice comes back through
        // onFiltersSelected.
        UiHelper.getInstance().showBottomSheet(
                this.getActivity(),
                FilterBottomSheetFragment.newInstance(this),
                "FilterDialogFragment",
                b
        );
    }

    @Override
    public void setSelected(int value) {
    }

    @Override
    public void onNetworkRestored() {
        // A reconnect reloads the list only when no refresh is already running.
        if (!isRefreshing) {
            loadSplitEvents();
        }
    }

    @Override
    public void setColor(int color) {
    }

    @Override
    public void onSearchQueryChanged(String query) { }

    @Override
    public void onSelectionChanged(ArrayList selected, boolean selectAll) { }

    @Override
    public void onRangeSelected(String labelYearFrom, String labelMonthFrom, String labelDateFrom, String labelYearTo, String labelMonthTo) { }

    @Override
    public void onFilterReset() { }

    /**
     * Replaces the stored selection with the list the filter sheet returned. Any "CLEAR" added
     * below is written into that same list.
     */
    @Override
    public void onFiltersSelected(ArrayList selectedFilters) {
        this.selectedFilters = selectedFilters;
        // An empty selection is turned into ["CLEAR"], so clearing every filter shows all events.
        if (selectedFilters.size() <= 0) {
            selectedFilters.add("CLEAR");
        }

        // The adapter's list is emptied and refilled in place rather than replaced, keeping the
        // adapter bound to it.
        filteredEvents.clear();
        // A single "ALL" or "CLEAR" entry, in any letter case, copies every event. Any other
        // single entry keeps only events whose status matches it ignoring case. For example,
        // "paid" keeps events with status "PAID".
        if (selectedFilters.size() == 1) {
            // A single "ALL" or "CLEAR" entry shows every event.
            if (((String) selectedFilters.get(0)).equalsIgnoreCase("ALL") || ((String) selectedFilters.get(0)).equalsIgnoreCase("CLEAR")) {
                filteredEvents.addAll(allEvents);
            } else {
                String filter = (String) selectedFilters.get(0);
                filteredEvents.clear();
                if (!filter.equalsIgnoreCase("ALL") && !filter.equalsIgnoreCase("CLEAR")) {
                    for (int i = 0; i < allEvents.size(); i++) {
                        // Each event's status must be non-null here, because equalsIgnoreCase is
                        // called on it.
                        if (allEvents.get(i).getEventStatus().equalsIgnoreCase(filter)) {
                            filteredEvents.add(allEvents.get(i));
                        }
                    }
                } else {
                    filteredEvents.addAll(allEvents);
                }
                // Clearing the flag makes the following showSellers call redraw the list instead
                // of skipping it.
                this.skipUpdate = false;
                this.showSellers(filteredEvents);
            }
        } else {
            int position;
            int j;
            // With several filters, matches are appended filter by filter, so ["PAID","PENDING"]
            // lists every PAID event before every PENDING one. An event is added once for each
            // entry it matches. "ALL" and "CLEAR" get no special meaning in this branch.
            for (position = 0; position < selectedFilters.size(); position = j + 1) {
                j = position;

                for (int i2 = 0; i2 < this.allEvents.size(); i2 = i2 + 1) {
                    int i = i2;
                    if (allEvents.get(i).getEventStatus().equalsIgnoreCase((String) selectedFilters.get(j))) {
                        filteredEvents.add(this.allEvents.get(i));
                    }
                }
            }
        }

        // The redraw always runs after filtering because skipUpdate is cleared first.
        this.skipUpdate = false;
        this.showSellers(filteredEvents);
    }

    @Override
    public void onStateChanged(boolean enabled, SplitRequestModel request) { }

    @Override
    public void onArgumentsReceived(Bundle args) {
    }

    @Override
    public void showItems(ArrayList<com.dalneTor.domain.model.response.MoneyRequest> beneficiaryResults) {
    }

    @Override
    public void setEnabled(boolean visible) {
    }

    @Override
    public void setProgress(int progress) {
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void setSpan(int span) { }

    @Override
    public void onCountSelected(int count) { }

    @Override
    public void setAdEnabled(boolean over) { }

    @Override
    public void onVisibilityChanged(boolean isVisible) { }

    @Override
    public void setPage(int page) { }

    @Override
    public void showAd(com.dalneTor.domain.model.response.Language language) { }

    @Override
    public void showNotice(com.dalneTor.domain.model.response.AppFeature feature) { }

    @Override
    public void setVisible(boolean visible) { }

    @Override
    public void showStore(com.dalneTor.domain.model.response.WithdrawalReasonInfo receivingInfo) { }

    @Override
    public void showBrand(com.dalneTor.domain.model.response.TransferRequest2 brand) { }

    @Override
    public void showReview(com.dalneTor.domain.model.response.TravelInsurance review) { }

    @Override
    public void setTabIndex(int idx) { }

    @Override
    public void showEmptyState() { }

    @Override
    public void showPrice(com.dalneTor.domain.model.response.NationalityOption priceHigh) { }

    @Override
    public void showFilterResult(com.dalneTor.domain.model.response.BillType filterType) { }

    @Override
    public void showOffer(com.dalneTor.domain.model.response.BankAccount offer) { }

    @Override
    public void showVoucher(com.dalneTor.domain.model.response.InsuranceQuote2 offer) { }

    @Override
    public void showItem(com.dalneTor.domain.model.response.MoneyRequest item) { }

    @Override
    public void showReceipt(com.dalneTor.domain.model.response.LifeInsurance dropdownOptions) { }

    @Override
    public void showFilter(com.dalneTor.domain.model.response.BillType filterType) { }

    @Override
    public void showCategory(com.dalneTor.domain.model.response.PayeeInfo categories) { }

    @Override
    public void showSubscription(com.dalneTor.domain.model.response.VehicleInsurance subscription) { }

    @Override
    public void showRating(com.dalneTor.domain.model.response.ScheduledTransaction rating) { }

    @Override
    public void showCoupon(com.dalneTor.domain.model.response.InsuranceQuote2 coupon) { }

    @Override
    public void showSummary(com.dalneTor.domain.model.response.BillAccount account) { }

    @Override
    public void showCoupons(com.dalneTor.domain.model.response.PushMessage categories) { }

    @Override
    public void showSeller(com.dalneTor.domain.model.response.OfferDetail seller) { }

    @Override
    public void showCart(com.dalneTor.domain.model.response.Biller options) { }

    @Override
    public void showAddress(com.dalneTor.domain.model.response.BillerInfo2 options) { }

    @Override
    public void showCategoryItem(com.dalneTor.domain.model.response.DropdownOption priceList) { }

    @Override
    public void showPromotion(com.dalneTor.domain.model.response.QueryAnswer answer) { }

    @Override
    public void showLink(com.dalneTor.domain.model.response.TransactionData transactionData) { }

    @Override
    public void onFilterResponse(com.dalneTor.domain.model.response.OfferDetail response) { }

    @Override
    public void showProduct(RequestMoneyItem merchant) { }

    @Override
    public void showInvoice(com.dalneTor.domain.model.response.HomeInsuranceProperty dropdownOptions) { }

    @Override
    public void showWishlistItem(RequestMoneyItem wishlistItem) { }

    @Override
    public void showOptions(List options) { }

    @Override
    public void showList(List<com.dalneTor.domain.model.response.DropdownOption> categoryList) { }

    @Override
    public void onOptionsLoaded(List<com.dalneTor.domain.model.response.NationalityOption> options) { }

    @Override
    public void showCount(int count) { }

    @Override
    public void showTitle(String merchant) { }

    @Override
    public void showCartItem(com.dalneTor.domain.model.response.MoneyRequest sellers) { }

    @Override
    public void showDetailItem(com.dalneTor.domain.model.response.BillAccount accounts) { }

    @Override
    public void clearList() { }

    @Override
    public void showData(Object date) { }

    @Override
    public void showData2(Object price) { }

    @Override
    public void showBanner(com.dalneTor.domain.model.response.SavingsGoal banner) { }

    @Override
    public void showBannerDetail(com.dalneTor.domain.model.response.SavingsGoal banner) { }

    @Override
    public void showProductsList(ArrayList items) { }

    @Override
    public void showProducts(ArrayList lifestyle) { }

    @Override
    public void updateItemAt(int position, com.dalneTor.domain.model.response.MoneyRequest product) { }

    @Override
    public void showDetail(com.dalneTor.domain.model.response.BillAccount accountDetail) { }

    @Override
    public void showProductDetail(RequestMoneyItem item) { }

    @Override
    public void showProductPreview(RequestMoneyItem item) { }

    @Override
    public void setSortMode(int mode) { }

    @Override
    public void showCouponDetail(com.dalneTor.domain.model.response.InsuranceQuote2 filter) { }

    @Override
    public void showRecord(com.dalneTor.domain.model.response.SavingOption option, int position) { }

    @Override
    public void onRetry() { }

    @Override
    public void showPosition(int position, com.dalneTor.domain.model.response.Beneficiary beneficiary) { }

    /**
     * Redraws from filteredEvents, the adapter's own list. The argument only decides whether the
     * empty message or the list is shown, so callers pass filteredEvents.
     */
    @Override
    public void showSellers(ArrayList<SplitEvent> events) {
        // When skipUpdate is set, this call changes no views, and the flag is then cleared so the
        // next call redraws.
        if (!this.skipUpdate) {
            // A non-empty or null list both show the list view. Only an empty, non-null list shows
            // the empty message.
            if (events != null && events.isEmpty()) {
                binding.emptyMessage.setVisibility(View.VISIBLE);
                binding.entriesList.setVisibility(View.GONE);
            } else {
                binding.emptyMessage.setVisibility(View.GONE);
                binding.entriesList.setVisibility(View.VISIBLE);
            }

            // A full refresh is used because filtering can change any number of rows at once.
            adapter.notifyDataSetChanged();
        }

        // Reset on every call, so a skip set after the first load affects exactly one call.
        this.skipUpdate = false;
    }

    @Override
    public void showSellerDetail(SplitEvent seller) {
        // The tapped event travels under "splitEventDataObject", the same key
        // AddSplitSuccessFragment reads its event from.
        Bundle b = new Bundle();
        b.putParcelable("splitEventDataObject", seller);
        UiHelper uiHelper = UiHelper.getInstance();
        Fragment fragment = new SplitDetailsFragment();
        fragment.setArguments(new Bundle());
        // The details screen is added into the frameLayoutMain container with the bundle built
        // above.
        uiHelper.addFragment(this.context, fragment, "SplitDetailsFragment", b, R.id.frameLayoutMain, 2, false);
    }

    @Override
    public void insertItemAt(int position, com.dalneTor.domain.model.response.MoneyRequest beneficiary) { }

    @Override
    public void dismiss() { }

    @Override
    public void showEmpty() { }

    @Override
    public void hideCart() { }

    /**
     * Dialog cancel, confirm and dismiss callbacks are no-ops on this screen.
     */
    @Override
    public void onCancel() { }

    @Override
    public void onConfirm() { }

    @Override
    public void onDetailsLoaded(RequestMoneyItem ticket) { }

    @Override
    public void onDismiss() { }

    @Override
    public void showError() {
    }

    @Override
    public void showMessage(boolean isNew, String message) {
    }

    @Override
    public void onConfirm(boolean confirmed, DialogInterface dialog, String tag) {
    }

    @Override
    public void onLoadingFinished() {
    }

    /**
     * Toggle events from the filter sheet are ignored. Only onFiltersSelected changes the visible
     * list.
     */
    @Override
    public void onItemToggled(String item, boolean checked) {
    }

}
