/*
 * Binding for a layout with a single LinearLayout container and no variables. It tags itself on
 * the root, keeps a one-bit dirty flag for the full rebind, and executeBindings only clears that
 * flag because there is nothing to push into the views.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbevio.pop.R;

public final class SimpleLayoutBinding extends ContainerBaseBinding {
    public long dirtyFlags;

    public SimpleLayoutBinding(DataBindingComponent component, View root) {
        // One binding slot (the container at index 0) and no id-only views.
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, null, null));
    }

    private SimpleLayoutBinding(DataBindingComponent component, View root, Object[] bindings) {
        // ContainerBaseBinding takes the root first and the component second, the reverse of this
        // constructor's order.
        super(root, component);
        dirtyFlags = -1L;
        LinearLayout container = (LinearLayout) bindings[0];
        container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; it marks the pending full pass.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int changeAction, Object notification, int input) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        return false;
    }
}
