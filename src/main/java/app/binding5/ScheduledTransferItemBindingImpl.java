/*
 * Binds one scheduled transaction into a list row without a status label. Setters store a value,
 * OR a bit into mDirtyFlags and request a rebind. executeBindings snapshots and clears the flags
 * under the lock. On bits 1, 4 or 32 it refreshes the amount and date texts, and on bits 1 or 32
 * it refreshes the currency, remarks and name texts, showing "-" for missing values. The row's
 * listener is attached on a full rebind, and its callback passes the current summary to the click
 * handler.
 */
package app.binding5;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding4.TextViewBindings;
import app.offer.ContentView;
import app.ui.click.ForwardingClickListener;
import app.util.AppUtils;
import com.dalneTor.domain.model.response.ScheduledTransaction;
import localization.LocalizationManager;

public final class ScheduledTransferItemBindingImpl extends ScheduledTransferItemBinding implements ForwardingClickListener.ClickCallback {
    /**
     * Ids fill slots 7 to 9 of the ten-slot array; slots 0 to 6 come from the layout's binding
     * tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Built once around this binding, so reassigning the click handler needs no new listener.
     */
    public final ForwardingClickListener mCallback20;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 32.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.melbevio.pop.R.id.cardScheduledTransferMain, 7);
        sViewsWithIds.put(com.melbevio.pop.R.id.rlScheduledTransferContainer_BG, 8);
        sViewsWithIds.put(com.melbevio.pop.R.id.ivDeletedSchedulePayEntry, 9);
    }

    public ScheduledTransferItemBindingImpl(DataBindingComponent component, View rootView) {
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 10, null, sViewsWithIds));
    }

    private ScheduledTransferItemBindingImpl(DataBindingComponent component, View rootView, Object[] bindings) {
        // Slot 1 is the clickable row, and slots 6, 5, 2, 4 and 3 feed tvAccount, tvAmount,
        // tvDate, tvName and tvStatus in that order.
        super(component, rootView, (RelativeLayout) bindings[1], (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[3]);
        // Views bound only by id still have their types checked
        CardView cardScheduledTransferMain = (CardView) bindings[7];
        AppCompatImageView ivDeletedSchedulePayEntry = (AppCompatImageView) bindings[9];
        RelativeLayout rlContainerBackground = (RelativeLayout) bindings[8];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Clears the binding tags left on the bound views once they are stored in fields.
        rlTransferData.setTag(null);
        tvAccount.setTag(null);
        tvAmount.setTag(null);
        tvDate.setTag(null);
        tvName.setTag(null);
        tvStatus.setTag(null);
        rootView.setTag(com.melbevio.pop.R.id.dataBinding, this);
        mCallback20 = new ForwardingClickListener(this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Fields are read after the flags are cleared, so a setter running now raises its bit
        // again and gets a later pass.
        ScheduledTransaction scheduledTransaction = summary;
        AppUtils formatter = payeeDetails;
        String transactionDate = null;
        String formattedAmount = null;
        boolean dateEmpty = false;
        String debitRemarks = null;
        String creditorName = null;
        String transactionCurrency = null;
        boolean debitRemarksMissing = false;
        boolean creditorNameMissing = false;
        boolean currencyMissing = false;
        // summary, payee details or full rebind
        long amountDirty = flags & 0x25L;
        // Entered for bits 1, 4 or 32; a null summary yields a null date and an amount of 0 after
        // safeUnbox.
        if (amountDirty != 0L) {
            Double amount = null;
            if (scheduledTransaction != null) {
                transactionDate = scheduledTransaction.getTransactionDate();
                amount = scheduledTransaction.getTransactionAmount();
            }
            dateEmpty = TextUtils.isEmpty(transactionDate);
            double amountValue = ViewDataBinding.safeUnbox(amount);
            if (amountDirty != 0L) {
                if (dateEmpty) {
                    flags |= 0x80L;
                } else {
                    flags |= 0x40L;
                }
            }
            // Example: an amount of 12.5 with payeeDetails set gives formatMoney(12.5); with
            // payeeDetails null the text is null, since payeeDetails is only null-checked.
            formattedAmount = formatter != null ? AppUtils.formatMoney(amountValue) : null;
            // summary or full rebind
            long summaryDirty = flags & 0x21L;
            // Only bits 1 or 32 reload the remarks, name and currency; bit 4 alone leaves those
            // texts untouched.
            if (summaryDirty != 0L) {
                if (scheduledTransaction != null) {
                    debitRemarks = scheduledTransaction.getDebitRemarks();
                    creditorName = scheduledTransaction.getCreditorName();
                    transactionCurrency = scheduledTransaction.getTransactionCurrency();
                }
                debitRemarksMissing = debitRemarks == null;
                creditorNameMissing = creditorName == null;
                currencyMissing = transactionCurrency == null;
                if (summaryDirty != 0L) {
                    flags |= debitRemarksMissing ? 2048L : 1024L;
                }
                if ((flags & 0x21L) != 0L) {
                    flags |= creditorNameMissing ? 512L : 256L;
                }
                if ((flags & 0x21L) != 0L) {
                    flags |= currencyMissing ? 8192L : 4096L;
                }
            }
        }
        // Same value as summaryDirty, because the bits added above leave bits 1 and 32 unchanged,
        // so the dash defaults apply only to freshly read strings.
        long summaryBits = flags & 0x21L;
        if (summaryBits != 0L) {
            if (creditorNameMissing) {
                creditorName = "-";
            }
            if (debitRemarksMissing) {
                debitRemarks = "-";
            }
            if (currencyMissing) {
                transactionCurrency = "-";
            }
        }
        String formattedDate = (flags & 0x40L) != 0L && formatter != null ? AppUtils.formatDate(transactionDate) : null;
        long dateBits = flags & 0x25L;
        // An empty date shows "-"; a present one is formatted only when payeeDetails is non-null,
        // and otherwise the text is null.
        String dateText = dateBits != 0L ? (dateEmpty ? "-" : formattedDate) : null;
        // Only a full rebind attaches the listener.
        if ((flags & 0x20L) != 0L) {
            rlTransferData.setOnClickListener(mCallback20);
        }
        if (dateBits != 0L) {
            // tvAccount receives the formatted amount and tvDate the date text.
            TextViewBindings.setTextIfChanged(tvAccount, formattedAmount);
            TextViewBindings.setTextIfChanged(tvDate, dateText);
        }
        if (summaryBits != 0L) {
            // tvAmount receives the currency, tvName the debit remarks and tvStatus the creditor
            // name.
            TextViewBindings.setTextIfChanged(tvAmount, transactionCurrency);
            TextViewBindings.setTextIfChanged(tvName, debitRemarks);
            TextViewBindings.setTextIfChanged(tvStatus, creditorName);
        }
    }

    /**
     * True from construction or any setter until executeBindings clears the flags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 32, which every check in executeBindings covers.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object object, int i2) {
        return false;
    }

    /**
     * Reads summary and clickHandler at click time and ignores the position; with no handler set,
     * the click does nothing.
     */
    @Override
    public final void onItemClick(View callbackArg_0, int callbackArg_1) {
        ScheduledTransaction transferObj = summary;
        ContentView itemClickListener = clickHandler;
        boolean hasClickHandler = itemClickListener != null;
        if (hasClickHandler) {
            itemClickListener.showRating(transferObj);
        }
    }

    /**
     * Accepts any variableId, casts the value to ScheduledTransaction, marks bit 1 and returns
     * true.
     */
    @Override
    public final boolean setVariable(int variableId, Object transactionDetails) {
        summary = (ScheduledTransaction) transactionDetails;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(58);
        requestRebind();
        return true;
    }

    /**
     * No-op: the localization value is discarded.
     */
    @Override
    public final void setViewModel(LocalizationManager localizeLabelsManager) {
    }

    /**
     * No-op: highlighting does not change the row.
     */
    @Override
    public final void setHighlighted(boolean selectionValue) {
    }

    /**
     * Bit 16 triggers no view update; the new handler is used on the next click.
     */
    @Override
    public final void setClickHandler(ContentView clickHandlerValue) {
        clickHandler = clickHandlerValue;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    /**
     * Bit 4 refreshes only the amount and date texts.
     */
    @Override
    public final void setPayeeDetails(AppUtils payeeDetailsValue) {
        payeeDetails = payeeDetailsValue;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(91);
        requestRebind();
    }
}
