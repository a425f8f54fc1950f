package app.binding3;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.household.staff.HomeInsuranceFirstFragment;
import app.util.AppUtils;
import app.util.UiHelper;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.utilities.widget.MyEditText;
import localization.LocalizationManager;

/**
 * Holds the views of the policy form plus three layout variables. The view fields are final and
 * set once in the constructor. Only mActive, mLocalizer and mDetails can change later.
 */
public abstract class PolicyFormBinding extends ViewDataBinding {
    /**
     * These are layout variables. Change them through the abstract setters at the end of the class
     * rather than by assigning the fields.
     */
    public boolean mActive;
    public LocalizationManager mLocalizer;
    public HomeInsuranceFirstFragment mDetails;
    /**
     * The field names are not the names of the constructor parameters. The constructor shows which
     * parameter each field receives.
     */
    public final AutoCompleteTextView autoCompleteOne;
    public final AppCompatButton btnContinue;
    public final MyEditText etFirstName;
    public final MyEditText etLastName;
    public final MyEditText etMobile;
    public final MyEditText etAddressOne;
    public final MyEditText etAddressTwo;
    public final MyEditText etPostCode;
    public final MyEditText etDateOfBirth;
    public final MyEditText etNationalId;
    public final AppCompatRadioButton radioFour;
    public final AppCompatRadioButton radioFive;
    public final AppCompatRadioButton radioSix;
    public final AppCompatRadioButton radioOne;
    public final AppCompatRadioButton radioTwo;
    public final AppCompatRadioButton radioThree;
    public final RadioGroup radioGroupOne;
    public final RadioGroup radioGroupTwo;
    public final RadioGroup radioGroupThree;
    public final RelativeLayout relNationalId;
    public final RelativeLayout relFullName;
    public final RelativeLayout relMobileNumber;
    public final RelativeLayout relAddress;
    public final RelativeLayout relPostCode;
    public final ShimmerFrameLayout shimmerEffectOne;
    public final ShimmerFrameLayout shimmerEffectTwo;
    public final ShimmerFrameLayout shimmerEffectThree;
    public final ShimmerFrameLayout shimmerEffectFour;
    public final ShimmerFrameLayout shimmerEffectFive;
    public final TextInputLayout tilEmail;
    public final TextInputLayout tilTwo;
    public final TextInputLayout tilThree;
    public final TextInputLayout tilFour;
    public final TextInputLayout tilFive;
    public final TextInputLayout tilSix;
    public final TextInputLayout tilSeven;
    public final TextView tvFullName;
    public final TextView tvMobileNumber;
    public final TextInputLayout tilEight;
    public final AppCompatTextView tvOne;
    public final AppCompatTextView tvTwo;
    public final AppCompatTextView tvThree;
    public final AppCompatTextView tvFour;
    public final AppCompatTextView tvFive;
    public final AppCompatTextView tvSix;
    public final AppCompatTextView tvSeven;
    public final AppCompatTextView tvEight;
    public final AppCompatTextView tvNine;
    public final AppCompatTextView tvTen;
    public final AppCompatTextView tvEleven;
    public final AppCompatTextView tvTwelve;
    public final AppCompatTextView tvThirteen;
    public final AppCompatTextView tvFourteen;
    public final TextView tvFifteen;
    public final TextView tvSixteen;
    public final TextView tvSeventeen;
    public final TextView tvEighteen;
    public final AppCompatTextView tvNineteen;
    public final AppCompatTextView tvTwenty;
    public final AppCompatTextView tvTwentyOne;
    public final TextView tvTwentyTwo;
    public final AppCompatTextView tvTwentyThree;
    public final TextView tvTwentyFour;
    public final AppCompatTextView tvTwentyFive;
    public final TextView tvTwentysix;

