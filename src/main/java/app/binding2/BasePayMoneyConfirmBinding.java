/*
 * Declares the typed handle for a payment confirmation layout. It holds final references to the
 * title, bank logo, amount, original amount and cash-back texts, account number, bank name,
 * remarks, creditor and their captions. The strings, amount and payment values sit in public
 * fields. Their setters, along with listener and busy setters, are left abstract for the concrete
 * binding.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.util.AppUtils;
import com.dalneTor.domain.model.response.OfferResult;
import localization.LocalizationManager;

public abstract class BasePayMoneyConfirmBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;

    public final AppCompatImageView bankLogo;

    public final FrameLayout progressContainer;

    public final LinearLayout accountContainer;

    public final RelativeLayout sendContainer;

    public final TextView amountText;

    public final TextView originalAmountText;

    public final TextView cashBackLabel;

    public final AppCompatTextView accountNumberText;

    public final AppCompatTextView bankNameText;

    public final AppCompatTextView remarksText;

    public final AppCompatTextView creditorText;

    public final AppCompatTextView amountHintText;

    public final AppCompatTextView remarksLabel;

    public final AppCompatTextView fromAccountLabel;

    public final AppCompatTextView creditorLabel;

    /**
     * These values are read by the concrete binding's executeBindings, and its setters store them
     * here before flagging a rebind.
     */
    public LocalizationManager strings;

    public String amount;

    public OfferResult payment;

    /**
     * Parameter names differ from the fields they fill: logo becomes bankLogo, detailsContainer
     * becomes accountContainer, descriptionText becomes remarksText, sendingToNameText becomes
     * creditorText, descriptionHintText becomes remarksLabel and sendingToLabel becomes
     * creditorLabel. Subclasses pass views by position, so their argument order must match this
     * list.
     */
    public BasePayMoneyConfirmBinding(Object _bindingComponent, View _root, AppCompatTextView titleText, AppCompatImageView logo, FrameLayout progressContainer, LinearLayout detailsContainer, RelativeLayout sendContainer, TextView amountText, TextView originalAmountText, TextView cashBackLabel, AppCompatTextView accountNumberText, AppCompatTextView bankNameText, AppCompatTextView descriptionText, AppCompatTextView sendingToNameText, AppCompatTextView amountHintText, AppCompatTextView descriptionHintText, AppCompatTextView fromAccountLabel, AppCompatTextView sendingToLabel) {
        // 0 local fields means nothing is observed for this layout.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.bankLogo = logo;
        this.progressContainer = progressContainer;
        this.accountContainer = detailsContainer;
        this.sendContainer = sendContainer;
        this.amountText = amountText;
        this.originalAmountText = originalAmountText;
        this.cashBackLabel = cashBackLabel;
        this.accountNumberText = accountNumberText;
        this.bankNameText = bankNameText;
        this.remarksText = descriptionText;
        this.creditorText = sendingToNameText;
        this.amountHintText = amountHintText;
        this.remarksLabel = descriptionHintText;
        this.fromAccountLabel = fromAccountLabel;
        this.creditorLabel = sendingToLabel;
    }

    public abstract void setStrings(LocalizationManager strings);

    public abstract void setAmount(String amount);

    /**
     * Unlike the other setters, listener and busy have no field in this class to hold their value.
     */
    public abstract void setListener(AppUtils listener);

    public abstract void setBusy(boolean busy);

    public abstract void setPayment(OfferResult payment);
}
