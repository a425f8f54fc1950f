package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.offer.ContentView;
import app.util.AppUtils;
import com.dalneTor.domain.model.response.TransactionData;

/**
 * A DataBinding class for recent transactions' item
 */
public abstract class RecentTransactionBinding extends ViewDataBinding {

    public final TextView amountText;
    public final AppCompatImageView logoImage;
    public final AppCompatTextView iconText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView timeText;
    public final AppCompatTextView titleText;
    /**
     * These bound variables are not set by the constructor. They stay null or zero until the
     * subclass setters or the generic variable setter fill them.
     */
    public TransactionData transaction;
    public int position;
    /**
     * Only its presence is checked before formatting; the formatting call itself is static.
     */
    public AppUtils amountFormatter;
    /**
     * Receives the row position when the card is clicked; a null listener means clicks do nothing.
     */
    public ContentView transactionListener;

    /**
     * Subclasses pass views pulled from their bindings array by slot index. The parameter order
     * (amount, title, status, time, logo, icon) differs from the field order, so callers must
     * match it exactly.
     */
    public RecentTransactionBinding(Object bindingComponent, View root,
                                    TextView amountText,
                                    AppCompatTextView titleText,
                                    AppCompatTextView statusText,
                                    AppCompatTextView timeText,
                                    AppCompatImageView logoImage,
                                    AppCompatTextView iconText) {
        super(bindingComponent, root, 0);
        this.amountText = amountText;
        this.titleText = titleText;
        this.statusText = statusText;
        this.timeText = timeText;
        this.logoImage = logoImage;
        this.iconText = iconText;
    }

    /**
     * A binding method to set the amount visibility flag
     *
     * @param amountVisible A {@code boolean} visibility flag
     */

    public abstract void setAmountVisible(boolean amountVisible);

    /**
     * A binding method to set the transaction listener
     *
     * @param var A {@link ContentView} listener
     */

    public abstract void setTransactionListener(@Nullable ContentView var);

    /**
     * A binding method to set the transaction position
     *
     * @param var An {@code int} representing position
     */

    public abstract void setPosition(int var);

    /**
     * A binding method to set a {@link AppUtils} amount formatter
     *
     * @param var A {@link AppUtils} amount formatter
     */

    public abstract void setAmountFormatter(@Nullable AppUtils var);
}
