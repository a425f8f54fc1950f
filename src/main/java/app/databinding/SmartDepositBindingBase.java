package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalneTor.domain.model.response.InterestDetails;
import com.google.android.material.textfield.TextInputLayout;
import com.utilities.widget.MyEditText;
import localization.LocalizationManager;
import app.payment.ConfirmWithdrawalSheet;
import app.util.AppUtils;

/**
 * Base for the smart deposit entry binding. It holds the views, fixed at construction, and the
 * variables its setters store.
 */
public abstract class SmartDepositBindingBase extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final MyEditText amountField;

  @NonNull
  public final MyEditText remarksField;

  @NonNull
  public final AppCompatImageView bankLogoView;

  @NonNull
  public final RelativeLayout customerBankLayout;

  @NonNull
  public final RecyclerView accountRecycler;

  @NonNull
  public final TextInputLayout amountInputLayout;

  @NonNull
  public final TextInputLayout remarksInputLayout;

  @NonNull
  public final TextView accountTitle;

  @NonNull
  public final TextView reasonLabel;

  @NonNull
  public final TextView cashOutSavingLabel;

  @NonNull
  public final TextView totalAmountLabel;

  @NonNull
  public final TextView depositNameTitle;

  @NonNull
  public final TextView durationLabel;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView transferringToLabel;

  @NonNull
  public final TextView smartGoalsLabel;

  @NonNull
  public final TextView amountValue;

  @NonNull
  public final TextView monthlyLabel;

  @NonNull
  public final TextView savedAmountLabel;

  /**
   * These start null, and isEditable false, until a setter assigns them.
   */
  public ConfirmWithdrawalSheet viewModel;

  public LocalizationManager labels;

  public AppUtils presenter;

  public InterestDetails accountDetails;

  public String remarks;

  public String amountText;

  public String accountName;

  public boolean isAmountValid;

  /**
   * Views are assigned in parameter order, and many share a type: TextView, MyEditText or
   * TextInputLayout. Swapping two of the same type, such as amountInput and remarksInput, compiles
   * yet binds the wrong view.
   */
  public SmartDepositBindingBase(Object _bindingComponent, View _root,
      Button actionButton, MyEditText amountInput, MyEditText remarksInput,
      AppCompatImageView bankLogoView, RelativeLayout customerBankMainLayout,
      RecyclerView depositsList, TextInputLayout amountInputLayout,
      TextInputLayout remarksInputLayout, TextView accountNumberText, TextView bankNameText,
      TextView remarksLabel, TextView customDepositTitle, TextView depositNameTitle,
      TextView depositNameValue, TextView descriptionText, TextView transferringToLabel,
      TextView amountHint, TextView amountValue, TextView currencySymbol, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.confirmButton = actionButton;
    this.amountField = amountInput;
    this.remarksField = remarksInput;
    this.bankLogoView = bankLogoView;
    this.customerBankLayout = customerBankMainLayout;
    this.accountRecycler = depositsList;
    this.amountInputLayout = amountInputLayout;
    this.remarksInputLayout = remarksInputLayout;
    this.accountTitle = accountNumberText;
    this.reasonLabel = bankNameText;
    this.cashOutSavingLabel = remarksLabel;
    this.totalAmountLabel = customDepositTitle;
    this.depositNameTitle = depositNameTitle;
    this.durationLabel = depositNameValue;
    this.descriptionText = descriptionText;
    this.transferringToLabel = transferringToLabel;
    this.smartGoalsLabel = amountHint;
    this.amountValue = amountValue;
    this.monthlyLabel = currencySymbol;
    this.savedAmountLabel = titleText;
  }

  public abstract void setRemarks(String remarks);

  public abstract void setStrings(LocalizationManager strings);

  public abstract void setAmountText(String amountText);

  public abstract void setAmountValid(boolean isEditable);

  public abstract void setAccountDetails(InterestDetails accountModel);

  public abstract void setAccountName(String depositName);

  public abstract void setAppUtils(AppUtils presenter);

  public abstract void setViewModel(ConfirmWithdrawalSheet viewModel);
}
