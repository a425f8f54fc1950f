/*
 * Binds the bill-pay result sheet. It maps ten view slots, attaches click listeners and fixed
 * title texts on the first full pass, and sets the done button's text from the localization
 * variable. Clicks on doneButton and tickImage both dismiss through the view model, which is read
 * at click time. setLocalization and setViewModel OR dirty bits under the lock and request a
 * rebind, and executeBindings takes and clears the bits and runs the blocks they select.
 * setDarkMode and setClickHandler keep nothing.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.binding4.TextViewBindings;
import app.listeners.ClickListener;
import app.util.AppUtils;
import localization.LocalizationManager;
import transactionstatus.BillPayViewModel;

public final class BillPaySheetBinding extends BillPayBaseBinding implements ClickListener.ClickHandler {

    /**
     * Slots 5 to 9 are found by resource id, and statusImage comes from slot 8 among them. Slots 0
     * to 4 are the tagged views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melbevio.pop.R.id.bsBillPay, 5);
        sViewsWithIds.put(com.melbevio.pop.R.id.ivBsHolder, 6);
        sViewsWithIds.put(com.melbevio.pop.R.id.rlCongratulations, 7);
        sViewsWithIds.put(com.melbevio.pop.R.id.ivCongratulations, 8);
        sViewsWithIds.put(com.melbevio.pop.R.id.ivTickImage, 9);
    }

    /**
     * Starts with every bit set; invalidateAll() in the constructor replaces it with 0x10.
     */
    public long mDirtyFlags = -1;
    public final ClickListener doneClickListener;
    public final ClickListener closeClickListener;


    /**
     * 10 is one past the highest slot. Each slot is cast to its view type in the private
     * constructor, so a mismatched layout throws ClassCastException there.
     */
    public BillPaySheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    // The views are mapped once and handed to the base constructor.
    private BillPaySheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (Button) bindings[4],
                ((AppCompatImageView) bindings[1]),
                ((AppCompatImageView) bindings[8]),
                (AppCompatTextView) bindings[2],
                ((AppCompatTextView) bindings[3]));
        this.doneButton.setTag(null);
        this.tickImage.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Lets the binding be retrieved from its root view later.
        root.setTag(com.melbevio.pop.R.id.dataBinding, this);
        // Created after super() because each listener captures this. Both exist before invalidateAll() queues
        // the first pass.
        this.doneClickListener = new ClickListener(this, 2);
        this.closeClickListener = new ClickListener(this, 1);
        invalidateAll();
    }


    /**
     * Zero observed fields were declared to the base, so false here never triggers a rebind.
     */
    @Override
    public final boolean onFieldChange(int id, Object targetObject, int candidateBits) {
        return false;
    }

    /**
     * Bit 0x4 meets mask 0x14, so the next pass looks up btn_done again. It misses the 0x10 block,
     * so listeners, title and subtitle stay as they were.
     */
    @Override
    public final void setLocalization(LocalizationManager params) {
        this.localization = params;
        synchronized (this) {
            this.mDirtyFlags |= 0x4;
        }
        this.notifyPropertyChanged(36);
        this.requestRebind();
    }

    /**
     * Ignores the value: nothing is stored and no rebind is requested.
     */
    @Override
    public final void setDarkMode(boolean BooleanVariable) {
        return;
    }

    /**
     * Same as setDarkMode: the handler is discarded.
     */
    @Override
    public final void setClickHandler(AppUtils params) {
        return;
    }

    /**
     * Bit 0x8 matches none of the masks in executeBindings. The view model matters only at click
     * time, when onItemClicked reads this field.
     */
    @Override
    public final void setViewModel(BillPayViewModel params) {
        this.viewModel = params;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(93);
        this.requestRebind();
    }

    /**
     * Id 2 comes from doneClickListener on doneButton and id 1 from closeClickListener on
     * tickImage, and both dismiss. With no view model, or with any other id, nothing happens.
     */
    @Override
    public final void onItemClicked(View paramView, int paramInt) {
        BillPayViewModel localBillPayViewModel;
        switch (paramInt) {
            default:
                return;
            case 2:
                localBillPayViewModel = this.viewModel;
                if (localBillPayViewModel != null) {
                    localBillPayViewModel.dismiss();
                }
                break;
            case 1:

                localBillPayViewModel = this.viewModel;
                if (localBillPayViewModel != null) {
                    localBillPayViewModel.dismiss();
                }
                break;
        }
    }


    /**
     * Worked case: the constructor leaves 0x10, so the first pass runs both blocks. A later
     * setLocalization leaves 0x4, which runs only the button text update.
     */
    @Override
    public final void executeBindings() {
        long localMirtyFlags;
        String localLocalizationlocalizationString208 = null;
        synchronized (this) {
            localMirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LocalizationManager localLocalization = this.localization;
        // With a null localization the string stays null, and the 0x14 block still passes null as
        // the button text.
        if (((localMirtyFlags & 0x14) != 0L) && (localLocalization != null)) {
            localLocalizationlocalizationString208 = localLocalization.getString("btn_done");
        }
        // 0x10 is set only by invalidateAll(), so listeners and texts are set once per full pass. Title and
        // subtitle come from LocalizationManager.getInstance(), not from the localization
        // variable, so setLocalization does not refresh them.
        if ((localMirtyFlags & 0x10) != 0L) {
            this.doneButton.setOnClickListener(this.doneClickListener);
            this.tickImage.setOnClickListener(this.closeClickListener);
            TextViewBindings.setTextIfChanged(this.titleText, LocalizationManager.getInstance().getString("lbl_congratulation"));
            TextViewBindings.setTextIfChanged(this.subtitleText, LocalizationManager.getInstance().getString("lbl_reach_goal"));
        }
        if ((localMirtyFlags & 0x14) != 0L) {
            TextViewBindings.setTextIfChanged(this.doneButton, localLocalizationlocalizationString208);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Assigns 0x10, dropping any pending 0x4 or 0x8. 0x10 alone also meets mask 0x14, so no update
     * is skipped.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            // The ids equal those the setters pass to notifyPropertyChanged. A value of the wrong
            // type throws ClassCastException at the cast.
            case 36:
                setLocalization((LocalizationManager) variable);
                return true;
            case 93:
                setViewModel((BillPayViewModel) variable);
                return true;
        }
        return false;
    }
}
