/*
 * Declares the view fields and bindable variables for the deregistration dialog layout: a header,
 * a list of reasons, a free-text input and a submit button. The concrete setters assign the public
 * variable fields and schedule a rebind.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.profile.DeRegistrationDialogFragment;
import app.profile.DeregisterModel;
import localization.LocalizationManager;

public abstract class DeregisterFragmentBinding extends ViewDataBinding {

    public final Button buttonSubmit;
    public final AppCompatEditText inputText;
    public final RecyclerView recyclerView;
    public final TextView textHeader;
    public boolean loading;
    public LocalizationManager localization;
    public DeregisterModel model;
    public DeRegistrationDialogFragment listener;

    /**
     * Passes zero observable fields to the base binding, so only the explicit setters trigger view
     * updates.
     */
    public DeregisterFragmentBinding(Object bindingComponent, View view, Button buttonSubmit, AppCompatEditText inputText, RecyclerView recyclerView, TextView textHeader) {
        super(bindingComponent, view, 0);
        this.buttonSubmit = buttonSubmit;
        this.inputText = inputText;
        this.recyclerView = recyclerView;
        this.textHeader = textHeader;
    }

    public abstract void setModel(DeregisterModel model);

    public abstract void setLocalization(LocalizationManager localization);

    public abstract void setLoading(boolean loading);

    public abstract void setListener(DeRegistrationDialogFragment listener);
}
