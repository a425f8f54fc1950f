/*
 * Holds the six views of the split-event item layout as final fields, filled once by the
 * constructor from views that a concrete binding found in the inflated layout. The constructor
 * passes 0 as the count of observable fields to ViewDataBinding, so this base watches nothing for
 * changes.
 */
package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class SplitEventItemBindingBase extends ViewDataBinding {
    public final CircleImageView eventImage;
    public final RelativeLayout eventCard;
    public final AppCompatTextView peopleText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView amountText;
    public final AppCompatTextView titleText;

    public SplitEventItemBindingBase(Object bindingComponent, View view, CircleImageView eventImage, RelativeLayout container, AppCompatTextView memberCount, AppCompatTextView eventStatus, AppCompatTextView totalAmount, AppCompatTextView eventTitle) {
        super(bindingComponent, view, 0);
        this.eventImage = eventImage;

        // The container parameter becomes eventCard, and memberCount becomes peopleText.
        this.eventCard = container;

        this.peopleText = memberCount;

        this.statusText = eventStatus;

        this.amountText = totalAmount;

        this.titleText = eventTitle;


    }
}
