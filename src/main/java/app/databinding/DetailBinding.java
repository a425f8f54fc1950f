/*
 * Declares the views and model variables of an account or payment detail layout, for a concrete
 * binding to fill. The constructor stores fourteen passed-in views, then points five more fields
 * at some of those same views and looks up three more in the root by id. Because of that sharing,
 * text set through goalNameText, descriptionText, descriptionLabel, smartGoalLabel or
 * toAccountLabel lands on accountNumberText, typeText, statusText, bankNameText or dateText in
 * that order.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.dalneTor.domain.model.response.BankAccount;
import app.payment.confirm.ConfirmPaymentBottomSheet;
import localization.LocalizationManager;
import app.util.AppUtils;

public abstract class DetailBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final AppCompatImageView backIcon;
    @NonNull
    public final AppCompatImageView shareIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView balanceLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView balanceText;
    @NonNull
    public final TextView accountNumberText;
    @NonNull
    public final TextView bankNameText;
    @NonNull
    public final TextView typeText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView referenceText;
    /**
     * The same views under the names ConfirmPaymentBottomSheet reads, and the account row, its
     * divider and the round-off box, found in the root by id.
     */
    public final TextView goalNameText;
    public final TextView descriptionText;
    public final TextView descriptionLabel;
    public final TextView smartGoalLabel;
    public final TextView toAccountLabel;
    public final View accountRow;
    public final View accountDivider;
    public final View roundOffContainer;
    /**
     * Variables held for the concrete binding; each matches one abstract setter below.
     */
    public BankAccount mAccountModel;
    public LocalizationManager mStrings;
    public AppUtils mListener;
    public ConfirmPaymentBottomSheet mPresenter2;
    public DetailBinding(Object _bindingComponent, View _root,
            Button actionButton, AppCompatImageView backIcon, AppCompatImageView shareIcon,
            TextView titleText, TextView subtitleText,
            androidx.appcompat.widget.AppCompatTextView balanceLabel,
            androidx.appcompat.widget.AppCompatTextView balanceText,
            TextView accountNumberText, TextView bankNameText, TextView typeText, TextView statusText,
            TextView dateText, TextView amountText, TextView referenceText) {
        // The 0 means no observable fields are watched, so changes inside the variables do not by
        // themselves cause a rebind.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.backIcon = backIcon;
        this.shareIcon = shareIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.balanceLabel = balanceLabel;
        this.balanceText = balanceText;
        this.accountNumberText = accountNumberText;
        this.bankNameText = bankNameText;
        this.typeText = typeText;
        this.statusText = statusText;
        this.dateText = dateText;
        this.amountText = amountText;
        this.referenceText = referenceText;
        // Each alias is the same view object as its source, so a caller that writes both
        // goalNameText and accountNumberText sees only the last write.
        this.goalNameText = accountNumberText;
        this.descriptionText = typeText;
        this.descriptionLabel = statusText;
        this.smartGoalLabel = bankNameText;
        this.toAccountLabel = dateText;
        // Looked up once, at construction; findViewById returns null when the root holds no view
        // with that id, so these three fields can be null and callers must check before use.
        this.accountRow = _root.findViewById(com.melbevio.pop.R.id.llFromAccount);
        this.accountDivider = _root.findViewById(com.melbevio.pop.R.id.accountDivider);
        this.roundOffContainer = _root.findViewById(com.melbevio.pop.R.id.roundOffContainer);
    }
    public abstract void setAccountModel(
            @Nullable BankAccount accountModel);
    public abstract void setStrings(
            @Nullable LocalizationManager strings);
    public abstract void setListener(
            @Nullable AppUtils listener);
    public abstract void setPresenter(
            @Nullable ConfirmPaymentBottomSheet Presenter2);
}
