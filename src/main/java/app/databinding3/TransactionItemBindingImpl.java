/*
 * Binds one transaction row: the setters and setVariable store a value, set a dirty bit and
 * request a rebind, and executeBindings clears the bits under the lock and recomputes only the
 * affected views. From the transaction it derives the counterparty name and image (chosen by
 * whether the credit/debit field reads Credited), the formatted amount and date, the type icon,
 * the status colors and label, and the row background. A click on the card goes through an
 * IndexedClickListener to onItemClick, which hands the current transaction to the actions
 * listener.
 */
package app.databinding3;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.ViewBindingAdapters;
import app.binding4.TextViewBindings;
import app.listeners3.IndexedClickListener;
import app.transactionhistory.TransactionListener;
import app.util.AppUtils;
import com.dalneTor.domain.model.response.TransactionData;
import com.melbevio.pop.R;
import de.hdodenhof.circleimageview.CircleImageView;
import localization.LocalizationManager;

public final class TransactionItemBindingImpl extends TransactionItemBinding implements IndexedClickListener.Callback {

  /**
   * Slots 9 to 11 of the 12-slot bindings array hold views without expressions; the view with id
   * tvInitials lands in slot 10, which becomes subtitleText and later receives the initials
   * fallback.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl, 9);
    sViewsWithIds.put(R.id.tvInitials, 10);
    sViewsWithIds.put(R.id.ll2, 11);
  }
  /**
   * The root card in slot 0 receives the click listener, and the inner layout in slot 1 gets the
   * status and selection background; neither has a field in the base class.
   */
  public final CardView mboundView0;
  public final RelativeLayout mboundView1;
  public final IndexedClickListener mboundView0androidViewViewOnClickListener;

