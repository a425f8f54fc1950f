/*
 * Binds one transmission-type row by looking up its views once and handing the divider and text
 * view to the superclass. Nothing is bound from variables, so the only state is the dirty flag
 * that invalidateAll raises and a rebind pass clears.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.util.AppUtils;
import com.melbevio.pop.R;
import localization.LocalizationManager;

/**
 * Binds adapter_list_vehicle_transmission_type, one transmission type row; the adapter fills the views.
 */
public final class AdapterListVehicleTransmissionTypeBinding extends AbstractOperatorRowBinding {
    /**
     * Maps each view id to its slot in the array from mapBindings. Slot 0 stays the root, so ids
     * start at 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.dividerView, 1);
        sViewsWithIds.put(R.id.operatorTextView, 2);
    }

    public AdapterListVehicleTransmissionTypeBinding(DataBindingComponent bindingComponent, View root) {
        // Slot count 3 is the highest slot in sViewsWithIds (2) plus one. An id added at slot 3
        // needs this count raised.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private AdapterListVehicleTransmissionTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (dividerView) is the divider and slot 2 (operatorTextView) the text. Swapping the
        // indices would fail the TextView cast.
        super(bindingComponent, root, (View) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Each of the four setters ignores its argument and raises no dirty bit, so calling them never
     * triggers a rebind.
     */
    @Override
    public void setStrings(LocalizationManager value) {
    }

    @Override
    public void setVisible(boolean value) {
    }

    @Override
    public void setSelectedIndex(int value) {
    }

    @Override
    public void setClickListener(AppUtils value) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so this layout accepts no variable.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The views are set by the screen's code; a pass only clears the dirty bits. */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value works here: hasPendingBindings() reports true until
            // executeBindings() resets it to 0.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
