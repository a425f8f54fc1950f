/*
 * Declares the binding base class for a savings form. It holds the form's buttons, inputs, icons,
 * layouts and text views as final fields, plus four mutable variables that a subclass binds. The
 * constructor stores each passed view once and then stores many of them again under a second name,
 * so several field pairs point at one view object, and a change made through either name shows on
 * the same view. The only view it looks up itself is shimmerLayout, which it searches for in the
 * root hierarchy. The abstract setters are left to the implementation.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.utilities.widget.MyEditText;

import app.offer.ContentView;
import app.rulebased.RoundOffFragment;
import app.util.AppUtils;
import app.util.UiHelper;
import localization.LocalizationManager;

public abstract class SavingsFormBinding extends ViewDataBinding 
{

	public final Button startButton;
	public final AppCompatCheckBox agreeCheckBox;
	public final MyEditText monthlyEarningInput;
	/**
	 * SavingsFormBindingImpl supplies etMonthlyEarning here and etMonthlyFixedEarning for
	 * monthlyFixedAmountInput.
	 */
	public final MyEditText monthlyFixedEarningInput;
	public final MyEditText monthlyFixedAmountInput;
	public final AppCompatImageView savingOptionIcon;
	public final AppCompatImageView optionIcon;
	public final AppCompatImageView dateIcon;
	public final LinearLayoutCompat bottomLayout;
	public final LinearLayout contentLayout;
	/**
	 * SavingsFormBindingImpl passes the llOptions view here, and optionsTitle refers to the same
	 * object.
	 */
	public final LinearLayout deactivateLayout;
	/**
	 * Receives the llTC view from SavingsFormBindingImpl.
	 */
	public final LinearLayout optionsLayout;
	public final AppCompatRadioButton savingsRadioButton;
	public final AppCompatRadioButton idTypeRadioButton;
	public final RadioGroup idTypeGroup;
	/**
	 * Receives rlActivate from SavingsFormBindingImpl. Both percentageLayout and amountLayout
	 * alias it.
	 */
	public final RelativeLayout ruleBasedGoalLayout;
	/**
	 * SavingsFormBindingImpl passes rlDateSelection here and rlDeactivate into
	 * dateSelectionLayout.
	 */
	public final RelativeLayout roundOffLayout;
	public final RelativeLayout dateSelectionLayout;
	public final RecyclerView optionsList;
	public final Spinner dateSpinner;
	public final SwitchCompat roundOffSwitch;
	public final TextInputLayout monthlyEarningLayout;
	public final TextInputLayout monthlyFixedEarningLayout;
	/** Holds tvActivateDeactivateDescription; activateDescription below holds the section's title. */
	public final AppCompatTextView activateTitle;
	public final AppCompatTextView activateDescription;
	/**
	 * SavingsFormBindingImpl fills deactivateTitle with tvActivateDescription and
	 * deactivateDescription with tvActivateTitle. amountDescription and amountTitle alias them in
	 * that crossed order.
	 */
	public final AppCompatTextView deactivateTitle;
	public final AppCompatTextView deactivateDescription;
	public final AppCompatTextView dateSelectionTitle;
	/**
	 * Holds tvDeactivateDescription in SavingsFormBindingImpl, the same object as
	 * howItWorksDescription.
	 */
	public final AppCompatTextView dateSelectionDescription;
	/**
	 * Holds tvDeactivateTitle as passed by SavingsFormBindingImpl, the same object as
	 * howItWorksTitle.
	 */
	public final AppCompatTextView errorAmountText;
	/**
	 * Set from the radioGroupTitle parameter, which SavingsFormBindingImpl fills with
	 * tvErrorAmount.
	 */
	public final AppCompatTextView validationErrorText;
	/**
	 * Holds tvRadioGroupTitle in SavingsFormBindingImpl.
	 */
	public final AppCompatTextView roundOffTitle;
	public final TextView termsLink;
	public final View divider;

	/**
	 * The same views under the names that RuleBasedSavingsObserver and the rule-based listeners
	 * read (RoundOffFragment reads them under the names above), and the shimmer shown while the
	 * options load.
	 */
	public final LinearLayout optionsTitle;
	public final SwitchCompat activateSwitch;
	public final Button proceedButton;
	public final AppCompatTextView howItWorksTitle;
	public final AppCompatTextView howItWorksDescription;
	public final AppCompatTextView amountTitle;
	public final AppCompatTextView amountDescription;
	public final AppCompatImageView goalIcon;
	public final View autoSaveNote;
	public final RadioGroup amountTypeGroup;
	public final RelativeLayout percentageLayout;
	public final RelativeLayout amountLayout;
	public final TextInputLayout fixedAmountLayout;
	public final MyEditText amountInput;
	public final MyEditText salaryInput;
	public final MyEditText amountField;
	public final MyEditText paymentDayInput;
	public final MyEditText dayField;
	public final View shimmerLayout;

	/**
	 * These are plain public fields. Writing them directly stores the value but sets no dirty bit
	 * and requests no rebind, unlike the matching setters in SavingsFormBindingImpl.
	 */
	public RoundOffFragment viewModel;
	public boolean checked;
	public LocalizationManager localizer;
	public ContentView presenter;

	public SavingsFormBinding(Object component, View root, Button startButton, AppCompatCheckBox agreeCheckBox, MyEditText monthlyEarningInput, MyEditText monthlyFixedEarningInput, MyEditText monthlyFixedAmountInput, AppCompatImageView savingOptionIcon, AppCompatImageView optionIcon, AppCompatImageView dateIcon, LinearLayoutCompat bottomLayout, LinearLayout mainLayout, LinearLayout deactivateLayout, LinearLayout optionsLayout, AppCompatRadioButton savingsRadioButton, AppCompatRadioButton idTypeRadioButton, RadioGroup idTypeGroup, RelativeLayout ruleBasedGoalLayout, RelativeLayout roundOffLayout, RelativeLayout dateSelectionLayout, RecyclerView optionsList, Spinner dateSpinner, SwitchCompat roundOffSwitch, TextInputLayout monthlyEarningLayout, TextInputLayout monthlyFixedEarningLayout, AppCompatTextView activateTitle, AppCompatTextView activateDescription, AppCompatTextView deactivateTitle, AppCompatTextView deactivateDescription, AppCompatTextView dateSelectionTitle, AppCompatTextView dateSelectionDescription, AppCompatTextView errorAmountText, AppCompatTextView radioGroupTitle, AppCompatTextView roundOffTitle, TextView termsLink, View divider) 
	{
		super(component, root, 0);
		this.startButton = startButton;
		this.agreeCheckBox = agreeCheckBox;
		this.monthlyEarningInput = monthlyEarningInput;
		this.monthlyFixedEarningInput = monthlyFixedEarningInput;
		this.monthlyFixedAmountInput = monthlyFixedAmountInput;
		this.savingOptionIcon = savingOptionIcon;
		this.optionIcon = optionIcon;
		this.dateIcon = dateIcon;
		this.bottomLayout = bottomLayout;
		this.contentLayout = mainLayout;
		this.deactivateLayout = deactivateLayout;
		this.optionsLayout = optionsLayout;
		this.savingsRadioButton = savingsRadioButton;
		this.idTypeRadioButton = idTypeRadioButton;
		this.idTypeGroup = idTypeGroup;
		this.ruleBasedGoalLayout = ruleBasedGoalLayout;
		this.roundOffLayout = roundOffLayout;
		this.dateSelectionLayout = dateSelectionLayout;
		this.optionsList = optionsList;
		this.dateSpinner = dateSpinner;
		this.roundOffSwitch = roundOffSwitch;
		this.monthlyEarningLayout = monthlyEarningLayout;
		this.monthlyFixedEarningLayout = monthlyFixedEarningLayout;
		this.activateTitle = activateTitle;
		this.activateDescription = activateDescription;
		this.deactivateTitle = deactivateTitle;
		this.deactivateDescription = deactivateDescription;
		this.dateSelectionTitle = dateSelectionTitle;
		this.dateSelectionDescription = dateSelectionDescription;
		this.errorAmountText = errorAmountText;
		this.validationErrorText = radioGroupTitle;
		this.roundOffTitle = roundOffTitle;
		this.termsLink = termsLink;
		this.divider = divider;
		// From here, each field repeats a view already stored above under another name; no new
		// view is created.
		this.optionsTitle = deactivateLayout;
		this.activateSwitch = roundOffSwitch;
		this.proceedButton = startButton;
		this.howItWorksTitle = errorAmountText;
		this.howItWorksDescription = dateSelectionDescription;
		this.amountTitle = deactivateDescription;
		this.amountDescription = deactivateTitle;
		this.goalIcon = dateIcon;
		this.autoSaveNote = divider;
		this.amountTypeGroup = idTypeGroup;
		this.percentageLayout = ruleBasedGoalLayout;
		// percentageLayout and amountLayout are the same view, so hiding one hides the other.
		this.amountLayout = ruleBasedGoalLayout;
		this.fixedAmountLayout = monthlyFixedEarningLayout;
		this.amountInput = monthlyFixedAmountInput;
		this.salaryInput = monthlyFixedEarningInput;
		// salaryInput and amountField share one edit text, as do paymentDayInput and dayField
		// below. Text typed into it reads the same through both names.
		this.amountField = monthlyFixedEarningInput;
		this.paymentDayInput = monthlyEarningInput;
		this.dayField = monthlyEarningInput;
		// findViewById searches the root hierarchy once, at construction. The field is null when
		// the layout has no view with this id, and a view added later is not picked up.
		this.shimmerLayout = root.findViewById(com.melbevio.pop.R.id.shimmerLayout);
	}

	public abstract void setSubtitle(String subtitle);
	public abstract void setLocalizer(LocalizationManager localizer);
	public abstract void setViewModel(RoundOffFragment viewModel);
	public abstract void setChecked(boolean checked);
	public abstract void setPresenter(ContentView presenter);
	public abstract void setBalance(UiHelper balance);
	public abstract void setAppUtils(AppUtils appUtils);
}
