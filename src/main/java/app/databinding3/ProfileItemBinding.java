/*
 * Binds one creditor row. setVariable with id 58 stores the PaymentCreditor, marks bit 1 and
 * requests a rebind, and executeBindings then loads the creditor's image into the icon and sets
 * its text on the title. The four setter overrides are empty, so formatter, strings, selection and
 * icon resource have no effect on this layout.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.ViewBindingAdapters;
import app.binding4.TextViewBindings;
import app.util.AppUtils;
import com.dalneTor.domain.model.response.PaymentCreditor;
import localization.LocalizationManager;

/**
 * Binds a creditor row. Bit 1 marks the creditor and bit 64 is the full refresh from invalidateAll(). The
 * single block in p() runs for either bit (mask 65).
 */
public final class ProfileItemBinding extends ItemBindingBase {
    public long dirtyFlags;

    public ProfileItemBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the icon and 2 the title, as the private
        // constructor casts them.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, null));
    }

    private ProfileItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (AppCompatImageView) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.iconView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);

        this.titleText.setTag(null);

        root.setTag(com.melbevio.pop.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setFormatter(@Nullable AppUtils appUtils) {
    }

    @Override
    public final void setStrings(@Nullable LocalizationManager localizationManager) {
    }

    @Override
    public final void setSelected(boolean safeUnbox) {
    }

    @Override
    public final void setIconRes(int safeUnbox) {
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object creditorObj) {
        // Only id 58 is accepted; any other id returns false so the caller knows the variable does
        // not belong here.
        if (variableId != 58) {
            return false;
        }
        // creditor is a field of the base class; the cast throws ClassCastException for an object
        // of another type.
        this.creditor = (PaymentCreditor) creditorObj;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(58);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        String imagePath;
        String title;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PaymentCreditor creditor = this.creditor;
        long j = dirtyFlags2 & 65;
        // No bit set, or a null creditor, leaves both values null. A full refresh with no creditor
        // still clears the title and passes a null path to the image loader.
        if (j == 0 || creditor == null) {
            title = null;
            imagePath = null;
        } else {
            imagePath = creditor.getImagePath();
            title = creditor.getText();
        }
        if (j != 0) {
            ViewBindingAdapters.loadImageWithFallback(this.iconView, imagePath, null, null, null);
            TextViewBindings.setTextIfChanged(this.titleText, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 64, dropping any pending bit 1; nothing is missed since mask 65 covers both.
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object localFieldObject, int state) {
        return false;
    }
}
