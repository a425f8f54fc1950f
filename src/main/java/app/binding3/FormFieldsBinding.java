/*
 * Holds the views of a vehicle-insurance details form as public final fields. It also declares the
 * setters through which a localization manager, a UiHelper, an AppUtils, the form fragment and a
 * loading flag are supplied. The constructor only stores the views it is given, by position, and
 * registers no observable fields. The abstract setters are left to a subclass; the click listener
 * is the one value stored directly in this class.
 */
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

public abstract class FormFieldsBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton nextButton;
    @NonNull
    public final MyEditText capacityInput;
    @NonNull
    public final MyEditText registrationNumberInput;
    @NonNull
    public final AppCompatRadioButton rbNew;
    @NonNull
    public final AppCompatRadioButton rbSecondHand;
    @NonNull
    public final RadioGroup statusRadioGroup;
    @NonNull
    public final RelativeLayout yearSection;
    @NonNull
    public final RelativeLayout rlVehicleBrand;
    @NonNull
    public final RelativeLayout rlVehicleModel;
    @NonNull
    public final RelativeLayout rlVehicleType;
    @NonNull
    public final ShimmerFrameLayout shimmerYearOfRegistration;
    @NonNull
    public final ShimmerFrameLayout shimmerVehicleBrand;
    @NonNull
    public final ShimmerFrameLayout shimmerVehicleModel;
    @NonNull
    public final ShimmerFrameLayout shimmerVehicleType;
    @NonNull
    public final TextInputLayout tilEngineCapacity;
    @NonNull
    public final TextInputLayout secondHandDetails;
    @NonNull
    public final AppCompatTextView tvEngineCapacityError;
    @NonNull
    public final AppCompatTextView tvBrandError;
    @NonNull
    public final AppCompatTextView tvModelError;
    @NonNull
    public final AppCompatTextView tvRegistrationNumberError;
    @NonNull
    public final AppCompatTextView yearError;
    @NonNull
    public final AppCompatTextView tvVehicleTypeError;
    @NonNull
    public final TextView uploadSection;
    @NonNull
    public final AppCompatTextView registrationYearView;
    @NonNull
    public final TextView tvVehicleStatusLabel;
    @NonNull
    public final TextView tvVehicleBrandLabel;
    @NonNull
    public final AppCompatTextView brandView;
    @NonNull
    public final TextView tvEngineCapacityLabel;
    @NonNull
    public final TextView tvVehicleModelLabel;
    @NonNull
    public final AppCompatTextView modelView;
    @NonNull
    public final TextView tvVehicleTypeLabel;
    @NonNull
    public final AppCompatTextView vehicleTypeView;
    @NonNull
    public final TextView tvVehicleDetailsTitle;

    @Bindable
    public LocalizationManager viewModel;
    @Bindable
    public VehicleInsuranceFormFragment presenter;
    /**
     * Java's default leaves this false until a value is stored.
     */
    @Bindable
    public boolean mIsLoading;

    /**
     * Views are assigned strictly by position, and the parameter names do not follow the fields. A
     * caller must therefore pass them in field order: the AppCompatButton becomes nextButton, and
     * the last TextView becomes tvVehicleDetailsTitle.
     */
    public FormFieldsBinding(final Object loc, final View root, final AppCompatButton submitButton, final MyEditText firstEdit, final MyEditText secondEdit, final AppCompatRadioButton yesOption, final AppCompatRadioButton noOption, final RadioGroup optionGroup, final RelativeLayout layoutOne, final RelativeLayout layoutTwo, final RelativeLayout layoutThree, final RelativeLayout layoutFour, final ShimmerFrameLayout shimmerOne, final ShimmerFrameLayout shimmerTwo, final ShimmerFrameLayout shimmerThree, final ShimmerFrameLayout shimmerFour, final TextInputLayout inputLayout, final TextInputLayout inputLayoutTwo, final AppCompatTextView labelOne, final AppCompatTextView labelTwo, final AppCompatTextView labelThree, final AppCompatTextView labelFour, final AppCompatTextView labelFive, final AppCompatTextView labelSix, final TextView textOne, final AppCompatTextView textTwo, final TextView textThree, final TextView textFour, final AppCompatTextView textFive, final TextView textSix, final TextView textSeven, final AppCompatTextView textEight, final TextView textNine, final AppCompatTextView textTen, final TextView textEleven) {
        // The zero tells ViewDataBinding that this layout registers no observable local fields.
        super(loc, root, 0);
        this.nextButton = submitButton;
        this.capacityInput = firstEdit;
        this.registrationNumberInput = secondEdit;
        // yesOption is kept as rbNew and noOption as rbSecondHand.
        this.rbNew = yesOption;
        this.rbSecondHand = noOption;
        this.statusRadioGroup = optionGroup;
        this.yearSection = layoutOne;
        this.rlVehicleBrand = layoutTwo;
        this.rlVehicleModel = layoutThree;
        this.rlVehicleType = layoutFour;
        // shimmerOne to shimmerFour land on the year, brand, model and type shimmers in that
        // order.
        this.shimmerYearOfRegistration = shimmerOne;
        this.shimmerVehicleBrand = shimmerTwo;
        this.shimmerVehicleModel = shimmerThree;
        this.shimmerVehicleType = shimmerFour;
        this.tilEngineCapacity = inputLayout;
        // inputLayoutTwo becomes secondHandDetails, not a second engine-capacity layout.
        this.secondHandDetails = inputLayoutTwo;
        // The six AppCompatTextView labels become the error views in the order engine capacity,
        // brand, model, registration number, year and vehicle type.
        this.tvEngineCapacityError = labelOne;
        this.tvBrandError = labelTwo;
        this.tvModelError = labelThree;
        this.tvRegistrationNumberError = labelFour;
        this.yearError = labelFive;
        this.tvVehicleTypeError = labelSix;
        // The eleven text arguments alternate between TextView and AppCompatTextView, matching the
        // declared types of the fields they fill.
        this.uploadSection = textOne;
        this.registrationYearView = textTwo;
        this.tvVehicleStatusLabel = textThree;
        this.tvVehicleBrandLabel = textFour;
        this.brandView = textFive;
        this.tvEngineCapacityLabel = textSix;
        this.tvVehicleModelLabel = textSeven;
        this.modelView = textEight;
        this.tvVehicleTypeLabel = textNine;
        this.vehicleTypeView = textTen;
        this.tvVehicleDetailsTitle = textEleven;
    }

    /**
     * None of these setters has a body here; only setClickListener below is implemented in this
     * class.
     */
    public abstract void setViewModel(@Nullable LocalizationManager p0);

    /**
     * No UiHelper or AppUtils field exists in this class, so whatever implements setDatePicker and
     * setPresenterHolder must keep those values itself.
     */
    public abstract void setDatePicker(@Nullable UiHelper p0);

    public abstract void setPresenterHolder(@Nullable AppUtils p0);

    /**
     * Takes the same fragment type as the presenter and clickListener fields.
     */
    public abstract void setPresenter(@Nullable VehicleInsuranceFormFragment p0);

    public abstract void setIsLoading(boolean p0);

    /**
     * The fragment as click listener; no view of this layout is bound to it, so it is only kept.
     */
    @Bindable
    public VehicleInsuranceFormFragment clickListener;

    /**
     * Only assigns the field. It calls neither notifyPropertyChanged nor requestRebind, so setting
     * it never refreshes any view.
     */
    public void setClickListener(@Nullable VehicleInsuranceFormFragment clickListener) {
        this.clickListener = clickListener;
    }
}
