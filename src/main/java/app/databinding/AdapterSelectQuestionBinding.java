/*
 * Binds one selectable reason row: the name text shows getReason of the bound
 * WithdrawalReasonInfo, and onItemClicked hands that item to the click callback's showStore.
 * Setters store a variable, set a bit in dirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the lock and updates only the views they cover. The bits are
 * 0x1 for the item, 0x4 for the callback and 0x8 for a full refresh.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.binding4.TextViewBindings;
import app.listeners.ClickListener;
import app.offer.ContentView;
import com.dalneTor.domain.model.response.WithdrawalReasonInfo;
import com.melbevio.pop.R;

public final class AdapterSelectQuestionBinding extends AbstractAccountItemBinding implements ClickListener.ClickHandler {

    // listeners
    public final ClickListener clickListener;

    public AdapterSelectQuestionBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for two slots: 0 is the row layout, 1 the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private AdapterSelectQuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[1]
        );
        this.accountRow.setTag(null);
        this.accountName.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Wraps this binding as the click handler with id 1; the row gets it as its listener
        // during the first full refresh.
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags, so after construction only the full-refresh bit
            // is pending, even though the field starts with all bits set.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The id is ignored and the value is cast, so the variable must be a WithdrawalReasonInfo
        // or null; every call returns true.
        this.mAccount = (WithdrawalReasonInfo) variable;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        requestRebind();
        return true;
    }

    @Override
    public final void setClickCallback(ContentView ClickCallback) {
        this.mClickCallback = ClickCallback;
        synchronized (this) {
            // No mask in executeBindings checks this bit, because onItemClicked reads
            // mClickCallback at tap time.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WithdrawalReasonInfo account = this.mAccount;
        // Example: after setVariable only 0x1 is set; 0x1 & 0x9 is nonzero, so the text is
        // rewritten, while 0x1 & 0x8 is zero and the listener is not set again.
        long accountFlags = dirtyFlags & 0x9L;
        String accountText = accountFlags != 0 && account != null ? account.getReason() : null;
        if ((dirtyFlags & 0x8L) != 0) {
            this.accountRow.setOnClickListener(this.clickListener);
        }
        if (accountFlags != 0) {
            TextViewBindings.setText(this.accountName, accountText);
        }
    }

    @Override
    public final void onItemClicked(View arg0, int arg1) {
        WithdrawalReasonInfo account = this.mAccount;
        ContentView clickCallback = this.mClickCallback;
        // With no callback a tap does nothing; the item passed on may be null if none was bound.
        if (clickCallback != null) {
            clickCallback.showStore(account);
        }
    }

    // bindings that still have to be applied
    public long dirtyFlags = 0xffffffffffffffffL;
}
