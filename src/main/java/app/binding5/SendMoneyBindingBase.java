/*
 * Holds the views of a transaction-details layout and the LocalizationManager that a subclass
 * binds into them. The constructor takes its 22 views in a fixed positional order, so a subclass
 * must pass its bindings slots in exactly that order; the casts will not catch a swap between two
 * text views. viewModel2 is the only mutable field and is assigned by the subclass. Zero observed
 * fields are passed to ViewDataBinding.
 */
package app.binding5;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import localization.LocalizationManager;

public abstract class SendMoneyBindingBase extends ViewDataBinding {
    /**
     * Stays null until the subclass's setViewModel assigns it, and is read during executeBindings.
     */
    public LocalizationManager viewModel2;
    public final AppCompatImageView ivBankLogo;
    public final CoordinatorLayout clRoot;
    public final RelativeLayout rlContainer;

    /**
     * Nineteen text views: ten without the Label suffix and nine ending in Label;
     * TransactionDetailsBinding writes text only to the nine Label views.
     */
    public final AppCompatTextView tvSendMoneySuccessReferenceNo, tvSendTransactionDetailsDate,
            tvTransactionDetailsAccNumber, tvTransactionDetailsAmount, tvTransactionDetailsBankName,
            tvTransactionDetailsDescription, tvTransactionDetailsFrequency, tvTransactionDetailsOccurrence,
            tvTransactionDetailsPayType, tvTransactionDetailsSendingToName, tvReferenceNoLabel, tvAmountLabel,
            tvDescriptionLabel, tvFrequencyLabel, tvFromAccountLabel, tvOccurrenceLabel, tvPaymentTypeLabel,
            tvSendingToLabel, tvWhenLabel;

    public SendMoneyBindingBase(Object obj, View view, AppCompatImageView ivBankLogo,
                                CoordinatorLayout clRoot, RelativeLayout rlContainer, AppCompatTextView tvSendMoneySuccessReferenceNo,
                                AppCompatTextView tvSendTransactionDetailsDate,
                                AppCompatTextView tvTransactionDetailsAccNumber, AppCompatTextView tvTransactionDetailsAmount,
                                AppCompatTextView tvTransactionDetailsBankName, AppCompatTextView tvTransactionDetailsDescription, AppCompatTextView tvTransactionDetailsFrequency, AppCompatTextView tvTransactionDetailsOccurrence, AppCompatTextView tvTransactionDetailsPayType, AppCompatTextView tvTransactionDetailsSendingToName, AppCompatTextView tvReferenceNoLabel, AppCompatTextView tvAmountLabel, AppCompatTextView tvDescriptionLabel, AppCompatTextView tvFrequencyLabel, AppCompatTextView tvFromAccountLabel, AppCompatTextView tvOccurrenceLabel, AppCompatTextView tvPaymentTypeLabel, AppCompatTextView tvSendingToLabel, AppCompatTextView tvWhenLabel) {
        super(obj, view, 0);
        this.ivBankLogo = ivBankLogo;
        this.clRoot = clRoot;
        this.rlContainer = rlContainer;
        this.tvSendMoneySuccessReferenceNo = tvSendMoneySuccessReferenceNo;
        this.tvSendTransactionDetailsDate = tvSendTransactionDetailsDate;
        this.tvTransactionDetailsAccNumber = tvTransactionDetailsAccNumber;
        this.tvTransactionDetailsAmount = tvTransactionDetailsAmount;
        this.tvTransactionDetailsBankName = tvTransactionDetailsBankName;
        this.tvTransactionDetailsDescription = tvTransactionDetailsDescription;
        this.tvTransactionDetailsFrequency = tvTransactionDetailsFrequency;
        this.tvTransactionDetailsOccurrence = tvTransactionDetailsOccurrence;
        this.tvTransactionDetailsPayType = tvTransactionDetailsPayType;
        this.tvTransactionDetailsSendingToName = tvTransactionDetailsSendingToName;
        this.tvReferenceNoLabel = tvReferenceNoLabel;
        this.tvAmountLabel = tvAmountLabel;
        this.tvDescriptionLabel = tvDescriptionLabel;
        this.tvFrequencyLabel = tvFrequencyLabel;
        this.tvFromAccountLabel = tvFromAccountLabel;
        this.tvOccurrenceLabel = tvOccurrenceLabel;
        this.tvPaymentTypeLabel = tvPaymentTypeLabel;
        this.tvSendingToLabel = tvSendingToLabel;
        this.tvWhenLabel = tvWhenLabel;
    }

    public abstract void setViewModel(LocalizationManager manager);
    /**
     * Declared for subclasses; TransactionDetailsBinding implements it with an empty body.
     */
    public abstract void setLoading(boolean enabled);


}
