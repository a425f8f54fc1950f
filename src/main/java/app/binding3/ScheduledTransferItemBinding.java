/*
 * Base binding for a travel-insurance card with a CardView and three text views. It holds the
 * item, a ContentView listener, a localization manager and an AppUtils presenter as bindable
 * fields, and declares the setters an implementation provides.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.offer.ContentView;
import app.util.AppUtils;
import com.dalneTor.domain.model.response.TravelInsurance;
import localization.LocalizationManager;

public abstract class ScheduledTransferItemBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardContainer;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView valueText;
    @NonNull
    public final AppCompatTextView statusText;

    /**
     * No setter is declared for the item; ScheduledTransferItemBindingImpl stores it through
     * setVariable.
     */
    @Bindable
    public TravelInsurance mItem;
    @Bindable
    public ContentView mListener;
    @Bindable
    public LocalizationManager mViewModel;
    @Bindable
    public AppUtils mPresenter;

    /**
     * Views are kept in argument order, and no observable local fields are registered.
     */
    public ScheduledTransferItemBinding(final Object loc, final View root, final CardView cardContainer, final AppCompatTextView titleText, final AppCompatTextView valueText, final AppCompatTextView statusText) {
        super(loc, root, 0);
        this.cardContainer = cardContainer;
        this.titleText = titleText;
        this.valueText = valueText;
        this.statusText = statusText;
    }

    /**
     * ScheduledTransferItemBindingImpl leaves setIsLoading and setVisibility empty.
     */
    public abstract void setIsLoading(boolean p0);

    public abstract void setViewModel(@Nullable LocalizationManager p0);

    public abstract void setListener(@Nullable ContentView p0);

    public abstract void setVisibility(int p0);

    public abstract void setPresenter(@Nullable AppUtils p0);
}
