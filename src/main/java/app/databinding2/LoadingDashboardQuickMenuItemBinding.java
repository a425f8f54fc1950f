package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.melbevio.pop.R;

/**
 * Binding for a quick-menu item. It has no variables, so p() only clears the flags.
 */
public final class LoadingDashboardQuickMenuItemBinding extends ContentBinding {

    /**
     * Icon and title take slots 1 and 2. Slot 0 is the root LinearLayout, passed to the base
     * constructor as contentLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melbevio.pop.R.id.ivQuickMenuIcon, 1);
        sViewsWithIds.put(R.id.tvQuickMenuTitle, 2);
    }

    public long mDirtyFlags = -1L;


    public LoadingDashboardQuickMenuItemBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is one past the highest slot, 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // The views are mapped once and handed to the base constructor.
    private LoadingDashboardQuickMenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                ((AppCompatImageView) bindings[1]),
                ((LinearLayout) bindings[0]),
                ((AppCompatTextView) bindings[2]));
        this.contentLayout.setTag(null);
        root.setTag(com.melbevio.pop.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int id, Object targetObject, int candidateBits) {
        return false;
    }


    /**
     * Nothing to bind here. Clearing the flags is what makes hasPendingBindings() return false afterwards.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * A single bit is enough to mark pending work, since p() ignores which bits are set.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        return false;
    }
}
