/*
 * Keeps a bank-account card's views in step with three inputs: the account, a selection state and
 * a label source. Each setter stores its input, marks a bit in dirtyFlags under the object lock
 * and calls requestRebind. executeBindings later takes and clears those bits in one step, then
 * rewrites only the views whose masks meet them. The constructor ends in invalidateAll(), so the
 * first pass fills every view. setVariable routes a property id to the matching setter for callers
 * that only know the id.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.binding.adapters.ViewBindingAdapters;
import app.binding4.TextViewBindings;
import app.util.AppUtils;
import com.dalneTor.domain.model.response.BankAccount;
import com.melbevio.pop.R;
import localization.LocalizationManager;

/**
 * Binds an BankAccount to the title, subtitle, close image and confirm button. The flag bits
 * are 0x1 for the account, 0x4 for the selection state, 0x8 for the presenter and 0x10 for invalidateAll().
 * Every mask in p() includes 0x10, so invalidateAll() reapplies every block.
 */
public final class AccountDetailBinding extends IncludeAccountBinding {

  // bits of the bindings still waiting to be applied
  public long dirtyFlags = -1L;

  public AccountDetailBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings collects 5 views from the inflated layout into an array, and the private
    // constructor below casts them by slot, with slot 0 being the root ConstraintLayout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
  }

  private AccountDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order matters here: 3 is the button, 1 the image, 4 the title and 2 the subtitle, so a
    // layout that puts other views in these slots would pass the wrong views or throw
    // ClassCastException.
    super(bindingComponent, root, (Button) bindings[3], (AppCompatImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[2]);
    this.confirmButton.setTag(null);
    this.closeImage.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    // Registers this binding on its root view, which is how the data binding library finds a
    // binding from a view.
    root.setTag(R.id.dataBinding, this);
    // Replaces the field's initial -1 with the invalidateAll bit and schedules the first pass.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Reading and zeroing the bits together means a setter that runs during the pass marks a fresh
    // bit for another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    BankAccount account = this.account;
    AppUtils selectionState = this.mSelectionState;
    LocalizationManager presenter = this.mPresenter;
    // These stay null when their source is null, so the bound views are cleared rather than left
    // with stale values.
    String accountBankLogoPath = null;
    String accountBankName = null;
    String displayNameTextView = null;
    boolean confirmButtonEnabled = false;
    int confirmButtonVisibility = View.VISIBLE;
    int closeImageVisibility = View.VISIBLE;

    // 0x15 means account, selection state or invalidateAll(). The title depends on both the account and the
    // selection state.
    if ((dirtyFlags & 0x15L) != 0) {
      // Only an account change or invalidateAll recomputes the button and image state. Example: a
      // default account gives a visible but disabled button, a non-default one gives a hidden,
      // enabled button, and a null account also hides the close image.
      if ((dirtyFlags & 0x11L) != 0) {
        boolean accountIsDefault = false;
        if (account != null) {
          accountIsDefault = account.isDefault();
          accountBankLogoPath = account.getBankLogoPath();
          accountBankName = account.getBankName();
        }
        if (accountIsDefault) {
          dirtyFlags |= 0x40L;
        } else {
          dirtyFlags |= 0x20L;
        }
        boolean accountIsNull = account == null;
        if (accountIsNull) {
          dirtyFlags |= 0x100L;
        } else {
          dirtyFlags |= 0x80L;
        }

        confirmButtonVisibility = accountIsDefault ? View.VISIBLE : View.GONE;
        confirmButtonEnabled = !accountIsDefault;
        closeImageVisibility = accountIsNull ? View.GONE : View.VISIBLE;
      }

      // The account number is read whenever the title is dirty but goes through
      // AppUtils.maskDigits only when a selection state is set; otherwise the title is set to
      // null.
      String accountAccountNumber = account != null ? account.getAccountNumber() : null;
      if (selectionState != null) {
        displayNameTextView = AppUtils.maskDigits(accountAccountNumber);
      }
    }

    String btnPrimaryText = null;
    // Only the presenter bit or invalidateAll reloads the button label, and with no presenter the
    // label becomes null.
    if ((dirtyFlags & 0x18L) != 0 && presenter != null) {
      btnPrimaryText = presenter.getLabel("btn_primary");
    }

    // All values are computed before any view is written, and each write uses the same mask that
    // computed its value, so a view is touched only when its inputs changed.
    if ((dirtyFlags & 0x11L) != 0) {
      confirmButton.setEnabled(confirmButtonEnabled);
      confirmButton.setVisibility(confirmButtonVisibility);
      closeImage.setVisibility(closeImageVisibility);
      // For a null account the logo path is null and is passed on unchanged.
      ViewBindingAdapters.loadImageWithFallback(closeImage, accountBankLogoPath, null, null, null);
      TextViewBindings.setTextIfChanged(subtitleText, accountBankName);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      TextViewBindings.setTextIfChanged(confirmButton, btnPrimaryText);
    }
    if ((dirtyFlags & 0x15L) != 0) {
      TextViewBindings.setTextIfChanged(titleText, displayNameTextView);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // True while any bit is pending, including right after invalidateAll().
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object object, int mode) {
    // Returns false because this binding reacts to no observable field changes.
    return false;
  }

  @Override
  public final void setAccount(BankAccount account) {
    this.account = account;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    // requestRebind schedules executeBindings rather than running it, so several setters called in
    // a row can share one pass.
    notifyPropertyChanged(58);
    requestRebind();
  }

  @Override
  public final void setSelectionState(AppUtils selectionState) {
    this.mSelectionState = selectionState;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(91);
    requestRebind();
  }

  @Override
  public final void setPresenter(LocalizationManager presenter) {
    this.mPresenter = presenter;
    synchronized (this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(36);
    requestRebind();
  }

  // the state variable is not bound in this layout
  @Override
  public final void setBusyState(boolean state) {}

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigns instead of ORing: the invalidate bit alone matches every mask, so any other
      // pending bits add nothing.
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 58:
                setAccount((BankAccount) variable);
                return true;
            case 91:
                setSelectionState((AppUtils) variable);
                return true;
            case 36:
                setPresenter((LocalizationManager) variable);
                return true;
        }
        return false;
    }
}
