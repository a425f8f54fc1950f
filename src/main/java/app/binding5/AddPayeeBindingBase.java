/*
 * Holds public final references to the add-payee views that a subclass constructor passes in. It
 * also holds the mutable strings field, which the subclass's setStrings writes and its
 * executeBindings reads. Construction forwards to ViewDataBinding and then copies each argument
 * into the field of the same name. setStrings and setBankListVisible are left abstract for the
 * concrete binding.
 */
package app.binding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.utilities.widget.MyEditText;
import com.utilities.widget.TextViewPasswordToggle;

import localization.LocalizationManager;

public abstract class AddPayeeBindingBase 
				extends ViewDataBinding {

	public final TextViewPasswordToggle showAccountToggle;
	public final TextViewPasswordToggle showReAccountToggle;
	public final com.cooltechworks.views.shimmer.ShimmerRecyclerView bankListShimmer;
	
	public final TextInputLayout accountNumberLayout;


	/**
	 * Null until setStrings runs; while it is null, AddPayeeBinding's bind pass pushes null text
	 * and hints to the views.
	 */
	public LocalizationManager strings;
	public abstract void setStrings(
			LocalizationManager stm_out);

	public abstract void setBankListVisible(boolean visible);

	public final TextInputLayout mobileNumberLayout;
	public final TextInputLayout payeeNameLayout;
	public final TextInputLayout reAccountNumberLayout;
	public final MyEditText accountNumberInput;
	public final MyEditText mobileNumberInput;
	public final MyEditText payeeNameInput;
	public final MyEditText reAccountNumberInput;
	/**
	 * Parameter order is the contract with the subclass's cast list. Several neighbours share a
	 * type, such as the four MyEditText and four TextInputLayout parameters, so reordering them
	 * here without reordering the casts compiles but binds views to the wrong fields.
	 */
	public AddPayeeBindingBase(
				Object component,
				View view,
				final AppCompatTextView title,
				final com.cooltechworks.views.shimmer.ShimmerRecyclerView bankListShimmer,
				final AppCompatTextView btnContinue,
				final AppCompatTextView btnSelect,
				final AppCompatTextView btnChange,
				final AppCompatTextView tvNewPayeeInitials,
				
				final AppCompatImageView selectedBankLogo,
				final MyEditText accountNumberInput,
				final MyEditText mobileNumberInput,
				final MyEditText payeeNameInput,
				final MyEditText reAccountNumberInput,
				final AppCompatEditText searchBankInput,
				final AppCompatImageView closeAddPayeeSheet,
				final AppCompatImageView closeSearchBank,
				final LinearLayout bankListContainer,
				final RelativeLayout bankDetailsView,
				final RelativeLayout selectBankView,
				final RecyclerView bankListRecycler,
				final ScrollView formScrollView,
				
			
				final TextInputLayout accountNumberLayout,
				final TextInputLayout mobileNumberLayout,
				final TextInputLayout payeeNameLayout,
				final TextInputLayout reAccountNumberLayout,
				
				

                final AppCompatTextView noRecordsText,
                final AppCompatTextView selectedBankName,
                final TextViewPasswordToggle showAccountToggle,
                final TextViewPasswordToggle showReAccountToggle,
				final AppCompatTextView bankLabel) 
	{

		// The 0 is the number of observable local fields, which is why the subclass's
		// onFieldChange has nothing to handle.
		super(component, view, 0);

		
		// No argument is checked, so whatever the subclass passes, null included, is what these
		// final fields hold for the binding's lifetime.
		this.title=title;
		this.bankListShimmer=bankListShimmer;
		this.btnContinue=btnContinue;
		this.btnSelect=btnSelect;
		this.btnChange=btnChange;
		this.tvNewPayeeInitials=tvNewPayeeInitials;
		
		this.selectedBankLogo=selectedBankLogo;
		this.accountNumberInput=accountNumberInput;
		this.mobileNumberInput=mobileNumberInput;
		this.payeeNameInput=payeeNameInput;
		this.reAccountNumberInput=reAccountNumberInput;
		this.searchBankInput=searchBankInput;
		this.closeAddPayeeSheet=closeAddPayeeSheet;
		this.closeSearchBank=closeSearchBank;
		this.bankListContainer=bankListContainer;
		this.bankDetailsView=bankDetailsView;
		this.selectBankView=selectBankView;
		this.bankListRecycler=bankListRecycler;
		this.formScrollView=formScrollView;
		
		
		this.accountNumberLayout=accountNumberLayout;
		this.mobileNumberLayout=mobileNumberLayout;
		this.payeeNameLayout=payeeNameLayout;
		this.reAccountNumberLayout=reAccountNumberLayout;
		this.noRecordsText=noRecordsText;
		this.selectedBankName=selectedBankName;
		this.showAccountToggle=showAccountToggle;
		this.showReAccountToggle=showReAccountToggle;
		this.bankLabel=bankLabel;
	}

/**
 * Declared after the constructor yet still assigned by it, since Java lets final fields be
 * declared anywhere in the class.
 */
public final AppCompatTextView title;

public final AppCompatTextView btnContinue;
public final AppCompatTextView btnSelect;
public final AppCompatTextView btnChange;
public final AppCompatTextView tvNewPayeeInitials;

public final AppCompatImageView selectedBankLogo;

public final AppCompatImageView closeAddPayeeSheet;
public final AppCompatImageView closeSearchBank;
public final LinearLayout bankListContainer;
public final RelativeLayout bankDetailsView;
public final RelativeLayout selectBankView;
public final RecyclerView bankListRecycler;
public final ScrollView formScrollView;


public final AppCompatTextView noRecordsText;
public final AppCompatTextView selectedBankName;
public final AppCompatEditText searchBankInput;
public final AppCompatTextView bankLabel;

}
