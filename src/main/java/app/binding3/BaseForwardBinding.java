package app.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalneTor.domain.model.response.VehicleModelOption;
import com.melbevio.pop.BR;

import app.util.AppUtils;
import localization.LocalizationManager;

/**
 * Binding of one vehicle model row (adapter_model_type): the option's label and the divider below it, whose
 * colour follows night mode.
 */
public abstract class BaseForwardBinding extends ViewDataBinding {
    public final View viewDivider;
    public final TextView tvLabel;

    public VehicleModelOption model;
    public boolean enabled;

    protected BaseForwardBinding(Object bindingComponent, View root, View viewDivider, TextView tvLabel) {
        super(bindingComponent, root, 0);
        this.viewDivider = viewDivider;
        this.tvLabel = tvLabel;
    }

    /** The row's option, the layout's item variable. */
    public void setItem(VehicleModelOption item) {
        setVariable(BR.item, item);
    }

    public abstract void setDarkMode(boolean nightMode);

    public abstract void setViewModel(LocalizationManager strings);

    public abstract void setPosition(int index);

    public abstract void setItemHandler(AppUtils handler);
}
