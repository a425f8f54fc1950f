package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.utilities.widget.MyEditText;

import localization.LocalizationManager;
import app.payment.AdhocPaymentFragment;
import app.util.AppUtils;

/**
 * Base for the amount entry form binding. It holds seventeen views and three bindable inputs, and
 * leaves the setters to subclasses.
 */
public abstract class AmountFormBaseBinding extends ViewDataBinding {

    @NonNull
    public final Button submitButton;
    @NonNull
    public final AppCompatEditText amountField;
    @NonNull
    public final MyEditText inputField;
    @NonNull
    public final AppCompatImageView clearIcon;
    @NonNull
    public final AppCompatTextView helperText;
    @NonNull
    public final LinearLayout leftContainer;
    @NonNull
    public final LinearLayout rightContainer;
    @NonNull
    public final RecyclerView suggestionList;
    @NonNull
    public final TextInputLayout amountLayout;
    @Bindable
    public LocalizationManager labels;
    /**
     * This is a boxed Boolean, so it can be null as well as true or false. setValid accepts null.
     */
    @Bindable
    public Boolean validFlag;
    @Bindable
    public AdhocPaymentFragment inputHandler;

    /**
     * Parameter order is the contract with subclasses. Several views share a type, so a swapped
     * argument compiles and runs but binds the wrong view.
     */
    public AmountFormBaseBinding(@NonNull Object bindingComponent, @NonNull View root, @NonNull Button submitButton, @NonNull AppCompatEditText amountField, @NonNull MyEditText inputField, @NonNull AppCompatImageView clearIcon, @NonNull AppCompatTextView helperText, @NonNull LinearLayout leftContainer, @NonNull LinearLayout rightContainer, @NonNull RecyclerView suggestionList, @NonNull TextInputLayout amountLayout, @NonNull TextView errorMessage, @NonNull AppCompatTextView formTitle, @NonNull TextView maxLimitLabel, @NonNull AppCompatTextView currencyLabel, @NonNull AppCompatTextView currencySymbol, @NonNull TextView warningMessage, @NonNull TextView amountLabel, @NonNull View divider) {
        super(bindingComponent, root, 0);
        this.submitButton = submitButton;
        this.amountField = amountField;
        this.inputField = inputField;
        this.clearIcon = clearIcon;
        this.helperText = helperText;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.suggestionList = suggestionList;
        this.amountLayout = amountLayout;
        this.errorMessage = errorMessage;
        this.formTitle = formTitle;
        this.maxLimitLabel = maxLimitLabel;
        this.currencyLabel = currencyLabel;
        this.currencySymbol = currencySymbol;
        this.warningMessage = warningMessage;
        this.amountLabel = amountLabel;
        this.divider = divider;
    }

    public abstract void setLabels(@Nullable LocalizationManager labels);

    public abstract void setValid(@Nullable Boolean valid);

    /**
     * setListener has no matching bindable field in this class.
     */
    public abstract void setActionHandler(@Nullable AppUtils listener);

    public abstract void setInputHandler(@Nullable AdhocPaymentFragment inputHandler);

    /**
     * These finals are declared after the methods, but the constructor above still assigns each of
     * them once, like the ones at the top.
     */
    @NonNull
    public final TextView errorMessage;
    @NonNull
    public final AppCompatTextView formTitle;
    @NonNull
    public final TextView maxLimitLabel;
    @NonNull
    public final AppCompatTextView currencyLabel;
    @NonNull
    public final AppCompatTextView currencySymbol;
    @NonNull
    public final TextView warningMessage;
    @NonNull
    public final TextView amountLabel;
    @NonNull
    public final View divider;
}
