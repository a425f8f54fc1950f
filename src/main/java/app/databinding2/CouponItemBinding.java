/*
 * Binds one offer row and routes its apply click. The item arrives only through setVariable, which
 * marks bit 1; setListener marks bit 2; and invalidateAll, run from the constructor, sets the
 * full-rebind bit 4. executeBindings refreshes the title and description when the item changed,
 * and attaches this object as the button's click listener when the listener changed. onClick reads
 * the listener and item at click time and passes the item on.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalneTor.domain.model.response.OfferDetail;
import com.melbevio.pop.R;

import app.binding.adapters.ViewBindingAdapters;
import app.binding4.TextViewBindings;
import app.offers.listeners.FilterListener;
import localization.LocalizationManager;

/**
 * Binds adapter_offer_bottom_sheet. Dirty bits: 1 item, 2 listener, 4 full rebind. The apply
 * button hands the row's offer to the listener.
 */
public final class CouponItemBinding extends CouponApplyBinding implements View.OnClickListener {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ivOffer, 1);
        sViewsWithIds.put(R.id.tvOfferTitle, 2);
        sViewsWithIds.put(R.id.tvOfferDescription, 3);
        sViewsWithIds.put(R.id.btnApply, 4);
    }

    public CouponItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CouponItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3], (Button) bindings[4]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 4, so the first pass fills the text and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void onClick(View view) {
        // The listener is read per click, so a listener set after binding still receives the item,
        // and a null listener makes the click do nothing.
        FilterListener target = this.listener;
        if (target != null) {
            target.onFilterResponse(this.item);
        }
    }

    @Override
    public void setListener(FilterListener listener) {
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setSelectedOffer(OfferDetail selectedOffer) {
        // Stores the value only: no dirty bit is set, and executeBindings does not read it.
        this.selectedOffer = selectedOffer;
    }

    @Override
    public void setLocalizer(LocalizationManager localizer) {
        this.localizer = localizer;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 58) {
            // The cast fails with ClassCastException if the value under this id is not an
            // OfferDetail.
            this.item = (OfferDetail) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Observers of the item property are told before the rebind is requested.
            notifyPropertyChanged(58);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        OfferDetail offer = this.item;
        // Mask 5 is item (1) or full rebind (4). A null item writes a null title and passes null
        // on to bindOfferText.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindings.setText(this.tvOfferTitle, offer != null ? offer.getOfferTitle() : null);
            ViewBindingAdapters.bindOfferText(this.tvOfferDescription, offer);
        }
        // Mask 6 is listener (2) or full rebind (4); this object is attached as the click
        // listener, and onClick looks up the actual listener at click time.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnApply.setOnClickListener(this);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
