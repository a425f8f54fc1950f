/*
 * Declares the views of a bill-details sheet: a root layout, an action button, left and right
 * icons and three value texts. It also declares the variables that feed them: a bill account, a
 * biller id, a bank account, a presenter, a listener and localization strings. A generated
 * subclass implements the setters, and the views are fixed when the binding is built.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.offers.listeners.FilterListener;
import app.util.AppUtils;
import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.BillAccount;
import localization.LocalizationManager;

public abstract class BillDetailsBinding extends ViewDataBinding {

    public final Button actionButton;

    public final AppCompatImageView leftIcon;

    public final ConstraintLayout rootLayout;

    public final AppCompatImageView rightIcon;

    public final TextView primaryValue;

    public final TextView secondaryValue;

    public final TextView tertiaryValue;

    /**
     * Bill account that supplies the field name, account number, provider name and bill tag shown
     * on the sheet.
     */
    public BillAccount biller;

    /**
     * Boxed, so an absent id stays null.
     */
    public Long billerId;

    public AppUtils listener;

    public FilterListener presenter;

    public LocalizationManager strings;

    /**
     * Despite the name, this holds BankAccount; it supplies the bank name, logo and account
     * number.
     */
    public BankAccount bill;

    public BillDetailsBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, Button actionButton, AppCompatImageView leftIcon, AppCompatImageView rightIcon, TextView primaryValue, TextView secondaryValue, TextView tertiaryValue) {
        // The 1 reserves one observable-field slot, which the subclass uses to watch the bill
        // account passed to setBiller.
        super(bindingComponent, root, 1);
        this.actionButton = actionButton;
        this.leftIcon = leftIcon;
        this.rootLayout = rootLayout;
        this.rightIcon = rightIcon;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.tertiaryValue = tertiaryValue;
    }

    public abstract void setPresenter(FilterListener presenter);

    public abstract void setBiller(BillAccount biller);

    public abstract void setBillerId(Long billerId);

    public abstract void setStrings(LocalizationManager strings);

    public abstract void setBill(BankAccount bill);


    public abstract void setListener(AppUtils listener);
}
