/*
 * Declares an abstract binding that holds direct references to the views of a form. These are a
 * continue button, five text inputs each with a TextInputLayout, four selector rows, four
 * ShimmerFrameLayouts, and error and label text views. The constructor stores each view it is
 * given and tells ViewDataBinding to watch no observable fields. Data can therefore reach the
 * views only through the five abstract setters that a subclass implements. Three plain fields
 * share their types with the arguments of three of those setters.
 */
package app.binding3;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.utilities.widget.MyEditText;

import app.util.AppUtils;
import app.util.UiHelper;
import app.vehicle.VehicleInsuranceSecondFragment;
import localization.LocalizationManager;

public abstract class ProfileFormBinding extends ViewDataBinding {
    public final AppCompatButton btnContinue;

    /**
     * Five MyEditText inputs; each shares a suffix with one of the TextInputLayouts below, but
     * this class only stores both and links nothing between them.
     */
    public final MyEditText etAccessories;

    public final MyEditText etDrivingLicense;

    public final MyEditText etClaimHistory;

    public final MyEditText etVehicleValue;

    public final MyEditText etTwoWheelsYear;

    public final RelativeLayout rlAccessories;

    public final RelativeLayout rlSelectMotorization;

    public final RelativeLayout rlSelectTransmission;

    public final RelativeLayout rlSelectVehicleSeats;

    public final ShimmerFrameLayout shimmerAccessories;

    public final ShimmerFrameLayout shimmerMotorization;

    public final ShimmerFrameLayout shimmerTransmission;

    public final ShimmerFrameLayout shimmerVehicleSeats;

    public final TextInputLayout tilAccessories;

    public final TextInputLayout tilDrivingLicense;

    public final TextInputLayout tilClaimHistory;

    public final TextInputLayout tilVehicleValue;

    public final TextInputLayout tilTwoWheelsYear;

    public final TextView tvAccessories;

    public final AppCompatTextView tvSelectAccessories;

    /**
     * Eight AppCompatTextView error views; the binding only holds them, and any text or visibility
     * is set elsewhere.
     */
    public final AppCompatTextView tvErrorAccessories;

    public final AppCompatTextView tvErrorMotorization;

    public final AppCompatTextView tvErrorDrivingLicense;

    public final AppCompatTextView tvErrorTransmission;

    public final AppCompatTextView tvErrorClaimHistory;

    public final AppCompatTextView tvErrorVehicleSeats;

    public final AppCompatTextView tvErrorVehicleValue;

    public final AppCompatTextView tvErrorTwoWheels;

    public final TextView tvMotorization;

    public final AppCompatTextView tvSelectMotorization;

    public final TextView tvTransmission;

    public final AppCompatTextView tvSelectTransmission;

    public final TextView tvVehicleSeats;

    public final AppCompatTextView tvSelectVehicleSeats;

    public final AppCompatTextView tvTitle;

    /**
     * This class never assigns stringResolver, presenter or isDarkTheme, so they stay null or
     * false unless something else writes them.
     */
    public LocalizationManager stringResolver;

    public VehicleInsuranceSecondFragment presenter;

    public boolean isDarkTheme;

    /**
     * setErrorMessage and setClickHandler take UiHelper and AppUtils, which have no matching field
     * here.
     */
    public abstract void setUserInfo(LocalizationManager p0);

    public abstract void setAddress(VehicleInsuranceSecondFragment p0);

    public abstract void setErrorMessage(UiHelper p0);

    public abstract void setClickHandler(AppUtils p0);

    public abstract void setEditing(boolean p0);

    /**
     * Arguments are stored strictly by position, and their names do not follow the fields. For
     * example, addressEditText goes to etAccessories, emailEditText to etDrivingLicense and
     * tvTitle to tvVehicleSeats, and only the last argument, tvTitleNext, reaches tvTitle. A
     * caller must pass the views in field order, not by matching names.
     */
    public ProfileFormBinding(Object _bindingComponent, View _root, AppCompatButton actionBtn, MyEditText addressEditText, MyEditText emailEditText, MyEditText idNumberEditText, MyEditText ktpEditText, MyEditText nameEditText, RelativeLayout rlAddress, RelativeLayout rlEmail, RelativeLayout rlIdNumber, RelativeLayout rlName, ShimmerFrameLayout shFirst, ShimmerFrameLayout shSecond, ShimmerFrameLayout shThird, ShimmerFrameLayout shdescription, TextInputLayout tilAddress, TextInputLayout tilAddressId, TextInputLayout tilEmail, TextInputLayout tilIdNumber, TextInputLayout tilKtp, TextView tvFooter, AppCompatTextView tvFooterError, AppCompatTextView tvFooterSubtitle, AppCompatTextView tvFooterTitle, AppCompatTextView tvHeader, AppCompatTextView tvHeaderError, AppCompatTextView tvHeaderNext, AppCompatTextView tvPersonalError, AppCompatTextView tvShSubtitle, AppCompatTextView tvShTitle1, TextView tvShTitle2, AppCompatTextView tvShTitle3, TextView tvShTitle4, AppCompatTextView tvSubtitle, TextView tvTitle, AppCompatTextView tvTitleError, AppCompatTextView tvTitleNext) {
        // 0 is the number of observable fields the base class tracks, so none are watched.
        super(_bindingComponent, _root, 0);
        this.btnContinue = actionBtn;
        this.etAccessories = addressEditText;
        this.etDrivingLicense = emailEditText;
        this.etClaimHistory = idNumberEditText;
        this.etVehicleValue = ktpEditText;
        this.etTwoWheelsYear = nameEditText;
        this.rlAccessories = rlAddress;
        this.rlSelectMotorization = rlEmail;
        this.rlSelectTransmission = rlIdNumber;
        this.rlSelectVehicleSeats = rlName;
        // The four ShimmerFrameLayout arguments fill the shimmer fields in order, from shFirst
        // through shdescription.
        this.shimmerAccessories = shFirst;
        this.shimmerMotorization = shSecond;
        this.shimmerTransmission = shThird;
        this.shimmerVehicleSeats = shdescription;
        this.tilAccessories = tilAddress;
        this.tilDrivingLicense = tilAddressId;
        this.tilClaimHistory = tilEmail;
        this.tilVehicleValue = tilIdNumber;
        this.tilTwoWheelsYear = tilKtp;
        // From here on, arguments named for footer, header and shimmer labels fill the
        // accessories, error, motorization, transmission and seats text views in declaration
        // order.
        this.tvAccessories = tvFooter;
        this.tvSelectAccessories = tvFooterError;
        this.tvErrorAccessories = tvFooterSubtitle;
        this.tvErrorMotorization = tvFooterTitle;
        this.tvErrorDrivingLicense = tvHeader;
        this.tvErrorTransmission = tvHeaderError;
        this.tvErrorClaimHistory = tvHeaderNext;
        this.tvErrorVehicleSeats = tvPersonalError;
        this.tvErrorVehicleValue = tvShSubtitle;
        this.tvErrorTwoWheels = tvShTitle1;
        this.tvMotorization = tvShTitle2;
        this.tvSelectMotorization = tvShTitle3;
        this.tvTransmission = tvShTitle4;
        this.tvSelectTransmission = tvSubtitle;
        this.tvVehicleSeats = tvTitle;
        this.tvSelectVehicleSeats = tvTitleError;
        this.tvTitle = tvTitleNext;
    }
}
