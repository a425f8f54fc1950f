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

/**
 * Base for the autopay details layout, holding a logo, a header icon, a title, three labels and
 * four option texts. The setters are left to subclasses.
 */
public abstract class PaymentOptionsBinding
extends ViewDataBinding {
    public AutoPayDetailsFragment accountModel;
    public final TextView firstLabel;
    public final AppCompatImageView headerIconView;
    public final AppCompatImageView logoView;
    public final AppCompatTextView optionFourView;
    public final AppCompatTextView optionOneView;
    public final AppCompatTextView optionThreeView;
    public final AppCompatTextView optionTwoView;
    public AutoPayDetailsViewModel providerModel;
    public final TextView secondLabel;
    public LocalizationManager strings;
    public final AppCompatTextView titleView;
    public final TextView thirdLabel;
    public AppUtils viewModel;

    /**
     * Subclasses must pass the views in exactly this order. Several arguments share a type, so a
     * swapped argument still compiles but binds the wrong view.
     */
    public PaymentOptionsBinding(Object bindingComponent, View view, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView, TextView textView, TextView textView2, TextView textView3, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5) {
        super(bindingComponent, view, 1);
        this.logoView = appCompatImageView;
        this.headerIconView = appCompatImageView2;
        this.titleView = appCompatTextView;
        this.firstLabel = textView;
        this.secondLabel = textView2;
        this.thirdLabel = textView3;
        this.optionOneView = appCompatTextView2;
        this.optionTwoView = appCompatTextView3;
        this.optionThreeView = appCompatTextView4;
        this.optionFourView = appCompatTextView5;
    }

    public abstract void setAccountModel(AutoPayDetailsFragment autoPayDetailsFragment);

    public abstract void setHighlighted(boolean highlighted);

    public abstract void setProviderModel(AutoPayDetailsViewModel autoPayDetailsViewModel);

    public abstract void setStrings(LocalizationManager localizationManager);

    public abstract void setViewModel(AppUtils appUtils);
}
