/*
 * Binds one OfferDetail to a card: the banner image with a default drawable, the description
 * parsed from HTML, the subtitle and title, and a localized button label. Setters and setVariable
 * mark bits in dirtyFlags and request a rebind. executeBindings snapshots and clears the bits,
 * then writes only the views for the changed inputs. The button and the card container both route
 * clicks through onItemClicked, which hands the current offer to the click listener.
 */
package app.rewards.ui;

import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dalneTor.domain.model.response.OfferDetail;
import com.melbevio.pop.R;

import app.binding4.TextViewBindings;
import app.listeners.ClickListener;
import app.binding.adapters.ViewBindingAdapters;
import localization.LocalizationManager;
import app.offer.ContentView;
import androidx.appcompat.content.res.AppCompatResources;

public final class OfferCardBindingImpl extends OfferCardBinding implements ClickListener.ClickHandler {
    /**
     * Id 2, used for taps on actionButton.
     */
    public final ClickListener actionClickListener;
    /**
     * Id 1, used for taps on the container.
     */
    public final ClickListener cardClickListener;
    public long dirtyFlags;

    public OfferCardBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // mapBindings collects 7 views; slot 0 is a CardView that keeps no field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private OfferCardBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot order differs from argument order: slot 6 is the button, 2 the image, 1 the
        // container, and 5, 4 and 3 the title, subtitle and footer texts.
        super(bindingComponent, root, (Button)bindings[6], (AppCompatImageView)bindings[2], (RelativeLayout)bindings[1], (TextView)bindings[5], (TextView)bindings[4], (TextView)bindings[3]);
        // invalidateAll() at the end of the constructor replaces this with 0x10 alone.
        this.dirtyFlags = -1L;
        this.actionButton.setTag((Object)null);
        this.bannerImage.setTag((Object)null);
        this.container.setTag((Object)null);
        ((CardView)bindings[0]).setTag((Object)null);
        this.titleText.setTag((Object)null);
        this.subtitleText.setTag((Object)null);
        this.footerText.setTag((Object)null);
        // Stores this binding on the root view so it can be looked up from that view later.
        root.setTag(R.id.dataBinding, (Object)this);
        this.actionClickListener = new ClickListener(this, 2);
        this.cardClickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int fieldId, final Object localFieldId, final int state) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Each call marks 0x1, the offer bit that executeBindings tests within the 0x11 mask, and
        // returns true.
        this.mOffer = (OfferDetail)variable;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(58);
        this.requestRebind();
        return true;
    }

    @Override
    public void setLoading(final boolean loading) {
    }

    @Override
    public void setStrings(final LocalizationManager strings) {
        this.mStrings = strings;
        synchronized (this) {
            // 0x4 marks strings; the button label is refreshed on this bit or on a full rebind.
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(36);
        this.requestRebind();
    }

    @Override
    public void setClickListener(final ContentView clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // 0x8 feeds no view in executeBindings; the listener takes effect when a click reads
            // mClickListener.
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(52);
        this.requestRebind();
    }

    @Override
    public void onItemClicked(final View v, final int flag) {
        // Both ids do the same thing, so a tap on the button or anywhere on the container passes
        // the current offer to showSeller; a null listener makes the tap a no-op.
        switch (flag) {
            case 2: {
                final OfferDetail offer = this.mOffer;
                final ContentView clickListener = this.mClickListener;
                if (clickListener != null) {
                    clickListener.showSeller(offer);
                }
                break;
            }
            case 1: {
                final OfferDetail offer2 = this.mOffer;
                final ContentView clickListener2 = this.mClickListener;
                if (clickListener2 != null) {
                    clickListener2.showSeller(offer2);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final OfferDetail offer = this.mOffer;
        final LocalizationManager strings = this.mStrings;
        // 0x11 covers offer and full rebind.
        final long offerDirty = dirtyFlags & 0x11L;
        String offerSubtitle;
        String imageName;
        String offerTitle;
        Spanned description;
        if (offerDirty != 0L) {
            String descriptionHtml;
            // A null offer leaves the title, subtitle and image name null.
            if (offer != null) {
                descriptionHtml = offer.getDescription();
                offerSubtitle = offer.getOfferSubtitle();
                imageName = offer.getImageName();
                offerTitle = offer.getOfferTitle();
            }
            else {
                offerTitle = null;
                descriptionHtml = null;
                offerSubtitle = null;
                imageName = null;
            }
            description = Html.fromHtml(descriptionHtml);
        }
        else {
            offerTitle = null;
            description = null;
            offerSubtitle = null;
            imageName = null;
        }
        final long stringsDirty = dirtyFlags & 0x14L;
        // With strings unset, the button text is bound as null. Example: when strings are set and
        // a full rebind runs, the button gets the value for key btn_know_more.
        final String knowMore = stringsDirty != 0L && strings != null ? strings.getString("btn_know_more") : null;
        // 0x10 is only set on a full rebind, so listeners are attached once
        if ((dirtyFlags & 0x10L) != 0L) {
            this.actionButton.setOnClickListener(this.actionClickListener);
            this.container.setOnClickListener(this.cardClickListener);
        }
        if (stringsDirty != 0L) {
            TextViewBindings.setTextIfChanged(this.actionButton, knowMore);
        }
        if (offerDirty != 0L) {
            // The default drawable is resolved from the image view's own context on each offer
            // change and passed in the third argument.
            ViewBindingAdapters.loadImageWithFallback(this.bannerImage, imageName, AppCompatResources.getDrawable(this.bannerImage.getContext(), R.drawable.ic_offer_banner_default), null, null);
            // By slot: titleText shows the parsed description, subtitleText the subtitle and
            // footerText the offer title.
            TextViewBindings.setTextIfChanged(this.titleText, description);
            TextViewBindings.setTextIfChanged(this.subtitleText, offerSubtitle);
            TextViewBindings.setTextIfChanged(this.footerText, offerTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is 0x10, the full-rebind bit included in both the offer mask 0x11 and the strings
            // mask 0x14, so one pass refreshes the image, every text and the button label.
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }
}
