/*
 * Declares the data-binding base for one selectable bank-account row. It keeps the bound
 * BankAccount, the string resolver and the amount formatter, and holds final references to the
 * row's button, icon, radio button and two text views. The subclass maps the inflated views and
 * passes them in, and it implements the abstract setters to store values and schedule rebinds.
 */
package app.scanpay.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import com.dalneTor.domain.model.response.BankAccount;

import app.util.AppUtils;
import localization.LocalizationManager;

public abstract class PaymentOptionBinding extends ViewDataBinding {
  public BankAccount item;
  public LocalizationManager stringResolver;
  public AppUtils amountFormatter;
  public final Button actionButton;
  public final AppCompatImageView iconView;
  public final AppCompatRadioButton selectRadio;
  public final TextView titleView;
  public final TextView subtitleView;

  public PaymentOptionBinding(Object bindingComponent, View root, Button actionButton,
      AppCompatImageView iconView, AppCompatRadioButton selectRadio, TextView titleView,
      TextView subtitleView) {
    // The 0 tells ViewDataBinding that no observable fields are tracked, so no field-change
    // callbacks are registered.
    super(bindingComponent, root, 0);
    this.actionButton = actionButton;
    this.iconView = iconView;
    this.selectRadio = selectRadio;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setStringResolver(LocalizationManager stringResolver);

  public abstract void setShowIcon(boolean showIcon);

  public abstract void setIconTint(int iconTint);

  public abstract void setAmountFormatter(AppUtils amountFormatter);
}
