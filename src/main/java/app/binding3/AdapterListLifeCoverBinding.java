/*
 * Binds one list row whose only data-driven view is a divider: a boolean flag picks between two
 * separator colors, applied as the divider's background. setFlag records dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets the full-pass bit 0x40. executeBindings takes and
 * clears those bits under the object lock and updates the divider only when the flag bit or the
 * full-pass bit is set. No observable fields are tracked, so onFieldChange always reports no
 * change.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melbevio.pop.R;

import localization.LocalizationManager;
import app.util.AppUtils;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

public final class AdapterListLifeCoverBinding extends AbstractDividerTextBinding {

    /**
     * Maps view ids to slots in the array that mapBindings fills; tvOperator lands in slot 3,
     * which the constructor hands to the parent as its text view.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Bit 0x1 marks the flag as changed and 0x40 asks for a full pass; the starting -1 is replaced
     * by the constructor's invalidateAll call.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.ivOperator, 2);
        viewIds.put(R.id.tvOperator, 3);
        viewIds.put(R.id.ivForwardArrow, 4);
    }

    public AdapterListLifeCoverBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Walks the root into a five-slot array, placing tagged views by their tag index and the
        // ids in viewIds by their mapped slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private AdapterListLifeCoverBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] mboundView0Variable) {
        super(bindingComponent, root, (View) mboundView0Variable[1],
                (TextView) mboundView0Variable[3]);
        // The tags only served to locate views during mapBindings, so they are cleared once the
        // walk is done.
        this.divider.setTag(null);
        ((RelativeLayout) mboundView0Variable[0]).setTag(null);
        // Registers this binding on its root view so the library can look it up from that view.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty so the first pass sets the divider color.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: any pending individual bits are folded into 0x40, which
            // every mask in executeBindings includes.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether individual or full-pass, means a pass is still due.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setStrings(LocalizationManager Strings) {

    }
    @Override
    public final void setIndex(int Index) {

    }
    @Override
    public final void setFlag(boolean Flag) {
        this.flag = Flag;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Property id 49 is the id that setVariable routes to this setter.
        notifyPropertyChanged(49);
        requestRebind();
    }
    public final boolean setValue(Object Value) {
        return false;
    }
    @Override
    public final void setActionHandler(AppUtils ClickHandler) {

    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits in one locked step means a setter that runs during the
            // pass schedules a new pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final boolean Flag = this.flag;
        int separatorColor;

        // 0x41 is the flag bit plus the full-pass bit. Example: after setFlag(true) the bits are
        // 0x1, so the divider gets separatorDark; with false it gets separator.
        if ((dirtyFlags & 0x41L) != 0) {
            if ((dirtyFlags & 0x41L) != 0) {
                dirtyFlags |= Flag ? 0x100L : 0x80L;
            }
            View colorView;
            int colorRes;
            if (Flag) {
                colorView = this.divider;
                colorRes = R.color.separatorDark;
            } else {
                colorView = this.divider;
                colorRes = R.color.separator;
            }
            separatorColor = ViewDataBinding.getColorFromResource(colorView, colorRes);
        } else {
            // This zero is never applied, because the background update below has the same guard.
            separatorColor = 0;
        }

        if ((dirtyFlags & 0x41L) != 0) {
            ViewBindingAdapter.setBackground(this.divider, Converters.convertColorToDrawable(separatorColor));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 49:
                setFlag(safeUnbox((Boolean) variable));
                return true;
        }
        return false;
    }
}
