/*
 * Binds a recent-transaction card. The amount text shows the currency label and a formatted
 * amount, coloured by whether the transaction is a credit, and a click on the card passes the
 * item's position to a listener. Setters and setVariable store a value, OR in a dirty bit,
 * announce a property id and request a rebind. executeBindings then takes the bits and refreshes
 * only the affected views. Position and listener are read only when a click arrives, so their bits
 * drive no view update.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.ClickListener;
import app.binding4.TextViewBindings;
import app.offer.ContentView;
import androidx.core.content.ContextCompat;
import app.util.AppUtils;
import com.dalneTor.domain.model.response.TransactionData;
import com.melbevio.pop.R;

public final class RecentTransactionCardBinding extends RecentTransactionBinding implements ClickListener.ClickHandler {

    /**
     * Slots 2 to 9 of the 10-slot bindings array are found by view id. Slot 0 is the card and slot
     * 1 is the amount text.
     */
    public static final SparseIntArray idMap = new SparseIntArray();

    static {
        idMap.put(R.id.rlNewRequestMContainer, 2);
        idMap.put(R.id.rlCustomerTransactionLogo, 3);
        idMap.put(R.id.tvSavingTransactionIcon, 4);
        idMap.put(R.id.tvRecentTransaction, 5);
        idMap.put(R.id.tvRecentTransactionStatus, 6);
        idMap.put(R.id.tvRecentTransactionTime, 7);
        idMap.put(R.id.tvRecentTransactionNo, 8);
        idMap.put(R.id.tvTransactionStatus, 9);
    }

    public final ClickListener clickHandler;
    public long dirtyFlags = -1;
    public final CardView cardView;

    public RecentTransactionCardBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, null, idMap));
    }

    private RecentTransactionCardBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The title, status, time, logo and icon views come from idMap slots 8, 6, 7, 4 and 9.
        super(component, view, (TextView) bindings[1], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[9]);
        cardView = (CardView) bindings[0];
        cardView.setTag(null);
        amountText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        clickHandler = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        TransactionData data;
        AppUtils utils;
        Boolean isCredit = null;
        String amountString = null;

        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }

        data = transaction;
        utils = amountFormatter;

        // Mask 0x51 covers the transaction bit 0x1, the formatter bit 0x10 and the full-rebind bit
        // 0x40. A new formatter therefore reformats the amount without touching the colour.
        if ((dirty & 0x51L) != 0) {
            if ((dirty & 0x41L) != 0 && data != null) {
                isCredit = data.getIsCredit();
            }

            // A null transaction or a null amount unboxes to 0.0.
            double amount = ViewDataBinding.safeUnbox(data != null ? data.getTransactionAmount() : null);

            // The amount is formatted only when a formatter has been set, even though formatMoney
            // is called statically. Without one, amountString stays null and the amount text is
            // cleared.
            if (utils != null)
                amountString = AppUtils.formatMoney(amount);

            Resources resources = amountText.getResources();

            // The result is the currency string, two spaces, then the formatted amount, or null when nothing was formatted.
            amountString = amountString != null ? resources.getString(R.string.txt_mur) + "  " + amountString : null;
        }

        // Only the full rebind attaches the click listener, so it is set once.
        if ((dirty & 0x40L) != 0)
            cardView.setOnClickListener(clickHandler);

        if ((dirty & 0x41L) != 0) {
            // Credit amounts show in green and all others in pink.
            if (isCredit) {
                amountText.setTextColor(ContextCompat.getColor(amountText.getContext(), R.color.networkGreen));
            } else {
                amountText.setTextColor(ContextCompat.getColor(amountText.getContext(), R.color.pink));
            }
        }

        if ((dirty & 0x51L) != 0)
            TextViewBindings.setTextIfChanged(amountText, amountString);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x40, which lies inside both the 0x41 and 0x51 masks, so
            // every view block runs.
            dirtyFlags = 0x40;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int id, Object holder, int status) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Every variable id is treated as the transaction: the value is cast to TransactionData,
        // and bit 0x1 marks the amount and its colour for refresh.
        transaction = (TransactionData) value;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 0x1L;
        }
        notifyPropertyChanged(58);
        requestRebind();
        return true;
    }

    /**
     * Stores nothing and marks no bit, so amount visibility is not bound here.
     */
    @Override
    public final void setAmountVisible(boolean amountVisible) {
    }

    @Override
    public final void setTransactionListener(ContentView listener) {
        transactionListener = listener;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 0x8L;
        }
        notifyPropertyChanged(53);
        requestRebind();
    }

    @Override
    public final void setPosition(int positionParam) {
        position = positionParam;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 0x4L;
        }
        notifyPropertyChanged(69);
        requestRebind();
    }

    @Override
    public final void setAmountFormatter(AppUtils amountFormatter) {
        this.amountFormatter = amountFormatter;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 0x10L;
        }
        notifyPropertyChanged(91);
        requestRebind();
    }

    @Override
    public final void onItemClicked(View view, int id) {
        // Position and listener are both read at click time; with no listener set, the click is
        // dropped.
        int _position = position;
        ContentView listener = transactionListener;

        boolean flag = listener != null;

        if (flag)
            listener.setSpan(_position);
    }
}
