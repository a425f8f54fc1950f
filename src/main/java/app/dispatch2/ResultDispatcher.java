/*
 * Serves as one callback object for many call sites. Each instance pairs an owner object with an
 * integer kind, and each interface method casts owner to the type that kind expects before running
 * its branch. Most of the work is in onChanged, which takes Resource values for favourites,
 * transaction history, notifications, billers, insurance and country screens, updates the owner's
 * views and adapters on SUCCESS, and on ERROR maps the server status code to a retry dialog, a
 * session-expired dialog or a plain alert. The b method stores or forwards a completer and returns
 * a tag, apply either reports a streaming state or marks cursor rows, and onSuccess handles a
 * dynamic-link invite or registers an SMS receiver. The class keeps no state beyond its two final
 * fields, so every change lands in the owner, and the kind given to the constructor must match
 * both the owner's type and the interface the instance is called through.
 */
package app.dispatch2;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.camera.view.PreviewView;
import androidx.core.util.Preconditions;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalneTor.domain.model.response.BillAccount;
import com.dalneTor.domain.model.response.BillerInfo;
import com.dalneTor.domain.model.response.BusinessTypeSummary;
import com.dalneTor.domain.model.response.DataResponse;
import com.dalneTor.domain.model.response.FavouriteTransactionPage;
import com.dalneTor.domain.model.response.NationalityOption;
import com.dalneTor.domain.model.response.PagedResult;
import com.dalneTor.domain.model.response.PushMessage;
import com.dalneTor.domain.model.response.StatusRes;
import com.dalneTor.domain.model.response.TransactionData;
import com.melbevio.pop.R;
import com.melbevio.pop.splash.SplashActivity;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.installations.InstallationTokenResult;

import app.analytics.AppStateHolder;
import app.api.ApiResult;
import app.autopay2.AutoPayDetailsFragment;
import app.biller.MyBillersFragment;
import app.biller2.AddBillerFragment;
import app.dorlerex.AbbreviatedValueFormatter;
import app.dorlerex.DorleRexFragment;
import billerstatus.AddBillerStatusFragment;
import app.binding.adapters.DialogHelper;
import app.core.result.Resource;
import app.dispatch.DispatchRunnable;
import app.favourites.FavouriteTransactionsAdapter;
import app.favourites.FavouritesFragment;
import app.insurance.RecentApplicationsAdapter;
import app.insurance.RecentApplicationsFragment;
import app.language.LanguageAdapter;
import app.language.LanguageSettingFragment;
import app.mpin.MpinFragment;
import app.notification.NotificationAdapter;
import app.notification.NotificationFragment;
import app.photopicker.PhotoPickerActivity;
import app.profile.ProfileFragment;
import app.providers.ProviderListFragment;
import app.requestmoney.RequestMoneyNotificationFragment;
import session.SessionManager;
import app.transactionhistory.TransactionAdapter;
import app.transactionhistory.TransactionHistoryFragment;
import transactionstatus.TransactionStatusFragment;
import app.travel.insurance.CountryListAdapter;
import app.travel.insurance.MultipleCountrySelectBottomSheet;
import app.vehicle.VehicleInsuranceFormFragment;
import app.contact.ImageCaptureHelper;
import autopay.AutoPayFragment;
import biller.BillerListFragment;
import localization.LocalizationManager;
import logging.Logger;
import app.util.AnalyticsManager;
import app.util.AppState;
import app.util.AppUtils;
import app.util.PrefsManager;
import app.util.UiHelper;

import java.io.File;
import java.net.HttpURLConnection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import app.dispatch2.h1_2;
import app.dispatch2.m_2;
import app.dispatch2.o0_2;
import androidx.core.content.ContextCompat;

/**
 * Several interfaces share one owner and kind here; the interface a caller registers the instance
 * with decides which dispatch method runs. A pairing of kind and owner that the called method does
 * not expect fails with ClassCastException at its first cast, and onConfigureTab and both then
 * overloads ignore kind entirely.
 */
