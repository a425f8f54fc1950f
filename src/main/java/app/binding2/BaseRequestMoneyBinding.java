/*
 * Declares the typed handle for a money request card. It holds final references to four action
 * texts, the card, an avatar with an initials view, a header, and date, status, total, requester
 * and description texts. It also carries the strings, listener, request, actionHandler and index
 * values that a concrete binding reads when rebinding or handling a click. The setters are
 * abstract, and request has no setter of its own here.
 */
package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.offer.ContentView;
import app.util.AppUtils;
import com.dalneTor.domain.model.response.MoneyRequest;
import de.hdodenhof.circleimageview.CircleImageView;
import localization.LocalizationManager;

public abstract class BaseRequestMoneyBinding extends ViewDataBinding {

    public final AppCompatTextView declineText;

    public final AppCompatTextView cancelText;

    public final AppCompatTextView remindText;

    public final AppCompatTextView payText;

    public final CardView cardView;

    public final CircleImageView avatar;

    public final RelativeLayout headerLayout;

    public final TextView initialsText;

    public final AppCompatTextView requestDateText;

    public final AppCompatTextView statusText;

    public final AppCompatTextView totalAmountText;

    public final AppCompatTextView dateText;

    public final AppCompatTextView requesterText;

    public final AppCompatTextView descriptionText;

    public LocalizationManager strings;

    public AppUtils listener;

    public MoneyRequest request;

    /**
     * actionHandler and index have no view of their own; the concrete class reads them when a
     * click arrives.
     */
    public ContentView actionHandler;

    public int index;

    /**
     * The four action texts come first, in the order decline, cancel, remind, pay; subclasses pass
     * views by position and must keep this order.
     */
    public BaseRequestMoneyBinding(Object _bindingComponent, View _root, AppCompatTextView declineText, AppCompatTextView cancelText, AppCompatTextView remindText, AppCompatTextView payText, CardView cardView, CircleImageView avatar, RelativeLayout headerLayout, TextView initialsText, AppCompatTextView requestDateText, AppCompatTextView statusText, AppCompatTextView totalAmountText, AppCompatTextView dateText, AppCompatTextView requesterText, AppCompatTextView descriptionText) {
        // 0 local fields, so no observable is tracked for this layout.
        super(_bindingComponent, _root, 0);
        this.declineText = declineText;
        this.cancelText = cancelText;
        this.remindText = remindText;
        this.payText = payText;
        this.cardView = cardView;
        this.avatar = avatar;
        this.headerLayout = headerLayout;
        this.initialsText = initialsText;
        this.requestDateText = requestDateText;
        this.statusText = statusText;
        this.totalAmountText = totalAmountText;
        this.dateText = dateText;
        this.requesterText = requesterText;
        this.descriptionText = descriptionText;
    }

    public abstract void setStrings(LocalizationManager strings);

    public abstract void setListener(AppUtils listener);
    public abstract void setBusy(boolean busy);

    public abstract void setActionHandler(ContentView actionHandler);

    public abstract void setIndex(int index);
}
