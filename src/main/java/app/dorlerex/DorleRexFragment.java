/*
 * Shows a year of bill payment history as a list, with a month bar chart and a status filter.
 * onCreateView builds twelve month labels, writes a 365-day date range and the history type into
 * the view model, and starts the first load. loadTransactions turns the view-model state into
 * query parameters and observes the returned LiveData with a ResultDispatcher. updateEmptyState
 * hands the full list to FavouriteTransactionAdapter; a tapped chart bar narrows the list to that
 * month, and a new status filter resets the page and reloads. The host activity must be a
 * PhotoPickerActivity: onCreate registers the fragment as its listener and onDestroy removes it.
 */
package app.dorlerex;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalneTor.domain.model.response.PushMessage;
import com.dalneTor.domain.model.response.SavingsGoal;
import com.dalneTor.domain.model.response.HomeInsuranceProperty;
import com.dalneTor.domain.model.response.ScheduledTransaction;
import com.dalneTor.domain.model.response.Biller;
import com.dalneTor.domain.model.response.RequestMoneyItem;
import com.dalneTor.domain.model.response.TransactionData;
import com.dalneTor.domain.model.response.LifeInsurance;
import com.dalneTor.domain.model.response.TravelInsurance;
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
import com.dalneTor.domain.model.response.AppFeature;
import com.dalneTor.domain.model.response.DropdownOption;
import com.dalneTor.domain.model.response.Language;
import com.melbevio.pop.R;
import com.github.mikephil.charting.charts.BarChart;

import app.ui.binding.DorleRexBinding;

import app.util.AppUtils;
import app.util.AnalyticsManager;
import app.util.PrefsManager;
import app.util.UiHelper;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import app.payment.model.SplitRequestModel;

import api.callbacks.TransactionRequests;

import app.dispatch2.ResultDispatcher;
import app.dispatch2.ResultObserver;

import app.offer.SettingsCallback;
import app.offer.DialogCallback;
import app.offer.ContentView;

import chart.BarChartEntry;
import chart.ChartDataHolder;
import chart.ChartEntry;

import app.photopicker.PhotoPickerActivity;

import app.offers.listeners.FilterListener;
import app.offers.listeners.FilterBottomSheetFragment;

import app.state.FormDataSource;
import app.state.FormViewModel;
import app.state.ViewModelFactory;

import app.analytics.AppStateHolder;

import app.json.OfferQuery;

import androidx.core.content.ContextCompat;

import localization.LocalizationManager;

import network.NetworkUtils;

import time.DateTimeUtils;

import chartevents.ChartSelectionListener;

public class DorleRexFragment extends Fragment implements DorleRexViewModel, FilterListener, SettingsCallback, FormDataSource, DialogCallback, PhotoPickerActivity.ActivityListener, ChartSelectionListener, ContentView {
    /**
     * Set in onAttach, so it is available before onCreateView reads preferences and network state
     * with it.
     */
    public Context context;
    public static final int DEFAULT_STATE = 0;
    /**
     * Created in onCreate. status is the page number, title and subtitle are the from and to
     * dates, body is the history type, and items holds the selected status filters;
     * loadTransactions reads all of them.
     */
    public FormViewModel viewModel;
    /**
     * Only read in onNetworkRestored, where a true value skips the request.
     */
    public boolean isBusy;
    /**
     * Full result list for the current query, recreated in onCreateView; month filtering always
     * reads from it, never from the filtered list.
     */
    public ArrayList<TransactionData> transactions;
    /**
     * Read from preferences in onCreateView (default false) and used for the chart colours and the
     * binding.
     */
    public boolean nightMode;
    public DorleRexBinding binding;
    @SuppressLint("SimpleDateFormat")
    public final SimpleDateFormat monthFormat = new SimpleDateFormat("MMM");
    @SuppressLint("SimpleDateFormat")
    public final SimpleDateFormat fullDateFormat = new SimpleDateFormat("dd MMM yyyy");
    /**
     * startMonth and endMonth are "MMMM yyyy" strings built in onCreateView and parsed back to
     * bound the month-label loop.
     */
    public String startMonth;
    public String endMonth;
    /**
     * Bar entries for the chart. onFiltersSelected checks whether any existed before clearing
     * them, to decide whether the chart's own data must be wiped too.
     */
    public ArrayList<s6.BarEntry> chartEntries;
    public String[] monthLabels;
    /**
     * One value per month label, reset to zeros whenever the view is built or the filter changes.
     */
    public ArrayList<Double> chartValues;
    public FavouriteTransactionAdapter adapter;
    /**
     * Reused buffer for the month filter. It is cleared at the start of each bar selection, and
     * the adapter keeps a reference to it.
     */
    public ArrayList<TransactionData> filteredTransactions;
    public String selectedMonth;
    /**
     * True while the list shows only one month. updateEmptyState, showLink and choosing the "all"
     * filter set it back to false.
     */
    public boolean isFiltering = false;

