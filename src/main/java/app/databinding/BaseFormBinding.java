/*
 * Holds final references to the views of a form for a concrete binding to style and limit. The
 * form has name, mobile and e-mail inputs, an ID-type radio choice, and input layouts for country,
 * ID number, city and postal code. It also has two checkboxes, a title, subtitle, description,
 * terms link, submit hint and a submit button. It declares no bound variables and no abstract
 * setters, so FormBinding's executeBindings works on these views directly. Each reference is fixed
 * once the constructor has run.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.utilities.widget.MyEditText;

public abstract class BaseFormBinding extends ViewDataBinding {

    public final Button btnSubmit;

    public final AppCompatCheckBox cbTermsAccepted;

    public final AppCompatCheckBox cbMarketingOptIn;

    public final CardView cvContainer;

    public final MyEditText etName;

    public final MyEditText etMobileNumber;

    public final MyEditText etEmail;

    public final AppCompatRadioButton rbIdTypeNic;

    public final AppCompatRadioButton rbIdTypePassport;

    /**
     * FormBinding sets the field hints on these layouts rather than on the MyEditText fields.
     */
    public final TextInputLayout tilName;

    public final TextInputLayout tilMobileNumber;

    public final TextInputLayout tilEmail;

    public final TextInputLayout tilCountry;

    public final TextInputLayout tilNicOrPassport;

    public final TextInputLayout tilCity;

    public final TextInputLayout tilPostalCode;

    public final TextView tvTitle;

    public final AppCompatTextView tvSubtitle;

    public final TextView tvDescription;

    public final TextView tvTermsLink;

    public final TextView tvSubmitHint;

    /**
     * Each argument is assigned to the field of the same name, so a subclass must pass the view
     * from the right slot of its mapped array for every position in this long parameter list.
     */
    public BaseFormBinding(Object _bindingComponent, View _root, Button btnSubmit, AppCompatCheckBox cbTermsAccepted, AppCompatCheckBox cbMarketingOptIn, CardView cvContainer, MyEditText etName, MyEditText etMobileNumber, MyEditText etEmail, AppCompatRadioButton rbIdTypeNic, AppCompatRadioButton rbIdTypePassport, TextInputLayout tilName, TextInputLayout tilMobileNumber, TextInputLayout tilEmail, TextInputLayout tilCountry, TextInputLayout tilNicOrPassport, TextInputLayout tilCity, TextInputLayout tilPostalCode, TextView tvTitle, AppCompatTextView tvSubtitle, TextView tvDescription, TextView tvTermsLink, TextView tvSubmitHint) {
        // Zero local fields: no observable field is watched, which is why FormBinding's
        // onFieldChange always returns false.
        super(_bindingComponent, _root, 0);
        this.btnSubmit = btnSubmit;
        this.cbTermsAccepted = cbTermsAccepted;
        this.cbMarketingOptIn = cbMarketingOptIn;
        this.cvContainer = cvContainer;
        this.etName = etName;
        this.etMobileNumber = etMobileNumber;
        this.etEmail = etEmail;
        this.rbIdTypeNic = rbIdTypeNic;
        this.rbIdTypePassport = rbIdTypePassport;
        this.tilName = tilName;
        this.tilMobileNumber = tilMobileNumber;
        this.tilEmail = tilEmail;
        this.tilCountry = tilCountry;
        this.tilNicOrPassport = tilNicOrPassport;
        this.tilCity = tilCity;
        this.tilPostalCode = tilPostalCode;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvDescription = tvDescription;
        this.tvTermsLink = tvTermsLink;
        this.tvSubmitHint = tvSubmitHint;
    }

}
