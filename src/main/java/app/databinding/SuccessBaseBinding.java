/*
 * Declares the views and bound variables of the success layout for the binding classes that extend
 * it. A subclass takes each view from the array mapBindings fills and passes it to the
 * constructor. The constructor stores each view under its own field, and stores ten of them a
 * second time under an alias name. The subclass setters write the variable fields, and
 * executeBindings reads them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import localization.LocalizationManager;
import app.rulebased.RuleBasedSavingStatusFragment;
import app.util.AppUtils;

public abstract class SuccessBaseBinding extends ViewDataBinding {
    /**
     * The setters in SendMoneySuccessBinding write these fields and then set a dirty bit and
     * request a rebind. Assigning a field directly sets no bit, so no view changes until a setter
     * or invalidateAll runs.
     */
    public LocalizationManager strings;
    public boolean selected;
    public RuleBasedSavingStatusFragment viewModel;
    public String screenName;
    /**
     * These view references are assigned once, in the constructor.
     */
    public final AppCompatTextView tvDone;
    public final CardView cardScratch;
    public final AppCompatImageView ivShare;
    public final AppCompatImageView ivFavourite;
    public final AppCompatImageView ivHeaderIcon;
    public final LinearLayout llDetails;
    public final RelativeLayout rlRoot;
    public final AppCompatTextView tvAmount;
    public final AppCompatTextView tvDepositName;
    public final AppCompatTextView tvTransferFromAccountLabel;
    public final AppCompatTextView tvFromAccountName;
    public final AppCompatTextView tvAmountLabel;
    public final AppCompatTextView tvSavingType;
    public final TextView tvScratchCardMessage;
    public final AppCompatTextView tvTransferFromLabel;
    public final AppCompatTextView tvSendMoneySuccessMessage;
    public final AppCompatTextView tvReferenceNo;
    public final AppCompatTextView tvSendMoneySuccessSendingDate;
    public final TextView tvTapToView;
    public final AppCompatTextView tvSuccessTitle;
    public final AppCompatTextView tvTxtDate;
    public final AppCompatTextView tvReferenceNoLabel;
    /** The names the rule-based saving status screen reads the views above under. */
    public final AppCompatTextView amountLabel, amountText, depositNameText, fromAccountNameText, messageText, savingTypeText;
    public final AppCompatTextView sendingDateText, txtDateText;
    public final RelativeLayout backgroundLayout;
    public final CardView cardView;

    /**
     * Views are matched by position, not by the layout's slot order; a subclass that swaps two
     * arguments of the same type still compiles but binds the wrong views.
     */
    public SuccessBaseBinding(Object obj, View view, AppCompatTextView tvDone, CardView cardScratch,
            AppCompatImageView ivShare, AppCompatImageView ivFavourite, AppCompatImageView ivHeaderIcon,
            LinearLayout llDetails, RelativeLayout rlRoot, AppCompatTextView tvAmount,
            AppCompatTextView tvDepositName, AppCompatTextView tvTransferFromAccountLabel,
            AppCompatTextView tvFromAccountName, AppCompatTextView tvAmountLabel, AppCompatTextView tvSavingType,
            TextView tvScratchCardMessage, AppCompatTextView tvTransferFromLabel,
            AppCompatTextView tvSendMoneySuccessMessage, AppCompatTextView tvReferenceNo,
            AppCompatTextView tvSendMoneySuccessSendingDate, TextView tvTapToView, AppCompatTextView tvSuccessTitle,
            AppCompatTextView tvTxtDate, AppCompatTextView tvReferenceNoLabel) {
        // 0 is the number of observable fields this binding watches, so the subclass onFieldChange
        // has nothing to handle.
        super(obj, view, 0);
        this.tvDone = tvDone;
        this.cardScratch = cardScratch;
        this.ivShare = ivShare;
        this.ivFavourite = ivFavourite;
        this.ivHeaderIcon = ivHeaderIcon;
        this.llDetails = llDetails;
        this.rlRoot = rlRoot;
        this.tvAmount = tvAmount;
        this.tvDepositName = tvDepositName;
        this.tvTransferFromAccountLabel = tvTransferFromAccountLabel;
        this.tvFromAccountName = tvFromAccountName;
        this.tvAmountLabel = tvAmountLabel;
        this.tvSavingType = tvSavingType;
        this.tvScratchCardMessage = tvScratchCardMessage;
        this.tvTransferFromLabel = tvTransferFromLabel;
        this.tvSendMoneySuccessMessage = tvSendMoneySuccessMessage;
        this.tvReferenceNo = tvReferenceNo;
        this.tvSendMoneySuccessSendingDate = tvSendMoneySuccessSendingDate;
        this.tvTapToView = tvTapToView;
        this.tvSuccessTitle = tvSuccessTitle;
        this.tvTxtDate = tvTxtDate;
        this.tvReferenceNoLabel = tvReferenceNoLabel;
        // The alias fields get the very same objects, so a change made through one name shows
        // through the other; rlRoot, for example, becomes backgroundLayout and cardScratch becomes
        // cardView.
        this.amountLabel = tvAmountLabel;
        this.amountText = tvAmount;
        this.depositNameText = tvDepositName;
        this.fromAccountNameText = tvFromAccountName;
        this.messageText = tvSendMoneySuccessMessage;
        this.savingTypeText = tvSavingType;
        this.sendingDateText = tvSendMoneySuccessSendingDate;
        this.txtDateText = tvTxtDate;
        this.backgroundLayout = rlRoot;
        this.cardView = cardScratch;
    }

    /**
     * SendMoneySuccessBinding implements each of these setters by storing the value, setting one
     * dirty bit and requesting a rebind, except setEvent, which does nothing.
     */
    public abstract void setScreenName(String screenName);

    public abstract void setStrings(LocalizationManager localizationManager);

    public abstract void setSelected(boolean selected);

    public abstract void setEvent(AppUtils appUtils);

    public abstract void setViewModel(RuleBasedSavingStatusFragment ruleBasedSavingStatusFragment);
}
