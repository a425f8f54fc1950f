/*
 * Declares the shape of a recharge payment confirmation layout: seven input fields, fourteen views
 * and seven abstract setters a subclass implements. The constructor stores each view twice, once
 * under a descriptive name and once under a short name, so code written against either set reaches
 * the same objects. The super call passes 0, so no observable fields are tracked.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.util.AppUtils;
import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.PaymentCreditor;
import com.dalneTor.domain.model.response.RechargePlan;
import com.dalneTor.domain.model.response.RequestMoneyItem;
import app.recharge.sheet.RechargeConfirmListener;
import localization.LocalizationManager;

public abstract class ProfileBaseBinding extends ViewDataBinding {

  public LocalizationManager viewModel;
  public RechargeConfirmListener userState;
  public RequestMoneyItem profile;
  public BankAccount account;
  public AppUtils callback;
  public RechargePlan item;
  public PaymentCreditor summary;

  /**
   * These fourteen fields are the descriptive names, and the constructor assigns the short aliases
   * below from them.
   */
  public final ConstraintLayout profileLayout;
  public final Button actionButton;
  public final AppCompatImageView avatarImage;
  public final AppCompatImageView editIcon;
  public final AppCompatImageView statusIcon;
  public final TextView nameText;
  public final TextView emailText;
  public final TextView phoneText;
  public final TextView addressText;
  public final TextView statusText;
  public final TextView dateText;
  public final TextView amountText;
  public final AppCompatTextView balanceText;
  public final TextView footerText;
  /**
   * The names the recharge confirmation binding reads the views above under.
   */
  public final ConstraintLayout clRoot;
  public final Button btnConfirmPay;
  public final AppCompatImageView ivBank, ivClose, ivOperator;
  public final TextView tvAccountNumber, tvAmount, tvBankName, tvFromAccountLabel, tvMobileNumber, tvMobileNumberLabel;
  public final TextView tvOperatorLabel, tvPlanLabel;
  public final AppCompatTextView tvOperator;

  /**
   * The views come in already located; the subclass decides which view fills which parameter.
   */
  public ProfileBaseBinding(Object bindingComponent, View root, ConstraintLayout profileLayout, Button actionButton, AppCompatImageView avatarImage, AppCompatImageView editIcon, AppCompatImageView statusIcon, TextView nameText, TextView emailText, TextView phoneText, TextView addressText, TextView statusText, TextView dateText, TextView amountText, AppCompatTextView balanceText, TextView footerText) {
    super(bindingComponent, root, 0);
    this.profileLayout = profileLayout;
    this.actionButton = actionButton;
    this.avatarImage = avatarImage;
    this.editIcon = editIcon;
    this.statusIcon = statusIcon;
    this.nameText = nameText;
    this.emailText = emailText;
    this.phoneText = phoneText;
    this.addressText = addressText;
    this.statusText = statusText;
    this.dateText = dateText;
    this.amountText = amountText;
    this.balanceText = balanceText;
    this.footerText = footerText;
    // Each alias holds the same instance as its descriptive field, for example tvAccountNumber is
    // nameText and btnConfirmPay is actionButton, so a change made through either name shows in
    // both, and reordering parameters must keep both sets paired.
    this.clRoot = profileLayout;
    this.btnConfirmPay = actionButton;
    this.ivBank = avatarImage;
    this.ivClose = editIcon;
    this.ivOperator = statusIcon;
    this.tvAccountNumber = nameText;
    this.tvAmount = emailText;
    this.tvBankName = phoneText;
    this.tvFromAccountLabel = addressText;
    this.tvMobileNumber = statusText;
    this.tvMobileNumberLabel = dateText;
    this.tvOperatorLabel = amountText;
    this.tvOperator = balanceText;
    this.tvPlanLabel = footerText;
  }

  public abstract void setAccount(BankAccount account);

  public abstract void setProfile(RequestMoneyItem profile);

  public abstract void setViewModel(LocalizationManager viewModel);

  public abstract void setUserState(RechargeConfirmListener userState);

  public abstract void setSummary(PaymentCreditor summary);

  public abstract void setItem(RechargePlan item);

  public abstract void setCallback(AppUtils callback);
}
