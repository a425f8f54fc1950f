/*
 * Binds an account-picker list layout. Each setter stores its value in a field the class inherits,
 * sets one dirty bit and requests a rebind; executeBindings then copies only the changed values to
 * the views. The footer gets a bordered drawable, the RecyclerView gets the AccountAdapter, and
 * the empty-text view gets a localized prompt chosen by the Boolean in mIsLoading. Bit 2 marks
 * mIsLoading, 4 marks mStrings, 16 marks mItem and 32 marks a full invalidation, and the bits are
 * read and cleared together under the binding's lock.
 */
package app.databinding3;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbevio.pop.R;

import app.binding4.TextViewBindings;
import app.transfer.accountpicker.AccountAdapter;
import localization.LocalizationManager;
import androidx.appcompat.content.res.AppCompatResources;

public final class AccountListBinding extends EntriesListBinding {
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 32 before
     * any binding pass.
     */
    public long dirtyFlags = -1L;

    /**
     * mapBindings fills a four-slot array with the tagged views under root, and the private
     * constructor casts each slot to its view type.
     */
    public AccountListBinding(DataBindingComponent bindingComponent, View root) {
        // arrays
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private AccountListBinding(DataBindingComponent bindingComponent, View root, Object[] viewset) {
        // views
        super(bindingComponent, root, (LinearLayout) viewset[0], (LinearLayout) viewset[2], (RecyclerView) viewset[3], (TextView) viewset[1]);
        // Clears the binding tags that mapBindings used to find these views.
        mContainer.setTag(null);
        mFooterLayout.setTag(null);
        mRecyclerView.setTag(null);
        mEmptyText.setTag(null);

        // Stores this binding on the root view so it can be looked up from that view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object var, int id) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step means a setter that runs during this
            // pass keeps its bit for the next pass instead of losing it.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // data variables
        Boolean isLoading = mIsLoading;
        LocalizationManager strings = mStrings;
        AccountAdapter item = mItem;
        // properties
        String localPrincipalString = null;
        // Of the bits the setters set, only the invalidation bit 32 matches mask 0x21, so the
        // drawable is loaded and applied on the first pass and after invalidateAll, not on every
        // rebind.
        long backgroundFlags = flags & 0x21L;
        Drawable localValue;
        if (backgroundFlags != 0L) {
            if (backgroundFlags != 0L) flags |= 0x100L;
            localValue = AppCompatResources.getDrawable(mFooterLayout.getContext(), R.drawable.customer_account_list_border);
        } else localValue = null;
        long titleFlags = flags & 0x26L;
        if (titleFlags != 0L) {
            // safeUnbox turns a null mIsLoading into false, so null picks "lbl_choose_to_acc",
            // while true picks "lbl_choose_from_acc".
            boolean isFrom = ViewDataBinding.safeUnbox(isLoading);
            if (titleFlags != 0L) flags |= isFrom ? 128L : 64L;
            String mKey = isFrom ? "lbl_choose_from_acc" : "lbl_choose_to_acc";
            // With no LocalizationManager the string stays null, and the empty text is set from
            // null.
            if (strings != null)
                localPrincipalString = strings.getString(mKey);
        }
        // The adapter is reattached only when mItem changed or on a full invalidation, which mask
        // 0x30 covers.
        long adapterFlags = 0x30L & flags;
        if ((0x21L & flags) != 0L) {
            mFooterLayout.setBackground(localValue);
        }
        if (adapterFlags != 0L) {
            mRecyclerView.setAdapter(item);
        }
        if ((flags & 0x26L) != 0L) {
            TextViewBindings.setTextIfChanged(mEmptyText, localPrincipalString);
        }
    }

    @Override
    public final synchronized boolean hasPendingBindings() {
        return dirtyFlags != 0L;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final void refreshViews() {
    }

    @Override
    public final void setItem(AccountAdapter value) {
        mItem = value;
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void setStrings(LocalizationManager value) {
        mStrings = value;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public final void setIsLoading(Boolean value) {
        mIsLoading = value;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(51);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 5:
                setItem((AccountAdapter) variable);
                return true;
            case 36:
                setStrings((LocalizationManager) variable);
                return true;
            case 51:
                setIsLoading((Boolean) variable);
                return true;
        }
        return false;
    }
}
