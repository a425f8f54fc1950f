/*
 * Fills a payment confirmation sheet: merchant name and UPI id, the paying account, payee details,
 * localized labels and two amount lines. It also routes the sheet's confirm and cancel clicks to
 * the fragment. Each setter stores its value, ORs one bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags under the lock, derives only the strings whose
 * input bits are set and writes only the views those bits cover. Bit 0x800 marks a full rebind set
 * by invalidateAll and is part of every mask. Clicks arrive through two ClickListener instances
 * that call onItemClicked with source id 1 or 2.
 */
package app.scanpay.ui;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.FundTransferDetails;
import com.dalneTor.domain.model.response.OfferResult;
import com.melbevio.pop.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.binding.adapters.ViewBindingAdapters;
import app.binding4.TextViewBindings;
import app.listeners.ClickListener;
import app.contact.ImageCaptureHelper;
import app.util.AppUtils;
import localization.LocalizationManager;
import scanpay.ScanPayConfirmBSFragment;

public final class TransactionSheetBindingImpl extends TransactionSheetBinding implements ClickListener.ClickHandler {
  /**
   * Views that have ids but no bound expressions, keyed by id to their slot (16 to 23) in the
   * mapped array.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  // Bits of the variables changed since the last rebind.
  public long mDirtyFlags = -1L;
  public final ClickListener cancelClickListener;
  public final ClickListener confirmClickListener;

  static {
    sViewsWithIds.put(R.id.ivBsHolder, 16);
    sViewsWithIds.put(R.id.rl, 17);
    sViewsWithIds.put(R.id.tvInitials, 18);
    sViewsWithIds.put(R.id.tvBsUpiMerchantName, 19);
    sViewsWithIds.put(R.id.tvBsMerchantUPIid, 20);
    sViewsWithIds.put(R.id.tvBsConvertedAmountLabel, 21);
    sViewsWithIds.put(R.id.tvBsOriginalAmount, 22);
    sViewsWithIds.put(R.id.tvCashBackLabel, 23);
  }

  public TransactionSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 24 slots: 0 to 15 are the views this binding writes and whose tags it clears, and 16 to 23
    // come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
  }

  /**
   * Slot numbers, not field names, decide which view each field gets; for example, slot 22, mapped
   * from R.id.tvBsOriginalAmount, becomes payingToLabel.
   */
  private TransactionSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
          , (ConstraintLayout) bindings[0]
          , (Button) bindings[15]
          , (AppCompatImageView) bindings[10]
          , (AppCompatImageView) bindings[1]
          , (CircleImageView) bindings[2]
          , (TextView) bindings[12]
          , (TextView) bindings[6]
          , (TextView) bindings[11]
          , (TextView) bindings[21]
          , (TextView) bindings[14]
          , (TextView) bindings[13]
          , (TextView) bindings[7]
          , (TextView) bindings[8]
          , (TextView) bindings[9]
          , (TextView) bindings[5]
          , (TextView) bindings[4]
          , (TextView) bindings[20]
          , (TextView) bindings[22]
          , (TextView) bindings[3]
          , (TextView) bindings[19]
          , (TextView) bindings[23]
          , (TextView) bindings[18]
          );
    this.rootLayout.setTag(null);
    this.confirmButton.setTag(null);
    this.avatarIcon.setTag(null);
    this.secondaryIcon.setTag(null);
    this.avatarImage.setTag(null);
    this.titleText.setTag(null);
    this.amountText.setTag(null);
    this.subtitleText.setTag(null);
    this.merchantUpiText.setTag(null);
    this.payeeText.setTag(null);
    this.originalAmountView.setTag(null);
    this.convertedAmountView.setTag(null);
    this.fromAccountLabel.setTag(null);
    this.mobileLabelText.setTag(null);
    this.amountLabelText.setTag(null);
    this.fromLabelText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Source id 1 is cancel and 2 is confirm, as dispatched in onItemClicked. Both listeners are
    // created before invalidateAll, so the first full bind can attach them.
    this.cancelClickListener = new ClickListener(this, 1);
    this.confirmClickListener = new ClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void setConvertedAmount(Double convertedAmount) {
    this.convertedAmount = convertedAmount;
    synchronized (this) {
      // Bit 0x8. As in every setter, the bit is ORed under the lock and a rebind is requested, so
      // several changes made before the pending rebind runs are handled in one executeBindings
      // pass.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(11);
    requestRebind();
  }

  @Override
  public final void setOriginalAmount(Double originalAmount) {
    this.originalAmount = originalAmount;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(1);
    requestRebind();
  }

  @Override
  public final void setMerchantName(String merchantName) {
    this.merchantName = merchantName;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    requestRebind();
  }

  @Override
  public final void setConvertedAmountLabel(String convertedAmountLabel) {
    this.convertedAmountLabel = convertedAmountLabel;
    synchronized (this) {
      mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(25);
    requestRebind();
  }

  @Override
  public final void setAccount(BankAccount account) {
    this.account = account;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(26);
    requestRebind();
  }

  @Override
  public final void setMerchantUpi(String merchantUpi) {
    this.merchantUpi = merchantUpi;
    synchronized (this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(30);
    requestRebind();
  }

  @Override
  public final void setStringResolver(LocalizationManager stringResolver) {
    this.stringResolver = stringResolver;
    synchronized (this) {
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(36);
    requestRebind();
  }

  @Override
  public final void setPaymentOption(ScanPayConfirmBSFragment paymentOption) {
    this.paymentOption = paymentOption;
    synchronized (this) {
      // Bit 0x2 appears in no mask of executeBindings, so a new fragment changes no view;
      // onItemClicked reads the field when a click arrives.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(53);
    requestRebind();
  }

  @Override
  public final void setPayee(FundTransferDetails payee) {
    this.payee = payee;
    synchronized (this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(56);
    requestRebind();
  }

  @Override
  public final void setAmountFormatter(AppUtils amountFormatter) {
    this.amountFormatter = amountFormatter;
    synchronized (this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(91);
    requestRebind();
  }

  @Override
  public final void setAmountInfo(OfferResult amountInfo) {
    this.amountInfo = amountInfo;
    synchronized (this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(92);
    requestRebind();
  }

  @Override
  public final void onItemClicked(View view, int sourceId) {
    // Id 1 (cancel, on secondaryIcon) calls onCancelled and id 2 (confirm, on confirmButton) calls
    // onConfirmed; with no fragment bound, or with any other id, the click does nothing.
    if (sourceId != 1) {
      if (sourceId == 2) {
        ScanPayConfirmBSFragment paymentOption = this.paymentOption;
        if (paymentOption != null) {
          paymentOption.onConfirmed();
        }
      }
    } else {
      ScanPayConfirmBSFragment paymentOption = this.paymentOption;
      if (paymentOption != null) {
        paymentOption.onCancelled();
      }
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Flags are snapshotted and cleared under the lock, so a setter that runs during this pass
      // leaves its bit for the next rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    String merchantName = this.merchantName;
    BankAccount account = this.account;
    Double convertedAmount = this.convertedAmount;
    Double originalAmount = this.originalAmount;
    OfferResult amountInfo = this.amountInfo;
    String merchantUpi = this.merchantUpi;
    AppUtils amountFormatter = this.amountFormatter;
    FundTransferDetails payee = this.payee;
    LocalizationManager stringResolver = this.stringResolver;
    String convertedAmountLabel = this.convertedAmountLabel;
    double convertedValue = 0.0;
    String merchantPrefix;
    double originalValue;
    // 0x8b1 covers merchantName, originalAmount, amountInfo, the formatter and a full rebind,
    // which are the inputs of the original-amount line; safeUnbox turns a null amount into 0.0.
    if ((0x8b1L & dirtyFlags) != 0L) {
      merchantPrefix = ImageCaptureHelper.concat(merchantName, "  ");
      originalValue = safeUnbox(originalAmount);
    } else {
      merchantPrefix = null;
      originalValue = 0.0;
    }
    String logoPath;
    String accountNumber;
    String bankName;
    if ((dirtyFlags & 0x884L) != 0L) {
      // Logo and bank name are read only on an account change or a full rebind. A formatter-only
      // change (0x80) passes the 0x884 check but leaves them null, and the 0x804 check below then
      // skips writing them.
      if ((dirtyFlags & 0x804L) != 0L && account != null) {
        logoPath = account.getBankLogoPath();
        bankName = account.getBankName();
      } else {
        logoPath = null;
        bankName = null;
      }
      accountNumber = account != null ? account.getAccountNumber() : null;
    } else {
      accountNumber = null;
      logoPath = null;
      bankName = null;
    }
    String labelPrefix;
    // 0xca8 covers convertedAmount, amountInfo, the formatter, convertedAmountLabel and a full
    // rebind.
    if ((dirtyFlags & 0xca8L) != 0L) {
      convertedValue = safeUnbox(convertedAmount);
      labelPrefix = ImageCaptureHelper.concat(convertedAmountLabel, "  ");
    } else {
      labelPrefix = null;
    }
    int upiVisibility = View.VISIBLE;
    long upiFlags = dirtyFlags & 0x840L;
    // Example: setMerchantUpi("") sets only 0x40, so this block hides the UPI views, while the
    // 0xfbd block below, which lacks bit 0x40, is skipped.
    if (upiFlags != 0L) {
      boolean empty = TextUtils.isEmpty(merchantUpi);
      if (upiFlags != 0L) {
        dirtyFlags |= empty ? 8192L : 4096L;
      }
      if (empty) {
        upiVisibility = View.GONE;
      }
    }
    String maskedAccountNumber;
    String originalAmountText;
    String convertedAmountText;
    // 0xfbd is the union of the account, converted-amount and original-amount masks plus the payee
    // and resolver bits.
    if ((dirtyFlags & 0xfbdL) != 0L) {
      // maskDigits is static but is only called while a formatter is bound; otherwise the title is
      // cleared.
      maskedAccountNumber = (dirtyFlags & 0x884L) != 0L && amountFormatter != null ? AppUtils.maskDigits(accountNumber) : null;
      if ((dirtyFlags & 0xca8L) != 0L) {
        // Built by nested concat calls from the label, two spaces and formatMoney of the converted
        // amount; with no formatter, the amount part passed to concat is null.
        convertedAmountText = ImageCaptureHelper.concat(labelPrefix, amountFormatter != null ? AppUtils.formatMoney(convertedValue) : null);
      } else {
        convertedAmountText = null;
      }
      if ((dirtyFlags & 0x8b1L) != 0L) {
        originalAmountText = ImageCaptureHelper.concat(merchantPrefix, amountFormatter != null ? AppUtils.formatMoney(originalValue) : null);
      } else {
        originalAmountText = null;
      }
    } else {
      originalAmountText = null;
      convertedAmountText = null;
      maskedAccountNumber = null;
    }
    // 0xb80 covers payee, formatter, resolver and a full rebind; the mobile line needs both the
    // resolver and the formatter.
    long payeeFlags = 0xb80L & dirtyFlags;
    String buttonText;
    String payeeName;
    String mobileText;
    String fromAccountText;
    String descriptionHint;
    String initials;
    String payingToText;
    String profilePath;
    String amountLabel;
    if (payeeFlags != 0L) {
      String mobileNumber = payee != null ? payee.getCreditorMobileNumber() : null;
      // The mobile line is the lbl_mobile_no string followed by the masked creditor mobile number.
      mobileText = ImageCaptureHelper.concat(stringResolver != null ? stringResolver.getString("lbl_mobile_no") : null,
          amountFormatter != null ? AppUtils.maskDigits(mobileNumber) : null);
      if ((dirtyFlags & 0x980L) != 0L) {
        if (payee != null) {
          payeeName = payee.getCreditorName();
          profilePath = payee.getProfilePath();
        } else {
          payeeName = null;
          profilePath = null;
        }
        if (amountFormatter != null) {
          // Initials come from the creditor name and are null when no formatter is bound.
          initials = AppUtils.getInitials(payeeName);
        } else {
          initials = null;
        }
      } else {
        payeeName = null;
        profilePath = null;
        initials = null;
      }
      // On a payee-only or formatter-only change these labels stay null, but the 0xa00 check below
      // then leaves their views untouched.
      if ((dirtyFlags & 0xa00L) != 0L && stringResolver != null) {
        payingToText = stringResolver.getString("lbl_paying_to");
        fromAccountText = stringResolver.getString("lbl_from_account");
        amountLabel = stringResolver.getString("lbl_amount");
        descriptionHint = stringResolver.getString("hnt_description");
        buttonText = stringResolver.getString("btn_confirm_send");
      } else {
        buttonText = null;
        amountLabel = null;
        fromAccountText = null;
        payingToText = null;
        descriptionHint = null;
      }
    } else {
      buttonText = null;
      payingToText = null;
      amountLabel = null;
      descriptionHint = null;
      fromAccountText = null;
      payeeName = null;
      mobileText = null;
      profilePath = null;
      initials = null;
    }
    // Listeners are attached only on a full rebind; they are final fields, so attaching them once
    // is enough.
    if ((dirtyFlags & 0x800L) != 0L) {
      this.confirmButton.setOnClickListener(confirmClickListener);
      this.secondaryIcon.setOnClickListener(cancelClickListener);
    }
    if ((dirtyFlags & 0xa00L) != 0L) {
      TextViewBindings.setText(this.confirmButton, buttonText);
      TextViewBindings.setText(this.amountText, amountLabel);
      TextViewBindings.setText(this.payeeText, descriptionHint);
      TextViewBindings.setText(this.fromAccountLabel, fromAccountText);
      TextViewBindings.setText(this.fromLabelText, payingToText);
    }
    if ((dirtyFlags & 0x804L) != 0L) {
      ViewBindingAdapters.loadImageWithFallback(this.avatarIcon, logoPath, null, null, null);
      TextViewBindings.setText(this.subtitleText, bankName);
    }
    if ((dirtyFlags & 0x980L) != 0L) {
      // Passes initialsText and the computed initials along with the profile path; this runs again
      // on a payee change, a formatter change or a full rebind.
      ViewBindingAdapters.loadImageWithFallback(this.avatarImage, profilePath, null, this.initialsText, initials);
    }
    if ((dirtyFlags & 0x884L) != 0L) {
      TextViewBindings.setText(this.titleText, maskedAccountNumber);
    }
    if ((dirtyFlags & 0x840L) != 0L) {
      TextViewBindings.setText(this.merchantUpiText, merchantUpi);
      // payeeText shares the UPI visibility, so an empty UPI id also hides the description hint.
      this.merchantUpiText.setVisibility(upiVisibility);
      this.payeeText.setVisibility(upiVisibility);
    }
    if ((dirtyFlags & 0xca8L) != 0L) {
      // convertedAmountText goes into originalAmountView, and the next call puts
      // originalAmountText into convertedAmountView; both calls pass amountInfo and the same two
      // label views.
      ViewBindingAdapters.bindRewardAmounts(this.originalAmountView, convertedAmountText, amountInfo, this.payingToLabel, this.amountFieldLabel);
    }
    if ((0x8b1L & dirtyFlags) != 0L) {
      ViewBindingAdapters.bindRewardAmounts(this.convertedAmountView, originalAmountText, amountInfo, this.payingToLabel, this.amountFieldLabel);
    }
    if (payeeFlags != 0L) {
      TextViewBindings.setText(this.mobileLabelText, mobileText);
    }
    if ((dirtyFlags & 0x900L) != 0L) {
      // The creditor name is rewritten only on a payee change or a full rebind, not on a formatter
      // change.
      TextViewBindings.setText(this.amountLabelText, payeeName);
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
      // 2048 is bit 0x800, which every mask contains, so the next pass rewrites each view and
      // attaches the click listeners.
      mDirtyFlags = 2048L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            // Each case id equals the id that the matching setter passes to notifyPropertyChanged.
            case 11:
                setConvertedAmount((Double) variable);
                return true;
            case 1:
                setOriginalAmount((Double) variable);
                return true;
            case 2:
                setMerchantName((String) variable);
                return true;
            case 25:
                setConvertedAmountLabel((String) variable);
                return true;
            case 26:
                setAccount((BankAccount) variable);
                return true;
            case 30:
                setMerchantUpi((String) variable);
                return true;
            case 36:
                setStringResolver((LocalizationManager) variable);
                return true;
            case 53:
                setPaymentOption((ScanPayConfirmBSFragment) variable);
                return true;
            case 56:
                setPayee((FundTransferDetails) variable);
                return true;
            case 91:
                setAmountFormatter((AppUtils) variable);
                return true;
            case 92:
                setAmountInfo((OfferResult) variable);
                return true;
        }
        return false;
    }
}
