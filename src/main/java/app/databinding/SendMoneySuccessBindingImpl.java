/*
 * Binds a send-money success layout: it fills the base class's view fields from the slot array
 * built by the data binding library, then on each pass writes localized labels, the result of
 * AppUtils.currentDateTime() and an icon tint from the variables set on it. Every used setter
 * stores its value, ors one bit into mDirtyFlags and requests a rebind; executeBindings later
 * takes and clears those bits under the lock and updates only the views whose mask matches. A tap
 * on titleText, which shows the done label, goes to onItemClicked, which reads the listener
 * fragment's callingFrom to choose the next screen.
 */
package app.databinding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.listeners.ClickListener;
import app.payment.SaveMoneyDashboardFragment;
import app.payment.SavingsStatusFragment;
import app.rulebased.RuleBasedDashboardFragment;
import app.util.AppUtils;
import app.util.UiHelper;
import localization.LocalizationManager;

public final class SendMoneySuccessBindingImpl extends GoalTypeBindingBase implements ClickListener.ClickHandler {

    /**
     * Pairs layout ids with slots 13 to 26 of the binding array so mapBindings can place those
     * views by id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-work bits: 0x01 smart goal flag, 0x08 listener, 0x10 presenter, 0x40 labels, 0x80
     * full rebind. It starts at -1, every bit set, until invalidateAll in the constructor replaces
     * it with 0x80.
     */
    public long mDirtyFlags = -1L;
    // views
    public final AppCompatTextView amountLabel;
    public final AppCompatTextView fromAccountLabel;
    // listeners
    public final ClickListener mClickListener;

    static {
        sViewsWithIds.put(com.melbevio.pop.R.id.svSendMoneySuccessMain, 13);
        sViewsWithIds.put(com.melbevio.pop.R.id.ivBackgroundImage, 14);
        sViewsWithIds.put(com.melbevio.pop.R.id.tvSendMoneySuccessMessage, 15);
        sViewsWithIds.put(com.melbevio.pop.R.id.llSendMoneySuccessDetails, 16);
        sViewsWithIds.put(com.melbevio.pop.R.id.tvAmount, 17);
        sViewsWithIds.put(com.melbevio.pop.R.id.tvSavingType, 18);
        sViewsWithIds.put(com.melbevio.pop.R.id.tvFromAccountName, 19);
        sViewsWithIds.put(com.melbevio.pop.R.id.tvSmartGoal, 20);
        sViewsWithIds.put(com.melbevio.pop.R.id.tvDepositName, 21);
        sViewsWithIds.put(com.melbevio.pop.R.id.tvDescription, 22);
        sViewsWithIds.put(com.melbevio.pop.R.id.tvSendMoneySuccessReferenceNo, 23);
        sViewsWithIds.put(com.melbevio.pop.R.id.rlShareAndFavourite, 24);
        sViewsWithIds.put(com.melbevio.pop.R.id.ivSendMoneySuccessAddFavourite, 25);
        sViewsWithIds.put(com.melbevio.pop.R.id.ivSendMoneySuccessShare, 26);
    }

