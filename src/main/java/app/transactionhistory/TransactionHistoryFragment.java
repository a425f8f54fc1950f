/*
 * Shows transaction history as a donut chart with a balance in its centre, above a paged list,
 * with a status filter, two date labels and a pie-slice filter by business type. onCreate builds a
 * TransactionHistoryViewModel through its factory, with this fragment as the view. onCreateView
 * configures the chart and list, requests the business-type data and then calls resetFilters,
 * which sets the current-month range on the view model and starts a load. Slice taps, filter
 * choices and resets set viewModel.pageNo back to 1 and can load again through refreshList.
 * Selection state lives in public fields (selectedTypeId, hasSelectedFilter, transactions) that
 * several callbacks read.
 */
package app.transactionhistory;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalneTor.domain.model.response.AppFeature;
import com.dalneTor.domain.model.response.Beneficiary;
import com.dalneTor.domain.model.response.PayeeInfo;
import com.dalneTor.domain.model.response.BillType;
import com.dalneTor.domain.model.response.Biller;
import com.dalneTor.domain.model.response.BusinessTypeSummary;
import com.dalneTor.domain.model.response.DropdownOption;
import com.dalneTor.domain.model.response.HomeInsuranceProperty;
import com.dalneTor.domain.model.response.InsuranceQuote2;
import com.dalneTor.domain.model.response.Language;
import com.dalneTor.domain.model.response.LifeInsurance;
import com.dalneTor.domain.model.response.LinkDetail;
import com.dalneTor.domain.model.response.MoneyRequest;
import com.dalneTor.domain.model.response.NationalityOption;
import com.dalneTor.domain.model.response.OfferDetail;
import com.dalneTor.domain.model.response.PushMessage;
import com.dalneTor.domain.model.response.QueryAnswer;
import com.dalneTor.domain.model.response.RequestMoneyItem;
import com.dalneTor.domain.model.response.SavingOption;
import com.dalneTor.domain.model.response.SavingsGoal;
import com.dalneTor.domain.model.response.ScheduledTransaction;
import com.dalneTor.domain.model.response.SellerDetail;
import com.dalneTor.domain.model.response.TransferRequest2;
import com.dalneTor.domain.model.response.TransactionData;
import com.dalneTor.domain.model.response.TravelInsurance;
import com.dalneTor.domain.model.response.VehicleInsurance;
import com.dalneTor.domain.model.response.WithdrawalReasonInfo;
import com.dalneTor.domain.model.response.BankAccount;
import com.melbevio.pop.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import app.payment.model.SplitRequestModel;

import api.callbacks.TransactionRequests;

import app.databinding3.DashboardBinding;

import app.util.AnalyticsManager;
import app.util.AppUtils;
import app.util.PrefsManager;
import app.util.UiHelper;
import app.analytics.AppStateHolder;
import app.dispatch2.CallbackDispatcher;
import app.offer.ContentView;
import app.offer.DialogCallback;
import app.offer.SettingsCallback;
import app.offers.listeners.FilterBottomSheetFragment;
import app.offers.listeners.FilterListener;
import app.photopicker.NetworkAwareFragment;
import app.photopicker.PhotoPickerActivity;
import favourites.FavouritesDetailFragment;
import localization.LocalizationManager;
import network.NetworkUtils;

import app.json.OfferQuery;

import s6.PieEntry;

