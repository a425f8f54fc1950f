/*
 * Binding for a split-event list item that hands the item's views to SplitEventItemBindingBase but
 * binds no variables: setVariable accepts no id and executeBindings only clears the pending flags.
 * The dirty-flag cycle matches the other bindings here: invalidateAll sets the flags to 4 and
 * requests a rebind, and hasPendingBindings reports true until executeBindings has run.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbevio.pop.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SplitEventItemBinding extends SplitEventItemBindingBase {

    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        // Maps view ids to slots 1 to 8 of the bindings array; slot 0 is the root, whose tag the
        // constructor clears.
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.cardSplitPayMain, 1);
        sViewIds.put(R.id.rlSplitPay_Container, 2);
        sViewIds.put(R.id.iv_SplitEventImage, 3);
        sViewIds.put(R.id.tvSplitPayTitle, 4);
        sViewIds.put(R.id.tvSplitEventMemberCount, 5);
        sViewIds.put(R.id.llSplitPayAmount, 6);
        sViewIds.put(R.id.tvSplitEventTotalAmount, 7);
        sViewIds.put(R.id.tvSplitEventStatus, 8);
    }

    public SplitEventItemBinding(DataBindingComponent bindingComponent, View view) {
        // Nine slots: the root plus the eight ids in sViewIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewIds));
    }

    private SplitEventItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 3, 2, 5, 8, 7 and 4 are passed in the base constructor's parameter order, so
        // reordering either side moves views into the wrong fields.
        super(bindingComponent, view, (CircleImageView) bindings[3], (RelativeLayout) bindings[2],
                (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[4]);
        ((RelativeLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public final void executeBindings() {

        // With nothing to bind, clearing the flags is all that is needed for hasPendingBindings() to report no
        // pending work.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        return false;
    }
}
