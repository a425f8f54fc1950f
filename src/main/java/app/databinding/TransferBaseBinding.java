/*
 * Declares the views and bindable variables of a confirmation layout whose rebinding a subclass
 * such as SmartDepositBinding supplies. The constructor stores fifteen views in final fields and
 * then exposes four of them under second names, so code using either name reaches the same view.
 * Zero is passed as the local field count, so no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalneTor.domain.model.response.BankAccount;

import localization.LocalizationManager;
import app.rulebased.RuleBasedSavingPaymentConfirmBottomSheet;
import app.util.AppUtils;

public abstract class TransferBaseBinding extends ViewDataBinding {

    public final Button confirmButton;
    public final AppCompatImageView editIcon;
    public final AppCompatImageView bankLogo;
    public final AppCompatTextView bankName;
    public final AppCompatTextView bankAccount;
    public final TextView description;
    public final TextView commentLabel;
    public final TextView descriptionSubLabel;
    public final TextView destinationBankLabel;
    public final TextView destinationAccountLabel;
    public final TextView transferAmountLabel;
    public final TextView destinationBankAccountLabel;
    public final TextView customerAccountLabel;
    public final TextView modeLabel;
    public final TextView title;
    /** The names the rule-based saving confirmation sheet reads the views above under. */
    public final TextView titleText, descriptionText, noteLabel, noteText;
    /**
     * In SmartDepositBinding each of these is written by its setter, which also marks the matching
     * dirty bit and requests a rebind.
     */
    @Bindable
    public BankAccount transferData;
    @Bindable
    @Nullable
    public LocalizationManager labels;
    @Bindable
    @Nullable
    public AppUtils actionHandler;
    @Bindable
    @Nullable
    public RuleBasedSavingPaymentConfirmBottomSheet clickHandler;

    /**
     * Views arrive in this parameter order and each lands in the field of the same name; a
     * subclass passing them in another order would bind the wrong views.
     */
    public TransferBaseBinding(@NonNull Object bindingComponent, @NonNull View root, @NonNull Button confirmButton, @NonNull AppCompatImageView editIcon, @NonNull AppCompatImageView bankLogo, @NonNull AppCompatTextView bankName, @NonNull AppCompatTextView bankAccount, @NonNull TextView description, @NonNull TextView commentLabel, @NonNull TextView descriptionSubLabel, @NonNull TextView destinationBankLabel, @NonNull TextView destinationAccountLabel, @NonNull TextView transferAmountLabel, @NonNull TextView destinationBankAccountLabel, @NonNull TextView customerAccountLabel, @NonNull TextView modeLabel, @NonNull TextView title) {
        super(bindingComponent, root, 0);
        this.confirmButton = confirmButton;
        this.editIcon = editIcon;
        this.bankLogo = bankLogo;
        this.bankName = bankName;
        this.bankAccount = bankAccount;
        this.description = description;
        this.commentLabel = commentLabel;
        this.descriptionSubLabel = descriptionSubLabel;
        this.destinationBankLabel = destinationBankLabel;
        this.destinationAccountLabel = destinationAccountLabel;
        this.transferAmountLabel = transferAmountLabel;
        this.destinationBankAccountLabel = destinationBankAccountLabel;
        this.customerAccountLabel = customerAccountLabel;
        this.modeLabel = modeLabel;
        this.title = title;
        // Aliases: titleText is title, descriptionText is description, noteLabel is
        // destinationBankLabel and noteText is descriptionSubLabel, so a text change through one
        // name shows through the other.
        this.titleText = title;
        this.descriptionText = description;
        this.noteLabel = destinationBankLabel;
        this.noteText = descriptionSubLabel;
    }

    /**
     * In SmartDepositBinding these setters mark bits 2, 8, 4 and 1 respectively, and only the
     * first three lead to view updates.
     */
    public abstract void setTransferData(@Nullable BankAccount transferData);

    public abstract void setLabels(LocalizationManager labels);

    public abstract void setActionHandler(@Nullable AppUtils listener);

    public abstract void setClickHandler(@Nullable RuleBasedSavingPaymentConfirmBottomSheet clickHandler);
}
