/*
 * Binds a TransactionData record, an agreed flag, a formatter object, localized strings and a
 * click target to the views of a transaction card inherited from PaymentSummaryBinding. Each
 * setter stores its value and marks its own dirty bit under the object's lock: transaction 0x1,
 * agreed 0x2, validator 0x8, strings 0x10, option 0x20. It then notifies the property id and
 * requests a rebind. executeBindings reads and clears the bits, derives date, amount, saving,
 * goal, status and currency text, and writes only the views whose inputs changed. The 0x40 bit
 * from invalidateAll forces every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.ViewBindingAdapters;
import app.binding4.TextViewBindings;
import app.contact.ImageCaptureHelper;
import app.listeners.ClickListener;
import app.offer.ContentView;
import app.util.AppUtils;
import com.dalneTor.domain.model.response.TransactionData;
import localization.LocalizationManager;

public final class CurrencyAmountBinding extends PaymentSummaryBinding implements ClickListener.ClickHandler {

  /**
   * Lists a view with no binding expression that mapBindings must still locate by id; the value is
   * its slot in the 10-element array.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.melbevio.pop.R.id.tvCurrencyAmount, 9);
  }
  // views
  public final AppCompatTextView tvCurrencyAmount;
  /**
   * Created once with this binding as its handler and id 1; it is attached to the card only on a
   * full rebind.
   */
  public final ClickListener mCallback;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x40 before
   * any pass runs; it is read and written only under the binding's lock.
   */
  public long mDirtyFlags = -1L;

  public CurrencyAmountBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the inflated view tree once and fills a 10-slot array that the private
    // constructor unpacks.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private CurrencyAmountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (CardView) bindings[0]
        , (RelativeLayout) bindings[1]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[6]
        );
    // Clearing the tags removes the placeholder tags left on the views during mapping.
    this.card.setTag(null);
    this.tvCurrencyAmount = (AppCompatTextView) bindings[5];
    this.tvCurrencyAmount.setTag(null);
    this.container.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.amountView.setTag(null);
    this.currencyView.setTag(null);
    this.hintView.setTag(null);
    this.actionView.setTag(null);
    // Registering this binding on the root under the dataBinding id lets the library find it from
    // the view later.
    root.setTag(com.melbevio.pop.R.id.dataBinding, this);
    mCallback = new ClickListener(this, 1);
    // Queues the first full pass so the views are filled before any variable is set.
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object object, int state) {
      // Always false, because no observable fields are registered and field changes never cause a
      // rebind.
      return false;
  }

  public final boolean setTransaction(Object transaction) {
    // The cast throws ClassCastException for an object that is not TransactionData. Null is
    // accepted and yields null date, status, goal and amount inputs on the next pass.
    this.account = (TransactionData) transaction;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(58);
    requestRebind();
    return true;
  }

  @Override
  public final void setAgreed(boolean agreed) {
    this.agreed = agreed;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(49);
    requestRebind();
  }

  @Override
  public final void setValidator(AppUtils validator) {
    this.validator = validator;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(91);
    requestRebind();
  }

  /**
   * Ignores the position: nothing is stored, no dirty bit is set and no rebind is requested.
   */
  @Override
  public final void setPosition(int position) {
  }

  @Override
  public final void setStrings(LocalizationManager strings) {
    this.strings = strings;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(36);
    requestRebind();
  }

  /**
   * callback impl
   */
  @Override
  public final void onItemClicked(View v, int position) {
    // Reads option and account at click time, so the values set most recently are used. With no
    // option set the click does nothing, and position is not read.
    ContentView option = this.option;
    Boolean hasOption = (option != null);
    TransactionData transaction = this.account;
    if (hasOption) {
      option.showLink(transaction);
    }
  }

  @Override
  public final void setOption(ContentView option) {

    // No bit test in executeBindings includes 0x20, so a new option changes no view; it only
    // matters when the card is next clicked.
    this.option = option;
    synchronized (this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(52);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Snapshotting and resetting the flags under the lock means a setter called during this pass
    // marks a bit for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TransactionData account = this.account;
    boolean agreed = this.agreed;
    AppUtils validator = this.validator;
    LocalizationManager strings = this.strings;
    boolean isInitiated = false;
    double transactionAmountVal = 0.0;
    String transactionDateVal;
    double savingAmountVal;
    String transactionStatusVal;
    String goalVal;
    String transactionAmountText;
    // 0x5b combines the transaction, agreed, validator, strings and full-rebind bits. With none of
    // them set, every derived value stays null or 0.0.
    if ((dirtyFlags & 0x5bL) != 0) {
      // 0x49 is full rebind, validator and transaction, the only inputs of the formatted texts. A
      // null account gives a null date, and safeUnbox turns the null saving into 0.0.
      if ((dirtyFlags & 0x49L) != 0) {
        Double savingAmount;
        if (account != null) {
          savingAmount = account.getSavingAmount();
          transactionDateVal = account.getTransactionDate();
        } else {
          savingAmount = null;
          transactionDateVal = null;
        }
        savingAmountVal = ViewDataBinding.safeUnbox(savingAmount);
      } else {
        savingAmountVal = 0.0;
        transactionDateVal = null;
      }
      if ((dirtyFlags & 0x53L) != 0) {
        if (account != null) {
          transactionStatusVal = account.getStatus();
        } else {
          transactionStatusVal = null;
        }
        // 0x51 is full rebind, strings and transaction. The branch bit records the label choice:
        // status "lbl_initiate" sets 0x100, while any other status, including null, sets 0x80.
        if ((dirtyFlags & 0x51L) != 0) {
          if (transactionStatusVal != null) {
            isInitiated = transactionStatusVal.equals("lbl_initiate");
          }
          if ((dirtyFlags & 0x51L) != 0) {
            if (isInitiated)
              dirtyFlags |= 0x100L;
            else
              dirtyFlags |= 0x80L;
          }
        }
      } else {
        transactionStatusVal = null;
      }
      // The goal name is read only when the transaction changed or on a full rebind (0x41).
      goalVal = (dirtyFlags & 0x41L) != 0 && account != null ? account.getGoalName() : null;
      if ((dirtyFlags & 0x59L) != 0) {
        Double transactionAmount;
        if (account != null) {
          transactionAmount = account.getTransactionAmount();
        } else {
          transactionAmount = null;
        }
        // Unboxing is needed only for the formatted amount; a null amount becomes 0.0.
        if ((dirtyFlags & 0x49L) != 0) {
          transactionAmountVal = ViewDataBinding.safeUnbox(transactionAmount);
        }
        // Double.toString gives the raw text with no grouping or rounding, so 1500.0 becomes
        // "1500.0"; a null amount leaves the text null.
        if ((dirtyFlags & 0x51L) != 0 && transactionAmount != null) {
          transactionAmountText = transactionAmount.toString();
        } else {
          transactionAmountText = null;
        }
      } else {
        transactionAmountText = null;
      }
    } else {
      savingAmountVal = 0.0;
      transactionStatusVal = null;
      transactionDateVal = null;
      goalVal = null;
      transactionAmountText = null;
    }
    String formattedDateVal;
    String formattedAmountVal;
    String formattedSavingVal;
    // Formatted texts are produced only while validator is non-null; otherwise the date, amount
    // and saving views receive null.
    if ((dirtyFlags & 0x49L) != 0 && validator != null) {
      formattedDateVal = AppUtils.formatDate(transactionDateVal);
      formattedAmountVal = AppUtils.formatMoney(transactionAmountVal);
      formattedSavingVal = AppUtils.formatMoney(savingAmountVal);
    } else {
      formattedDateVal = null;
      formattedAmountVal = null;
      formattedSavingVal = null;
    }
    // Joins the localized "txt_mur" prefix with the raw amount text; a null strings object passes
    // null as the prefix.
    String currencyAmountVal = (dirtyFlags & 0x51L) != 0
        ? ImageCaptureHelper.concat(strings != null ? strings.getString("txt_mur") : null, transactionAmountText)
        : null;
    // the status label shows the pending text unless the status is "lbl_initiate"
    String pendingVal = (dirtyFlags & 0x80L) != 0 && strings != null ? strings.getString("lbl_pending") : null;
    // For status "lbl_initiate" the label becomes the raw status string itself. For any other
    // status it keeps the lbl_pending text, or null when strings is unset.
    if ((dirtyFlags & 0x51L) != 0) {
      if (isInitiated) {
        pendingVal = transactionStatusVal;
      }
    } else {
      pendingVal = null;
    }
    // The listener is attached only on a full rebind because mCallback never changes.
    if ((dirtyFlags & 0x40L) != 0) {
      this.card.setOnClickListener(mCallback);
    }
    if ((dirtyFlags & 0x49L) != 0) {
      // tvCurrencyAmount takes the formatted transaction amount, titleView the formatted saving
      // and amountView the formatted date.
      TextViewBindings.setTextIfChanged(tvCurrencyAmount, formattedAmountVal);
      TextViewBindings.setTextIfChanged(titleView, formattedSavingVal);
      TextViewBindings.setTextIfChanged(amountView, formattedDateVal);
    }
    if ((dirtyFlags & 0x43L) != 0) {
      // The background depends on both status and the agreed flag, hence mask 0x43 (transaction,
      // agreed, full rebind).
      ViewBindingAdapters.setTransactionBackground(container, transactionStatusVal, agreed);
    }
    if ((dirtyFlags & 0x41L) != 0) {
      ViewBindingAdapters.setTransactionStatusColor(titleView, account);
      ViewBindingAdapters.setTransactionStatusColor(subtitleView, account);
      TextViewBindings.setTextIfChanged(hintView, goalVal);
      // When both masks match in one pass, this status-label adapter runs before actionView's text
      // is set below.
      ViewBindingAdapters.setTransactionStatusLabel(actionView, transactionStatusVal);
    }
    if ((dirtyFlags & 0x51L) != 0) {
      TextViewBindings.setTextIfChanged(currencyView, currencyAmountVal);
      TextViewBindings.setTextIfChanged(actionView, pendingVal);
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs. 0x40 is part of every mask tested in executeBindings, so it alone
      // refreshes every view and re-attaches the click listener.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // True from any setter call or invalidateAll until the next executeBindings clears the
      // flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 58:
                return setTransaction(variable);
            case 49:
                // safeUnbox maps a null Boolean to false; a value that is not a Boolean throws
                // ClassCastException.
                setAgreed(safeUnbox((Boolean) variable));
                return true;
            case 91:
                setValidator((AppUtils) variable);
                return true;
            case 36:
                setStrings((LocalizationManager) variable);
                return true;
            case 52:
                setOption((ContentView) variable);
                return true;
        }
        return false;
    }
}
