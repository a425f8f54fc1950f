/*
 * Holds the views of a transfer entry form for data binding: name, account, amount, bank,
 * reference and remarks inputs, three spinners, five text input layouts, a recycler list,
 * containers, labels and a divider. The constructor stores all twenty-eight in final fields. Five
 * public fields hold bound values: a loading flag, a Beneficiary, a UiHelper, an AppUtils and a
 * LocalizationManager. Five abstract setters are declared beside them, one for each of those
 * types. Which setter writes which field is left to the subclass, since this class assigns none of
 * them.
 */
package app.binding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalneTor.domain.model.response.Beneficiary;
import com.google.android.material.textfield.TextInputLayout;
import com.utilities.widget.MyEditText;

import app.util.AppUtils;
import app.util.UiHelper;
import localization.LocalizationManager;

public abstract class TransferFormBinding extends ViewDataBinding   {

    @NonNull
    public final RecyclerView optionList;

    @NonNull
    public final MyEditText accountInput;

    @NonNull
    public final RelativeLayout bottomContainer;

    @NonNull
    public final AppCompatTextView submitLabel;

    @NonNull
    public final LinearLayout recurringLayout;

    @NonNull
    public final AppCompatTextView accountTypeLabel;

    @NonNull
    public final Spinner accountTypeSpinner;

    @NonNull
    public final MyEditText amountInput;

    @NonNull
    public final TextInputLayout frequencyLayout;

    @NonNull
    public final AppCompatTextView bankCurrencyLabel;

    @NonNull
    public final Spinner bankSpinner;

    @NonNull
    public final AppCompatTextView cancelLabel;

    @NonNull
    public final Spinner currencySpinner;

    @NonNull
    public final LinearLayout bankSectionLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final RelativeLayout formContainer;

    @NonNull
    public final AppCompatTextView helperLabel;

    @NonNull
    public final TextInputLayout occurrenceLayout;

    @NonNull
    public final AppCompatTextView titleLabel;

    @NonNull
    public final MyEditText bankInput;

    @NonNull
    public final TextInputLayout bankInputLayout;

    @NonNull
    public final AppCompatTextView bankLabel;

    @NonNull
    public final AppCompatTextView currencyLabel;

    @NonNull
    public final MyEditText referenceInput;

    @NonNull
    public final TextInputLayout referenceInputLayout;

    @NonNull
    public final MyEditText remarksInput;

    @NonNull
    public final TextInputLayout paymentTypeLayout;

    @NonNull
    public final AppCompatEditText nameInput;

    /**
     * Starts false, and nothing in this class changes it.
     */
    public boolean isLoading;

    /**
     * Stays null until a subclass stores a value; this class never assigns it.
     */
    public Beneficiary response;

    /**
     * Stays null unless a subclass assigns it.
     */
    public UiHelper presenter;

    /**
     * Stays null unless a subclass assigns it.
     */
    public AppUtils uiState;

    /**
     * Stays null unless a subclass assigns it.
     */
    public LocalizationManager viewModel;

    /**
     * Parameters come grouped by view type rather than in field order. For example, the five
     * MyEditText arguments go to accountInput, amountInput, bankInput, referenceInput and
     * remarksInput, in that order. Swapping two arguments of the same type compiles but puts a
     * view in the wrong field. The 0 passed to super means no observable fields are tracked.
     */
    public TransferFormBinding(Object cl, View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatEditText editText, MyEditText myEditText, MyEditText myEditText2, MyEditText myEditText3, MyEditText myEditText4, MyEditText myEditText5, LinearLayout linearLayout, LinearLayout linearLayout2, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RecyclerView recyclerView, Spinner spinner, Spinner spinner2, Spinner spinner3, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, TextInputLayout textInputLayout4, TextInputLayout textInputLayout5, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8, View view2) {
        super(cl, view, 0);
        this.submitLabel = appCompatTextView;
        this.accountTypeLabel = appCompatTextView2;
        this.nameInput = editText;
        this.accountInput = myEditText;
        this.amountInput = myEditText2;
        this.bankInput = myEditText3;
        this.referenceInput = myEditText4;
        this.remarksInput = myEditText5;
        this.recurringLayout = linearLayout;
        this.bankSectionLayout = linearLayout2;
        this.bottomContainer = relativeLayout;
        this.formContainer = relativeLayout2;
        this.optionList = recyclerView;
        this.accountTypeSpinner = spinner;
        this.bankSpinner = spinner2;
        this.currencySpinner = spinner3;
        this.frequencyLayout = textInputLayout;
        this.occurrenceLayout = textInputLayout2;
        this.bankInputLayout = textInputLayout3;
        this.referenceInputLayout = textInputLayout4;
        this.paymentTypeLayout = textInputLayout5;
        this.bankCurrencyLabel = appCompatTextView3;
        this.cancelLabel = appCompatTextView4;
        this.helperLabel = appCompatTextView5;
        this.titleLabel = appCompatTextView6;
        this.bankLabel = appCompatTextView7;
        this.currencyLabel = appCompatTextView8;
        this.divider = view2;
    }

    /**
     * Takes a boolean flag. The only boolean field declared here is isLoading.
     */
    public abstract void setIsNightMode(boolean response);

    /**
     * Takes the beneficiary details; the only Beneficiary field is response.
     */
    public abstract void setPayeeDetails(Beneficiary response);

    /**
     * Takes a UiHelper; the only field of that type is presenter.
     */
    public abstract void setUiHelper(UiHelper response);

    /**
     * Takes an AppUtils value; the only field of that type is uiState.
     */
    public abstract void setAppUtils(AppUtils response);

    /**
     * Takes the localization source; the only field of that type is viewModel.
     */
    public abstract void setLocalizationManager(LocalizationManager viewModel);

}
