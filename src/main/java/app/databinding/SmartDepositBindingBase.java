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
   * These start null, and isEditable false, until a setter assigns them.
   */
  public ConfirmWithdrawalSheet viewModel;

  public LocalizationManager strings;

  public AppUtils presenter;

  public InterestDetails accountModel;

  public String remarks;

  public String amountText;

  public String depositName;

  public boolean isEditable;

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
  }

  public abstract void setRemarks(String remarks);

  public abstract void setStrings(LocalizationManager strings);

  public abstract void setAmountText(String amountText);

  public abstract void setEditable(boolean isEditable);

  public abstract void setAccountModel(InterestDetails accountModel);

  public abstract void setAccountName(String depositName);

  public abstract void setPresenter(AppUtils presenter);

  public abstract void setViewModel(ConfirmWithdrawalSheet viewModel);
}
