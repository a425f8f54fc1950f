/*
 * Declares the view handles and bound variables of a form with name, email and code inputs, an
 * account list, a status text, a title and a submit button. The subclass passes in resolved views
 * and implements the eight abstract setters; six of the variables have public fields here, while
 * setDeviceHelper and setStatus take values with no field declared in this class. The trailing 0
 * in the base call means no observable local fields are watched.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.RequestMoneyItem;
import com.google.android.material.textfield.TextInputLayout;
import com.utilities.widget.MyEditText;

import app.currency.BankAccountAdapter;
import app.profile3.TaxPaymentFragment;
import app.profile3.TaxPaymentViewState;
import app.util.AppUtils;
import localization.LocalizationManager;

public abstract class DetailFormBinding extends ViewDataBinding {

    // Data Binding Fields
    public final TextView statusText;
    public final LinearLayout container;
    public final RecyclerView accountList;
    public final AppCompatTextView titleText;
    public final Button submitButton;
    public final TextInputLayout tanLayout;
    public final MyEditText emailInput;
    public final TextInputLayout lastNameLayout;
    public final MyEditText lastNameInput;
    public final TextInputLayout firstNameLayout;
    public final MyEditText firstNameInput;
    public final View divider;
    public final AppCompatEditText codeInput;

    /**
     * Parameter and field names differ: itemsList is stored as accountList and emailLayout as
     * tanLayout, so callers must pass views in this parameter order, not field order.
     */
    public DetailFormBinding(Object _bindingComponent, View _root, Button submitButton, AppCompatEditText codeInput, MyEditText firstNameInput, MyEditText lastNameInput, MyEditText emailInput, LinearLayout container, RecyclerView itemsList, TextInputLayout firstNameLayout, TextInputLayout lastNameLayout, TextInputLayout emailLayout, TextView statusText, AppCompatTextView titleText, View divider) {
        super(_bindingComponent, _root, 0);
        this.submitButton = submitButton;
        this.codeInput = codeInput;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.emailInput = emailInput;
        this.container = container;
        this.accountList = itemsList;
        this.firstNameLayout = firstNameLayout;
        this.lastNameLayout = lastNameLayout;
        this.tanLayout = emailLayout;
        this.statusText = statusText;
        this.titleText = titleText;
        this.divider = divider;
    }

    // Variables
    public Boolean isLoading;
    public TaxPaymentFragment profile;
    public LocalizationManager localization;
    public RequestMoneyItem accountResponse;
    public BankAccountAdapter accountInfo;
    public TaxPaymentViewState controller;

    public abstract void setLoading(Boolean isLoading);

    public abstract void setProfile(TaxPaymentFragment profile);

    public abstract void setDeviceHelper(AppUtils deviceHelper);

    public abstract void setStatus(BankAccount status);

    public abstract void setLocalization(LocalizationManager localization);

    public abstract void setAccountResponse(RequestMoneyItem accountResponse);

    public abstract void setAccountInfo(BankAccountAdapter accountInfo);

    public abstract void setController(TaxPaymentViewState controller);
}
