package app.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.util.AppUtils;
import localization.LocalizationManager;
import java.util.ArrayList;

/**
 * Base for a label layout with a divider view. Subclasses bind the flag.
 */
public abstract class AbstractDividerTextBinding extends ViewDataBinding {

    public final View divider;

    public boolean flag;

    public final TextView labelView;

    public AbstractDividerTextBinding(Object bindingComponent, View root, View divider, TextView labelView) {
        super(bindingComponent, root, 0);
        this.divider = divider;
        this.labelView = labelView;
    }

    public abstract void setStrings(LocalizationManager stringsModel);

    /**
     * The flag is exposed to subclasses through the public field above.
     */
    public abstract void setFlag(boolean showDivider);

    public abstract void setIndex(int index);

    public abstract void setActionHandler(AppUtils clickHandler);

    /**
     * The adapter's whole list, set on each row; no view of this row is bound to it, so it is only kept.
     */
    public ArrayList<String> items;

    public void setItems(ArrayList<String> items) {
        this.items = items;
    }
}
