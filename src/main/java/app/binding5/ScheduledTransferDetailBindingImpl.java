/*
 * Fills a scheduled-transfer detail view from a ScheduledTransaction and an AppUtils value. Each
 * setter stores its value, ORs a bit into dirtyFlags and requests a rebind: 1 for the summary, 4
 * for AppUtils and 16 for the click handler, while invalidateAll sets 32. executeBindings takes
 * and clears the flags under the lock, then recomputes only the texts those bits touch, showing
 * "-" for missing strings and a localized label and colour for the status.
 */
package app.binding5;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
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

public final class ScheduledTransferDetailBindingImpl extends PayeeBindingBase implements ForwardingClickListener.ClickCallback {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 32, the
     * full-rebind bit.
     */
    public long dirtyFlags = -1L;
    public final ForwardingClickListener clickHandler3;

    static {
        // Ids fill slots 8 to 11 of the twelve-slot array; slots 0 to 7 have no id entry and come
        // from the layout's binding tags.
        viewIdMap.put(com.melbevio.pop.R.id.cardScheduledTransferMain, 8);
        viewIdMap.put(com.melbevio.pop.R.id.rlScheduledTransferContainer_BG, 9);
        viewIdMap.put(com.melbevio.pop.R.id.ivDeletedSchedulePayEntry, 10);
        viewIdMap.put(com.melbevio.pop.R.id.llAmount, 11);
    }

