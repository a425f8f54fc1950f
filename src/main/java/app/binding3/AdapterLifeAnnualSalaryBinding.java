/*
 * Binds a list row whose only data-driven part is the divider background. setEnabled() stores the
 * flag and sets dirty bit 1, invalidateAll() sets bit 64, and executeBindings() recolours the
 * divider whenever either bit is set. The constructor finds the five tagged or id-mapped views,
 * passes the divider and a text view to BaseRowBinding, and asks for the first rebind. The other
 * setters accept values but change nothing.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.util.AppUtils;
import com.melbevio.pop.R;
import localization.LocalizationManager;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

public final class AdapterLifeAnnualSalaryBinding extends BaseRowBinding {

    /**
     * Maps view ids to slots 2–4 of the array that mapBindings fills; slots 0 and 1 are filled
     * from the views' binding tags.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Bits: 1 enabled changed, 64 full refresh. The constructor's invalidateAll() replaces the
     * all-ones start value with 64.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.ivOperator, 2);
        viewIdMap.put(R.id.tvOperator, 3);
        viewIdMap.put(R.id.ivForwardArrow, 4);
    }

    public AdapterLifeAnnualSalaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdMap));
    }

    private AdapterLifeAnnualSalaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view,
                (View) bindings[1],
                (TextView) bindings[3]);

        AppCompatImageView ivForwardArrow = (AppCompatImageView) bindings[4];
        AppCompatImageView ivOperator = (AppCompatImageView) bindings[2];

        // Clears the tags that mapBindings matched on, so they are not read as binding tags again.
        this.viewDivider.setTag(null);

        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        relativeLayout.setTag(null);

        // Registers this binding on its root view so it can be looked up from that view later.
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object localFieldObject, int i) {
        switch (fieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object itemModel) {
        return false;
    }

    @Override
    public void setModel(LocalizationManager model) {
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.mEnabled = enabled;
        synchronized(this) {
            dirtyFlags |= 1L;
        }

        // 49 is the property id reported to observers for the enabled flag.
        this.notifyPropertyChanged(49);
        this.requestRebind();
    }

    @Override
    public void setVisibility(int visibility) {
    }

    @Override
    public void setScreenEvent(AppUtils ScreenEvent) {
    }

    @Override
    public void executeBindings() {
        long flags;

        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        boolean isEnabled = this.mEnabled;
        int dividerColor = 0;

        // Mask 65 is bit 1 or bit 64, so either a setEnabled() call or a full refresh repaints the
        // divider.
        long idx = flags & 65L;

        if (idx != 0L) {

            if (idx != 0L) {
                flags |= isEnabled ? 256L : 128L;
            }

            // Example: with mEnabled false, the first pass after construction paints the divider
            // with separator. A later setEnabled(true) sets bit 1, and the next pass repaints it
            // with separatorDark.
            if (isEnabled) {
                dividerColor = ViewDataBinding.getColorFromResource(this.viewDivider, R.color.separatorDark);
            } else {
                dividerColor = ViewDataBinding.getColorFromResource(this.viewDivider, R.color.separator);
            }
        }

        if ((flags & 65L) != 0L) {
            ViewBindingAdapter.setBackground(this.viewDivider, Converters.convertColorToDrawable(dividerColor));
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit remains, that is, until executeBindings()
            // has taken the bits.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, so bit 1 from an earlier setEnabled() is dropped. Bit 64
            // still makes the next pass repaint from the current mEnabled.
            this.dirtyFlags = 64L;
        }

        this.requestRebind();
    }
}
