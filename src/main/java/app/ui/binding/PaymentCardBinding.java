/*
 * Binds one payment card. setVariable and setListener store a value, raise a bit and schedule a
 * rebind. executeBindings loads the offer's logo and provider name and attaches the container's
 * click handler on a full refresh. Clicks then pass the current offer to the listener's
 * showAddress.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.binding.adapters.ViewBindingAdapters;
import app.binding4.TextViewBindings;
import app.offer.ContentView;

import app.listeners.ClickListener;

import com.dalneTor.domain.model.response.BillerInfo2;
import com.melbevio.pop.R;

import androidx.appcompat.content.res.AppCompatResources;

public final class PaymentCardBinding extends PaymentCardBaseBinding implements ClickListener.ClickHandler {

    public final ClickListener clickListener;
    /**
     * Bits: 1 offer, 2 listener, 4 full refresh, all touched under synchronized (this).
     */
    public long dirtyFlags;

    public PaymentCardBinding(DataBindingComponent bindingComponent, View root) {
        // No id map is needed because all three views are bound, filling slots 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private PaymentCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1],
                (RelativeLayout) bindings[0],
                (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.icon.setTag(null);
        this.container.setTag(null);
        this.label.setTag(null);
        root.setTag(R.id.dataBinding, this);
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int index) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object offer) {
        // For any variableId, stores the value as the offer and returns true. A value that is not
        // a BillerInfo2 throws ClassCastException.
        this.offer = (BillerInfo2) offer;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        requestRebind();
        return true;
    }

    @Override
    public void setListener(ContentView listener) {
        this.listener = listener;
        synchronized (this) {
            // No check in executeBindings reads bit 2, because the listener is read when a click
            // arrives.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public void onItemClicked(View view, int position) {
        BillerInfo2 offer = this.offer;
        ContentView listener = this.listener;
        boolean canExecute = listener != null;
        if (canExecute) {
            // The offer is passed as it is and is null if setVariable has not been called yet.
            listener.showAddress(offer);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        BillerInfo2 offer = this.offer;

        String iconUrl = null;
        String name = null;
        // 0x5 means offer (1) or full refresh (4). Example: after setVariable the flags are 1, so
        // the icon and label refresh but 1 & 0x4 is 0 and the click listener is not reattached.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null offer, both the url and the name go on as null.
            if (offer != null) {
                iconUrl = offer.getBillerLogoPath();
                name = offer.getProviderName();
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // expects the image url
            ViewBindingAdapters.loadImageWithFallback
                (this.icon, iconUrl, AppCompatResources.getDrawable(this.icon.getContext(), 2131230967), null, null);
            TextViewBindings.setTextIfChanged(this.label, name);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full refresh, since clickListener is final.
            this.container.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone passes both the 0x5 check and the 0x4 check.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
