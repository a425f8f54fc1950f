/*
 * Renders one provider row: the provider's logo and name go into the row's views, and a click on
 * the container hands the provider to the presenter. setVariable and setPresenter set dirty bits
 * and request a rebind, and executeBindings applies them. The provider has no dedicated setter and
 * arrives only through setVariable.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.ViewBindingAdapters;
import app.binding4.TextViewBindings;
import app.offer.ContentView;
import app.listeners.ClickListener;
import com.dalneTor.domain.model.response.Biller;
import com.melbevio.pop.R;
import androidx.appcompat.content.res.AppCompatResources;

public final class ProviderItemBindingImpl extends ProviderItemBinding implements ClickListener.ClickHandler {

    public final ClickListener mCallback17;

    /**
     * Bits: 1 provider, 2 presenter, and 4 for the full-rebind flag from invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ProviderItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // No views are looked up by id, so the id array is null and the 3 slots come from binding
        // tags alone.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private ProviderItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatImageView) bindings[1], (RelativeLayout) bindings[0], (TextView) bindings[2]);

        this.logo.setTag((Object) null);
        this.container.setTag((Object) null);
        this.name.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);

        mCallback17 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observedObj, int observerField) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Every call is treated as the provider, whatever variableId holds; the value is cast to
        // Biller and true is returned.
        this.provider = (Biller) value;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(58);
        requestRebind();
        return true;
    }

    @Override
    public final void setPresenter(ContentView presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public final void onItemClicked(View v, int sourceId) {
        // The single callback ignores sourceId. The provider may be null and is passed on as is,
        // while a missing presenter makes the click do nothing.
        Biller provider = this.provider;
        ContentView presenter = this.presenter;
        if (presenter != null) {
            presenter.showCart(provider);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Biller provider = this.provider;
        // Mask 5 joins the provider bit and the full-rebind bit; the presenter bit 2 triggers no
        // view update.
        long providerFlags = dirtyFlags & 5L;
        String logoPath;
        String billerName;
        if (providerFlags != 0L && provider != null) {
            logoPath = provider.getBillerLogoPath();
            billerName = provider.getBillerName();
        } else {
            billerName = null;
            logoPath = null;
        }

        if (providerFlags != 0L) {
            AppCompatImageView logoView = this.logo;
            // A drawable loaded by a fixed resource id from the logo's context is passed as the
            // fallback image for the logo path.
            ViewBindingAdapters.loadImageWithFallback(logoView, logoPath, AppCompatResources.getDrawable(logoView.getContext(), 2131230967), null, null);
            TextViewBindings.setTextIfChanged(this.name, billerName);
        }
        // The click listener is attached only on a full rebind, since the callback is final.
        if ((dirtyFlags & 4L) != 0L) {
            this.container.setOnClickListener(this.mCallback17);
        }
    }

}