    /**
     * Reloads page data only when the message names the favourite-transactions list endpoint;
     * other sources and empty strings are ignored.
     */
    @Override
    public final void onMessage(String source) {
        if (!TextUtils.isEmpty(source) && "CustomerAPI/Favourites/GetFavouriteTransactionsList".equals(source)) {
            loadTransactions(false);
        }
    }

    /**
     * Drops any month filter and decides list versus empty message from the full list. The adapter
     * sorts the list it receives in place, so this also reorders transactions itself.
     */
    @Override
    public final void updateEmptyState() {
        isFiltering = false;
        if (transactions.isEmpty()) {
            binding.historyList.setVisibility(View.GONE);
            binding.emptyMessage.setVisibility(View.VISIBLE);
        } else {
            binding.emptyMessage.setVisibility(View.GONE);
            binding.historyList.setVisibility(View.VISIBLE);
        }
        adapter.setTransactions(transactions);
    }

    /**
     * Filters by month name only. The bar label, such as "Mar", is compared case-insensitively
     * with each transaction's month, so any year's March matches.
     */
    @Override
    public final void onChartMonthSelected(ChartEntry entry) {
        isFiltering = true;
        filteredTransactions.clear();
        // The bar's label comes from the chart's own x-axis formatter, so it is in the same "MMM"
        // form as monthLabels.
        selectedMonth = binding.chart.getXAxis().getValueFormatter().getAxisLabel(entry.getX());
        for (int i = 0; i < transactions.size(); i++) {
            // Transactions without a date are skipped.
            if (transactions.get(i).getTransactionDate() != null) {
                String dateBui = transactions.get(i).getTransactionDate();
                AppUtils.getInstance();
                dateBui = AppUtils.formatDate(dateBui);
                // Stays empty when parsing fails, which leaves the transaction out of the result
                // instead of aborting the loop.
                String targetDateStr = "";
                try {
                    Date date = fullDateFormat.parse(dateBui);
                    targetDateStr = monthFormat.format(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (!targetDateStr.isEmpty()) {
                    if (selectedMonth.equalsIgnoreCase(targetDateStr)) {
                        filteredTransactions.add(transactions.get(i));
                    }
                }
            }
        }
        // The adapter sorts filteredTransactions in place and shows it. The empty message below is
        // chosen from the filtered count, not the full list.
        adapter.setTransactions(filteredTransactions);
        if (filteredTransactions.isEmpty()) {
            binding.historyList.setVisibility(View.GONE);
            binding.emptyMessage.setVisibility(View.VISIBLE);
        } else {
            binding.emptyMessage.setVisibility(View.GONE);
            binding.historyList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Several interface callbacks here and below have empty bodies, so those events change nothing
     * on this screen.
     */
    @Override
    public final void showEmptyState() {

    }

    @Override
    public final void onCountSelected(int count) {

    }

    @Override
    public final void onDetailsLoaded(RequestMoneyItem source) {

    }

    @Override
    public final void hideProgress() {
    }


    @Override
    public final void showError() {

    }



    @Override
    public final void showCartItem(MoneyRequest value) {

    }

    @Override
    public final void showProduct(RequestMoneyItem product) {

    }

    @Override
    public final void showProducts(ArrayList data) {

    }

    @Override
    public final void showStore(WithdrawalReasonInfo store) {

    }

    @Override
    public final void showAd(Language ad) {

    }

    @Override
    public final void showMessage(boolean refresh, String message) {

    }

    /**
     * The context is stored before super.onAttach runs, so it is in place for onCreate and
     * onCreateView.
     */
    @Override
    public final void onAttach(Context context) {
        this.context = context;
        super.onAttach(context);
    }

    /**
     * Records the screen name and creates the shared TransactionRequests instance on first use.
     * The factory receives this fragment as the view model's source, which loadTransactions later
     * casts back to DorleRexFragment.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "DorleRexFragment");
        if (TransactionRequests.instance == null) {
            TransactionRequests.instance = new TransactionRequests();
        }
        ViewModelFactory factory = new ViewModelFactory(this, TransactionRequests.instance);
        // The view model is scoped to this fragment's own store. Right after, the host activity is
        // cast to PhotoPickerActivity, so any other host throws ClassCastException.
        viewModel = new ViewModelProvider(getViewModelStore(), factory).get(FormViewModel.class);
        ((PhotoPickerActivity) requireActivity()).activityListener = this;
    }

    /**
     * The listener is cleared only if it still points to this fragment, so a newer fragment's
     * registration is not removed.
     */
    @Override
    public final void onDestroy() {
        if (getActivity() instanceof PhotoPickerActivity && ((PhotoPickerActivity) getActivity()).activityListener == this) {
            ((PhotoPickerActivity) getActivity()).activityListener = null;
        }
        super.onDestroy();
    }

    /**
     * Builds the screen and starts the first load. The view-model dates must be set before
     * loadTransactions runs, because they become the query's fromDate and toDate.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (DorleRexBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_biller_history, container, false);
        nightMode = PrefsManager.getInstance(context).getBoolean("isNightMode", false);
        binding.setRefreshing(nightMode);
        // The shimmer placeholder stays visible and the list hidden until results arrive.
        binding.shimmerList.setVisibility(View.VISIBLE);
        binding.historyList.setVisibility(View.GONE);
        binding.setLabels(LocalizationManager.getInstance());
        binding.setCallback(AppUtils.getInstance());
        binding.chart.setOnChartValueSelectedListener(this);
        binding.setViewModel(this);
        if (nightMode) {
            binding.chart.setBackgroundColor(Color.BLACK);
            binding.chart.getAxisLeft().textColor = ContextCompat.getColor(requireContext(), R.color.aquamarine);
            binding.chart.getXAxis().textColor = ContextCompat.getColor(requireContext(), R.color.aquamarine);
            binding.chart.getLegend().textColor = ContextCompat.getColor(requireContext(), R.color.aquamarine);
        } else {
            binding.chart.setBackgroundColor(Color.WHITE);
        }
        // Both lists are recreated with each new view, so a rebuilt view starts with no
        // transactions or month filter.
        transactions = new ArrayList<>();
        filteredTransactions = new ArrayList<>();
        // Month labels for the last twelve months, ending with the current one
        Calendar endCal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("MMMM yyyy");
        // If the current month is June, endMonth is June of this year. Going back one year and
        // forward one month makes startMonth July of last year.
        endMonth = sdf.format(endCal.getTime());
        endCal.add(Calendar.YEAR, -1);
        endCal.add(Calendar.MONTH, 1);
        startMonth = sdf.format(endCal.getTime());
        // Both calendars are reset and then set from the parsed "MMMM yyyy" strings, which places
        // each at the first day of its month.
        Calendar startCal = Calendar.getInstance();
        endCal = Calendar.getInstance();
        try {
            Date startDate = sdf.parse(startMonth);
            startCal.setTime(Objects.requireNonNull(startDate));
            Date endDate = sdf.parse(endMonth);
            endCal.setTime(Objects.requireNonNull(endDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        ArrayList<String> labelList = new ArrayList<>();
        // Steps one month at a time up to and including endCal. In the June example this yields
        // twelve labels, Jul through Jun.
        while (startCal.compareTo(endCal) <= 0) {
            Calendar monthCal = (Calendar) startCal.clone();
            monthCal.set(Calendar.DAY_OF_MONTH, 1);
            labelList.add(monthFormat.format(monthCal.getTime()));
            startCal.add(Calendar.MONTH, 1);
        }
        monthLabels = labelList.toArray(new String[0]);
        // One zero per label, so chart values line up with monthLabels by index.
        chartValues = new ArrayList<>(Collections.nCopies(monthLabels.length, 0.0d));
        Calendar.getInstance();
        Date date1 = null;
        DateTimeUtils.getInstance();
        DateTimeUtils.getInstance();
        String timeStamp = DateTimeUtils.getCurrentDateTime("yyyy-MM-dd'T'HH:mm:ss");
        try {
            SimpleDateFormat targetFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
            date1 = targetFormat.parse(timeStamp);
        } catch (ParseException e) {
            Log.e("stack", "" + e.getLocalizedMessage());
        }
        timeStamp = date1.toString();
        // calendarEnd starts at the current time and keeps it if the parse below fails.
        Calendar calendarEnd = Calendar.getInstance();
        Date date2 = null;
        try {
            SimpleDateFormat targetFormat2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
            date2 = targetFormat2.parse(timeStamp);
            calendarEnd.setTime(date2);
        } catch (ParseException e) {
            Log.e("stack", "" + e.getLocalizedMessage());
        }
        SimpleDateFormat monthEndFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",Locale.US);
        String endDateStr = monthEndFormat.format(calendarEnd.getTime());
        // Going back 365 days from now gives the start of the query window. Both ends are sent in
        // yyyy-MM-dd'T'HH:mm:ss form with US digits.
        calendarEnd.add(Calendar.DAY_OF_MONTH, -365);
        String startDateStr =monthEndFormat.format(calendarEnd.getTime());
        // title, subtitle and body carry fromDate, toDate and HistoryType into loadTransactions.
        viewModel.title = startDateStr;
        viewModel.subtitle = endDateStr;
        viewModel.body = "Biller";
        // Orientation 1 is vertical, without reversed layout.
        binding.historyList.setLayoutManager(new LinearLayoutManager(binding.historyList.getContext(), 1, false));
        adapter = new FavouriteTransactionAdapter(this, this);
        binding.setHistoryAdapter(adapter);
        // Not a refresh, so the shimmer set above stays the loading indicator.
        loadTransactions(false);
        binding.refreshLayout.setColorSchemeResources(R.color.pink);
        return binding.getRoot();
    }

    /**
     * When not busy and online, requests business-type transactions and observes them with a
     * ResultObserver tied to the view lifecycle.
     */
    @Override
    public final void onNetworkRestored() {
        if (!isBusy) {
            NetworkUtils.getInstance();
            if (NetworkUtils.isNetworkAvailable(context)) {
                OfferQuery params = new OfferQuery();
                TransactionRequests.fetchBusinessTypeTransactions(params, 46).observe(getViewLifecycleOwner(), new ResultObserver(this, 15));
            }
        }
    }

    /**
     * Does nothing when offline. Otherwise it hides the empty message, builds the query from
     * view-model state and observes the request with this fragment as lifecycle owner.
     */
    public final void loadTransactions(boolean refresh) {
        NetworkUtils.getInstance();
        if (NetworkUtils.isNetworkAvailable(context)) {
            binding.emptyMessage.setVisibility(View.GONE);
            if (refresh) {
                binding.refreshLayout.setRefreshing(true);
            } else {
                binding.shimmerList.setVisibility(View.VISIBLE);
            }
            binding.refreshLayout.setRefreshing(false);
            NetworkUtils.getInstance();
            if (NetworkUtils.isNetworkAvailable(context)) {
                OfferQuery params = new OfferQuery();
                // The page number comes from viewModel.status, which onFiltersSelected resets to
                // 1.
                params.addNumber("pageNo", viewModel.status);
                params.addString("fromDate", viewModel.title);
                params.addString("toDate", viewModel.subtitle);
                params.addString("HistoryType", viewModel.body);
                // status starts as null and is overwritten only for COMPLETED, PENDING or FAILED.
                // ALL or any other value is sent as null.
                params.add("status", null);
                boolean empty = viewModel.items.isEmpty();
                // viewModel.listener must be this DorleRexFragment, or the casts here throw.
                FormDataSource formView = viewModel.source;
                // With no filter chosen yet, "ALL" is seeded and toasted, which also keeps the
                // items.get(0) checks below from failing on an empty list.
                if (empty) {
                    viewModel.items.add("ALL");
                    ((DorleRexFragment) formView).updateStatusLabel("ALL");
                }
                // Map the selected filter to the status the API expects
                if ("COMPLETED".equals(viewModel.items.get(0))) {
                    params.addString("status", "Success");
                } else if ("PENDING".equals(viewModel.items.get(0))) {
                    params.addString("status", "Initiated");
                } else if ("FAILED".equals(viewModel.items.get(0))) {
                    params.addString("status", "Failed");
                }
                LiveData data = TransactionRequests.fetchTransactionList(params, 46);
                DorleRexFragment fragment = (DorleRexFragment) formView;
                SwipeRefreshLayout layout = fragment.binding.refreshLayout;
                // The pull-to-refresh spinner is stopped before the new result is observed.
                if (layout.isRefreshing()) {
                    layout.setRefreshing(false);
                }
                // Uses the fragment, not its view lifecycle, as owner, so the observer stays
                // attached until the fragment itself is destroyed.
                data.observe(fragment, new ResultDispatcher(fragment, 21));
            }
        }
    }

    /**
     * Clears the month filter and passes the tapped item through this fragment's own arguments.
     * The app state then opens the detail fragment, with "callingFrom" naming this screen as
     * caller.
     */
    @Override
    public final void showLink(TransactionData item) {
        isFiltering = false;
        Bundle b = new Bundle();
        b.putParcelable("favouriteTransactionsModel", item);
        b.putString("callingFrom", "DorleRexFragment");
        setArguments(b);
        AppStateHolder.appState.openFragment("app", "BillPay", this, "FavouritesDetailFragment");
    }

    /**
     * Empty callback; selecting a beneficiary position has no effect here.
     */
    @Override
    public final void showPosition(int index, Beneficiary item) {
    }

    @Override
    public final void onItemToggled(final String item, final boolean state) {
    }

    @Override
    public final void onSelectionChanged(ArrayList selectedItems, final boolean isLoaded) {
    }

    @Override
    public final void onRangeSelected(String startPoi, String endPoi, String startLabel, String endLabel, String range) {
    }

    @Override
    public final void showTitle(String text) {
    }

    @Override
    public final void showData(Object value) {
    }

    public final void showResult(Object value) {
    }

    @Override
    public final void clearList() {
    }

    @Override
    public final void dismiss() {
    }

    @Override
    public final void showBanner(SavingsGoal data) {
    }

    @Override
    public final void showSummary(BillAccount item) {
    }

    @Override
    public final void showBannerDetail(SavingsGoal banner) {
    }

    @Override
    public final void setProgress(int i) {
    }

    @Override
    public final void showPrice(NationalityOption item) {
    }

    @Override
    public final void setPage(int index) {
    }

    @Override
    public final void setSpan(int index) {
    }

    @Override
    public final void showFilter(BillType item) {
    }

    @Override
    public final void showDetailItem(BillAccount item) {
    }

    @Override
    public final void showDetail(BillAccount item) {
    }

    @Override
    public final void showCoupons(PushMessage item) {
    }

    @Override
    public final void showCoupon(InsuranceQuote2 item) {
    }

    @Override
    public final void showVoucher(InsuranceQuote2 item) {
    }

    @Override
    public final void updateItemAt(int position, MoneyRequest item) {
    }

    @Override
    public final void showCouponDetail(InsuranceQuote2 item) {
    }

    @Override
    public final void insertItemAt(int position, MoneyRequest item) {
    }

    @Override
    public final void showRecord(SavingOption item, int position) {
    }

    /**
     * Empty callback; busy-state changes are not reflected on this screen.
     */
    @Override
    public final void onStateChanged(final boolean busy, SplitRequestModel state) {
    }

    @Override
    public final void showFilterResult(BillType item) {
    }

    @Override
    public final void onConfirm(boolean confirmed, DialogInterface dialog, String tag) {
    }

    @Override
    public final void onDismiss() {
    }

    @Override
    public final void showCount(int cartItemCount) {
    }

    @Override
    public final void showCart(Biller item) {
    }

    @Override
    public final void hideCart() {
    }

    @Override
    public final void showEmpty() {
    }

    @Override
    public final void showProgress() {
    }

    /**
     * Opens the status filter bottom sheet. It is preloaded with the current viewModel.items and
     * gets this fragment as its listener; path is not used.
     */
    @Override
    public final void setTheme(String path) {
        Bundle b = new Bundle();
        b.putStringArrayList("preSelectedFilter", viewModel.items);
        b.putString("callingFrom", "DorleRexFragment");
        UiHelper.getInstance();
        UiHelper.showBottomSheet(getActivity(), FilterBottomSheetFragment.newInstance(this), "FilterDialogFragment", b);
    }

    /**
     * Empty callback; sort mode changes are ignored here.
     */
    @Override
    public final void setSortMode(int code) {
    }

    @Override
    public final void showAddress(BillerInfo2 item) {
    }

    @Override
    public final void showNotice(AppFeature item) {
    }

    @Override
    public final void onFilterResponse(OfferDetail item) {
    }

    @Override
    public final void setSelected(int position) {
    }

    @Override
    public final void onFilterReset() {
    }

    @Override
    public final void showOptions(List options) {
    }

    @Override
    public final void onOptionsLoaded(List options) {
    }

    @Override
    public final void showWishlistItem(RequestMoneyItem item) {
    }

    @Override
    public final void setColor(int color) {
    }

    @Override
    public final void showInvoice(HomeInsuranceProperty item) {
    }

    /**
     * Stores the new filters, resets to page 1 and toasts the first one. It reloads only when a
     * date range exists, which onCreateView always sets.
     */
    @Override
    public final void onFiltersSelected(ArrayList items) {
        viewModel.items = items;
        viewModel.status = 1;
        updateStatusLabel((String) items.get(0));
        if (!TextUtils.isEmpty(viewModel.title)) {
            // Read before the clear below, so the chart's data is wiped only when bars were
            // present.
            boolean hadEntries = !chartEntries.isEmpty();
            chartEntries.clear();
            // Compares against the localized "all" label text, unlike loadTransactions, which
            // compares against fixed codes. A match drops the bar highlight and the month filter.
            if (Objects.equals(LocalizationManager.getInstance().getString("lbl_all"), viewModel.items.get(0))) {
                binding.chart.highlightValue(null, false);
                isFiltering = false;
            }
            chartValues = new ArrayList<>(Collections.nCopies(monthLabels.length, 0.0d));
            // The list stays hidden until the reload delivers new results.
            binding.historyList.setVisibility(View.GONE);
            if (hadEntries) {
                BarChart chart = binding.chart;
                // Empties the entries held by the chart's own data and recalculates before
                // redrawing, so old bars do not remain on screen.
                ChartDataHolder renderer = chart.data;
                ArrayList entries = renderer.entries;
                if (entries != null) {
                    entries.clear();
                }
                renderer.recalculate();
                chart.invalidate();
            }
            loadTransactions(false);
        }
    }

    /**
     * Shows a toast with the localized label for the status. Any value other than the three fixed
     * codes, null included, shows the "all" label.
     */
    public final void updateStatusLabel(String status) {
        if ("COMPLETED".equals(status)) {
            AppStateHolder.appState.showToast(LocalizationManager.getInstance().getString("lbl_complete"));
        } else if ("PENDING".equals(status)) {
            AppStateHolder.appState.showToast(LocalizationManager.getInstance().getString("lbl_pending"));
        } else if ("FAILED".equals(status)) {
            AppStateHolder.appState.showToast(LocalizationManager.getInstance().getString("lbl_failed"));
        } else {
            AppStateHolder.appState.showToast(LocalizationManager.getInstance().getString("lbl_all"));
        }
    }

    /**
     * The status bar and keyboard are handled before super.onResume. The app-level bar settings,
     * refresh state and listener are then applied again each time the screen resumes.
     */
    @Override
    public final void onResume() {
        UiHelper.getInstance();
        UiHelper.setStatusBarColor2(getActivity(), ContextCompat.getColor(requireActivity(), R.color.aquamarine));
        UiHelper.getInstance();
        UiHelper.hideKeyboard(context);
        super.onResume();
        AppStateHolder.appState.applyFilters(true, LocalizationManager.getInstance().getString("ttl_payment_history"),"","",true,true,false,true,false,0,true,false,false,true,true,true,false,false,false,true,false);
        AppStateHolder.appState.setRefreshing(false);
        AppStateHolder.appState.setListener(this);
    }

    /**
     * Empty callbacks from here to the end of the class leave those events unhandled on this
     * screen.
     */
    @Override
    public final void showSubscription(VehicleInsurance item) {
    }

    @Override
    public final void onRetry() {
    }

    @Override
    public final void onVisibilityChanged(boolean isUnmasked) {
    }

    @Override
    public final void showPromotion(QueryAnswer item) {
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void setEnabled(boolean isEnabled) {
    }

    @Override
    public final void showReceipt(LifeInsurance item) {
    }

    @Override
    public final void setTabIndex(int index) {
    }

    @Override
    public final void showCategoryItem(DropdownOption option) {
    }

    @Override
    public final void showCategory(PayeeInfo item) {
    }

    @Override
    public final void setVisible(final boolean condition) {
    }

    @Override
    public final void showOffer(BankAccount item) {
    }

    @Override
    public final void showItem(MoneyRequest item) {
    }

    @Override
    public final void showSellers(ArrayList sellers) {
    }

    @Override
    public final void showCategories(ArrayList categories) {
    }

    @Override
    public final void showBrand(TransferRequest2 item) {
    }

    @Override
    public final void showReview(TravelInsurance item) {
    }

    @Override
    public final void showSellerDetail(OfferDetail seller) {
    }

    @Override
    public final void onArgumentsReceived(Bundle args) {
    }

    @Override
    public final void onLoadingFinished() {
    }

    @Override
    public final void showProductDetail(RequestMoneyItem item) {
    }

    @Override
    public final void showProductPreview(RequestMoneyItem product) {
    }

    @Override
    public final void showProductsList(ArrayList products) {
    }

    @Override
    public final void onSearchQueryChanged(String query) {
    }

    @Override
    public final void onFilterCleared() {
    }

    @Override
    public final void setAdEnabled(boolean enabled) {
    }

    @Override
    public final void showScheduledTransaction(ScheduledTransaction item) {
    }

    @Override
    public final void showList(List items) {
    }

}
