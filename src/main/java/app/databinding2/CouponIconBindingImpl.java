/*
 * Binds one quick-menu entry from an AppFeature and a selected flag. Each setter stores its value,
 * ORs its bit into mDirtyFlags under the lock and calls requestRebind. The later executeBindings
 * pass takes and clears the flags in one locked step, then updates only the views whose masks
 * match. Name and icon follow the item, and the text colour follows selected. The constructor's
 * invalidateAll sets the full-rebind bit, so the first pass covers both groups.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalneTor.domain.model.response.AppFeature;
import com.melbevio.pop.R;

import app.binding.adapters.ViewBindingAdapters;
import app.binding4.TextViewBindings;
import localization.LocalizationManager;

/**
 * Binds item_quick_menu. Dirty bits: 1 item, 2 viewModel, 4 selected, 8 full rebind.
 */
public final class CouponIconBindingImpl extends CouponIconBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits start set, so the binding counts as dirty until the constructor's invalidateAll
     * narrows the value to 8.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ivQuickMenu, 1);
        sViewsWithIds.put(R.id.tvQuickMenu, 2);
    }

    public CouponIconBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 3 slots hold the root container at 0 and the icon and text views at 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CouponIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0], (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[2]);
        // Clears the binding tag that mapBindings used to find the container.
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setItem(AppFeature item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The same property id that setVariable accepts for the item, so observers of that
        // property hear about the change.
        notifyPropertyChanged(58);
        requestRebind();
    }

    @Override
    public void setViewModel(LocalizationManager viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the item can be set generically; viewModel and selected are set only through their
        // typed setters.
        if (variableId == 58) {
            setItem((AppFeature) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags together means a setter running during the pass leaves
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AppFeature feature = this.item;
        // Mask 9 is item (1) or full rebind (8); for example, flags 8 from construction match. A
        // null item skips both calls, so the old name and icon stay on screen.
        if ((dirtyFlags & 0x9L) != 0 && feature != null) {
            TextViewBindings.setText(this.tvQuickMenu, feature.getDisplayName());
            ViewBindingAdapters.setServiceIcon(this.ivQuickMenu, feature);
        }
        // Mask 12 is selected (4) or full rebind (8), so the colour is set on the first pass and
        // each time selected changes: white when true, textPrimary when false.
        if ((dirtyFlags & 0xCL) != 0) {
            this.tvQuickMenu.setTextColor(getColorFromResource(this.tvQuickMenu,
                    this.selected ? R.color.white : R.color.textPrimary));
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
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
