/*
 * Holds the views of one customer account row and binds nothing itself; the adapter writes to the
 * views directly. The id table places six views in slots 1 to 6 for mapBindings, and the private
 * constructor passes them on to the base class. The dirty flag only marks whether a first pass has
 * run: it is set during construction and cleared by executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melbevio.pop.R;

/**
 * Binds item_customer_account, one customer account row with its radio button; the adapter fills the views.
 */
public final class CustomerAccountBinding extends RadioItemBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iconView, 1);
        sViewsWithIds.put(R.id.layoutRoot, 2);
        sViewsWithIds.put(R.id.radioButton, 3);
        sViewsWithIds.put(R.id.titleView, 4);
        sViewsWithIds.put(R.id.subtitleView, 5);
        sViewsWithIds.put(R.id.valueView, 6);
    }

    public CustomerAccountBinding(DataBindingComponent bindingComponent, View root) {
        // The 7 slots hold the root at 0 plus the six views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private CustomerAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in slot order: icon, layout, radio button, title,
        // subtitle, value.
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (LinearLayout) bindings[2], (RadioButton) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setSelected(boolean value) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every id is refused.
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
            // True from construction until the first pass, and after each invalidateAll until the
            // next pass.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit marks pending work, since a pass only clears the flags.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
