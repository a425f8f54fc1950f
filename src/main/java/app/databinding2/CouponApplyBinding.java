/*
 * Declares the abstract binding for one offer row: the four row views are fixed at construction,
 * and the bound state lives in public fields. A concrete subclass fills those fields through the
 * abstract setters or its own setVariable, then reads them when it binds the row.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.offers.listeners.FilterListener;
import com.dalneTor.domain.model.response.OfferDetail;
import localization.LocalizationManager;

/**
 * Binding of one offer row in the offers bottom sheet (adapter_offer_bottom_sheet): the offer's
 * image, title and text, and the button that applies it.
 */
public abstract class CouponApplyBinding extends ViewDataBinding {
    public final AppCompatImageView ivOffer;
    public final AppCompatTextView tvOfferTitle;
    public final AppCompatTextView tvOfferDescription;
    public final Button btnApply;

    /**
     * No abstract setter exists for item; a subclass assigns it directly when it is handed the
     * item variable.
     */
    public OfferDetail item;
    public OfferDetail selectedOffer;
    public FilterListener listener;
    public LocalizationManager localizer;
    public boolean selected;

    protected CouponApplyBinding(Object bindingComponent, View root, AppCompatImageView ivOffer,
            AppCompatTextView tvOfferTitle, AppCompatTextView tvOfferDescription, Button btnApply) {
        // The 0 is the count of observable local fields, so no field-change callbacks are ever
        // registered for this binding.
        super(bindingComponent, root, 0);
        this.ivOffer = ivOffer;
        this.tvOfferTitle = tvOfferTitle;
        this.tvOfferDescription = tvOfferDescription;
        this.btnApply = btnApply;
    }

    public abstract void setListener(FilterListener listener);

    public abstract void setSelectedOffer(OfferDetail selectedOffer);

    public abstract void setLocalizer(LocalizationManager localizer);

    public abstract void setSelected(boolean selected);
}
