/*
 * Fills the savings form. Depending on checked, it colors the agree box, the terms link, two radio
 * buttons, an edit text, three icons and the divider. It sets the start button, agree box and
 * terms link texts from the localizer, and opens the terms URL when the terms link is clicked.
 * Each setter stores its value in a SavingsFormBinding field, ORs a bit into dirtyFlags under the
 * lock and requests a rebind; executeBindings takes and clears the bits and updates only the
 * matching groups. invalidateAll sets 0x100, which every group tests, so the pass after
 * construction updates all views and attaches the switch and click listeners.
 */
package app.databinding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.SparseIntArray;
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

import app.binding.adapters.ViewBindingAdapters;
import app.binding4.CompoundButtonBindings;
import app.binding4.TextViewBindings;
import app.listeners.CheckedChangeListener;
import app.listeners.ClickListener;
import app.offer.ContentView;
import app.rulebased.RoundOffFragment;
import session.SessionManager;
import app.util.AppUtils;
import app.util.UiHelper;
import localization.LocalizationManager;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

public final class SavingsFormBindingImpl
	extends SavingsFormBinding
	implements ClickListener.ClickHandler,
						CheckedChangeListener.CheckedHost
{

	/**
	 * Gives the ids of views without binding expressions their slots, 12 to 39, in the 40-slot
	 * array from mapBindings. Slots below 12 come from the views' binding tags.
	 */
	public static final SparseIntArray VIEW_ID_TO_INDEX;
	public final ClickListener clickListener;
	public final CheckedChangeListener checkedListener;
	
	// Bit mask of the bindings that still have to be executed
	public long dirtyFlags;

	static 
	{
		VIEW_ID_TO_INDEX = new SparseIntArray();

		VIEW_ID_TO_INDEX.put(com.melbevio.pop.R.id.svSaveMoneyMain, 12);
		VIEW_ID_TO_INDEX.put(com.melbevio.pop.R.id.llMain, 13);
		VIEW_ID_TO_INDEX.put(com.melbevio.pop.R.id.rlRoundOff, 14);
		VIEW_ID_TO_INDEX.put(com.melbevio.pop.R.id.llRoundOff, 15);
		VIEW_ID_TO_INDEX.put(com.melbevio.pop.R.id.tvActivateDeactivateTitle, 16);
		VIEW_ID_TO_INDEX.put(com.melbevio.pop.R.id.tvActivateDeactivateDescription, 17);
		VIEW_ID_TO_INDEX.put(com.melbevio.pop.R.id.rlDeactivate, 18);
		VIEW_ID_TO_INDEX.put(com.melbevio.pop.R.id.llDeactivate, 19);
		VIEW_ID_TO_INDEX.put(com.melbevio.pop.R.id.tvDeactivateTitle, 20);
		VIEW_ID_TO_INDEX.put(com.melbevio.pop.R.id.tvDeactivateDescription, 21);
		VIEW_ID_TO_INDEX.put(com.melbevio.pop.R.id.tilMonthlyEarning, 22);
		VIEW_ID_TO_INDEX.put(com.melbevio.pop.R.id.etMonthlyEarning, 23);
		VIEW_ID_TO_INDEX.put(com.melbevio.pop.R.id.tvRadioGroupTitle, 24);
		VIEW_ID_TO_INDEX.put(com.melbevio.pop.R.id.rgIdType, 25);
		VIEW_ID_TO_INDEX.put(com.melbevio.pop.R.id.tilMonthlyFixedEarning, 26);
		VIEW_ID_TO_INDEX.put(com.melbevio.pop.R.id.etMonthlyFixedEarning, 27);
		VIEW_ID_TO_INDEX.put(com.melbevio.pop.R.id.tvErrorAmount, 28);
		VIEW_ID_TO_INDEX.put(com.melbevio.pop.R.id.rlActivate, 29);
		VIEW_ID_TO_INDEX.put(com.melbevio.pop.R.id.llActivate, 30);
		VIEW_ID_TO_INDEX.put(com.melbevio.pop.R.id.tvActivateTitle, 31);
		VIEW_ID_TO_INDEX.put(com.melbevio.pop.R.id.tvActivateDescription, 32);
		VIEW_ID_TO_INDEX.put(com.melbevio.pop.R.id.llOptions, 33);
		VIEW_ID_TO_INDEX.put(com.melbevio.pop.R.id.rvOptions, 34);
		VIEW_ID_TO_INDEX.put(com.melbevio.pop.R.id.rlDateSelection, 35);
		VIEW_ID_TO_INDEX.put(com.melbevio.pop.R.id.tvDateSelection, 36);
		VIEW_ID_TO_INDEX.put(com.melbevio.pop.R.id.spDateSelection, 37);
		VIEW_ID_TO_INDEX.put(com.melbevio.pop.R.id.llTC, 38);
		VIEW_ID_TO_INDEX.put(com.melbevio.pop.R.id.llBottom, 39);
	}

	public SavingsFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) 
	{
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 40, null, VIEW_ID_TO_INDEX));
	}

	private SavingsFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) 
	{
		// Each cast fixes which view a base field holds. For example, slot 33 (llOptions) becomes
		// deactivateLayout and slot 28 (tvErrorAmount) becomes validationErrorText, so changing
		// this list changes what every user of those fields sees.
		super(bindingComponent, root, (Button) bindings[11], (AppCompatCheckBox) bindings[9], (MyEditText) bindings[8], (MyEditText) bindings[23], (MyEditText) bindings[27], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[1], (LinearLayoutCompat) bindings[39], (LinearLayout) bindings[13], (LinearLayout) bindings[33], (LinearLayout) bindings[38], (AppCompatRadioButton) bindings[6], (AppCompatRadioButton) bindings[5], (RadioGroup) bindings[25], (RelativeLayout) bindings[29], (RelativeLayout) bindings[35], (RelativeLayout) bindings[18], (RecyclerView) bindings[34], (Spinner) bindings[37], (SwitchCompat) bindings[2], (TextInputLayout) bindings[22], (TextInputLayout) bindings[26], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[32], (AppCompatTextView) bindings[31], (AppCompatTextView) bindings[36], (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[28], (AppCompatTextView) bindings[24], (TextView) bindings[10], (View) bindings[3]);
		// Setting every bit is overwritten at once by invalidateAll(), which leaves only the initial bit 0x100
		// pending.
		this.dirtyFlags = -1L;
		// The tags that mapBindings used to find the bound views are reset to null on each of
		// those views.
		startButton.setTag(null);
		agreeCheckBox.setTag(null);
		monthlyEarningInput.setTag(null);
		savingOptionIcon.setTag(null);
		optionIcon.setTag(null);
		dateIcon.setTag(null);
		((RelativeLayout) bindings[0]).setTag(null);
		savingsRadioButton.setTag(null);
		idTypeRadioButton.setTag(null);
		roundOffSwitch.setTag(null);
		termsLink.setTag(null);
		divider.setTag(null);
		// Lets the data binding library find this binding again from the root view.
		root.setTag(com.melbevio.pop.R.id.dataBinding, this);
		// Built with this handler and the number 2. It is attached only to termsLink, so
		// onItemClicked runs only for terms link clicks.
		clickListener = new ClickListener(this, 2);
		// Receives roundOffSwitch's check changes once the first full pass attaches it.
		checkedListener = new CheckedChangeListener(this);
		// Runs after both listeners exist, because the pass it schedules attaches them.
		invalidateAll();
	}

	@Override
	public final boolean onFieldChange(int fieldId, Object localFieldObject, int localFieldId) 
	{
		return false;
	}

	@Override
	public final void setSubtitle(String subtitle)
	{
	}

	@Override
	public final void setLocalizer(LocalizationManager localizer) 
	{
		super.localizer = localizer;

		synchronized (this) 
		{
			// Bit 0x20 feeds the 0x120 group, which reloads the three localized texts.
			dirtyFlags |= 0x20L;
		}

		notifyPropertyChanged(36);
		requestRebind();
	}

	@Override
	public final void setViewModel(RoundOffFragment viewModel) 
	{
		super.viewModel = viewModel;

		synchronized (this) 
		{
			// No group in executeBindings tests bit 2. onItemClicked reads viewModel when a click
			// arrives.
			dirtyFlags |= 2L;
		}

		notifyPropertyChanged(38);
		requestRebind();
	}

	@Override
	public final void setChecked(boolean checked) 
	{
		super.checked = checked;

		synchronized (this) 
		{
			// Bit 1 feeds the 0x101 group, which recolors every tinted view on the next pass.
			dirtyFlags |= 1L;
		}

		notifyPropertyChanged(49);
		requestRebind();
	}

	@Override
	public final void setPresenter(ContentView presenter) 
	{
		super.presenter = presenter;

		synchronized (this) 
		{
			dirtyFlags |= 0x40L;
		}

		notifyPropertyChanged(52);
		requestRebind();
	}

	@Override
	public final void setBalance(UiHelper balance) 
	{
	}

	@Override
	public final void setAppUtils(AppUtils appUtils) 
	{
	}

	@Override
	public final void onItemClicked(android.view.View v, int position) 
	{
		// viewModel is read when the click arrives, and with none set the click is ignored.
		// Otherwise the terms URL comes from the session's app settings and is opened with the
		// fragment's context.
		RoundOffFragment fragment = viewModel;
		boolean fragmentNotNull = fragment != null;

		if (fragmentNotNull) 
		{
			AppUtils appUtils = AppUtils.getInstance();
			String accountNumber = SessionManager.getInstance().appSettings.getTncurl();

			Context ctx = fragment.context;

			appUtils.openUrl(ctx, accountNumber);
		}
	}

	@Override
	public final void executeBindings() 
	{
		long flags;
		synchronized (this) 
		{
			// The bits are taken and zeroed in one locked step, so a bit that a setter sets during
			// this pass is kept for the next pass.
			flags = dirtyFlags;
			dirtyFlags = 0L;
		}

		// Each field is read once, after the bits are taken. A value changed later waits for the
		// pass that its own bit triggers.
		boolean checked = super.checked;
		LocalizationManager stringBase = super.localizer;
		String stringsC = null;
		int textViewDeactivateDescriptionAndroidColorColor = 0;
		int agreeCheckBoxAndroidColorColor = 0;
		int android$colorText = 0;
		String stringsC1 = null;
		int textViewTitleRuleAndroidColorColor = 0;
		int textViewTitleRuleAndroidColorColor1 = 0;
		int textViewDeactivateDescriptionAndroidColorColor1 = 0;
		int imageViewTintForSavingsFormAndroidColorColor = 0;
		int imageViewTintForDateIconAndroidColorColor = 0;
		int dividerAndroidColorColor = 0;
		String stringsC2 = null;

		// Bit 1 or the full-refresh bit 0x100 picks aquamarine when checked and blackPearl
		// otherwise for each view, and separatorDark or separator for the divider. Example:
		// setChecked(true) alone leaves flags at 1, so 1 & 0x101 is non-zero while 1 & 0x120 is
		// zero; the colors change and the texts stay.
		if ((flags & 0x101L) != 0L) 
		{
			if ((flags & 0x101L) != 0L) 
			{
				if (checked) 
				{
					flags |= 0x400L;
					flags |= 0x1000L;
					flags |= 0x4000L;
					flags |= 0x10000L;
					flags |= 0x40000L;
					flags |= 0x100000L;
					flags |= 0x400000L;
					flags |= 0x1000000L;
				} 
				else 
				{
					flags |= 0x200L;
					flags |= 0x800L;
					flags |= 0x2000L;
					flags |= 0x8000L;
					flags |= 0x20000L;
					flags |= 0x80000L;
					flags |= 0x200000L;
					flags |= 0x800000L;
				}

				if ((flags & 0x101L) != 0L) 
				{
					if (checked) 
					{
						flags |= 0x4000000L;
					} 
					else 
					{
						flags |= 0x2000000L;
					}
				}
			}

			// Each color is resolved with getColorFromResource against the view that receives it,
			// using that view's context.
			textViewDeactivateDescriptionAndroidColorColor = checked ? getColorFromResource(agreeCheckBox, com.melbevio.pop.R.color.aquamarine) : getColorFromResource(agreeCheckBox, com.melbevio.pop.R.color.blackPearl);
			agreeCheckBoxAndroidColorColor = checked ? getColorFromResource(optionIcon, com.melbevio.pop.R.color.aquamarine) : getColorFromResource(optionIcon, com.melbevio.pop.R.color.blackPearl);
			android$colorText = checked ? getColorFromResource(idTypeRadioButton, com.melbevio.pop.R.color.aquamarine) : getColorFromResource(idTypeRadioButton, com.melbevio.pop.R.color.blackPearl);
			textViewTitleRuleAndroidColorColor = checked ? getColorFromResource(savingOptionIcon, com.melbevio.pop.R.color.aquamarine) : getColorFromResource(savingOptionIcon, com.melbevio.pop.R.color.blackPearl);
			textViewTitleRuleAndroidColorColor1 = checked ? getColorFromResource(termsLink, com.melbevio.pop.R.color.aquamarine) : getColorFromResource(termsLink, com.melbevio.pop.R.color.blackPearl);
			textViewDeactivateDescriptionAndroidColorColor1 = checked ? getColorFromResource(savingsRadioButton, com.melbevio.pop.R.color.aquamarine) : getColorFromResource(savingsRadioButton, com.melbevio.pop.R.color.blackPearl);
			imageViewTintForSavingsFormAndroidColorColor = checked ? getColorFromResource(monthlyEarningInput, com.melbevio.pop.R.color.aquamarine) : getColorFromResource(monthlyEarningInput, com.melbevio.pop.R.color.blackPearl);
			imageViewTintForDateIconAndroidColorColor = checked ? getColorFromResource(dateIcon, com.melbevio.pop.R.color.aquamarine) : getColorFromResource(dateIcon, com.melbevio.pop.R.color.blackPearl);
			dividerAndroidColorColor = checked ? getColorFromResource(divider, com.melbevio.pop.R.color.separatorDark) : getColorFromResource(divider, com.melbevio.pop.R.color.separator);
		}

		// Bit 0x20 or 0x100 reads the three keys when a localizer is set. With none set, the
		// strings stay null, and the three views below are handed null.
		if ((flags & 0x120L) != 0L) 
		{
			if (null != stringBase) 
			{
				stringsC = stringBase.getString("btn_start_savings");
				stringsC1 = stringBase.getString("lbl_i_agree");
				stringsC2 = stringBase.getString("lnk_terms_conditions");
			}
		}

		if ((flags & 0x120L) != 0L) 
		{
			TextViewBindings.setTextIfChanged(startButton, stringsC);
			TextViewBindings.setTextIfChanged(agreeCheckBox, stringsC1);
			TextViewBindings.setTextIfChanged(termsLink, stringsC2);
		}

		if ((flags & 0x101L) != 0L) 
		{
			agreeCheckBox.setTextColor(textViewDeactivateDescriptionAndroidColorColor);
			monthlyEarningInput.setTextColor(imageViewTintForSavingsFormAndroidColorColor);
			savingsRadioButton.setTextColor(textViewDeactivateDescriptionAndroidColorColor1);
			idTypeRadioButton.setTextColor(android$colorText);
			termsLink.setTextColor(textViewTitleRuleAndroidColorColor1);
			// The terms link gets the same color for its text and its link spans.
			termsLink.setLinkTextColor(textViewTitleRuleAndroidColorColor1);
			// The divider shows its color as a background drawable built from the color int.
			ViewBindingAdapter.setBackground(divider, Converters.convertColorToDrawable(dividerAndroidColorColor));

			// Image tints need API 21
			if (ViewDataBinding.getBuildSdkInt() >= 21) 
			{
				savingOptionIcon.setImageTintList(ColorStateList.valueOf(textViewTitleRuleAndroidColorColor));
				optionIcon.setImageTintList(ColorStateList.valueOf(agreeCheckBoxAndroidColorColor));
				dateIcon.setImageTintList(ColorStateList.valueOf(imageViewTintForDateIconAndroidColorColor));
			}
		}

		// 0x100 comes only from invalidateAll(), because setters OR in other bits. The switch listener,
		// underline and click listener are therefore attached once per invalidateAll() call.
		if ((flags & 0x100L) != 0L) 
		{

			CompoundButtonBindings.setCheckedChangeListener(roundOffSwitch, checkedListener, null);
			ViewBindingAdapters.setUnderline(termsLink);
			// The click listener goes on termsLink alone, which makes it the only view that
			// triggers onItemClicked.
			termsLink.setOnClickListener(clickListener);
		}
	}

	@Override
	public final boolean hasPendingBindings() 
	{
		synchronized (this) 
		{
			// True while any bit is set, including 0x100 from invalidateAll before the first pass.
			return dirtyFlags != 0L;
		}
	}

	@Override
	public final void invalidateAll() 
	{
		synchronized (this) 
		{
			// This assigns rather than ORs, so pending setter bits are dropped. Nothing is lost,
			// because each group in executeBindings also tests 0x100.
			dirtyFlags = 0x100L;
		}

		requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 36:
                // A value of the wrong type throws ClassCastException at the cast, before any
                // state changes.
                setLocalizer((LocalizationManager) variable);
                return true;
            case 38:
                setViewModel((RoundOffFragment) variable);
                return true;
            case 49:
                // safeUnbox maps a null Boolean to false, which gives the unchecked colors.
                setChecked(safeUnbox((Boolean) variable));
                return true;
            case 52:
                setPresenter((ContentView) variable);
                return true;
        }
        return false;
    }
}
