/*
 * Binds one dropdown option to a row made of a logo image, a name text and a clickable root
 * layout, and passes row clicks to a ContentView handler. setVariable and setClickHandler store
 * their value, set a dirty bit under the object's lock and request a rebind. executeBindings then
 * reads and clears the bits and updates only the views whose inputs changed. The click listener is
 * attached once, on the full pass, while onItemClick reads item and clickHandler at click time.
 */
package app.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.ViewBindingAdapters;
import app.binding4.TextViewBindings;
import app.offer.ContentView;
import androidx.appcompat.content.res.AppCompatResources;
import app.ui.click.ForwardingClickListener;
import app.util.AppUtils;
import com.dalneTor.domain.model.response.DropdownOption;
import com.melbevio.pop.R;
import localization.LocalizationManager;

/**
 * Binds one dropdown-option row. Bit 0x1 marks an item change, 0x8 a clickHandler change, and invalidateAll()
 * sets 0x20 for the full pass.
 */
public final class AccountItemBinding extends ItemBindingBase implements ForwardingClickListener.ClickCallback {

    /**
     * Maps the flMain view id to slot 3 of the bindings array; the constructor hands only slots 0
     * to 2 on, so that view is looked up but held in no field.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;
    public final ForwardingClickListener clickCallback;

    public AccountItemBinding(androidx.databinding.DataBindingComponent eVar, View view) {
        // mapBindings fills a four-slot array from the layout; the private constructor casts slots
        // 0 to 2 to the logo, root and name views.
        this(eVar, view, ViewDataBinding.mapBindings(eVar, view, 4, null, viewIdMap));
    }

    private AccountItemBinding(androidx.databinding.DataBindingComponent eVar, View view, Object[] bindings) {
        super(eVar, view, (AppCompatImageView) bindings[1],
                (RelativeLayout) bindings[0],
                (AppCompatTextView) bindings[2]);

        // Clears the layout tags on the three bound views once mapBindings has used them to fill
        // the array.
        this.ivBankLogo.setTag(null);
        this.rlRoot.setTag(null);
        this.tvName.setTag(null);

        view.setTag(R.id.dataBinding, this);
        // This final listener is assigned before invalidateAll(), and p() attaches it to rlRoot on the full
        // pass.
        this.clickCallback = new ForwardingClickListener(this);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.flMain, 3);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns the flags rather than ORing into them, so any pending single bits are
            // dropped; 0x20 alone matches both masks in executeBindings, 0x21 and 0x20.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // The super constructor registers zero observed fields, so there is never a field change
        // to react to and false reports that no rebind is needed.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Whatever the variableId, the object is cast to DropdownOption and stored as the item; an
        // object of another type throws ClassCastException before any flag is set, and the method
        // always returns true.
        this.item = (DropdownOption) obj;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(58);
        requestRebind();
        return true;
    }

    /**
     * This override and the other two empty ones, setHighlighted and setPayeeDetails, exist to
     * satisfy ItemBindingBase; executeBindings reads none of their arguments, so they set no flag.
     */
    @Override
    public final void setViewModel(LocalizationManager manager) {}

    @Override
    public final void setHighlighted(boolean enabled) {}

    @Override
    public final void setClickHandler(ContentView handler) {
        // Bit 0x8 matches no mask in executeBindings, so the rebind it asks for writes no view;
        // the new handler takes effect because onItemClick reads this field at click time.
        this.clickHandler = handler;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(53);
        requestRebind();
    }

    @Override
    public final void setPayeeDetails(AppUtils appUtils) {}

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a setter that runs while views are
            // being updated leaves its bit for the next pass instead of having it wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final DropdownOption item = this.item;
        // 0x21 is the item bit plus the full-pass bit. Example: after setVariable alone the flags
        // are 0x1, so the logo and name update but the listener is not reattached; after
        // invalidateAll they are 0x20 and both blocks run.
        final long itemFlags = 0x21L & dirtyFlags;
        String name;
        String logo;
        if (itemFlags != 0L && item != null) {
            logo = item.getImagePath();
            name = item.getText();
        } else {
            // With a null item both strings stay null, and they are still passed to the logo and
            // text calls below whenever itemFlags is set.
            name = null;
            logo = null;
        }
        if (itemFlags != 0L) {
            final AppCompatImageView logoView = this.ivBankLogo;
            // Passes the option's image path, then a drawable from R.drawable.ic_e7e7e7_55dp
            // resolved with the logo view's context; the last two arguments are null.
            ViewBindingAdapters.loadImageWithFallback(logoView,
                    logo,
                    AppCompatResources.getDrawable(logoView.getContext(), R.drawable.ic_e7e7e7_55dp),
                    null,
                    null);
            TextViewBindings.setTextIfChanged(this.tvName, name);
        }
        if ((dirtyFlags & 0x20L) != 0L) {
            // Only the full pass attaches the listener; clickCallback is final, so there is never
            // a different listener to set on later passes.
            this.rlRoot.setOnClickListener(this.clickCallback);
        }
    }

    @Override
    public final void onItemClick(View view, int position) {
        final DropdownOption item = this.item;
        final ContentView clickHandler = this.clickHandler;
        // The position argument is unused. With a null handler the click does nothing; with a
        // handler set, a null item is still passed to showCategoryItem.
        final boolean b = clickHandler != null;

        if (b) {
            clickHandler.showCategoryItem(item);
        }
    }
}
