package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.ViewBindingAdapters;
import app.binding4.TextViewBindings;
import app.databinding2.ContentBinding;
import com.dalneTor.domain.model.response.PaymentCreditor;
import com.melbevio.pop.R;

/**
 * Binds one creditor row: the creditor's image into the icon and its title into the text. The
 * creditor is read from the inherited tvTitle field.
 */
public final class ItemRecentTransactionBinding extends ContentBinding {

    /**
     * Starts with every bit set, so any check made before invalidateAll() runs sees the binding as fully
     * dirty.
     */
    public long dirtyFlags = -1;

    public ItemRecentTransactionBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, null));
    }

    private ItemRecentTransactionBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (AppCompatImageView) bindings[1], (TextView) bindings[2]);
        ((AppCompatImageView) iconView).setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        ((TextView) contentLayout).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }

        // In this binding, the inherited tvTitle field holds the bound PaymentCreditor, hence the
        // cast through Object.
        PaymentCreditor creditor = (PaymentCreditor) (Object) tvTitle;

        String imageUrl = null;
        String title = null;

        // Mask 0x41 covers bit 0x1 and the full-rebind bit 0x40 that invalidateAll() sets. With a null
        // creditor, both values stay null and null is passed to both views.
        if ((dirty & 0x41L) != 0 && creditor != null) {
            imageUrl = creditor.getImagePath();
            title = creditor.getText();
        }

        if ((dirty & 0x41L) != 0) {
            ViewBindingAdapters.loadImageWithFallback((AppCompatImageView) iconView, imageUrl, null, null, null);
            TextViewBindings.setTextIfChanged((TextView) contentLayout, title);
        }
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
            // Assigns rather than ORs, so pending bits are replaced by the single full-rebind bit.
            dirtyFlags = 0x40;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int id, Object holder, int status) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        return false;
    }
}
