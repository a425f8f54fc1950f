/*
 * Binds the recent-payee item layout, which has no data variables, in the same pattern as the
 * payee item. Ids map views into a five-slot array, and the private constructor passes those slots
 * to the base fields in its root-first argument order. The dirty flag only tracks whether a rebind
 * is pending until executeBindings clears it.
 */
package app.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbevio.pop.R;

public final class RecentPayeeItemBindingImpl extends RecentPayeeItemBinding {
    /**
     * Slots 1 to 4 come from these ids; slot 0 has no entry and is read as the root layout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.flMain, 1);
        viewIdMap.put(R.id.tvRecentPayeeInitialsView, 2);
        viewIdMap.put(R.id.ciRecentPayeeBankLogo, 3);
        viewIdMap.put(R.id.tvRecentPayeeName, 4);
    }

    public RecentPayeeItemBindingImpl(DataBindingComponent component, View rootView) {
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 5, null, viewIdMap));
    }

    private RecentPayeeItemBindingImpl(DataBindingComponent component, View rootView, Object[] bindings) {
        // Slot order differs from argument order: slot 3 is the logo, 2 the initials and 4 the
        // name.
        super(rootView, (RelativeLayout) bindings[0], (AppCompatImageView) bindings[3],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4], component);
        // View bound only by id still has its type checked
        FrameLayout flMain = (FrameLayout) bindings[1];
        flRecentPayee.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and schedules a rebind, so a new binding reports pending work until
        // its first executeBindings.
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
