/*
 * Declares the view references and bindable variables for a payment options layout: a radio group
 * with three radio buttons, a list, a footer, a logo, a submit button and several text views. The
 * view fields are final and are filled once by the constructor. The variable fields are written
 * through the abstract setters that a concrete binding implements, so each subclass decides how a
 * change reaches the views. No binding logic runs here; the class only fixes the shape that
 * callers and subclasses share.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.accounts.ui.CustomerAccountAdapter;
import app.util.AppUtils;
import autopay.AutoPayFragment;
import autopay.AutoPayViewModel;
import com.dalneTor.domain.model.response.BankAccount;
import localization.LocalizationManager;

public abstract class BasePaymentOptionsBinding extends ViewDataBinding {

    /**
     * The variable fields are not final. They start null or false and change only through the
     * setters below, as a subclass implements them.
     */
    public CustomerAccountAdapter paymentState;
    public LocalizationManager strings;
    public final RadioGroup optionGroup;
    public final AppCompatRadioButton optionOne;
    public final AppCompatRadioButton optionThree;
    public final AppCompatRadioButton optionTwo;
    public final LinearLayout footer;
    public final RecyclerView listView;
    public final AppCompatImageView logoImage;
    public final Button submitButton;
    public final AppCompatTextView titleText;
    public final AppCompatTextView valueText;
    public final AppCompatTextView labelText;
    public final TextView chooseAccountLabel;
    public boolean submitEnabled;
    public AutoPayFragment optionListener;
    public AutoPayViewModel selectionListener;

    public BasePaymentOptionsBinding(
            Object bindingComponent, View root, Button submitButton,
            AppCompatImageView logoImage, LinearLayout footer,
            AppCompatRadioButton optionOne, AppCompatRadioButton optionTwo,
            AppCompatRadioButton optionThree, RadioGroup optionGroup,
            RecyclerView listView, AppCompatTextView titleText,
            TextView infoText, AppCompatTextView labelText,
            AppCompatTextView valueText) {
        // The third argument tells ViewDataBinding how many observable local fields this binding
        // tracks, here two.
        super(bindingComponent, root, 2);

        this.submitButton = submitButton;
        this.logoImage = logoImage;
        this.footer = footer;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.optionGroup = optionGroup;
        this.listView = listView;
        this.titleText = titleText;
        // The infoText argument is stored as chooseAccountLabel, so code that reads this view must
        // use that field name.
        this.chooseAccountLabel = infoText;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    public abstract void setPaymentState(CustomerAccountAdapter adapter);

    /**
     * setBillerResponse and setPresenter have no backing field in this class; the subclass decides
     * where their values are kept.
     */
    public abstract void setBillerResponse(BankAccount billerResponse);

    public abstract void setStrings(LocalizationManager strings);

    public abstract void setSubmitEnabled(boolean submitEnabled);

    public abstract void setPresenter(AppUtils presenter);

    public abstract void setOptionListener(AutoPayFragment optionListener);

    public abstract void setSelectionListener(AutoPayViewModel selectionListener);
}
