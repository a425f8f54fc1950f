/*
 * Binds a saving goal row by mapping five slots, one by index and four through VIEW_IDS, and
 * handing them to ExpandableRowBinding as image, container, title text and amount text. None of
 * its setters keep a value, and executeBindings only resets dirtyFlags, so no view is written.
 * hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.melbevio.pop.R;

public final class SavingGoalItemBinding extends ExpandableRowBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.ivSavingGoalTypeImage, 1);
        VIEW_IDS.put(R.id.tvSavingGoalTitle, 2);
        VIEW_IDS.put(R.id.tvSavingsAmount, 3);
        VIEW_IDS.put(R.id.tvArrow, 4);
    }

    public SavingGoalItemBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the row container; slots 1 to 4 are resolved by the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private SavingGoalItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (AppCompatImageView) bindings[1]
                , (RelativeLayout) bindings[0]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
        );
        container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the all-bits starting value with the single full-refresh bit.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id is accepted and the value is dropped; the call always returns true.
        return true;
    }

    @Override
    public final void setExpanded(boolean Expanded) {
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Zeroing the flags under the lock is all this pass does, which is enough for
            // hasPendingBindings to report false.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // bindings that still have to be applied
    public long dirtyFlags = 0xffffffffffffffffL;
}
