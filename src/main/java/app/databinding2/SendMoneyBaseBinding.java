/*
 * Abstract base for a transaction status and send money binding. It declares the binding
 * variables: gift, loading, saving and sending flags, payee name, title, strings, view state and
 * card model. It also holds final references to the layout's views, which the subclass supplies
 * through the constructor in a fixed order. One view, progressBar, is not passed in but found by
 * id on the root view. The abstract setters leave how each variable is stored and applied to the
 * concrete subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import localization.LocalizationManager;
import transactionstatus.TransactionStatusViewModel;
import app.util.AppUtils;

public abstract class SendMoneyBaseBinding extends ViewDataBinding {
   /**
    * Binding variables kept for the concrete subclass; this class only declares them and never
    * reads or writes them itself.
    */
   public boolean isGiftEnabled;
   public boolean isLoading;
   /**
    * payeeName and title have no initial value, so they start null.
    */
   public String payeeName;
   public String title;
   public boolean isSaving;
   public LocalizationManager strings;
   public boolean isSendingMoney;
   public AppUtils viewState;
   public TransactionStatusViewModel cardModel;
   /**
    * View references, assigned once in the constructor in the same order as its parameters.
    */
   public final AppCompatTextView amountText;
   public final CardView cardView;
   public final AppCompatImageView actionIcon;
   public final AppCompatImageView checkIcon;
   public final AppCompatImageView detailIcon;
   public final AppCompatImageView infoIcon;
   public final AppCompatImageView statusIcon;
   public final AppCompatImageView timeIcon;
   public final LinearLayout layoutDetails;
   public final RelativeLayout contentView;
   public final RelativeLayout headerView;
   public final AppCompatTextView actionText;
   public final TextView description;
   public final AppCompatTextView actionSubtitle;
   public final AppCompatTextView contentTime;
   public final AppCompatTextView descriptionValue;
   public final AppCompatTextView feeText;
   public final AppCompatTextView feeValue;
   public final AppCompatTextView labelAction;
   public final AppCompatTextView labelDetail;
   public final AppCompatTextView labelInfo;
   public final AppCompatTextView labelWarning;
   public final AppCompatTextView payeeNameText;
   public final AppCompatTextView referenceText;
   public final AppCompatTextView referenceValue;
   public final AppCompatTextView statusText;
   public final AppCompatTextView statusSubtitle;
   public final TextView label;
   public final AppCompatTextView timeText;
   public final AppCompatTextView titleView;
   public final AppCompatTextView totalText;
   public final AppCompatTextView totalValue;
   public final AppCompatTextView transactionIdText;
   public final AppCompatTextView transactionIdValue;
   public final AppCompatTextView accountText;
   public final AppCompatTextView accountValue;
   public final AppCompatTextView dateText;
   public final AppCompatTextView dateValue;
   public final AppCompatTextView messageText;
   public final AppCompatTextView noteText;
   public final AppCompatTextView warningText;
   public final AppCompatTextView detailText;
   public final AppCompatTextView infoText;
   /** The loader shown while the transaction status is polled; looked up by id. */
   public final ProgressBar progressBar;

   /**
    * Parameters are positional and most share the AppCompatTextView type, so a caller passing two
    * of them swapped still compiles but binds the wrong views.
    */
   public SendMoneyBaseBinding(Object bindingComponent, View view, AppCompatTextView amountText, CardView cardView,
         AppCompatImageView actionIcon, AppCompatImageView checkIcon, AppCompatImageView detailIcon,
         AppCompatImageView infoIcon, AppCompatImageView statusIcon, AppCompatImageView timeIcon,
         LinearLayout layoutDetails, RelativeLayout contentView, RelativeLayout headerView,
         AppCompatTextView actionText, TextView description, AppCompatTextView actionSubtitle,
         AppCompatTextView contentTime, AppCompatTextView descriptionValue, AppCompatTextView feeText,
         AppCompatTextView feeValue, AppCompatTextView labelAction, AppCompatTextView labelDetail,
         AppCompatTextView labelInfo, AppCompatTextView labelWarning, AppCompatTextView payeeNameText,
         AppCompatTextView referenceText, AppCompatTextView referenceValue, AppCompatTextView statusText,
         AppCompatTextView statusSubtitle, TextView label, AppCompatTextView timeText,
         AppCompatTextView titleView, AppCompatTextView totalText, AppCompatTextView totalValue,
         AppCompatTextView transactionIdText, AppCompatTextView transactionIdValue, AppCompatTextView accountText,
         AppCompatTextView accountValue, AppCompatTextView dateText, AppCompatTextView dateValue,
         AppCompatTextView messageText, AppCompatTextView noteText, AppCompatTextView warningText,
         AppCompatTextView detailText, AppCompatTextView infoText) {
      // Zero local fields: this base class registers no observables of its own.
      super(bindingComponent, view, 0);
      this.amountText = amountText;
      this.cardView = cardView;
      this.actionIcon = actionIcon;
      this.checkIcon = checkIcon;
      this.detailIcon = detailIcon;
      this.infoIcon = infoIcon;
      this.statusIcon = statusIcon;
      this.timeIcon = timeIcon;
      this.layoutDetails = layoutDetails;
      this.contentView = contentView;
      this.headerView = headerView;
      this.actionText = actionText;
      this.description = description;
      this.actionSubtitle = actionSubtitle;
      this.contentTime = contentTime;
      this.descriptionValue = descriptionValue;
      this.feeText = feeText;
      this.feeValue = feeValue;
      this.labelAction = labelAction;
      this.labelDetail = labelDetail;
      this.labelInfo = labelInfo;
      this.labelWarning = labelWarning;
      this.payeeNameText = payeeNameText;
      this.referenceText = referenceText;
      this.referenceValue = referenceValue;
      this.statusText = statusText;
      this.statusSubtitle = statusSubtitle;
      this.label = label;
      this.timeText = timeText;
      this.titleView = titleView;
      this.totalText = totalText;
      this.totalValue = totalValue;
      this.transactionIdText = transactionIdText;
      this.transactionIdValue = transactionIdValue;
      this.accountText = accountText;
      this.accountValue = accountValue;
      this.dateText = dateText;
      this.dateValue = dateValue;
      this.messageText = messageText;
      this.noteText = noteText;
      this.warningText = warningText;
      this.detailText = detailText;
      this.infoText = infoText;
      // findViewById searches the root and its descendants and returns null if no view has the id,
      // so progressBar can be null.
      this.progressBar = view.findViewById(com.melbevio.pop.R.id.progressBar);
   }

   /**
    * Setters for the variables above, implemented by the concrete subclass.
    */
   public abstract void setPayeeName(String payeeName);
   public abstract void setStrings(LocalizationManager strings);
   public abstract void setGiftEnabled(boolean giftEnabled);
   public abstract void setLoading(boolean loading);
   public abstract void setSaving(boolean saving);
   public abstract void setTitle(String title);
   public abstract void setSendMoney(boolean sendMoney);
   public abstract void setViewState(AppUtils viewState);
   public abstract void setCardModel(TransactionStatusViewModel cardModel);
}
