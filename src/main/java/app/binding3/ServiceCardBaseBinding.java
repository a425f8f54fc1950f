/*
 * Declares the common shape of a card binding that shows one LifeInsurance item. The concrete
 * binding's constructor passes in the card and its three text views. The class also holds slots
 * for the item, a ContentView handler, a LocalizationManager and an AppUtils formatter. Subclasses
 * implement the setters.
 */
package app.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.offer.ContentView;
import app.util.AppUtils;
import com.dalneTor.domain.model.response.LifeInsurance;
import localization.LocalizationManager;

public abstract class ServiceCardBaseBinding extends ViewDataBinding {
    public final CardView cardView;
    public final AppCompatTextView dateView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView valueView;
    public ContentView itemHandler;
    public LifeInsurance itemModel;
    public LocalizationManager viewModel;
    public AppUtils formatter;

    public ServiceCardBaseBinding(
            Object _bindingComponent, View _root, CardView cardView, AppCompatTextView titleView,
            AppCompatTextView valueView, AppCompatTextView dateView) {
        // The 0 tells ViewDataBinding that this binding observes no fields of its variables.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.titleView = titleView;
        this.valueView = valueView;
        this.dateView = dateView;
    }

    public abstract void setViewModel(LocalizationManager viewModel);

    public abstract void setDarkMode(boolean isDarkMode);

    public abstract void setHandler(ContentView handler);

    public abstract void setPosition(int position);

    public abstract void setFormatter(AppUtils formatter);
}
