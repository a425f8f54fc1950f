/*
 * Declares the views and bound variables for a send-money form tied to a smart-goal payment
 * selector: an amount input inside an input layout, a checkbox, a send button, an icon, a list and
 * several labels. A subclass passes the inflated views to the constructor, which stores each one
 * in a final field. The subclass also implements the abstract setters, which fill the
 * paymentSelector, checked and strings fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.SmartGoalPaymentFragment;
import app.util.AppUtils;
import com.google.android.material.textfield.TextInputLayout;
import com.utilities.widget.MyEditText;
import localization.LocalizationManager;

public abstract class SendMoneyBinding extends ViewDataBinding {

    public final Button sendButton;
    public final AppCompatCheckBox checkBox;
    public final MyEditText amountInput;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView nameText;
    public final AppCompatTextView accountText;
    public final AppCompatImageView iconImage;
    public final TextView hintText;
    public final LinearLayout container;
    public final RecyclerView list;
    public final TextInputLayout inputLayout;
    public final TextView titleText;
    public final TextView footerText;
    public final TextView subtitleText;
    /**
     * These three fields are not final and stay null until their setters run. checked is a
     * nullable Boolean, so any reader must allow for null.
     */
    public SmartGoalPaymentFragment paymentSelector;
    public Boolean checked;
    public LocalizationManager strings;

    /**
     * The parameters follow the slot order the subclass passes, not the order the fields are
     * declared in. Several neighbouring parameters share a type, so a swapped pair would still
     * compile.
     */
    public SendMoneyBinding(Object bindingComponent, View root,
                            Button sendButton,
                            AppCompatCheckBox checkBox,
                            MyEditText amountInput,
                            AppCompatImageView iconImage,
                            LinearLayout container,
                            RecyclerView list,
                            TextInputLayout inputLayout,
                            TextView titleText,
                            TextView subtitleText,
                            AppCompatTextView descriptionText,
                            AppCompatTextView nameText,
                            AppCompatTextView accountText,
                            TextView hintText,
                            TextView footerText) {
        // The 0 means no observable fields are tracked, so variable changes reach the views only
        // through the setters.
        super(bindingComponent, root, 0);
        this.sendButton = sendButton;
        this.checkBox = checkBox;
        this.amountInput = amountInput;
        this.iconImage = iconImage;
        this.container = container;
        this.list = list;
        this.inputLayout = inputLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.nameText = nameText;
        this.accountText = accountText;
        this.hintText = hintText;
        this.footerText = footerText;
    }

    public abstract void setChecked(@Nullable Boolean var);

    public abstract void setStrings(@Nullable LocalizationManager var);

    public abstract void setAmountFormatter(@Nullable AppUtils var);

    /**
     * A binding method to set the Smart Goal payment selector
     *
     * @param var A {@link SmartGoalPaymentFragment} payment selector callback
     */

    public abstract void setPaymentSelector(@Nullable SmartGoalPaymentFragment var);
}
