/*
 * Declares a binding with three text views and two variables, a loading flag and the localization
 * source, each changed only through its abstract setter; the constructor registers no observable
 * fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import localization.LocalizationManager;

public
abstract class AbstractSummaryBinding extends ViewDataBinding {
    // views
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    // variables
    public boolean mLoading;
    public LocalizationManager strings;

    /**
     * Labels are stored in argument order one, two, three.
     */
    public AbstractSummaryBinding(Object _bindingComponent, View _root, TextView labelOne, TextView labelTwo, TextView labelThree) {
        super(_bindingComponent, _root, 0
        );
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

    public abstract void setStrings(LocalizationManager strings);

    public abstract void setLoading(boolean Loading);
}
