/*
 * Binds a nationality row: the label shows the item's nationality, and a click hands the item to
 * the handler's showPrice. Each setter marks a bit in dirtyFlags and requests a rebind.
 * executeBindings then copies and clears the mask and updates only what the bits select.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding4.TextViewBindings;
import app.listeners.ClickListener;
import com.dalneTor.domain.model.response.NationalityOption;
import com.melbevio.pop.R;
import app.offer.ContentView;

public final class CardItemBindingImpl extends CardItemBinding implements ClickListener.ClickHandler {

    /**
     * 0x1 marks the item, 0x4 the handler and 0x8 a full refresh, set by invalidateAll in the
     * constructor.
     */
    public long dirtyFlags = -1L;
    public final ClickListener clickListener;


    public CardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are no includes or id-only views: the root container is index 0 and the label is
        // index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private CardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[1]
                );
        this.container.setTag(null);
        this.label.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and treated as the item, so the argument must be a
        // NationalityOption or null.
        this.item = (NationalityOption) variable;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        requestRebind();
        return true;
    }

    @Override
    public void setHandler(@Nullable ContentView Handler) {
        this.handler = Handler;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void onItemClicked(View view, int sourceId) {
        // item
        NationalityOption item = this.item;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        ContentView handler = this.handler;
        handlerJavaLangObjectNull = (handler) != (null);
        // A null handler drops the click; a null item is passed on as is.
        if (handlerJavaLangObjectNull) {
            handler.showPrice(item);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock keeps bits set during this pass for the next
            // one.
            this.dirtyFlags = 0;
        }
        NationalityOption item = this.item;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.getNationality()
        java.lang.String itemGetNationality = null;


        itemJavaLangObjectNull = (item) != (null);
        // Example: setVariable leaves 0x1. Since 0x1 & 0x9 is nonzero, the nationality is read and
        // set; since 0x1 & 0x8 is zero, the listener is not reattached. A null item sends null to
        // setText.
        if ((dirtyFlags & 0x9L) != 0 && itemJavaLangObjectNull) {
            itemGetNationality = item.getNationality();
        }

        if ((dirtyFlags & 0x8L) != 0) {
            this.container.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindings.setText(this.label, itemGetNationality);
        }
    }

}
