/*
 * Binds the rule-based savings dashboard to a transaction adapter, localized labels and two
 * RuleBasedTransactionListFragment references, and turns taps and pull-to-refresh into navigation
 * and reloads. Setters set bits in mDirtyFlags and request a rebind; executeBindings applies the
 * labels, the adapter and, on the full refresh from invalidateAll, the three listeners.
 * Goal-button and edit-button taps are handled in onItemClicked, which uses mPresenter to open the
 * cash-out sheet or the round-off settings screen; the swipe is handled in refresh, which uses
 * mViewModel instead, so both variables need setting for all three actions to work.
 */
package app.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.rulebase.ui.TransactionAdapter;
import app.binding4.TextViewBindings;
import com.dalneTor.domain.model.response.SavingAccountSummary;
import com.melbevio.pop.R;
import app.listeners.ClickListener;
import app.listeners.RefreshListener;
import localization.LocalizationManager;
import app.rulebased.CashOutBottomSheet;
import app.rulebased.RoundOffFragment;
import app.rulebased.RuleBasedTransactionListFragment;
import app.util.UiHelper;

public final class SavingsDashboardBinding extends SavingsListBinding implements ClickListener.ClickHandler, RefreshListener.RefreshHost {
    
    /**
     * Listener ids: mCallback67 (1) goes on goalButton, mCallback68 (2) on editButton and
     * mCallback69 (3) on swipeRefresh; onItemClicked switches on ids 1 and 2.
     */
    public final ClickListener mCallback68;
    
    public final ClickListener mCallback67;
    
    public final RefreshListener mCallback69;

    /**
     * Two label views with no field in the base class, taken from slots 3 and 4; executeBindings
     * gives them lbl_roi and lbl_tot_intst_ernd.
     */
    public final TextView mboundView11;

