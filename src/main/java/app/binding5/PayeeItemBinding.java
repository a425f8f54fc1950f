/*
 * Declares the binding type for a payee list item and exposes its bank logo, card, container,
 * initials and name views as final fields that a subclass fills from the inflated layout.
 */
package app.binding5;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class PayeeItemBinding extends ViewDataBinding {
    public final AppCompatImageView ciBankLogo;
    public final CardView cvPayeeItem;
    public final RelativeLayout rlPayeeContainer;
    public final AppCompatTextView tvPayeeInitials;
    public final AppCompatTextView tvPayeeName;

    public PayeeItemBinding(Object component, View rootView, AppCompatImageView ciBankLogo,
                            CardView cvPayeeItem, RelativeLayout rlPayeeContainer,
                            AppCompatTextView tvPayeeInitials, AppCompatTextView tvPayeeName) {
        // Zero is the count of observable local fields, so the base registers no field listeners
        // for this layout.
        super(component, rootView, 0);
        this.ciBankLogo = ciBankLogo;
        this.cvPayeeItem = cvPayeeItem;
        this.rlPayeeContainer = rlPayeeContainer;
        this.tvPayeeInitials = tvPayeeInitials;
        this.tvPayeeName = tvPayeeName;
    }
}
