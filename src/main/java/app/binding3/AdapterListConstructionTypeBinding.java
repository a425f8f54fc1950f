/*
 * Binds a list row whose only driven property is the selected state, which picks the separator
 * background colour. setSelected stores the flag, marks bit 0x1 and requests a rebind.
 * executeBindings snapshots and clears the bits, and repaints the separator when bit 0x1 or the
 * full-bind bit 0x40 is set. The other setters ignore their input, and setVariable returns false.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbevio.pop.R;

import app.util.AppUtils;
import localization.LocalizationManager;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

public final class AdapterListConstructionTypeBinding extends ListItemBinding {

    /**
     * Slots 2 to 4 of the mapped array hold views without binding expressions. The constructor
     * uses slot 3 as the label and slot 1 as the separator.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivOperator, 2);
        sViewsWithIds.put(R.id.tvOperator, 3);
        sViewsWithIds.put(R.id.ivForwardArrow, 4);
    }

    /**
     * Bit 0x1 is the selected state and 0x40 a full bind. The starting value of -1 keeps bindings
     * pending until the constructor's invalidateAll sets 0x40.
     */
    public long dirtyFlags = -1L;

    public AdapterListConstructionTypeBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the slot count, covering indexes 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }


    private AdapterListConstructionTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[1], (TextView) bindings[3]);
        this.separator.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the dataBinding id so it can be found from
        // the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object localFieldObject, int mappedFieldId) {
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, Object localFieldObject) {
        return false;
    }

    @Override
    public final void setItem(LocalizationManager item) {
    }

    /**
     * Example: setSelected(true) leaves 0x1 set, so the next bind matches mask 0x41 and paints
     * separatorDark; setSelected(false) paints separator instead.
     */
    @Override
    public final void setSelected(boolean selected) {
        this.isSelected = selected;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public final void setPosition(int position) {
    }

    @Override
    public final void setClickHandler(AppUtils clickHandler) {
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are read and reset under the lock, so a setSelected arriving during the bind
        // marks a fresh bit and queues another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean selected = this.isSelected;
        int dividerViewBackgroundColorSeparatorDarkDividerViewBackgroundColorSeparator = 0;
        // Read color values
        if ((dirtyFlags & 0x41L) != 0) {
            if ((dirtyFlags & 0x41L) != 0) {
                if (selected) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            dividerViewBackgroundColorSeparatorDarkDividerViewBackgroundColorSeparator = selected ? getColorFromResource(this.separator, R.color.separatorDark) : getColorFromResource(this.separator, R.color.separator);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            ViewBindingAdapter.setBackground(this.separator, Converters.convertColorToDrawable(dividerViewBackgroundColorSeparatorDarkDividerViewBackgroundColorSeparator));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 0x40, which mask 0x41 includes, so the separator
            // colour is redone on the next pass.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }
}
