/*
 * Holds the view references and bound variables for the accept-terms screen as an abstract
 * data-binding class. A concrete subclass locates the views and passes them to the constructor,
 * which keeps them in final public fields. Screen code then supplies a localization source, an
 * accepted flag and objects typed LinkBankAccountFragment and LinkBankAccountViewModel through the
 * four abstract setters, whose bodies live in the subclass.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.utilities.widget.MyEditText;

import utilitiesbinding.ToolbarBinding;
import app.observer.LinkBankAccountViewModel;
import app.observer.LinkBankAccountFragment;
import localization.LocalizationManager;

/**
 * Base binding for accept-terms-screen.
 */
public abstract class BaseAcceptTermsBinding extends ViewDataBinding {

    public final Button submitButton;
    public final AppCompatCheckBox termsCheckBox;
    public final MyEditText pinInput;
    public final AppCompatImageView helpIcon;
    public final LinearLayout contentLayout;
    public final TextInputLayout inputLayout;
    public final ToolbarBinding toolbar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView descriptionText;
    public final TextView errorText;
    /**
     * The bound variables are mutable and stay null (or false for isAccepted) until something
     * assigns them.
     */
    public LocalizationManager strings;
    public LinkBankAccountFragment viewModel;
    public boolean isAccepted;
    public LinkBankAccountViewModel presenter;

    public BaseAcceptTermsBinding(Object bindingComponent, View root, Button submitButton, AppCompatCheckBox termsCheckBox, MyEditText pinInput, AppCompatImageView helpIcon, LinearLayout contentLayout, TextInputLayout inputLayout, ToolbarBinding toolbar, TextView titleText, TextView subtitleText, TextView hintText, TextView errorText) {
        // The 3 sizes ViewDataBinding's table of observable local fields, so a subclass can track
        // at most three observed objects.
        super(bindingComponent, root, 3);
        this.submitButton = submitButton;
        this.termsCheckBox = termsCheckBox;
        this.pinInput = pinInput;
        this.helpIcon = helpIcon;
        this.contentLayout = contentLayout;
        this.inputLayout = inputLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        // The parameter named hintText is stored in descriptionText, so callers must pass that
        // view in the hintText position.
        this.descriptionText = hintText;
        this.errorText = errorText;
    }

    public abstract void setStrings(LocalizationManager strings);

    public abstract void setAccepted(boolean accepted);

    public abstract void setViewModel(LinkBankAccountFragment viewModel);

    public abstract void setPresenter(LinkBankAccountViewModel presenter);
}
