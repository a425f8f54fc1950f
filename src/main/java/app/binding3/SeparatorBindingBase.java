package app.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import localization.LocalizationManager;
import app.util.AppUtils;
import java.util.ArrayList;

/**
 * Holds a separator view and a text view. A subclass binds view model, dark mode, count and
 * handler through the setters below.
 */
public abstract class SeparatorBindingBase extends ViewDataBinding {

    public final View separator;
    public final TextView tvText;

    public SeparatorBindingBase(Object bindingComponent, View root, View separator, TextView tvText) {
        super(bindingComponent, root, 0);
        this.separator = separator;
        this.tvText = tvText;
    }

    public abstract void setViewModel(LocalizationManager viewModel);

    public abstract void setDarkMode(boolean darkMode);

    public abstract void setCount(int count);

    public abstract void setItemHandler(AppUtils itemHandler);

    /**
     * The adapter's whole list, set on each row; no view of this row is bound to it, so it is only kept.
     */
    public ArrayList<String> types;

    public void setTypes(ArrayList<String> types) {
        this.types = types;
    }
}
