/*
 * Declares the eighteen views of an insurance quote summary layout and the variables its bindings
 * read, for a concrete subclass to fill in. The constructor stores each view argument in a field
 * by position. The abstract setters, including setQuote, leave storing values and requesting
 * rebinds to that subclass.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import localization.LocalizationManager;
import app.offer.ContentView;
import app.util.AppUtils;

public abstract class SummaryBindingBase extends ViewDataBinding {

    public final AppCompatButton acceptQuoteButton;
    public final AppCompatButton requestQuoteButton;
    public final AppCompatImageView logoImage;
    public final LinearLayout quoteLayout;
    public final RelativeLayout badgeView;
    public final RelativeLayout rlFooter;
    public final AppCompatTextView statusText;
    public final TextView tvSubtitle;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView quoteLabel;
    public final AppCompatTextView getInsuranceText;
    public final AppCompatTextView quoteAmountText;
    public final AppCompatTextView insurerNameText;
    public final TextView policyTypeText;
    public final AppCompatTextView quoteNumberText;
    public final TextView quoteNumberLabel;
    public final AppCompatTextView requestedLabel;
    public final AppCompatTextView policyClauseButton;

    public LocalizationManager viewModel;
    /**
     * Plain mutable fields that the constructor does not set, so they stay null until something
     * assigns them.
     */
    public RelativeLayout statusLayout;
    public RelativeLayout expandedLayout;
    public com.dalneTor.domain.model.response.InsuranceQuote2 quote;

    public SummaryBindingBase(Object bindingComponent, View root, AppCompatButton btnCancel, AppCompatButton btnConfirm, AppCompatImageView ivIcon, LinearLayout llContainer, RelativeLayout rlHeader, RelativeLayout rlFooter, AppCompatTextView tvTitle, TextView tvSubtitle, AppCompatTextView tvFirstValue, AppCompatTextView tvSecondValue, AppCompatTextView tvThirdValue, AppCompatTextView tvFirstLabel, AppCompatTextView tvSecondLabel, TextView tvDescription, AppCompatTextView tvMeta, TextView tvFooter, AppCompatTextView tvCaption, AppCompatTextView tvBadge) {
        // The 0 tells ViewDataBinding there are no observable local fields to watch.
        super(bindingComponent, root, 0);

        // Parameter names differ from the fields they fill, so position decides the mapping: the
        // first view argument, btnCancel, becomes acceptQuoteButton, and tvTitle becomes
        // statusText.
        this.acceptQuoteButton = btnCancel;
        this.requestQuoteButton = btnConfirm;
        this.logoImage = ivIcon;
        this.quoteLayout = llContainer;
        this.badgeView = rlHeader;
        this.rlFooter = rlFooter;
        this.statusText = tvTitle;
        this.tvSubtitle = tvSubtitle;
        // In the same way, the three value arguments go to descriptionText, quoteLabel and
        // getInsuranceText, and the first two label arguments go to quoteAmountText and
        // insurerNameText.
        this.descriptionText = tvFirstValue;
        this.quoteLabel = tvSecondValue;
        this.getInsuranceText = tvThirdValue;
        this.quoteAmountText = tvFirstLabel;
        this.insurerNameText = tvSecondLabel;
        this.policyTypeText = tvDescription;
        // tvMeta, tvFooter, tvCaption and tvBadge fill quoteNumberText, quoteNumberLabel,
        // requestedLabel and policyClauseButton, in that order.
        this.quoteNumberText = tvMeta;
        this.quoteNumberLabel = tvFooter;
        this.requestedLabel = tvCaption;
        this.policyClauseButton = tvBadge;
    }

    /**
     * There are no defaults here, so each concrete subclass must implement all six setters.
     */
    public abstract void setViewModel(LocalizationManager viewModel);

    public abstract void setLoading(boolean loading);

    public abstract void setItem(ContentView item);

    public abstract void setCount(int count);

    public abstract void setItemHandler(AppUtils itemHandler);

    public abstract void setQuote(com.dalneTor.domain.model.response.InsuranceQuote2 quote);
}
