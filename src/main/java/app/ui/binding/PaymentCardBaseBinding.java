/*
 * Abstract data-binding base for a card with an icon, a label and a clickable container. It also
 * holds the BillerInfo2 being shown and the ContentView that receives clicks, and a subclass binds
 * them to the three views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.offer.ContentView;

import com.dalneTor.domain.model.response.BillerInfo2;

public abstract class PaymentCardBaseBinding extends ViewDataBinding {

    public final AppCompatImageView icon;
    public final RelativeLayout container;
    public final TextView label;

    /**
     * Set by the subclass's setVariable rather than by a typed setter.
     */
    public BillerInfo2 offer;
    public ContentView listener;

    public PaymentCardBaseBinding(Object bindingComponent, View root, AppCompatImageView icon,
                                     RelativeLayout container, TextView label) {
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.container = container;
        this.label = label;
    }

    public abstract void setListener(ContentView listener);
}
