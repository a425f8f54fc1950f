/*
 * Abstract base for the offer sheet binding. It holds final references to the close button,
 * container, offer list and apply button, plus three variables that the subclass's setters store:
 * an adapter, a label source and a presenter. Passing 0 to ViewDataBinding declares no observed
 * fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.offers.listeners.FilterListener;
import localization.LocalizationManager;
import app.offers.OfferAdapter;

public abstract class OfferSheetBinding extends ViewDataBinding {
    public final AppCompatImageView closeButton;
    public final RelativeLayout containerLayout;
    public final RecyclerView offersList;
    public final TextView applyButton;

    public OfferAdapter adapter;
    public LocalizationManager viewModel;
    public FilterListener presenter;

    public OfferSheetBinding(Object _bindingComponent, View _root, AppCompatImageView closeButton, RelativeLayout containerLayout, RecyclerView offersList, TextView applyButton) {
        super(_bindingComponent, _root, 0);
        this.closeButton = closeButton;
        this.containerLayout = containerLayout;
        this.offersList = offersList;
        this.applyButton = applyButton;
    }

    /**
     * In the subclass, each setter stores its value, marks its own dirty bit and requests a
     * rebind.
     */
    public abstract void setAdapter(OfferAdapter offerAdapter);

    public abstract void setViewModel(LocalizationManager localizationViewModel);

    public abstract void setPresenter(FilterListener presenter);
}
