/*
 * Declares the views and bound variables of a payment summary layout, and leaves the setters
 * abstract for a subclass to implement. The constructor receives the card, the container and six
 * already located text views and stores each in a final field. The variable fields (account,
 * agreed, strings, option, validator) stay unset until a subclass setter or a direct assignment
 * fills them.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.offer.ContentView;
import app.util.AppUtils;
import com.dalneTor.domain.model.response.TransactionData;
import localization.LocalizationManager;

public abstract class PaymentSummaryBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final AppCompatTextView amountView;
    @NonNull
    public final AppCompatTextView currencyView;
    @NonNull
    public final AppCompatTextView hintView;
    @NonNull
    public final AppCompatTextView actionView;
    public final CardView card;
    public TransactionData account;
    public boolean agreed;
    public LocalizationManager strings;
    public ContentView option;
    public AppUtils validator;

    public PaymentSummaryBinding(Object _bindingComponent, View _root, CardView card, RelativeLayout container, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView amountView, AppCompatTextView currencyView, AppCompatTextView hintView, AppCompatTextView actionView) {
        // The 0 passed up tells ViewDataBinding that this binding registers no observable local
        // fields.
        super(_bindingComponent, _root, 0);

        this.card = card;
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.amountView = amountView;
        this.currencyView = currencyView;
        this.hintView = hintView;
        this.actionView = actionView;
    }

    public abstract void setStrings(LocalizationManager strings);

    public abstract void setAgreed(boolean agreed);

    public abstract void setOption(ContentView option);

    public abstract void setPosition(int position);

    public abstract void setValidator(AppUtils validator);
}
