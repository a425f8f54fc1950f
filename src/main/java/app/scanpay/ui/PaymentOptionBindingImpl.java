/*
 * Binds one BankAccount to a selectable row: radio state, bank logo, bank name, masked account
 * number, and an action button whose visibility, enabled state and label depend on whether the
 * account is the default. Each setter ORs a bit into mDirtyFlags (0x1 item, 0x8 formatter, 0x10
 * string resolver) and requests a rebind. invalidateAll sets 0x40, which every mask in
 * executeBindings includes. executeBindings snapshots and clears the flags under the lock, then
 * updates only the views whose input bits are set.
 */
package app.scanpay.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dalneTor.domain.model.response.BankAccount;
import com.melbevio.pop.R;

import app.binding.adapters.ViewBindingAdapters;
import app.binding4.TextViewBindings;
import app.util.AppUtils;
import localization.LocalizationManager;

public final class PaymentOptionBindingImpl extends PaymentOptionBinding {
  // Bits of the variables changed since the last rebind.
  public long mDirtyFlags = -1L;

  public PaymentOptionBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Maps the inflated views into six slots: 0 is the root ConstraintLayout and 1 to 5 are the
    // bound child views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
  }

  private PaymentOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order is fixed by the layout: 4 is the button, 2 the icon, 1 the radio, 5 the title
    // and 3 the subtitle.
    super(bindingComponent, root, (Button) bindings[4], (AppCompatImageView) bindings[2],
        (AppCompatRadioButton) bindings[1], (TextView) bindings[5], (TextView) bindings[3]);
    this.actionButton.setTag(null);
    this.iconView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.selectRadio.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    // Tagging the root with R.id.dataBinding lets the binding be looked up from its view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    if (36 == variableId) {
      setStringResolver((LocalizationManager) variable);
      return true;
    }
    if (91 == variableId) {
      setAmountFormatter((AppUtils) variable);
      return true;
    }
    // Any id other than 36 and 91 is stored as the account item, so this method never returns
    // false; a value that is not a BankAccount fails the cast.
    this.item = (BankAccount) variable;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(58);
    requestRebind();
    return true;
  }

  @Override
  public final void setStringResolver(LocalizationManager stringResolver) {
    this.stringResolver = stringResolver;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(36);
    requestRebind();
  }

  @Override
  public final void setShowIcon(boolean showIcon) {
  }

  @Override
  public final void setIconTint(int iconTint) {
  }

  @Override
  public final void setAmountFormatter(AppUtils amountFormatter) {
    this.amountFormatter = amountFormatter;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(91);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    BankAccount item = this.item;
    AppUtils amountFormatter = this.amountFormatter;
    LocalizationManager stringResolver = this.stringResolver;
    boolean enabled = false;
    String logoPath;
    String maskedAccountNumber;
    int actionVisibility;
    String bankName;
    boolean checked;
    // Worked example: after only setAmountFormatter, dirtyFlags is 0x8, so this block runs to
    // refresh the masked number, but the 0x41 checks fail and the radio, logo, subtitle and button
    // keep their current state.
    if ((dirtyFlags & 0x49L) != 0L) {
      long itemFlags = dirtyFlags & 0x41L;
      if (itemFlags != 0L) {
        boolean isDefault;
        if (item != null) {
          isDefault = item.isDefault();
          logoPath = item.getBankLogoPath();
          bankName = item.getBankName();
          checked = item.isChecked();
        } else {
          isDefault = false;
          logoPath = null;
          bankName = null;
          checked = false;
        }
        if (itemFlags != 0L) {
          dirtyFlags |= isDefault ? 256L : 128L;
        }
        // The action button is shown, but disabled, only for the default account.
        actionVisibility = isDefault ? View.VISIBLE : View.GONE;
        enabled = !isDefault;
      } else {
        logoPath = null;
        actionVisibility = View.VISIBLE;
        bankName = null;
        checked = false;
      }
      String accountNumber = item != null ? item.getAccountNumber() : null;
      // maskDigits is static, yet the title only gets a masked number while a formatter is bound;
      // with none, the title is cleared to null.
      if (amountFormatter != null) {
        maskedAccountNumber = AppUtils.maskDigits(accountNumber);
      } else {
        maskedAccountNumber = null;
      }
    } else {
      maskedAccountNumber = null;
      actionVisibility = View.VISIBLE;
      bankName = null;
      checked = false;
      logoPath = null;
    }
    long labelFlags = dirtyFlags & 0x50L;
    // The label comes from the btn_primary key and is recomputed only when the resolver changes or
    // on a full rebind.
    String buttonText = labelFlags != 0L && stringResolver != null ? stringResolver.getString("btn_primary") : null;
    if ((dirtyFlags & 0x41L) != 0L) {
      this.actionButton.setEnabled(enabled);
      this.actionButton.setVisibility(actionVisibility);
      ViewBindingAdapters.loadImageWithFallback(this.iconView, logoPath, null, null, null);
      // Comparing first means an unchanged checked state makes no setChecked call.
      if (this.selectRadio.isChecked() != checked) {
        this.selectRadio.setChecked(checked);
      }
      TextViewBindings.setText(this.subtitleView, bankName);
    }
    if (labelFlags != 0L) {
      TextViewBindings.setText(this.actionButton, buttonText);
    }
    if ((dirtyFlags & 0x49L) != 0L) {
      TextViewBindings.setText(this.titleView, maskedAccountNumber);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigns 0x40 instead of OR-ing, since that bit alone already makes every block in
      // executeBindings run.
      mDirtyFlags = 64L;
    }
    requestRebind();
  }
}
