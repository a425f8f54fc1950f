/*
 * Declares the views of a bill review screen: a confirm button, left and right icons and nine
 * value texts. It also declares the variables that feed them: presenter, listener, strings, payee
 * info, amount, title and bank account. The views are fixed when the binding is built, and a
 * generated subclass implements the abstract setters. The 0 passed to ViewDataBinding means no
 * observable fields are tracked.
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
import com.dalneTor.domain.model.response.PayeeInfo;
import com.dalneTor.domain.model.response.OfferResult;
import localization.LocalizationManager;

public abstract class ReviewBillBinding extends ViewDataBinding {

    public final Button confirmButton;

    public final TextView nameValue;

    public final AppCompatImageView leftIcon;

    public final ConstraintLayout rootLayout;

    public final AppCompatImageView rightIcon;

    public final TextView providerValue;

    public final TextView accountValue;

    public final TextView referenceValue;

    public final TextView dateValue;

    public final TextView amountValue;

    public final TextView feeValue;

    public final TextView totalValue;

    public final TextView statusValue;

    public FilterListener presenter;

    public AppUtils listener;

    public LocalizationManager strings;

    public PayeeInfo bill;

    /**
     * Boxed, so an amount can be absent.
     */
    public Double amount;

    public String title;

    public BankAccount biller;

    public ReviewBillBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, Button confirmButton, AppCompatImageView leftIcon, AppCompatImageView rightIcon, TextView np, TextView providerValue, TextView accountValue, TextView referenceValue, TextView dateValue, TextView amountValue, TextView feeValue, TextView totalValue, TextView statusValue) {
        // No observable slot is reserved, so a subclass cannot watch any of these variables for
        // change notices.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.confirmButton = confirmButton;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        // The constructor parameter np becomes nameValue.
        this.nameValue = np;
        this.providerValue = providerValue;
        this.accountValue = accountValue;
        this.referenceValue = referenceValue;
        this.dateValue = dateValue;
        this.amountValue = amountValue;
        this.feeValue = feeValue;
        this.totalValue = totalValue;
        this.statusValue = statusValue;
    }

    public abstract void setPresenter(FilterListener presenter);

    public abstract void setListener(AppUtils listener);

    public abstract void setStrings(LocalizationManager strings);

    public abstract void setAmount(Double amount);

    /**
     * setCurrency and setSummary take values for which no field is declared here.
     */
    public abstract void setCurrency(String currency);

    public abstract void setSummary(OfferResult summary);

    /**
     * Here biller is BankAccount and bill is PayeeInfo. BillDetailsBinding uses the same
     * names for BillAccount and BankAccount.
     */
    public abstract void setBiller(BankAccount accountDetails);

    public abstract void setBill(PayeeInfo billDetails);

}