    public SendMoneySuccessBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 27 is the slot count, one more than the highest slot, 26, listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }

    private SendMoneySuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here must follow the base constructor's parameter order, since each cast view
        // lands in the base field at that position; slots 3 and 5 are kept in this class instead.
        super(bindingComponent, root
            , (AppCompatTextView) bindings[12]
            , (AppCompatImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[21]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[22]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[19]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[23]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[6]
            );
        this.titleText.setTag(null);
        this.iconView.setTag(null);
        this.amountLabel = (AppCompatTextView) bindings[3];
        this.amountLabel.setTag(null);
        this.fromAccountLabel = (AppCompatTextView) bindings[5];
        this.fromAccountLabel.setTag(null);
        this.headerLayout.setTag(null);
        this.ruleBasedTitle.setTag(null);
        this.bannerLayout.setTag(null);
        this.knowMoreRuleButton.setTag(null);
        this.ruleBasedValue.setTag(null);
        this.saveMoneyInstruction.setTag(null);
        this.logoView.setTag(null);
        this.mainLayout.setTag(null);
        this.ruleBasedLayout.setTag(null);
        // Tagging the root with this binding lets the data binding library find it again from the
        // view.
        root.setTag(com.melbevio.pop.R.id.dataBinding, this);
        // listeners
        mClickListener = new ClickListener(this, 1);
        // Sets the full-rebind bit so the first pass writes every view and attaches the click
        // listener.
        invalidateAll();
    }

    /**
     * No observable fields are watched, so a field change never marks the binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * @param subtitle The data variable to set
     */
    @Override
    public final void setSubtitle(String subtitle) {
    }

    /**
     * @param stringProvider The data variable to set
     */
    @Override
    public final void setStringProvider(LocalizationManager stringProvider) {
        // Bit 0x40 is in the 0xc0 mask, so the next pass reloads all ten labels; the notify id 36
        // matches the case in setVariable.
        this.labels = stringProvider;
        synchronized(this) {
                    mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    /**
     * @param smartGoalSelected The data variable to set
     */
    @Override
    public final void setSmartGoalSelected(boolean smartGoalSelected) {
        // Bit 0x01 is in the 0x81 mask that recomputes the icon tint; it does not touch the labels
        // or the date.
        this.isSmartGoalSelected = smartGoalSelected;
        synchronized(this) {
                mDirtyFlags |= 0x01L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    /**
     * @param title The data variable to set
     */
    @Override
    public final void setSmartGoalTitle(String title) {
    }

    // Variable not used by this layout.
    @Override
    public final void resetState() {
    }

    /**
     * @param presenter The data variable to set
     */
    @Override
    public final void setPresenter(AppUtils presenter) {
        // The presenter is only checked for null in executeBindings; bit 0x10 is in the 0x90 mask
        // that rewrites the date text.
        this.presenter = presenter;
        synchronized(this) {
                    mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(90);
        requestRebind();
    }

    /**
     * @param viewModel The data variable to set
     */
    @Override
    public final void setListener(SavingsStatusFragment viewModel) {
        // Bit 0x08 is in none of executeBindings' masks, so a new listener changes no view; it is
        // read only by onItemClicked when titleText is tapped.
        this.viewModel = viewModel;
        synchronized(this) {
                    mDirtyFlags |= 0x08L;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    /**
     * Returns true only for the four variable ids this layout uses and false for any other id; id
     * 49 must carry a non-null Boolean, because it is unboxed for setSmartGoalSelected.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 36:
                setStringProvider((LocalizationManager) variable);
                return true;
            case 49:
                setSmartGoalSelected((Boolean) variable);
                return true;
            case 90:
                setPresenter((AppUtils) variable);
                return true;
            case 93:
                setListener((SavingsStatusFragment) variable);
                return true;
        }
        return false;
    }

    // callback impls
    @Override
    public final void onItemClicked(View view, int sourceId) {
        // localize variables for thread safety
        SavingsStatusFragment viewModel = this.viewModel;
        // With no listener fragment the tap does nothing; the local copy above keeps the check and
        // every later use on one object even if setListener runs meanwhile.
        if (viewModel != null) {
            // Case-insensitive checks: a caller of AdhocPaymentFragment or
            // AutoSaveCreateNewGoalFragment goes to the else branch, which replaces this screen
            // with the save money dashboard, and any other caller falls to the bill pay back stack
            // handling.
            if (!viewModel.callingFrom.equalsIgnoreCase("AdhocPaymentFragment")
                    && !viewModel.callingFrom.equalsIgnoreCase("AutoSaveCreateNewGoalFragment")) {
                if (viewModel.callingFrom.equalsIgnoreCase("AutoSaveCreateNewGoalFragment")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("onGoalClickType", viewModel.goalClickType);
                    bundle.putString("GoalName", viewModel.goalName);
                    UiHelper uiHelper = UiHelper.getInstance();
                    Context context = viewModel.context;
                    RuleBasedDashboardFragment fragment = RuleBasedDashboardFragment.newInstance();
                    uiHelper.addFragment(context, fragment, "RuleBasedDashboardFragment", bundle,
                            com.melbevio.pop.R.id.frameLayoutMain, 2, false);
                } else if (viewModel.callingFrom.equalsIgnoreCase("AddBillerFragment")) {
                    // Flags 0 pops back to the named entry and keeps it, leaving
                    // BillPayDashboardFragment on top.
                    viewModel.getParentFragmentManager().popBackStack("BillPayDashboardFragment", 0);
                } else if (!viewModel.getParentFragmentManager().popBackStackImmediate("MyBillersFragment", 0)) {
                    // Reached only when the immediate pop found no MyBillersFragment entry and
                    // returned false; it then pops back to the biller list instead.
                    viewModel.getParentFragmentManager().popBackStack("BillerListFragment", 0);
                }
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("onGoalClickType", viewModel.goalClickType);
                UiHelper uiHelper = UiHelper.getInstance();
                Context context = viewModel.context;
                SaveMoneyDashboardFragment fragment = SaveMoneyDashboardFragment.newInstance();
                boolean fragmentAdded = viewModel.isAdded();
                uiHelper.replaceFragment(context, viewModel, fragment, "SaveMoneyDashboardFragment", false,
                        fragmentAdded, bundle);
            }
        }
    }

    @Override
    public final void executeBindings() {
        // Takes and clears the dirty bits under the same lock the setters use, so a setter running
        // during this pass sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean smartGoalSelected = this.isSmartGoalSelected;
        java.lang.String androidGetTodaysDate = null;
        java.lang.String stringProviderBtnDone = null;
        AppUtils presenter = this.presenter;
        LocalizationManager stringProvider = this.labels;
        java.lang.String stringProviderLblSuccess = null;
        java.lang.String stringProviderLblSmartGoal = null;
        java.lang.String stringProviderLblAmount = null;
        java.lang.String stringProviderLblFromAccount = null;
        int colorAttachedToIconViewIsSmartGoalSelectedBlackPearlWhite = 0;
        java.lang.String stringProviderLblSendingFor = null;
        java.lang.String stringProviderLblRemarks = null;
        java.lang.String stringProviderLblDepositName = null;
        java.lang.String stringProviderLblDate = null;
        java.lang.String stringProviderLblReferenceNo = null;

        // Mask 0x81 is the smart goal bit or a full rebind; the tint is blackPearl when a smart
        // goal is selected and white otherwise.
        if ((dirtyFlags & 0x81L) != 0) {
            dirtyFlags |= smartGoalSelected ? 0x200L : 0x100L;
            colorAttachedToIconViewIsSmartGoalSelectedBlackPearlWhite = ViewDataBinding.getColorFromResource(this.iconView,
                    smartGoalSelected ? com.melbevio.pop.R.color.blackPearl : com.melbevio.pop.R.color.white);
        }
        // Mask 0x90 is the presenter bit or a full rebind. The presenter only gates the call: the
        // text comes from the static AppUtils.currentDateTime(), and with no presenter
        // knowMoreRuleButton gets null text.
        boolean presenterChanged = (dirtyFlags & 0x90L) != 0;
        if (presenterChanged && presenter != null) {
            androidGetTodaysDate = AppUtils.currentDateTime();
        }
        // With a null provider all ten strings stay null and the 0xc0 block below writes null to
        // each view. Example: after a completed pass, setStringProvider leaves flags at 0x40,
        // which passes this mask but not 0x81, 0x90 or 0x80, so only the labels change.
        if ((dirtyFlags & 0xc0L) != 0 && stringProvider != null) {
            stringProviderLblFromAccount = stringProvider.getLabel("lbl_from_account");
            stringProviderLblSuccess = stringProvider.getLabel("lbl_success");
            stringProviderLblSmartGoal = stringProvider.getLabel("lbl_smart_goal");
            stringProviderLblAmount = stringProvider.getLabel("lbl_amount");
            stringProviderLblSendingFor = stringProvider.getLabel("lbl_sending_for");
            stringProviderBtnDone = stringProvider.getLabel("btn_done");
            stringProviderLblReferenceNo = stringProvider.getLabel("lbl_reference_no");
            stringProviderLblDate = stringProvider.getLabel("lbl_date");
            stringProviderLblDepositName = stringProvider.getLabel("lbl_deposit_name");
            stringProviderLblRemarks = stringProvider.getLabel("lbl_remarks");
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {
            // The click listener is attached only on a full rebind, since it never changes after
            // construction.
            this.titleText.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, stringProviderBtnDone);
            TextViewBindingAdapter.setText(this.amountLabel, stringProviderLblAmount);
            TextViewBindingAdapter.setText(this.fromAccountLabel, stringProviderLblFromAccount);
            TextViewBindingAdapter.setText(this.ruleBasedTitle, stringProviderLblDepositName);
            TextViewBindingAdapter.setText(this.bannerLayout, stringProviderLblRemarks);
            TextViewBindingAdapter.setText(this.ruleBasedValue, stringProviderLblSmartGoal);
            TextViewBindingAdapter.setText(this.saveMoneyInstruction, stringProviderLblSendingFor);
            TextViewBindingAdapter.setText(this.logoView, stringProviderLblSuccess);
            TextViewBindingAdapter.setText(this.mainLayout, stringProviderLblReferenceNo);
            TextViewBindingAdapter.setText(this.ruleBasedLayout, stringProviderLblDate);
        }
        // setImageTintList exists from API 21, so on older builds this pass sets no tint.
        if ((dirtyFlags & 0x81L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.iconView.setImageTintList(ColorStateList.valueOf(colorAttachedToIconViewIsSmartGoalSelectedBlackPearlWhite));
        }
        if (presenterChanged) {
            TextViewBindingAdapter.setText(this.knowMoreRuleButton, androidGetTodaysDate);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit, including the -1 start value, means a pass is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than adding to them; 0x80 is in every mask
                // executeBindings tests, so the next pass updates all views anyway.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }
}
