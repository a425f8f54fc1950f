/*
 * Abstract binding base for a transaction card layout. It holds the card, its RelativeLayout and
 * seven text views, along with the variables a subclass binds: a TransactionData item, an expanded
 * flag, an AppUtils callback, a LocalizationManager and a ContentView presenter. The abstract
 * setters are where a subclass records its dirty bits and requests a rebind. The item has no
 * setter here, so a subclass assigns the field itself.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dalneTor.domain.model.response.TransactionData;
import localization.LocalizationManager;
import app.offer.ContentView;
import app.util.AppUtils;

public abstract class OfferDetailBinding extends ViewDataBinding {

    public final CardView cardView;
    public final RelativeLayout rootLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView amountText;
    public final AppCompatTextView feeText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView actionText;
    public TransactionData item;
    public boolean expanded;
    public AppUtils itemCallback;
    public LocalizationManager viewModel;
    public ContentView presenter;

    public OfferDetailBinding(Object bindingComponent, View root, CardView cardView, RelativeLayout rootLayout, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView amountText, AppCompatTextView feeText, AppCompatTextView dateText, AppCompatTextView statusText, AppCompatTextView actionText) {
        // Passes zero observable local fields, so no field change listener is set up here.
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.feeText = feeText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.actionText = actionText;
    }

    public abstract void setViewModel(LocalizationManager viewModel);

    public abstract void setExpanded(boolean expanded);

    public abstract void setPresenter(ContentView presenter);

    /**
     * No field in this class stores the position.
     */
    public abstract void setPosition(int position);

    public abstract void setItemCallback(AppUtils itemCallback);
}
