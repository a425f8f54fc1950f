package app.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.util.AppUtils;
import localization.LocalizationManager;
import java.util.ArrayList;

/**
 * Keeps only the divider and operator text; the other values arrive through setters it does not
 * store.
 */
public abstract class AbstractOperatorStateBinding extends ViewDataBinding {

    public final View divider;

    public final TextView operatorText;

    public AbstractOperatorStateBinding(Object _bindingComponent, View _root, View divider, TextView operatorText) {
        super(_bindingComponent, _root, 0);
        this.divider = divider;
        this.operatorText = operatorText;
    }

    public abstract void setVisible(boolean visible);

    public abstract void setSelectedIndex(int selectedIndex);

    public abstract void setClickListener(AppUtils clickListener);

    public abstract void setStrings(LocalizationManager strings);

    /**
     * The adapter's whole list, set on each row; no view of this row is bound to it, so it is only kept.
     */
    public ArrayList<String> items;

    public void setItems(ArrayList<String> items) {
        this.items = items;
    }
}
