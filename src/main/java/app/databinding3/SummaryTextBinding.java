/*
 * Declares an abstract binding holder for three text views, plus a localizer and a flag whose
 * setters a concrete binding implements.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import localization.LocalizationManager;

public abstract class SummaryTextBinding extends ViewDataBinding {

    public final TextView cancelButton;
    public final TextView deregisterButton;
    public final TextView hintText;

    public SummaryTextBinding(Object _bindingComponent, View _root
         , TextView LabelText
         , TextView ValueText
         , TextView HintText
         ) {
        // No observable fields. The views passed as LabelText, ValueText and HintText become
        // cancelButton, deregisterButton and hintText, in that order.
        super(_bindingComponent, _root, 0);
        this.cancelButton = LabelText;
        this.deregisterButton = ValueText;
        this.hintText = HintText;
    }

    public LocalizationManager localizer;
    public boolean enabledFlag;
    public abstract void setLocalizer(LocalizationManager Localizer);

    public abstract void setEnabledFlag(boolean EnabledFlag);
}
