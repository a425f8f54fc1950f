/*
 * Binds a details screen whose one bound view is the title text, and each full rebind writes null
 * to it. The constructor maps fifteen binding slots, passes slot 1 to the base class as titleText
 * and clears the root's tag. No setter here sets a dirty bit, and setVariable accepts no variable.
 * As a result, the title is written on the first pass and again after each later invalidateAll.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.binding4.TextViewBindings;
import com.melbevio.pop.R;

public final class ViewDetailsBinding extends TitleTextBinding {

    /**
     * Maps the ids of untagged views to slots 2 through 14 of the array that mapBindings fills.
     */
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;

        sparseIntArray.put(R.id.rlTitle, 2);
        sparseIntArray.put(R.id.ivMerchant, 3);
        sparseIntArray.put(R.id.tvHeading, 4);
        sparseIntArray.put(R.id.tvDescription, 5);
        sparseIntArray.put(R.id.tvAmount, 6);
        sparseIntArray.put(R.id.llViewDetailsTabs, 7);
        sparseIntArray.put(R.id.tvFeaturesTab, 8);
        sparseIntArray.put(R.id.tvPremiumBreakupTab, 9);
        sparseIntArray.put(R.id.swipeToRefreshViewDetailsData, 10);
        sparseIntArray.put(R.id.llViewDetailsMain, 11);
        sparseIntArray.put(R.id.rvFeaturesEntries, 12);
        sparseIntArray.put(R.id.rvPremiumBreakupEntries, 13);
        sparseIntArray.put(R.id.pbLoadNextViewDetailsEntries, 14);
    }

    public ViewDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: 0 and 1 come from the layout's binding tags, and 2 to 14 come from
        // VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, VIEW_IDS));
    }

    // Views are looked up once and handed over by their binding slot.
    private ViewDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[1]);

        // All bits are set until invalidateAll() below replaces them with 8.
        this.mDirtyFlags = -1L;
        this.titleText.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from its root view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int intType) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Mask 10 covers bits 2 and 8. The 8 from invalidateAll() means the first pass always writes null to
        // the title.
        if ((dirtyFlags & 10L) != 0L) {
            TextViewBindings.setTextIfChanged(this.titleText, null);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True between invalidateAll() and the next executeBindings pass, which zeroes the
            // flags.
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    /**
     * This layout has no variable ids, so every call returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        return false;
    }
}
