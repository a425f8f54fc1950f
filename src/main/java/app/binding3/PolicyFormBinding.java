/*
 * Holds the views of a long form layout as final fields set once in the constructor: text fields,
 * a dropdown, radio buttons and groups, panels, shimmer placeholders, input wrappers and text
 * labels. It also declares setters for the localizer, a fragment passed as the policy item, an
 * enabled flag, a change handler and a click handler. The fields have generic numbered names such
 * as panelOne or textTen that say nothing of their role, so the constructor's parameter names are
 * the clearer guide to which view each field holds. A concrete subclass implements the setters and
 * the binding logic.
 */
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

public abstract class PolicyFormBinding extends ViewDataBinding {
    /**
     * A plain state flag; setEnabled is declared, but this class never stores into the field, so
     * any link between the two lies in the implementing class.
     */
    public boolean enabled;
    public LocalizationManager localizer;
    /**
     * Despite the name, its type is the fragment class HomeInsuranceFirstFragment, not a separate
     * model object.
     */
    public HomeInsuranceFirstFragment policyItem;
    /**
     * Assigned from autocompleteVillage; as an AutoCompleteTextView it is the one field here that
     * can show suggestions from an adapter.
     */
    public final AutoCompleteTextView dropdownField;
    public final AppCompatButton submitButton;
    /**
     * The eight MyEditText fields take etCname through etNID in order; amountField, for one,
     * receives etNID, so check the constructor before relying on a field name.
     */
    public final MyEditText nameField;
    public final MyEditText emailField;
    public final MyEditText phoneField;
    public final MyEditText addressField;
    public final MyEditText cityField;
    public final MyEditText postcodeField;
    public final MyEditText dobField;
    public final MyEditText amountField;
    /**
     * Radio buttons are not declared in the order they are filled: radioOne to radioThree take
     * rbInsurance, rbAgentTwo and rbAgentSelf, while radioFour to radioSix take rbCLay, rbCash and
     * rbCard.
     */
    public final AppCompatRadioButton radioFour;
    public final AppCompatRadioButton radioFive;
    public final AppCompatRadioButton radioSix;
    public final AppCompatRadioButton radioOne;
    public final AppCompatRadioButton radioTwo;
    public final AppCompatRadioButton radioThree;
    /**
     * groupOne, groupTwo and groupThree receive rgPpn, rgValidity and rgFrm; which buttons sit in
     * which group is set by the layout, not here.
     */
    public final RadioGroup groupOne;
    public final RadioGroup groupTwo;
    public final RadioGroup groupThree;
    /**
     * panelOne to panelFive receive relInspectionDate, relStartDate, relOperatorname,
     * relFrmPayment and relPpn, in that order.
     */
    public final RelativeLayout panelOne;
    public final RelativeLayout panelTwo;
    public final RelativeLayout panelThree;
    public final RelativeLayout panelFour;
    public final RelativeLayout panelFive;
    public final ShimmerFrameLayout shimmerOne;
    public final ShimmerFrameLayout shimmerTwo;
    public final ShimmerFrameLayout shimmerThree;
    public final ShimmerFrameLayout shimmerFour;
    public final ShimmerFrameLayout shimmerFive;
    /**
     * Material TextInputLayout wrappers; inputOne to inputSeven take tilNH through tilTradingPpn,
     * and inputEight, declared after labelTwo, takes tilSixth.
     */
    public final TextInputLayout inputOne;
    public final TextInputLayout inputTwo;
    public final TextInputLayout inputThree;
    public final TextInputLayout inputFour;
    public final TextInputLayout inputFive;
    public final TextInputLayout inputSix;
    public final TextInputLayout inputSeven;
    /**
     * The labelN fields are plain TextViews and the textN fields are AppCompatTextViews; each sits
     * at the position where the constructor receives its view.
     */
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextInputLayout inputEight;
    public final AppCompatTextView textOne;
    public final AppCompatTextView textTwo;
    public final AppCompatTextView textThree;
    public final AppCompatTextView textFour;
    public final AppCompatTextView textFive;
    public final AppCompatTextView textSix;
    public final AppCompatTextView textSeven;
    public final AppCompatTextView textEight;
    public final AppCompatTextView textNine;
    public final AppCompatTextView textTen;
    public final AppCompatTextView textEleven;
    public final AppCompatTextView textTwelve;
    public final AppCompatTextView textThirteen;
    public final AppCompatTextView textFourteen;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;
    public final TextView labelSix;
    /**
     * textFifteen to textSeventeen hold tvFrmPayment, tvCash and tvCard; they are followed by
     * alternating label and text fields filled from the TextViewTwo to TextViewSix parameters.
     */
    public final AppCompatTextView textFifteen;
    public final AppCompatTextView textSixteen;
    public final AppCompatTextView textSeventeen;
    public final TextView labelSeven;
    public final AppCompatTextView textEighteen;
    public final TextView labelEight;
    public final AppCompatTextView textNineteen;
    public final TextView labelNine;

