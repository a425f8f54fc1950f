/*
 * Base holder for the offer card binding: four views fixed at construction plus three mutable
 * variables (offer, strings, listener) that subclass setters write and executeBindings reads.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.offer.LoadingView;
import app.util.AppUtils;
import com.dalneTor.domain.model.response.OfferDetail;
import localization.LocalizationManager;

public abstract class OfferBaseBinding extends ViewDataBinding {

    /**
     * Public and writable, but assigning them directly sets no dirty bit; the setters mark the
     * change and request a rebind.
     */
    public OfferDetail offer;
    public LocalizationManager strings;
    public LoadingView listener;
    @NonNull
    public final AppCompatImageView iconPercent;
    @NonNull
    public final TextView tvMinPurchase;
    @NonNull
    public final TextView tvApplied;
    @NonNull
    public final AppCompatTextView tvOffer;

    /**
     * Arguments map in order to iconPercent, tvMinPurchase, tvOffer and tvApplied.
     */
    public OfferBaseBinding(Object _bindingComponent, View _root, AppCompatImageView imageView, TextView textView, AppCompatTextView textView2, TextView textView3) {
        super(_bindingComponent, _root, 0);
        this.iconPercent = imageView;
        this.tvMinPurchase = textView;
        this.tvOffer = textView2;
        this.tvApplied = textView3;
    }

    public abstract void setOffer(OfferDetail offer);

    public abstract void setStrings(LocalizationManager strings);

    public abstract void setListener(LoadingView listener);

    public abstract void setFormatter(AppUtils formatter);
}
