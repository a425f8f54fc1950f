/*
 * Holds the views of a form and the handler and localization variables that fill it. The form has
 * a submit button, an icon, two text inputs each wrapped in a text-input layout, and a footer
 * text. The views are fixed at construction, while the variables are assigned through the abstract
 * setters that a generated subclass implements.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.biller2.AddBillerFragment;
import app.biller2.AddBillerViewModel;
import com.google.android.material.textfield.TextInputLayout;
import com.utilities.widget.MyEditText;
import localization.LocalizationManager;

public abstract class AddAccountBinding extends ViewDataBinding {

    public final Button submitButton;

    public final AppCompatImageView icon;

    public final MyEditText firstInput;

    public final MyEditText secondInput;

    public final TextInputLayout firstLayout;

    public final TextInputLayout secondLayout;

    public final AppCompatTextView footerText;

    public AddBillerFragment firstHandler;

    public AddBillerViewModel secondHandler;

    public LocalizationManager strings;

    public AddAccountBinding(Object bindingComponent, View root, Button submitButton, MyEditText firstInput, MyEditText secondInput, AppCompatImageView icon, TextInputLayout layout_first, TextInputLayout layout_second, AppCompatTextView footerText) {
        // The 2 is ViewDataBinding's count of local observable fields that this binding can
        // register for change callbacks.
        super(bindingComponent, root, 2);
        this.submitButton = submitButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.icon = icon;
        this.firstLayout = layout_first;
        this.secondLayout = layout_second;
        this.footerText = footerText;
    }

    /**
     * These setters, together with setLoading, are the only way a caller feeds values into the
     * form; there is no setter for the view fields.
     */
    public abstract void setFieldHandler(AddBillerFragment fieldHandler);

    public abstract void setSecondFieldHandler(AddBillerViewModel fieldHandler);

    public abstract void setLoading(boolean loading);

    public abstract void setStrings(LocalizationManager strings);
}
