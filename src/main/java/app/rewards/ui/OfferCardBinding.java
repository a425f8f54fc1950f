/*
 * Declares the binding contract for an offer card. The action button, banner image, container and
 * three text views are fixed at construction, and the click listener, offer and strings are held
 * in public fields that the subclass fills.
 */
package app.rewards.ui;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.dalneTor.domain.model.response.OfferDetail;

import localization.LocalizationManager;
import app.offer.ContentView;

public abstract class OfferCardBinding extends ViewDataBinding {
    public final Button actionButton;
    public final AppCompatImageView bannerImage;
    public final RelativeLayout container;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView footerText;
    public ContentView mClickListener;
    /**
     * No abstract setter is declared for the offer; the subclass assigns it from setVariable.
     */
    public OfferDetail mOffer;
    public LocalizationManager mStrings;

    public OfferCardBinding(Object _bindingComponent, View _root, Button actionButton,
            AppCompatImageView bannerImage, RelativeLayout container, TextView titleText,
            TextView subtitleText, TextView footerText) {
        // Registers 0 observable fields, so the card updates only through explicit setters.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.bannerImage = bannerImage;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    public abstract void setClickListener(ContentView clickListener);

    public abstract void setLoading(boolean loading);

    public abstract void setStrings(LocalizationManager strings);
}
