/*
 * Holds public final references to the payee-details root layout and its paired title and value
 * text views, as supplied by a subclass constructor. It forwards to ViewDataBinding with zero
 * observable fields and has no variables or binding logic of its own.
 */
package app.binding5;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class PayeeDetailsBindingBase 
				extends ViewDataBinding {


	/**
	 * Title and value parameters each run alphabetically rather than in slot or screen order, so
	 * the subclass's casts have to be matched by name, not by position.
	 */
	public PayeeDetailsBindingBase(
				Object component,
				View view,
				final RelativeLayout rootLayout,
				final AppCompatTextView initialsView,
				final AppCompatTextView tvSendMoney,
				final AppCompatTextView tvTitleAccountNo,
				final AppCompatTextView tvTitleBankName,
				final AppCompatTextView tvTitleMobileNo,
				final AppCompatTextView tvTitlePayeeName,
				final AppCompatTextView tvValueAccountNo,
				final AppCompatTextView tvValueBankName,
				final AppCompatTextView tvValueMobileNo,
				final AppCompatTextView tvValuePayeeName
			) 
	{

		super(component, view, 0);


		this.rootLayout=rootLayout;
		this.initialsView=initialsView;
		this.tvSendMoney=tvSendMoney;
		this.tvTitleAccountNo=tvTitleAccountNo;
		this.tvTitleBankName=tvTitleBankName;
		this.tvTitleMobileNo=tvTitleMobileNo;
		this.tvTitlePayeeName=tvTitlePayeeName;
		this.tvValueAccountNo=tvValueAccountNo;
		this.tvValueBankName=tvValueBankName;
		this.tvValueMobileNo=tvValueMobileNo;
		this.tvValuePayeeName=tvValuePayeeName;
	}


public final RelativeLayout rootLayout;
public final AppCompatTextView initialsView;
public final AppCompatTextView tvSendMoney;
public final AppCompatTextView tvTitleAccountNo;
public final AppCompatTextView tvTitleBankName;
public final AppCompatTextView tvTitleMobileNo;
public final AppCompatTextView tvTitlePayeeName;
public final AppCompatTextView tvValueAccountNo;
public final AppCompatTextView tvValueBankName;
public final AppCompatTextView tvValueMobileNo;
public final AppCompatTextView tvValuePayeeName;

}
