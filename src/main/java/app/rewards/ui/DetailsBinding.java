/*
 * Declares the binding contract for an offer details layout. An image and eleven text views are
 * captured at construction, and loading, strings and details state are held in public fields that
 * subclasses fill through the abstract setters.
 */
package app.rewards.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import details.DetailsState;
import localization.LocalizationManager;

public abstract class DetailsBinding extends ViewDataBinding {
    public final AppCompatImageView image;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;
    public final TextView originalPriceText;
    public final TextView discountText;
    public final TextView validityText;
    public final TextView termsText;
    public final TextView descriptionText;
    public final TextView offerTitleText;
    public final TextView exclusionText;
    public final TextView copyText;
    /**
     * The implementation reads this state only through its offer field.
     */
    public DetailsState mDetails;
    public boolean mLoading;
    /**
     * Supplies the localized section labels by key.
     */
    public LocalizationManager mStrings;

    public DetailsBinding(Object _bindingComponent, View _root, AppCompatImageView image,
            TextView titleText, TextView subtitleText, TextView priceText,
            TextView originalPriceText, TextView discountText, TextView validityText,
            TextView termsText, TextView descriptionText, TextView offerTitleText,
            TextView exclusionText, TextView copyText) {
        // The 0 tells ViewDataBinding there are no observable fields to watch, so changes arrive
        // only through the setters.
        super(_bindingComponent, _root, 0);
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.discountText = discountText;
        this.validityText = validityText;
        this.termsText = termsText;
        this.descriptionText = descriptionText;
        this.offerTitleText = offerTitleText;
        this.exclusionText = exclusionText;
        this.copyText = copyText;
    }

    public abstract void setLoading(boolean loading);

    public abstract void setDetails(DetailsState details);

    public abstract void setStrings(LocalizationManager strings);
}
