/*
 * Binds the biller selection screen. setVariable stores the bill type and the setters store
 * adapter, strings and listener, each setting a bit in dirtyFlags (0x1 payee, 0x4 strings, 0x8
 * adapter, 0x10 listener, 0x40 full refresh) before a rebind is requested. executeBindings applies
 * the icon and title from the bill type, the list adapter and the localized add-biller text. A tap
 * on the text view calls the listener's showFilter with the current bill type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapters.ViewBindingAdapters;
import biller.BillerListAdapter;
import app.listeners.ClickListener;
import com.dalneTor.domain.model.response.BillType;
import localization.LocalizationManager;
import app.offer.ContentView;
import app.binding4.TextViewBindings;
import app.util.AppUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public final class BillerSelectBinding extends BillerSelectBaseBinding implements ClickListener.ClickHandler {

    public long dirtyFlags = -1;
    public final ClickListener clickListener;

    public BillerSelectBinding(DataBindingComponent dataBindingComponent, View root) {
        // Five slots and no id map, so every view is found by its binding tag, at indices 0 to 4.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 5, null, null));
    }

    private BillerSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CircleImageView) bindings[1], (RecyclerView) bindings[3], (TextView) bindings[4], (AppCompatTextView) bindings[2]);
        this.imageView.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.textView.setTag(null);
        this.titleView.setTag(null);
        root.setTag(com.melbevio.pop.R.id.dataBinding, this);
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int localFieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ignores variableId and casts any value to BillType, so a value of another type throws
        // ClassCastException; this is the only way mPayee gets set, and it always returns true.
        this.mPayee = (BillType) variable;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        requestRebind();
        return true;
    }
    @Override
    public void setAdapter(@androidx.annotation.Nullable BillerListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    /**
     * setModel and setVisible do nothing: no field, no dirty bit, no rebind.
     */
    @Override
    public void setModel(@androidx.annotation.Nullable AppUtils model) {
    }

    @Override
    public void setStrings(@androidx.annotation.Nullable LocalizationManager Strings) {
        this.mStrings = Strings;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public void setVisible(boolean Visible) {
    }
    @Override
    public void setListener(@androidx.annotation.Nullable ContentView Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No step in executeBindings tests bit 0x10; the listener is read only when the text
            // view is clicked.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return (dirtyFlags != 0);
        }
    }

    @Override
    public void invalidateAll() {
        // 0x40 marks every binding as dirty
        synchronized(this) {
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BillType payee = mPayee;
        LocalizationManager strings = mStrings;
        BillerListAdapter adapter = mAdapter;
        String payeeGetType = null;
        String payeeGetBillIcon = null;
        String stringsBtn_add_biller_plus = null;

        // Example: after setVariable alone the flags are 0x1, so type and icon are read here and
        // applied below, while the adapter and text steps (0x48, 0x44) are skipped; a null payee
        // leaves both null, which clears the title.
        if ((dirtyFlags & 0x41L) != 0 && payee != null) {
            payeeGetType = payee.getType();
            payeeGetBillIcon = payee.getBillIcon();
        }
        if ((dirtyFlags & 0x44L) != 0 && strings != null) {
            stringsBtn_add_biller_plus = strings.getString("btn_add_biller_plus");
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // No fallback view or text is given, so only the icon view is involved.
            ViewBindingAdapters.loadImageWithFallback(this.imageView, payeeGetBillIcon, null, null, null);
            TextViewBindings.setTextIfChanged(this.titleView, payeeGetType);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            this.textView.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindings.setTextIfChanged(this.textView, stringsBtn_add_biller_plus);
        }
    }
    // Listener Stub Implementations
    @Override
    public void onItemClicked(View callbackArg_0, int sourceId) {
        // payee may still be null here and is passed on unchecked; only a missing listener stops
        // the call.
        BillType payee = mPayee;
        ContentView listener = mListener;
        if (listener != null) {
            listener.showFilter(payee);
        }
    }
}
