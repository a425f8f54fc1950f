/*
 * Binds a payment confirmation sheet's layout to four variables: a bank account, a localization
 * source, a utility listener and a confirmation presenter. Each setter stores its value, ORs its
 * own bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the lock, then updates only the views whose mask contains a set bit. The presenter is
 * never read while binding; the two click listeners look it up when a click arrives and call
 * dismiss or onCancel on it. A full invalidation sets 0x10, which every mask in executeBindings
 * includes, so the first pass fills every bound view and attaches the listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.ViewBindingAdapters;
import app.payment.confirm.ConfirmPaymentBottomSheet;
import app.listeners.ClickListener;
import localization.LocalizationManager;
import app.util.AppUtils;
import app.binding4.TextViewBindings;

public final class FragmentConfirmSavingPaymentBinding extends DetailBinding implements ClickListener.ClickHandler {
  /**
   * Maps layout view ids to slots 10 through 17 of the 18-entry bindings array, for views located
   * by id rather than by binding tag.
   */
  public static final SparseIntArray viewIdIndexes;

  static {
    viewIdIndexes = new SparseIntArray();
    viewIdIndexes.put(com.melbevio.pop.R.id.tvAmountValue, 10);
    viewIdIndexes.put(com.melbevio.pop.R.id.tvFromAccountTitle, 11);
    viewIdIndexes.put(com.melbevio.pop.R.id.llFromAccount, 12);
    viewIdIndexes.put(com.melbevio.pop.R.id.rlCustomerBankLogo, 13);
    viewIdIndexes.put(com.melbevio.pop.R.id.llCustomerAccBankDetails, 14);
    viewIdIndexes.put(com.melbevio.pop.R.id.tvDepositNameTitle, 15);
    viewIdIndexes.put(com.melbevio.pop.R.id.tvDepositNameDescription, 16);
    viewIdIndexes.put(com.melbevio.pop.R.id.tvDescription, 17);
  }
  public final ClickListener mboundView1;
  public final ClickListener mboundView2;
  /**
   * Pending-change bits: 1 is the listener, 2 strings, 4 presenter, 8 account model and 0x10 a
   * full rebind. The -1 start value is replaced by 0x10 when the constructor calls invalidateAll.
   */
  public long mDirtyFlags = -1L;
  public FragmentConfirmSavingPaymentBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the view tree under root and fills an array of 18 views, which the private
    // constructor hands on by index.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, viewIdIndexes));
  }
  private FragmentConfirmSavingPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views are passed by position, so each index must match the superclass constructor's
    // parameter order. bindings[0] is the root RelativeLayout, which gets no field.
    super(bindingComponent, root
      , (android.widget.Button) bindings[9]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[10]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[17]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[3]
      );
    // Clears the tags mapBindings used to find these views.
    this.actionButton.setTag(null);
    this.backIcon.setTag(null);
    this.shareIcon.setTag(null);
    ((android.widget.RelativeLayout) bindings[0]).setTag(null);
    this.titleText.setTag(null);
    this.balanceLabel.setTag(null);
    this.balanceText.setTag(null);
    this.statusText.setTag(null);
    this.amountText.setTag(null);
    this.referenceText.setTag(null);
    // Lets the binding be fetched back from its root view under the dataBinding id.
    root.setTag(com.melbevio.pop.R.id.dataBinding, this);
    // listeners
    mboundView1 = new ClickListener(this, 1);
    // The ids 1 and 2 given to the two listeners are the cases onItemClicked switches on.
    // executeBindings attaches mboundView1 to shareIcon and mboundView2 to actionButton.
    mboundView2 = new ClickListener(this, 2);
    // Replaces the -1 start flags with 0x10 and requests the first binding pass.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit counts, so a presenter-only change (bit 4) also reports pending work.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Assigns rather than ORs, so earlier bits are dropped. 0x10 alone is enough because
            // every mask in executeBindings includes it.
            mDirtyFlags = 16L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so there is never anything to mark dirty.
    return false;
  }

  @Override
  public void setAccountModel(@Nullable com.dalneTor.domain.model.response.BankAccount AccountModel) {
    this.mAccountModel = AccountModel;
    synchronized(this) {
      // Bit 8 drives the logo and bank name (mask 0x18) and the masked account number (mask 0x19).
      mDirtyFlags |= 8L;
    }
    // 26 is the id setVariable maps to this setter; the other setters pair 36, 91 and 93 with
    // their own variables in the same way.
    notifyPropertyChanged(26);
    super.requestRebind();
  }
  @Override
  public void setStrings(@Nullable LocalizationManager Strings) {
    this.mStrings = Strings;
    synchronized(this) {
      // Bit 2 lies only in mask 0x12, so a strings change refreshes the four localized texts and
      // nothing else.
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }
  @Override
  public void setListener(@Nullable AppUtils Listener) {
    this.mListener = Listener;
    synchronized(this) {
      // Bit 1 lies only in mask 0x19, which recomputes the masked account number.
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(91);
    super.requestRebind();
  }
  @Override
  public void setPresenter(@Nullable ConfirmPaymentBottomSheet Presenter) {
    this.mPresenter2 = Presenter;
    synchronized(this) {
      // Bit 4 is in none of executeBindings' masks; the presenter is only read when a click
      // arrives.
      mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(93);
    super.requestRebind();
  }

  @Override
  public void onItemClicked(View sourceView, int viewId) {
    // 1: close icon, 2: action button
    switch(viewId) {
      case 1: {
        boolean PresenterJavaLangObjectNull = false;
        ConfirmPaymentBottomSheet Presenter = mPresenter2;

        // With no presenter set, the click is ignored.
        PresenterJavaLangObjectNull = (Presenter) != (null);
        if (PresenterJavaLangObjectNull) {


          Presenter.dismiss();
        }
        break;
      }
      case 2: {
        boolean PresenterJavaLangObjectNull = false;
        ConfirmPaymentBottomSheet Presenter = mPresenter2;

        PresenterJavaLangObjectNull = (Presenter) != (null);
        if (PresenterJavaLangObjectNull) {


          // Case 2 is the listener on actionButton.
          Presenter.onCancel();
        }
        break;
      }
    }
  }
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the flags under the lock. A setter that runs during this pass sets its
      // bit again, and that change is bound in the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads the variables once into locals so the whole pass works from one set of values.
    AppUtils listener = mListener;
    LocalizationManager Strings = mStrings;
    com.dalneTor.domain.model.response.BankAccount AccountModel = mAccountModel;
    java.lang.String amountHint = null;
    java.lang.String bankLogoUrl = null;
    java.lang.String transferringTo = null;
    java.lang.String smartDepositConfirmRemark = null;
    java.lang.String formattedAccountNumber = null;
    java.lang.String bankName = null;
    java.lang.String accountNumber = null;
    java.lang.String smartDepositTitleLblCustomSmartDeposit = null;

    // Entered when the listener, the account or a full rebind changed.
    if ((dirtyFlags & 0x19L) != 0) {


            // Bank name and logo depend on the account alone, so a listener-only change (bit 1)
            // skips them.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (AccountModel != null) {
                        // read AccountModel.getBankName()
                        bankName = AccountModel.getBankName();
                        // read AccountModel.getBankLogoUrl()
                        bankLogoUrl = AccountModel.getBankLogoPath();
                    }
            }

            if (AccountModel != null) {
                // read AccountModel.getAccountNumber()
                accountNumber = AccountModel.getAccountNumber();
            }
            // The masked number is computed only while a listener is set. Otherwise
            // formattedAccountNumber stays null and balanceLabel is passed null.
            if (listener != null) {
                // read listener.formatAccountNumber(accountNumber)
                formattedAccountNumber = AppUtils.maskAccount(accountNumber);
            }
    }
    if ((dirtyFlags & 0x12L) != 0) {


            // A null Strings leaves all four labels null, and those nulls are still passed to the
            // views below.
            if (Strings != null) {
                // read Strings.getText("lbl_remarks")
                smartDepositConfirmRemark = Strings.getText("lbl_remarks");
                // read Strings.getText("hnt_amount")
                amountHint = Strings.getText("hnt_amount");
                // read Strings.getText("lbl_transferring_to")
                transferringTo = Strings.getText("lbl_transferring_to");
                // read Strings.getText("lbl_custom_smart_deposit")
                smartDepositTitleLblCustomSmartDeposit = Strings.getText("lbl_custom_smart_deposit");
            }
    }

        // Listeners are attached only on a full rebind, since both are final fields.
        if ((dirtyFlags & 0x10L) != 0) {
            this.actionButton.setOnClickListener(mboundView2);
            this.shareIcon.setOnClickListener(mboundView1);
        }
        // Example: after setAccountModel alone, dirty is 0x8. 0x8 & 0x18 is nonzero, so the logo
        // and bank name update; 0x8 & 0x12 is zero, so the localized texts stay as they are.
        if ((dirtyFlags & 0x18L) != 0) {
            ViewBindingAdapters.loadImageWithFallback(this.backIcon, bankLogoUrl, null, null, null);
            TextViewBindings.setTextIfChanged(this.balanceText, bankName);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindings.setTextIfChanged(this.titleText, amountHint);
            TextViewBindings.setTextIfChanged(this.statusText, smartDepositConfirmRemark);
            TextViewBindings.setTextIfChanged(this.amountText, smartDepositTitleLblCustomSmartDeposit);
            TextViewBindings.setTextIfChanged(this.referenceText, transferringTo);
        }
        // Uses the same mask as the computation block, so balanceLabel is set only when
        // formattedAccountNumber was just recomputed.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindings.setTextIfChanged(this.balanceLabel, formattedAccountNumber);
        }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            // A variable of the wrong type fails the cast with ClassCastException before the
            // setter runs.
            case 26:
                setAccountModel((com.dalneTor.domain.model.response.BankAccount) variable);
                return true;
            case 36:
                setStrings((LocalizationManager) variable);
                return true;
            case 91:
                setListener((AppUtils) variable);
                return true;
            case 93:
                setPresenter((ConfirmPaymentBottomSheet) variable);
                return true;
        }
        return false;
    }
}