    /**
     * Arguments are stored strictly by position, and the field names do not follow the parameter
     * names. For example, etEmail goes to etLastName, edCity to etAddressTwo, relInspectionDate to
     * relNationalId and tvEmail to tvMobileNumber. TextViewFive goes to tvTwentyFour, while
     * TextViewFour goes to tvTwentyFive. Many parameters share a type, so swapping two of them
     * still compiles but binds the wrong view.
     */
    public PolicyFormBinding(@androidx.annotation.NonNull Object _bindingComponent, @androidx.annotation.NonNull android.view.View _root, @androidx.annotation.NonNull AutoCompleteTextView autocompleteVillage, @androidx.annotation.NonNull AppCompatButton btnNext, @androidx.annotation.NonNull MyEditText etCname, @androidx.annotation.NonNull MyEditText etEmail, @androidx.annotation.NonNull MyEditText etMobilenum, @androidx.annotation.NonNull MyEditText etCAddress, @androidx.annotation.NonNull MyEditText edCity, @androidx.annotation.NonNull MyEditText etCpincode, @androidx.annotation.NonNull MyEditText etDOB, @androidx.annotation.NonNull MyEditText etNID, @androidx.annotation.NonNull AppCompatRadioButton rbCLay, @androidx.annotation.NonNull AppCompatRadioButton rbCash, @androidx.annotation.NonNull AppCompatRadioButton rbCard, @androidx.annotation.NonNull AppCompatRadioButton rbInsurance, @androidx.annotation.NonNull AppCompatRadioButton rbAgentTwo, @androidx.annotation.NonNull AppCompatRadioButton rbAgentSelf, @androidx.annotation.NonNull RadioGroup rgPpn, @androidx.annotation.NonNull RadioGroup rgValidity, @androidx.annotation.NonNull RadioGroup rgFrm, @androidx.annotation.NonNull RelativeLayout relInspectionDate, @androidx.annotation.NonNull RelativeLayout relStartDate, @androidx.annotation.NonNull RelativeLayout relOperatorname, @androidx.annotation.NonNull RelativeLayout relFrmPayment, @androidx.annotation.NonNull RelativeLayout relPpn, @androidx.annotation.NonNull ShimmerFrameLayout shimmerCname, @androidx.annotation.NonNull ShimmerFrameLayout shimmerEmail, @androidx.annotation.NonNull ShimmerFrameLayout shimmerFour, @androidx.annotation.NonNull ShimmerFrameLayout shimmerFive, @androidx.annotation.NonNull ShimmerFrameLayout shimmerSix, @androidx.annotation.NonNull TextInputLayout tilNH, @androidx.annotation.NonNull TextInputLayout tilVillage, @androidx.annotation.NonNull TextInputLayout tilOperatorname, @androidx.annotation.NonNull TextInputLayout tilValidity, @androidx.annotation.NonNull TextInputLayout tilFourth, @androidx.annotation.NonNull TextInputLayout tilPpn, @androidx.annotation.NonNull TextInputLayout tilTradingPpn, @androidx.annotation.NonNull TextView tvCname, @androidx.annotation.NonNull TextView tvEmail, @androidx.annotation.NonNull TextInputLayout tilSixth, @androidx.annotation.NonNull AppCompatTextView tvNH, @androidx.annotation.NonNull AppCompatTextView tvTile, @androidx.annotation.NonNull AppCompatTextView txtVillage, @androidx.annotation.NonNull AppCompatTextView tvRoof, @androidx.annotation.NonNull AppCompatTextView tvMotor, @androidx.annotation.NonNull AppCompatTextView tvHouse, @androidx.annotation.NonNull AppCompatTextView tvAnimal, @androidx.annotation.NonNull AppCompatTextView tvOne, @androidx.annotation.NonNull AppCompatTextView tvPPn, @androidx.annotation.NonNull AppCompatTextView tvTpp, @androidx.annotation.NonNull AppCompatTextView tvFrm, @androidx.annotation.NonNull AppCompatTextView tvPCLay, @androidx.annotation.NonNull AppCompatTextView txtOperatorname, @androidx.annotation.NonNull AppCompatTextView tvInsuIs, @androidx.annotation.NonNull TextView tvValidity, @androidx.annotation.NonNull TextView tvInspectionDate, @androidx.annotation.NonNull TextView tvPolicyStartDate, @androidx.annotation.NonNull TextView tvInsurance, @androidx.annotation.NonNull AppCompatTextView tvFrmPayment, @androidx.annotation.NonNull AppCompatTextView tvCash, @androidx.annotation.NonNull AppCompatTextView tvCard, @androidx.annotation.NonNull TextView TextViewTwo, @androidx.annotation.NonNull AppCompatTextView TextViewThree, @androidx.annotation.NonNull TextView TextViewFive, @androidx.annotation.NonNull AppCompatTextView TextViewFour, @androidx.annotation.NonNull TextView TextViewSix) {
        // This passes 0 to super, like the list bindings here; ProfileFormBinding2 passes 1.
        super(_bindingComponent, _root, 0);
        this.autoCompleteOne = autocompleteVillage;
        this.btnContinue = btnNext;
        this.etFirstName = etCname;
        this.etLastName = etEmail;
        this.etMobile = etMobilenum;
        this.etAddressOne = etCAddress;
        this.etAddressTwo = edCity;
        this.etPostCode = etCpincode;
        this.etDateOfBirth = etDOB;
        this.etNationalId = etNID;
        this.radioFour = rbCLay;
        this.radioFive = rbCash;
        this.radioSix = rbCard;
        this.radioOne = rbInsurance;
        this.radioTwo = rbAgentTwo;
        this.radioThree = rbAgentSelf;
        this.radioGroupOne = rgPpn;
        this.radioGroupTwo = rgValidity;
        this.radioGroupThree = rgFrm;
        this.relNationalId = relInspectionDate;
        this.relFullName = relStartDate;
        this.relMobileNumber = relOperatorname;
        this.relAddress = relFrmPayment;
        this.relPostCode = relPpn;
        this.shimmerEffectOne = shimmerCname;
        this.shimmerEffectTwo = shimmerEmail;
        this.shimmerEffectThree = shimmerFour;
        this.shimmerEffectFour = shimmerFive;
        this.shimmerEffectFive = shimmerSix;
        this.tilEmail = tilNH;
        this.tilTwo = tilVillage;
        this.tilThree = tilOperatorname;
        this.tilFour = tilValidity;
        this.tilFive = tilFourth;
        this.tilSix = tilPpn;
        this.tilSeven = tilTradingPpn;
        this.tvFullName = tvCname;
        this.tvMobileNumber = tvEmail;
        this.tilEight = tilSixth;
        this.tvOne = tvNH;
        this.tvTwo = tvTile;
        this.tvThree = txtVillage;
        this.tvFour = tvRoof;
        this.tvFive = tvMotor;
        this.tvSix = tvHouse;
        this.tvSeven = tvAnimal;
        this.tvEight = tvOne;
        this.tvNine = tvPPn;
        this.tvTen = tvTpp;
        this.tvEleven = tvFrm;
        this.tvTwelve = tvPCLay;
        this.tvThirteen = txtOperatorname;
        this.tvFourteen = tvInsuIs;
        this.tvFifteen = tvValidity;
        this.tvSixteen = tvInspectionDate;
        this.tvSeventeen = tvPolicyStartDate;
        this.tvEighteen = tvInsurance;
        this.tvNineteen = tvFrmPayment;
        this.tvTwenty = tvCash;
        this.tvTwentyOne = tvCard;
        this.tvTwentyTwo = TextViewTwo;
        this.tvTwentyThree = TextViewThree;
        this.tvTwentyFour = TextViewFive;
        this.tvTwentyFive = TextViewFour;
        this.tvTwentysix = TextViewSix;
    }
    /**
     * setLocalizer, setDetails and setActive correspond to mLocalizer, mDetails and mActive. All
     * of them except setActive accept null.
     */
    public abstract void setLocalizer(@Nullable LocalizationManager localizer);
    public abstract void setDetails(@Nullable HomeInsuranceFirstFragment details);
    public abstract void setActive(boolean active);
    /**
     * setUiHelper and setClickHandler have no matching field in this class.
     */
    public abstract void setOnChangeHandler(@Nullable UiHelper uiHelper);
    public abstract void setClickHandler(@Nullable AppUtils clickHandler);
}
