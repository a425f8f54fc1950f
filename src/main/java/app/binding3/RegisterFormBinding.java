/*
 * Declares an abstract binding that holds the views of a form. It has two text inputs with their
 * TextInputLayouts, a RadioGroup with two radio buttons, two shimmer layouts and several labels.
 * The constructor only stores each view and registers no observable fields. Subclasses implement
 * the abstract setters that pass a LocalizationManager, a LifeInsuranceFirstFragment, a UiHelper,
 * an AppUtils and a loading flag into the views.
 */
package app.binding3;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.utilities.widget.MyEditText;

import app.insurance2.LifeInsuranceFirstFragment;
import app.util.AppUtils;
import app.util.UiHelper;
import localization.LocalizationManager;

public abstract class RegisterFormBinding extends ViewDataBinding {
    public final AppCompatButton continueButton;

    public final MyEditText amountInput;

    public final MyEditText lifeCoverEditText;

    public final TextView annualSalaryLabel;

    public final AppCompatRadioButton nonSmokerRadio;

    public final AppCompatRadioButton smokerRadio;

    public final RadioGroup smokerGroup;

    public final RelativeLayout annualSalaryLayout;

    public final RelativeLayout lifeCoverLayout;

    public final ShimmerFrameLayout salaryShimmer;

    public final ShimmerFrameLayout lifeCoverShimmer;

    public final TextInputLayout lifeCoverInputLayout;

    public final TextInputLayout annualSalaryInputLayout;

    public final AppCompatTextView selectTypeHint;

    public final AppCompatTextView annualSalaryErrorLabel;

    public final AppCompatTextView typeOfCoverErrorLabel;

    public final TextView smokerQuestionLabel;

    public final AppCompatTextView generalQuestionsLabel;

    public final TextView typeOfLifeCoverLabel;

    public final AppCompatTextView lifeCoverTypeValue;

    /**
     * This class never sets userInfo, formState or isLoading, so they keep null or false unless
     * they are assigned elsewhere.
     */
    public LocalizationManager userInfo;

    public app.insurance2.LifeInsuranceFirstFragment formState;

    public boolean isLoading;

    public abstract void setUserInfo(LocalizationManager p0);

    public abstract void setFormState(app.insurance2.LifeInsuranceFirstFragment p0);

    public abstract void setErrorMessage(UiHelper p0);

    public abstract void setClickHandler(AppUtils p0);

    public abstract void setLoading(boolean p0);

    /**
     * Storage is by position, and the card-named parameters do not match the fields.
     * cardNumberEditText fills amountInput, tilCardNumber fills lifeCoverInputLayout and
     * tilCardholderName fills annualSalaryInputLayout, so callers must follow field order.
     */
    public RegisterFormBinding(Object _bindingComponent, View _root, AppCompatButton actionBtn, MyEditText cardNumberEditText, MyEditText cardholderNameEditText, TextView detailProfileTxt, AppCompatRadioButton firstRadioButton, AppCompatRadioButton secondRadioButton, RadioGroup radioGroup, RelativeLayout rlCardDetails, RelativeLayout rlCardHolderName, ShimmerFrameLayout shFirst, ShimmerFrameLayout shSecond, TextInputLayout tilCardNumber, TextInputLayout tilCardholderName, AppCompatTextView tvShError, AppCompatTextView tvShSubtitle, AppCompatTextView tvShTitle, TextView cardNumberErrorTextView, AppCompatTextView verificationSubtitle, TextView amaSubtitleText, AppCompatTextView verificationTitle) {
        // 0 tells ViewDataBinding to track no observable fields for this binding.
        super(_bindingComponent, _root, 0);
        this.continueButton = actionBtn;
        this.amountInput = cardNumberEditText;
        this.lifeCoverEditText = cardholderNameEditText;
        this.annualSalaryLabel = detailProfileTxt;
        // The first radio argument becomes nonSmokerRadio and the second becomes smokerRadio. The
        // group is stored separately, and nothing here ties a checked button to it.
        this.nonSmokerRadio = firstRadioButton;
        this.smokerRadio = secondRadioButton;
        this.smokerGroup = radioGroup;
        this.annualSalaryLayout = rlCardDetails;
        this.lifeCoverLayout = rlCardHolderName;
        this.salaryShimmer = shFirst;
        this.lifeCoverShimmer = shSecond;
        this.lifeCoverInputLayout = tilCardNumber;
        this.annualSalaryInputLayout = tilCardholderName;
        // tvShError fills selectTypeHint, tvShSubtitle fills annualSalaryErrorLabel and tvShTitle
        // fills typeOfCoverErrorLabel.
        this.selectTypeHint = tvShError;
        this.annualSalaryErrorLabel = tvShSubtitle;
        this.typeOfCoverErrorLabel = tvShTitle;
        this.smokerQuestionLabel = cardNumberErrorTextView;
        this.generalQuestionsLabel = verificationSubtitle;
        this.typeOfLifeCoverLabel = amaSubtitleText;
        this.lifeCoverTypeValue = verificationTitle;
    }
}
