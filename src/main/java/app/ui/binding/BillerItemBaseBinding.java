/*
 * Abstract base for the biller card binding. It holds the card's view references, which the
 * subclass passes in from the inflated layout, and the model, listener and strings variables that
 * the subclass's setters, executeBindings and click handling read. The four abstract setters are
 * the card's variable API, and AutoPayCardBinding implements setEnabled and setFormatter as
 * no-ops.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.offer.ContentView;
import app.util.AppUtils;
import com.dalneTor.domain.model.response.BillAccount;
import de.hdodenhof.circleimageview.CircleImageView;
import localization.LocalizationManager;

public abstract class BillerItemBaseBinding extends ViewDataBinding {
    public final CircleImageView avatar;
    public final ImageView actionIcon;
    public final TextView lastPaidLabelText;
    public final CardView cardRoot;
    public final AppCompatTextView detailText;
    public final TextView dateText;
    public final TextView statusLabelText;
    public final TextView setupText;
    public final AppCompatTextView nameText;
    /**
     * Read by the subclass both during binding and at click time.
     */
    public BillAccount model;
    public ContentView listener;
    public LocalizationManager strings;

    public abstract void setStrings(LocalizationManager strings);

    public abstract void setEnabled(boolean highlighted);

    public abstract void setListener(ContentView contentView);

    public abstract void setFormatter(AppUtils appUtils);

    public BillerItemBaseBinding(Object _bindingComponent, View _root, CardView cardRoot, CircleImageView avatar, ImageView actionIcon, AppCompatTextView nameText, TextView dateText, TextView statusLabelText, TextView lastPaidLabelText, TextView setupText, AppCompatTextView detailText) {
        // Reserves one observed-field slot, which AutoPayCardBinding uses for the model in slot 0.
        super(_bindingComponent, _root, 1);
        this.cardRoot = cardRoot;
        this.avatar = avatar;
        this.actionIcon = actionIcon;
        this.nameText = nameText;
        this.dateText = dateText;
        this.statusLabelText = statusLabelText;
        this.lastPaidLabelText = lastPaidLabelText;
        this.setupText = setupText;
        this.detailText = detailText;
    }
}
