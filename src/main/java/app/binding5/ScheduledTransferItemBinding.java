/*
 * Declares the binding type for a scheduled-transfer list item. It holds the transaction, the
 * AppUtils value and the click handler as plain mutable fields beside six final views. Each setter
 * is left abstract, so the subclass decides which dirty bit it raises and whether a rebind
 * follows.
 */
package app.binding5;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.offer.ContentView;
import app.util.AppUtils;
import com.dalneTor.domain.model.response.ScheduledTransaction;
import localization.LocalizationManager;

public abstract class ScheduledTransferItemBinding extends ViewDataBinding {
    /**
     * The shown subclass reads this at click time, not only during binding.
     */
    public ContentView clickHandler;
    public AppUtils payeeDetails;
    public ScheduledTransaction summary;
    public final RelativeLayout rlTransferData;
    public final AppCompatTextView tvAccount;
    public final AppCompatTextView tvAmount;
    public final AppCompatTextView tvDate;
    public final AppCompatTextView tvName;
    public final AppCompatTextView tvStatus;

    public ScheduledTransferItemBinding(Object component, View rootView, RelativeLayout rlTransferData,
                                        AppCompatTextView tvAccount, AppCompatTextView tvAmount,
                                        AppCompatTextView tvDate, AppCompatTextView tvName, AppCompatTextView tvStatus) {
        // Zero local observable fields, so no field listeners are registered.
        super(component, rootView, 0);
        this.rlTransferData = rlTransferData;
        this.tvAccount = tvAccount;
        this.tvAmount = tvAmount;
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
    }

    public abstract void setClickHandler(ContentView contentView);

    public abstract void setPayeeDetails(AppUtils appUtils);

    public abstract void setViewModel(LocalizationManager localizationManager);

    public abstract void setHighlighted(boolean highlighted);
}
