/*
 * Binds the transaction-history layout to its variables and handles its eight clickable controls.
 * The constructor locates the views with mapBindings, hands them to DashboardBinding, builds one
 * ClickListener per control and schedules a full pass. The summary, strings and chart-data setters
 * each store the value, OR a bit into mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under the lock, then rewrites only the views whose bits are set: the localized
 * labels, the list adapter and, on a full pass, the click listeners. Clicks come back to
 * onItemClicked, which reaches the fragment through the chart-data view model and changes its date
 * filter, tabs and visibility.
 */
package app.databinding3;

import android.app.DatePickerDialog;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapters.DialogHelper;
import app.binding4.TextViewBindings;
import app.listeners.ClickListener;
import localization.LocalizationManager;
import app.transactionhistory.EndDateListener;
import app.transactionhistory.StartDateListener;
import app.transactionhistory.TransactionAdapter;
import app.transactionhistory.TransactionHistoryFragment;
import app.transactionhistory.TransactionHistoryViewModel;
import app.util.AppUtils;

import com.melbevio.pop.R;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.github.mikephil.charting.charts.PieChart;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class  TransactionHistoryBinding extends DashboardBinding implements ClickListener.ClickHandler {

    /**
     * One listener per clickable view, each built with this binding as handler and its own source
     * id, which onItemClicked switches on. They are final and never replaced, so executeBindings
     * attaches them only on a full pass.
     */
    public final ClickListener mCallback2;
    public final ClickListener mCallback6;
    public final ClickListener mCallback4;
    public final ClickListener mCallback7;
    public final ClickListener mCallback5;
    public final ClickListener mCallback1;
    public final ClickListener mCallback8;
    public final ClickListener mCallback3;

    /**
     * Pending-rebind bits: 0x2 chart data, 0x4 summary, 0x10 strings, 0x20 everything. Starting at
     * -1 sets every bit, and the constructor then replaces it with 0x20 through invalidateAll. It
     * is read and written only under synchronized(this).
     */
    public long mDirtyFlags = -1L;


    /**
     * Maps view ids that carry no binding tag to fixed slots 15 to 24 of the array mapBindings
     * fills; the lower slots are filled from the layout's binding tags.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    static {
        sViewIdMap.put(R.id.chart, 15);
        sViewIdMap.put(R.id.horizontalScroll, 16);
        sViewIdMap.put(R.id.llHistoryTabs, 17);
        sViewIdMap.put(R.id.llDate, 18);
        sViewIdMap.put(R.id.llFromDate, 19);
        sViewIdMap.put(R.id.llToDate, 20);
        sViewIdMap.put(R.id.cvDateRange, 21);
        sViewIdMap.put(R.id.tvSelectedDate, 22);
        sViewIdMap.put(R.id.srvTransactionHistory, 23);
        sViewIdMap.put(R.id.pbLoadNextRequestMoneyEntries, 24);
    }

    public TransactionHistoryBinding(DataBindingComponent bindingComponent, View view) {
        // Allocates 25 slots, one past the highest index used (24); null means there are no
        // included layouts to map.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 25, null, sViewIdMap));
    }

    private TransactionHistoryBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast picks a slot by index and must line up in order with DashboardBinding's
        // constructor parameters; a wrong index would throw ClassCastException here or hand a
        // field the wrong view.
        super(bindingComponent, view, (AppCompatButton) bindings[10], (PieChart) bindings[15], (CardView) bindings[21],
                (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[9], (AppCompatImageView) bindings[12],
                (LinearLayoutCompat) bindings[18], (ProgressBar) bindings[24], (RecyclerView) bindings[13],
                (ShimmerRecyclerView) bindings[23], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[14], (TextView) bindings[1], (AppCompatTextView) bindings[22],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[8]);
        // mapBindings has already found these views, so the tags it used to locate them are
        // cleared.
        this.payButton.setTag(null);
        this.titleLabel.setTag(null);
        this.subtitleLabel.setTag(null);
        this.refreshIcon.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.transactionList.setTag(null);
        this.customTab.setTag(null);
        this.dateRangeLabel.setTag(null);
        this.fromDateLabel.setTag(null);
        this.last3MonthsTab.setTag(null);
        this.lastMonthTab.setTag(null);
        this.noTransactionText.setTag(null);
        this.noChartText.setTag(null);
        this.thisMonthTab.setTag(null);
        this.toDateLabel.setTag(null);

        // Stores this binding on the root view under R.id.dataBinding so the library can look it
        // up from the view later.
        view.setTag(R.id.dataBinding, this);

        // Source ids follow the wiring in executeBindings: 1 this-month tab, 2 last-month tab, 3
        // last-3-months tab, 4 custom tab, 5 from-date label, 6 to-date label, 7 pay button, 8
        // refresh icon.
        mCallback3 = new ClickListener(this, 3);
        mCallback6 = new ClickListener(this, 6);
        mCallback4 = new ClickListener(this, 4);
        mCallback7 = new ClickListener(this, 7);
        mCallback5 = new ClickListener(this, 5);
        mCallback1 = new ClickListener(this, 1);
        mCallback8 = new ClickListener(this, 8);
        mCallback2 = new ClickListener(this, 2);

        // Runs last, so the first pass sees the listeners created above.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x20 alone matches both masks in
                // executeBindings and so covers any other pending bits.
                mDirtyFlags = 0x20L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setter calls in a row share one pass.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the 0x2 chart-data bit that executeBindings
            // never tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setSummary(TransactionAdapter Summary) {

        // The field is written outside the lock; only the dirty bit is guarded.
        this.summary = Summary;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Property id 5 is the id that setVariable maps to setSummary; observers of this binding
        // are notified before the rebind is requested.
        notifyPropertyChanged(5);
        requestRebind();
    }



    @Override
    public final void setStrings(LocalizationManager Strings) {

        this.strings = Strings;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Id 36 pairs with setStrings in setVariable.
        notifyPropertyChanged(36);
        requestRebind();
    }

    /**
     * Ignores its argument: no field or dirty bit changes, so this variable has no effect on the
     * views.
     */
    @Override
    public final void setVisible(Boolean Visible) {
    }

    @Override
    public final void setChartData(TransactionHistoryViewModel ChartData) {

        // Bit 0x2 matches neither mask in executeBindings, so setting chart data refreshes no
        // view; the value is read only when a click arrives.
        this.mChartData = ChartData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 86 pairs with setChartData in setVariable.
        notifyPropertyChanged(86);
        requestRebind();
    }

    /**
     * Also ignores its argument and changes no dirty bit.
     */
    @Override
    public final void setListener(AppUtils Listener) {
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object localFieldObject, int i) {
        // No observable field is tracked, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final void onItemClicked(View v, final int mSourceId) {
        boolean objectNotNull;
        switch(mSourceId) {
            case 1: {

                    objectNotNull = (mChartData) != (null);

                if (objectNotNull) {
                    ((app.transactionhistory.TransactionHistoryFragment)mChartData.view).resetFilters();
                }
                break;
            }
            case 2: {

                    objectNotNull = (mChartData) != (null);


                if (objectNotNull) {
                    // Last-month tab: clears any highlighted pie slice in the touch listener, the
                    // highlight indices and the chart itself, redraws, and disables the pay button
                    // before the range changes.
                    TransactionHistoryFragment r = ((app.transactionhistory.TransactionHistoryFragment)mChartData.view);

                   r.binding.balanceChart.getOnTouchListener().lastHighlighted = null;
                    r.binding.balanceChart.indicesToHighlight = null;
                    r.binding.balanceChart.setLastHighlighted(null);
                    r.binding.balanceChart.invalidate();
                    r.binding.payButton.setEnabled(false);

                    // first day of the previous month
                    Calendar mStartDate = Calendar.getInstance();
                    // Worked example: from day 15 of a month, setting day 1 and subtracting one
                    // day lands on the previous month's last day, and setting day 1 again gives
                    // that month's first day. Because the step back goes through the last day,
                    // January moves into December of the prior year.
                    mStartDate.set(Calendar.DAY_OF_MONTH, 1);
                    mStartDate.add(Calendar.DAY_OF_MONTH, -1);
                    mStartDate.set(Calendar.DAY_OF_MONTH, 1);
                    // The time is cleared to the start of the day, and the string takes the form
                    // yyyy-MM-ddTHH:mm:ss.SSS.
                    mStartDate.set(Calendar.HOUR_OF_DAY, 0);
                    mStartDate.set(Calendar.MINUTE, 0);
                    mStartDate.set(Calendar.SECOND, 0);
                    mStartDate.set(Calendar.MILLISECOND, 0);
                    // Locale.US keeps the digits ASCII whatever the device locale; midnight on day
                    // 1 formats with a -01T00:00:00.000 ending.
                    r.viewModel.fromDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US).format(mStartDate.getTime());

                    // The end of the range comes from AppUtils. Both dates are set before
                    // refreshList so the reload uses the new range.
                    r.viewModel.toDate = AppUtils.getInstance().previousMonthEnd();
                    r.refreshList();

                    // Exactly one tab is marked selected.
                    r.binding.thisMonthTab.setSelected(false);
                    r.binding.lastMonthTab.setSelected(true);
                    r.binding.last3MonthsTab.setSelected(false);
                    r.binding.customTab.setSelected(false);

                    // Hides the custom-range row, the chart and the list until the refresh
                    // repopulates them, and resets both date labels to the date_format placeholder
                    // that the submit handler treats as unset.
                    r.binding.actionRow.setVisibility(View.GONE);

                    r.binding.chartCard.setVisibility(View.GONE);
                    r.binding.transactionList.setVisibility(View.GONE);
                    r.binding.titleLabel.setText(r.context.getText(R.string.date_format));
                    r.binding.subtitleLabel.setText(r.context.getText(R.string.date_format));

                    // Tints depend on night mode; in each mode the selected tab gets a different
                    // colour from the other two.
                    if (r.isNightMode){
                        AppUtils.getInstance().tintDrawables(r.binding.lastMonthTab,R.color.btnBlack);
                        AppUtils.getInstance().tintDrawables(r.binding.last3MonthsTab,R.color.aquamarine);
                        AppUtils.getInstance().tintDrawables(r.binding.customTab,R.color.aquamarine);
                    }else{
                        AppUtils.getInstance().tintDrawables(r.binding.lastMonthTab,R.color.aquamarine);
                        AppUtils.getInstance().tintDrawables(r.binding.last3MonthsTab,R.color.btnBlack);
                        AppUtils.getInstance().tintDrawables(r.binding.customTab,R.color.btnBlack);
                    }

                }
                break;
            }
            case 3: {

                    objectNotNull = (mChartData) != (null);


                if (objectNotNull) {
                    // Last-3-months tab: resets the chart highlight and the pay button the same
                    // way the last-month tab does.
                    TransactionHistoryFragment r = ((app.transactionhistory.TransactionHistoryFragment)mChartData.view);
                    r.binding.balanceChart.getOnTouchListener().lastHighlighted = null;
                    r.binding.balanceChart.indicesToHighlight = null;
                    r.binding.balanceChart.setLastHighlighted(null);
                    r.binding.balanceChart.invalidate();
                    r.binding.payButton.setEnabled(false);

                    Calendar mStartDate = Calendar.getInstance();

                    // Steps back three calendar months, then to day 1: from day 20 of month M, the
                    // start becomes midnight on day 1 of month M-3. Calendar.add clamps an
                    // overflowing day, such as day 31 into a 30-day month, but day 1 is set right
                    // after, so the clamp has no effect.
                    mStartDate.add(Calendar.MONTH, -3);
                    mStartDate.set(Calendar.DAY_OF_MONTH, 1);
                    mStartDate.set(Calendar.HOUR_OF_DAY, 0);
                    mStartDate.set(Calendar.MINUTE, 0);
                    mStartDate.set(Calendar.SECOND, 0);
                    mStartDate.set(Calendar.MILLISECOND, 0);
                    r.viewModel.fromDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US).format(mStartDate.getTime());

                    // Same end value as the last-month tab; only the start differs.
                    r.viewModel.toDate = AppUtils.getInstance().previousMonthEnd();
                    r.refreshList();

                    r.binding.thisMonthTab.setSelected(false);
                    r.binding.lastMonthTab.setSelected(false);
                    r.binding.last3MonthsTab.setSelected(true);

                    r.binding.customTab.setSelected(false);
                    r.binding.actionRow.setVisibility(View.GONE);

                    r.binding.chartCard.setVisibility(View.GONE);
                    r.binding.transactionList.setVisibility(View.GONE);
                    r.binding.titleLabel.setText(r.context.getText(R.string.date_format));
                    r.binding.subtitleLabel.setText(r.context.getText(R.string.date_format));

                    if (r.isNightMode){
                        AppUtils.getInstance().tintDrawables(r.binding.thisMonthTab,R.color.aquamarine);
                        AppUtils.getInstance().tintDrawables(r.binding.last3MonthsTab,R.color.btnBlack);
                        AppUtils.getInstance().tintDrawables(r.binding.customTab,R.color.aquamarine);
                    }else{
                        AppUtils.getInstance().tintDrawables(r.binding.last3MonthsTab,R.color.aquamarine);
                        AppUtils.getInstance().tintDrawables(r.binding.lastMonthTab,R.color.btnBlack);
                        AppUtils.getInstance().tintDrawables(r.binding.customTab,R.color.btnBlack);
                    }
                }
                break;
            }
            case 4: {

                    objectNotNull = (mChartData) != (null);


                if (objectNotNull) {
                    // Custom tab: swaps the chart for the no-chart text and blanks both dates, so
                    // no range is applied until one is submitted.
                    TransactionHistoryFragment r = ((app.transactionhistory.TransactionHistoryFragment)mChartData.view);
                    r.binding.balanceChart.setVisibility(View.GONE);
                    r.binding.noChartText.setVisibility(View.VISIBLE);

                    r.viewModel.fromDate = "";
                    r.viewModel.toDate = "";


                    r.binding.thisMonthTab.setSelected(false);
                    r.binding.lastMonthTab.setSelected(false);
                    r.binding.last3MonthsTab.setSelected(false);
                    r.binding.customTab.setSelected(true);


                    r.binding.actionRow.setVisibility(View.VISIBLE);

                    r.binding.chartCard.setVisibility(View.GONE);
                    r.binding.noTransactionText.setVisibility(View.GONE);
                    r.binding.transactionList.setVisibility(View.GONE);

                    if (r.isNightMode){
                        AppUtils.getInstance().tintDrawables(r.binding.thisMonthTab,R.color.aquamarine);
                        AppUtils.getInstance().tintDrawables(r.binding.last3MonthsTab,R.color.aquamarine);
                        AppUtils.getInstance().tintDrawables(r.binding.customTab,R.color.btnBlack);
                    }else{
                        AppUtils.getInstance().tintDrawables(r.binding.last3MonthsTab,R.color.btnBlack);
                        AppUtils.getInstance().tintDrawables(r.binding.lastMonthTab,R.color.btnBlack);
                        AppUtils.getInstance().tintDrawables(r.binding.customTab,R.color.aquamarine);
                    }

                    if (r.binding.actionRow.getVisibility() == View.VISIBLE){
                        r.binding.transactionList.setVisibility(View.GONE);
                        r.binding.chartCard.setVisibility(View.GONE);
                        r.binding.noDataLabel.setVisibility(View.GONE);
                        r.binding.noTransactionText.setVisibility(View.GONE);
                        r.binding.noDataLabel.setVisibility(View.GONE);
                    }else{
                        r.binding.transactionList.setVisibility(View.VISIBLE);
                        r.binding.chartCard.setVisibility(View.VISIBLE);
                    }

                    // Filters the adapter with the fixed string "Debited"; the adapter's filter
                    // decides what matches.
                    r.adapter.getFilter().filter("Debited");
                }
                break;
            }
            case 5: {

                    objectNotNull = (mChartData) != (null);


                if (objectNotNull) {
                    // From-date label: seeds a date picker with fromCalendar's year, month and
                    // day, passing them through the fragment's selectedTab, itemCount and
                    // pendingRequests fields, which are overwritten each time the picker opens.
                    final TransactionHistoryFragment r = ((app.transactionhistory.TransactionHistoryFragment)mChartData.view);
                    // Calendar.MONTH is zero-based, the same form DatePickerDialog expects for its
                    // month, so no adjustment is needed.
                    r.itemCount = r.fromCalendar.get(Calendar.MONTH);
                    r.selectedTab = r.fromCalendar.get(Calendar.YEAR);
                    r.pendingRequests = r.fromCalendar.get(Calendar.DATE);
                    // The argument order is context, theme, listener, year, month, day;
                    // StartDateListener receives the chosen date.
                    DatePickerDialog datePickerDialog = new DatePickerDialog(
                            r.context,R.style.DatePickerTheme,
                            new StartDateListener(r),
                            r.selectedTab,
                            r.itemCount,
                            r.pendingRequests);
                    // No day after the current moment can be picked.
                    datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                    datePickerDialog.show();
                }
                break;
            }
            case 6: {

                    objectNotNull = (mChartData) != (null);


                if (objectNotNull) {
                    // To-date label: same as the from-date case, but seeded from toCalendar and
                    // answered by EndDateListener.
                    final TransactionHistoryFragment r = ((app.transactionhistory.TransactionHistoryFragment)mChartData.view);
                    r.itemCount = r.toCalendar.get(Calendar.MONTH);
                    r.selectedTab = r.toCalendar.get(Calendar.YEAR);
                    r.pendingRequests = r.toCalendar.get(Calendar.DATE);
                    DatePickerDialog datePickerDialog = new DatePickerDialog(
                            r.context,R.style.DatePickerTheme,
                            new EndDateListener(r),
                            r.selectedTab,
                            r.itemCount,
                            r.pendingRequests);
                    datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                    datePickerDialog.show();
                }
                break;
            }
            case 7: {

                    objectNotNull = (mChartData) != (null);


                if (objectNotNull) {
                    TransactionHistoryFragment r = ((app.transactionhistory.TransactionHistoryFragment)mChartData.view);
                    //On Submit clicked
                    if (r.binding.titleLabel.getText().equals(r.context.getString(R.string.date_format))
                            || r.binding.subtitleLabel.getText().equals(r.context.getString(R.string.date_format))) {

                        // If either label still shows the date_format placeholder, a date was
                        // never picked. Focus moves to the labels, the chart and list stay hidden,
                        // both labels are reset, and updateSubmitButton re-evaluates the button.
                        r.binding.titleLabel.requestFocus();
                        r.binding.subtitleLabel.requestFocus();

                        r.binding.chartCard.setVisibility(View.GONE);
                        r.binding.transactionList.setVisibility(View.GONE);
                        r.binding.titleLabel.setText(r.context.getText(R.string.date_format));
                        r.binding.subtitleLabel.setText(r.context.getText(R.string.date_format));
                        r.updateSubmitButton();
                    }else {
                        // Both labels are expected to hold dates in dd/MM/yyyy form.
                        String fromDateStr = r.binding.titleLabel.getText().toString();
                        String toDateStr = r.binding.subtitleLabel.getText().toString();
                        boolean validDates = false;
                        SimpleDateFormat dates = new SimpleDateFormat("dd/MM/yyyy");
                        try {
                            Date fromDateObj = dates.parse(fromDateStr);
                            Date toDateObj = dates.parse(toDateStr);
                            // Equal dates count as valid, so a one-day range is accepted; a from
                            // date after the to date leaves validDates false.
                            validDates = fromDateObj.before(toDateObj) || fromDateObj.equals(toDateObj);
                        } catch (ParseException e) {
                            // A label that fails to parse leaves validDates false, which leads to
                            // the error dialog below rather than to an exception.
                            e.printStackTrace();
                        }
                        if (!validDates) {
                            // Both the message and the button text come from LocalizationManager
                            // keys.
                            DialogHelper.showDialog(r.context, null, LocalizationManager.getInstance().getString("err_select_valid_dates"), false, true,"", LocalizationManager.getInstance().getString("btn_ok"),r,"");
                        } else {
                            // For a valid range, the summary text shows "from - to" exactly as
                            // typed and the custom row is hidden. Both dates are then converted by
                            // AppUtils.convertDateToIso before refreshList reloads with them.
                            r.binding.dateRangeText.setText(r.binding.titleLabel.getText().toString() + " - " + r.binding.subtitleLabel.getText().toString());
                            r.binding.chartCard.setVisibility(View.VISIBLE);
                            r.binding.transactionList.setVisibility(View.VISIBLE);
                            r.binding.actionRow.setVisibility(View.GONE);
                            r.viewModel.fromDate = AppUtils.getInstance().convertDateToIso(r.binding.titleLabel.getText().toString());
                            r.viewModel.toDate = AppUtils.getInstance().convertDateToIso(r.binding.subtitleLabel.getText().toString());
                            r.refreshList();
                        }
                    }

                }
                break;
            }
            case 8: {

                    objectNotNull = (mChartData) != (null);


                if (objectNotNull) {
                    // Refresh icon: reopens the custom-range row, hides the chart, list and empty
                    // text, then lets updateSubmitButton set the button state.
                    TransactionHistoryFragment r = ((app.transactionhistory.TransactionHistoryFragment)mChartData.view);
                    r.binding.actionRow.setVisibility(View.VISIBLE);
                    r.binding.chartCard.setVisibility(View.GONE);
                    r.binding.transactionList.setVisibility(View.GONE);
                    r.binding.noTransactionText.setVisibility(View.GONE);
                    r.updateSubmitButton();
                }
                break;
            }
        }
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits, which schedule the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringsGetString5 = null;
        java.lang.String stringsGetString9 = null;
        java.lang.String stringsGetString0 = null;
        java.lang.String stringsGetString6 = null;
        java.lang.String stringsGetString2 = null;
        boolean objectNotNull7 = false;
        java.lang.String stringsGetString1 = null;
        java.lang.String stringsGetString4 = null;
        localization.LocalizationManager strings1 = null;
        java.lang.String stringsGetString3 = null;
        java.lang.String stringsGetString8 = null;
        app.transactionhistory.TransactionAdapter Summary = null;
        java.lang.String stringsGetString7 = null;
        boolean objectNotNull1 = false;



        Summary = this.summary;


        // 0x24 is the summary bit (0x4) or the full-pass bit (0x20).
        objectNotNull1 = (dirtyFlags & 0x24L) != (0);

        strings1 = this.strings;
        // 0x30 is the strings bit (0x10) or the full-pass bit. Example: after only setStrings the
        // flags are 0x10, so the labels are rewritten while the adapter and listeners are left
        // alone.
        objectNotNull7 = (dirtyFlags & 0x30L) != (0);

        if (objectNotNull7) {
            // With no LocalizationManager set, every string stays null and is still passed to
            // TextViewBindings.setText below.
            if (strings1 != null) {
                // read strings.getString("btn_submit")
                stringsGetString0 = strings1.getString("btn_submit");
                // read strings.getString("msg_no_chart_msg")
                stringsGetString1 = strings1.getString("msg_no_chart_msg");
                // read strings.getString("ttl_last_3months")
                stringsGetString2 = strings1.getString("ttl_last_3months");
                // read strings.getString("ttl_this_month")
                stringsGetString3 = strings1.getString("ttl_this_month");
                // read strings.getString("ttl_date_range")
                stringsGetString4 = strings1.getString("ttl_date_range");
                // read strings.getString("ttl_custom")
                stringsGetString5 = strings1.getString("ttl_custom");
                // read strings.getString("ttl_from_date")
                stringsGetString6 = strings1.getString("ttl_from_date");
                // read strings.getString("ttl_last_month")
                stringsGetString7 = strings1.getString("ttl_last_month");
                // read strings.getString("ttl_to_date")
                stringsGetString8 = strings1.getString("ttl_to_date");
                // read strings.getString("msg_no_transaction")
                stringsGetString9 = strings1.getString("msg_no_transaction");
            }
        }
        // Listeners are attached only on a full pass; the callbacks never change, so later partial
        // passes need not repeat this.
        if ((dirtyFlags & 0x20L) != (0)) {



            this.payButton.setOnClickListener(mCallback7);
            this.titleLabel.setOnClickListener(mCallback5);
            this.subtitleLabel.setOnClickListener(mCallback6);
            this.refreshIcon.setOnClickListener(mCallback8);
            this.customTab.setOnClickListener(mCallback4);
            this.last3MonthsTab.setOnClickListener(mCallback3);
            this.lastMonthTab.setOnClickListener(mCallback2);
            this.thisMonthTab.setOnClickListener(mCallback1);
        }
        if (objectNotNull7) {
            TextViewBindings.setText(this.payButton, stringsGetString0);
            TextViewBindings.setText(this.customTab, stringsGetString5);
            TextViewBindings.setText(this.dateRangeLabel, stringsGetString4);
            TextViewBindings.setText(this.fromDateLabel, stringsGetString6);
            TextViewBindings.setText(this.last3MonthsTab, stringsGetString2);
            TextViewBindings.setText(this.lastMonthTab, stringsGetString7);
            TextViewBindings.setText(this.noTransactionText, stringsGetString9);
            TextViewBindings.setText(this.noChartText, stringsGetString1);
            TextViewBindings.setText(this.thisMonthTab, stringsGetString3);
            TextViewBindings.setText(this.toDateLabel, stringsGetString8);
        }
        if (objectNotNull1) {

            // Set on a full pass or after setSummary; a null summary clears the list's adapter.
            this.transactionList.setAdapter(Summary);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 5:
                // A variable of the wrong type throws ClassCastException here rather than being
                // ignored.
                setSummary((TransactionAdapter) variable);
                return true;
            case 36:
                setStrings((LocalizationManager) variable);
                return true;
            case 86:
                setChartData((TransactionHistoryViewModel) variable);
                return true;
        }
        return false;
    }
}
