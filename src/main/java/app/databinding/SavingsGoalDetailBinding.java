/*
 * Binds the savings-goal detail screen on top of ListScreenBinding's views and variables: a
 * recent-transaction adapter, a localization source and the owning SmartGoalFragment. Each setter
 * marks a bit in dirtyFlags and requests a rebind. executeBindings fills eleven labels from
 * localized keys and sets the list adapter. On a full rebind it also hooks swipe-to-refresh to
 * refresh(), which resets the fragment to page 1 and reloads. An included toolbar binding is
 * linked as a child, so invalidation, pending-state checks and binding all cascade into it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapters.RecentTransactionAdapter;
import app.binding4.TextViewBindings;
import utilitiesbinding.ToolbarBinding;
import app.listeners.RefreshListener;
import localization.LocalizationManager;
import app.payment.SmartGoalFragment;

import com.melbevio.pop.R;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.warkiz.widget.IndicatorSeekBar;

public final class SavingsGoalDetailBinding extends ListScreenBinding implements RefreshListener.RefreshHost {

    /**
     * Declares one include under root slot 0: the toolbar layout, whose binding goes into slot 14
     * of the 29-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(29);
    public static final SparseIntArray viewIdIndices;
    static {
        includedLayouts.setIncludes(0,
            new String[] {"toolbar"},
            new int[] {14},
            new int[] {R.layout.toolbar});
        // Views without bound expressions get fixed slots 15 to 28. The superclass constructor can
        // then receive the seek bar, frequency row, shimmer list and progress bar by index.
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(R.id.llMain, 15);
        viewIdIndices.put(R.id.tvTitle, 16);
        viewIdIndices.put(R.id.tvAmount, 17);
        viewIdIndices.put(R.id.isb_progress, 18);
        viewIdIndices.put(R.id.tvSavedAmountValue, 19);
        viewIdIndices.put(R.id.tvInterestRateValue, 20);
        viewIdIndices.put(R.id.tvDesiredGoalValue, 21);
        viewIdIndices.put(R.id.tvStartDate, 22);
        viewIdIndices.put(R.id.tvDuration, 23);
        viewIdIndices.put(R.id.llFrequency, 24);
        viewIdIndices.put(R.id.llTabs, 25);
        viewIdIndices.put(R.id.rlBankListContainer, 26);
        viewIdIndices.put(R.id.pbLoadNextTransferEntries, 27);
        viewIdIndices.put(R.id.llRecentTransactionShimmer, 28);
    }

    /**
     * Created in the constructor and attached to the swipe layout on the first full rebind. It
     * calls back into refresh.
     */
    public final RefreshListener refreshListener;
    /**
     * Four labels kept here rather than in ListScreenBinding; each one gets localized text in
     * executeBindings.
     */
    public final TextView monthlyLabel;
    public final TextView recentTransactionsLabel;
    public final TextView savingsLabel;
    public final TextView startDateLabel;

    /**
     * Replaced by 0x20 in invalidateAll before the first bind.
     */
    public long dirtyFlags = -1L;

    public SavingsGoalDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, includedLayouts, viewIdIndices));
    }

    private SavingsGoalDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 13 are views with bindings, and slot 14 holds the included ToolbarBinding.
        super(bindingComponent, root, (IndicatorSeekBar) bindings[18], (LinearLayout) bindings[24],
                (ShimmerRecyclerView) bindings[28], (ProgressBar) bindings[27], (RecyclerView) bindings[12],
                (SwipeRefreshLayout) bindings[11], (ToolbarBinding) bindings[14], (AppCompatTextView) bindings[13],
                (TextView) bindings[17], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[21], (TextView) bindings[23], (TextView) bindings[5],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[19], (TextView) bindings[22], (TextView) bindings[16],
                (AppCompatTextView) bindings[9]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // These four labels come from slots 10, 4, 6 and 7, which the superclass constructor call
        // does not receive, so they are assigned here.
        recentTransactionsLabel = (TextView) bindings[10];
        recentTransactionsLabel.setTag(null);
        startDateLabel = (TextView) bindings[4];
        startDateLabel.setTag(null);
        savingsLabel = (TextView) bindings[6];
        savingsLabel.setTag(null);
        monthlyLabel = (TextView) bindings[7];
        monthlyLabel.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        // Links the included toolbar binding back to this binding.
        ViewDataBinding includedBinding = stateView;
        if (includedBinding != null) {
            // Registering the child routes any rebind the toolbar requests through this parent
            // binding.
            setContainedBinding(includedBinding);
        }
        this.titleText.setTag(null);
        buttonText.setTag(null);
        priceText.setTag(null);
        detailText.setTag(null);
        labelText.setTag(null);
        footerText.setTag(null);
        badgeText.setTag(null);
        // Tagging the root lets the data binding library find this binding object from the view.
        root.setTag(R.id.dataBinding, this);
        refreshListener = new RefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void refresh() {
        // The fragment is read at refresh time; while none is set, the pull gesture does nothing
        // here.
        SmartGoalFragment fragment = this.fragment;
        boolean fragmentNotNull = false;
        fragmentNotNull = (fragment) != (null);
        if (fragmentNotNull) {
            // Resetting pageNumber to 1 before refreshData(1, true) keeps the fragment's page
            // counter in step with the page being loaded.
            fragment.pageNumber = 1;
            fragment.refreshData(1, true);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RecentTransactionAdapter viewModel = this.adapter;
        LocalizationManager strings = this.localization;
        String topUpText = null;
        String monthlyText = null;
        String recentTransactionsText = null;
        String savingsText = null;
        String durationText = null;
        String interestRateText = null;
        String desiredGoalsText = null;
        String noRecordsText = null;
        String savedAmountText = null;
        String startDateText = null;
        String cashoutText = null;
        // 0x10: localization changed, 0x20: full rebind.
        if ((dirtyFlags & 0x30L) != 0) {
            // With null localization every text below is set to null, clearing the labels.
            if (strings != null) {
                topUpText = strings.getString("lbl_top_up");
                monthlyText = strings.getString("lbl_monthly");
                recentTransactionsText = strings.getString("msg_recent_transactions");
                savingsText = strings.getString("lbl_savings");
                durationText = strings.getString("lbl_duration");
                interestRateText = strings.getString("lbl_interest_rate");
                desiredGoalsText = strings.getString("lbl_desired_goals");
                noRecordsText = strings.getString("msg_no_records");
                savedAmountText = strings.getString("lbl_saved_amount");
                startDateText = strings.getString("lbl_start_date");
                cashoutText = strings.getString("btn_cashout");
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            {
                TextViewBindings.setTextIfChanged(this.recentTransactionsLabel, recentTransactionsText);
                TextViewBindings.setTextIfChanged(this.startDateLabel, startDateText);
                TextViewBindings.setTextIfChanged(this.savingsLabel, savingsText);
                TextViewBindings.setTextIfChanged(this.monthlyLabel, monthlyText);
                // Labels map by position, not by name: titleText gets the no-records message,
                // priceText the desired-goals label, labelText the interest rate, footerText the
                // saved amount and badgeText the top-up label.
                TextViewBindings.setTextIfChanged(this.titleText, noRecordsText);
                TextViewBindings.setTextIfChanged(this.buttonText, cashoutText);
                TextViewBindings.setTextIfChanged(this.priceText, desiredGoalsText);
                TextViewBindings.setTextIfChanged(this.detailText, durationText);
                TextViewBindings.setTextIfChanged(this.labelText, interestRateText);
                TextViewBindings.setTextIfChanged(this.footerText, savedAmountText);
                TextViewBindings.setTextIfChanged(this.badgeText, topUpText);
            }
        }
        // Mask 0x24 joins the adapter bit 0x4, set by setViewModel, with the full-rebind bit 0x20.
        if ((dirtyFlags & 0x24L) != 0) {
            this.recyclerView.setAdapter(viewModel);
        }
        // The listener object never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            this.swipeRefresh.setOnRefreshListener(refreshListener);
        }
        // Runs the pending bindings of the included toolbar.
        executeBindingsOn(this.stateView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, because executeBindings would run it.
        if (this.stateView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        // Invalidates the toolbar too, so a full rebind redraws both layouts.
        stateView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included toolbar; any other id reports no change.
                return onChangeStateView((ToolbarBinding) localFieldObject, fieldId);
        }
        return false;
    }

    private boolean onChangeStateView(ToolbarBinding stateView, int fieldId) {
        boolean changed = false;
        // Only property id 0, the data binding catch-all for any change, marks bit 0x1. That bit
        // is in none of executeBindings' masks. A true return still leads to a rebind, which
        // reaches the toolbar through executeBindingsOn.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setViewModel(RecentTransactionAdapter viewModel) {
        this.adapter = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void setLocalization(LocalizationManager localization) {
        this.localization = localization;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public final void setFragment(SmartGoalFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // Bit 0x8 is tested by no mask in executeBindings; the fragment is read only in
            // refresh.
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 5:
                setViewModel((RecentTransactionAdapter) variable);
                return true;
            case 36:
                setLocalization((LocalizationManager) variable);
                return true;
            case 93:
                setFragment((SmartGoalFragment) variable);
                return true;
        }
        return false;
    }
}
