/*
 * Binds an operator list row's divider background to mExpanded, using separatorDark when expanded
 * and separator otherwise. setExpanded stores the value, sets bit 0x1 and requests a rebind, and
 * invalidateAll resets the flags to the full bit 0x40. executeBindings takes and clears the flags
 * under the lock and recolors the divider when either bit is present.
 */
package app.binding3;

import android.view.View;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

public final class OperatorItemBindingImpl extends BaseOperatorItemBinding {

    /**
     * These three ids fill slots 2 to 4; slots 0 and 1 come from binding tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melbevio.pop.R.id.ivOperator, 2);
        sViewsWithIds.put(com.melbevio.pop.R.id.tvOperator, 3);
        sViewsWithIds.put(com.melbevio.pop.R.id.ivForwardArrow, 4);
    }

    public OperatorItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots are allocated, and no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private OperatorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the divider and slot 3 the operator text, the order
        // BaseOperatorItemBinding's constructor expects.
        super(bindingComponent, root
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // bound views that are not kept in fields
        androidx.appcompat.widget.AppCompatImageView forwardArrow = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        androidx.appcompat.widget.AppCompatImageView operatorIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        // Clears the tags mapBindings already read, so they do not stay on the views.
        this.divider.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(com.melbevio.pop.R.id.dataBinding, this);
        // Runs last so the first pass sees every field set.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x40, which both masks in executeBindings include.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll until executeBindings zeroes the flags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setExpanded(boolean Expanded) {
        // Stored before the bit is set, so the pass the bit triggers reads the new value.
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports property id 49 to observers of this binding.
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(@androidx.annotation.Nullable localization.LocalizationManager ViewModel) {

    }
    @Override
    public final void setIndex(int Index) {

    }
    @Override
    public final void setSelection(@androidx.annotation.Nullable app.util.AppUtils Selection) {

    }

    /**
     * Returns false for every field, so no field change schedules a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns false for every id and sets nothing; setExpanded must be called directly.
     */
    @Override
    public final boolean setVariable(int variableId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets a setter called mid-pass set a fresh
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // expanded
        boolean expanded = mExpanded;
        // expanded ? @color/separatorDark : @color/separator

        int expandedSeparatorDarkSeparator = 0;

        // Mask 0x41 is full rebind or the expanded bit; after setExpanded(false) alone the flags
        // are 0x1, the test passes, and the separator color is chosen.
        if ((dirtyFlags & 0x41L) != 0) {
            if (expanded) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
                // read expanded ? @color/separatorDark : @color/separator
                expandedSeparatorDarkSeparator = getColorFromResource(divider, expanded ? com.melbevio.pop.R.color.separatorDark : com.melbevio.pop.R.color.separator);
        }
        // Same mask as the lookup, so only a color computed in this pass is applied.
        if ((dirtyFlags & 0x41L) != 0) {

            // The color int is wrapped in a drawable because setBackground expects one.
            ViewBindingAdapter.setBackground(this.divider, Converters.convertColorToDrawable(expandedSeparatorDarkSeparator));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