  public TransactionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }
  private TransactionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (CircleImageView) bindings[2]
      , (AppCompatImageView) bindings[3]
      , (TextView) bindings[7]
      , (TextView) bindings[6]
      , (TextView) bindings[10]
      , (TextView) bindings[4]
      , (TextView) bindings[8]
      , (TextView) bindings[5]
      );
    this.avatar.setTag(null);
    this.icon.setTag(null);
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.amountText.setTag(null);
    this.dateText.setTag(null);
    this.nameText.setTag(null);
    this.statusText.setTag(null);
    this.typeText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Callback id 1 comes back to onItemClick, which does not use it because the row has one click
    // target.
    this.mboundView0androidViewViewOnClickListener = new IndexedClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x20 is included in every mask executeBindings tests, so this forces the click listener,
        // the typeText prefix and all transaction-derived views to be bound again.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void setSelected(boolean Selected) {
    this.mSelected = Selected;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }
  @Override
  public final void setStrings(LocalizationManager Strings) {
  }
  @Override
  public final void setFormatter(AppUtils Formatter) {
    this.mFormatter = Formatter;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(91);
    super.requestRebind();
  }
  @Override
  public final void setActions(TransactionListener Actions) {
    this.mActions = Actions;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(52);
    super.requestRebind();
  }
  @Override
  public final boolean setVariable(int variableId, Object model) {
    // The transaction is assigned only here: whatever variableId is passed, the model is cast to
    // TransactionData, marked with bit 0x1 and reported as property 58, and true is returned.
    this.mTransaction = (TransactionData) model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(58);
    super.requestRebind();
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags under the lock lets a setter that runs mid-pass re-mark its
      // bit for the next pass; the derived bits 0x40 to 0x800 exist only in this local copy.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TransactionData transaction = mTransaction;
    boolean selected = mSelected;
    AppUtils formatter = mFormatter;
    int iconAndroidColorColor = 0;
    double transactionTransactionAmount = 0.0;
    String transactionTransactionDate;
    boolean transactionCrDrEqualsCredited;
    String transactionStatus;
    String transactionTransactionTypeCode;

    if ((dirtyFlags & 0x27L) != 0) {
        // Mask 0x25 covers the transaction, formatter and full-rebind bits, which are the inputs
        // of date, amount and counterparty; a change of selection alone (0x2) skips this block.
        if ((dirtyFlags & 0x25L) != 0) {
            Double transactionAmount;
            String transactionCrDr;
            if (transaction != null) {
                transactionTransactionDate = transaction.getTransactionDate();
                transactionAmount = transaction.getTransactionAmount();
                transactionCrDr = transaction.getCrDr();
            }
            else {
                transactionTransactionDate = null;
                transactionAmount = null;
                transactionCrDr = null;
            }
            if (transactionAmount != null) {
                // A missing amount stays 0.0, so the amount is formatted as zero instead of
                // failing on unboxing a null Double.
                transactionTransactionAmount = transactionAmount;
            }
            if (transactionCrDr != null) {
                // The comparison ignores case, so Credited, credited or CREDITED all count as a
                // credit; null or any other value is handled as a debit.
                transactionCrDrEqualsCredited = transactionCrDr.equalsIgnoreCase("Credited");
            }
            else {
                transactionCrDrEqualsCredited = false;
            }
            if((dirtyFlags & 0x25L) != 0) {
                if(transactionCrDrEqualsCredited) {
                        // Credited rows set 0x200 and 0x800 so the debitor name and from-image are
                        // read below; other rows set 0x100 and 0x400 for the creditor name and
                        // to-image.
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
        }
        else {
            transactionTransactionDate = null;
            transactionCrDrEqualsCredited = false;
        }
        if ((dirtyFlags & 0x23L) != 0 && transaction != null) {
            transactionStatus = transaction.getStatus();
        }
        else {
            transactionStatus = null;
        }
        if ((dirtyFlags & 0x21L) != 0 && transaction != null) {
            transactionTransactionTypeCode = transaction.getTransactionTypeCode();
        }
        else {
            transactionTransactionTypeCode = null;
        }
    }
    else {
        transactionTransactionDate = null;
        transactionCrDrEqualsCredited = false;
        transactionStatus = null;
        transactionTransactionTypeCode = null;
    }
    if ((dirtyFlags & 0x23L) != 0) {
            if ((dirtyFlags & 0x22L) != 0) {
                if(selected) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        if((dirtyFlags & 0x22L) != 0) {
            // Selected rows tint the icon blackPearl and unselected rows aquamarine; the resolved
            // color int is applied further down through setImageTintList.
            iconAndroidColorColor = getColorFromResource(icon, selected ? R.color.blackPearl : R.color.aquamarine);
        }
    }
    String formattedDate;
    String formattedAmount;
    // formatDateTime and formatMoney are called statically, so formatter only acts as a gate:
    // while it is null, amountText and nameText are set to null text.
    if ((dirtyFlags & 0x25L) != 0 && formatter != null) {
        formattedDate = AppUtils.formatDateTime(transactionTransactionDate);
        formattedAmount = AppUtils.formatMoney(transactionTransactionAmount);
    }
    else {
        formattedDate = null;
        formattedAmount = null;
    }
    String transactionImageUrl = (dirtyFlags & 0x800L) != 0 && transaction != null ? transaction.getFromImage() : null;
    String counterpartyName = (dirtyFlags & 0x200L) != 0 && transaction != null ? transaction.getDebitorName() : null;
    String transactionCreditorName = (dirtyFlags & 0x100L) != 0 && transaction != null ? transaction.getCreditorName() : null;
    String transactionToImage = (dirtyFlags & 0x400L) != 0 && transaction != null ? transaction.getToImage() : null;
    String initials;
    if ((dirtyFlags & 0x25L) != 0) {
        // For a debit, the creditor name and to-image replace the credited values. Example: CrDr
        // Debited yields the creditor name and to-image, and CrDr Credited yields the debitor name
        // and from-image.
        if (!transactionCrDrEqualsCredited) {
            counterpartyName = transactionCreditorName;
        }
        if (!transactionCrDrEqualsCredited) {
            transactionImageUrl = transactionToImage;
        }
        initials = formatter != null ? AppUtils.getInitials(counterpartyName) : null;
    }
    else {
        initials = null;
        transactionImageUrl = null;
    }
    if ((dirtyFlags & 0x25L) != 0) {
        // The avatar gets the counterparty image URL, with subtitleText and the initials passed as
        // the fallback; nameText receives the formatted date here, not a name.
        ViewBindingAdapters.loadImageWithFallback(this.avatar, transactionImageUrl, null, this.subtitleText, initials);
        TextViewBindings.setTextIfChanged(this.amountText, formattedAmount);
        TextViewBindings.setTextIfChanged(this.nameText, formattedDate);
    }
    if ((dirtyFlags & 0x21L) != 0) {
        ViewBindingAdapters.setPaymentTypeIcon(this.icon, transactionTransactionTypeCode);
        ViewBindingAdapters.setTransactionStatusColor(this.amountText, transaction);
        ViewBindingAdapters.setTransactionStatusColor(this.typeText, transaction);
        // self transfers show their own label, otherwise the other party of the transfer
        if (transaction != null) {
            // With a null transaction, dateText keeps whatever text it had before. Example: type
            // code slf shows the goal name even when CrDr is Credited, because the SLF test comes
            // first.
            if ("SLF".equalsIgnoreCase(transaction.getTransactionTypeCode())) {
                this.dateText.setText(transaction.getGoalName());
            } else if ("Credited".equalsIgnoreCase(transaction.getCrDr())) {
                this.dateText.setText(transaction.getDebitorName());
            } else {
                this.dateText.setText(transaction.getCreditorName());
            }
        }
        ViewBindingAdapters.setTransactionStatusLabel(this.statusText, transactionStatus);
    }
    // ImageView.setImageTintList exists only from API 21, so older builds skip the tint.
    if ((dirtyFlags & 0x22L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
        this.icon.setImageTintList(ColorStateList.valueOf(iconAndroidColorColor));
    }
    if ((dirtyFlags & 0x20L) != 0) {
        this.mboundView0.setOnClickListener(mboundView0androidViewViewOnClickListener);
        // On a full rebind only, the card gets its click listener and typeText gets the txt_mur
        // string resource followed by a space.
        TextViewBindings.setTextIfChanged(this.typeText, this.typeText.getResources().getString(R.string.txt_mur) + " ");
    }
    if ((dirtyFlags & 0x23L) != 0) {
        // Runs on a transaction change, a selection change or a full rebind, so the background
        // follows both the status and whether the row is selected.
        ViewBindingAdapters.setTransactionBackground(this.mboundView1, transactionStatus, selected);
    }
  }

  @Override
  public final void onItemClick(View view, int id) {
    TransactionData transaction = mTransaction;
    TransactionListener actions = mActions;
    // With no actions listener set, a click does nothing; the transaction passed is null if
    // setVariable was never called.
    if (actions != null) {
        actions.onItemClicked(transaction);
    }
  }
  // dirty flags: 0x1 transaction, 0x2 selected, 0x4 formatter, 0x10 actions, 0x20 full rebind,
  // 0x40/0x80 selected tint, 0x100/0x400 debited fields, 0x200/0x800 credited fields
  public long mDirtyFlags = 0xffffffffffffffffL;
}
