/*
 * Binds a list layout whose only bound value is the PlanAdapter. setAdapter stores it, marks bit 4
 * and requests a rebind, and executeBindings hands it to the RecyclerView. setStrings is empty, so
 * localization has no effect here.
 */
package app.databinding3;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.plans.PlanAdapter;
import localization.LocalizationManager;

/**
 * Binds the list layout. Bit 4 marks the adapter and bit 8 is the full refresh from invalidateAll(). p() sets
 * the adapter when either bit is set (mask 12).
 */
public final class RecyclerViewBinding extends ListBinding {
    public long dirtyFlags;

    public RecyclerViewBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Two slots: 0 is the root RelativeLayout and 1 the RecyclerView passed to the base class.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, null));
    }

    private RecyclerViewBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (RecyclerView) bindings[1]);
        // invalidateAll() overwrites this with 8.
        this.dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);

        root.setTag(com.melbevio.pop.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setStrings(@Nullable LocalizationManager localizationManager) {
    }

    @Override
    public final void setAdapter(@Nullable PlanAdapter planAdapter) {
        this.adapter = planAdapter;
        synchronized (this) {
            // Locked so that executeBindings, which reads and clears the flags under the same
            // lock, cannot lose this bit.
            dirtyFlags |= 4L;
        }
        // Property id 5 matches the case in setVariable.
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PlanAdapter planAdapter = this.adapter;
        if ((dirtyFlags2 & 12) != 0) {
            // Set again whenever either bit is on, even if it is the same adapter. A null adapter
            // is passed through too, which RecyclerView treats as removing the adapter.
            this.recyclerView.setAdapter(planAdapter);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone triggers the adapter step, so overwriting a pending bit 4 loses nothing.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object localFieldObject, int state) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 5:
                setAdapter((PlanAdapter) variable);
                return true;
        }
        return false;
    }
}
