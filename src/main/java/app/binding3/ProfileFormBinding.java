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

/**
 * Binding for the profile form. It holds final references to the form's views plus the bound
 * values userInfo, address and isEditing, which are set through abstract setters.
 */
public abstract class ProfileFormBinding extends ViewDataBinding {
    public final AppCompatButton actionBtn;

    public final MyEditText addressEditText;

    public final MyEditText emailEditText;

    public final MyEditText idNumberEditText;

    public final MyEditText ktpEditText;

    public final MyEditText nameEditText;

    public final RelativeLayout rlAddress;

    public final RelativeLayout rlEmail;

    public final RelativeLayout rlIdNumber;

    public final RelativeLayout rlName;

    public final ShimmerFrameLayout shFirst;

    public final ShimmerFrameLayout shSecond;

    public final ShimmerFrameLayout shThird;

    public final ShimmerFrameLayout shdescription;

    public final TextInputLayout tilAddress;

    public final TextInputLayout tilAddressId;

    public final TextInputLayout tilEmail;

    public final TextInputLayout tilIdNumber;

    public final TextInputLayout tilKtp;

    public final TextView tvFooter;

    public final AppCompatTextView tvFooterError;

    public final AppCompatTextView tvFooterSubtitle;

    public final AppCompatTextView tvFooterTitle;

    public final AppCompatTextView tvHeader;

    public final AppCompatTextView tvHeaderError;

    public final AppCompatTextView tvHeaderNext;

    public final AppCompatTextView tvPersonalError;

    public final AppCompatTextView tvShSubtitle;

    public final AppCompatTextView tvShTitle1;

    public final TextView tvShTitle2;

    public final AppCompatTextView tvShTitle3;

    public final TextView tvShTitle4;

    public final AppCompatTextView tvSubtitle;

    public final TextView tvTitle;

    public final AppCompatTextView tvTitleError;

    public final AppCompatTextView tvTitleNext;

    public LocalizationManager userInfo;

    public VehicleInsuranceSecondFragment address;

    /**
     * Starts false. Like the other bound fields it is public and non-final, so assigning it
     * directly skips setIsEditing.
     */
    public boolean isEditing;

    public abstract void setUserInfo(LocalizationManager p0);

    public abstract void setAddress(VehicleInsuranceSecondFragment p0);

    /**
     * The error message and click handler have setters but no backing field in this class.
     */
    public abstract void setErrorMessage(UiHelper p0);

    public abstract void setClickHandler(AppUtils p0);

    public abstract void setIsEditing(boolean p0);

    /**
     * Arguments are copied into same-named fields with no null checks. Many share a type: five
     * MyEditText, five TextInputLayout, four RelativeLayout, four ShimmerFrameLayout, thirteen
     * AppCompatTextView and four TextView. A reordered argument list therefore still compiles but
     * wires input, error text and shimmer to the wrong view.
     */
    public ProfileFormBinding(Object _bindingComponent, View _root, AppCompatButton actionBtn, MyEditText addressEditText, MyEditText emailEditText, MyEditText idNumberEditText, MyEditText ktpEditText, MyEditText nameEditText, RelativeLayout rlAddress, RelativeLayout rlEmail, RelativeLayout rlIdNumber, RelativeLayout rlName, ShimmerFrameLayout shFirst, ShimmerFrameLayout shSecond, ShimmerFrameLayout shThird, ShimmerFrameLayout shdescription, TextInputLayout tilAddress, TextInputLayout tilAddressId, TextInputLayout tilEmail, TextInputLayout tilIdNumber, TextInputLayout tilKtp, TextView tvFooter, AppCompatTextView tvFooterError, AppCompatTextView tvFooterSubtitle, AppCompatTextView tvFooterTitle, AppCompatTextView tvHeader, AppCompatTextView tvHeaderError, AppCompatTextView tvHeaderNext, AppCompatTextView tvPersonalError, AppCompatTextView tvShSubtitle, AppCompatTextView tvShTitle1, TextView tvShTitle2, AppCompatTextView tvShTitle3, TextView tvShTitle4, AppCompatTextView tvSubtitle, TextView tvTitle, AppCompatTextView tvTitleError, AppCompatTextView tvTitleNext) {
        super(_bindingComponent, _root, 0);
        this.actionBtn = actionBtn;
        this.addressEditText = addressEditText;
        this.emailEditText = emailEditText;
        this.idNumberEditText = idNumberEditText;
        this.ktpEditText = ktpEditText;
        this.nameEditText = nameEditText;
        this.rlAddress = rlAddress;
        this.rlEmail = rlEmail;
        this.rlIdNumber = rlIdNumber;
        this.rlName = rlName;
        this.shFirst = shFirst;
        this.shSecond = shSecond;
        this.shThird = shThird;
        this.shdescription = shdescription;
        this.tilAddress = tilAddress;
        this.tilAddressId = tilAddressId;
        this.tilEmail = tilEmail;
        this.tilIdNumber = tilIdNumber;
        this.tilKtp = tilKtp;
        this.tvFooter = tvFooter;
        this.tvFooterError = tvFooterError;
        this.tvFooterSubtitle = tvFooterSubtitle;
        this.tvFooterTitle = tvFooterTitle;
        this.tvHeader = tvHeader;
        this.tvHeaderError = tvHeaderError;
        this.tvHeaderNext = tvHeaderNext;
        this.tvPersonalError = tvPersonalError;
        this.tvShSubtitle = tvShSubtitle;
        this.tvShTitle1 = tvShTitle1;
        this.tvShTitle2 = tvShTitle2;
        this.tvShTitle3 = tvShTitle3;
        this.tvShTitle4 = tvShTitle4;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.tvTitleError = tvTitleError;
        this.tvTitleNext = tvTitleNext;
    }
}