    public final TextView mboundView19;

    
    /**
     * Gives slots 10 to 21 to untagged views by layout id so mapBindings can place them; only some
     * of those slots are passed on to the base constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    public SavingsDashboardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 22 slots in all: 0 to 9 are tagged views, whose tags the constructor clears, and 10 to
        // 21 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private SavingsDashboardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order decides each base field, for example slot 2 becomes goalButton, 6 editButton,
        // 7 swipeRefresh and 8 recyclerView.
        super(bindingComponent, root, ((android.widget.ProgressBar) bindings[20]), ((androidx.recyclerview.widget.RecyclerView) bindings[8]), ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]), ((com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[21]), ((androidx.appcompat.widget.SwitchCompat) bindings[16]), ((androidx.appcompat.widget.AppCompatTextView) bindings[2]), ((androidx.appcompat.widget.AppCompatTextView) bindings[6]), ((android.widget.TextView) bindings[18]), ((androidx.appcompat.widget.AppCompatTextView) bindings[9]), ((androidx.appcompat.widget.AppCompatTextView) bindings[5]), ((android.widget.TextView) bindings[15]), ((androidx.appcompat.widget.AppCompatTextView) bindings[14]), ((androidx.appcompat.widget.AppCompatTextView) bindings[1]));
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.mboundView11 = ((android.widget.TextView) bindings[3]);
        this.mboundView11.setTag(null);
        this.mboundView19 = ((android.widget.TextView) bindings[4]);
        this.mboundView19.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        this.goalButton.setTag(null);
        this.editButton.setTag(null);
        this.noTransactionText.setTag(null);
        this.recentEarningsText.setTag(null);
        this.totalSavingsText.setTag(null);
        root.setTag(com.melbevio.pop.R.id.dataBinding, this);
        // All three listeners exist before invalidateAll, since the first pass attaches them.
        mCallback68 = new ClickListener(this, 2);
        mCallback69 = new RefreshListener(this, 3);
        mCallback67 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x40, which the masks 0x48, 0x50 and 0x40 in
                // executeBindings all include.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setAdapter(TransactionAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x10 re-runs only the setAdapter step.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public final void setStrings(LocalizationManager Strings) {
        this.mStrings = Strings;
        synchronized(this) {
            // Bit 0x8 reloads all six label texts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public final void setEnabledFlag(boolean EnabledFlag) {
    }
    @Override
    public final void setPresenter(RuleBasedTransactionListFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is recorded; the presenter itself is read only when a button is tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(RuleBasedTransactionListFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is recorded; the view model itself is read only when the list is pulled to
            // refresh.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means a setter called mid-pass
            // sets a new bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        localization.LocalizationManager Strings = mStrings;
        java.lang.String tvEdit2TvEdit2UtilsBtnEdit = null;
        java.lang.String mboundView19Strings0Lbltotintstned = null;
        java.lang.String tvNoTransactionStrings4Msgnotransaction = null;
        app.rulebase.ui.TransactionAdapter Adapter = mAdapter;
        java.lang.String tvTotalSavingsDescStrings2LbltotSavings = null;
        java.lang.String tvRecentEarningsDescStrings3LblrecentEarnings = null;
        java.lang.String mboundView11Strings1LblroitotalSavedAmount = null;

        if ((dirtyFlags & 0x48L) != 0) {


                // When Strings is null all six labels receive null.
                if (Strings != null) {
                    // read Strings['btn_edit']
                    tvEdit2TvEdit2UtilsBtnEdit = Strings.getString("btn_edit");
                    // read Strings['lbl_tot_intst_ernd']
                    mboundView19Strings0Lbltotintstned = Strings.getString("lbl_tot_intst_ernd");
                    // read Strings['msg_no_transaction']
                    tvNoTransactionStrings4Msgnotransaction = Strings.getString("msg_no_transaction");
                    // read Strings['lbl_tot_savings']
                    tvTotalSavingsDescStrings2LbltotSavings = Strings.getString("lbl_tot_savings");
                    // read Strings['lbl_recent_earnings']
                    tvRecentEarningsDescStrings3LblrecentEarnings = Strings.getString("lbl_recent_earnings");
                    // read Strings['lbl_roi']
                    mboundView11Strings1LblroitotalSavedAmount = Strings.getString("lbl_roi");
                }
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Runs on an adapter change or a full refresh; a null adapter is passed straight
            // through.
            this.recyclerView.setAdapter(Adapter);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            TextViewBindings.setText(this.mboundView11, mboundView11Strings1LblroitotalSavedAmount);
            TextViewBindings.setText(this.mboundView19, mboundView19Strings0Lbltotintstned);
            TextViewBindings.setText(this.editButton, tvEdit2TvEdit2UtilsBtnEdit);
            TextViewBindings.setText(this.noTransactionText, tvNoTransactionStrings4Msgnotransaction);
            TextViewBindings.setText(this.recentEarningsText, tvRecentEarningsDescStrings3LblrecentEarnings);
            TextViewBindings.setText(this.totalSavingsText, tvTotalSavingsDescStrings2LbltotSavings);
        }
        // Listeners are attached once, on the full refresh; later partial passes leave them in
        // place.
        if ((dirtyFlags & 0x40L) != 0) {

            this.swipeRefresh.setOnRefreshListener(this.mCallback69);
            this.goalButton.setOnClickListener(this.mCallback67);
            this.editButton.setOnClickListener(this.mCallback68);
        }
    }
    @Override
    public final void onItemClicked(android.view.View callbackArg, int savingsItemPosition) {
        switch(savingsItemPosition) {
        case(1): {
            // localize variables for thread safety
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter
            RuleBasedTransactionListFragment presenter = mPresenter;



            presenterJavaLangObjectNull = (presenter) != (null);
            // With no presenter the goal-button tap does nothing.
            if (presenterJavaLangObjectNull) {
                // opens the cash-out confirmation sheet with the saved total
                Bundle bundle = new Bundle();
                // This bundle carries totalSavedAmt from the fragment's own totalSavedAmount field
                // and goes to showBottomSheet, while the sheet itself gets a separate empty
                // arguments Bundle.
                bundle.putString("totalSavedAmt", presenter.totalSavedAmount);
                UiHelper uiHelper = UiHelper.getInstance();
                androidx.fragment.app.FragmentActivity activity = presenter.getActivity();
                // Assigned before the sheet is shown because CashOutBinding's two text buttons
                // call onDismiss and onLoadingFinished on this static field, so those calls reach
                // this same fragment.
                CashOutBottomSheet.sharedConfig = presenter;
                Bundle arguments = new Bundle();
                CashOutBottomSheet cashOutSheet = new CashOutBottomSheet();
                cashOutSheet.setArguments(arguments);
                // The sheet is shown on the fragment's activity under the name
                // CashOutConfirmBSFragment.
                uiHelper.showBottomSheet(activity, cashOutSheet, "CashOutConfirmBSFragment", bundle);
            }
            break;
        }
        case(2): {
            // localize variables for thread safety
            // presenter.savingsAccount != null
            boolean presenterSavingsAccountJavaLangObjectNull = false;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter
            RuleBasedTransactionListFragment presenter = mPresenter;
            // presenter.savingsAccount
            SavingAccountSummary presenterSavingsAccount = null;



            presenterJavaLangObjectNull = (presenter) != (null);
            // Both the presenter and its savingsAccount must be non-null; otherwise the edit tap
            // does nothing.
            if (presenterJavaLangObjectNull) {




                presenterSavingsAccount = presenter.savingsAccount;
                presenterSavingsAccountJavaLangObjectNull = (presenterSavingsAccount) != (null);
                if (presenterSavingsAccountJavaLangObjectNull) {
                    // opens the round-off settings screen for editing the goal
                    Bundle bundle = new Bundle();
                    // goalClickType is written under both onGoalClickType and RefType.
                    bundle.putString("onGoalClickType", presenter.goalClickType);
                    bundle.putString("GoalId", presenter.goalId);
                    bundle.putString("GoalName", presenter.goalName);
                    bundle.putString("RefType", presenter.goalClickType);
                    SavingAccountSummary savingsAccount = presenter.savingsAccount;
                    if (savingsAccount != null) {
                        // Each account value is added only when its whole getter chain is
                        // non-null, so missing account details leave out savingAccNumber and
                        // savingAccId while totalSavedAmt can still come from the balance.
                        if (savingsAccount.getSavingAccountDetails() != null && presenter.savingsAccount.getSavingAccountDetails().getSavingAccountNumber() != null) {
                            bundle.putString("savingAccNumber", presenter.savingsAccount.getSavingAccountDetails().getSavingAccountNumber());
                        }
                        if (presenter.savingsAccount.getSavingAccountDetails() != null && presenter.savingsAccount.getSavingAccountDetails().getAccountId() != null) {
                            // The account id and the balance value are stored as their toString
                            // forms.
                            bundle.putString("savingAccId", presenter.savingsAccount.getSavingAccountDetails().getAccountId().toString());
                        }
                        if (presenter.savingsAccount.getBalanceAmount() != null && presenter.savingsAccount.getBalanceAmount().getValue() != null) {
                            bundle.putString("totalSavedAmt", presenter.savingsAccount.getBalanceAmount().getValue().toString());
                        }
                    }
                    String customerGoalId = presenter.customerGoalId;
                    // customerGoalId is put in only when set, so otherwise the key is absent from
                    // the bundle.
                    if (customerGoalId != null) {
                        bundle.putString("customerGoalId", customerGoalId);
                    }
                    // callingFrom is always Edit on this path; the cash-out path sends no such
                    // key.
                    bundle.putString("callingFrom", "Edit");
                    // Opens a new RoundOffFragment into R.id.frameLayoutMain with the bundle,
                    // through the fragment's context.
                    UiHelper.getInstance().addFragment(presenter.context, RoundOffFragment.newInstance(), "RoundOffFragment", bundle, R.id.frameLayoutMain, 2, false);
                }
            }
            break;
        }
    }
    }
    @Override
    public final void refresh() {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        RuleBasedTransactionListFragment viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Uses mViewModel, not mPresenter; if only setPresenter was called, pull-to-refresh does
        // nothing.
        if (viewModelJavaLangObjectNull) {
            // reload the transaction list from the first page
            RuleBasedTransactionListFragment fragment = viewModel;
            // Resets currentPage to 1 before loading page 1, so the fragment's page counter and
            // the requested page agree.
            fragment.currentPage = 1;
            fragment.loadTransactions(1, true);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlMain,10);
        sViewsWithIds.put(R.id.tvTotalAmount,11);
        sViewsWithIds.put(R.id.ivTitle,12);
        sViewsWithIds.put(R.id.rlDashboardThree,13);
        sViewsWithIds.put(R.id.tvTotalSavedAmt,14);
        sViewsWithIds.put(R.id.tvStatus,15);
        sViewsWithIds.put(R.id.swActivateDeactivate,16);
        sViewsWithIds.put(R.id.llMain,17);
        sViewsWithIds.put(R.id.tvInterestRate,18);
        sViewsWithIds.put(R.id.rlOne,19);
        sViewsWithIds.put(R.id.pbLoadNextTransferEntries,20);
        sViewsWithIds.put(R.id.srvTransactions,21);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            // Ids match those each setter passes to notifyPropertyChanged; presenter and view
            // model share a type but keep separate ids 38 and 53.
            case 5:
                setAdapter((TransactionAdapter) variable);
                return true;
            case 36:
                setStrings((LocalizationManager) variable);
                return true;
            case 38:
                setPresenter((RuleBasedTransactionListFragment) variable);
                return true;
            case 53:
                setViewModel((RuleBasedTransactionListFragment) variable);
                return true;
        }
        return false;
    }
}
