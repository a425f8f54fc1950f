/*
 * An abstract binding base for the choose-account bottom sheet layout. It holds eleven final view
 * references passed in by the concrete binding's constructor, and six public variable fields that
 * layout expressions can read. Setting those variables is left to abstract setters that the
 * concrete class implements.
 */
package app.databinding2;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.dalneTor.domain.model.response.Beneficiary;

import app.payee.PayeeSuccessFragment;
import localization.LocalizationManager;

public abstract class ChooseAccountBottomSheetBaseBinding extends ViewDataBinding {
  public final AppCompatTextView btnSendGift;

  public final AppCompatTextView btnSendMoney;

  public final AppCompatTextView btnDone;

  public final AppCompatTextView btnNotNow;

  public final AppCompatTextView payeeText;

  public final AppCompatImageView ivStatusIcon;

  public final LinearLayoutCompat actionsLayout;

  public final AppCompatTextView tvPennyDropMessage;

  public final AppCompatTextView tvSuccess;

  public final ScrollView scrollView;

  public final AppCompatTextView tvHeading;

  /**
   * Holds a Beneficiary, not an BankAccount.
   */
  public Beneficiary model;

  /**
   * No setter here is named for this flag; which setter writes it is decided by the concrete
   * binding.
   */
  public boolean isEditMode;

  public boolean nightMode;

  public LocalizationManager localization;

  public String heading;

  public PayeeSuccessFragment viewModel;

  /**
   * Views are matched to fields by argument position, not by parameter name. For example,
   * accountNameText becomes btnSendGift, headingText becomes tvPennyDropMessage and subtitleText
   * becomes tvHeading. The concrete binding must pass its views in exactly this order, or fields
   * will point at the wrong widgets.
   */
  public ChooseAccountBottomSheetBaseBinding(Object _bindingComponent, View _root,
      AppCompatTextView accountNameText, AppCompatTextView accountNumberText,
      AppCompatImageView closeIcon, LinearLayoutCompat contentLayout, ScrollView scrollView,
      AppCompatTextView actionText, AppCompatTextView amountText, AppCompatTextView balanceText,
      AppCompatTextView headingText, AppCompatTextView helperText,
      AppCompatTextView subtitleText) {
    // The final 0 is the number of local fields the binding observes, so no field change can
    // trigger a rebind here.
    super(_bindingComponent, _root, 0);
    this.btnSendGift = accountNameText;
    this.btnSendMoney = accountNumberText;
    this.ivStatusIcon = closeIcon;
    this.actionsLayout = contentLayout;
    this.scrollView = scrollView;
    this.btnDone = actionText;
    this.btnNotNow = amountText;
    this.payeeText = balanceText;
    this.tvPennyDropMessage = headingText;
    this.tvSuccess = helperText;
    this.tvHeading = subtitleText;
  }

  /**
   * Each abstract setter is the only declared way to supply a layout variable. The concrete
   * binding decides which public field each one fills and when views refresh.
   */
  public abstract void setModel(Beneficiary accountModel);

  public abstract void setFromAccount(boolean isLoading);

  public abstract void setNightMode(boolean isNightMode);

  public abstract void setLocalization(LocalizationManager localization);

  public abstract void setHeading(String title);

  public abstract void setViewModel(PayeeSuccessFragment viewModel);
}
