/*
 * Binds one OfferDetail to a scratch card: a banner image with a scratch-card default drawable,
 * the subtitle parsed from HTML, the title, and a localized button label. Each setter marks a bit
 * in dirtyFlags and requests a rebind. executeBindings snapshots and clears the bits and writes
 * only the views tied to changed inputs. Only the action button takes clicks, and onItemClicked
 * passes the current offer to the listener.
 */
package app.rewards.ui;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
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

public final class ScratchCardBindingImpl extends ScratchCardBinding implements ClickListener.ClickHandler {
    /**
     * Maps views found by id rather than by binding tag: R.id.linearLayout goes to slot 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ClickListener cardClickListener;
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.linearLayout, 5);
    }

    public ScratchCardBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // mapBindings fills 6 slots, and slot 5 comes through the id map above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ScratchCardBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 4 is the button, 1 the image, and 3 and 2 the title and subtitle texts.
        super(bindingComponent, root, (Button)bindings[4], (AppCompatImageView)bindings[1], (TextView)bindings[3], (TextView)bindings[2]);
        // mapped but not bound to any variable
        final RelativeLayout linearLayout = (RelativeLayout)bindings[5];
        // invalidateAll() at the end of the constructor replaces this with 0x10 alone.
        this.dirtyFlags = -1L;
        this.actionButton.setTag((Object)null);
        this.bannerImage.setTag((Object)null);
        ((CardView)bindings[0]).setTag((Object)null);
        this.titleText.setTag((Object)null);
        this.subtitleText.setTag((Object)null);
        root.setTag(R.id.dataBinding, (Object)this);
        // Id 1 is the only id here, and onItemClicked does not check the flag.
        this.cardClickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int fieldId, final Object localFieldId, final int state) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Any call marks 0x1, the offer bit, and returns true.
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
            // 0x4 marks strings; together with 0x10 it forms the 0x14 mask for the button label.
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(36);
        this.requestRebind();
    }

    @Override
    public void setClickListener(final ContentView clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // 0x8 reaches no view; the listener is read when the button is tapped.
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(52);
        this.requestRebind();
    }

    @Override
    public void onItemClicked(final View v, final int flag) {
        // Example: with an offer bound and a listener set, a tap calls showSeller(offer); without
        // a listener nothing happens.
        final OfferDetail offer = this.mOffer;
        final ContentView clickListener = this.mClickListener;
        if (clickListener != null) {
            clickListener.showSeller(offer);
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
        // 0x11 is offer plus full rebind; a null offer leaves the image name and title null.
        final long offerDirty = dirtyFlags & 0x11L;
        String imageName;
        String offerTitle;
        Spanned offerSubtitle;
        if (offerDirty != 0L) {
            String subtitleHtml;
            if (offer != null) {
                subtitleHtml = offer.getOfferSubtitle();
                imageName = offer.getImageName();
                offerTitle = offer.getOfferTitle();
            }
            else {
                offerTitle = null;
                subtitleHtml = null;
                imageName = null;
            }
            offerSubtitle = Html.fromHtml(subtitleHtml);
        }
        else {
            offerTitle = null;
            offerSubtitle = null;
            imageName = null;
        }
        final long stringsDirty = dirtyFlags & 0x14L;
        // A null LocalizationManager binds the button text as null even when the bit is set.
        final String knowMore = stringsDirty != 0L && strings != null ? strings.getString("btn_know_more") : null;
        // 0x10 is only set on a full rebind, so the listener is attached once
        if ((dirtyFlags & 0x10L) != 0L) {
            this.actionButton.setOnClickListener(this.cardClickListener);
        }
        if (stringsDirty != 0L) {
            TextViewBindings.setTextIfChanged(this.actionButton, knowMore);
        }
        if (offerDirty != 0L) {
            // The scratch-card default drawable is resolved from the image view's context each
            // time the offer changes.
            ViewBindingAdapters.loadImageWithFallback(this.bannerImage, imageName, AppCompatResources.getDrawable(this.bannerImage.getContext(), R.drawable.ic_scratch_card), null, null);
            // By slot: titleText shows the parsed subtitle and subtitleText the offer title.
            TextViewBindings.setTextIfChanged(this.titleText, offerSubtitle);
            TextViewBindings.setTextIfChanged(this.subtitleText, offerTitle);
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
            // 16 sets only the full-rebind bit, which both masks include, so the next pass rebinds
            // the image, both texts and the button label.
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }
}
