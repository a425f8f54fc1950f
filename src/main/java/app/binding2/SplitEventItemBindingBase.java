package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the views of one split event list item for its generated binding.
 */
public abstract class SplitEventItemBindingBase extends ViewDataBinding {
    public final CircleImageView ivEventImage;
    public final RelativeLayout rlSplitPayContainer;
    public final AppCompatTextView tvMemberCount;
    public final AppCompatTextView tvEventStatus;
    public final AppCompatTextView tvTotalAmount;
    public final AppCompatTextView tvEventTitle;

    public SplitEventItemBindingBase(Object bindingComponent, View view, CircleImageView eventImage, RelativeLayout container, AppCompatTextView memberCount, AppCompatTextView eventStatus, AppCompatTextView totalAmount, AppCompatTextView eventTitle) {
        // 0 means no observable fields are tracked.
        super(bindingComponent, view, 0);
        this.ivEventImage = eventImage;

        this.rlSplitPayContainer = container;

        this.tvMemberCount = memberCount;

        this.tvEventStatus = eventStatus;

        this.tvTotalAmount = totalAmount;

        this.tvEventTitle = eventTitle;


    }
}
