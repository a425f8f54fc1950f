/*
 * Abstract base for the auto-pay welcome binding. It holds the proceed button and the six heading
 * and description texts, which the subclass passes in from the inflated layout, plus the presenter
 * and strings variables that the subclass sets and reads. The four abstract setters form its
 * variable API.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.util.AppUtils;
import localization.LocalizationManager;
import payment.PaymentPresenter;

public abstract class PaymentOptionsBaseBinding extends ViewDataBinding {
    public final Button btnProceed;
    public final AppCompatTextView stayUpToDateDescText;
    public final AppCompatTextView stayUpToDateText;
    public final AppCompatTextView onTimePaymentDescText;
    public final AppCompatTextView oneTimeSetupText;
    public final AppCompatTextView oneTimeSetupDescText;
    public final AppCompatTextView onTimePaymentText;
    /**
     * FragmentAutoPayWelcomeBinding reads this only when proceed is clicked, for its biller and
     * context.
     */
    public PaymentPresenter presenter;
    public LocalizationManager strings;

    public abstract void setStrings(LocalizationManager strings);

    /**
     * FragmentAutoPayWelcomeBinding implements this and setFormatter with empty bodies.
     */
    public abstract void setEnabled(boolean highlighted);

    public abstract void setFormatter(AppUtils appUtils);

    public abstract void setPresenter(PaymentPresenter paymentPresenter);

    public PaymentOptionsBaseBinding(Object _bindingComponent, View _root, Button btnProceed, AppCompatTextView onTimePaymentText, AppCompatTextView oneTimeSetupText, AppCompatTextView stayUpToDateText, AppCompatTextView onTimePaymentDescText, AppCompatTextView oneTimeSetupDescText, AppCompatTextView stayUpToDateDescText) {
        // Passes 0 where BillerItemBaseBinding passes 1. FragmentAutoPayWelcomeBinding observes no
        // fields, and its B always returns false.
        super(_bindingComponent,_root,0);
        this.btnProceed = btnProceed;
        this.onTimePaymentText = onTimePaymentText;
        this.oneTimeSetupText = oneTimeSetupText;
        this.stayUpToDateText = stayUpToDateText;
        this.onTimePaymentDescText = onTimePaymentDescText;
        this.oneTimeSetupDescText = oneTimeSetupDescText;
        this.stayUpToDateDescText = stayUpToDateDescText;
    }
}
