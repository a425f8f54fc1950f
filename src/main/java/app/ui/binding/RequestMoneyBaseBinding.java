/*
 * Abstract data-binding base for a bill-request card with a pay-now control, a provider logo, the
 * amount, the due date, the days remaining and a tag. It holds the PayeeInfo shown, a date-helper
 * instance, the localizer and the click receiver, and a subclass implements the setters and binds
 * them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.offer.ContentView;

import com.dalneTor.domain.model.response.PayeeInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import localization.LocalizationManager;

import app.util.AppUtils;

public abstract class RequestMoneyBaseBinding extends ViewDataBinding {

    public final AppCompatTextView payNow;
    public final CardView card;
    public final CircleImageView providerLogo;
    public final AppCompatTextView amount;
    public final TextView dueDate;
    public final TextView daysRemaining;
    public final AppCompatTextView billTag;

    public PayeeInfo bill;
    /**
     * Typed as AppUtils; the subclass uses a non-null value only as the signal to format the dates
     * and the amount.
     */
    public AppUtils dueDateInfo;
    public LocalizationManager strings;

    public abstract void setDueDateInfo(AppUtils dueDateUtils);
    public abstract void setStrings(LocalizationManager strings);
    public abstract void setNightMode(boolean isNightMode);
    public abstract void setRequestListener(ContentView requestListener);

    /**
     * Receives pay-now clicks in the subclass; while it is null, clicks are ignored.
     */
    public ContentView requestListener;

    public RequestMoneyBaseBinding(Object bindingComponent, View root, AppCompatTextView payNow,
                                      CardView card, CircleImageView providerLogo,
                                      AppCompatTextView amount, TextView dueDate, TextView daysRemaining, AppCompatTextView billTag) {
        super(bindingComponent, root, 0);
        this.payNow = payNow;
        this.card = card;
        this.providerLogo = providerLogo;
        this.amount = amount;
        this.dueDate = dueDate;
        this.daysRemaining = daysRemaining;
        this.billTag = billTag;
    }
}
