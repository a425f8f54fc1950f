/*
 * Binds a layout of a root LinearLayout and two text views, and the layout has no settable
 * variables. The constructor finds the views with ViewDataBinding.mapBindings, tags the root with
 * this binding and calls invalidateAll, which sets bit 8 and requests a pass. executeBindings
 * takes and clears the pending bits under the object's lock, tints the root white and gives both
 * text views null text.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding4.TextViewBindings;
import com.melbevio.pop.R;

public final class MessageBinding extends MessageBaseBinding {
    /**
     * Puts tvMessage in slot 3 of the array mapBindings fills; the constructor passes on only
     * slots 0 to 2.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 8 before any
     * pass runs.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    static {
        viewIdMap.put(R.id.tvMessage, 3);
    }

    public MessageBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }

    private MessageBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (TextView) objArr[2], (TextView) objArr[1]);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        this.textPrimary.setTag(null);
        this.textSecondary.setTag(null);
        // Stored under R.id.dataBinding so the root view can be mapped back to this binding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Taking and clearing the bits under the same lock that invalidateAll and
        // hasPendingBindings use keeps any bit set during the pass for the next one.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Mask 9 covers bit 1 and bit 8. Only invalidateAll() sets bit 8, so the background tint is applied on
        // a full rebind.
        long colorDirty = 9L & flags;
        int backgroundColor;
        if (colorDirty != 0) {
            if (colorDirty != 0) {
                flags |= 16L;
            }
            backgroundColor = ViewDataBinding.getColorFromResource(this.rootLayout, R.color.white);
        } else {
            backgroundColor = 0;
        }
        // Bits 2 and 8: after invalidateAll, 8 & 10 = 8, so the text step runs in the same pass as
        // the tint.
        long textDirty = flags & 10L;
        // setBackgroundTintList needs API 21, so older devices skip the tint.
        if ((flags & 9L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.rootLayout.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
        }
        if (textDirty != 0) {
            TextViewBindings.setTextIfChanged(this.textPrimary, (String) null);
            TextViewBindings.setTextIfChanged(this.textSecondary, (String) null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This replaces the bits rather than OR-ing them; bit 8 alone drives both the tint
            // step and the text step.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        return false;
    }
}
