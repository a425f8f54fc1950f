/*
 * Declares typed view references and variable slots for a data-bound application form layout, and
 * leaves the binding logic to a concrete subclass. The constructor receives every view already
 * resolved from the inflated layout and keeps each one in a public final field, so callers reach
 * views directly instead of looking them up by id. Three non-final fields hold the form's
 * variables. Five abstract setters fix how a subclass receives a UiHelper, a boolean flag, an
 * AppUtils, the localization manager and the fragment.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.travel.insurance.TravelInsuranceSecondFragment;
import app.util.AppUtils;
import app.util.UiHelper;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.utilities.widget.MyEditText;
import localization.LocalizationManager;

public abstract class AbstractApplicationFormBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatButton submitButton;

    public final AppCompatCheckBox termsCheckBox;

    public final MyEditText nameInput;

    public final MyEditText emailInput;

    public final MyEditText phoneInput;

    public final MyEditText addressInput;

    public final MyEditText postcodeInput;

    public final MyEditText healthProblemInput;

    public final LinearLayout dependentsContainer;

    public final AppCompatRadioButton optionYesButton;

    public final AppCompatRadioButton optionNoButton;

    public final AppCompatRadioButton optionOtherButton;

    public final RadioGroup titleRadioGroup;

    public final RelativeLayout contentLayout;

    public final ShimmerFrameLayout loadingShimmer;

    public final TextInputLayout nameLayout;

    public final TextInputLayout emailLayout;

    public final TextInputLayout phoneLayout;

    public final TextInputLayout addressLayout;

    public final TextInputLayout postcodeLayout;

    public final TextInputLayout referralLayout;

    public final AppCompatTextView errorLabel;

    public final TextView hintText;

    public final TextView helperText;

    public final AppCompatTextView dateOfBirthError;

    public final AppCompatTextView emailError;

    public final AppCompatTextView firstNameError;

    public final AppCompatTextView healthProblemError;

    public final AppCompatTextView lastNameError;

    public final AppCompatTextView postcodeError;

    public final AppCompatTextView professionError;

    public final TextView selectTitleLabel;

    public final TextView removeLabel;

    public final TextView termsText;

    public final AppCompatTextView footerText;

    /**
     * Unlike the view fields, these are non-final and start as false and null. Nothing in this
     * class writes them, so they keep those values until a subclass or caller assigns them.
     */
    public boolean hasPendingUpdate;

    public LocalizationManager strings;

    public TravelInsuranceSecondFragment formState;

    /**
     * Arguments are stored strictly by position, so argument order decides which field gets each
     * view, whatever the parameter is called. For example, the twelfth view argument,
     * referralInput, becomes healthProblemInput, and formLayout becomes dependentsContainer.
     * Callers must pass views in exactly this order. Swapping two arguments of the same type still
     * compiles but puts the wrong view in the field.
     */
    public AbstractApplicationFormBinding(Object _bindingComponent, View _root,
                                          AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatButton submitButton,
                                          AppCompatCheckBox agreeCheckBox, MyEditText nameInput, MyEditText emailInput, MyEditText phoneInput,
                                          MyEditText addressInput, MyEditText postcodeInput, MyEditText referralInput, LinearLayout formLayout,
                                          AppCompatRadioButton optionYesButton, AppCompatRadioButton optionNoButton,
                                          AppCompatRadioButton optionOtherButton, RadioGroup optionGroup, RelativeLayout contentLayout,
                                          ShimmerFrameLayout loadingShimmer, TextInputLayout nameLayout, TextInputLayout emailLayout,
                                          TextInputLayout phoneLayout, TextInputLayout addressLayout, TextInputLayout postcodeLayout,
                                          TextInputLayout referralLayout, AppCompatTextView errorLabel, TextView hintText, TextView helperText,
                                          AppCompatTextView nameError, AppCompatTextView emailError, AppCompatTextView phoneError,
                                          AppCompatTextView addressError, AppCompatTextView postcodeError,
                                          AppCompatTextView referralError, AppCompatTextView optionError, TextView optionYesLabel,
                                          TextView optionNoLabel, TextView optionOtherLabel, AppCompatTextView footerText) {
        // The trailing 0 tells ViewDataBinding that this binding watches no observable fields, so
        // no field-change listeners are set up for it.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.submitButton = submitButton;
        this.termsCheckBox = agreeCheckBox;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.postcodeInput = postcodeInput;
        this.healthProblemInput = referralInput;
        this.dependentsContainer = formLayout;
        this.optionYesButton = optionYesButton;
        this.optionNoButton = optionNoButton;
        this.optionOtherButton = optionOtherButton;
        this.titleRadioGroup = optionGroup;
        this.contentLayout = contentLayout;
        this.loadingShimmer = loadingShimmer;
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
        this.addressLayout = addressLayout;
        this.postcodeLayout = postcodeLayout;
        this.referralLayout = referralLayout;
        this.errorLabel = errorLabel;
        this.hintText = hintText;
        this.helperText = helperText;
        // From here the error labels go into fields with other names: nameError fills
        // dateOfBirthError, phoneError fills firstNameError, addressError fills
        // healthProblemError, postcodeError fills lastNameError, referralError fills postcodeError
        // and optionError fills professionError.
        this.dateOfBirthError = nameError;
        this.emailError = emailError;
        this.firstNameError = phoneError;
        this.healthProblemError = addressError;
        this.lastNameError = postcodeError;
        this.postcodeError = referralError;
        this.professionError = optionError;
        // The three option labels likewise go, in order, into selectTitleLabel, removeLabel and
        // termsText.
        this.selectTitleLabel = optionYesLabel;
        this.removeLabel = optionNoLabel;
        this.termsText = optionOtherLabel;
        this.footerText = footerText;
    }

    /**
     * Only the signatures are fixed here. What each setter stores, and whether it schedules a
     * rebind, is decided entirely by the subclass.
     */
    public abstract void setUiHelper(UiHelper errorHandler);

    public abstract void setIsNightMode(boolean processing);

    public abstract void setAppUtils(AppUtils clickListener);

    public abstract void setLocalizationManager(LocalizationManager strings);

    public abstract void setHandler(TravelInsuranceSecondFragment formState);
}
