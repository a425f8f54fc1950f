/*
 * Declares the binding contract for a scratch card. The action button, banner image and two text
 * views are fixed at construction, while the click listener, offer and strings sit in public
 * fields that the subclass fills.
 */
package app.rewards.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.dalneTor.domain.model.response.OfferDetail;

import localization.LocalizationManager;
import app.offer.ContentView;

public abstract class ScratchCardBinding extends ViewDataBinding {
    public final Button actionButton;
    public final AppCompatImageView bannerImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public ContentView mClickListener;
    /**
     * Assigned by the subclass from setVariable, because no abstract setter is declared for it.
     */
    public OfferDetail mOffer;
    public LocalizationManager mStrings;

    public ScratchCardBinding(Object _bindingComponent, View _root, Button actionButton,
            AppCompatImageView bannerImage, TextView titleText, TextView subtitleText) {
        // No observable fields are registered, so values reach the views only through the setters.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.bannerImage = bannerImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setClickListener(ContentView clickListener);

    public abstract void setLoading(boolean loading);

    public abstract void setStrings(LocalizationManager strings);
}
