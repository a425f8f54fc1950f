/*
 * Holds the views of a profile screen layout and the data-binding variables that feed it, as an
 * abstract ViewDataBinding. The constructor receives every view already resolved and stores it in
 * a final public field, so callers reach views directly without lookups. The eight variables sit
 * in mutable public fields that a subclass fills through the abstract setters, one setter per
 * variable. Until a setter runs, each of these fields is null.
 */
package app.scanpay.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.currency.BankAccountAdapter;
import app.databinding2.OfferBaseBinding;
import app.offer.LoadingView;
import app.util.AppUtils;
import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.OfferDetail;
import com.dalneTor.domain.model.response.QrCodeDetails;
import com.google.android.material.textfield.TextInputLayout;
import com.utilities.widget.MyEditText;
import de.hdodenhof.circleimageview.CircleImageView;
import localization.LocalizationManager;

/**
 * Being abstract, this class is never instantiated itself; a subclass supplies the setters and
 * builds the view references.
 */
public abstract class ProfileFragmentBinding extends ViewDataBinding {

    public final Button btnSave;

    public final AppCompatEditText etName;

    public final MyEditText etEmail;

    public final AppCompatEditText etPhone;

    /**
     * includedHeader is the binding of an included layout rather than a plain View, so its views
     * are reached through that binding's own fields.
     */
    public final OfferBaseBinding includedHeader;

    public final CircleImageView ivProfile;

    public final AppCompatImageView ivEdit;

    public final LinearLayout llContainer;

    public final RelativeLayout rlFirst;

    public final RelativeLayout rlSecond;

    public final RecyclerView rvList;

    public final Spinner spCountry;

    public final TextInputLayout tilField;

    public final TextView tvLabel1;

    public final TextView tvLabel2;

    public final AppCompatTextView tvLabel3;

    public final AppCompatTextView tvCurrencyTypeDropDownTip;

    public final AppCompatTextView tvLabel4;

    public final AppCompatTextView tvLabel5;

    public final TextView tvLabel6;

    public final TextView tvLabel7;

    public final TextView tvLabel8;

    public final TextView tvLabel9;

    public final TextView tvLabel10;

    public final AppCompatTextView tvLabel11;

    public final TextView tvLabel12;

    public final TextView tvLabel13;

    public final View dividerTop;

    public final View dividerBottom;

    /**
     * The variable fields from here down are not final, because their setters replace them. An
     * unset Boolean loggedIn stays null rather than false, so reading it as a primitive needs a
     * null check.
     */
    public AppUtils callbacks;

    public Boolean loggedIn;

    public LoadingView profileModel;

    public QrCodeDetails userInfo;

    /**
     * stateModel is paired with the setter setState, not with a setter named after the field.
     */
    public BankAccountAdapter stateModel;

    public BankAccount contactInfo;

    public LocalizationManager viewModel;

    public OfferDetail account;

    /**
     * Views arrive in the order of this parameter list and are only assigned. A view passed in the
     * wrong position at the call site silently ends up in the wrong field.
     */
    public ProfileFragmentBinding(Object bindingComponent, View root, Button btnSave,
                                  AppCompatEditText etName, MyEditText etEmail, AppCompatEditText etPhone,
                                  OfferBaseBinding includedHeader, CircleImageView ivProfile, AppCompatImageView ivEdit,
                                  LinearLayout llContainer, RelativeLayout rlFirst,
                                  RelativeLayout rlSecond, RecyclerView rvList, Spinner spCountry,
                                  TextInputLayout tilField, TextView tvLabel1,
                                  TextView tvLabel2, AppCompatTextView tvLabel3, AppCompatTextView tvCurrencyTypeDropDownTip, AppCompatTextView tvLabel4,
                                  AppCompatTextView tvLabel5, TextView tvLabel6, TextView tvLabel7,
                                  TextView tvLabel8, TextView tvLabel9, TextView tvLabel10,
                                  AppCompatTextView tvLabel11, TextView tvLabel12, TextView tvLabel13,
                                  View dividerTop, View dividerBottom) {
        // The third argument to ViewDataBinding is the number of observed local fields, and one
        // slot is reserved here.
        super(bindingComponent, root, 1);
        this.btnSave = btnSave;
        this.etName = etName;
        this.etEmail = etEmail;
        this.etPhone = etPhone;
        this.includedHeader = includedHeader;
        this.ivProfile = ivProfile;
        this.ivEdit = ivEdit;
        this.llContainer = llContainer;
        this.rlFirst = rlFirst;
        this.rlSecond = rlSecond;
        this.rvList = rvList;
        this.spCountry = spCountry;
        this.tilField = tilField;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.tvLabel3 = tvLabel3;
        this.tvCurrencyTypeDropDownTip = tvCurrencyTypeDropDownTip;
        this.tvLabel4 = tvLabel4;
        this.tvLabel5 = tvLabel5;
        this.tvLabel6 = tvLabel6;
        this.tvLabel7 = tvLabel7;
        this.tvLabel8 = tvLabel8;
        this.tvLabel9 = tvLabel9;
        this.tvLabel10 = tvLabel10;
        this.tvLabel11 = tvLabel11;
        this.tvLabel12 = tvLabel12;
        this.tvLabel13 = tvLabel13;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    /**
     * There is one abstract setter per variable field, and what setting a value does to the views
     * is left to the subclass that implements it.
     */
    public abstract void setCallbacks(AppUtils callbacks);

    public abstract void setLoggedIn(Boolean loggedIn);

    public abstract void setProfileModel(LoadingView profileModel);

    public abstract void setUserInfo(QrCodeDetails userInfo);

    public abstract void setState(BankAccountAdapter state);

    public abstract void setContactInfo(BankAccount contactInfo);

    public abstract void setAccount(OfferDetail account);

    public abstract void setViewModel(LocalizationManager viewModel);
}
