/*
 * Binds one list row's separator background to the boolean Visible, choosing between two color
 * resources. Each setter records what changed as a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object lock and redraws only the
 * views the set bits cover. Bit 0x40 marks a full rebind and 0x1 a Visible change, so the
 * separator is redrawn when either is present.
 */
package app.binding3;

import android.view.View;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

public final class AdapterListPropertyTypeBinding extends OperatorItemBaseBinding {

    /**
     * Maps layout ids of views with no binding expression to their slots in the array that
     * mapBindings fills; slots 0 and 1 come from binding tags instead.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melbevio.pop.R.id.ivOperator, 2);
        sViewsWithIds.put(com.melbevio.pop.R.id.tvOperator, 3);
        sViewsWithIds.put(com.melbevio.pop.R.id.ivForwardArrow, 4);
    }

    public AdapterListPropertyTypeBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots are allocated, indexes 0 to 4, and the null argument means no included
        // layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private AdapterListPropertyTypeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the separator and slot 3 the operator text; a cast throws
        // ClassCastException if the inflated layout holds another view type there.
        super(bindingComponent, root
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // bound views that are not kept in fields
        androidx.appcompat.widget.AppCompatImageView forwardArrow = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        androidx.appcompat.widget.AppCompatImageView operatorIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        // mapBindings has already read the binding tags, so clearing them leaves each view's tag
        // free for other use.
        this.separator.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Storing this binding on the root under the dataBinding id is how
        // DataBindingUtil.getBinding finds it from the view.
        root.setTag(com.melbevio.pop.R.id.dataBinding, this);
        // Runs last so the first scheduled pass sees a fully built binding and draws the separator
        // once.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x40 instead of OR-ing it in; every mask in executeBindings contains
     * 0x40.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings for later rather than binding during this call.
        requestRebind();
    }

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
    public final void setVisible(boolean Visible) {
        // The value is stored before its bit is set, so the pass triggered by that bit reads the
        // new value.
        this.Visible = Visible;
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
    public final void setStatus(int Status) {

    }
    @Override
    public final void setFormatter(@androidx.annotation.Nullable app.util.AppUtils Formatter) {

    }

    /**
     * Returns false for every field, so a reported field change never schedules a rebind here.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns false for every id and sets nothing, so values reach this binding only through the
     * typed setters.
     */
    @Override
    public final boolean setVariable(int variableId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter called during a pass sets
        // a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // visible
        boolean visible = this.Visible;
        // visible ? @color/separatorDark : @color/separator

        int visibleSeparatorDarkSeparator = 0;

        // Mask 0x41 joins the full bit 0x40 and the Visible bit 0x1; after setVisible(true) alone
        // the flags are 0x1, 0x1 & 0x41 = 0x1, and separatorDark is chosen.
        if ((dirtyFlags & 0x41L) != 0) {
            if (visible) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
                // read visible ? @color/separatorDark : @color/separator
                visibleSeparatorDarkSeparator = getColorFromResource(separator, visible ? com.melbevio.pop.R.color.separatorDark : com.melbevio.pop.R.color.separator);
        }
        // Same mask as the lookup, so only a color computed in this pass is applied.
        if ((dirtyFlags & 0x41L) != 0) {

            // The color int is wrapped in a drawable because setBackground takes a drawable.
            ViewBindingAdapter.setBackground(this.separator, Converters.convertColorToDrawable(visibleSeparatorDarkSeparator));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
