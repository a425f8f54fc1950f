package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import transfer.TransferListener;
import app.util.AppUtils;
import com.dalneTor.domain.model.response.BankAccount;
import localization.LocalizationManager;

/**
 * Base for a transfer confirmation layout. It holds the bound values as public fields and the
 * views, which are final and fixed at construction. Amount and total are held as strings, so no
 * formatting happens in this class.
 */
public abstract class ConfirmTransferBindingBase
  extends ViewDataBinding
{
  public LocalizationManager localizer;
  public TransferListener sourceAccount;
  public String amountText;
  public String currencyCode;
  public String accountName;
  public String totalAmount;
  public BankAccount account;
  public AppUtils formatter;
  public final ConstraintLayout root;
  public final Button confirmButton;
  public final AppCompatImageView imageType1;
  public final AppCompatImageView imageType2;
  public final LinearLayout linearLayout;
  public final TextView headerText;
  public final TextView chargeText;
  public final TextView detailText;
  public final TextView valueText;
  public final TextView totalText;
  public final TextView typeText;
  public final TextView nameText;
  public final TextView parameterText;
  public final TextView numberText;
  public final TextView referenceText;
  public final TextView noteText;
  
  public ConfirmTransferBindingBase(Object bindingComponent, View view, ConstraintLayout root, Button confirmButton,
      AppCompatImageView imageType1, AppCompatImageView imageType2, LinearLayout linearLayout, TextView headerText,
      TextView chargeText, TextView detailText, TextView valueText, TextView totalText, TextView typeText,
      TextView nameText, TextView parameterText, TextView numberText, TextView referenceText, TextView noteText)
  {
    // The 0 is the number of observable fields this binding tracks; it tracks none.
    super(bindingComponent, view, 0);
    this.root = root;
    this.confirmButton = confirmButton;
    this.imageType1 = imageType1;
    this.imageType2 = imageType2;
    this.linearLayout = linearLayout;
    this.headerText = headerText;
    this.chargeText = chargeText;
    this.detailText = detailText;
    this.valueText = valueText;
    this.totalText = totalText;
    this.typeText = typeText;
    this.nameText = nameText;
    this.parameterText = parameterText;
    this.numberText = numberText;
    this.referenceText = referenceText;
    this.noteText = noteText;
  }
  
  /**
   * Subclasses decide what each setter stores and which views it refreshes.
   */
  public abstract void setAmount(String amount);
  
  public abstract void setAccount(BankAccount account);
  
  public abstract void setCurrencyCode(String currencyCode);
  
  public abstract void setLocalizer(LocalizationManager localizer);
  
  public abstract void setSourceAccount(TransferListener sourceAccount);
  
  public abstract void setName(String name);
  
  public abstract void setTotal(String total);
  
  public abstract void setFormatter(AppUtils formatter);
}
