/*
 * Binds the split-confirm form from two inputs: an edit flag set through setIsNightMode and a
 * LocalizationManager set through setLocalization. Together they feed a divider color and six
 * localized texts and hints. Setters record a dirty bit and request a rebind, and executeBindings
 * reads and clears the bits, touching only the views tied to the changed inputs. The constructor
 * maps the inflated layout into the view fields held by the base class, and setVariable routes
 * property ids 36 and 49 to the two setters.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbevio.pop.R;
import com.google.android.material.textfield.TextInputLayout;
import com.utilities.widget.MyEditText;

import app.binding4.TextViewBindings;
import de.hdodenhof.circleimageview.CircleImageView;
import localization.LocalizationManager;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

public final class SplitConfirmBinding extends EditPaymentBindingBase {

	/**
	 * Ids of views without binding expressions, with their bindings-array slots 8 to 22. Slots 0
	 * to 7 come from the layout's binding tags, giving the 23 entries passed to mapBindings.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	/**
	 * Bits: 0x1 edit flag, 0x2 localization, 0x4 full invalidate. The constructor's invalidateAll
	 * replaces the initial all-ones value with 0x4.
	 */
	public long mDirtyFlags = -1L;

	static {
		sViewsWithIds.put(R.id.svSplitConfirmMain, 8);
		sViewsWithIds.put(R.id.etSplitConfirmEventTitle, 9);
		sViewsWithIds.put(R.id.rlSplitConfirmEnterAmount, 10);
		sViewsWithIds.put(R.id.tvSplitConfirmCurrencyType, 11);
		sViewsWithIds.put(R.id.tv_error_amount, 12);
		sViewsWithIds.put(R.id.etSplitType, 13);
		sViewsWithIds.put(R.id.spinnerSplitType, 14);
		sViewsWithIds.put(R.id.ivAddContactToSplit, 15);
		sViewsWithIds.put(R.id.llSplitConfirmFromPayAccountContainer, 16);
		sViewsWithIds.put(R.id.rlSelfSplit, 17);
		sViewsWithIds.put(R.id.ciSplitConfirmSelf, 18);
		sViewsWithIds.put(R.id.etSplitConfirmSelfAmount, 19);
		sViewsWithIds.put(R.id.ivRemoveInvisible, 20);
		sViewsWithIds.put(R.id.rvSplitConfirmMembers, 21);
		sViewsWithIds.put(R.id.llContinueSplitConfirmPay, 22);
	}

	public SplitConfirmBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
	}

	private SplitConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments are cast in the order the base constructor expects; each index is the slot
		// mapBindings assigned to that view.
		super(bindingComponent, root, (AppCompatTextView) bindings[7],
				(CircleImageView) bindings[18],
				(AppCompatEditText) bindings[2],
				(MyEditText) bindings[9],
				(AppCompatEditText) bindings[19],
				(MyEditText) bindings[13],
				(AppCompatImageView) bindings[15],
				(RecyclerView) bindings[21],
				(Spinner) bindings[14],
				(TextInputLayout) bindings[1],
				(TextInputLayout) bindings[4],
				(AppCompatTextView) bindings[12],
				(AppCompatTextView) bindings[11],
				(AppCompatTextView) bindings[6],
				(AppCompatTextView) bindings[5],
				(View) bindings[3]);

		AppCompatImageView removeInvisibleImage = (AppCompatImageView) bindings[20];
		LinearLayout continueContainer = (LinearLayout) bindings[22];
		LinearLayout fromPayAccountContainer = (LinearLayout) bindings[16];
		RelativeLayout selfSplitLayout = (RelativeLayout) bindings[17];
		RelativeLayout enterAmountLayout = (RelativeLayout) bindings[10];
		NestedScrollView mainScroll = (NestedScrollView) bindings[8];

		// Clears the binding tags on the bound views, including the root layout in slot 0, after
		// mapBindings has used them.
		this.titleLabel.setTag(null);
		this.nameInput.setTag(null);
		((RelativeLayout) bindings[0]).setTag(null);
		this.eventTitleInput.setTag(null);
		this.phoneLayout.setTag(null);
		this.hintLabel.setTag(null);
		this.errorLabel.setTag(null);
		this.divider.setTag(null);

		// Lets the data binding library look up this binding from the root view.
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final boolean onFieldChange(int fieldId, Object object, int status) {
		return false;
	}

	@Override
	public final void setLocalization(LocalizationManager viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			this.mDirtyFlags |= 0x2L;
		}
		this.notifyPropertyChanged(36);
		requestRebind();
	}

	@Override
	public final void setIsNightMode(boolean loading) {
		// The value is kept in daySelectorEnabled, which executeBindings reads as the edit flag.
		this.daySelectorEnabled = loading;
		synchronized (this) {
			this.mDirtyFlags |= 0x1L;
		}
		this.notifyPropertyChanged(49);
		requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// Reads and resets the pending bits under the lock, so a setter running after this
			// sets fresh bits for the next pass.
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		final boolean allowEdit = this.daySelectorEnabled;
		final LocalizationManager localizationManager = this.viewModel;

		int dividerColor;
		String splitTypeHint;
		String youLabel;
		String splitBillWithLabel;
		String amountSpendHint;
		String eventTitleHint;
		String continueLabel;

		// Switch divider color based on edit state.
		if ((dirtyFlags & 0x5L) != 0L) {
			if ((dirtyFlags & 0x5L) != 0L) {
				dirtyFlags |= allowEdit ? 0x10L : 0x8L;
			}

			if (allowEdit) {
				dividerColor = ViewDataBinding.getColorFromResource(this.divider, R.color.btnGray);
			} else {
				dividerColor = ViewDataBinding.getColorFromResource(this.divider, R.color.blackPearl);
			}
		} else {
			dividerColor = 0;
		}

		// Load all localized strings when the view model is available.
		if ((dirtyFlags & 0x6L) != 0L) {
			if (localizationManager != null) {
				splitTypeHint = localizationManager.getLabel("hnt_split_type");
				youLabel = localizationManager.getLabel("lbl_you");
				splitBillWithLabel = localizationManager.getLabel("lbl_split_bill_with");
				amountSpendHint = localizationManager.getLabel("hnt_amount_spend");
				eventTitleHint = localizationManager.getLabel("lbl_enter_event_title");
				continueLabel = localizationManager.getLabel("btn_continue");
			} else {
				splitTypeHint = null;
				continueLabel = null;
				youLabel = null;
				splitBillWithLabel = null;
				amountSpendHint = null;
				eventTitleHint = null;
			}
		} else {
			splitTypeHint = null;
			continueLabel = null;
			youLabel = null;
			splitBillWithLabel = null;
			amountSpendHint = null;
			eventTitleHint = null;
		}

		// Apply localized text values to the corresponding views.
		if ((dirtyFlags & 0x6L) != 0L) {
			// The three labels go through setTextIfChanged, while the three hints are set directly
			// on their views.
			TextViewBindings.setTextIfChanged(this.titleLabel, continueLabel);
			this.nameInput.setHint(amountSpendHint);
			this.eventTitleInput.setHint(eventTitleHint);
			this.phoneLayout.setHint(splitTypeHint);
			TextViewBindings.setTextIfChanged(this.hintLabel, youLabel);
			TextViewBindings.setTextIfChanged(this.errorLabel, splitBillWithLabel);
		}

		// Refresh the divider under edit toggles.
		if ((dirtyFlags & 0x5L) != 0L) {
			// convertColorToDrawable turns the resolved color int into a drawable, which
			// ViewBindingAdapter.setBackground then applies.
			ViewBindingAdapter.setBackground(this.divider, Converters.convertColorToDrawable(dividerColor));
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// 0x4 alone passes both the 0x5 and 0x6 checks, so the next pass rebinds the divider
			// and all texts.
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 36:
                setLocalization((LocalizationManager) variable);
                return true;
            case 49:
                // safeUnbox maps a null Boolean to false rather than throwing.
                setIsNightMode(safeUnbox((Boolean) variable));
                return true;
        }
        return false;
    }
}
