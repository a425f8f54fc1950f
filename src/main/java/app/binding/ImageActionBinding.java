/*
 * Declares a layout with an action button, an icon and two texts, bound to a LocalizationManager
 * and an enabled flag that concrete subclasses set through the abstract setters. The super call
 * passes zero observed fields, so this level sets up no field-change tracking.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import localization.LocalizationManager;

public abstract class ImageActionBinding extends ViewDataBinding {

    /**
     * enabledFlag and viewModel are mutable public fields, while the four views are fixed at
     * construction.
     */
    public boolean enabledFlag;
    public LocalizationManager viewModel;
    public final Button actionButton;
    public final AppCompatImageView iconView;
    public final TextView titleText;
    public final TextView subtitleText;

    public ImageActionBinding(Object component,
                              View view,
                              Button actionButton,
                              AppCompatImageView iconView,
                              TextView titleText,
                              TextView subtitleText) {
        super(component, view, 0);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(LocalizationManager viewModel);

    public abstract void setEnabledFlag(boolean enabledFlag);
}
