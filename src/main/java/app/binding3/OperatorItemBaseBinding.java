package app.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import localization.LocalizationManager;
import app.util.AppUtils;
import java.util.ArrayList;

/**
 * Shared holder for an operator row with a separator view and a label. Visible is the only bound
 * variable given a field here.
 */
public abstract class OperatorItemBaseBinding extends ViewDataBinding {

    public final View separator;
    public final TextView label;
    public boolean Visible;

    public OperatorItemBaseBinding(Object _bindingComponent, View _root
        , View separator, TextView label
    ) {
        super(_bindingComponent, _root, 0);
        this.separator = separator;
        this.label = label;
    }

    public abstract void setViewModel(LocalizationManager ViewModel);

    public abstract void setVisible(boolean Visible);

    public abstract void setStatus(int Status);

    public abstract void setFormatter(AppUtils Formatter);

    /**
     * The adapter's whole list, set on each row; no view of this row is bound to it, so it is only kept.
     */
    public ArrayList<String> items;

    public void setItems(ArrayList<String> items) {
        this.items = items;
    }
}
