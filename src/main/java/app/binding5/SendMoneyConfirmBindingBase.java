/*
 * Holds public final references to the confirmation sheet's views, its action controls,
 * containers, and pairs of label and value text views, as supplied by a subclass constructor.
 * Construction forwards to ViewDataBinding with zero observable fields and copies each argument
 * into the field of the same name; there is no binding logic here.
 */
package app.binding5;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SendMoneyConfirmBindingBase 
				extends ViewDataBinding {

	public final AppCompatImageView fromAccountBankLogo;
	public final RelativeLayout accountDetailsLayout;
	public final LinearLayout occurrenceFrequencyLayout;
	public final RelativeLayout rootLayout;

	/**
	 * After rootLayout the parameters run alphabetically, with values (tvAccNumber to
	 * tvSendingToName) before labels (tvTxtAmount to tvTxtWhen). The subclass's slot casts
	 * therefore don't follow screen order, and matching by name is how to keep them straight.
	 */
	public SendMoneyConfirmBindingBase(
				Object component,
				View view,
				
				final AppCompatTextView sendButton,

				final AppCompatImageView fromAccountBankLogo,
				final FrameLayout closeSheetFrame,
				final RelativeLayout accountDetailsLayout,
				final LinearLayout occurrenceFrequencyLayout,
				final RelativeLayout rootLayout,
				final AppCompatTextView tvAccNumber,
				final AppCompatTextView tvAmount,
				final AppCompatTextView tvBankName,
				final AppCompatTextView tvDescription,
				final AppCompatTextView tvFrequency,
				final AppCompatTextView tvOccurrence,
				final AppCompatTextView tvPayType,
				final AppCompatTextView tvSendingDate,
				final AppCompatTextView tvSendingToName,
				final AppCompatTextView tvTxtAmount,
				final AppCompatTextView tvTxtDescription,
				final AppCompatTextView tvTxtFrequency,
				final AppCompatTextView tvTxtFromAccount,
				final AppCompatTextView tvTxtOccurrence,
				final AppCompatTextView tvTxtPayType,
				final AppCompatTextView tvTxtSendingTo,
				final AppCompatTextView tvTxtWhen) 
	{

		// The 0 is the observable local field count, matching the subclass's onFieldChange that
		// returns false.
		super(component, view, 0);




		// No argument is checked, so whatever the subclass passes, null included, is what these
		// final fields hold.
		this.sendButton=sendButton;

		this.fromAccountBankLogo=fromAccountBankLogo;
		this.closeSheetFrame=closeSheetFrame;
		this.accountDetailsLayout=accountDetailsLayout;
		this.occurrenceFrequencyLayout=occurrenceFrequencyLayout;
		this.rootLayout=rootLayout;
		this.tvAccNumber=tvAccNumber;
		this.tvAmount=tvAmount;
		this.tvBankName=tvBankName;
		this.tvDescription=tvDescription;
		this.tvFrequency=tvFrequency;
		this.tvOccurrence=tvOccurrence;
		this.tvPayType=tvPayType;
		this.tvSendingDate=tvSendingDate;
		this.tvSendingToName=tvSendingToName;
		this.tvTxtAmount=tvTxtAmount;
		this.tvTxtDescription=tvTxtDescription;
		this.tvTxtFrequency=tvTxtFrequency;
		this.tvTxtFromAccount=tvTxtFromAccount;
		this.tvTxtOccurrence=tvTxtOccurrence;
		this.tvTxtPayType=tvTxtPayType;
		this.tvTxtSendingTo=tvTxtSendingTo;
		this.tvTxtWhen=tvTxtWhen;
	}

/**
 * Declared after the constructor yet still assigned by it, since Java lets final fields be
 * declared anywhere in the class.
 */
public final AppCompatTextView sendButton;

public final FrameLayout closeSheetFrame;

public final AppCompatTextView tvAccNumber;
public final AppCompatTextView tvAmount;
public final AppCompatTextView tvBankName;
public final AppCompatTextView tvDescription;
public final AppCompatTextView tvFrequency;
public final AppCompatTextView tvOccurrence;
public final AppCompatTextView tvPayType;
public final AppCompatTextView tvSendingDate;
public final AppCompatTextView tvSendingToName;
public final AppCompatTextView tvTxtAmount;
public final AppCompatTextView tvTxtDescription;
public final AppCompatTextView tvTxtFrequency;
public final AppCompatTextView tvTxtFromAccount;
public final AppCompatTextView tvTxtOccurrence;
public final AppCompatTextView tvTxtPayType;
public final AppCompatTextView tvTxtSendingTo;
public final AppCompatTextView tvTxtWhen;

}
