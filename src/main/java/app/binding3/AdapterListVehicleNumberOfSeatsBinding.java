/*
 * Binds a row layout that evaluates no binding expressions. The constructor maps the inflated
 * views, hands the divider and the operator text to the superclass and registers itself on the
 * root, and every setter ignores its argument. The only state is dirtyFlags, which invalidateAll
 * sets and executeBindings clears, so the binding reports pending work until its first pass.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.util.AppUtils;
import com.melbevio.pop.R;
import localization.LocalizationManager;

public final class AdapterListVehicleNumberOfSeatsBinding extends AbstractOperatorStateBinding {

    /**
     * Maps layout ids of untagged views to slots 1 to 4 of the five-slot array that mapBindings
     * fills in the constructor.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ivOperator, 1);
        viewIds.put(R.id.tvOperator, 2);
        viewIds.put(R.id.ivForwardArrow, 3);
        viewIds.put(R.id.dividerState, 4);
    }

    public long dirtyFlags = -1;

    public AdapterListVehicleNumberOfSeatsBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, viewIds));
    }

    private AdapterListVehicleNumberOfSeatsBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 4 (the divider) and slot 2 (the operator text) go to the superclass, in that order.
        super(component, root
                 , (View) bindings[4], (TextView) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this object under the dataBinding tag on the root, which is the tag the data
        // binding library uses to find an existing binding for a view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: return false;
        }
    }

    public final boolean onChangeData(Object data) {

        return false;
    }

    @Override
    public final void setStrings(LocalizationManager strings) {

    }

    @Override
    public final void setVisible(boolean visible) {

    }

    @Override
    public final void setSelectedIndex(int selectedIndex) {

    }

    @Override
    public final void setClickListener(AppUtils clickListener) {

    }

    @Override
    public final void executeBindings() {
        // With no expressions to evaluate, a pass only clears the pending bits, which makes hasPendingBindings()
        // return false afterwards.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // hasPendingBindings() stays true from construction until the first p().
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        return false;
    }
}
