package app.binding3;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.utilities.widget.MyEditText;

import app.util.AppUtils;
import app.util.UiHelper;
import app.vehicle.VehicleInsuranceFormFragment;
import localization.LocalizationManager;

/**
 * Holds the vehicle insurance form's views: a submit button, two edit fields, a yes/no radio
 * group, four layouts, four shimmer views, two input layouts, six labels and eleven texts. It also
 * holds the bindable localization, fragment and loading flag.
 */
public abstract class FormFieldsBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton submitButton;
    @NonNull
    public final MyEditText firstEdit;
    @NonNull
    public final MyEditText secondEdit;
    @NonNull
    public final AppCompatRadioButton yesOption;
    @NonNull
    public final AppCompatRadioButton noOption;
    @NonNull
    public final RadioGroup optionGroup;
    @NonNull
    public final RelativeLayout layoutOne;
    @NonNull
    public final RelativeLayout layoutTwo;
    @NonNull
    public final RelativeLayout layoutThree;
    @NonNull
    public final RelativeLayout layoutFour;
    @NonNull
    public final ShimmerFrameLayout shimmerOne;
    @NonNull
    public final ShimmerFrameLayout shimmerTwo;
    @NonNull
    public final ShimmerFrameLayout shimmerThree;
    @NonNull
    public final ShimmerFrameLayout shimmerFour;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final TextInputLayout inputLayoutTwo;
    @NonNull
    public final AppCompatTextView labelOne;
    @NonNull
    public final AppCompatTextView labelTwo;
    @NonNull
    public final AppCompatTextView labelThree;
    @NonNull
    public final AppCompatTextView labelFour;
    @NonNull
    public final AppCompatTextView labelFive;
    @NonNull
    public final AppCompatTextView labelSix;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final AppCompatTextView textTwo;
    @NonNull
    public final TextView textThree;
    @NonNull
    public final TextView textFour;
    @NonNull
    public final AppCompatTextView textFive;
    @NonNull
    public final TextView textSix;
    @NonNull
    public final TextView textSeven;
    @NonNull
    public final AppCompatTextView textEight;
    @NonNull
    public final TextView textNine;
    @NonNull
    public final AppCompatTextView textTen;
    @NonNull
    public final TextView textEleven;

    @Bindable
    public LocalizationManager mViewModel;
    @Bindable
    public VehicleInsuranceFormFragment mPresenter;
    /**
     * This holds Java's default of false until a subclass stores a value.
     */
    @Bindable
    public boolean mIsLoading;

    /**
     * Arguments are assigned strictly by position. Many neighbours share a type (TextView,
     * AppCompatTextView, RelativeLayout, ShimmerFrameLayout), so a swapped pair still compiles and
     * binds the wrong view.
     */
    public FormFieldsBinding(final Object loc, final View root, final AppCompatButton submitButton, final MyEditText firstEdit, final MyEditText secondEdit, final AppCompatRadioButton yesOption, final AppCompatRadioButton noOption, final RadioGroup optionGroup, final RelativeLayout layoutOne, final RelativeLayout layoutTwo, final RelativeLayout layoutThree, final RelativeLayout layoutFour, final ShimmerFrameLayout shimmerOne, final ShimmerFrameLayout shimmerTwo, final ShimmerFrameLayout shimmerThree, final ShimmerFrameLayout shimmerFour, final TextInputLayout inputLayout, final TextInputLayout inputLayoutTwo, final AppCompatTextView labelOne, final AppCompatTextView labelTwo, final AppCompatTextView labelThree, final AppCompatTextView labelFour, final AppCompatTextView labelFive, final AppCompatTextView labelSix, final TextView textOne, final AppCompatTextView textTwo, final TextView textThree, final TextView textFour, final AppCompatTextView textFive, final TextView textSix, final TextView textSeven, final AppCompatTextView textEight, final TextView textNine, final AppCompatTextView textTen, final TextView textEleven) {
        super(loc, root, 0);
        // Every field is final and @NonNull, so each view must be passed here and cannot be
        // replaced later.
        this.submitButton = submitButton;
        this.firstEdit = firstEdit;
        this.secondEdit = secondEdit;
        this.yesOption = yesOption;
        this.noOption = noOption;
        this.optionGroup = optionGroup;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.shimmerOne = shimmerOne;
        this.shimmerTwo = shimmerTwo;
        this.shimmerThree = shimmerThree;
        this.shimmerFour = shimmerFour;
        this.inputLayout = inputLayout;
        this.inputLayoutTwo = inputLayoutTwo;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.textTen = textTen;
        this.textEleven = textEleven;
    }

    public abstract void setViewModel(@Nullable LocalizationManager p0);

    /**
     * No field here keeps the UiHelper or the AppUtils from setPresenterHolder. A subclass must
     * store them itself.
     */
    public abstract void setDatePicker(@Nullable UiHelper p0);

    public abstract void setPresenterHolder(@Nullable AppUtils p0);

    /**
     * Typed as the fragment and stored in mPresenter, separate from the AppUtils taken by
     * setPresenterHolder.
     */
    public abstract void setPresenter(@Nullable VehicleInsuranceFormFragment p0);

    public abstract void setIsLoading(boolean p0);
}
