/*
 * Declares the views and variables of a screen with a confirm button, a heading, body text and an
 * included toolbar. Concrete subclasses implement the four setters and refreshView and do the
 * actual binding. The super call passes a local field count of one, which sizes the array of
 * observed fields the base class keeps. The views are fixed at construction, while viewModel and
 * presenter remain mutable public fields.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import utilitiesbinding.ToolbarBinding;
import biometric.EnableFingerprintFragment;
import localization.LocalizationManager;

public abstract class ConfirmBinding extends ViewDataBinding {

    public LocalizationManager viewModel;
    public EnableFingerprintFragment presenter;
    public final Button confirmButton;
    public final AppCompatTextView headingText;
    public final TextView bodyText;
    public final ToolbarBinding toolbarBinding;

    public ConfirmBinding(Object component,
                          View view,
                          Button confirmButton,
                          ToolbarBinding toolbarBinding,
                          AppCompatTextView headingText,
                          TextView bodyText) {
        super(component, view, 1);
        this.confirmButton = confirmButton;
        this.toolbarBinding = toolbarBinding;
        this.headingText = headingText;
        this.bodyText = bodyText;
    }

    public abstract void setViewModel(LocalizationManager viewModel);

    public abstract void setEnabledFlag(boolean enabledFlag);

    public abstract void setPresenter(EnableFingerprintFragment presenter);

    public abstract void refreshView();
}
