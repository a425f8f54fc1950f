/*
 * Binds a bank row: the constructor resolves the three views, and the only binding work is
 * attaching a click listener to the container on a full refresh. The item and handler are stored
 * by their setters and read only when the row is clicked. At that point onItemClicked passes the
 * item to the handler's showCategoryItem.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.listeners.ClickListener;
import com.dalneTor.domain.model.response.DropdownOption;
import com.melbevio.pop.R;
import app.offer.ContentView;

public final class BankItemBindingImpl extends BankItemBinding implements ClickListener.ClickHandler {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBank, 1);
        sViewsWithIds.put(R.id.tvBankName, 2);
    }
    /**
     * 0x1 marks the item, 0x4 the handler and 0x8 a full refresh; the constructor's invalidateAll
     * replaces -1 with 0x8.
     */
    public long dirtyFlags = -1L;
    public final ClickListener clickListener;


    public BankItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The container is the root at index 0, and the icon and name are found by id at indexes 1
        // and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private BankItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (AppCompatImageView) bindings[1]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[2]
                );
        this.container.setTag(null);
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
        // The variable id is not checked, so the argument is always taken as the item. It must be
        // a DropdownOption or null, or the cast throws ClassCastException.
        this.item = (DropdownOption) variable;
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
        DropdownOption item = this.item;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        ContentView handler = this.handler;
        handlerJavaLangObjectNull = (handler) != (null);
        // With no handler the click is dropped; a null item is still passed to showCategoryItem.
        if (handlerJavaLangObjectNull) {
            handler.showCategoryItem(item);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only 0x8 is tested, so setting the item or the handler changes no view.
        if ((dirtyFlags & 0x8L) != 0) {
            this.container.setOnClickListener(this.clickListener);
        }
    }

}
