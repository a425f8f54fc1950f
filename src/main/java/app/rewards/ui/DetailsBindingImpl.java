/*
 * Fills an offer details screen from three inputs. A loading flag picks the background tint, a
 * LocalizationManager supplies five section labels by key, and a DetailsState's offer supplies the
 * image, the texts and several HTML fields. Setters record which input changed as a bit in
 * dirtyFlags and request a rebind. executeBindings snapshots the bits, derives values only for the
 * groups whose own bit or the full-rebind bit is set, and writes only those views. HTML fields are
 * parsed with Html.fromHtml, and the two cards are hidden when their offer field is null.
 */
package app.rewards.ui;

import android.content.res.ColorStateList;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dalneTor.domain.model.response.OfferDetail;
import com.melbevio.pop.R;

import app.binding4.TextViewBindings;
import details.DetailsState;
import app.binding.adapters.ViewBindingAdapters;
import localization.LocalizationManager;

/**
 * No click handling here. Setters use 0x1 loading, 0x2 strings and 0x4 details, and invalidateAll() sets 0x8
 * for a full rebind. Bits from 0x10 up are never set on the field; p() ORs them into its local
 * copy to record which branch each derived value took.
 */
public final class DetailsBindingImpl extends DetailsBinding {
    /**
     * Shown or hidden by executeBindings according to whether the offer has exclusions.
     */
    public final CardView descriptionCard;
    public long dirtyFlags;
    public final LinearLayout linearLayout;
    /**
     * Shown only when the offer has terms and conditions.
     */
    public final CardView termsCard;

