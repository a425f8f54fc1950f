/*
 * Declares the view references and variables of the second home-insurance form. The caller passes
 * every view to the constructor in a fixed order, and the constructor only stores each one in a
 * final field. formState, localizer and active are plain fields here and all four setters are
 * abstract, so how values are stored and rebound is up to the subclass.
 */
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
public abstract class FragmentHomeInsuranceSecondBinding extends ViewDataBinding {
    /**
     * None of these three variables is assigned in this class. They hold whatever the subclass's
     * setters store, and stay null until then.
     */
    public HomeInsuranceSecondFragment formState;
    public LocalizationManager localizer;
    /**
     * This is a boxed Boolean and setActive accepts null, so readers must check for null before
     * unboxing.
     */
    public Boolean active;
    /**
     * Each field is final and set once in the constructor, so a view cannot be swapped after
     * construction.
     */
    public final Button submitButton;
    public final AppCompatEditText firstInput;
    public final AppCompatEditText secondInput;
    /**
     * This is a binding, not a View. Reach the header's views through its own fields.
     */
    public final RelativeRootBinding headerLayout;
    public final AppCompatImageView iconView;
    public final TextView titleText;
    public final LinearLayout contentLayout;
    public final RelativeLayout panelOne;
    public final RelativeLayout panelTwo;
    /**
     * Filled from relMtnmFive, the third RelativeLayout argument.
     */
    public final RelativeLayout securityTypePanel;
    /**
     * shimmerOne receives shimmerAssociation and shimmerTwo receives shimmerContribution, in
     * argument order.
     */
    public final ShimmerFrameLayout shimmerOne;
    public final ShimmerFrameLayout shimmerTwo;
    /**
     * inputOne receives tilContribution and inputTwo receives tilSociety.
     */
    public final TextInputLayout inputOne;
    public final TextInputLayout inputTwo;
    public final AppCompatTextView textOne;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final AppCompatTextView textTwo;
    public final AppCompatTextView textThree;
    public final AppCompatTextView textFour;
    public final AppCompatTextView textFive;
    public final AppCompatTextView textSix;
    public final AppCompatTextView textSeven;
    public final AppCompatTextView textEight;
    /**
     * This is a plain TextView, while its neighbours are AppCompatTextView. A caller must pass a
     * view of the matching type.
     */
    public final TextView labelThree;
    public final AppCompatTextView textNine;

    /**
     * Arguments are stored by position, and several parameter names differ from their fields.
     * etEmailAddress becomes etInsuranceStatus, etPin becomes etPayment, tvClients becomes
     * tvSubscriptionMtnmButton, and tvStatusText becomes tvSubscriptionTypeMtnmButton. Swapping
     * two arguments of the same type compiles but binds the wrong view.
     */
    public FragmentHomeInsuranceSecondBinding(@androidx.annotation.NonNull Object _bindingComponent, @androidx.annotation.NonNull android.view.View _root, @androidx.annotation.NonNull Button btnNext, @androidx.annotation.NonNull AppCompatEditText etEmailAddress, @androidx.annotation.NonNull AppCompatEditText etPin, @androidx.annotation.NonNull RelativeRootBinding headerContainer, @androidx.annotation.NonNull AppCompatImageView ivForwardArrow, @androidx.annotation.NonNull TextView labelText, @androidx.annotation.NonNull LinearLayout llLegal, @androidx.annotation.NonNull RelativeLayout relCRTO, @androidx.annotation.NonNull RelativeLayout relMtnmButton, @androidx.annotation.NonNull RelativeLayout relMtnmFive, @androidx.annotation.NonNull ShimmerFrameLayout shimmerAssociation, @androidx.annotation.NonNull ShimmerFrameLayout shimmerContribution, @androidx.annotation.NonNull TextInputLayout tilContribution, @androidx.annotation.NonNull TextInputLayout tilSociety, @androidx.annotation.NonNull AppCompatTextView tvContribution, @androidx.annotation.NonNull TextView tvLegalStatus, @androidx.annotation.NonNull TextView tvMemberNo, @androidx.annotation.NonNull AppCompatTextView tvOne, @androidx.annotation.NonNull AppCompatTextView tvSubscription, @androidx.annotation.NonNull AppCompatTextView tvTax, @androidx.annotation.NonNull AppCompatTextView tvThree, @androidx.annotation.NonNull AppCompatTextView tvFour, @androidx.annotation.NonNull AppCompatTextView tvFive, @androidx.annotation.NonNull AppCompatTextView tvSix, @androidx.annotation.NonNull TextView tvClients, @androidx.annotation.NonNull AppCompatTextView tvStatusText) {
        // This passes 1 to super, where the other bindings here pass 0.
        super(_bindingComponent, _root, 1);
        // Assignments follow the parameters one to one. A new view needs a parameter, a final
        // field and an assignment here together, or the class will not compile.
        this.submitButton = btnNext;
        this.firstInput = etEmailAddress;
        this.secondInput = etPin;
        this.headerLayout = headerContainer;
        this.iconView = ivForwardArrow;
        this.titleText = labelText;
        this.contentLayout = llLegal;
        // panelOne receives relCRTO and panelTwo receives relMtnmButton.
        this.panelOne = relCRTO;
        this.panelTwo = relMtnmButton;
        this.securityTypePanel = relMtnmFive;
        this.shimmerOne = shimmerAssociation;
        this.shimmerTwo = shimmerContribution;
        this.inputOne = tilContribution;
        this.inputTwo = tilSociety;
        this.textOne = tvContribution;
        this.labelOne = tvLegalStatus;
        this.labelTwo = tvMemberNo;
        // The numbering shifts from here: textTwo gets tvOne, textFive gets tvThree, and so on to
        // textEight, which gets tvSix.
        this.textTwo = tvOne;
        this.textThree = tvSubscription;
        this.textFour = tvTax;
        this.textFive = tvThree;
        this.textSix = tvFour;
        this.textSeven = tvFive;
        this.textEight = tvSix;
        // labelThree and textNine take the last two arguments, tvClients and tvStatusText.
        this.labelThree = tvClients;
        this.textNine = tvStatusText;
    }
    /**
     * setFormState, setLocalizer and setActive map to formState, localizer and active. setClickHandler
     * has no field in this class.
     */
    public abstract void setFormState(@Nullable HomeInsuranceSecondFragment data);
    public abstract void setLocalizer(@Nullable LocalizationManager localizer);
    public abstract void setActive(@Nullable Boolean active);
    /**
     * The handler type is AppUtils. How a subclass keeps it is not fixed here.
     */
    public abstract void setClickHandler(@Nullable AppUtils clickHandler);
}
