/*
 * Binds an offer card: a localized "applied" label, a minimum-purchase line, the offer text with a
 * leading percent icon, and a click handler on the icon. Each setter stores its variable in
 * OfferBaseBinding's fields, sets one bit in dirtyFlags (1 offer, 2 strings, 4 listener) and
 * requests a rebind; invalidateAll sets bit 16 for a full pass. executeBindings takes and clears
 * the bits under the lock, then updates only the views whose mask matches. Clicks on the icon
 * reach onItemClicked through applyClickListener.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.ViewBindingAdapters;
import app.binding4.TextViewBindings;
import app.listeners.ClickListener;
import androidx.appcompat.content.res.AppCompatResources;
import app.offer.LoadingView;
import app.util.AppUtils;
import com.dalneTor.domain.model.response.OfferDetail;
import localization.LocalizationManager;

public final class LayoutOfferViewBinding extends OfferBaseBinding implements ClickListener.ClickHandler {
    /**
     * Maps the cvOffer view id to slot 5 of the array built by mapBindings; no field holds that
     * view here.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Built once with handler id 1 and attached to iconPercent on full rebinds; it forwards clicks
     * to onItemClicked.
     */
    public final ClickListener applyClickListener;
    /**
     * Bit set of pending changes, read and written only inside synchronized (this) blocks.
     */
    public long dirtyFlags;

    public LayoutOfferViewBinding(DataBindingComponent component, View root) {
        // Six binding slots are located from the view tree; slots 0 to 4 are tagged views and slot
        // 5 is cvOffer, found through sViewsWithIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, sViewsWithIds));
    }

    /**
     * Slot order: 4 icon, 2 minimum-purchase text, 1 offer text, 3 applied text, 0 root
     * RelativeLayout.
     */
    private LayoutOfferViewBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root,
                (AppCompatImageView) bindings[4],
                (TextView) bindings[2],
                (AppCompatTextView) bindings[1],
                (TextView) bindings[3]);
        // Starts fully dirty; invalidateAll below then narrows it to the full-rebind bit 16.
        dirtyFlags = -1L;
        // The layout tags are cleared once mapBindings has used them to locate these views.
        iconPercent.setTag(null);
        ((RelativeLayout) bindings[0])
                .setTag(null);
        tvMinPurchase.setTag(null);
        tvOffer.setTag(null);
        tvApplied.setTag(null);
        // Lets the binding be found again from its root view.
        root.setTag(com.melbevio.pop.R.id.dataBinding, this);
        applyClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void onItemClicked(View view, int handlerId) {
        // The listener is read at click time, so a later setListener takes effect without a
        // rebind; with no listener the click does nothing. The view and handler id are ignored
        // because this layout has a single handler.
        LoadingView loadingView = listener;
        boolean handled = loadingView != null;
        if (handled) {
            loadingView.showSpinner();
        }
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OfferDetail offer = this.offer;
        LocalizationManager stringManager = this.strings;
        boolean percentIconVisible = false;
        String appliedText = null;
        Drawable percentIcon = null;

        // Bit 1 (offer) or 16 (full rebind). Example: after only setOffer, dirty is 1, so 1 & 17
        // is nonzero while 1 & 18 is zero and the applied label is not recomputed.
        long offerFlag = dirty & 17;
        if (offerFlag != 0) {
            String offerType = offer != null ? offer.getOfferType() : null;
            // Only an exact, case-sensitive "Fixed" counts as fixed; a null offer or null type is
            // treated as a percentage offer and gets the icon.
            boolean fixedOffer = offerType != null && offerType.equals("Fixed");
            if (offerFlag != 0) {
                if (fixedOffer) {
                    dirty |= 64L;
                } else {
                    dirty |= 32L;
                }
            }
            percentIconVisible = !fixedOffer;
            if (percentIconVisible) {
                percentIcon = AppCompatResources.getDrawable(tvOffer.getContext(), com.melbevio.pop.R.drawable.ic_icon_percent);
            }
        }

        // Bit 2 (strings) or 16; with no LocalizationManager the label text becomes null.
        if ((dirty & 18) != 0) {
            appliedText = stringManager != null ? stringManager.getString("lbl_offer_applied") : null;
        }

        // The listener is attached only on a full rebind, because applyClickListener itself never
        // changes.
        if ((dirty & 16) != 0) {
            iconPercent.setOnClickListener(applyClickListener);
        }

        if ((dirty & 17) != 0) {
            String minPurchaseText;
            // Built only when the offer has a minimum amount: the label from the shared
            // LocalizationManager instance (not the bound strings), the currency string resource
            // and AppUtils' formatted amount, joined by single spaces.
            if (offer != null && offer.getMinimumTrnAmount() != null) {
                Object[] args = new Object[3];
                args[0] = LocalizationManager.getInstance().getString("lbl_on_min_purchase");
                args[1] = tvMinPurchase.getContext().getResources().getString(com.melbevio.pop.R.string.txt_mur);
                args[2] = AppUtils.getInstance().formatMoney(offer.getMinimumTrnAmount());
                minPurchaseText = String.format("%s %s %s", args);
            } else {
                minPurchaseText = null;
            }
            // With no minimum amount the view keeps whatever text it showed before instead of
            // being cleared.
            if (minPurchaseText != null) {
                tvMinPurchase.setText(minPurchaseText);
            }
            ViewBindingAdapters.bindOfferText(tvOffer, offer);
            AppCompatTextView tv = tvOffer;
            Drawable loadedDrawable = percentIcon;
            // setCompoundDrawablesRelative draws with the bounds already on the drawable, so they
            // are set to its intrinsic size first.
            if (loadedDrawable != null) {
                int width = loadedDrawable.getIntrinsicWidth();
                int height = loadedDrawable.getIntrinsicHeight();
                loadedDrawable.setBounds(0, 0, width, height);
            }
            // Only the start drawable is replaced; top, end and bottom are kept. A fixed offer
            // passes null, which removes the percent icon.
            Drawable[] currentDrawables = tv.getCompoundDrawablesRelative();
            tv.setCompoundDrawablesRelative(loadedDrawable, currentDrawables[1], currentDrawables[2], currentDrawables[3]);
        }

        if ((dirty & 18) != 0) {
            TextViewBindings.setTextIfChanged(tvApplied, appliedText);
        }
    }

    /**
     * True while any bit, including the full-rebind bit, still awaits executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Assigns instead of ORing, dropping single bits, because bit 16 already passes every mask
     * tested in executeBindings (17, 18 and 16).
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered (the base passes 0), so there is never a field change to
     * handle.
     */
    @Override
    public boolean onFieldChange(int fieldId, Object capturedValue, int eventId) {
        return false;
    }

    /**
     * Each setter stores the value, ORs in its bit, notifies observers with the variable's
     * property id (36 strings, 53 listener, 60 offer) and requests a rebind.
     */
    @Override
    public void setStrings(LocalizationManager value) {
        this.strings = value;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    /**
     * Bit 4 is in no mask of executeBindings; the listener is only read when the icon is clicked.
     */
    @Override
    public void setListener(LoadingView value) {
        this.listener = value;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(53);
        requestRebind();
    }

    @Override
    public void setOffer(OfferDetail value) {
        this.offer = value;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(60);
        requestRebind();
    }

    /**
     * The formatter is not stored and no rebind is requested; money text uses
     * AppUtils.getInstance() instead.
     */
    @Override
    public void setFormatter(AppUtils formatter) {
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melbevio.pop.R.id.cvOffer, 5);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 36:
                setStrings((LocalizationManager) variable);
                return true;
            case 53:
                setListener((LoadingView) variable);
                return true;
            case 60:
                setOffer((OfferDetail) variable);
                return true;
        }
        return false;
    }
}
