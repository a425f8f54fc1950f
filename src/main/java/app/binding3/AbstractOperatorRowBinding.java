package app.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.util.AppUtils;
import localization.LocalizationManager;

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

}
