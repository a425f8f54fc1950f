/*
 * Binds one list row that shows a VehicleType's text in a label and colours a divider by a
 * dark-mode flag. Setters store the value in a base-class field, set a dirty bit under the object
 * lock and ask for a rebind. executeBindings later takes and clears the bits and updates only the
 * views whose bits are set. invalidateAll sets bit 128, which both masks test, so one full pass
 * writes both views.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.binding4.TextViewBindings;
import localization.LocalizationManager;
import app.util.AppUtils;
import com.dalneTor.domain.model.response.VehicleType;
import com.melbevio.pop.R;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

public final class AdapterListTypeBinding extends InfoRowBinding {

    /**
     * Maps the ids of untagged views to slots 3 and 4 of the array that mapBindings fills.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Bit 1 marks the item, bit 2 the dark-mode flag and bit 128 a full rebind; reads and writes
     * hold the object lock.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.ivOperator, 3);
        sparseIntArray.put(R.id.ivForwardArrow, 4);
    }

    public AdapterListTypeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: slots 0 to 2 are filled from the layout's binding tags and slots 3 and 4
        // from VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    // Views are looked up once and handed over by their binding slot.
    private AdapterListTypeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[2], (TextView) bindings[1]);

        this.mDirtyFlags = -1L;
        this.divider.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.labelText.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding again from its root view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int intType) {
        // No observable fields are tracked, so a field change never leads to a rebind here.
        return false;
    }

    @Override
    public final void setItem(VehicleType operatorData) {
        // Null is accepted and gives a null label on the next pass.
        this.operatorData = operatorData;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        // Property id 58 is the same id that setVariable routes to setItem.
        this.notifyPropertyChanged(58);
        this.requestRebind();
    }

    @Override
    public final void setLocalizer(LocalizationManager localizationManager) {
    }

    @Override
    public final void setExpanded(boolean expanded) {
        // The expanded argument goes into darkMode, which picks the divider colour in
        // executeBindings.
        this.darkMode = expanded;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(49);
        this.requestRebind();
    }

    @Override
    public final void setIconResId(int iconResId) {
    }

    @Override
    public final void setClickHandler(AppUtils appUtils) {
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        VehicleType localOperatorData;
        boolean dynamicDarkMode;

        synchronized(this) {
            // The bits are taken and zeroed under the lock, so a setter that runs during this pass
            // marks a bit for a later pass and is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        localOperatorData = this.operatorData;
        dynamicDarkMode = this.darkMode;
        int colorValue;
        // Example: after setItem alone the flags are 1. Since 1 & 129 is 1, the label is read, and
        // since 1 & 130 is 0, the divider is left alone.
        String localLabel = (dirtyFlags & 129L) != 0L ? (localOperatorData != null ? localOperatorData.getText() : null) : null;

        if ((dirtyFlags & 130L) != 0L) {
            if ((dirtyFlags & 130L) != 0L) {
                dirtyFlags |= dynamicDarkMode ? 512L : 256L;
            }

            // Separator colour follows the dark-mode flag.
            View localView = this.divider;
            int colorRes = dynamicDarkMode ? R.color.separatorDark : R.color.separator;
            colorValue = ViewDataBinding.getColorFromResource(localView, colorRes);
        } else {
            // colorValue is 0 only when bits 2 and 128 are both clear, and in that case the
            // background branch below is skipped as well.
            colorValue = 0;
        }

        if ((dirtyFlags & 130L) != 0L) {
            ViewBindingAdapter.setBackground(this.divider, Converters.convertColorToDrawable(colorValue));
        }

        if ((dirtyFlags & 129L) != 0L) {
            TextViewBindings.setTextIfChanged(this.labelText, localLabel);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set; it reads the flags under the same lock the setters use.
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing into them, so pending bits 1 and 2 are dropped;
            // 128 on its own already makes both views update.
            this.mDirtyFlags = 128L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 58:
                setItem((VehicleType) variable);
                return true;
            case 49:
                // safeUnbox turns a null Boolean into false.
                setExpanded(safeUnbox((Boolean) variable));
                return true;
        }
        return false;
    }
}
