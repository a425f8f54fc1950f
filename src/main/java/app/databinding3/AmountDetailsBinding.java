/*
 * Binds a recharge plan to a five-view layout. The plan's name and description go to the title and
 * subtitle, its talk time to amountView and its recharge amount to the primary button, each amount
 * prefixed with the txt_mur string. Each setter stores its variable, ORs one bit into mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits under the lock and
 * rewrites only the views whose inputs changed. Bit 0x1 stands for info, 0x8 for viewModel and
 * 0x20 for a full refresh, which the constructor triggers so the first pass fills every view.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalneTor.domain.model.response.RechargePlan;
import com.melbevio.pop.R;

import localization.LocalizationManager;
import app.binding4.TextViewBindings;
import app.util.AppUtils;

public final class AmountDetailsBinding extends ActionBaseBinding {

    /**
     * Pending-change bits, read and written only while synchronized on this; -1 marks every bit
     * until invalidateAll in the constructor replaces it with 0x20.
     */
    public long mDirtyFlags = -1L;
    public final TextView amountView;

    public AmountDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's five views into an array whose slots 0 to 4 the
        // private constructor casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private AmountDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (Button) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[1]);
        // Clears the tag left on each bound view once it has been mapped into the array.
        this.primaryButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.amountView = (TextView) bindings[2];
        this.amountView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched, so a field change never marks anything dirty.
        return false;
    }

    public final boolean setInfo(Object Info) {
        // A non-RechargePlan argument throws ClassCastException here, before any flag is set.
        this.info = (RechargePlan) Info;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        requestRebind();
        return true;
    }

    /**
     * The layout uses no view data, so this setter, like setActive and setCount below, stores
     * nothing and schedules no rebind.
     */
    @Override
    public final void setViewData(LocalizationManager ViewData) {
    }

    @Override
    public final void setActive(boolean Active) {
    }

    @Override
    public final void setCount(int Count) {
    }

    @Override
    public final void setViewModel(AppUtils ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(91);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setter called during the pass sets a fresh bit and
            // requests its own rebind, instead of the change being lost.
            mDirtyFlags = 0L;
        }
        RechargePlan info = this.info;
        AppUtils viewModel = this.viewModel;
        String buttonText = null;
        // 0x29 covers info, viewModel and full refresh. setViewModel alone (0x8) rewrites only the
        // two amount views, while setInfo (0x1) also passes the 0x21 check and rewrites the title
        // and subtitle.
        long amountDirty = 0x29L & dirtyFlags;
        String planName;
        String planDescription;
        String talkTimeText;
        if (amountDirty != 0L) {
            if ((dirtyFlags & 0x21L) != 0L && info != null) {
                planName = info.getPlanName();
                planDescription = info.getPlanDescription();
            } else {
                planName = null;
                planDescription = null;
            }
            Double talkTime;
            Double rechargeAmount;
            if (info != null) {
                talkTime = info.getTalkTime();
                rechargeAmount = info.getRechargeAmount();
            } else {
                rechargeAmount = null;
                talkTime = null;
            }
            // safeUnbox turns a missing value into 0.0, so a null info or a null amount is
            // formatted as zero.
            double talkTimeValue = ViewDataBinding.safeUnbox(talkTime);
            double rechargeAmountValue = ViewDataBinding.safeUnbox(rechargeAmount);
            String formattedTalkTime = null;
            String formattedRechargeAmount;
            // formatMoney is static; viewModel is only checked for null, and with no view model
            // both formatted strings stay null.
            if (viewModel != null) {
                formattedTalkTime = AppUtils.formatMoney(talkTimeValue);
                formattedRechargeAmount = AppUtils.formatMoney(rechargeAmountValue);
            } else {
                formattedRechargeAmount = null;
            }
            // Both texts are the currency string from the view's resources, a space, then the
            // formatted amount.
            talkTimeText = amountView.getResources().getString(R.string.txt_mur) + " " + formattedTalkTime;
            buttonText = primaryButton.getResources().getString(R.string.txt_mur) + " " + formattedRechargeAmount;
        } else {
            talkTimeText = null;
            planName = null;
            planDescription = null;
        }
        if (amountDirty != 0L) {
            TextViewBindings.setTextIfChanged(this.primaryButton, buttonText);
            TextViewBindings.setTextIfChanged(this.amountView, talkTimeText);
        }
        if ((dirtyFlags & 0x21L) != 0L) {
            TextViewBindings.setTextIfChanged(this.titleText, planName);
            TextViewBindings.setTextIfChanged(this.subtitleText, planDescription);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x20 from invalidateAll, counts as pending.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 alone refreshes every view, since it is part of both the 0x29 and 0x21 masks.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 58:
                return setInfo(variable);
            case 91:
                setViewModel((AppUtils) variable);
                return true;
        }
        return false;
    }
}
