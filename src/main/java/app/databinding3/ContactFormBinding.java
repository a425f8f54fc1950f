/*
 * Declares the view handles and bound variables of a contact form with name, email and message
 * inputs, send and call buttons, an icon and an included toolbar binding. The base class is told
 * to watch one local field, which the subclass uses for the included toolbar; the four abstract
 * setters each store a variable and schedule a rebind in the subclass.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.utilities.widget.MyEditText;

import app.contact.GetInTouchFragment;
import app.contact.GetInTouchController;
import utilitiesbinding.ToolbarBinding;
import localization.LocalizationManager;

public abstract class ContactFormBinding extends ViewDataBinding {

    // Data Binding Fields
    public final ToolbarBinding toolbar;
    public final TextInputLayout emailLayout;
    public final MyEditText emailInput;
    public final TextView phoneNumberText;
    public final TextInputLayout nameLayout;
    public final MyEditText nameInput;
    public final RelativeLayout contentLayout;
    public final TextInputLayout messageLayout;
    public final MyEditText messageInput;
    public final Button btnSend;
    public final AppCompatImageView icon;
    public final Button btnCall;

    public ContactFormBinding(Object _bindingComponent, View _root, Button btnCall, Button btnSend, MyEditText emailInput, MyEditText nameInput, MyEditText messageInput, AppCompatImageView icon, RelativeLayout contentLayout, TextInputLayout emailLayout, TextInputLayout messageLayout, TextInputLayout nameLayout, ToolbarBinding toolbar, TextView phoneNumberText) {
        super(_bindingComponent, _root, 1);
        this.btnCall = btnCall;
        this.btnSend = btnSend;
        this.emailInput = emailInput;
        this.nameInput = nameInput;
        this.messageInput = messageInput;
        this.icon = icon;
        this.contentLayout = contentLayout;
        this.emailLayout = emailLayout;
        this.messageLayout = messageLayout;
        this.nameLayout = nameLayout;
        // The toolbar is a nested binding rather than a view; the subclass registers it as a
        // contained binding and runs its bindings after its own.
        this.toolbar = toolbar;
        this.phoneNumberText = phoneNumberText;
    }

    // Variables
    public LocalizationManager localization;
    public boolean iconActive;
    /**
     * Supplies the focus listener shared by the three inputs and, through its binding field, the
     * layouts whose errors the text watchers clear.
     */
    public GetInTouchController contactHelper;
    /**
     * Read only when a button is clicked; its saved number feeds the call button and its
     * controller drives send validation.
     */
    public GetInTouchFragment listener;

    public abstract void setLocalization(LocalizationManager localization);

    public abstract void setIconActive(boolean iconActive);

    public abstract void setContactHelper(GetInTouchController contactHelper);

    public abstract void setListener(GetInTouchFragment listener);
}
