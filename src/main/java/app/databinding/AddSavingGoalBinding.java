/*
 * Declares the view references and bound variables for a savings-goal entry form: a submit button,
 * amount and description inputs, an account list, labels and a footer. A subclass passes the
 * inflated views up through the constructor, which stores each one in a final field. The subclass
 * also implements the abstract setters, which fill the non-final variable fields and request a
 * rebind. The variables checked, strings and accountSelector stay null until their setters run.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.FundWithdrawalFragment;
import app.util.AppUtils;
import com.google.android.material.textfield.TextInputLayout;
import com.utilities.widget.MyEditText;
import localization.LocalizationManager;

public abstract class AddSavingGoalBinding extends ViewDataBinding {

    public final Button submitButton;
    public final AppCompatEditText amountInput;
    public final MyEditText descriptionInput;
    public final TextView accountLabel;
    public final AppCompatTextView currencyLabel;
    public final AppCompatTextView errorText;
    public final AppCompatTextView amountSaveLabel;
    public final LinearLayout container;
    public final View footer;
    public final RecyclerView accountList;
    public final TextInputLayout amountLayout;
    /**
     * These variable fields are not final: the subclass setters assign them after construction, so
     * any reader must allow for null.
     */
    public FundWithdrawalFragment accountSelector;
    public Boolean checked;
    public LocalizationManager strings;

    public AddSavingGoalBinding(Object bindingComponent, View root,
                                Button submitButton,
                                AppCompatEditText amountInput,
                                MyEditText descriptionInput,
                                LinearLayout container,
                                RecyclerView accountList,
                                TextInputLayout amountLayout,
                                TextView accountLabel,
                                AppCompatTextView currencyLabel,
                                AppCompatTextView errorText,
                                AppCompatTextView amountSaveLabel,
                                View footer) {
        // The trailing 0 tells ViewDataBinding that no observable fields are tracked, so a
        // variable change reaches the views only through a setter's rebind request.
        super(bindingComponent, root, 0);
        this.submitButton = submitButton;
        this.amountInput = amountInput;
        this.descriptionInput = descriptionInput;
        this.container = container;
        this.accountList = accountList;
        this.amountLayout = amountLayout;
        this.accountLabel = accountLabel;
        this.currencyLabel = currencyLabel;
        this.errorText = errorText;
        this.amountSaveLabel = amountSaveLabel;
        this.footer = footer;
    }

    /**
     * The Boolean is nullable; the subclass unboxes null as false when it chooses colours and
     * backgrounds.
     */
    public abstract void setChecked(@Nullable Boolean var);

    public abstract void setStrings(@Nullable LocalizationManager var);

    public abstract void setAmountFormatter(@Nullable AppUtils var);

    /**
     * A binding method to set the account selector
     *
     * @param var A {@link FundWithdrawalFragment} account selector callback
     */

    public abstract void setAccountSelector(@Nullable FundWithdrawalFragment var);
}
