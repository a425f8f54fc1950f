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

/**
 * Base for the withdraw-form bindings. It holds the bound views and the strings, selected and
 * viewModel variables.
 */
public abstract class WithdrawBaseBinding extends ViewDataBinding {
    public LocalizationManager mStrings;
    public AutoSaveGoalFragment mViewModel;
    /**
     * This is boxed, so it may be null. Subclasses must handle null before unboxing.
     */
    public Boolean mSelected;
    public final Button continueButton;
    public final AppCompatEditText amountEditText;
    public final MyEditText noteEditText;
    public final LinearLayout llContent;
    public final RelativeLayout amountLayout;
    public final RecyclerView bankAccountsList;
    public final TextInputLayout amountInputLayout;
    public final TextView chooseAccountText;
    public final AppCompatTextView tvErrorBelowAmount;
    public final AppCompatTextView errorText;
    public final AppCompatTextView dividerText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView withdrawalValueText;
    public final View amountUnderline;

    /**
     * The parameters are positional and several share a type. Callers must pass the views in
     * exactly the order of the assignments below, or views are bound to the wrong fields without
     * any error.
     */
    public WithdrawBaseBinding(Object obj, View view, Button button, AppCompatEditText appCompatEditText,
            MyEditText myEditText, LinearLayout linearLayout, RelativeLayout relativeLayout, RecyclerView recyclerView,
            TextInputLayout textInputLayout, TextView textView, AppCompatTextView appCompatTextView,
            AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3,
            AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, View view2) {
        super(obj, view, 0);
        this.continueButton = button;
        this.amountEditText = appCompatEditText;
        this.noteEditText = myEditText;
        this.llContent = linearLayout;
        this.amountLayout = relativeLayout;
        this.bankAccountsList = recyclerView;
        this.amountInputLayout = textInputLayout;
        this.chooseAccountText = textView;
        this.tvErrorBelowAmount = appCompatTextView;
        this.errorText = appCompatTextView2;
        this.dividerText = appCompatTextView3;
        this.titleText = appCompatTextView4;
        this.withdrawalValueText = appCompatTextView5;
        this.amountUnderline = view2;
    }

    public abstract void setStrings(LocalizationManager localizationManager);

    public abstract void setSelected(Boolean bool);

    public abstract void setEvent(AppUtils appUtils);

    public abstract void setViewModel(AutoSaveGoalFragment autoSaveGoalFragment);
}
