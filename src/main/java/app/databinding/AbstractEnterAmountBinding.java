/*
 * Describes the binding for an amount entry screen. It holds seventeen views handed in by a
 * subclass and three variables: the button state, the focus callback and the localization source.
 * Each variable is changed only through its abstract setter. The constructor stores the view
 * references and passes zero to ViewDataBinding as the count of observed fields, so changes arrive
 * only through the setters.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.offer.ContentView;
import com.utilities.widget.MyEditText;
import localization.LocalizationManager;

public
abstract class AbstractEnterAmountBinding extends ViewDataBinding {
    // views
    public final Button submitButton;
    public final AppCompatEditText amountInput;
    public final MyEditText dateSelectionInput;
    public final AppCompatImageView titleImage;
    public final LinearLayout amountDifferenceLayout;
    public final Spinner dateSpinner;
    public final TextView amountDifferenceText;
    public final AppCompatTextView currencyLabel;
    public final AppCompatTextView monthSelectionLabel;
    public final TextView durationText;
    public final AppCompatTextView errorAmountText;
    public final TextView expectedAmountText;
    public final TextView interestPayoutText;
    public final TextView interestRateText;
    public final AppCompatTextView savingGoalTitleText;
    public final TextView amountDescriptionText;
    public final View dividerView;
    // variables
    public boolean mButtonEnabled;
    public ContentView mFocusCallback;
    /**
     * Supplies label text by key; null is a valid value and clears the labels in the concrete
     * binding.
     */
    public LocalizationManager strings;

    /**
     * Each view is stored as given, so callers must keep this parameter order; several arguments
     * share a type, such as TextView and AppCompatTextView, and a swapped pair still compiles.
     */
    public AbstractEnterAmountBinding(Object _bindingComponent, View _root, Button submitButton, AppCompatEditText amountInput, MyEditText dateSelectionInput, AppCompatImageView titleImage, LinearLayout amountDifferenceLayout, Spinner dateSpinner, TextView amountDifferenceText, AppCompatTextView currencyLabel, AppCompatTextView monthSelectionLabel, TextView durationText, AppCompatTextView errorAmountText, TextView expectedAmountText, TextView interestPayoutText, TextView interestRateText, AppCompatTextView savingGoalTitleText, TextView amountDescriptionText, View dividerView) {
        super(_bindingComponent, _root, 0
        );
        this.submitButton = submitButton;
        this.amountInput = amountInput;
        this.dateSelectionInput = dateSelectionInput;
        this.titleImage = titleImage;
        this.amountDifferenceLayout = amountDifferenceLayout;
        this.dateSpinner = dateSpinner;
        this.amountDifferenceText = amountDifferenceText;
        this.currencyLabel = currencyLabel;
        this.monthSelectionLabel = monthSelectionLabel;
        this.durationText = durationText;
        this.errorAmountText = errorAmountText;
        this.expectedAmountText = expectedAmountText;
        this.interestPayoutText = interestPayoutText;
        this.interestRateText = interestRateText;
        this.savingGoalTitleText = savingGoalTitleText;
        this.amountDescriptionText = amountDescriptionText;
        this.dividerView = dividerView;
    }

    /**
     * Implementations store the localizer and schedule the labels that depend on it to be redrawn.
     */
    public abstract void setStrings(LocalizationManager strings);

    /**
     * Implementations store the state and schedule whatever view depends on it to be redrawn.
     */
    public abstract void setButtonEnabled(boolean ButtonEnabled);

    /**
     * Implementations store the callback so focus changes of the amount input can be passed to it.
     */
    public abstract void setFocusCallback(ContentView focusCallback);


    public abstract void clearAmountInput();
}
