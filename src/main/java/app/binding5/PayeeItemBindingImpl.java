/*
 * Binds the payee item layout, which has no data variables. The static id table steers the
 * library's view mapping, and the private constructor passes the mapped slots to the base fields.
 * dirtyFlags only records whether a rebind is still pending: invalidateAll raises it and
 * executeBindings clears it without writing anything to the views.
 */
package app.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbevio.pop.R;

public final class PayeeItemBindingImpl extends PayeeItemBinding {
    /**
     * Slots 1 to 5 come from these ids; slot 0 has no entry here and is read as the root
     * container.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.flMain, 1);
        viewIdMap.put(R.id.tvPayeeInitialsView, 2);
        viewIdMap.put(R.id.cvPayeeItem, 3);
        viewIdMap.put(R.id.ciPayeeBankLogo, 4);
        viewIdMap.put(R.id.tvPayeeName, 5);
    }

    public PayeeItemBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, viewIdMap));
    }

    private PayeeItemBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 4 is the logo, 3 the card, 0 the container, 2 the initials and 5 the name; slot 0
        // comes from the layout's own tag rather than the id table.
        super(component, view, (AppCompatImageView) bindings[4], (CardView) bindings[3],
                (RelativeLayout) bindings[0], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[5]);
        // View bound only by id still has its type checked
        FrameLayout flMain = (FrameLayout) bindings[1];
        // Removes the tag the library used to locate this root, now that the binding holds it.
        rlPayeeContainer.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        return false;
    }
}
