/*
 * Declares view references and variable slots for a data-bound insurance quote screen, and leaves
 * the binding logic to a subclass. The constructor takes sixteen views that are already resolved
 * and keeps each in a public final field. Its super call passes 0, so no observable fields are
 * watched. The non-final flag and the two variable fields start as false and null. Five abstract
 * setters fix how a subclass receives a UiHelper, a loading flag, an AppUtils, the localization
 * manager and the dashboard fragment.
 */
package app.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.insurance.InsuranceDashboardFragment;
import app.util.AppUtils;
import app.util.UiHelper;
import localization.LocalizationManager;

public abstract class AbstractInsuranceQuoteBinding extends ViewDataBinding {

    public final Button applyNowButton;

    public final Button getQuoteButton;

    public final LinearLayout quoteStatusLayout;

    public final LinearLayout badgeLayout;

    public final LinearLayout customerLogoLayout;

    public final LinearLayout mainLayout;

    public final ScrollView scrollView;

    public final TextView requestedText;

    public final TextView titleText;

    public final TextView quoteStatusLabel;

    public final TextView policyTypeText;

    public final TextView appliedText;

    public final AppCompatTextView claimText;

    public final TextView quoteIdText;

    public final TextView amountText;

    public final TextView instantPolicyText;

    public boolean hasPendingUpdate;

    public LocalizationManager strings;

    public InsuranceDashboardFragment viewModel;

    /**
     * Each argument goes to the field of the same name, so callers must pass views in exactly this
     * positional order. Many neighbouring parameters share the TextView or LinearLayout type, and
     * swapping them would still compile.
     */
    public AbstractInsuranceQuoteBinding(Object _bindingComponent, View _root,
                                         Button applyNowButton, Button getQuoteButton, LinearLayout quoteStatusLayout,
                                         LinearLayout badgeLayout, LinearLayout customerLogoLayout, LinearLayout mainLayout,
                                         ScrollView scrollView, TextView requestedText, TextView titleText, TextView quoteStatusLabel,
                                         TextView policyTypeText, TextView appliedText, AppCompatTextView claimText, TextView quoteIdText,
                                         TextView amountText, TextView instantPolicyText) {
        super(_bindingComponent, _root, 0);
        this.applyNowButton = applyNowButton;
        this.getQuoteButton = getQuoteButton;
        this.quoteStatusLayout = quoteStatusLayout;
        this.badgeLayout = badgeLayout;
        this.customerLogoLayout = customerLogoLayout;
        this.mainLayout = mainLayout;
        this.scrollView = scrollView;
        this.requestedText = requestedText;
        this.titleText = titleText;
        this.quoteStatusLabel = quoteStatusLabel;
        this.policyTypeText = policyTypeText;
        this.appliedText = appliedText;
        this.claimText = claimText;
        this.quoteIdText = quoteIdText;
        this.amountText = amountText;
        this.instantPolicyText = instantPolicyText;
    }

    /**
     * These declarations have no bodies. The subclass decides what each setter stores and whether
     * it asks for a rebind.
     */
    public abstract void setErrorHandler(UiHelper errorHandler);

    public abstract void setLoading(boolean loading);

    public abstract void setClickListener(AppUtils clickListener);

    public abstract void setStrings(LocalizationManager strings);

    public abstract void setViewModel(InsuranceDashboardFragment viewModel);
}