public final class ResultDispatcher implements j0.b_2.c_2, w.o0_2.j_2.b_2, androidx.arch.core.util.Function,
        Observer, com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy, OnSuccessListener,
        k7.o_2.a_2, Continuation, SuccessContinuation {

    /**
     * Branch selector read by b, apply, onChanged and onSuccess. Each of those switches has a
     * default branch, so any value without its own case runs that default and casts owner to the
     * default's type; for example kind 4 in b takes the default branch.
     */
    public final int kind;
    /**
     * The object every branch acts on; its required type depends on kind and on the method called.
     * It is kept as given, so a null owner fails at the first field access or call inside the
     * branch.
     */
    public final Object owner;

    /**
     * Both fields are final, so one instance always dispatches to the same branch and owner; each
     * pairing needs its own instance.
     */
    public ResultDispatcher(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Kind 12 (PlansBottomSheet's TabLayoutMediator): each tab is named by the plan type key at
     * its position, in the map's order, the same order PlanPagerAdapter gives its pages.
     */
    @Override
    public final void onConfigureTab(com.google.android.material.tabs.TabLayout.Tab tab, int position) {
        // A fresh list is copied from keySet on every call, so position indexes keys in the map's
        // current iteration order and a position at or past the map's size throws
        // IndexOutOfBoundsException. With keys in order Basic, Premium, position 1 gives the text
        // Premium. kind is not checked, so owner must be a PlansBottomSheet whatever kind was
        // passed.
        java.util.Map plans = ((app.plans.PlansBottomSheet) this.owner).plansByType;
        // String.valueOf turns a null key into the text null instead of throwing.
        tab.setText(String.valueOf(new ArrayList<>(plans.keySet()).get(position)));
    }

    /**
     * Receives a completer and returns a short tag naming the pending operation; the completer is
     * completed later by whatever code receives it, not here. Kinds 0 to 3 have their own cases
     * and every other kind takes the default branch, so the owner must match that branch's type
     * too.
     */
    @Override
    public final String b(j0.b_2.a_2 completer) {
        switch (this.kind) {
            case 0: {
                m_2 control = (m_2) this.owner;
                // The runnable carries both the owner and the completer, so completion happens
                // when the owner's c runs it through execute, after this method has already
                // returned its tag.
                ActionRunnable taskRunnable = new ActionRunnable(0, control, completer);
                control.c.execute(taskRunnable);
                return "triggerAePrecapture";
            }
            case 1: {
                o0_2 session = (o0_2) this.owner;
                // Holding the lock on session.a while checking and storing n keeps the check and
                // the store together for any other code that locks the same object.
                synchronized (session.a) {
                    // checkState throws IllegalStateException when a completer is already stored,
                    // so this kind can be resolved only once while n stays non-null.
                    Preconditions.checkState(session.n == null, "Release completer expected to be null");
                    session.n = completer;
                    // Returning from inside the synchronized block releases the lock; the tag
                    // includes the session's string form.
                    return "Release[session=" + session + "]";
                }
            }
            case 2: {
                h1_2 streamingState = (h1_2) this.owner;
                // No lock and no null check here: a second call simply replaces the earlier
                // completer in p.
                streamingState.p = completer;
                return "StartStreamingFuture[session=" + streamingState + "]";
            }
            case 3: {
                v.c_2 cameraControl = (v.c_2) this.owner;
                // DispatchRunnable kind 7 gets the same owner and completer and is run through the
                // owner's d; the tag returns before that runnable executes.
                DispatchRunnable dispatchRunnable = new DispatchRunnable(7, cameraControl, completer);
                cameraControl.d.execute(dispatchRunnable);
                return "addCaptureRequestOptions";
            }
            // Any kind not matched above lands here and hands the completer to the owner's j
            // through set, so it is completed later by whatever reads j.
            default:
                ((androidx.camera.view.q_2) this.owner).j.set(completer);
                return "textureViewImpl_waitForNextFrame";
        }
    }

    /**
     * Walks the cursor from its current position to the end and, for each row, calls store.h with
     * the int from column 0, the MESSAGE_TOO_OLD value and the string from column 1. An empty
     * cursor makes no calls. Rows before the current position are not visited, and the cursor is
     * not closed here, so the caller keeps ownership of it. null is returned only because Function
     * requires a value.
     */
    private static Object markMessagesTooOld(
            k7.o_2 store,
            Cursor cursor)
    {
        while (cursor.moveToNext()) {
            // Column 0 is read as an int and column 1 as a string, so the query behind the cursor
            // must return the row id first and the message id second.
            final int queueRowId = cursor.getInt(0);
            final String messageId = cursor.getString(1);
            store.h(
                    queueRowId,
                    g7.c_2.a_2.MESSAGE_TOO_OLD,
                    messageId);
        }

        return null;
    }

    /**
     * The Void input carries nothing and is ignored; the only effect is passing STREAMING to the
     * observer's a, and null is returned to satisfy Function.
     */
    private static Void markStreaming(final androidx.camera.view.f_2 observer, final Void unused) {
        observer.a(PreviewView.StreamState.STREAMING);
        return null;
    }

    /**
     * Kind 5 expects a Void with an androidx.camera.view.f_2 owner; every other kind goes to the
     * default, which expects a Cursor with a k7.o_2 owner.
     */
    @Override
    public final Object apply(Object source) {
        switch (this.kind) {
            case 5 -> {
                return markStreaming(((androidx.camera.view.f_2) owner), (Void) source);
            }

            default -> {
                return markMessagesTooOld(((k7.o_2) owner), (Cursor) source);
            }
        }
    }

    /**
     * Each branch casts owner to its screen and o to a Resource, then switches on the status.
     * SUCCESS updates views and adapters from the data; ERROR reads the ApiResult, where SERERR
     * and TIMEOUTERR go to the app-wide dialog tagged with the endpoint path, the session codes go
     * to the session-expired dialog, and other non-empty codes show an alert with the server
     * message. A null ApiResult or an empty code shows nothing, and statuses other than SUCCESS
     * and ERROR change no views.
     */
    @Override
    public final void onChanged(final Object o) {
        switch (this.kind) {
            case 7: {
                FavouritesFragment fragment = (FavouritesFragment) owner;
                Resource resource = (Resource) o;
                // The pull-to-refresh spinner is stopped before the status switch, so it stops on
                // every emission whichever status arrives.
                SwipeRefreshLayout swipeRefreshLayout2 = fragment.binding.refreshLayout;
                if (swipeRefreshLayout2.isRefreshing()) {
                    swipeRefreshLayout2.setRefreshing(false);
                }
                switch (resource.getStatus()) {
                    case SUCCESS: {
                        FavouriteTransactionPage favouriteTransactionPage = (FavouriteTransactionPage) resource.getData();
                        if (favouriteTransactionPage != null && favouriteTransactionPage.getFavouriteTransactions() != null && favouriteTransactionPage.getFavouriteTransactions().size() > 0) {
                            // Page size is fixed at 20 here: the total count divided by 20, plus
                            // one, truncated to int. Example: a total of 45 gives 2.25 + 1 = 3.25,
                            // stored as 3.
                            fragment.lastPage = (int) ((favouriteTransactionPage.getTotalCount() / 20.0d) + 1.0d);
                            // Page 1 replaces the adapter list and swaps the shimmer placeholder
                            // for the list; any later page appends instead.
                            if (fragment.currentPage == 1) {
                                FavouriteTransactionsAdapter adapter = fragment.adapter;
                                List<TransactionData> list = favouriteTransactionPage.getFavouriteTransactions();
                                List<TransactionData> list2 = adapter.items;
                                // clear empties the old list object itself before the reference is
                                // swapped, so any other holder of that list sees it emptied too.
                                if (list2 != null) {
                                    list2.clear();
                                }
                                adapter.items = list;
                                adapter.notifyDataSetChanged();
                                fragment.binding.shimmerList.setVisibility(View.GONE);
                                fragment.binding.emptyText.setVisibility(View.GONE);
                                fragment.binding.refreshLayout.setVisibility(View.VISIBLE);
                                break;
                            }
                            // A later page hides the paging progress and appends its rows to the
                            // existing list; when the adapter has no list yet, nothing is appended
                            // and the adapter is not notified.
                            fragment.showProgress(false);
                            FavouriteTransactionsAdapter adapter2 = fragment.adapter;
                            List<TransactionData> list3 = favouriteTransactionPage.getFavouriteTransactions();
                            List<TransactionData> list4 = adapter2.items;
                            if (list4 != null) {
                                list4.addAll(list3);
                                adapter2.notifyDataSetChanged();
                            }
                            break;
                        }
                        // Null or empty data reaches here; only page 1 switches to the empty text,
                        // so an empty later page leaves the rows already shown in place.
                        if (fragment.currentPage == 1) {
                            fragment.binding.emptyText.setVisibility(View.VISIBLE);
                            fragment.binding.shimmerList.setVisibility(View.GONE);
                            fragment.binding.refreshLayout.setVisibility(View.GONE);
                        }
                        break;
                    }
                    case ERROR: {
                        // An error on page 1 shows the empty text, while an error on a later page
                        // only hides the paging progress, so the rows already loaded stay visible.
                        if (fragment.currentPage == 1) {
                            fragment.binding.emptyText.setVisibility(View.VISIBLE);
                            fragment.binding.shimmerList.setVisibility(View.GONE);
                            fragment.binding.refreshLayout.setVisibility(View.GONE);
                        } else {
                            fragment.showProgress(false);
                        }
                        ApiResult apiResult = resource.getStatusResponse();
                        if (apiResult != null) {
                            String statusCode = apiResult.status;
                            if (!TextUtils.isEmpty(statusCode)) {
                                statusCode.getClass();
                                switch (statusCode) {
                                    case "SERERR":
                                    case "TIMEOUTERR":
                                        // The endpoint path is passed with the code and the
                                        // fragment, so the app-wide dialog knows which call
                                        // failed.
                                        AppStateHolder.appState.showDialog(statusCode, "CustomerAPI/Favourites/GetFavouriteTransactionsList", fragment);
                                        break;
                                    case "LGNSESEXP":
                                    case "SESEXP":
                                    case "ACCERR":
                                        // The server message goes into the session-expired dialog,
                                        // anchored on the fragment's root view.
                                        DialogHelper.showSessionExpiredDialog(fragment.binding.getRoot(), fragment, apiResult.message);
                                        break;
                                    default: {
                                        UiHelper ui = UiHelper.getInstance();
                                        Context context = fragment.context;
                                        String title = apiResult.message;
                                        // The third argument is the fragment's visibility at the
                                        // moment the error arrives.
                                        boolean positiveButton = fragment.isVisible();
                                        ui.getClass();
                                        UiHelper.showAlertDialog(context, title, positiveButton);
                                        break;
                                    }
                                }
                            }
                        }
                        break;
                    }
                    default: {
                        Logger logger = Logger.getInstance();
                        fragment.context.getString(R.string.log_case_not_found);
                        logger.getClass();
                        break;
                    }
                }
                return;
            }
            case 8: {
                TransactionHistoryFragment fragment2 = (TransactionHistoryFragment) owner;
                Resource resource2 = (Resource) o;
                switch (resource2.getStatus()) {
                    case SUCCESS:
                        // Null data skips every view change below, including the reset of
                        // hasSelectedFilter at the end of this block.
                        if (resource2.getData() != null) {
                            FavouriteTransactionPage page = (FavouriteTransactionPage) resource2.getData();
                            // The page list is stored even when empty or null, replacing the
                            // previous transactions.
                            fragment2.transactions = page.getFavouriteTransactions();
                            if (page.getFavouriteTransactions() != null && !page.getFavouriteTransactions().isEmpty()) {
                                fragment2.binding.emptyView.setVisibility(View.GONE);
                                fragment2.binding.balanceChart.setVisibility(View.VISIBLE);
                                // A new map is built for each response, so the totals cover only
                                // this page's rows. Amounts are summed per business type id;
                                // example: rows of 100 and 50 for type 3 and 20 for type 5 give
                                // {3=150, 5=20}.
                                fragment2.filterMap = new HashMap<>();
                                for (int i2 = 0; i2 < fragment2.transactions.size(); i2++) {
                                    TransactionData data = fragment2.transactions.get(i2);
                                    if (fragment2.filterMap.containsKey(data.getBusinessTypeId())) {
                                        float count = (Float) fragment2.filterMap.get(data.getBusinessTypeId());
                                        float amount = data.getTransactionAmount().floatValue() + count;
                                        fragment2.filterMap.replace(data.getBusinessTypeId(), Float.valueOf(amount));
                                    } else {
                                        fragment2.filterMap.put(data.getBusinessTypeId(), data.getTransactionAmount().floatValue());
                                    }
                                }
                                fragment2.filterItems.clear();
                                // Colors come from the localized chart_colors string split on
                                // commas, one per filter option by index, so the string must list
                                // at least as many colors as there are filter options or get
                                // throws IndexOutOfBoundsException.
                                ArrayList<String> colors = new ArrayList<>(Arrays.asList(LocalizationManager.getInstance().getString("chart_colors").split(",")));
                                ArrayList<Integer> colorList = new ArrayList<>();
                                ArrayList<r6.LegendEntry> entry = new ArrayList<>();
                                if (fragment2.filterOptions != null) {
                                    // A color is added for every filter option, whether or not
                                    // that option has any rows.
                                    for (int i3 = 0; i3 < fragment2.filterOptions.size(); i3++) {
                                        colorList.add(Integer.valueOf(z6.ColorTemplate.rgb(colors.get(i3))));
                                    }
                                }
                                if (fragment2.filterOptions != null) {
                                    for (int i4 = 0; i4 < fragment2.filterOptions.size(); i4++) {
                                        r6.LegendEntry legendEntry = new r6.LegendEntry();
                                        BusinessTypeSummary businessTypeSummary = fragment2.filterOptions.get(i4);
                                        // Only options with a total get a slice and a legend
                                        // entry. The legend color is picked by the count of
                                        // entries added so far, so the nth shown slice takes the
                                        // nth color, matching slice order. Example: options A, B,
                                        // C with rows only for A and C give A color 0 and C color
                                        // 1.
                                        if (fragment2.filterMap.containsKey(businessTypeSummary.getBusinessTypeId())) {
                                            float count2 = (Float) fragment2.filterMap.get(businessTypeSummary.getBusinessTypeId());
                                            fragment2.filterItems.add(new s6.PieEntry(count2, businessTypeSummary.getBusinessTypeName()));
                                            legendEntry.formColor = colorList.get(entry.size());
                                            String name = fragment2.filterOptions.get(i4).getBusinessTypeName();
                                            // Legend labels longer than 20 characters are cut to
                                            // their first 20 plus an ellipsis, so a 26-character
                                            // name shows as 20 characters and three dots.
                                            if (name.length() > 20) {
                                                name = name.substring(0, 20) + "...";
                                            }
                                            legendEntry.label = name;
                                            entry.add(legendEntry);
                                        }
                                    }
                                }
                                r6.Legend legend = fragment2.binding.balanceChart.getLegend();
                                legend.h = 3;
                                legend.i = 2;
                                legend.j = 2;
                                legend.m = 5;
                                legend.c = z6.Utils.convertDpToPixel(-50.0f);
                                // The entries built above replace the chart's own legend, and
                                // isLegendCustom keeps the chart from rebuilding the legend out of
                                // the data set.
                                legend.entries = entry.toArray(new r6.LegendEntry[entry.size()]);
                                legend.isLegendCustom = true;
                                legend.a = true;
                                // A 10 degree minimum slice angle keeps very small totals visible
                                // as slices.
                                fragment2.binding.balanceChart.setMinAngleForSlices(10.0f);
                                s6.DataSet pieDataSet = new s6.PieDataSet(fragment2.filterItems);
                                pieDataSet.a = colorList;
                                pieDataSet.setValueTextColor(ContextCompat.getColor(fragment2.context, fragment2.isNightMode ? R.color.aquamarine : R.color.blackPearl));
                                s6.ChartData pieData = new s6.PieData();
                                pieData.include(pieDataSet);
                                ArrayList<w6.IDataSet> dataSets = pieData.dataSets;
                                dataSets.add(pieDataSet);
                                // These loops run over dataSets after pieDataSet has been added to
                                // it, so each setting reaches pieDataSet as well.
                                for (w6.IDataSet dVar : dataSets) {
                                    dVar.enableDrawValues();
                                }
                                t6.PercentFormatter d = new t6.PercentFormatter();
                                for (w6.IDataSet dVar2 : dataSets) {
                                    dVar2.setValueFormatter(d);
                                }
                                for (w6.IDataSet dVar3 : dataSets) {
                                    dVar3.setValueTextSize(12.0f);
                                }
                                // This runs after the setValueTextColor call on pieDataSet, so 0,
                                // which is fully transparent as an ARGB color, is the value text
                                // color that stays.
                                for (w6.IDataSet dVar4 : dataSets) {
                                    dVar4.setValueTextColor(0);
                                }
                                // setData then invalidate redraws with the new slices; the
                                // animation below then grows them from phase 0 to 1.
                                fragment2.binding.balanceChart.setData(pieData);
                                fragment2.binding.balanceChart.invalidate();
                                q6.Chart baseChart = fragment2.binding.balanceChart;
                                TimeInterpolator timeInterpolator = o6.Easing.EASE_IN_OUT;
                                o6.ChartAnimator chartAnimator = baseChart.animator;
                                chartAnimator.getClass();
                                // The Y-phase animation is built directly on the chart's animator:
                                // phaseY runs from 0 to 1 over 1400 ms with ease-in-out, and every
                                // frame goes through the animator's update listener so the chart
                                // redraws.
                                ObjectAnimator ofFloat = ObjectAnimator.ofFloat(chartAnimator, "phaseY", 0.0f, 1.0f);
                                ofFloat.setInterpolator(timeInterpolator);
                                ofFloat.setDuration(1400);
                                ofFloat.addUpdateListener(chartAnimator.updateListener);
                                ofFloat.start();
                                // Legend text follows the same night-mode color choice as the
                                // slice values.
                                fragment2.binding.balanceChart.getLegend().textColor = ContextCompat.getColor(fragment2.context, fragment2.isNightMode ? R.color.aquamarine : R.color.blackPearl);
                                // When actionRow is visible, the chart card, list and shimmer are
                                // hidden even though the chart data was just rebuilt.
                                if (fragment2.binding.actionRow.getVisibility() == View.VISIBLE) {
                                    fragment2.binding.chartCard.setVisibility(View.GONE);
                                    fragment2.binding.transactionList.setVisibility(View.GONE);
                                    fragment2.binding.shimmerList.setVisibility(View.GONE);
                                } else if (fragment2.viewModel.pageNo == 1) {
                                    long totalCount = page.getTotalCount();
                                    long rowsPerPage = page.getRowsPerPage();
                                    if (rowsPerPage > 0) {
                                        fragment2.requestId = (totalCount / rowsPerPage) + 1;
                                    }
                                    fragment2.binding.transactionList.setVisibility(View.VISIBLE);
                                    fragment2.binding.chartCard.setVisibility(View.GONE);
                                    fragment2.binding.shimmerList.setVisibility(View.GONE);
                                    List<TransactionData> filterList = fragment2.filterByType(page.getFavouriteTransactions());
                                    // A selected filter that matches rows shows only those rows
                                    // and puts their balance in the chart's center text; otherwise
                                    // the whole page is shown and the center text uses the balance
                                    // of all stored transactions.
                                    if (fragment2.hasSelectedFilter && !filterList.isEmpty()) {
                                        TransactionAdapter transactionAdapter2 = fragment2.adapter;
                                        // allItems and filteredItems get the same list object, so
                                        // later appends to allItems also show through
                                        // filteredItems.
                                        transactionAdapter2.allItems = filterList;
                                        transactionAdapter2.filteredItems = filterList;
                                        transactionAdapter2.notifyDataSetChanged();
                                        PieChart pieChart2 = fragment2.binding.balanceChart;
                                        AppUtils appUtils2 = AppUtils.getInstance();
                                        double total2 = fragment2.calculateBalance(filterList);
                                        appUtils2.getClass();
                                        pieChart2.setCenterText(AppUtils.abbreviateNumber(total2));
                                    } else {
                                        TransactionAdapter transactionAdapter = fragment2.adapter;
                                        List<TransactionData> dataList = page.getFavouriteTransactions();
                                        transactionAdapter.allItems = dataList;
                                        transactionAdapter.filteredItems = dataList;
                                        transactionAdapter.notifyDataSetChanged();
                                        PieChart pieChart = fragment2.binding.balanceChart;
                                        AppUtils appUtils = AppUtils.getInstance();
                                        double total = fragment2.calculateBalance(fragment2.transactions);
                                        appUtils.getClass();
                                        pieChart.setCenterText(AppUtils.abbreviateNumber(total));
                                    }
                                } else if (!fragment2.hasSelectedFilter || fragment2.filterByType(page.getFavouriteTransactions()).isEmpty()) {
                                    fragment2.binding.chartCard.setVisibility(View.GONE);
                                    TransactionAdapter transactionAdapter3 = fragment2.adapter;
                                    List<TransactionData> dataList3 = page.getFavouriteTransactions();
                                    List<TransactionData> list5 = transactionAdapter3.allItems;
                                    if (list5 != null) {
                                        // Rows are appended only when allItems already exists;
                                        // otherwise the page is dropped and the adapter is not
                                        // notified.
                                        list5.addAll(dataList3);
                                        transactionAdapter3.notifyDataSetChanged();
                                    }
                                } else {
                                    TransactionAdapter transactionAdapter4 = fragment2.adapter;
                                    List<TransactionData> dataList4 = fragment2.filterByType(page.getFavouriteTransactions());
                                    List<TransactionData> list6 = transactionAdapter4.allItems;
                                    if (list6 != null) {
                                        list6.addAll(dataList4);
                                        transactionAdapter4.notifyDataSetChanged();
                                    }
                                }
                            } else if (fragment2.viewModel.pageNo == 1) {
                                fragment2.binding.emptyView.setVisibility(View.VISIBLE);
                                fragment2.binding.balanceChart.setVisibility(View.GONE);
                                fragment2.binding.chartCard.setVisibility(View.VISIBLE);
                                fragment2.binding.shimmerList.setVisibility(View.GONE);
                                fragment2.binding.transactionList.setVisibility(View.GONE);
                            }
                            // The filter flag is cleared after every non-null success, so a filter
                            // choice shapes only the next response.
                            fragment2.hasSelectedFilter = false;
                        }
                        break;
                    case ERROR: {
                        ApiResult apiResult2 = resource2.getStatusResponse();
                        if (apiResult2 != null) {
                            String statusCode2 = apiResult2.status;
                            if (!TextUtils.isEmpty(statusCode2)) {
                                statusCode2.getClass();
                                switch (statusCode2) {
                                    case "SERERR":
                                    case "TIMEOUTERR":
                                        AppStateHolder.appState.showDialog(statusCode2, "CustomerAPI/FundTransfers/TransactionList", fragment2);
                                        break;
                                    case "LGNSESEXP":
                                    case "SESEXP":
                                    case "ACCERR":
                                        DialogHelper.showSessionExpiredDialog(fragment2.binding.getRoot(), fragment2, apiResult2.message);
                                        break;
                                    default: {
                                        UiHelper ui2 = UiHelper.getInstance();
                                        Context errorContext = fragment2.context;
                                        String message = apiResult2.message;
                                        boolean isCancelable = fragment2.isVisible();
                                        ui2.getClass();
                                        UiHelper.showAlertDialog(errorContext, message, isCancelable);
                                        break;
                                    }
                                }
                            }
                        }
                        break;
                    }
                    default: {
                        Logger logger2 = Logger.getInstance();
                        fragment2.context.getString(R.string.log_case_not_found);
                        logger2.getClass();
                        break;
                    }
                }
                return;
            }
            case 9: {
                LanguageSettingFragment fragment3 = (LanguageSettingFragment) owner;
                Resource resource3 = (Resource) o;
                // The loader is hidden for every status before success is checked.
                fragment3.hideLoading();
                if (resource3.getStatus() == Resource.Status2.SUCCESS) {
                    // The chosen language code is recorded in AppState before the list and screen
                    // text are refreshed.
                    AppState.getInstance().cachedValue = fragment3.languageCode;
                    LanguageAdapter languageAdapter = fragment3.adapter;
                    // The adapter is pointed at the session's own language list, then redrawn.
                    languageAdapter.items = SessionManager.getInstance().languages;
                    languageAdapter.notifyDataSetChanged();
                    fragment3.refreshLanguageUi();
                    // Remote configuration is started again with the new language code, passing
                    // the fragment along.
                    AnalyticsManager.getInstance(fragment3.context).initRemoteConfig(fragment3.context, fragment3.languageCode, fragment3);
                    // The pending selection is cleared only after success, so it stays set when
                    // the request fails.
                    SessionManager.getInstance().pendingSelection = null;
                }
                return;
            }
            case 10: {
                NotificationFragment fragment4 = (NotificationFragment) owner;
                Resource resource4 = (Resource) o;
                // The shimmer placeholder is hidden first, for every status.
                fragment4.binding.shimmerList.setVisibility(View.GONE);
                switch (resource4.getStatus()) {
                    case SUCCESS: {
                        PagedResult pagedResult = (PagedResult) resource4.getData();
                        if (pagedResult != null && pagedResult.getPayloadContainers() != null && !pagedResult.getPayloadContainers().isEmpty()) {
                            // Page 1 records the total page count as total rows divided by rows
                            // per page, plus one, shows the list and replaces the adapter items.
                            if (fragment4.viewModel.currentPage == 1) {
                                fragment4.totalPages = (pagedResult.getTotalCount() / pagedResult.getRowsPerPage()) + 1L;
                                fragment4.binding.recyclerView.setVisibility(View.VISIBLE);
                                fragment4.binding.emptyText.setVisibility(View.GONE);
                                fragment4.binding.shimmerList.setVisibility(View.GONE);
                                NotificationAdapter notificationAdapter = fragment4.adapter;
                                notificationAdapter.items = pagedResult.getPayloadContainers();
                                notificationAdapter.notifyDataSetChanged();
                                break;
                            }
                            // A later page hides the paging progress and appends to the adapter's
                            // existing items; a null adapter skips the append.
                            fragment4.setProgressVisible(false);
                            NotificationAdapter notificationAdapter2 = fragment4.adapter;
                            if (notificationAdapter2 != null) {
                                List<PushMessage> payloadContainers = pagedResult.getPayloadContainers();
                                notificationAdapter2.items.addAll(payloadContainers);
                                notificationAdapter2.notifyDataSetChanged();
                            }
                            break;
                        }
                        // Null or empty data on page 1 shows the empty text; on a later page only
                        // the paging progress is hidden.
                        if (fragment4.viewModel.currentPage == 1) {
                            fragment4.binding.emptyText.setVisibility(View.VISIBLE);
                            fragment4.binding.shimmerList.setVisibility(View.GONE);
                            fragment4.binding.recyclerView.setVisibility(View.GONE);
                            break;
                        }
                        fragment4.setProgressVisible(false);
                        break;
                    }
                    case ERROR: {
                        ApiResult apiResult3 = resource4.getStatusResponse();
                        if (apiResult3 != null) {
                            String statusCode3 = apiResult3.status;
                            if (!TextUtils.isEmpty(statusCode3)) {
                                statusCode3.getClass();
                                switch (statusCode3) {
                                    case "SERERR":
                                    case "TIMEOUTERR":
                                        AppStateHolder.appState.showDialog(statusCode3, "CustomerAPI/Customers/GetNotifications", fragment4);
                                        break;
                                    case "LGNSESEXP":
                                    case "SESEXP":
                                    case "ACCERR":
                                        DialogHelper.showSessionExpiredDialog(fragment4.binding.getRoot(), fragment4, apiResult3.message);
                                        break;
                                    default: {
                                        UiHelper ui3 = UiHelper.getInstance();
                                        Context errorContext3 = fragment4.context;
                                        String titleView = apiResult3.message;
                                        boolean isCancelable2 = fragment4.isVisible();
                                        ui3.getClass();
                                        UiHelper.showAlertDialog(errorContext3, titleView, isCancelable2);
                                        break;
                                    }
                                }
                            }
                        }
                        break;
                    }
                    default: {
                        Logger logger3 = Logger.getInstance();
                        fragment4.context.getString(R.string.log_case_not_found);
                        logger3.getClass();
                        break;
                    }
                }
                return;
            }
            case 11: {
                ProfileFragment fragment5 = (ProfileFragment) owner;
                Resource resource5 = (Resource) o;
                switch (resource5.getStatus()) {
                    case SUCCESS:
                        // The loader is hidden here and again in the ERROR branch, so other
                        // statuses leave it shown.
                        fragment5.hideLoading();
                        if (resource5.getData() != null) {
                            // With a non-null response, the stored fingerprint token is removed
                            // and both fingerprint flags set to false before the fingerprint card
                            // is shown and the confirmation toast appears.
                            PrefsManager.getInstance(fragment5.context).remove("fpDeviceToken");
                            PrefsManager.getInstance(fragment5.context).putBoolean("isFingerPrintEnable", false);
                            PrefsManager.getInstance(fragment5.context).putBoolean("isFpLogin", false);
                            fragment5.binding.fingerprintCard.setVisibility(View.VISIBLE);
                            Toast.makeText(fragment5.context, LocalizationManager.getInstance().getString("msg_fp_auth_disabled"), Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case ERROR: {
                        fragment5.hideLoading();
                        ApiResult apiResult4 = resource5.getStatusResponse();
                        if (apiResult4 != null) {
                            String statusCode4 = apiResult4.status;
                            if (!TextUtils.isEmpty(statusCode4)) {
                                statusCode4.getClass();
                                switch (statusCode4) {
                                    case "SERERR":
                                    case "TIMEOUTERR":
                                        AppStateHolder.appState.showDialog(statusCode4, "CustomerAPI/Customers/DeRegisterFP", fragment5);
                                        break;
                                    case "LGNSESEXP":
                                    case "SESEXP":
                                    case "ACCERR":
                                        DialogHelper.showSessionExpiredDialog(fragment5.binding.getRoot(), fragment5, apiResult4.message);
                                        break;
                                    default: {
                                        UiHelper ui4 = UiHelper.getInstance();
                                        Context context4 = fragment5.context;
                                        String message = apiResult4.message;
                                        boolean isCancelable3 = fragment5.isVisible();
                                        ui4.getClass();
                                        UiHelper.showAlertDialog(context4, message, isCancelable3);
                                        break;
                                    }
                                }
                            }
                        }
                        break;
                    }
                    default: {
                        Logger logger4 = Logger.getInstance();
                        fragment5.context.getString(R.string.log_case_not_found);
                        logger4.getClass();
                        break;
                    }
                }
                return;
            }
            case 15:
                // Result handling for this kind lives in MpinFragment's static method, which gets
                // the owner and the Resource.
                MpinFragment.handleAddBillerResult((MpinFragment) owner, (Resource) o);
                return;
            case 16: {
                RequestMoneyNotificationFragment fragment7 = (RequestMoneyNotificationFragment) owner;
                Resource resource7 = (Resource) o;
                // registerNetworkListener runs on every emission, before the status is checked.
                fragment7.registerNetworkListener();
                switch (resource7.getStatus()) {
                    case SUCCESS:
                        // offers is replaced only when data is non-null, but openPayMoney runs on
                        // every success, so a null payload opens the screen with whatever offers
                        // were already stored.
                        if (resource7.getData() != null) {
                            fragment7.offers = (List) resource7.getData();
                        }
                        fragment7.openPayMoney();
                        break;
                    case ERROR: {
                        ApiResult apiResult7 = resource7.getStatusResponse();
                        if (apiResult7 != null) {
                            String statusCode5 = apiResult7.status;
                            if (!TextUtils.isEmpty(statusCode5)) {
                                statusCode5.getClass();
                                switch (statusCode5) {
                                    case "SERERR":
                                    case "TIMEOUTERR":
                                        AppStateHolder.appState.showDialog(statusCode5, "CustomerAPI/Offers/GetEligibleOffers", fragment7);
                                        break;
                                    case "LGNSESEXP":
                                    case "SESEXP":
                                    case "ACCERR":
                                        DialogHelper.showSessionExpiredDialog(fragment7.binding.getRoot(), fragment7, apiResult7.message);
                                        break;
                                    default: {
                                        UiHelper ui7 = UiHelper.getInstance();
                                        Context errorContext7 = fragment7.context;
                                        String message = apiResult7.message;
                                        boolean codeStatus = fragment7.isVisible();
                                        ui7.getClass();
                                        UiHelper.showAlertDialog(errorContext7, message, codeStatus);
                                        break;
                                    }
                                }
                            }
                        }
                        break;
                    }
                    default: {
                        Logger logger6 = Logger.getInstance();
                        fragment7.context.getString(R.string.log_case_not_found);
                        logger6.getClass();
                        break;
                    }
                }
                return;
            }
            case 17: {
                TransactionStatusFragment fragment8 = (TransactionStatusFragment) owner;
                Resource resource8 = (Resource) o;
                // pollCount counts every emission, errors and other statuses included, and drives
                // the Pending cutoff below.
                fragment8.pollCount++;
                switch (resource8.getStatus()) {
                    case SUCCESS:
                        if (resource8.getData() != null && ((StatusRes) resource8.getData()).getStatus() != null) {
                            // The status is compared as exact text, so Success, Pending and Failed
                            // must match case; any other text takes the default branch and leaves
                            // the poll running.
                            String status2 = String.valueOf(((StatusRes) resource8.getData()).getStatus());
                            Handler handler = fragment8.handler;
                            switch (status2) {
                                case "Success":
                                    // Success stops the poll first, shows the success icon and
                                    // text, then posts ActionRunnable 9 one second later on a new
                                    // Handler, which uses the looper of the thread running this
                                    // callback.
                                    handler.removeCallbacks(fragment8.pollRunnable);
                                    fragment8.binding.progressBar.setVisibility(View.GONE);
                                    fragment8.binding.statusIcon.setImageDrawable(ContextCompat.getDrawable(fragment8.context, R.drawable.ic_successloader));
                                    fragment8.binding.statusText.setText(LocalizationManager.getInstance().getString("lbl_success"));
                                    new Handler().postDelayed(new ActionRunnable(9, fragment8, resource8), 1000L);
                                    break;
                                case "Pending":
                                    // The Pending timeout fires on the tenth response or any
                                    // later one. It stops the poll and
                                    // runs the follow-up after 1000 ms.
                                    if (fragment8.pollCount >= 10) {
                                        // Below ten responses a Pending answer changes nothing
                                        // here and the poll keeps running.
                                        new Handler().postDelayed(new ActionRunnable(10, fragment8, resource8), 1000L);
                                        handler.removeCallbacks(fragment8.pollRunnable);
                                    }
                                    break;
                                case "Failed":
                                    // Failed hides the progress bar, shows the error icon, stops
                                    // the poll and posts DispatchRunnable 15 one second later;
                                    // this branch sets no status text.
                                    fragment8.binding.progressBar.setVisibility(View.GONE);
                                    fragment8.binding.statusIcon.setImageDrawable(ContextCompat.getDrawable(fragment8.context, R.drawable.ic_errorloader));
                                    handler.removeCallbacks(fragment8.pollRunnable);
                                    new Handler().postDelayed(new DispatchRunnable(15, fragment8, resource8), 1000L);
                                    break;
                                default:
                                    break;
                            }
                        }
                        break;
                    case ERROR: {
                        ApiResult apiResult8 = resource8.getStatusResponse();
                        if (apiResult8 != null) {
                            String statusCode7 = apiResult8.status;
                            if (!TextUtils.isEmpty(statusCode7) && statusCode7 != null) {
                                switch (statusCode7) {
                                    case "SERERR":
                                    case "TIMEOUTERR":
                                        AppStateHolder.appState.showDialog(statusCode7, "CustomerAPI/FundTransfers/TransactionStatus", fragment8);
                                        break;
                                    case "LGNSESEXP":
                                    case "SESEXP":
                                    case "ACCERR":
                                    // ATMPEX is treated as a session-expiry code only in this
                                    // handler.
                                    case "ATMPEX":
                                        // requireView throws IllegalStateException when the
                                        // fragment has no view, unlike the binding root used by
                                        // the other branches.
                                        DialogHelper.showSessionExpiredDialog(fragment8.requireView(), fragment8, apiResult8.message);
                                        break;
                                    default: {
                                        UiHelper ui8 = UiHelper.getInstance();
                                        Context errorContext8 = fragment8.context;
                                        String message = apiResult8.message;
                                        boolean paymentMessage = fragment8.isVisible();
                                        ui8.getClass();
                                        UiHelper.showAlertDialog(errorContext8, message, paymentMessage);
                                        break;
                                    }
                                }
                            }
                        }
                        break;
                    }
                    default: {
                        Logger logger7 = Logger.getInstance();
                        fragment8.context.getString(R.string.log_case_not_found);
                        logger7.getClass();
                        break;
                    }
                }
                return;
            }
            case 18: {
                AddBillerFragment fragment9 = (AddBillerFragment) owner;
                Resource resource9 = (Resource) o;
                // The loader is hidden for every status before the switch.
                fragment9.hideLoading();
                switch (resource9.getStatus()) {
                    case SUCCESS: {
                        BillerInfo response2 = (BillerInfo) resource9.getData();
                        // Navigation happens only when the response says the biller was added; a
                        // non-null response with getIsAdded false shows nothing.
                        if (response2 != null && response2.getIsAdded()) {
                            Bundle bundle2 = new Bundle();
                            // The response, the selected provider and the caller name travel in
                            // bundle2, which is handed to addFragment; the new fragment's own
                            // arguments are set to an empty Bundle first.
                            bundle2.putParcelable("addBillerResponse", response2);
                            bundle2.putParcelable("provider", fragment9.viewModel.provider);
                            bundle2.putString("callingFrom", "AddBillerFragment");
                            UiHelper ui9 = UiHelper.getInstance();
                            Context hostContext = fragment9.context;
                            Bundle arguments = new Bundle();
                            Fragment statusFragment = new AddBillerStatusFragment();
                            statusFragment.setArguments(arguments);
                            ui9.getClass();
                            // The status screen is added into frameLayoutMain under the tag
                            // AddBillerStatusFragment.
                            UiHelper.addFragment(hostContext, statusFragment, "AddBillerStatusFragment", bundle2, R.id.frameLayoutMain, 2, false);
                        }
                        break;
                    }
                    case ERROR: {
                        ApiResult apiResult9 = resource9.getStatusResponse();
                        if (apiResult9 != null) {
                            String statusCode8 = apiResult9.status;
                            if (!TextUtils.isEmpty(statusCode8)) {
                                statusCode8.getClass();
                                switch (statusCode8) {
                                    case "SERERR":
                                    case "TIMEOUTERR":
                                        AppStateHolder.appState.showDialog(statusCode8, "CustomerAPI/Billers/AddNewBiller", fragment9);
                                        break;
                                    case "LGNSESEXP":
                                    case "SESEXP":
                                    case "ACCERR":
                                        DialogHelper.showSessionExpiredDialog(fragment9.binding.getRoot(), fragment9, apiResult9.message);
                                        break;
                                    default: {
                                        UiHelper ui10 = UiHelper.getInstance();
                                        Context errorContext9 = fragment9.context;
                                        String subTitle = apiResult9.message;
                                        boolean props = fragment9.isVisible();
                                        ui10.getClass();
                                        UiHelper.showAlertDialog(errorContext9, subTitle, props);
                                        break;
                                    }
                                }
                            }
                        }
                        break;
                    }
                    default: {
                        Logger logger8 = Logger.getInstance();
                        fragment9.context.getString(R.string.log_case_not_found);
                        logger8.getClass();
                        break;
                    }
                }
                return;
            }
            case 19: {
                AutoPayDetailsFragment fragment10 = (AutoPayDetailsFragment) owner;
                Resource resource10 = (Resource) o;
                fragment10.hideLoading();
                switch (resource10.getStatus()) {
                    case SUCCESS:
                        if (resource10.getData() != null) {
                            // The server message is shown with an OK button, and the fragment and
                            // the onDeleteGoBack tag are passed with it.
                            DialogHelper.showDialog(fragment10.context, null, ((DataResponse) resource10.getData()).getMessage(), true, false, LocalizationManager.getInstance().getString("btn_ok"), null, fragment10, "onDeleteGoBack");
                            BillAccount billAccount = fragment10.viewModel.biller;
                            // After success the local biller's active flag is flipped and
                            // invalidateAll rebinds every binding expression, so the screen shows
                            // the new state without fetching again.
                            billAccount.setIsActive(!billAccount.getIsActive());
                            fragment10.binding.invalidateAll();
                        }
                        break;
                    case ERROR: {
                        ApiResult apiResult10 = resource10.getStatusResponse();
                        if (apiResult10 != null) {
                            String status3 = apiResult10.status;
                            status3.getClass();
                            switch (status3) {
                                case "SERERR":
                                case "TIMEOUTERR":
                                    AppStateHolder.appState.showDialog(status3, "CustomerAPI/SplitAndRequestMoney/DeclinedPayment", fragment10);
                                    break;
                                case "LGNSESEXP":
                                case "SESEXP":
                                case "ACCERR":
                                    DialogHelper.showSessionExpiredDialog(fragment10.binding.getRoot(), fragment10, apiResult10.message);
                                    break;
                                default: {
                                    UiHelper ui11 = UiHelper.getInstance();
                                    Context errorContext10 = fragment10.context;
                                    String message = apiResult10.message;
                                    boolean cancelable = fragment10.isVisible();
                                    ui11.getClass();
                                    UiHelper.showAlertDialog(errorContext10, message, cancelable);
                                    break;
                                }
                            }
                        }
                        break;
                    }
                    default: {
                        Logger logger9 = Logger.getInstance();
                        fragment10.context.getString(R.string.log_case_not_found);
                        logger9.getClass();
                        break;
                    }
                }
                return;
            }
            case 20:
                // Handled by AutoPayFragment's static method with the owner and the Resource.
                AutoPayFragment.handleAddBillerResult((AutoPayFragment) owner, (Resource) o);
                return;
            case 21: {
                DorleRexFragment fragment12 = (DorleRexFragment) owner;
                Resource resource12 = (Resource) o;
                switch (resource12.getStatus()) {
                    case SUCCESS: {
                        // Both lists are replaced at the start of every success, even when the
                        // page turns out empty.
                        fragment12.transactions = new ArrayList<>();
                        fragment12.chartEntries = new ArrayList<>();
                        FavouriteTransactionPage page2 = (FavouriteTransactionPage) resource12.getData();
                        if (page2 != null && page2.getFavouriteTransactions() != null && !page2.getFavouriteTransactions().isEmpty()) {
                            fragment12.binding.emptyMessage.setVisibility(View.GONE);
                            fragment12.binding.chart.setVisibility(View.VISIBLE);
                            fragment12.binding.historyList.setVisibility(View.VISIBLE);
                            fragment12.binding.emptyMessage.setVisibility(View.GONE);
                            fragment12.binding.shimmerList.setVisibility(View.GONE);
                            List<TransactionData> dataList6 = page2.getFavouriteTransactions();
                            // The rows are copied into a new list, so the fragment's transactions
                            // do not share the response's list object.
                            ArrayList<TransactionData> arrayList = new ArrayList<>();
                            if (dataList6 != null) {
                                for (int i6 = 0; i6 < dataList6.size(); i6++) {
                                    arrayList.add(dataList6.get(i6));
                                }
                            }
                            fragment12.transactions = arrayList;
                            // With a month filter active, each row's date goes through
                            // AppUtils.formatDate, fullDateFormat and monthFormat and the row is
                            // kept when that month text equals selectedMonth ignoring case; a date
                            // that fails to parse gives an empty month and the row is left out.
                            if (fragment12.isFiltering) {
                                String selectedMonth = fragment12.selectedMonth;
                                fragment12.isFiltering = true;
                                fragment12.filteredTransactions.clear();
                                for (int i7 = 0; i7 < fragment12.transactions.size(); i7++) {
                                    if (fragment12.transactions.get(i7).getTransactionDate() != null) {
                                        String transactionDate = fragment12.transactions.get(i7).getTransactionDate();
                                        AppUtils.getInstance().getClass();
                                        String formatDate = AppUtils.formatDate(transactionDate);
                                        String date;
                                        try {
                                            date = fragment12.monthFormat.format(fragment12.fullDateFormat.parse(formatDate));
                                        } catch (ParseException e6) {
                                            e6.printStackTrace();
                                            date = "";
                                        }
                                        if (!date.isEmpty() && selectedMonth.equalsIgnoreCase(date)) {
                                            fragment12.filteredTransactions.add(fragment12.transactions.get(i7));
                                        }
                                    }
                                }
                                fragment12.adapter.setTransactions(fragment12.filteredTransactions);
                                // An empty filtered result hides the chart and shows the empty
                                // message; otherwise the chart is shown.
                                if (fragment12.filteredTransactions.isEmpty()) {
                                    fragment12.binding.chart.setVisibility(View.GONE);
                                    fragment12.binding.emptyMessage.setVisibility(View.VISIBLE);
                                } else {
                                    fragment12.binding.emptyMessage.setVisibility(View.GONE);
                                    fragment12.binding.chart.setVisibility(View.VISIBLE);
                                }
                                if (fragment12.filteredTransactions.isEmpty()) {
                                    fragment12.binding.emptyMessage.setVisibility(View.VISIBLE);
                                } else {
                                    fragment12.adapter.setTransactions(fragment12.filteredTransactions);
                                    fragment12.binding.emptyMessage.setVisibility(View.GONE);
                                }
                            } else {
                                // Without a filter the adapter gets the full copied list.
                                fragment12.adapter.setTransactions(arrayList);
                            }
                            // Each row adds to or subtracts from its month's slot in chartValues:
                            // Credited adds the amount and Debited subtracts it. Example: a slot
                            // at 100 with a Debited 30 becomes 70. chartValues is changed in place
                            // and not reset in this method, so its starting values come from the
                            // fragment.
                            List<TransactionData> dataList7 = page2.getFavouriteTransactions();
                            if (!dataList7.isEmpty()) {
                                double d2 = 0.0d;
                                int indexOf = 0;
                                for (int i8 = 0; i8 < dataList7.size(); i8++) {
                                    if (dataList7.get(i8).getTransactionDate() != null) {
                                        String transactionDate2 = dataList7.get(i8).getTransactionDate();
                                        AppUtils.getInstance().getClass();
                                        String formatDate2 = AppUtils.formatDate(transactionDate2);
                                        String monthFormat;
                                        try {
                                            Date parse = fragment12.fullDateFormat.parse(formatDate2);
                                            Objects.requireNonNull(parse);
                                            monthFormat = fragment12.monthFormat.format(parse);
                                        } catch (ParseException e7) {
                                            e7.printStackTrace();
                                            monthFormat = "";
                                        }
                                        if (!monthFormat.isEmpty()) {
                                            double transactionAmount = dataList7.get(i8).getTransactionAmount();
                                            // The month text is looked up in monthLabels to find
                                            // the slot, so monthFormat must produce the same text
                                            // as the labels.
                                            indexOf = Arrays.asList(fragment12.monthLabels).indexOf(monthFormat);
                                            if (dataList7.get(i8).getCrDr().equals("Debited")) {
                                                d2 = fragment12.chartValues.get(indexOf) - transactionAmount;
                                            } else if (dataList7.get(i8).getCrDr().equals("Credited")) {
                                                d2 = fragment12.chartValues.get(indexOf) + transactionAmount;
                                            }
                                        }
                                        // remove then add at the same index replaces the slot and
                                        // keeps the list length unchanged.
                                        fragment12.chartValues.remove(indexOf);
                                        fragment12.chartValues.add(indexOf, Double.valueOf(d2));
                                    }
                                }
                            }
                            // One bar per slot: its height is the absolute value and its color
                            // shows the sign, pink below zero and neonPeacock otherwise. Example:
                            // a slot of -70 becomes a pink bar of height 70.
                            ArrayList<Integer> colorsList = new ArrayList<>();
                            if (!fragment12.chartValues.isEmpty()) {
                                for (int i9 = 0; i9 < fragment12.chartValues.size(); i9++) {
                                    if (fragment12.chartValues.get(i9).floatValue() < 0.0f) {
                                        colorsList.add(Integer.valueOf(fragment12.getResources().getColor(R.color.pink)));
                                    } else {
                                        colorsList.add(Integer.valueOf(fragment12.getResources().getColor(R.color.neonPeacock)));
                                    }
                                    float count3 = i9;
                                    float abs = Math.abs(fragment12.chartValues.get(i9).floatValue());
                                    s6.BarEntry barEntry = new s6.BarEntry(count3, abs);
                                    fragment12.chartEntries.add(barEntry);
                                }
                                ArrayList<s6.BarEntry> arrayList2 = fragment12.chartEntries;
                                // The data set label reads startMonth - endMonth.
                                String label = fragment12.startMonth + " - " + fragment12.endMonth;
                                s6.BarDataSet barDataSet = new s6.BarDataSet(label, arrayList2);
                                int color = fragment12.getResources().getColor(R.color.neonPeacock);
                                if (barDataSet.a == null) {
                                    barDataSet.a = new ArrayList<>();
                                }
                                barDataSet.a.clear();
                                barDataSet.a.add(Integer.valueOf(color));
                                barDataSet.b = colorsList;
                                barDataSet.setValueFormatter(new AbbreviatedValueFormatter());
                                barDataSet.k = true;
                                ArrayList arrayList3 = new ArrayList();
                                arrayList3.add(barDataSet);
                                // The chart gets a BarData holding this single data set.
                                s6.BarData data2 = new s6.BarData((w6.IBarDataSet[]) arrayList3.toArray(new w6.IBarDataSet[arrayList3.size()]));
                                fragment12.binding.chart.setData(data2);
                                r6.XAxis xAxis = fragment12.binding.chart.getXAxis();
                                String[] strArr = fragment12.monthLabels;
                                // Bar x positions are slot indexes, so the index formatter shows
                                // monthLabels[i] under bar i.
                                xAxis.valueFormatter = new t6.IndexAxisValueFormatter(strArr);
                                xAxis.s = false;
                                xAxis.position = 2;
                                // The label count is clamped between 2 and 25: 12 months give 12,
                                // one gives 2, thirty give 25.
                                int length = strArr.length;
                                if (length > 25) {
                                    length = 25;
                                }
                                if (length < 2) {
                                    length = 2;
                                }
                                xAxis.labelCount = length;
                                xAxis.q = true;
                                xAxis.p = false;
                                xAxis.a = true;
                                // Half a bar of space at each end keeps the first and last bars
                                // off the axis edges.
                                xAxis.spaceMax = 0.5f;
                                xAxis.spaceMin = 0.5f;
                                r6.AxisBase axisLeft = fragment12.binding.chart.getAxisLeft();
                                axisLeft.q = false;
                                axisLeft.p = true;
                                r6.Legend legend2 = fragment12.binding.chart.getLegend();
                                legend2.i = 3;
                                legend2.h = 1;
                                legend2.j = 1;
                                legend2.k = false;
                                legend2.m = 5;
                                legend2.formSize = 9.0f;
                                legend2.textSize = z6.Utils.convertDpToPixel(11.0f);
                                legend2.p = 4.0f;
                                fragment12.binding.chart.getDescription().a = false;
                                fragment12.binding.chart.setBackgroundColor(0);
                                fragment12.binding.chart.setDrawGridBackground(false);
                                // The minimum visible x range equals the number of months, so
                                // every month stays in view, and with drag, pinch and scale off
                                // the user cannot zoom away from it.
                                fragment12.binding.chart.setVisibleXRangeMinimum(fragment12.monthLabels.length);
                                fragment12.binding.chart.getAxisRight().a = false;
                                fragment12.binding.chart.setDragEnabled(false);
                                fragment12.binding.chart.setPinchZoom(false);
                                fragment12.binding.chart.setTouchEnabled(true);
                                fragment12.binding.chart.setScaleEnabled(false);
                                fragment12.binding.chart.setDoubleTapToZoomEnabled(false);
                                r6.AxisBase axisLeft2 = fragment12.binding.chart.getAxisLeft();
                                // The left axis starts at 0, matching the absolute bar heights,
                                // and axisRange is recomputed from the current maximum.
                                axisLeft2.customAxisMin = true;
                                axisLeft2.axisMinimum = 0.0f;
                                axisLeft2.axisRange = Math.abs(axisLeft2.axisMaximum - axisLeft2.axisMinimum);
                                o6.ChartAnimator chartAnimator2 = fragment12.binding.chart.animator;
                                TimeInterpolator timeInterpolator2 = o6.Easing.LINEAR;
                                chartAnimator2.getClass();
                                ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(chartAnimator2, "phaseY", 0.0f, 1.0f);
                                ofFloat2.setInterpolator(timeInterpolator2);
                                // A 0 ms duration sets phaseY straight to 1, so the bars appear
                                // without a visible animation.
                                ofFloat2.setDuration(0);
                                ofFloat2.addUpdateListener(chartAnimator2.updateListener);
                                ofFloat2.start();
                                q6.Chart baseChart2 = fragment12.binding.chart;
                                // Extra offsets of 10, 5, 5 and 15 are added at left, top, right
                                // and bottom.
                                baseChart2.setExtraLeftOffset(10.0f);
                                baseChart2.setExtraTopOffset(5.0f);
                                baseChart2.setExtraRightOffset(5.0f);
                                baseChart2.setExtraBottomOffset(15.0f);
                                fragment12.binding.chart.getLegend().a = true;
                                fragment12.binding.chart.invalidate();
                            }
                            break;
                        }
                        // Null or empty data: the empty message is shown, the chart's data,
                        // highlights and last touch highlight are cleared and redrawn, and the
                        // chart ends hidden, since the later GONE overrides the VISIBLE set just
                        // before.
                        fragment12.binding.emptyMessage.setVisibility(View.VISIBLE);
                        fragment12.binding.chart.setVisibility(View.VISIBLE);
                        BarChart barChart = fragment12.binding.chart;
                        barChart.data = null;
                        barChart.offsetsCalculated = false;
                        barChart.indicesToHighlight = null;
                        barChart.touchListener.lastHighlighted = null;
                        barChart.invalidate();
                        fragment12.binding.shimmerList.setVisibility(View.GONE);
                        fragment12.binding.chart.setVisibility(View.GONE);
                        break;
                    }
                    case ERROR: {
                        ApiResult apiResult11 = resource12.getStatusResponse();
                        if (apiResult11 != null) {
                            String statusCode11 = apiResult11.status;
                            if (!TextUtils.isEmpty(statusCode11)) {
                                statusCode11.getClass();
                                switch (statusCode11) {
                                    case "SERERR":
                                    case "TIMEOUTERR":
                                        AppStateHolder.appState.showDialog(statusCode11, "CustomerAPI/FundTransfers/TransactionList", fragment12);
                                        break;
                                    case "LGNSESEXP":
                                    case "SESEXP":
                                    case "ACCERR":
                                        DialogHelper.showSessionExpiredDialog(fragment12.binding.getRoot(), fragment12, apiResult11.message);
                                        break;
                                    default: {
                                        UiHelper ui14 = UiHelper.getInstance();
                                        Context errorContext12 = fragment12.context;
                                        String message = apiResult11.message;
                                        boolean isActive = fragment12.isVisible();
                                        ui14.getClass();
                                        UiHelper.showAlertDialog(errorContext12, message, isActive);
                                        break;
                                    }
                                }
                            }
                        }
                        break;
                    }
                    default: {
                        Logger logger11 = Logger.getInstance();
                        fragment12.context.getString(R.string.log_case_not_found);
                        logger11.getClass();
                        break;
                    }
                }
                return;
            }
            case 22: {
                BillerListFragment fragment13 = (BillerListFragment) owner;
                // The host context must be a PhotoPickerActivity or the cast below throws
                // ClassCastException; its network listener is removed on every emission, before
                // the status is checked.
                Resource resource13 = (Resource) o;

                ((PhotoPickerActivity) fragment13.context).unregisterNetworkListener();
                switch (resource13.getStatus()) {
                    case SUCCESS: {
                        // providersFetched records whether the last request succeeded: true here,
                        // false in ERROR.
                        fragment13.providersFetched = true;
                        List providers = (List) resource13.getData();
                        Bundle bundle4 = new Bundle();
                        // Two or more providers open ProviderListFragment with the full list; one,
                        // none or null opens AddBillerFragment directly. Example: three providers
                        // show the list, one goes straight to adding with that provider in the
                        // bundle, and an empty list goes to adding with no provider.
                        if (providers != null && !providers.isEmpty() && providers.size() != 1) {
                            bundle4.putParcelable("billPaymentType", fragment13.viewModel.billPaymentType);
                            // The cast requires the data to be an ArrayList of Parcelable
                            // providers.
                            bundle4.putParcelableArrayList("providers", (ArrayList) providers);
                            UiHelper ui16 = UiHelper.getInstance();
                            Context hostContext2 = fragment13.context;
                            Bundle arguments2 = new Bundle();
                            Fragment providerListFragment = new ProviderListFragment();
                            providerListFragment.setArguments(arguments2);
                            ui16.getClass();
                            UiHelper.addFragment(hostContext2, providerListFragment, "ProviderListFragment", bundle4, R.id.frameLayoutMain, 2, false);
                            break;
                        }
                        if (providers != null && providers.size() == 1) {
                            bundle4.putParcelable("provider", (Parcelable) providers.get(0));
                        }
                        // billPaymentType is added for both the single and the empty case.
                        bundle4.putParcelable("billPaymentType", fragment13.viewModel.billPaymentType);
                        UiHelper ui15 = UiHelper.getInstance();
                        Context hostContext = fragment13.context;
                        Bundle arguments = new Bundle();
                        Fragment addBillerFragment = new AddBillerFragment();
                        addBillerFragment.setArguments(arguments);
                        ui15.getClass();
                        UiHelper.addFragment(hostContext, addBillerFragment, "AddBillerFragment", bundle4, R.id.frameLayoutMain, 2, false);
                        break;
                    }
                    case ERROR: {
                        fragment13.providersFetched = false;
                        ApiResult apiResult14 = resource13.getStatusResponse();
                        if (apiResult14 != null) {
                            String statusCode12 = apiResult14.status;
                            if (!TextUtils.isEmpty(statusCode12)) {
                                statusCode12.getClass();
                                switch (statusCode12) {
                                    case "SERERR":
                                    case "TIMEOUTERR":
                                        AppStateHolder.appState.showDialog(statusCode12, "CustomerAPI/Billers/GetBillProviders", fragment13);
                                        break;
                                    case "LGNSESEXP":
                                    case "SESEXP":
                                    case "ACCERR":
                                        DialogHelper.showSessionExpiredDialog(fragment13.binding.getRoot(), fragment13, apiResult14.message);
                                        break;
                                    default: {
                                        UiHelper ui17 = UiHelper.getInstance();
                                        Context errorContext13 = fragment13.context;
                                        String subTitleView3 = apiResult14.message;
                                        boolean cancelable = fragment13.isVisible();
                                        ui17.getClass();
                                        UiHelper.showAlertDialog(errorContext13, subTitleView3, cancelable);
                                        break;
                                    }
                                }
                            }
                        }
                        break;
                    }
                    default: {
                        Logger logger12 = Logger.getInstance();
                        fragment13.context.getString(R.string.log_case_not_found);
                        logger12.getClass();
                        break;
                    }
                }
                return;
            }
            case 23: {
                MyBillersFragment fragment14 = (MyBillersFragment) owner;
                // Same host requirement as the biller list branch: the context must be a
                // PhotoPickerActivity, and its network listener is removed for every status.
                Resource resource14 = (Resource) o;

                ((PhotoPickerActivity) fragment14.context).unregisterNetworkListener();
                switch (resource14.getStatus()) {
                    case SUCCESS: {
                        // dataLoaded records success: true here and false on ERROR.
                        fragment14.dataLoaded = true;
                        List providers2 = (List) resource14.getData();
                        Bundle bundle5 = new Bundle();
                        // Same split by provider count as the biller list branch, but both
                        // destinations are added under the tag BillerListFragment.
                        if (providers2 != null && !providers2.isEmpty() && providers2.size() != 1) {
                            bundle5.putParcelable("billPaymentType", fragment14.viewModel.selectedBillPaymentType);
                            bundle5.putParcelableArrayList("providers", (ArrayList) providers2);
                            UiHelper ui19 = UiHelper.getInstance();
                            Context contentLayout3 = fragment14.context;
                            Bundle arguments4 = new Bundle();
                            Fragment providerListFragment2 = new ProviderListFragment();
                            providerListFragment2.setArguments(arguments4);
                            ui19.getClass();
                            UiHelper.addFragment(contentLayout3, providerListFragment2, "BillerListFragment", bundle5, R.id.frameLayoutMain, 2, false);
                            break;
                        }
                        if (providers2 != null && providers2.size() == 1) {
                            bundle5.putParcelable("provider", (Parcelable) providers2.get(0));
                        }
                        bundle5.putParcelable("billPaymentType", fragment14.viewModel.selectedBillPaymentType);
                        UiHelper ui18 = UiHelper.getInstance();
                        Context contentLayout2 = fragment14.context;
                        Bundle arguments3 = new Bundle();
                        Fragment addBillerFragment2 = new AddBillerFragment();
                        addBillerFragment2.setArguments(arguments3);
                        ui18.getClass();
                        UiHelper.addFragment(contentLayout2, addBillerFragment2, "BillerListFragment", bundle5, R.id.frameLayoutMain, 2, false);
                        break;
                    }
                    case ERROR: {
                        fragment14.dataLoaded = false;
                        ApiResult apiResult15 = resource14.getStatusResponse();
                        if (apiResult15 != null) {
                            String statusCode13 = apiResult15.status;
                            if (!TextUtils.isEmpty(statusCode13)) {
                                statusCode13.getClass();
                                switch (statusCode13) {
                                    case "SERERR":
                                    case "TIMEOUTERR":
                                        AppStateHolder.appState.showDialog(statusCode13, "CustomerAPI/Billers/GetBillProviders", fragment14);
                                        break;
                                    case "LGNSESEXP":
                                    case "SESEXP":
                                    case "ACCERR":
                                        DialogHelper.showSessionExpiredDialog(fragment14.binding.getRoot(), fragment14, apiResult15.message);
                                        break;
                                    default: {
                                        UiHelper ui20 = UiHelper.getInstance();
                                        Context errorContext14 = fragment14.context;
                                        String errorView3 = apiResult15.message;
                                        boolean cancelable = fragment14.isVisible();
                                        ui20.getClass();
                                        UiHelper.showAlertDialog(errorContext14, errorView3, cancelable);
                                        break;
                                    }
                                }
                            }
                        }
                        break;
                    }
                    default: {
                        Logger logger13 = Logger.getInstance();
                        fragment14.context.getString(R.string.log_case_not_found);
                        logger13.getClass();
                        break;
                    }
                }
                return;
            }
            case 27: {
                RecentApplicationsFragment fragment15 = (RecentApplicationsFragment) owner;
                Resource resource15 = (Resource) o;
                // The refresh spinner stops before anything else, even for a null Resource.
                SwipeRefreshLayout contentView2 = fragment15.binding.swipeRefreshLayout;
                if (contentView2.isRefreshing()) {
                    contentView2.setRefreshing(false);
                }
                // A null Resource is ignored once the spinner has stopped.
                if (resource15 != null) {
                    switch (resource15.getStatus()) {
                        case SUCCESS:
                            // dataRequested and the loading state are updated before the result is
                            // examined.
                            fragment15.dataRequested = true;
                            fragment15.setLoading(false);
                            // One or more items fill the adapter and show the list; null or empty
                            // data shows the localized no-records text.
                            if (resource15.getData() != null && ((List) resource15.getData()).size() >= 1) {
                                RecentApplicationsAdapter travelInsuranceAdapter = fragment15.travelAdapter;
                                travelInsuranceAdapter.items = (List) resource15.getData();
                                travelInsuranceAdapter.notifyDataSetChanged();
                                fragment15.binding.progressBar.setVisibility(View.GONE);
                                fragment15.binding.recyclerView.setVisibility(View.VISIBLE);
                                fragment15.binding.emptyView.setVisibility(View.GONE);
                                break;
                            }
                            fragment15.binding.emptyView.setVisibility(View.VISIBLE);
                            ImageCaptureHelper.setLocalizedTextView("msg_no_records", fragment15.binding.emptyView);
                            fragment15.binding.progressBar.setVisibility(View.GONE);
                            fragment15.binding.recyclerView.setVisibility(View.GONE);
                            break;
                        case ERROR: {
                            fragment15.dataRequested = false;
                            fragment15.setLoading(false);
                            ApiResult apiResult16 = resource15.getStatusResponse();
                            if (apiResult16 != null) {
                                String statusCode14 = apiResult16.status;
                                if (!TextUtils.isEmpty(statusCode14)) {
                                    statusCode14.getClass();
                                    switch (statusCode14) {
                                        case "SERERR":
                                        case "TIMEOUTERR":
                                            AppStateHolder.appState.showDialog(statusCode14, "CustomerAPI/InsuranceRequests/GetTravelInsurances", fragment15);
                                            break;
                                        case "LGNSESEXP":
                                        case "SESEXP":
                                        case "ACCERR":
                                            DialogHelper.showSessionExpiredDialog(fragment15.binding.getRoot(), fragment15, apiResult16.message);
                                            break;
                                        // Unrecognized error codes show the no-records state
                                        // instead of an alert.
                                        default:
                                            fragment15.binding.emptyView.setVisibility(View.VISIBLE);
                                            ImageCaptureHelper.setLocalizedTextView("msg_no_records", fragment15.binding.emptyView);
                                            fragment15.binding.progressBar.setVisibility(View.GONE);
                                            fragment15.binding.recyclerView.setVisibility(View.GONE);
                                            break;
                                    }
                                }
                            }
                            break;
                        }
                        default: {
                            Logger logger14 = Logger.getInstance();
                            fragment15.context.getString(R.string.log_case_not_found);
                            logger14.getClass();
                            break;
                        }
                    }
                }
                return;
            }
            case 28:
                // Handled by VehicleInsuranceFormFragment's static method with the owner and the
                // Resource.
                VehicleInsuranceFormFragment.handleVehicleTypeResult((VehicleInsuranceFormFragment) owner, (Resource) o);
                return;
            // Every kind without its own case lands here and is handled as the multiple-country
            // bottom sheet.
            default: {
                MultipleCountrySelectBottomSheet dialogFragment = (MultipleCountrySelectBottomSheet) owner;
                // requireActivity throws IllegalStateException when the sheet is not attached, and
                // the activity must be a PhotoPickerActivity for the cast below.
                Resource resource17 = (Resource) o;

                ((PhotoPickerActivity) dialogFragment.requireActivity()).unregisterNetworkListener();
                switch (resource17.getStatus()) {
                    case SUCCESS:
                        if (resource17.getData() != null && !((List) resource17.getData()).isEmpty()) {
                            // Each returned option is marked selected when a stored country
                            // flagged selected has the same text, ignoring case; the nested loops
                            // compare every option with every stored entry, so 200 options and 3
                            // stored entries make 600 comparisons.
                            if (dialogFragment.selectedCountries.size() > 0) {
                                for (int i_4 = 0; i_4 < ((List) resource17.getData()).size(); i_4++) {
                                    for (int j = 0; j < dialogFragment.selectedCountries.size(); j++) {
                                        if (dialogFragment.selectedCountries.get(j).getSelected() && dialogFragment.selectedCountries.get(j).getText().equalsIgnoreCase(((NationalityOption) ((List) resource17.getData()).get(i_4)).getText())) {
                                            ((NationalityOption) ((List) resource17.getData()).get(i_4)).setSelected(Boolean.TRUE);
                                        }
                                    }
                                }
                            }
                            CountryListAdapter adp = dialogFragment.adapter;
                            List objects = (List) resource17.getData();
                            // countries keeps the response list while filteredCountries gets its
                            // own copy, so changes to filteredCountries leave countries untouched.
                            adp.countries = objects;
                            ArrayList filtered = new ArrayList<>();
                            adp.filteredCountries = filtered;
                            filtered.addAll(objects);
                            adp.notifyDataSetChanged();
                            // The view cache size equals the item count, so RecyclerView can keep
                            // that many off-screen row views without recycling them.
                            dialogFragment.binding.resultsList.setItemViewCacheSize(((List) resource17.getData()).size());

                            if (!TextUtils.isEmpty(dialogFragment.selectedCountry)) {
                                CountryListAdapter adapter = dialogFragment.adapter;
                                String selectedCountry = dialogFragment.selectedCountry;
                                adapter.getClass();
                                // The comma-separated selectedCountry is split with no trimming:
                                // A,B gives A and B, while A, B gives A and a B with a leading
                                // space.
                                adapter.selectedCountries = new ArrayList<>(Arrays.asList(selectedCountry.split(",")));
                                adapter.notifyDataSetChanged();
                            }
                        }
                        break;
                    case ERROR: {
                        ApiResult apiResult = resource17.getStatusResponse();
                        if (apiResult != null) {
                            String statusCode = apiResult.status;
                            statusCode.getClass();
                            switch (statusCode) {
                                case "SERERR":
                                case "TIMEOUTERR":
                                    AppStateHolder.appState.showDialog(statusCode, "CustomerAPI/Data/CityList", dialogFragment);
                                    break;
                                case "LGNSESEXP":
                                case "SESEXP":
                                case "ACCERR":
                                    DialogHelper.showSessionExpiredDialog(dialogFragment.binding.getRoot(), dialogFragment, apiResult.message);
                                    break;
                                default: {
                                    UiHelper ui = UiHelper.getInstance();
                                    Context context = dialogFragment.context;
                                    String message = apiResult.message;
                                    boolean cancelable = dialogFragment.isVisible();
                                    ui.getClass();
                                    UiHelper.showAlertDialog(context, message, cancelable);
                                    break;
                                }
                            }
                        }
                        break;
                    }
                    default: {
                        Logger logger = Logger.getInstance();
                        dialogFragment.context.getString(R.string.log_case_not_found);
                        logger.getClass();
                        break;
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onSuccess(Object object) {
        // Kind 13 reads a dynamic-link invite; every other kind registers the SMS receiver on a
        // PhotoPickerActivity owner. The arrow switch has no fall-through.
        switch (kind) {
            case 13 -> {
                final Context context = (SplashActivity) owner;
                final PendingDynamicLinkData pendingDynamicLinkData = (PendingDynamicLinkData) object;
                Uri dynamicLink;
                String uriString;
                Uri deepLink;
                // Null link data, a null link or a null string all leave deepLink null, which
                // takes the not-found path below.
                if (pendingDynamicLinkData != null && (dynamicLink = pendingDynamicLinkData.getLink()) != null && (uriString = dynamicLink.toString()) != null) {
                    deepLink = Uri.parse(uriString);
                } else {
                    deepLink = null;
                }

                // Extract invite
                if (deepLink != null && deepLink.getBooleanQueryParameter("invitee", false)) {
                    // getBooleanQueryParameter returns false when invitee is absent or its value
                    // is false or 0, so an invitee value of 0 is handled as absent.
                    final String invitee = deepLink.getQueryParameter("invitee");
                    // The invitee value is stored on SessionManager's inviteeCode.
                    SessionManager.getInstance().inviteeCode = invitee;
                    Logger logger = Logger.getInstance();
                    context.getString(R.string.referrer_uid);
                    String.format(" %s", invitee);
                    logger.getClass();
                } else {
                    Logger logger = Logger.getInstance();
                    context.getString(R.string.msg_dynamic_link_not_found);
                    logger.getClass();
                }
            }

            default -> {
                final PhotoPickerActivity activity = (PhotoPickerActivity) this.owner;
                IntentFilter intentFilter = new IntentFilter();
                // Only the SMS retrieved action is registered.
                intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);

                // From API 33 the overload with flags is used and RECEIVER_EXPORTED is passed;
                // earlier releases use the four-argument form. Both require the sender to hold the
                // Play services SEND permission, so broadcasts of this action from senders without
                // it are not delivered to smsReceiver.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    activity.registerReceiver(activity.smsReceiver, intentFilter, "com.google.android.gms.auth.api.phone.permission.SEND", null, Context.RECEIVER_EXPORTED);
                } else {
                    activity.registerReceiver(activity.smsReceiver, intentFilter, "com.google.android.gms.auth.api.phone.permission.SEND", null);
                }
            }
        }
    }

    /**
     * Ignores kind: owner must be an HttpURLConnection that is not yet connected, since
     * setRequestProperty throws IllegalStateException once connected. The installation token goes
     * into the X-Goog-Firebase-Installations-Auth header, and a Task already completed with null
     * lets the chain continue.
     */
    @Override
    public final Task then(Object installationToken) {
        HttpURLConnection connection = (HttpURLConnection) owner;
        InstallationTokenResult token = (InstallationTokenResult) installationToken;
        connection.setRequestProperty("X-Goog-Firebase-Installations-Auth", token.getToken());
        return Tasks.forResult(null);
    }

    /**
     * Ignores kind. A successful task yields a report on which c is called before its b file is
     * deleted; the result is true for any successful task, even when the delete fails, and false
     * when the task failed.
     */
    @Override
    public final Object then(Task task) {
        boolean sent;
        if (task.isSuccessful()) {
            jb.z_2 report = (jb.z_2) task.getResult();
            report.c();
            Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
            File file = report.b();
            if (file.delete()) {
                file.getPath();
                Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
            } else {
                file.getPath();
            }
            sent = true;
        } else {
            // The exception is read but not thrown, so a failed task becomes a false result rather
            // than a failed continuation.
            task.getException();
            sent = false;
        }
        // The boolean is autoboxed to Boolean as the continuation's result.
        return sent;
    }
}
