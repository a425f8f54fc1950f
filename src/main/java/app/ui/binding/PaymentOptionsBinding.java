/*
 * Abstract base for an auto-pay details binding. It holds the variables (a fragment as presenter,
 * a view model, localized strings and an AppUtils as formatter) and ten views, while a subclass
 * does the binding. The super call reserves one observed local field slot for the subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.autopay2.AutoPayDetailsFragment;
import app.autopay2.AutoPayDetailsViewModel;
import app.util.AppUtils;
import localization.LocalizationManager;

public abstract class PaymentOptionsBinding
extends ViewDataBinding {
    public AutoPayDetailsFragment presenter;
    public final TextView tvFromAccountNumber;
    public final AppCompatImageView ivBankLogo;
    public final AppCompatImageView ivProviderLogo;
    public final AppCompatTextView tvPauseAutoPay;
    public final AppCompatTextView tvDeleteAutoPay;
    public final AppCompatTextView tvModifyAutoPay;
    public final AppCompatTextView tvBillerName;
    public AutoPayDetailsViewModel viewModel;
    public final TextView tvFromBankName;
    public LocalizationManager strings;
    public final AppCompatTextView tvAccountNumber;
    public final TextView tvFromAccountLabel;
    public AppUtils formatter;

    /**
     * The views are assigned by position. The two image views are the provider logo and then the
     * bank logo. The first AppCompatTextView is the account number, and the three TextViews are
     * the from-account number, bank name and label. The last four are delete, biller name, modify
     * and pause.
     */
    public PaymentOptionsBinding(Object bindingComponent, View view, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView, TextView textView, TextView textView2, TextView textView3, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5) {
        super(bindingComponent, view, 1);
        this.ivProviderLogo = appCompatImageView;
        this.ivBankLogo = appCompatImageView2;
        this.tvAccountNumber = appCompatTextView;
        this.tvFromAccountNumber = textView;
        this.tvFromBankName = textView2;
        this.tvFromAccountLabel = textView3;
        this.tvDeleteAutoPay = appCompatTextView2;
        this.tvBillerName = appCompatTextView3;
        this.tvModifyAutoPay = appCompatTextView4;
        this.tvPauseAutoPay = appCompatTextView5;
    }

    /**
     * Each setter's parameter type, not its name, tells what it receives: this one takes the
     * fragment, setProviderModel takes the view model and setViewModel takes an AppUtils.
     */
    public abstract void setAccountModel(AutoPayDetailsFragment autoPayDetailsFragment);

    public abstract void setHighlighted(boolean highlighted);

    public abstract void setProviderModel(AutoPayDetailsViewModel autoPayDetailsViewModel);

    public abstract void setStrings(LocalizationManager localizationManager);

    public abstract void setViewModel(AppUtils appUtils);
}
