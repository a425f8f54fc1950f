package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.melbevio.pop.R;

public final class EmptyStateBindingImpl extends ContainerBaseBinding {

    /**
     * Overwritten by invalidateAll() at the end of the constructor, so a new instance starts with only bit 1
     * pending.
     */
    public long dirtyFlags = -1L;

    public EmptyStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private EmptyStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(view, bindingComponent);

        LinearLayout root = (LinearLayout) bindings[0];
        root.setTag(null);

        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object variable, int localFieldId) {
        return false;
    }

    /**
     * No view here takes a bound value, so p() only clears the pending bits that hasPendingBindings() reports.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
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
