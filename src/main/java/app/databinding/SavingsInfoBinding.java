/*
 * Binds one saving option entry: its text view shows the option's label and is enabled unless the
 * option is marked disabled. setVariable stores the SavingOption in item, sets bit 0x1 and
 * requests a rebind, while invalidateAll sets 0x20. executeBindings clears the flags under the
 * lock and redraws the text view when either bit is set. The localizer, presenter, helper and
 * selection setters keep nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding4.TextViewBindings;
import app.offer.ContentView;
import app.util.AppUtils;
import com.dalneTor.domain.model.response.SavingOption;
import com.melbevio.pop.R;
import localization.LocalizationManager;

public final class SavingsInfoBinding extends SavingsOptionBinding {

    public SavingsInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the LinearLayout root, 1 the text view passed up as textView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private SavingsInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (AppCompatTextView) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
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
        // The id is ignored and the value cast, so it must be a SavingOption or null; every call
        // returns true.
        this.item = (SavingOption) variable;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        requestRebind();
        return true;
    }

    @Override
    public final void setLocalizer(LocalizationManager Localizer) {
    }

    @Override
    public final void setPresenter(ContentView Presenter) {
    }

    @Override
    public final void setHelper(AppUtils Helper) {
    }

    @Override
    public final void setSelected(boolean Selected) {
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SavingOption item = this.item;
        Boolean itemDisabled = null;
        String itemLabel = null;
        long itemFlags = dirtyFlags & 0x21L;
        boolean enabled;
        if (itemFlags != 0) {
            if (item != null) {
                itemLabel = item.getText();
                itemDisabled = item.getDisabled();
            }
            // safeUnbox maps a null Boolean to false, so an item without a disabled value, or no
            // item at all, leaves the text enabled.
            boolean disabled = ViewDataBinding.safeUnbox(itemDisabled);
            if (itemFlags != 0) {
                dirtyFlags |= disabled ? 0x80L : 0x40L;
            }
            // Example: an item with text "Save" and disabled true gives enabled false, so the view
            // shows that text but is disabled.
            enabled = !disabled;
        } else {
            // This false is never applied, because the view is only touched under the same 0x21
            // mask.
            enabled = false;
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.textView.setEnabled(enabled);
            TextViewBindings.setText(this.textView, itemLabel);
        }
    }

    // bindings that still have to be applied
    public long dirtyFlags = 0xffffffffffffffffL;
}