public class TransactionHistoryFragment
        extends NetworkAwareFragment
        implements ContentView,
        x6.OnChartValueSelectedListener,
        FilterListener,
        SettingsCallback,
        TransactionHistoryView,
        DialogCallback,
        TransactionListener, PhotoPickerActivity.ActivityListener {

    public DashboardBinding binding;
    /**
     * Obtained in onCreate from this fragment's own ViewModelStore. It holds the page number, date
     * range and status filters that every history request reads.
     */
    public TransactionHistoryViewModel viewModel;

    public long requestId = 1;
    /**
     * Read by onFilterReset, which passes it to calculateBalance; it must be non-null by then
     * because calculateBalance iterates over it.
     */
    public List<TransactionData> transactions;
    // The date-wise ledger list that the history request (CallbackDispatcher case 8) delivers.
    public int selectedTab;
    /**
     * Business types whose names onValueSelected compares with a tapped slice's label to find the
     * matching type id.
     */
    public List<BusinessTypeSummary> filterOptions;
    public Calendar fromCalendar, toCalendar;
    public Context context;

    /**
     * Replaced with a fresh empty list each time onCreateView runs.
     */
    public ArrayList<PieEntry> filterItems;
    public TransactionAdapter adapter;
    public int pendingRequests;
    /**
     * Boxed id of the chosen business type; -1 means no type is chosen, and onFilterReset restores
     * that value. filterByType calls equals on it, so it must never be null.
     */
    public Integer selectedTypeId = -1;
    /**
     * Set true by a slice tap and false by onFilterReset.
     */
    public boolean hasSelectedFilter = false;
    /**
     * While false, onNothingSelected and onNetworkRestored request the business-type data again.
     */
    public boolean isDataLoaded;
    /**
     * Cached from preferences in onCreateView; it picks the chart hole colour there and the tab
     * tint colours in resetFilters.
     */
    public boolean isNightMode;
    public int itemCount;
    public static final int DEFAULT_VALUE = 0;
    public HashMap filterMap;

    @Override
    public void onAttach(Context context) {
        // Kept in a field that the network checks, preference reads, resource lookups and
        // navigation below all use.
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "TransactionHistoryFragment");
        // Creates the shared request object on first use; later calls reuse the instance held in
        // the static field.
        if (TransactionRequests.instance == null) TransactionRequests.instance = new TransactionRequests();
        TransactionRequests repository = TransactionRequests.instance;
        // The factory hands this fragment to the view model as its TransactionHistoryView;
        // loadHistory later casts it back to TransactionHistoryFragment.
        TransactionHistoryViewModelFactory viewModelFactory = new TransactionHistoryViewModelFactory(this, repository);
        ViewModelStore store = getViewModelStore();
        // A provider on this fragment's store returns the view model already stored there, so the
        // factory only runs when none exists yet.
        viewModel = new ViewModelProvider(store, viewModelFactory).get(TransactionHistoryViewModel.class);

        ((PhotoPickerActivity) requireActivity()).activityListener = this;
        
        // Both calendars start at the same instant; toCalendar is a separate copy, so changing one
        // leaves the other as it was.
        fromCalendar = Calendar.getInstance();
        toCalendar = (Calendar) fromCalendar.clone();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the fragment framework adds the returned root to the
        // container itself.
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_transaction_history, container, false);
        binding.setChartData(viewModel);
        binding.setStrings(LocalizationManager.getInstance());
        binding.setListener(AppUtils.getInstance());
        // Falls back to day mode when the preference has never been written.
        isNightMode = PrefsManager.getInstance(context).getBoolean("isNightMode", false);
        binding.setVisible(isNightMode);

        filterItems = new ArrayList<>();
        new ArrayList<>();
        // Sends nothing when offline; onNothingSelected tries again as long as isDataLoaded is false.
        loadTransactions();

        // Orientation 1 is vertical, and the layout is not reversed.
        binding.transactionList.setLayoutManager(new LinearLayoutManager(binding.transactionList.getContext(), 1, false));

        // The adapter is not set on the list in this method; it is exposed to the layout as the
        // summary binding variable.
        adapter = new TransactionAdapter(this);
        binding.setSummary(adapter);

        binding.balanceChart.setUsePercentValues(true);
        binding.balanceChart.getDescription().a = false;
        binding.balanceChart.setExtraLeftOffset(5F);
        binding.balanceChart.setExtraTopOffset(10F);
        binding.balanceChart.setExtraRightOffset(5F);
        binding.balanceChart.setExtraBottomOffset(5F);
        binding.balanceChart.setDragDecelerationFrictionCoef(0.95F);
        binding.balanceChart.setDrawHoleEnabled(true);

        // Night mode paints the chart's hole black, day mode white.
        if (isNightMode) {
            binding.balanceChart.setHoleColor(Color.BLACK);
        } else {
            binding.balanceChart.setHoleColor(Color.WHITE);
        }

        binding.balanceChart.setTransparentCircleColor(Color.WHITE);
        binding.balanceChart.setTransparentCircleAlpha(110);
        // The transparent circle radius of 61 is larger than the hole radius of 58, which leaves a
        // 3-unit ring around the hole.
        binding.balanceChart.setHoleRadius(58F);
        binding.balanceChart.setTransparentCircleRadius(61F);
        binding.balanceChart.setDrawCenterText(true);
        binding.balanceChart.setRotationAngle(0F);
        binding.balanceChart.setDrawSliceText(false);
        binding.balanceChart.setRotationEnabled(true);
        binding.balanceChart.setHighlightPerTapEnabled(true);

        // Animate the chart in along the Y axis
        TimeInterpolator easing = o6.Easing.EASE_IN_OUT;
        o6.ChartAnimator chartAnimator = binding.balanceChart.animator;
        // ObjectAnimator sets the phaseY property by reflection, so ChartAnimator needs a matching
        // setter. The value runs from 0 to 1 over 1400 ms on the ease-in-out curve.
        ObjectAnimator animator = ObjectAnimator.ofFloat(chartAnimator, "phaseY", 0F, 1F);
        animator.setInterpolator(easing);
        animator.setDuration(1400);
        animator.addUpdateListener(chartAnimator.updateListener);
        animator.start();

        binding.balanceChart.setOnChartValueSelectedListener(this);
        binding.balanceChart.setDrawCenterText(true);
        binding.balanceChart.setCenterTextSize(16f);

        Typeface typeface;
        // For a restricted context the font is not loaded. getFont can also return null, and the
        // check below then keeps the default centre typeface.
        if (context.isRestricted()) {
            typeface = null;
        } else {
            typeface = androidx.core.content.res.ResourcesCompat.getFont(context, R.font.hkgrotesk_bold);
        }
        if (typeface != null) binding.balanceChart.setCenterTextTypeface(typeface);

        r6.Legend l = binding.balanceChart.getLegend();
        l.i = 1;
        l.h = 3;
        l.j = 2;
        l.k = false;
        l.p = 7f;
        l.q = 0f;
        l.c = z6.Utils.convertDpToPixel(0f);

        binding.transactionList.addOnScrollListener(new PaginationScrollListener(this));
        // Runs after the adapter and chart are set up, because it clears the chart highlight and
        // starts a history load.
        resetFilters();

        return binding.getRoot();
    }

    /**
     * Observes with the view lifecycle, so delivery stops when this view is destroyed. A call
     * before onCreateView or after onDestroyView would throw from getViewLifecycleOwner.
     */
    public void loadTransactions() {
        if (NetworkUtils.getInstance().isNetworkAvailable(context)) {
            OfferQuery query = new OfferQuery();
            TransactionRequests.fetchBusinessTypeTransactions(query, 32)
                    .observe(getViewLifecycleOwner(), new CallbackDispatcher(TransactionHistoryFragment.this, 8));
        }
    }

    @Override
    public void onSelectionChanged(ArrayList list, boolean multipleSelection) {

    }

    @Override
    public void onNetworkRestored() {
        // Reuses the reload rule in onNothingSelected, so regaining the connection reloads only
        // while isDataLoaded is false.
        onNothingSelected();
    }

    @Override
    public void onNothingSelected() {
        if (!isDataLoaded) {
            loadTransactions();
        }
    }

    @Override
    public void onCountSelected(int selectionCount) {

    }

    /**
     * Keeps, in their original order, the items whose business type id equals selectedTypeId. For
     * ids 3, 5, 3 and selectedTypeId 3, the first and third items are kept. With the reset value
     * -1, an item is kept only if its own id is -1.
     */
    public List<TransactionData> filterByType(List<TransactionData> transactions) {
        List<TransactionData> filtered = new ArrayList<>();
        for (int i = 0; i < transactions.size(); i++) {
            if (selectedTypeId.equals(transactions.get(i).getBusinessTypeId())) {
                filtered.add(transactions.get(i));
            }
        }
        return filtered;
    }

    @Override
    public void onValueSelected(s6.Entry entry) {
        // A slice tap acts as a type filter and restarts paging at page 1.
        hasSelectedFilter = true;
        viewModel.pageNo = 1;
        PieEntry pie = (PieEntry) entry;
        // Matches by display name; if no option's name equals the slice label, selectedTypeId
        // keeps its previous value.
        for (BusinessTypeSummary op : filterOptions) {
            if (op.getBusinessTypeName().equals(pie.label)) {
                selectedTypeId = op.getBusinessTypeId();
                break;
            }
        }
        // While the action row is showing, every content panel is hidden and no request is sent;
        // otherwise page 1 is loaded for the chosen type.
        if (binding.actionRow.getVisibility() == View.VISIBLE) {
            binding.transactionList.setVisibility(View.GONE);
            binding.chartCard.setVisibility(View.GONE);
            binding.loadingPanel.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.GONE);
        } else refreshList();
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onConfirm(boolean show, DialogInterface dialog, String args) {
        binding.titleLabel.requestFocus();

        binding.subtitleLabel.requestFocus();

        // Hides the chart and list and puts the placeholder back in both labels, so
        // updateSubmitButton leaves the pay button disabled.
        binding.chartCard.setVisibility(View.GONE);
        binding.transactionList.setVisibility(View.GONE);
        binding.titleLabel.setText(context.getText(R.string.date_format));
        binding.subtitleLabel.setText(context.getText(R.string.date_format));
        updateSubmitButton();
    }

    /**
     * Enabled only when neither label still shows the date_format placeholder. If a start label
     * has been filled but the end label is still the placeholder, the button stays disabled.
     */
    public void updateSubmitButton() {
        this.binding.payButton.setEnabled(!this.binding.titleLabel.getText().equals(context.getString(R.string.date_format)) &&
                !this.binding.subtitleLabel.getText().equals(context.getString(R.string.date_format)));
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void setSpan(int span) {

    }

    @Override
    public void showPosition(int position, Beneficiary data) {

    }

    public void updatePosition(int position, Beneficiary data) {

    }

    @Override
    public void onVisibilityChanged(boolean visible) {

    }

    public void refreshList() {
        // Only the first page swaps the list for the loading panel; later pages load while the
        // current rows stay on screen.
        if (viewModel.pageNo == 1) {
            binding.loadingPanel.setVisibility(View.VISIBLE);
            binding.transactionList.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.GONE);
        }
        // The result arrives through the dispatcher that loadHistory attaches, not as a return
        // value.
        viewModel.loadHistory(context);
    }

    @Override
    public void onFilterReset() {
        // Undoes a slice tap: -1 selects no type, and paging restarts at page 1.
        hasSelectedFilter = false;
        selectedTypeId = -1;
        viewModel.pageNo = 1;
        if (binding.actionRow.getVisibility() == View.VISIBLE) {
            binding.transactionList.setVisibility(View.GONE);
            binding.chartCard.setVisibility(View.GONE);
            binding.loadingPanel.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.GONE);
        } else refreshList();
        AppUtils utils = AppUtils.getInstance();
        // The centre text is built from calculateBalance over the transactions field, and that
        // call also sets the text colour.
        binding.balanceChart.setCenterText(utils.abbreviateNumber(calculateBalance(transactions)));
    }

    /**
     * Sums the amounts whose getCrDr is exactly Debited or Credited, skipping any other value, and
     * returns the absolute difference; the colour shows which side is larger. Debits 150 and
     * credits 100 give 50 in pink. Debits 40 and credits 100 give 60 in neonPeacock. Equal totals
     * give 0, also in neonPeacock. The match is case-sensitive, and a null getCrDr would throw.
     */
    public double calculateBalance(List<TransactionData> transactions) {

        double stat2 = 0;
        double stat1 = 0;

        for (int i = 0; i < transactions.size(); i++) {
            double amt = transactions.get(i).getTransactionAmount();
            if (transactions.get(i).getCrDr().equals("Debited")) {
                stat2 += amt;
            } else if (transactions.get(i).getCrDr().equals("Credited")) {
                stat1 += amt;
            }
        }

        double balance = 0;

        if (stat2 > stat1) {
            balance = stat2 - stat1;
            binding.balanceChart.setCenterTextColor(getResources().getColor(R.color.pink));
        } else {
            balance = stat1 - stat2;
            binding.balanceChart.setCenterTextColor(getResources().getColor(R.color.neonPeacock));
        }
        return balance;
    }

    public void resetFilters() {
        // Clears the highlight state held in all three places, so no slice stays selected after
        // the reset.
        binding.balanceChart.getOnTouchListener().lastHighlighted = null;
        binding.balanceChart.indicesToHighlight = null;
        binding.balanceChart.setLastHighlighted(null);
        binding.balanceChart.invalidate();

        // Stays disabled until both date labels change from their placeholder, which
        // updateSubmitButton checks.
        binding.payButton.setEnabled(false);

        // From the first day of the current month up to now
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        // Run on the 17th at 14:05:09, this gives the 1st at 00:00:00.000 through the 17th at
        // 14:05:09 of the same month. Both are local time, with no zone offset in the text.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        viewModel.fromDate = format.format(calendar.getTime());
        viewModel.toDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault())
                .format(Calendar.getInstance().getTime());

        // Loads with the new range at whatever page viewModel.pageNo holds. The tabs, panels and
        // labels below are set after the request has started.
        refreshList();

        binding.allTab.setSelected(true);
        binding.completedTab.setSelected(false);
        binding.pendingTab.setSelected(false);
        binding.failedTab.setSelected(false);

        // With the action row hidden, later slice taps and filter resets load data instead of only
        // hiding the panels.
        binding.actionRow.setVisibility(View.GONE);
        binding.chartCard.setVisibility(View.GONE);
        binding.transactionList.setVisibility(View.GONE);

        binding.titleLabel.setText(context.getText(R.string.date_format));
        binding.subtitleLabel.setText(context.getText(R.string.date_format));

        // Only the three status tabs other than All are tinted, in a colour that matches the
        // theme.
        if (isNightMode) {
            AppUtils.getInstance().tintDrawables(binding.completedTab, R.color.aquamarine);
            AppUtils.getInstance().tintDrawables(binding.pendingTab, R.color.aquamarine);
            AppUtils.getInstance().tintDrawables(binding.failedTab, R.color.aquamarine);
        } else {
            AppUtils.getInstance().tintDrawables(binding.completedTab, R.color.btnBlack);
            AppUtils.getInstance().tintDrawables(binding.pendingTab, R.color.btnBlack);
            AppUtils.getInstance().tintDrawables(binding.failedTab, R.color.btnBlack);
        }
    }

    @Override
    public void showCategory(PayeeInfo categories) {

    }

    @Override
    public void showItem(MoneyRequest data) {

    }

    @Override
    public void showMoneyRequest(MoneyRequest request) {

    }

    @Override
    public void showSubscription(VehicleInsurance voucher) {

    }

    @Override
    public void showPromotion(QueryAnswer notices) {

    }

    @Override
    public void showWishlistItem(RequestMoneyItem items) {

    }

    @Override
    public void showFilterResult(BillType notices) {

    }

    @Override
    public void showProduct(RequestMoneyItem items) {

    }

    @Override
    public void showRequestItem(RequestMoneyItem item) {

    }

    public void updateRequestItem(RequestMoneyItem item) {

    }

    @Override
    public void showBanner(SavingsGoal banner) {

    }

    @Override
    public void showMessage(boolean showLoading, String message) {

    }

    @Override
    public void showReceipt(LifeInsurance details) {

    }

    @Override
    public void showAd(Language receipts) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void showOptions(List list) {

    }

    @Override
    public void showStore(WithdrawalReasonInfo ad) {

    }

    @Override
    public void showNotice(AppFeature notice) {

    }

    @Override
    public void showData(Object data) {

    }

    @Override
    public void showVoucher(InsuranceQuote2 items) {

    }

    @Override
    public void showOffer(BankAccount categories) {

    }

    @Override
    public void showData2(Object items) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showProducts(ArrayList items) {

    }

    @Override
    public void showRecord(SavingOption items, int keyFilters) {

    }

    @Override
    public void showInvoice(HomeInsuranceProperty invoices) {

    }

    @Override
    public void showCategoryItem(DropdownOption category) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showBrand(TransferRequest2 categories) {

    }

    @Override
    public void showTitle(String title) {

    }

    @Override
    public void showCoupon(InsuranceQuote2 coupons) {

    }

    @Override
    public void showFilter(BillType categories) {

    }

    @Override
    public void showRating(ScheduledTransaction rating) {

    }

    @Override
    public void showReview(TravelInsurance review) {

    }

    @Override
    public void showCouponDetail(InsuranceQuote2 coupons) {

    }

    @Override
    public void showCoupons(PushMessage coupons) {

    }

    public void showSellerDetail(int position, SellerDetail offer) {

    }

    @Override
    public void setSelected(int position) {

    }

    @Override
    public void showSellers(ArrayList items) {

    }

    @Override
    public void clearList() {

    }

    @Override
    public void showSeller(OfferDetail categories) {

    }

    @Override
    public void setEnabled(boolean active) {

    }

    @Override
    public void showItems(ArrayList wishlist) {

    }

    @Override
    public void showList(List items) {

    }

    @Override
    public void showProductsList(ArrayList items) {

    }

    @Override
    public void showPrice(NationalityOption items) {

    }

    @Override
    public void showCart(Biller category) {

    }

    public void onFilterChanged(String query) {

    }

    public void showLink(LinkDetail link) {

    }

    public void showLinkDetail(LinkDetail link) {

    }

    public void openLink(LinkDetail link) {

    }

    @Override
    public void showBannerDetail(SavingsGoal model) {

    }

    public void showBeneficiary(Beneficiary beneficiary) {

    }

    @Override
    public void onBeneficiarySelected(Beneficiary beneficiary) {

    }

    @Override
    public void showTransaction(TransactionData transaction) {

    }

    @Override
    public void onFilteredItemsChanged(List<TransactionData> filteredCacheItems) {
        // Null and empty both show the empty view; the adapter is then told the whole data set
        // changed.
        if (filteredCacheItems == null || filteredCacheItems.isEmpty()) {
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setAdEnabled(boolean payAgain) {

    }

    @Override
    public void setLoading(boolean loading) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void setColor(int color) {

    }

    @Override
    public void setTabIndex(int index) {

    }

    @Override
    public void setPage(int index) {

    }

    @Override
    public void setSortMode(int type) {

    }

    @Override
    public void onItemRemoved(int position) {

    }

    @Override
    public void onPageChanged(int page) {

    }

    public void setStatusLabel(String title) {
        // Maps a status code to a localized toast. Anything else, including ALL or null, shows
        // lbl_all. The view model also calls this when it fills an empty filter list with ALL.
        if ("COMPLETED".equals(title)) {
            AppStateHolder.appState.showToast(LocalizationManager.getInstance().getString("lbl_complete"));
        } else if ("PENDING".equals(title)) {
            AppStateHolder.appState.showToast(LocalizationManager.getInstance().getString("lbl_pending"));
        } else if ("FAILED".equals(title)) {
            AppStateHolder.appState.showToast(LocalizationManager.getInstance().getString("lbl_failed"));
        } else {
            AppStateHolder.appState.showToast(LocalizationManager.getInstance().getString("lbl_all"));
        }
    }

    @Override
    public void setTheme(String mode) {
        // Passes the current status filters as the pre-selected set and marks the caller as
        // HistoryFragment.
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("preSelectedFilter", viewModel.statusFilters);
        bundle.putString("callingFrom", "HistoryFragment");
        UiHelper.getInstance().showBottomSheet(getActivity(), FilterBottomSheetFragment.newInstance(this), "FilterDialogFragment",
                bundle);
    }

    @Override
    public void onFiltersSelected(ArrayList filters) {
        // filters must hold at least one entry, since element 0 picks the toast text. loadHistory
        // also reads only the first entry when it builds the request.
        viewModel.statusFilters = filters;
        viewModel.pageNo = 1;
        setStatusLabel((String) filters.get(0));
        if (!TextUtils.isEmpty(viewModel.fromDate) && !TextUtils.isEmpty(viewModel.fromDate)) {
            refreshList();
        }
    }

    @Override
    public void onStateChanged(boolean opened, SplitRequestModel model) {

    }

    @Override
    public void onMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            // Only this endpoint path triggers a reload, and it reuses the current pageNo, dates
            // and filters unchanged.
            if ("CustomerAPI/FundTransfers/TransactionList".equals(message)) {
                viewModel.loadHistory(context);
            }
        }
    }

    @Override
    public void onItemClicked(TransactionData prefs) {
        // Paging is reset before leaving, so the next refreshList starts from page 1.
        viewModel.pageNo = 1;
        Bundle bundle = new Bundle();
        // The tapped item goes to the detail screen as a parcelable under the key
        // favouriteTransactionsModel.
        bundle.putParcelable("favouriteTransactionsModel", prefs);
        bundle.putString("callingFrom", "HistoryFragment");
        UiHelper.getInstance().addFragment(context, new FavouritesDetailFragment(),
                "FavouritesDetailFragment", bundle, R.id.frameLayoutMain, 2, true);
        // Registers this fragment again with the shared app state, the same registration that
        // onResume makes.
        AppStateHolder.appState.setListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        AppStateHolder.appState.applyFilters(true, LocalizationManager.getInstance().getString("ttl_history"), "", "",
                false, true, true, true, false, 0,
                true, false, false, true, true, true, false, false, false, true, false);
        AppStateHolder.appState.setRefreshing(true);
        AppStateHolder.appState.setListener(this);
    }

    public void showRequests(List requests) {

    }

    @Override
    public void onDetailsLoaded(RequestMoneyItem dataSync) {

    }

    @Override
    public void onLoadingFinished() {

    }

    public void onCreateUpdate() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onClose() {

    }

    public void onComplete() {

    }

    public void onResetRequested() {

    }

    public void onNextPage() {

    }

    @Override
    public void onArgumentsReceived(Bundle args) {

    }

    @Override
    public void onItemToggled(String description, boolean enabled) {

    }

    @Override
    public void onRangeSelected(String startLabel, String endLabel, String startDate, String endDate, String summary) {

    }
}
