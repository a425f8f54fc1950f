package app.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalneTor.domain.model.response.VehicleTypeOption;
import com.melbevio.pop.BR;

import app.util.AppUtils;
import localization.LocalizationManager;

/**
 * Binding of one vehicle brand row (adapter_brand_type): the option's label and the divider below it, whose
 * colour follows night mode.
 */
public abstract class BaseItemBinding extends ViewDataBinding {
    public final View divider;
    public final TextView nameText;

    public VehicleTypeOption model;
    public boolean enabled;

    protected BaseItemBinding(Object bindingComponent, View root, View divider, TextView nameText) {
        super(bindingComponent, root, 0);
        this.divider = divider;
        this.nameText = nameText;
    }

    /** The row's option, the layout's item variable. */
    public void setItem(VehicleTypeOption item) {
        setVariable(BR.item, item);
    }

    public abstract void setNightMode(boolean nightMode);

    public abstract void setStrings(LocalizationManager strings);

    public abstract void setIndex(int index);

    public abstract void setEventHandler(AppUtils handler);
}