    public ScheduledTransferDetailBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 12, null, viewIdMap));
    }

    private ScheduledTransferDetailBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (RelativeLayout) bindings[1], (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[7]);
        // Views bound only by id still have their types checked
        CardView cardScheduledTransferMain = (CardView) bindings[8];
        AppCompatImageView ivDeletedSchedulePayEntry = (AppCompatImageView) bindings[10];
        LinearLayout llAmount = (LinearLayout) bindings[11];
        RelativeLayout rlContainerBackground = (RelativeLayout) bindings[9];
        ((RelativeLayout) bindings[0]).setTag(null);
        rlRoot.setTag(null);
        tvLabelJ.setTag(null);
        tvLabelK.setTag(null);
        tvLabelL.setTag(null);
        tvLabelM.setTag(null);
        tvLabelN.setTag(null);
        tvLabelO.setTag(null);
        view.setTag(com.melbevio.pop.R.id.dataBinding, this);
        // Must exist before invalidateAll, because a full rebind attaches it to rlRoot.
        clickHandler3 = new ForwardingClickListener(this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * Ignores variableId: every call casts obj to ScheduledTransaction, stores it as the summary,
     * marks bit 1 and returns true.
     */
    @Override
    public final boolean setVariable(int variableId, Object obj) {
        this.summary = (ScheduledTransaction) obj;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(58);
        requestRebind();
        return true;
    }

    /**
     * Empty: the value is not kept, and status labels come from LocalizationManager.getInstance()
     * instead.
     */
    @Override
    public final void setViewModel(LocalizationManager localizationManager) {
    }

    @Override
    public final void setHighlighted(boolean highlighted) {
    }

    /**
     * executeBindings never reads bit 16; onItemClick reads clickHandler at click time, so a new
     * handler takes effect without a rebind.
     */
    @Override
    public final void setClickHandler(ContentView contentView) {
        this.clickHandler = contentView;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    /**
     * Bit 4 recomputes only the amount and date texts, which are formatted only while this value
     * is non-null.
     */
    @Override
    public final void setPayeeDetails(AppUtils appUtils) {
        this.payeeDetails = appUtils;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(91);
        requestRebind();
    }

    /**
     * Passes whatever summary holds at click time and ignores the position; with no handler set,
     * the click does nothing.
     */
    @Override
    public final void onItemClick(View view, int position) {
        ScheduledTransaction scheduledTransaction = this.summary;
        ContentView contentView = this.clickHandler;
        if (contentView != null) {
            contentView.showRating(scheduledTransaction);
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Fields are read after the flags are cleared, so a setter that runs now raises its bit
        // again and gets a later pass.
        ScheduledTransaction scheduledTransaction = this.summary;
        AppUtils appUtils = this.payeeDetails;
        String transactionDate = null;
        String transactionAmount = null;
        boolean dateEmpty = false;
        String debitRemarks = null;
        String status = null;
        String creditorName = null;
        String transactionCurrency = null;
        boolean debitRemarksMissing = false;
        boolean creditorNameMissing = false;
        boolean currencyMissing = false;
        int statusVisibility = View.VISIBLE;
        // summary, payee details or full rebind
        long amountDirty = flags & 0x25L;
        // Entered for bits 1, 4 or 32. A null summary leaves the date null and safeUnbox turns the
        // null amount into 0, so the amount text becomes formatMoney(0) when payeeDetails is set.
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
            // payeeDetails is only checked for null before the static formatMoney is called; when
            // it is null, the amount text is null.
            transactionAmount = appUtils != null ? AppUtils.formatMoney(amountValue) : null;
            // summary or full rebind
            long summaryDirty = flags & 0x21L;
            // Only bits 1 or 32 reload the remarks, status, name and currency, so a change to
            // payeeDetails alone leaves those labels as they are.
            if (summaryDirty != 0L) {
                if (scheduledTransaction != null) {
                    debitRemarks = scheduledTransaction.getDebitRemarks();
                    status = scheduledTransaction.getStatus();
                    creditorName = scheduledTransaction.getCreditorName();
                    transactionCurrency = scheduledTransaction.getTransactionCurrency();
                }
                debitRemarksMissing = debitRemarks == null;
                boolean statusEmpty = TextUtils.isEmpty(status);
                creditorNameMissing = creditorName == null;
                currencyMissing = transactionCurrency == null;
                if (summaryDirty != 0L) {
                    flags |= debitRemarksMissing ? 2048L : 1024L;
                }
                if ((flags & 0x21L) != 0L) {
                    flags |= statusEmpty ? 8192L : 4096L;
                }
                if ((flags & 0x21L) != 0L) {
                    flags |= creditorNameMissing ? 512L : 256L;
                }
                if ((flags & 0x21L) != 0L) {
                    flags |= currencyMissing ? 32768L : 16384L;
                }
                statusVisibility = statusEmpty ? View.GONE : View.VISIBLE;
            }
        }
        // Equals summaryDirty, because the bits ORed in above never touch bits 1 or 32; the "-"
        // defaults therefore apply only to freshly read strings.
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
        // Example: a date of "" sets bit 128, so formatDate is skipped and the label shows "-"; a
        // non-empty date with payeeDetails null gives a null text.
        String formattedDate = (flags & 0x40L) != 0L && appUtils != null ? AppUtils.formatDate(transactionDate) : null;
        long dateBits = flags & 0x25L;
        String dateText = dateBits != 0L ? (dateEmpty ? "-" : formattedDate) : null;
        // Only a full rebind attaches the listener.
        if ((flags & 0x20L) != 0L) {
            this.rlRoot.setOnClickListener(this.clickHandler3);
        }
        if (dateBits != 0L) {
            // tvLabelJ shows the formatted amount and tvLabelL the date.
            TextViewBindings.setTextIfChanged(this.tvLabelJ, transactionAmount);
            TextViewBindings.setTextIfChanged(this.tvLabelL, dateText);
        }
        if (summaryBits != 0L) {
            // tvLabelK gets the currency, tvLabelM the remarks and tvLabelN the creditor name.
            TextViewBindings.setTextIfChanged(this.tvLabelK, transactionCurrency);
            TextViewBindings.setTextIfChanged(this.tvLabelM, debitRemarks);
            TextViewBindings.setTextIfChanged(this.tvLabelN, creditorName);
            AppCompatTextView appCompatTextView = this.tvLabelO;
            // The match is exact and case-sensitive. "Success", "Pending" and "Failed" each get
            // their own label and colour, and any other value, such as "success", gets the
            // initiated label.
            switch (status) {
                case "Success":
                    appCompatTextView.setText(LocalizationManager.getInstance().getLabel("lbl_success"));
                    appCompatTextView.setTextColor(appCompatTextView.getContext().getResources()
                            .getColor(com.melbevio.pop.R.color.neonPeacock));
                    break;
                case "Pending":
                    appCompatTextView.setText(LocalizationManager.getInstance().getLabel("lbl_pending"));
                    appCompatTextView.setTextColor(appCompatTextView.getContext().getResources()
                            .getColor(com.melbevio.pop.R.color.pending_transaction_label_color));
                    break;
                case "Failed":
                    appCompatTextView.setText(LocalizationManager.getInstance().getLabel("lbl_failed"));
                    appCompatTextView.setTextColor(appCompatTextView.getContext().getResources()
                            .getColor(com.melbevio.pop.R.color.failed_transaction_label_color));
                    break;
                default:
                    appCompatTextView.setText(LocalizationManager.getInstance().getLabel("lbl_initiated"));
                    appCompatTextView.setTextColor(appCompatTextView.getContext().getResources()
                            .getColor(com.melbevio.pop.R.color.initiated_transaction_background));
                    break;
            }
            // Applied after the text, so an empty status still receives the initiated label but
            // stays hidden.
            this.tvLabelO.setVisibility(statusVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 32 instead of ORing, and every check in executeBindings
            // includes 32, so all labels and the listener are refreshed.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }
}
