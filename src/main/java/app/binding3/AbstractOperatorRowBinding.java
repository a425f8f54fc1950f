package app.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.util.AppUtils;
import localization.LocalizationManager;
import java.util.ArrayList;

/**
 * Base class for an operator list row with a text and a divider.
 */
public abstract class AbstractOperatorRowBinding extends ViewDataBinding {

    public AbstractOperatorRowBinding(Object _bindingComponent, View _root,
          View dividerView
        , TextView operatorTextView
        )
    {
        // Both views are stored once in final fields and never reassigned.
        super(_bindingComponent, _root, 0);
        this.dividerView = dividerView;
        this.operatorTextView = operatorTextView;
    }
    public abstract void setStrings(LocalizationManager strings);
    public abstract void setVisible(boolean visible);
    public abstract void setSelectedIndex(int selectedIndex);

    public abstract void setClickListener(AppUtils state);
    public final  View dividerView;
    public final  TextView operatorTextView;

    /**
     * The adapter's whole list, set on each row; no view of this row is bound to it, so it is only kept.
     */
    public ArrayList<String> items;

    public void setItems(ArrayList<String> items) {
        this.items = items;
    }
}
