/*
 * Declares the binding base for a payment confirmation sheet. It holds the variables the layout
 * reads: merchant name and UPI id, the paying account, payee, two amounts with a label, amount
 * info, localized strings, a formatter and the fragment that handles clicks. It also keeps final
 * references to the sheet's views, which the subclass supplies in constructor order.
 * TransactionSheetBindingImpl implements the abstract setters: each one stores its value and
 * schedules a rebind.
 */
package app.scanpay.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.FundTransferDetails;
import com.dalneTor.domain.model.response.OfferResult;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util.AppUtils;
import localization.LocalizationManager;
import scanpay.ScanPayConfirmBSFragment;

public abstract class TransactionSheetBinding extends ViewDataBinding {
  public LocalizationManager stringResolver;
  /**
   * Receives the sheet's confirm and cancel clicks; the binding reads this field only when a click
   * arrives.
   */
  public ScanPayConfirmBSFragment paymentOption;
  public FundTransferDetails payee;
  public BankAccount account;
  public OfferResult amountInfo;
  public AppUtils amountFormatter;
  /**
   * Boxed so it may be null; the binding unboxes null as 0.0 before formatting.
   */
  public Double convertedAmount;
  public String convertedAmountLabel;
  public Double originalAmount;
  public String merchantName;
  /**
   * When this is empty or null, the binding hides merchantUpiText and payeeText.
   */
  public String merchantUpi;
  public final ConstraintLayout rootLayout;
  public final Button confirmButton;
  public final AppCompatImageView avatarIcon;
  public final AppCompatImageView secondaryIcon;
  public final CircleImageView avatarImage;
  public final TextView titleText;
  /**
   * The binding fills this with the lbl_amount string, not with an amount.
   */
  public final TextView amountText;
  public final TextView subtitleText;
  public final TextView convertedText;
  public final TextView merchantUpiText;
  /**
   * Shows the hnt_description string and is hidden together with the UPI text.
   */
  public final TextView payeeText;
  /**
   * Receives the line built from convertedAmountLabel and convertedAmount.
   */
  public final TextView originalAmountView;
  /**
   * Receives the line built from merchantName and originalAmount.
   */
  public final TextView convertedAmountView;
  public final TextView fromAccountLabel;
  public final TextView mobileLabelText;
  /**
   * Shows the payee's creditor name.
   */
  public final TextView amountLabelText;
  public final TextView descriptionText;
  /**
   * Passed, together with amountFieldLabel, to both bindRewardAmounts calls.
   */
  public final TextView payingToLabel;
  /**
   * Shows the lbl_paying_to string.
   */
  public final TextView fromLabelText;
  public final TextView upiLabelText;
  public final TextView amountFieldLabel;
  /**
   * Passed, along with the payee's initials, to the avatar image loader.
   */
  public final TextView initialsText;

  public TransactionSheetBinding(Object bindingComponent, View root, ConstraintLayout rootLayout,
      Button confirmButton, AppCompatImageView avatarIcon, AppCompatImageView secondaryIcon,
      CircleImageView avatarImage, TextView titleText, TextView amountText, TextView subtitleText,
      TextView convertedText, TextView merchantUpiText, TextView payeeText, TextView originalAmountView,
      TextView convertedAmountView, TextView fromAccountLabel, TextView mobileLabelText,
      TextView amountLabelText, TextView descriptionText, TextView payingToLabel, TextView fromLabelText,
      TextView upiLabelText, TextView amountFieldLabel, TextView initialsText) {
    // No observable fields are tracked, which matches the subclass's onFieldChange that always
    // returns false.
    super(bindingComponent, root, 0);
    this.rootLayout = rootLayout;
    this.confirmButton = confirmButton;
    this.avatarIcon = avatarIcon;
    this.secondaryIcon = secondaryIcon;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.amountText = amountText;
    this.subtitleText = subtitleText;
    this.convertedText = convertedText;
    this.merchantUpiText = merchantUpiText;
    this.payeeText = payeeText;
    this.originalAmountView = originalAmountView;
    this.convertedAmountView = convertedAmountView;
    this.fromAccountLabel = fromAccountLabel;
    this.mobileLabelText = mobileLabelText;
    this.amountLabelText = amountLabelText;
    this.descriptionText = descriptionText;
    this.payingToLabel = payingToLabel;
    this.fromLabelText = fromLabelText;
    this.upiLabelText = upiLabelText;
    this.amountFieldLabel = amountFieldLabel;
    this.initialsText = initialsText;
  }

  public abstract void setConvertedAmount(Double convertedAmount);

  public abstract void setOriginalAmount(Double originalAmount);

  public abstract void setMerchantName(String merchantName);

  public abstract void setConvertedAmountLabel(String convertedAmountLabel);

  public abstract void setAccount(BankAccount account);

  public abstract void setMerchantUpi(String merchantUpi);

  public abstract void setStringResolver(LocalizationManager stringResolver);

  public abstract void setPaymentOption(ScanPayConfirmBSFragment paymentOption);

  public abstract void setPayee(FundTransferDetails payee);

  public abstract void setAmountFormatter(AppUtils amountFormatter);

  public abstract void setAmountInfo(OfferResult amountInfo);
}
