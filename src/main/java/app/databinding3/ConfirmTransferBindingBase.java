/*
 * Abstract binding base for a transfer confirmation layout. It holds the variable fields that a
 * subclass fills, plus sixteen views. The constructor copies fifteen of those views, all but
 * confirmButton, into both a generic field and a named alias, so either name reaches the same
 * instance. Subclasses implement the eight abstract setters and bind the views.
 */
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

public abstract class ConfirmTransferBindingBase
  extends ViewDataBinding
{
  /**
   * Variable slots written by subclass setters. They start null, and nothing in this class reads
   * them.
   */
  public LocalizationManager stringResolver;
  public TransferListener sourceAccount;
  public String amountText;
  public String descriptionText;
  public String fromAccount;
  public String formatterLabel;
  public BankAccount accountInfo;
  public AppUtils formatter;
  /**
   * Final view references, set once in the constructor. The generic names here and the aliases
   * further down point at the same objects.
   */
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
  /**
   * The names this layout's binding reads the views above under.
   */
  public final ConstraintLayout rootLayout;
  public final AppCompatImageView bankLogoImage, actionIcon;
  public final LinearLayout descriptionLayout;
  public final TextView accountNumberText, amountValueText, bankNameText, amountLabelText, descriptionValueText;
  public final TextView descriptionHintText, fromAccountLabelText, fromAccountValueText, tanNumberLabelText;
  public final TextView whenValueText, whenHintText;
  
  /**
   * The order of the arguments fixes which alias each view gets. For example, the sixth view,
   * headerText, is also accountNumberText.
   */
  public ConfirmTransferBindingBase(Object bindingComponent, View view, ConstraintLayout root, Button confirmButton,
      AppCompatImageView imageType1, AppCompatImageView imageType2, LinearLayout linearLayout, TextView headerText,
      TextView chargeText, TextView detailText, TextView valueText, TextView totalText, TextView typeText,
      TextView nameText, TextView parameterText, TextView numberText, TextView referenceText, TextView noteText)
  {
    // Registers zero local observable fields with ViewDataBinding.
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
    // The aliases repeat the references above; for example, imageType2 and actionIcon are the same
    // view.
    this.rootLayout = root;
    this.bankLogoImage = imageType1;
    this.actionIcon = imageType2;
    this.descriptionLayout = linearLayout;
    this.accountNumberText = headerText;
    this.amountValueText = chargeText;
    this.bankNameText = detailText;
    this.amountLabelText = valueText;
    this.descriptionValueText = totalText;
    this.descriptionHintText = typeText;
    this.fromAccountLabelText = nameText;
    this.fromAccountValueText = parameterText;
    this.tanNumberLabelText = numberText;
    this.whenValueText = referenceText;
    this.whenHintText = noteText;
  }
  
  /**
   * Several parameter names differ from their setter names; for example, setFormatterLabel takes a
   * parameter called amount. Only the implementation decides which field is written.
   */
  public abstract void setFormatterLabel(String amount);
  
  public abstract void setAccountInfo(BankAccount account);
  
  public abstract void setDescriptionText(String currencyCode);
  
  public abstract void setStringResolver(LocalizationManager localizer);
  
  public abstract void setSourceAccount(TransferListener sourceAccount);
  
  public abstract void setFromAccount(String name);
  
  public abstract void setAmountText(String total);
  
  public abstract void setFormatter(AppUtils formatter);
}
