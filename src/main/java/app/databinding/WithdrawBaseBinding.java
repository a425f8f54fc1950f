/*
 * Declares the views and variables of an amount entry layout for the binding classes that extend
 * it. The constructor stores each view under its own field and again under one or more alias
 * names, and every alias points at the same object. Two sets of variable fields exist, strings,
 * viewModel and selected, and mStrings, mViewModel and mSelected. This class assigns neither set,
 * and subclasses implement the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.utilities.widget.MyEditText;

import localization.LocalizationManager;
import app.rulebased.AutoSaveGoalFragment;
import app.util.AppUtils;

public abstract class WithdrawBaseBinding extends ViewDataBinding {
    /**
     * None of these is assigned in this class, so each starts null; the m-prefixed fields below
     * are separate fields, not aliases of these.
     */
    public LocalizationManager strings;
    public AutoSaveGoalFragment viewModel;
    public Boolean selected;
    public final Button btnContinue;
    public final AppCompatEditText etAmount;
    public final MyEditText etDescription;
    public final LinearLayout llDescription;
    public final RelativeLayout rlEnterAmount;
    public final RecyclerView rvBankAccounts;
    public final TextInputLayout tilDescription;
    public final TextView tvChooseAccount;
    public final AppCompatTextView tvAmountLabel;
    public final AppCompatTextView tvErrorAmount;
    public final AppCompatTextView tvCurrency;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvTransferFrom;
    public final View amountDivider;
    /**
     * The amount entry binding's variables and the names it and the auto-save screen read the
     * views above under.
     */
    public LocalizationManager mStrings;
    public AutoSaveGoalFragment mViewModel;
    public Boolean mSelected;
    public final Button continueButton;
    public final AppCompatEditText dialAmount, amountEditText, amountInput;
    public final MyEditText dialNote, noteEditText;
    public final LinearLayout llContent;
    public final RelativeLayout amountLayout;
    public final RecyclerView bankAccountsList;
    public final TextInputLayout textField, amountInputLayout;
    public final TextView chooseAccountText;
    public final AppCompatTextView tvErrorBelowAmount, errorText, dividerText, titleText, withdrawalValueText;
    public final View amountUnderline, inputUnderline;

    /**
     * Views are matched by position: the five AppCompatTextView parameters go, in order, to
     * tvAmountLabel, tvErrorAmount, tvCurrency, tvTitle and tvTransferFrom. Swapping two of them
     * still compiles but binds the wrong views.
     */
    public WithdrawBaseBinding(Object obj, View view, Button button, AppCompatEditText appCompatEditText,
            MyEditText myEditText, LinearLayout linearLayout, RelativeLayout relativeLayout, RecyclerView recyclerView,
            TextInputLayout textInputLayout, TextView textView, AppCompatTextView appCompatTextView,
            AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3,
            AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, View view2) {
        // 0 is the number of observable fields registered with ViewDataBinding.
        super(obj, view, 0);
        this.btnContinue = button;
        this.etAmount = appCompatEditText;
        this.etDescription = myEditText;
        this.llDescription = linearLayout;
        this.rlEnterAmount = relativeLayout;
        this.rvBankAccounts = recyclerView;
        this.tilDescription = textInputLayout;
        this.tvChooseAccount = textView;
        this.tvAmountLabel = appCompatTextView;
        this.tvErrorAmount = appCompatTextView2;
        this.tvCurrency = appCompatTextView3;
        this.tvTitle = appCompatTextView4;
        this.tvTransferFrom = appCompatTextView5;
        this.amountDivider = view2;
        this.continueButton = button;
        // Java assigns from right to left, so all three names get the same edit text as etAmount.
        this.dialAmount = this.amountEditText = this.amountInput = appCompatEditText;
        this.dialNote = this.noteEditText = myEditText;
        this.llContent = linearLayout;
        this.amountLayout = relativeLayout;
        this.bankAccountsList = recyclerView;
        // textField and amountInputLayout are the same TextInputLayout as tilDescription.
        this.textField = this.amountInputLayout = textInputLayout;
        this.chooseAccountText = textView;
        // The aliases follow parameter position: tvErrorBelowAmount is tvAmountLabel's view,
        // errorText is tvErrorAmount's, dividerText is tvCurrency's, titleText is tvTitle's and
        // withdrawalValueText is tvTransferFrom's.
        this.tvErrorBelowAmount = appCompatTextView;
        this.errorText = appCompatTextView2;
        this.dividerText = appCompatTextView3;
        this.titleText = appCompatTextView4;
        this.withdrawalValueText = appCompatTextView5;
        // Both underline names refer to amountDivider's view.
        this.amountUnderline = this.inputUnderline = view2;
    }

    public abstract void setStrings(LocalizationManager localizationManager);

    /**
     * The parameter is a boxed Boolean, so null is a value that implementations receive.
     */
    public abstract void setSelected(Boolean bool);

    public abstract void setEvent(AppUtils appUtils);

    public abstract void setViewModel(AutoSaveGoalFragment autoSaveGoalFragment);
}
