/*
 * Declares an abstract base for a form binding with amount and remarks inputs, a bank logo, a
 * list, a button and labels, all given by position in the constructor. Its public variable fields
 * have the types of the abstract setters a subclass implements. The constructor also stores
 * thirteen of the views in second fields under other names, so both names point at the same view
 * object.
 */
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

public abstract class SmartDepositBindingBase extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final MyEditText amountInput;

  @NonNull
  public final MyEditText remarksInput;

  @NonNull
  public final AppCompatImageView bankLogoView;

  @NonNull
  public final RelativeLayout customerBankMainLayout;

  @NonNull
  public final RecyclerView depositsList;

  @NonNull
  public final TextInputLayout amountInputLayout;

  @NonNull
  public final TextInputLayout remarksInputLayout;

  @NonNull
  public final TextView accountNumberText;

  @NonNull
  public final TextView bankNameText;

  @NonNull
  public final TextView remarksLabel;

  @NonNull
  public final TextView customDepositTitle;

  @NonNull
  public final TextView depositNameTitle;

  @NonNull
  public final TextView depositNameValue;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView transferringToLabel;

  @NonNull
  public final TextView amountHint;

  @NonNull
  public final TextView amountValue;

  @NonNull
  public final TextView currencySymbol;

  @NonNull
  public final TextView titleText;

  /**
   * The names the withdrawal confirmation sheet and its binding read the views above under.
   */
  public final Button confirmButton;
  /**
   * Each alias gets the same argument as its counterpart; for example, amountField is amountInput,
   * durationLabel is depositNameValue and savedAmountLabel is titleText. Text set through one name
   * therefore shows through the other. bankLogoView, both TextInputLayouts, depositNameTitle,
   * descriptionText, transferringToLabel and amountValue have no alias.
   */
  public final MyEditText amountField, remarksField;
  public final RelativeLayout customerBankLayout;
  public final RecyclerView accountRecycler;
  public final TextView accountTitle, reasonLabel, cashOutSavingLabel, totalAmountLabel, durationLabel, smartGoalsLabel;
  public final TextView monthlyLabel, savedAmountLabel;

  /**
   * viewModel, labels, presenter, accountDetails, remarks, amountText, accountName and
   * isAmountValid are not assigned in this class. Their types match setViewModel, setStrings,
   * setAppUtils, setAccountDetails, setRemarks, setAmountText, setAccountName and setAmountValid.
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
   * Views arrive by position, so a reordered call puts a view under the wrong field and under that
   * field's alias too.
   */
  public SmartDepositBindingBase(Object _bindingComponent, View _root,
      Button actionButton, MyEditText amountInput, MyEditText remarksInput,
      AppCompatImageView bankLogoView, RelativeLayout customerBankMainLayout,
      RecyclerView depositsList, TextInputLayout amountInputLayout,
      TextInputLayout remarksInputLayout, TextView accountNumberText, TextView bankNameText,
      TextView remarksLabel, TextView customDepositTitle, TextView depositNameTitle,
      TextView depositNameValue, TextView descriptionText, TextView transferringToLabel,
      TextView amountHint, TextView amountValue, TextView currencySymbol, TextView titleText) {
    // The 0 tells ViewDataBinding that no observable local fields are tracked.
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.amountInput = amountInput;
    this.remarksInput = remarksInput;
    this.bankLogoView = bankLogoView;
    this.customerBankMainLayout = customerBankMainLayout;
    this.depositsList = depositsList;
    this.amountInputLayout = amountInputLayout;
    this.remarksInputLayout = remarksInputLayout;
    this.accountNumberText = accountNumberText;
    this.bankNameText = bankNameText;
    this.remarksLabel = remarksLabel;
    this.customDepositTitle = customDepositTitle;
    this.depositNameTitle = depositNameTitle;
    this.depositNameValue = depositNameValue;
    this.descriptionText = descriptionText;
    this.transferringToLabel = transferringToLabel;
    this.amountHint = amountHint;
    this.amountValue = amountValue;
    this.currencySymbol = currencySymbol;
    this.titleText = titleText;
    // Aliases are assigned from the same parameters as the primary fields, so each alias holds the
    // same reference and never a copy.
    this.confirmButton = actionButton;
    this.amountField = amountInput;
    this.remarksField = remarksInput;
    this.customerBankLayout = customerBankMainLayout;
    this.accountRecycler = depositsList;
    this.accountTitle = accountNumberText;
    this.reasonLabel = bankNameText;
    this.cashOutSavingLabel = remarksLabel;
    this.totalAmountLabel = customDepositTitle;
    this.durationLabel = depositNameValue;
    this.smartGoalsLabel = amountHint;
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