    /**
     * Every parameter is marked NonNull, and each is stored into exactly one field with no null
     * check here. Callers pass the views by position, so adding a view changes the signature that
     * every caller must match.
     */
    public PolicyFormBinding(@androidx.annotation.NonNull Object _bindingComponent, @androidx.annotation.NonNull android.view.View _root, @androidx.annotation.NonNull AutoCompleteTextView autocompleteVillage, @androidx.annotation.NonNull AppCompatButton btnNext, @androidx.annotation.NonNull MyEditText etCname, @androidx.annotation.NonNull MyEditText etEmail, @androidx.annotation.NonNull MyEditText etMobilenum, @androidx.annotation.NonNull MyEditText etCAddress, @androidx.annotation.NonNull MyEditText edCity, @androidx.annotation.NonNull MyEditText etCpincode, @androidx.annotation.NonNull MyEditText etDOB, @androidx.annotation.NonNull MyEditText etNID, @androidx.annotation.NonNull AppCompatRadioButton rbCLay, @androidx.annotation.NonNull AppCompatRadioButton rbCash, @androidx.annotation.NonNull AppCompatRadioButton rbCard, @androidx.annotation.NonNull AppCompatRadioButton rbInsurance, @androidx.annotation.NonNull AppCompatRadioButton rbAgentTwo, @androidx.annotation.NonNull AppCompatRadioButton rbAgentSelf, @androidx.annotation.NonNull RadioGroup rgPpn, @androidx.annotation.NonNull RadioGroup rgValidity, @androidx.annotation.NonNull RadioGroup rgFrm, @androidx.annotation.NonNull RelativeLayout relInspectionDate, @androidx.annotation.NonNull RelativeLayout relStartDate, @androidx.annotation.NonNull RelativeLayout relOperatorname, @androidx.annotation.NonNull RelativeLayout relFrmPayment, @androidx.annotation.NonNull RelativeLayout relPpn, @androidx.annotation.NonNull ShimmerFrameLayout shimmerCname, @androidx.annotation.NonNull ShimmerFrameLayout shimmerEmail, @androidx.annotation.NonNull ShimmerFrameLayout shimmerFour, @androidx.annotation.NonNull ShimmerFrameLayout shimmerFive, @androidx.annotation.NonNull ShimmerFrameLayout shimmerSix, @androidx.annotation.NonNull TextInputLayout tilNH, @androidx.annotation.NonNull TextInputLayout tilVillage, @androidx.annotation.NonNull TextInputLayout tilOperatorname, @androidx.annotation.NonNull TextInputLayout tilValidity, @androidx.annotation.NonNull TextInputLayout tilFourth, @androidx.annotation.NonNull TextInputLayout tilPpn, @androidx.annotation.NonNull TextInputLayout tilTradingPpn, @androidx.annotation.NonNull TextView tvCname, @androidx.annotation.NonNull TextView tvEmail, @androidx.annotation.NonNull TextInputLayout tilSixth, @androidx.annotation.NonNull AppCompatTextView tvNH, @androidx.annotation.NonNull AppCompatTextView tvTile, @androidx.annotation.NonNull AppCompatTextView txtVillage, @androidx.annotation.NonNull AppCompatTextView tvRoof, @androidx.annotation.NonNull AppCompatTextView tvMotor, @androidx.annotation.NonNull AppCompatTextView tvHouse, @androidx.annotation.NonNull AppCompatTextView tvAnimal, @androidx.annotation.NonNull AppCompatTextView tvOne, @androidx.annotation.NonNull AppCompatTextView tvPPn, @androidx.annotation.NonNull AppCompatTextView tvTpp, @androidx.annotation.NonNull AppCompatTextView tvFrm, @androidx.annotation.NonNull AppCompatTextView tvPCLay, @androidx.annotation.NonNull AppCompatTextView txtOperatorname, @androidx.annotation.NonNull AppCompatTextView tvInsuIs, @androidx.annotation.NonNull TextView tvValidity, @androidx.annotation.NonNull TextView tvInspectionDate, @androidx.annotation.NonNull TextView tvPolicyStartDate, @androidx.annotation.NonNull TextView tvInsurance, @androidx.annotation.NonNull AppCompatTextView tvFrmPayment, @androidx.annotation.NonNull AppCompatTextView tvCash, @androidx.annotation.NonNull AppCompatTextView tvCard, @androidx.annotation.NonNull TextView TextViewTwo, @androidx.annotation.NonNull AppCompatTextView TextViewThree, @androidx.annotation.NonNull TextView TextViewFive, @androidx.annotation.NonNull AppCompatTextView TextViewFour, @androidx.annotation.NonNull TextView TextViewSix) {
        // This passes 0 to super, like the list bindings here; FragmentHomeInsuranceSecondBinding passes 1.
        super(_bindingComponent, _root, 0);
        // Assignments follow the parameter list one to one; the field name and the parameter name
        // often differ, as with dropdownField and autocompleteVillage.
        this.dropdownField = autocompleteVillage;
        this.submitButton = btnNext;
        this.nameField = etCname;
        this.emailField = etEmail;
        this.phoneField = etMobilenum;
        this.addressField = etCAddress;
        this.cityField = edCity;
        this.postcodeField = etCpincode;
        this.dobField = etDOB;
        this.amountField = etNID;
        this.radioFour = rbCLay;
        this.radioFive = rbCash;
        this.radioSix = rbCard;
        this.radioOne = rbInsurance;
        this.radioTwo = rbAgentTwo;
        this.radioThree = rbAgentSelf;
        this.groupOne = rgPpn;
        this.groupTwo = rgValidity;
        this.groupThree = rgFrm;
        this.panelOne = relInspectionDate;
        this.panelTwo = relStartDate;
        this.panelThree = relOperatorname;
        this.panelFour = relFrmPayment;
        this.panelFive = relPpn;
        this.shimmerOne = shimmerCname;
        this.shimmerTwo = shimmerEmail;
        // Offset by one: the field numbered three receives the parameter numbered four, and so on
        // up to shimmerFive, which holds shimmerSix.
        this.shimmerThree = shimmerFour;
        this.shimmerFour = shimmerFive;
        this.shimmerFive = shimmerSix;
        this.inputOne = tilNH;
        this.inputTwo = tilVillage;
        this.inputThree = tilOperatorname;
        this.inputFour = tilValidity;
        this.inputFive = tilFourth;
        this.inputSix = tilPpn;
        this.inputSeven = tilTradingPpn;
        this.labelOne = tvCname;
        this.labelTwo = tvEmail;
        this.inputEight = tilSixth;
        this.textOne = tvNH;
        this.textTwo = tvTile;
        this.textThree = txtVillage;
        this.textFour = tvRoof;
        this.textFive = tvMotor;
        this.textSix = tvHouse;
        this.textSeven = tvAnimal;
        this.textEight = tvOne;
        this.textNine = tvPPn;
        this.textTen = tvTpp;
        this.textEleven = tvFrm;
        this.textTwelve = tvPCLay;
        this.textThirteen = txtOperatorname;
        this.textFourteen = tvInsuIs;
        this.labelThree = tvValidity;
        this.labelFour = tvInspectionDate;
        this.labelFive = tvPolicyStartDate;
        this.labelSix = tvInsurance;
        this.textFifteen = tvFrmPayment;
        this.textSixteen = tvCash;
        this.textSeventeen = tvCard;
        this.labelSeven = TextViewTwo;
        this.textEighteen = TextViewThree;
        // labelEight takes TextViewFive and textNineteen takes TextViewFour, the reverse of their
        // numeric order, because the fields follow the parameter list rather than the numbers.
        this.labelEight = TextViewFive;
        this.textNineteen = TextViewFour;
        this.labelNine = TextViewSix;
    }
    /**
     * The setters are marked Nullable, so an implementing class must accept null for the
     * localizer, the policy item and both handlers.
     */
    public abstract void setLocalizer(@Nullable LocalizationManager localizer);
    public abstract void setPolicyItem(@Nullable HomeInsuranceFirstFragment policyItem);
    public abstract void setEnabled(boolean enabled);
    /**
     * No field here keeps the UiHelper; storing and using it is left to the implementing class.
     */
    public abstract void setOnChangeHandler(@Nullable UiHelper uiHelper);
    public abstract void setClickHandler(@Nullable AppUtils clickHandler);
}
