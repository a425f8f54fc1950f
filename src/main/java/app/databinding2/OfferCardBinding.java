/*
 * Fills a transaction card from a TransactionData item: formatted amount and date, a counterparty
 * name, a recipient label, a status-dependent background, colours and a status label. Setters and
 * setVariable record one dirty bit per variable (item 0x1, expanded 0x2, itemCallback 0x8,
 * viewModel 0x10, presenter 0x20, initial 0x40). executeBindings reads the item once per pass and
 * derives extra bits 0x80 to 0x400 from its transaction type before writing views. A click on the
 * card hands the current item to the presenter's showLink.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.ViewBindingAdapters;
import app.listeners.ClickListener;
import com.dalneTor.domain.model.response.TransactionData;
import com.melbevio.pop.R;
import localization.LocalizationManager;
import app.offer.ContentView;
import app.binding4.TextViewBindings;
import app.util.AppUtils;

public final class OfferCardBinding extends OfferDetailBinding implements ClickListener.ClickHandler {

    /**
     * Starts with all bits set; the constructor's invalidateAll() replaces this with 0x40.
     */
    public long mDirtyFlags = -1L;

    public final ClickListener callback2;

    public OfferCardBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 is the card, 1 is the RelativeLayout, and 2 to 8 are the text views in the
        // order passed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
    }

    private OfferCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CardView) bindings[0], (RelativeLayout) bindings[1], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[6]);
        this.cardView.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.amountText.setTag(null);
        this.feeText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.actionText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        callback2 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for an id that this layout does not declare.
        if (58 != variableId) {
            // Ids 36, 49, 52 and 91 go to their setters. Id 49 must carry a non-null Boolean,
            // because the value is unboxed for setExpanded.
            if (36 == variableId) {
                setViewModel((LocalizationManager) variable);
            } else if (49 == variableId) {
                setExpanded((Boolean) variable);
            } else if (52 == variableId) {
                setPresenter((ContentView) variable);
            } else if (91 == variableId) {
                setItemCallback((AppUtils) variable);
            } else {
                return false;
            }
            return true;
        }
        // The item has no setter of its own, so id 58 stores it here and raises bit 0x1 directly.
        this.item = (TransactionData) variable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        requestRebind();
        return true;
    }

    @Override
    public final void setViewModel(LocalizationManager viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public final void setExpanded(boolean expanded) {
        this.expanded = expanded;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public final void setPresenter(ContentView presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Bit 0x20 is never tested in executeBindings; the presenter is read only when the
            // card is clicked.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public final void setPosition(int position) {
    }

    @Override
    public final void setItemCallback(AppUtils itemCallback) {
        this.itemCallback = itemCallback;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(91);
        requestRebind();
    }

    @Override
    public final void onItemClicked(View callbackArg_0, int sourceId) {
        TransactionData itemLocal = item;
        ContentView presenterLocal = presenter;

        if ((presenterLocal) != (null)) {
            // showLink runs only when a presenter is set, and it gets the item as it is at click
            // time, possibly null.
            presenterLocal.showLink(itemLocal);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TransactionData itemLocal = item;
        boolean expandedLocal = expanded;
        AppUtils itemCallbackLocal = itemCallback;
        LocalizationManager viewModelLocal = viewModel;
        double safeUnboxItemTransactionAmount = 0.0;
        boolean isSlfTransaction = false;
        String itemTransactionDate;
        String itemStatus;
        // Mask 0x5b is the union of the bits for item, expanded, itemCallback, viewModel and the
        // initial pass. When none of these is set, no item field is read.
        if ((dirtyFlags & 0x5bL) != 0L) {
            // Mask 0x49 (item, itemCallback, initial) governs the date and amount. safeUnbox turns
            // a null amount into 0.0.
            if ((dirtyFlags & 0x49L) != 0L) {
                Double itemTransactionAmount;
                if (itemLocal != null) {
                    itemTransactionDate = itemLocal.getTransactionDate();
                    itemTransactionAmount = itemLocal.getTransactionAmount();
                } else {
                    itemTransactionDate = null;
                    itemTransactionAmount = null;
                }
                safeUnboxItemTransactionAmount = ViewDataBinding.safeUnbox(itemTransactionAmount);
            } else {
                itemTransactionDate = null;
            }
            // Mask 0x43 (item, expanded, initial) governs the status, because the background
            // depends on both the status and the expanded flag.
            if ((dirtyFlags & 0x43L) != 0L && itemLocal != null) {
                itemStatus = itemLocal.getStatus();
            } else {
                itemStatus = null;
            }
            if ((dirtyFlags & 0x51L) != 0L) {
                String itemTransactionTypeCode;
                if (itemLocal != null) {
                    itemTransactionTypeCode = itemLocal.getTransactionTypeCode();
                } else {
                    itemTransactionTypeCode = null;
                }
                // A null type code counts as not SLF; the comparison is exact and case-sensitive.
                if (itemTransactionTypeCode != null) {
                    isSlfTransaction = itemTransactionTypeCode.equals("SLF");
                }
                // the transaction type decides which name and label bindings are read below
                if ((dirtyFlags & 0x41L) != 0L) {
                    // Under mask 0x41 the type picks which name is read: 0x100 selects the bank
                    // name for SLF, and 0x80 selects the creditor name otherwise.
                    if (isSlfTransaction) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x51L) != 0L) {
                    // Under mask 0x51 the type picks which label key is read: 0x400 selects
                    // lbl_to_account for SLF, and 0x200 selects lbl_paid_to otherwise. A
                    // viewModel-only pass (0x10) reaches this point and refreshes the label but
                    // not the name.
                    if (isSlfTransaction) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            }
        } else {
            itemTransactionDate = null;
            itemStatus = null;
        }
        long statusChanged = dirtyFlags & 0x43L;
        long amountChanged = dirtyFlags & 0x49L;
        String formattedDate;
        String formattedAmount;
        // Both strings are formatted through the static AppUtils methods, but only once an
        // itemCallback is set. With none set, titleText and amountText receive null on an amount
        // pass.
        if (amountChanged != 0L && itemCallbackLocal != null) {
            formattedDate = AppUtils.formatDate(itemTransactionDate);
            formattedAmount = AppUtils.formatMoney(safeUnboxItemTransactionAmount);
        } else {
            formattedDate = null;
            formattedAmount = null;
        }
        String counterpartyName;
        if ((dirtyFlags & 0x100L) != 0L && itemLocal != null) {
            counterpartyName = itemLocal.getToBankName();
        } else {
            counterpartyName = null;
        }
        String itemCreditorName = (dirtyFlags & 0x80L) != 0L && itemLocal != null ? itemLocal.getCreditorName() : null;
        String viewModelLblToAccount;
        String recipientLabel;
        if ((dirtyFlags & 0x600L) != 0L) {
            viewModelLblToAccount = (dirtyFlags & 0x400L) != 0L && viewModelLocal != null ? viewModelLocal.getLabel("lbl_to_account") : null;
            recipientLabel = (dirtyFlags & 0x200L) != 0L && viewModelLocal != null ? viewModelLocal.getLabel("lbl_paid_to") : null;
        } else {
            recipientLabel = null;
            viewModelLblToAccount = null;
        }
        long nameChanged = dirtyFlags & 0x41L;
        // For example, type code "SLF" keeps the bank name read under 0x100, while any other type
        // uses the creditor name read under 0x80.
        if (nameChanged != 0L) {
            if (!isSlfTransaction) {
                counterpartyName = itemCreditorName;
            }
        } else {
            counterpartyName = null;
        }
        long labelChanged = dirtyFlags & 0x51L;
        if (labelChanged != 0L) {
            // An SLF item shows the lbl_to_account label; otherwise lbl_paid_to stays. Either is
            // null while no view model is set.
            if (isSlfTransaction) {
                recipientLabel = viewModelLblToAccount;
            }
        } else {
            recipientLabel = null;
        }
        // Only the initial bit 0x40 attaches the card listener, so it is attached once after invalidateAll().
        if ((dirtyFlags & 0x40L) != 0L) {
            cardView.setOnClickListener(callback2);
        }
        if (statusChanged != 0L) {
            // The background depends on the status and the expanded flag together.
            ViewBindingAdapters.setTransactionBackground(rootLayout, itemStatus, expandedLocal);
        }
        if (nameChanged != 0L) {
            // The name pass also recolours titleText and subtitleText from the item, writes the
            // same name into both feeText and dateText, and sets the status label on actionText.
            ViewBindingAdapters.setTransactionStatusColor(titleText, itemLocal);
            ViewBindingAdapters.setTransactionStatusColor(subtitleText, itemLocal);
            TextViewBindings.setTextIfChanged(feeText, counterpartyName);
            TextViewBindings.setTextIfChanged(dateText, counterpartyName);
            ViewBindingAdapters.setTransactionStatusLabel(actionText, itemStatus);
        }
        if (amountChanged != 0L) {
            // titleText receives the formatted amount and amountText receives the formatted date.
            TextViewBindings.setTextIfChanged(titleText, formattedAmount);
            TextViewBindings.setTextIfChanged(amountText, formattedDate);
        }
        if (labelChanged != 0L) {
            TextViewBindings.setTextIfChanged(statusText, recipientLabel);
        }
    }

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
            // 0x40 is the initial bit, and every mask above includes it, so the first pass writes
            // every view.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }
}
