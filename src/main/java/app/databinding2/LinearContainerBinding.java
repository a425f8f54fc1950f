/*
 * Binds a layout whose only view is the root LinearLayout and which has no variables. The
 * constructor maps one slot, clears its tag, registers on the root and queues one pass that merely
 * clears the dirty flag.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class LinearContainerBinding extends ContainerBaseBinding {

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1, the only bit this class ever
     * sets.
     */
    public long mDirtyFlags = -1L;


    public LinearContainerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    // The views are mapped once before the base constructor runs.
    private LinearContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(com.melbevio.pop.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int id, Object targetObject, int candidateBits) {
        return false;
    }


    /**
     * No views depend on variables, so a pass only clears the flags, which is what makes
     * hasPendingBindings return false.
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