    public DetailsBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // mapBindings collects 15 views from the layout, and the private constructor below picks
        // them out by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, null));
    }

    private DetailsBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots are passed in the order the superclass constructor expects, not in slot order; for
        // instance slot 14 becomes titleText and slot 1 the image.
        super(bindingComponent, root, (AppCompatImageView)bindings[1], (TextView)bindings[14], (TextView)bindings[13], (TextView)bindings[11], (TextView)bindings[10], (TextView)bindings[12], (TextView)bindings[5], (TextView)bindings[4], (TextView)bindings[3], (TextView)bindings[2], (TextView)bindings[8], (TextView)bindings[7]);
        // Replaced by 0x8 when invalidateAll() runs at the end of the constructor, which queues
        // the first full bind.
        this.dirtyFlags = -1L;
        this.image.setTag((Object)null);
        (this.linearLayout = (LinearLayout)bindings[0]).setTag((Object)null);
        (this.termsCard = (CardView)bindings[6]).setTag((Object)null);
        (this.descriptionCard = (CardView)bindings[9]).setTag((Object)null);
        this.titleText.setTag((Object)null);
        this.subtitleText.setTag((Object)null);
        this.priceText.setTag((Object)null);
        this.originalPriceText.setTag((Object)null);
        this.discountText.setTag((Object)null);
        this.validityText.setTag((Object)null);
        this.termsText.setTag((Object)null);
        this.descriptionText.setTag((Object)null);
        this.offerTitleText.setTag((Object)null);
        this.exclusionText.setTag((Object)null);
        this.copyText.setTag((Object)null);
        root.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int fieldId, final Object localFieldId, final int state) {
        return false;
    }

    @Override
    public void setLoading(final boolean loading) {
        this.mLoading = loading;
        synchronized (this) {
            // 0x1 marks loading; the background is re-tinted when this bit or the full-rebind bit
            // is set.
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(49);
        this.requestRebind();
    }

    @Override
    public void setStrings(final LocalizationManager strings) {
        this.mStrings = strings;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(36);
        this.requestRebind();
    }

    @Override
    public void setDetails(final DetailsState details) {
        this.mDetails = details;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(94);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final boolean loading = this.mLoading;
        final LocalizationManager strings = this.mStrings;
        final DetailsState detailsState = this.mDetails;
        // loadingDirty covers the loading bit and the full-rebind bit; when both are clear,
        // backgroundColor stays 0 and is never applied.
        final long loadingDirty = dirtyFlags & 0x9L;
        int backgroundColor;
        if (loadingDirty != 0L) {
            if (loadingDirty != 0L) {
                if (loading) {
                    dirtyFlags |= 8192L;
                }
                else {
                    dirtyFlags |= 4096L;
                }
            }
            final LinearLayout linearLayout = this.linearLayout;
            int colorRes;
            // Example: loading true resolves R.color.blackPearl against the layout's context, and
            // false resolves R.color.white.
            if (loading) {
                colorRes = R.color.blackPearl;
            }
            else {
                colorRes = R.color.white;
            }
            backgroundColor = ViewDataBinding.getColorFromResource(linearLayout, colorRes);
        }
        else {
            backgroundColor = 0;
        }
        String exclusionLabel;
        String couponCodeLabel;
        String termsLabel;
        String descriptionLabel;
        String copyLabel;
        // 0xA covers strings and full rebind; with a null LocalizationManager all five labels stay
        // null and their views are cleared.
        if ((dirtyFlags & 0xAL) != 0L && strings != null) {
            exclusionLabel = strings.getString("lbl_exclusion");
            couponCodeLabel = strings.getString("lbl_coupon_code");
            termsLabel = strings.getString("lbl_terms_and_condition");
            descriptionLabel = strings.getString("lbl_description");
            copyLabel = strings.getString("lbl_copy");
        }
        else {
            copyLabel = null;
            descriptionLabel = null;
            termsLabel = null;
            exclusionLabel = null;
            couponCodeLabel = null;
        }
        // 0xC covers details and full rebind; a null DetailsState or a null offer leaves every
        // offer value null.
        final long detailsDirty = dirtyFlags & 0xCL;
        String termCondition;
        String exclusions;
        String imageName;
        String offerCode;
        String offerTitle;
        Spanned description;
        Spanned offerSubtitle;
        boolean termsMissing;
        boolean exclusionsMissing;
        int termsVisibility;
        int exclusionsVisibility;
        if (detailsDirty != 0L) {
            OfferDetail offer;
            if (detailsState != null) {
                offer = detailsState.offer;
            }
            else {
                offer = null;
            }
            String descriptionHtml;
            String subtitleHtml;
            if (offer != null) {
                exclusions = offer.getExclusions();
                descriptionHtml = offer.getDescription();
                offerCode = offer.getOfferCode();
                imageName = offer.getImageName();
                offerTitle = offer.getOfferTitle();
                subtitleHtml = offer.getOfferSubtitle();
                termCondition = offer.getTermCondition();
            }
            else {
                termCondition = null;
                exclusions = null;
                descriptionHtml = null;
                offerCode = null;
                imageName = null;
                offerTitle = null;
                subtitleHtml = null;
            }
            termsMissing = true;
            exclusionsMissing = exclusions == null;
            // Html.fromHtml runs here only on non-null strings, so a missing description or
            // subtitle binds as null text.
            description = descriptionHtml != null ? Html.fromHtml(descriptionHtml) : null;
            offerSubtitle = subtitleHtml != null ? Html.fromHtml(subtitleHtml) : null;
            if (termCondition != null) {
                termsMissing = false;
            }
            if (detailsDirty != 0L) {
                // 0x400 is the bit tested later to parse exclusions, and it is set only when
                // exclusions are present; 0x200 and 0x800 mark the missing case.
                if (exclusionsMissing) {
                    dirtyFlags = dirtyFlags | 0x200L | 0x800L;
                }
                else {
                    dirtyFlags = dirtyFlags | 0x100L | 0x400L;
                }
            }
            if ((dirtyFlags & 0xCL) != 0L) {
                // Likewise, 0x10 gates parsing termCondition and is set only when terms are
                // present, so Html.fromHtml is not given a null there.
                if (termsMissing) {
                    dirtyFlags = dirtyFlags | 0x20L | 0x80L;
                }
                else {
                    dirtyFlags = dirtyFlags | 0x10L | 0x40L;
                }
            }
            // sections without content are hidden (View.GONE)
            termsVisibility = termsMissing ? View.GONE : View.VISIBLE;
            exclusionsVisibility = exclusionsMissing ? View.GONE : View.VISIBLE;
        }
        else {
            termCondition = null;
            exclusions = null;
            imageName = null;
            description = null;
            offerCode = null;
            offerTitle = null;
            offerSubtitle = null;
            // These defaults are never applied, because every view write below is gated on the
            // same 0xC bits, which are clear here.
            exclusionsVisibility = View.VISIBLE;
            termsVisibility = View.VISIBLE;
            exclusionsMissing = false;
            termsMissing = false;
        }
        // Example: with exclusions "<b>x</b>" the 0x400 bit is set and the text is parsed; with
        // null exclusions the bit is clear, this stays null, and the next block replaces it with
        // an empty string.
        CharSequence exclusionsContent = (dirtyFlags & 0x400L) != 0L ? Html.fromHtml(exclusions) : null;
        CharSequence termsContent = (dirtyFlags & 0x10L) != 0L ? Html.fromHtml(termCondition) : null;
        final long offerDirty = dirtyFlags & 0xCL;
        if (offerDirty != 0L) {
            if (termsMissing) {
                // A missing section binds an empty string, while its card is set to GONE below.
                termsContent = "";
            }
            if (exclusionsMissing) {
                exclusionsContent = "";
            }
        }
        else {
            termsContent = null;
            exclusionsContent = null;
        }
        if (offerDirty != 0L) {
            // Passes no drawable in the third argument, where the offer and scratch card bindings
            // pass a default one.
            ViewBindingAdapters.loadImageWithFallback(this.image, imageName, null, null, null);
            // Cards are toggled in the same pass as their texts, so visibility and content always
            // reflect the same offer.
            this.termsCard.setVisibility(termsVisibility);
            this.descriptionCard.setVisibility(exclusionsVisibility);
            TextViewBindings.setTextIfChanged(this.subtitleText, offerCode);
            // Views are filled by slot, not by name: priceText shows the parsed exclusions,
            // validityText the description, descriptionText the subtitle, subtitleText the offer
            // code and exclusionText the terms.
            TextViewBindings.setTextIfChanged(this.priceText, exclusionsContent);
            TextViewBindings.setTextIfChanged(this.validityText, description);
            TextViewBindings.setTextIfChanged(this.descriptionText, offerSubtitle);
            TextViewBindings.setTextIfChanged(this.offerTitleText, offerTitle);
            TextViewBindings.setTextIfChanged(this.exclusionText, termsContent);
        }
        // setBackgroundTintList exists only from API 21, so older devices keep the layout's own
        // background.
        if ((0x9L & dirtyFlags) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.linearLayout.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
        }
        if ((dirtyFlags & 0xAL) != 0L) {
            // Labels also go by slot: titleText gets lbl_copy, termsText gets lbl_description and
            // copyText gets lbl_terms_and_condition.
            TextViewBindings.setTextIfChanged(this.titleText, copyLabel);
            TextViewBindings.setTextIfChanged(this.originalPriceText, exclusionLabel);
            TextViewBindings.setTextIfChanged(this.discountText, couponCodeLabel);
            TextViewBindings.setTextIfChanged(this.termsText, descriptionLabel);
            TextViewBindings.setTextIfChanged(this.copyText, termsLabel);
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
            // 8 alone marks a full rebind, and every group mask includes 0x8, so the next pass
            // rebuilds every view.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 49:
                // safeUnbox turns a null Boolean into false.
                setLoading(safeUnbox((Boolean) variable));
                return true;
            case 36:
                setStrings((LocalizationManager) variable);
                return true;
            case 94:
                setDetails((DetailsState) variable);
                return true;
        }
        return false;
    }
}
