package app.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputLayout;

import app.databinding2.RelativeRootBinding;
import app.household.staff.HomeInsuranceSecondFragment;
import app.util.AppUtils;
import localization.LocalizationManager;

/**
 * Views of the second home-insurance form. The header is an included layout held as its own
 * binding in headerContainer.
 */
public abstract class ProfileFormBinding2 extends ViewDataBinding {
    public HomeInsuranceSecondFragment mData;
    public LocalizationManager mLocalizer;
    /**
     * This is a boxed Boolean and setActive accepts null, so readers must check for null before
     * unboxing.
     */
    public Boolean mActive;
    public final Button btnNext;
    public final AppCompatEditText etInsuranceStatus;
    public final AppCompatEditText etPayment;
    public final RelativeRootBinding headerContainer;
    public final AppCompatImageView ivForwardArrow;
    public final TextView labelText;
    public final LinearLayout llLegal;
    public final RelativeLayout relCRTO;
    public final RelativeLayout relMtnmButton;
    public final RelativeLayout relMtnmFive;
    public final ShimmerFrameLayout shimmerAssociation;
    public final ShimmerFrameLayout shimmerContribution;
    public final TextInputLayout tilContribution;
    public final TextInputLayout tilSociety;
    public final AppCompatTextView tvContribution;
    public final TextView tvLegalStatus;
    public final TextView tvMemberNo;
    public final AppCompatTextView tvOne;
    public final AppCompatTextView tvSubscription;
    public final AppCompatTextView tvTax;
    public final AppCompatTextView tvThree;
    public final AppCompatTextView tvFour;
    public final AppCompatTextView tvFive;
    public final AppCompatTextView tvSix;
    public final TextView tvSubscriptionMtnmButton;
    public final AppCompatTextView tvSubscriptionTypeMtnmButton;

    /**
     * Arguments are stored by position, and several parameter names differ from their fields.
     * etEmailAddress becomes etInsuranceStatus, etPin becomes etPayment, tvClients becomes
     * tvSubscriptionMtnmButton, and tvStatusText becomes tvSubscriptionTypeMtnmButton. Swapping
     * two arguments of the same type compiles but binds the wrong view.
     */
    public ProfileFormBinding2(@androidx.annotation.NonNull Object _bindingComponent, @androidx.annotation.NonNull android.view.View _root, @androidx.annotation.NonNull Button btnNext, @androidx.annotation.NonNull AppCompatEditText etEmailAddress, @androidx.annotation.NonNull AppCompatEditText etPin, @androidx.annotation.NonNull RelativeRootBinding headerContainer, @androidx.annotation.NonNull AppCompatImageView ivForwardArrow, @androidx.annotation.NonNull TextView labelText, @androidx.annotation.NonNull LinearLayout llLegal, @androidx.annotation.NonNull RelativeLayout relCRTO, @androidx.annotation.NonNull RelativeLayout relMtnmButton, @androidx.annotation.NonNull RelativeLayout relMtnmFive, @androidx.annotation.NonNull ShimmerFrameLayout shimmerAssociation, @androidx.annotation.NonNull ShimmerFrameLayout shimmerContribution, @androidx.annotation.NonNull TextInputLayout tilContribution, @androidx.annotation.NonNull TextInputLayout tilSociety, @androidx.annotation.NonNull AppCompatTextView tvContribution, @androidx.annotation.NonNull TextView tvLegalStatus, @androidx.annotation.NonNull TextView tvMemberNo, @androidx.annotation.NonNull AppCompatTextView tvOne, @androidx.annotation.NonNull AppCompatTextView tvSubscription, @androidx.annotation.NonNull AppCompatTextView tvTax, @androidx.annotation.NonNull AppCompatTextView tvThree, @androidx.annotation.NonNull AppCompatTextView tvFour, @androidx.annotation.NonNull AppCompatTextView tvFive, @androidx.annotation.NonNull AppCompatTextView tvSix, @androidx.annotation.NonNull TextView tvClients, @androidx.annotation.NonNull AppCompatTextView tvStatusText) {
        // This passes 1 to super, where the other bindings here pass 0.
        super(_bindingComponent, _root, 1);
        this.btnNext = btnNext;
        this.etInsuranceStatus = etEmailAddress;
        this.etPayment = etPin;
        this.headerContainer = headerContainer;
        this.ivForwardArrow = ivForwardArrow;
        this.labelText = labelText;
        this.llLegal = llLegal;
        this.relCRTO = relCRTO;
        this.relMtnmButton = relMtnmButton;
        this.relMtnmFive = relMtnmFive;
        this.shimmerAssociation = shimmerAssociation;
        this.shimmerContribution = shimmerContribution;
        this.tilContribution = tilContribution;
        this.tilSociety = tilSociety;
        this.tvContribution = tvContribution;
        this.tvLegalStatus = tvLegalStatus;
        this.tvMemberNo = tvMemberNo;
        this.tvOne = tvOne;
        this.tvSubscription = tvSubscription;
        this.tvTax = tvTax;
        this.tvThree = tvThree;
        this.tvFour = tvFour;
        this.tvFive = tvFive;
        this.tvSix = tvSix;
        this.tvSubscriptionMtnmButton = tvClients;
        this.tvSubscriptionTypeMtnmButton = tvStatusText;
    }
    /**
     * setData, setLocalizer and setActive map to mData, mLocalizer and mActive. setClickHandler
     * has no field in this class.
     */
    public abstract void setData(@Nullable HomeInsuranceSecondFragment data);
    public abstract void setLocalizer(@Nullable LocalizationManager localizer);
    public abstract void setActive(@Nullable Boolean active);
    public abstract void setClickHandler(@Nullable AppUtils clickHandler);
}
