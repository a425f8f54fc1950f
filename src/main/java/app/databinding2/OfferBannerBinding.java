/*
 * Shows a card with an image and an action button for an item that may be an OfferBanner or an
 * OfferDetail. Each setter records its own dirty bit and requests a rebind. executeBindings then
 * reads the stored viewModel and item to set the button label, the button's visibility and the
 * image, while the presenter is read only when a click arrives. Both the card and the button
 * forward clicks to the presenter's showData with the current item.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.ViewBindingAdapters;
import app.listeners.ClickListener;
import com.dalneTor.domain.model.response.OfferBanner;
import com.dalneTor.domain.model.response.OfferDetail;
import com.melbevio.pop.R;
import localization.LocalizationManager;
import app.offer.ContentView;
import androidx.appcompat.content.res.AppCompatResources;
import app.binding4.TextViewBindings;

public final class OfferBannerBinding extends ActionButtonBinding implements ClickListener.ClickHandler {

    public final CardView cardView;

    /**
     * callback carries source id 1 for the card and callback3 carries source id 2 for the button;
     * onItemClicked switches on that id.
     */
    public final ClickListener callback;
    public final ClickListener callback3;
    /**
     * Starts with every bit set; the constructor's invalidateAll() replaces this with 0x10.
     */
    public long mDirtyFlags = -1L;

    public OfferBannerBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the card, 1 is the image view and 2 is the action button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private OfferBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[2], (AppCompatImageView) bindings[1]);
        this.actionButton.setTag(null);
        this.imageView.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        callback = new ClickListener(this, 1);
        callback3 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Treats any variable id as the item and reports success.
        setItem(variable);
        return true;
    }

    @Override
    public final void setViewModel(LocalizationManager viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public final void setExpanded(boolean expanded) {
    }

    @Override
    public final void setPresenter(ContentView presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Bit 0x8 is not tested in executeBindings, so a new presenter takes effect at the
            // next click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public final void setItem(Object item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override
    public final void onItemClicked(View callbackArg_0, int sourceId) {
        switch (sourceId) {
            case (1): {
                // card clicked
                Object itemLocal = item;
                ContentView presenterLocal = presenter;
                // With no presenter set, a click does nothing; the item passed may still be null.
                if (presenterLocal != null) {
                    presenterLocal.showData(itemLocal);
                }
                break;
            }
            case (2): {
                // action button clicked
                Object itemLocal1 = item;
                ContentView presenterLocal1 = presenter;
                if (presenterLocal1 != null) {
                    presenterLocal1.showData(itemLocal1);
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LocalizationManager viewModelLocal = this.viewModel;
        Object itemj = item;
        // Mask 0x12 joins the viewModel bit 0x2 and the initial bit 0x10. The label is fetched
        // only when a view model is present; otherwise null is written.
        long labelChanged = dirtyFlags & 0x12L;
        String itemToKnowMore = labelChanged != 0L && viewModelLocal != null ? viewModelLocal.getLabel("btn_know_more") : null;

        // Mask 0x14 joins the item bit 0x4 and the initial bit. For example, an OfferBanner hides
        // the button and loads its image name. An OfferDetail or any other item, null included,
        // leaves the button visible, and an item of neither type loads no image.
        if ((dirtyFlags & 0x14L) != 0L) {
            View buttonView = actionButton;
            boolean isOfferBanner = itemj instanceof OfferBanner;
            if (isOfferBanner) {
                buttonView.setVisibility(View.GONE);
            } else {
                buttonView.setVisibility(View.VISIBLE);
            }

            AppCompatImageView imageViewLocal = imageView;
            // The default banner drawable is the fallback passed to the image loader for either
            // item type.
            final Drawable defaultBanner = AppCompatResources.getDrawable(imageViewLocal.getContext(), R.drawable.ic_offer_banner_default);
            if (itemj instanceof OfferDetail) {
                ViewBindingAdapters.loadImageWithFallback(imageViewLocal, ((OfferDetail) itemj).getImageName(), defaultBanner, null, null);
            } else if (isOfferBanner) {
                ViewBindingAdapters.loadImageWithFallback(imageViewLocal, ((OfferBanner) itemj).getImageName(), defaultBanner, null, null);
            }
        }
        // Only the initial bit 0x10 attaches both listeners, so they are set once after invalidateAll().
        if ((dirtyFlags & 0x10L) != 0L) {
            actionButton.setOnClickListener(callback3);
            cardView.setOnClickListener(callback);
        }
        if (labelChanged != 0L) {
            TextViewBindings.setTextIfChanged(actionButton, itemToKnowMore);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16L;
        }
        requestRebind();
    }
}
