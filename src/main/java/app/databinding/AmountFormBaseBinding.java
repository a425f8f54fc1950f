/*
 * Declares the view fields and bindable variables shared by amount-entry form bindings; a concrete
 * subclass supplies the setters and the rebinding. The constructor receives every view already
 * located in the inflated layout and stores each in a final field. It passes zero as the local
 * field count, so no observable fields are tracked at this level. Two views are exposed under two
 * names each: the amount container doubles as inputUnderline and the amount input doubles as
 * amountField, so code using either name reaches the same view object.
 */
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

public abstract class AmountFormBaseBinding extends ViewDataBinding {

    @NonNull
    public final Button submitButton;
    @NonNull
    public final AppCompatEditText amountInput;
    @NonNull
    public final MyEditText descriptionInput;
    @NonNull
    public final AppCompatImageView logoImage;
    @NonNull
    public final AppCompatTextView accountSection;
    @NonNull
    public final LinearLayout detailsLayout;
    @NonNull
    public final LinearLayout goalLabel;
    @NonNull
    public final RecyclerView accountsList;
    @NonNull
    public final TextInputLayout tilDescription;
    /**
     * Bindable variables that start as null; the abstract setters below are the entry points
     * through which a subclass receives new values.
     */
    @Bindable
    public LocalizationManager labels;
    @Bindable
    public Boolean validFlag;
    @Bindable
    public AdhocPaymentFragment inputHandler;

    /**
     * The parameter order differs from the field declaration order, so a subclass must pass views
     * in exactly this order; each parameter lands in the field of the same name.
     */
    public AmountFormBaseBinding(@NonNull Object bindingComponent, @NonNull View root, @NonNull Button submitButton, @NonNull AppCompatEditText amountInput, @NonNull MyEditText descriptionInput, @NonNull AppCompatImageView logoImage, @NonNull AppCompatTextView accountSection, @NonNull LinearLayout detailsLayout, @NonNull LinearLayout goalLabel, @NonNull RecyclerView accountsList, @NonNull TextInputLayout tilDescription, @NonNull TextView accountLabel, @NonNull AppCompatTextView tvCurrency, @NonNull TextView descriptionLabel, @NonNull AppCompatTextView errorText, @NonNull AppCompatTextView goalNameText, @NonNull TextView amountLabel, @NonNull TextView goalNameValue, @NonNull View amountContainer) {
        super(bindingComponent, root, 0);
        this.submitButton = submitButton;
        this.amountInput = amountInput;
        this.descriptionInput = descriptionInput;
        this.logoImage = logoImage;
        this.accountSection = accountSection;
        this.detailsLayout = detailsLayout;
        this.goalLabel = goalLabel;
        this.accountsList = accountsList;
        this.tilDescription = tilDescription;
        this.accountLabel = accountLabel;
        this.tvCurrency = tvCurrency;
        this.descriptionLabel = descriptionLabel;
        this.errorText = errorText;
        this.goalNameText = goalNameText;
        this.amountLabel = amountLabel;
        this.goalNameValue = goalNameValue;
        this.amountContainer = amountContainer;
        // Alias assignments: inputUnderline and amountContainer hold the same View, and
        // amountField and amountInput hold the same edit text, so a property set through one name
        // is visible through the other.
        this.inputUnderline = amountContainer;
        this.amountField = amountInput;
    }

    /**
     * These setters have no body here; the subclass decides which bindable field each one writes
     * and which view updates follow.
     */
    public abstract void setLabels(@Nullable LocalizationManager labels);

    public abstract void setValid(@Nullable Boolean valid);

    public abstract void setActionHandler(@Nullable AppUtils listener);

    public abstract void setInputHandler(@Nullable AdhocPaymentFragment inputHandler);

    @NonNull
    public final TextView accountLabel;
    @NonNull
    public final AppCompatTextView tvCurrency;
    @NonNull
    public final TextView descriptionLabel;
    @NonNull
    public final AppCompatTextView errorText;
    @NonNull
    public final AppCompatTextView goalNameText;
    @NonNull
    public final TextView amountLabel;
    @NonNull
    public final TextView goalNameValue;
    @NonNull
    public final View amountContainer;
    /** The name the amount field's focus listener reads the divider under. */
    @NonNull
    public final View inputUnderline;
    @NonNull
    public final AppCompatEditText amountField;
}
