/*
 * Binds one bill-type row made of an icon, a text value and a clickable container. Setters store
 * the row's BillType or its ContentView handler, set a dirty bit and request a rebind.
 * executeBindings consumes the bits, loads the icon and text from the BillType, and attaches the
 * click listener on the first pass. A tap reaches onItemClicked, which hands the current BillType
 * to the handler's showFilterResult. The handler is read at tap time, so replacing it needs no
 * view update.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.binding.adapters.ViewBindingAdapters;
import app.binding4.TextViewBindings;
import app.offer.ContentView;
import app.listeners.ClickListener;
import com.dalneTor.domain.model.response.BillType;
import com.melbevio.pop.R;
import localization.LocalizationManager;

public final class AccountItemBinding extends BillerItemBinding implements ClickListener.ClickHandler {
    public final ClickListener clickListener;
    /**
     * Bits: 1 account, 8 accountHandler, 16 full initial pass. It starts with every bit set, so
     * hasPendingBindings() is true before the first pass.
     */
    public long dirtyFlags = -1L;

    /**
     * mapBindings collects the row's three views into an array, indexed as the private constructor
     * expects: 0 is the container, 1 the icon and 2 the text.
     */
    public AccountItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private AccountItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatImageView) bindings[1], (LinearLayout) bindings[0], (AppCompatTextView) bindings[2]);
        this.iconView.setTag(null);
        this.layoutContainer.setTag(null);
        this.valueView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickListener(this, 1);
        // invalidateAll replaces the initial all-ones mask with bit 16, so the first
        // executeBindings both fills the views and attaches the listener.
        this.invalidateAll();
    }

    @Override
    public final void setStrings(LocalizationManager localizationManager) {
    }

    @Override
    public final void onItemClicked(View view, int sourceId) {
        // Both values are read at tap time. With no handler the tap does nothing, and a null
        // account is still passed on.
        BillType billType = this.account;
        ContentView handler = this.accountHandler;
        if (handler != null) {
            handler.showFilterResult(billType);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        this.account = (BillType) object;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(58);
        this.requestRebind();
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setHighlighted(boolean highlighted) {
    }

    @Override
    public final void setAccountHandler(ContentView contentView) {
        this.accountHandler = contentView;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(52);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets its bit for the next pass instead of losing it.
            this.dirtyFlags = 0L;
        }
        BillType billType = this.account;
        // Mask 0x11 joins the account bit and the full-pass bit. Flags of 1 or 16 refresh the row,
        // while a flag of 8 alone (a new handler) leaves the views untouched.
        long accountFlags = flags & 0x11L;
        String name;
        String iconUrl;
        if (accountFlags != 0L && billType != null) {
            name = billType.getType();
            iconUrl = billType.getBillIcon();
        } else {
            iconUrl = null;
            name = null;
        }
        // With no account, the icon and the text are bound to null, which clears whatever an
        // earlier item showed.
        if (accountFlags != 0L) {
            ViewBindingAdapters.loadImageWithFallback(this.iconView, iconUrl, null, null, null);
            TextViewBindings.setTextIfChanged(this.valueView, name);
        }
        // Bit 16 only comes from invalidateAll(), so the click listener is attached once.
        if ((flags & 0x10L) != 0L) {
            this.layoutContainer.setOnClickListener(this.clickListener);
        }
    }
}
