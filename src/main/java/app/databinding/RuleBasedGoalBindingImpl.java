/*
 * Binds a SavingsGoal, a loading flag and localized strings onto three text views of a goal row,
 * and passes a click on tvAmountValue to the action listener's dismiss(). Each setter stores its
 * value in a BaseAmountBinding field, ORs its own bit into dirtyFlags under the object lock and
 * requests a rebind. executeBindings then takes and clears the bits and updates only the groups
 * whose bits are set. Every group also tests 0x40, so the pass after invalidateAll refreshes all
 * of them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.ViewBindingAdapters;
import app.binding4.TextViewBindings;
import app.listeners.ClickListener;
import app.offer.ContentView;
import app.util.AppUtils;
import localization.LocalizationManager;
import com.dalneTor.domain.model.response.SavingsGoal;

public final class RuleBasedGoalBindingImpl
	extends BaseAmountBinding
	implements ClickListener.ClickHandler
{

	/**
	 * Gives the ids of layout views that have no binding expression their slots, 4 to 8, in the
	 * 9-slot array that mapBindings fills. The lower slots are found through the views' binding
	 * tags.
	 */
	public static final SparseIntArray VIEW_ID_TO_INDEX;
	public final ClickListener clickListener;
	
	// Bit mask of the bindings that still have to be executed
	public long dirtyFlags;

	static 
	{
		VIEW_ID_TO_INDEX = new SparseIntArray();

		VIEW_ID_TO_INDEX.put(com.melbevio.pop.R.id.llRuleBasedGoal, 4);
		VIEW_ID_TO_INDEX.put(com.melbevio.pop.R.id.llMainRuleBasedIconHolder, 5);
		VIEW_ID_TO_INDEX.put(com.melbevio.pop.R.id.ivRuleBasedSavingOptionIcon, 6);
		VIEW_ID_TO_INDEX.put(com.melbevio.pop.R.id.rlRuleBasedGoalTextHolder, 7);
		VIEW_ID_TO_INDEX.put(com.melbevio.pop.R.id.llAutoSaveBasedTitle, 8);
	}

	public RuleBasedGoalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) 
	{
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, VIEW_ID_TO_INDEX));
	}

	private RuleBasedGoalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) 
	{
		super(bindingComponent, root, (AppCompatImageView) bindings[6], (AppCompatTextView) bindings[1], (LinearLayout) bindings[4], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
		// Setting every bit is overwritten at once by invalidateAll(), which leaves only the initial bit 0x40
		// pending.
		this.dirtyFlags = -1L;
		tvTitle.setTag(null);
		((LinearLayout) bindings[0]).setTag(null);
		tvAmountLabel.setTag(null);
		tvAmountValue.setTag(null);
		root.setTag(com.melbevio.pop.R.id.dataBinding, this);
		// The listener is built with this handler and the number 1. onItemClicked ignores both of
		// its arguments, so every click it relays takes the same path.
		clickListener = new ClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public final boolean onFieldChange(int fieldId, Object localFieldObject, int localFieldId) 
	{
		return false;
	}

	/**
	 * The cast has no type check, so an argument that is not a SavingsGoal throws
	 * ClassCastException before any state changes. Null is accepted, and the next pass then hands
	 * null texts to the title and label. The method always returns true.
	 */
	public final boolean setProfile(Object variable) 
	{
		super.mProfile = (SavingsGoal) variable;

		synchronized (this) 
		{
			dirtyFlags |= 1L;
		}

		notifyPropertyChanged(58);
		requestRebind();

		return true;
	}

	@Override
	public final void setLocalizedStrings(LocalizationManager localizedStrings) 
	{
		super.mLocalizedStrings = localizedStrings;

		synchronized (this) 
		{
			dirtyFlags |= 8L;
		}

		notifyPropertyChanged(36);
		requestRebind();
	}

	@Override
	public final void setLoading(boolean loading) 
	{
		super.mLoading = loading;

		synchronized (this) 
		{
			dirtyFlags |= 2L;
		}

		notifyPropertyChanged(49);
		requestRebind();
	}

	@Override
	public final void setActionListener(ContentView actionListener) 
	{
		super.mActionListener = actionListener;

		synchronized (this) 
		{
			// No group in executeBindings tests bit 0x20. The listener is read from the field when
			// a click arrives.
			dirtyFlags |= 0x20L;
		}

		notifyPropertyChanged(52);
		requestRebind();
	}

	@Override
	public final void setPresenter(AppUtils presenter) 
	{
	}

	@Override
	public final void onItemClicked(android.view.View view, int position) 
	{
		// The listener is read at click time, so one set after the last binding pass still
		// receives the click. With none set, the click does nothing.
		ContentView listener = super.mActionListener;
		boolean listenerNotNull = null != listener;

		if (listenerNotNull) 
		{
			listener.dismiss();
		}
	}

	@Override
	public final void executeBindings() 
	{
		long flags;
		synchronized (this) 
		{
			// The bits are taken and zeroed in one locked step, so a setter that runs during this
			// pass keeps its bit for the next pass instead of losing it.
			flags = dirtyFlags;
			dirtyFlags = 0L;
		}

		SavingsGoal profile = super.mProfile;
		boolean loading = super.mLoading;
		LocalizationManager stringBase = super.mLocalizedStrings;
		String profileSubtitle = null;
		String profileTitle = null;
		String stringsC = null;
		int textViewTitleAndroidColorColor = 0;
		int textViewTitleAndroidColorColor1 = 0;

		// Bit 1 (profile) or 0x40 (full refresh) reads the goal's name and short description. With
		// no goal, both stay null.
		if ((flags & 0x41L) != 0L) 
		{
			if (null != profile) 
			{
				profileSubtitle = profile.getShortDescription();
				profileTitle = profile.getGoalName();
			}
		}

		if ((flags & 0x42L) != 0L) 
		{
			if ((flags & 0x42L) != 0L) 
			{
				if (loading) 
				{
					flags |= 0x100L;
					flags |= 0x400L;
				} 
				else 
				{
					flags |= 0x80L;
					flags |= 0x200L;
				}
			}

			// While loading, the title and label are aquamarine; otherwise they are black. For
			// example, setLoading(true) alone sets bit 2, so 2 & 0x42 is non-zero, while 2 & 0x41
			// and 2 & 0x48 are zero: only these two colors are recomputed and applied, and the
			// texts are left alone.
			textViewTitleAndroidColorColor = loading ? getColorFromResource(tvTitle, com.melbevio.pop.R.color.aquamarine) : getColorFromResource(tvTitle, com.melbevio.pop.R.color.black);
			textViewTitleAndroidColorColor1 = loading ? getColorFromResource(tvAmountLabel, com.melbevio.pop.R.color.aquamarine) : getColorFromResource(tvAmountLabel, com.melbevio.pop.R.color.black);
		}

		if ((flags & 0x48L) != 0L) 
		{
			if (null != stringBase) 
			{
				// With no localization manager, tvAmountValue is handed null.
				stringsC = stringBase.getString("btn_know_more");
			}
		}

		if ((flags & 0x41L) != 0L) 
		{
			TextViewBindings.setTextIfChanged(tvTitle, profileTitle);
			TextViewBindings.setTextIfChanged(tvAmountLabel, profileSubtitle);
		}

		if ((flags & 0x42L) != 0L) 
		{
			tvTitle.setTextColor(textViewTitleAndroidColorColor);
			tvAmountLabel.setTextColor(textViewTitleAndroidColorColor1);
		}

		// 0x40 comes only from invalidateAll(), because setters OR in other bits. The underline and click
		// listener are therefore attached once per invalidateAll() call.
		if ((flags & 0x40L) != 0L) 
		{
			ViewBindingAdapters.setUnderline(tvAmountValue);
			tvAmountValue.setOnClickListener(clickListener);
		}

		if ((flags & 0x48L) != 0L) 
		{
			TextViewBindings.setTextIfChanged(tvAmountValue, stringsC);
		}
	}

	@Override
	public final boolean hasPendingBindings() 
	{
		synchronized (this) 
		{
			return dirtyFlags != 0L;
		}
	}

	@Override
	public final void invalidateAll() 
	{
		synchronized (this) 
		{
			// This assigns rather than ORs, so pending setter bits are dropped. That is harmless,
			// because 0x40 alone enables every group in executeBindings.
			dirtyFlags = 0x40L;
		}

		requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 58:
                return setProfile(variable);
            case 36:
                setLocalizedStrings((LocalizationManager) variable);
                return true;
            case 49:
                // safeUnbox turns a null Boolean into false, so a null value gives the black
                // colors.
                setLoading(safeUnbox((Boolean) variable));
                return true;
            case 52:
                setActionListener((ContentView) variable);
                return true;
        }
        return false;
    }
}
