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

/**
 * Binding for the register form. It holds the layout's views as final fields plus the bound values
 * userInfo, formState and isLoading, which are set through abstract setters.
 */
public abstract class RegisterFormBinding extends ViewDataBinding {
    public final AppCompatButton actionBtn;

    public final MyEditText cardNumberEditText;

    public final MyEditText cardholderNameEditText;

    public final TextView detailProfileTxt;

    public final AppCompatRadioButton firstRadioButton;

    public final AppCompatRadioButton secondRadioButton;

    public final RadioGroup radioGroup;

    public final RelativeLayout rlCardDetails;

    public final RelativeLayout rlCardHolderName;

    public final ShimmerFrameLayout shFirst;

    public final ShimmerFrameLayout shSecond;

    public final TextInputLayout tilCardNumber;

    public final TextInputLayout tilCardholderName;

    public final AppCompatTextView tvShError;

    public final AppCompatTextView tvShSubtitle;

    public final AppCompatTextView tvShTitle;

    public final TextView cardNumberErrorTextView;

    public final AppCompatTextView verificationSubtitle;

    public final TextView amaSubtitleText;

    public final AppCompatTextView verificationTitle;

    public LocalizationManager userInfo;

    public app.insurance2.LifeInsuranceFirstFragment formState;

    /**
     * Starts false. The field is public and non-final, so assigning it directly bypasses
     * setIsLoading.
     */
    public boolean isLoading;

    public abstract void setUserInfo(LocalizationManager p0);

    public abstract void setFormState(app.insurance2.LifeInsuranceFirstFragment p0);

    /**
     * The error message and click handler have setters but no field in this class keeps them.
     */
    public abstract void setErrorMessage(UiHelper p0);

    public abstract void setClickHandler(AppUtils p0);

    public abstract void setIsLoading(boolean p0);

    /**
     * Each view argument is stored in the field of the same name with no null check. Several
     * arguments share a type (two MyEditText, two radio buttons, two shimmer layouts, two
     * TextInputLayouts), so swapping them still compiles but binds the wrong view.
     */
    public RegisterFormBinding(Object _bindingComponent, View _root, AppCompatButton actionBtn, MyEditText cardNumberEditText, MyEditText cardholderNameEditText, TextView detailProfileTxt, AppCompatRadioButton firstRadioButton, AppCompatRadioButton secondRadioButton, RadioGroup radioGroup, RelativeLayout rlCardDetails, RelativeLayout rlCardHolderName, ShimmerFrameLayout shFirst, ShimmerFrameLayout shSecond, TextInputLayout tilCardNumber, TextInputLayout tilCardholderName, AppCompatTextView tvShError, AppCompatTextView tvShSubtitle, AppCompatTextView tvShTitle, TextView cardNumberErrorTextView, AppCompatTextView verificationSubtitle, TextView amaSubtitleText, AppCompatTextView verificationTitle) {
        super(_bindingComponent, _root, 0);
        this.actionBtn = actionBtn;
        this.cardNumberEditText = cardNumberEditText;
        this.cardholderNameEditText = cardholderNameEditText;
        this.detailProfileTxt = detailProfileTxt;
        this.firstRadioButton = firstRadioButton;
        this.secondRadioButton = secondRadioButton;
        this.radioGroup = radioGroup;
        this.rlCardDetails = rlCardDetails;
        this.rlCardHolderName = rlCardHolderName;
        this.shFirst = shFirst;
        this.shSecond = shSecond;
        this.tilCardNumber = tilCardNumber;
        this.tilCardholderName = tilCardholderName;
        this.tvShError = tvShError;
        this.tvShSubtitle = tvShSubtitle;
        this.tvShTitle = tvShTitle;
        this.cardNumberErrorTextView = cardNumberErrorTextView;
        this.verificationSubtitle = verificationSubtitle;
        this.amaSubtitleText = amaSubtitleText;
        this.verificationTitle = verificationTitle;
    }
}
