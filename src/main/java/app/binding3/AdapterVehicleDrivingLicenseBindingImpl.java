/*
 * Binds one list row by its tags and ids. The constructor takes the row's views from the array
 * that mapBindings builds, tags the root with this binding and marks everything dirty. setSelected
 * and invalidateAll set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits and paints the divider with one of two colours
 * chosen by selected. The strings, event handler and index setters change no state.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.melbevio.pop.R;

import app.util.AppUtils;
import localization.LocalizationManager;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

public final class AdapterVehicleDrivingLicenseBindingImpl extends AdapterVehicleDrivingLicenseBinding {
    /**
     * Maps layout ids to slots in the array that mapBindings returns; slots 0 and 1, the root and
     * the divider, are not listed here.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * All bits are set at first. The invalidateAll() call in the constructor replaces this with 64.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivOperator, 2);
        sViewsWithIds.put(R.id.tvOperator, 3);
        sViewsWithIds.put(R.id.ivForwardArrow, 4);
    }

    public AdapterVehicleDrivingLicenseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 is the array length, one slot for each view from index 0 through 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private AdapterVehicleDrivingLicenseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] os) {
        super(bindingComponent, root, (View) os[1], (TextView) os[3]);
        AppCompatImageView forwardArrow = (AppCompatImageView) os[4];
        AppCompatImageView operatorIcon = (AppCompatImageView) os[2];
        divider.setTag(null);
        ((RelativeLayout) os[0]).setTag(null);
        // Lets the data binding library find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);
        // Sets the flags to 64, so the first executeBindings paints the divider even if
        // setSelected is never called.
        invalidateAll();
    }

    @Override
    public final void setStrings(LocalizationManager strings) {
    }

    @Override
    public final void setEventHandler(AppUtils eventHandler) {
    }

    @Override
    public final void setIndex(int index) {
    }

    @Override
    public final void setSelected(boolean selected) {
        this.selected = selected;
        // Bit 1 marks selected as changed; the lock pairs with the read-and-clear in
        // executeBindings.
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags in one locked step means a setSelected that runs during
        // this pass leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selected = this.selected;
        // 65 is bit 64 from invalidateAll plus bit 1 from setSelected; right after construction
        // the flags are 64, 64 & 65 = 64, so the colour is computed.
        long selectedDirtyFlags = dirtyFlags & 65;
        int onTemp = 0;
        if (selectedDirtyFlags != 0) {
            if (selectedDirtyFlags != 0) {
                if (selected) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
            // Divider colour follows the selected state
            int dividerD = selected
                    ? ViewDataBinding.getColorFromResource(divider, R.color.separatorDark)
                    : ViewDataBinding.getColorFromResource(divider, R.color.separator);
            onTemp = dividerD;
        }
        if ((dirtyFlags & 65) != 0) {
            ViewBindingAdapter.setBackground(this.divider, Converters.convertColorToDrawable(onTemp));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True from any setter or invalidateAll until the next executeBindings zeroes the flags.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object item) {
        // Rejects every variable id, so the typed setters are the only way in.
        return false;
    }
}
