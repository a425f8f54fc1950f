/*
 * Holds the typed view references and variable fields for the bill payment form. Each field has
 * its own view, alongside the values the form is drawn from: the enabled flag, the account
 * adapter, the entered amount, the payee, the strings and the presenter. A concrete subclass
 * passes the views to the constructor and implements the abstract setters, which store a value and
 * schedule a rebind. Views are final and fixed at construction, while the m-prefixed variables are
 * public, mutable and read whenever bindings run.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.accounts.ui.CustomerAccountAdapter;
import app.billpay2.BillPayFragment;
import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.PayeeInfo;
import com.google.android.material.textfield.TextInputLayout;
import com.utilities.widget.MyEditText;
import localization.LocalizationManager;
import app.util.AppUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class BillPaymentBaseBinding extends ViewDataBinding {
    public final Button submitButton;
    public final AppCompatEditText amountInput;
    public final MyEditText noteInput;
    public final CircleImageView avatar;
    public final LinearLayout container;
    public final RecyclerView accountList;
    public final TextInputLayout amountLayout;
    public final TextView chooseAccountLabel;
    public final AppCompatTextView errorText;
    public final TextView initialsText;
    public final TextView accountNumberText;
    public final TextView billerNameText;
    public final TextView payingToLabel;
    public final View divider;
    /**
     * Variable fields written by the subclass setters; each stays null until its setter runs, and
     * mPresenter is read only when the submit button is clicked.
     */
    public Boolean mEnabled;
    public CustomerAccountAdapter mAccountAdapter;
    public String mAmount;
    public AppUtils mViewModel;
    public PayeeInfo mBiller;
    public LocalizationManager mStrings;
    public BillPayFragment mPresenter;

    /**
     * Receives views already located in the inflated layout. The 0 passed to ViewDataBinding is
     * the number of observable fields this binding listens to, so changes inside the bound objects
     * are never observed and only setter calls lead to a rebind.
     */
    public BillPaymentBaseBinding(Object _bindingComponent, View _root,
                                     Button submitButton, AppCompatEditText amountInput, MyEditText noteInput, CircleImageView avatar, LinearLayout container, RecyclerView accountList, TextInputLayout amountLayout, TextView chooseAccountLabel, AppCompatTextView errorText,
                                     TextView initialsText, TextView accountNumberText, TextView billerNameText, TextView payingToLabel, View divider) {
        super(_bindingComponent, _root, 0);
        this.submitButton = submitButton;
        this.amountInput = amountInput;
        this.noteInput = noteInput;
        this.avatar = avatar;
        this.container = container;
        this.accountList = accountList;
        this.amountLayout = amountLayout;
        this.chooseAccountLabel = chooseAccountLabel;
        this.errorText = errorText;
        this.initialsText = initialsText;
        this.accountNumberText = accountNumberText;
        this.billerNameText = billerNameText;
        this.payingToLabel = payingToLabel;
        this.divider = divider;
    }

    /**
     * One setter per layout variable, all accepting null; the subclass stores the argument, sets
     * its own dirty bit and requests a rebind.
     */
    public abstract void setEnabled(@androidx.annotation.Nullable Boolean enabled);
    public abstract void setAccountAdapter(@androidx.annotation.Nullable CustomerAccountAdapter accountAdapter);
    /**
     * There is no field for a BankAccount in this class, so whatever the subclass does with it is
     * not kept here.
     */
    public abstract void setDetails(@androidx.annotation.Nullable BankAccount details);
    public abstract void setAmount(@androidx.annotation.Nullable String amount);
    public abstract void setViewModel(@androidx.annotation.Nullable AppUtils viewModel);
    public abstract void setBiller(@androidx.annotation.Nullable PayeeInfo biller);
    public abstract void setStrings(@androidx.annotation.Nullable LocalizationManager strings);
    public abstract void setPresenter(@androidx.annotation.Nullable BillPayFragment presenter);
}
