/*
 * Binds the recharge form's views to nine variables and routes its clicks and text input to a
 * RechargeFragment and a RechargeFormValidator. Setters store their value, OR a bit into
 * mDirtyFlags and request a rebind. executeBindings takes a snapshot of the bits and adds derived
 * bits recording whether the enabled flag is true and whether the account, account text and plan
 * are null. It then updates only the views whose masks match, using lbl_select when the account
 * text or plan is missing. An included shimmer layout is rebound after the form, and its pending
 * state counts toward this binding's.
 */
package app.databinding3;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.PaymentCreditor;
import com.dalneTor.domain.model.response.RechargePlan;
import com.dalneTor.domain.model.response.RequestMoneyItem;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.utilities.widget.MyEditText;

import app.currency.BankAccountAdapter;
import app.binding4.TextViewBindings;
import androidx.appcompat.content.res.AppCompatResources;
import app.binding.adapters.ViewBindingAdapters;
import app.databinding2.RelativeRootBinding;
import app.listeners3.IndexedClickListener;
import app.listeners3.IndexedTextWatcher;
import localization.LocalizationManager;
import operators.OperatorsBottomSheetFragment;
import app.plans.PlansBottomSheet;
import app.recharge.RechargeFormValidator;
import app.recharge.RechargeFragment;
import app.util.AppUtils;
import app.util.UiHelper;

import java.util.ArrayList;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

public final class RechargeFormBinding extends FormBaseBinding
        implements IndexedClickListener.Callback,  IndexedTextWatcher.Callback {

	/**
	 * Declares one include: the view at index 10 hosts shimmer_recharge_plan_view, whose binding
	 * lands in slot 19 of the 26-slot array.
	 */
	public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(26);
	/**
	 * Maps views without binding tags by id to indices 20 to 25.
	 */
	public static final SparseIntArray sViewIdIndex;
	static {
		sIncludes.setIncludes(
				10,
				new String[] {"shimmer_recharge_plan_view"},
				new int[] {19},
				new int[] {com.melbevio.pop.R.layout.shimmer_recharge_plan_view});
		sViewIdIndex = new SparseIntArray();
		sViewIdIndex.put(com.melbevio.pop.R.id.llOperator, 20);
		sViewIdIndex.put(com.melbevio.pop.R.id.ivDropDown, 21);
		sViewIdIndex.put(com.melbevio.pop.R.id.dividerOperator, 22);
		sViewIdIndex.put(com.melbevio.pop.R.id.rlPlan, 23);
		sViewIdIndex.put(com.melbevio.pop.R.id.rlCurrency, 24);
		sViewIdIndex.put(com.melbevio.pop.R.id.tvCurrency, 25);
	}

	/**
	 * Pending-change bits: 0x1 shimmer field, 0x2 enabled, 0x8 fragment, 0x10 adapter, 0x20 user,
	 * 0x80 account, 0x100 plan, 0x200 details, 0x400 validator, 0x1000 localization, 0x2000 full
	 * rebind. The constructor's invalidateAll replaces the initial all-ones value with 0x2000.
	 */
	public long mDirtyFlags = -1L;

	/**
	 * Indexed callbacks that report to onItemClick or onItemTextChanged: 4 from submitButton, 1
	 * from the input field's watcher, 2 from firstRelative and 3 from seventhText.
	 */
	public final IndexedClickListener mCallbackNext;
	public final IndexedTextWatcher mCallbackOperatorText;
	public final IndexedClickListener mCallbackViewPlan;
	public final IndexedClickListener mCallbackContinue;

	public RechargeFormBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root,
				mapBindings(bindingComponent, root, 26, sIncludes, sViewIdIndex));
	}

	private RechargeFormBinding(DataBindingComponent bindingComponent, View root,
			  Object[] bindings) {
		// Slot 19 is the included shimmer binding, not a view. Slot 0, the root RelativeLayout,
		// isn't passed on and is cleared separately below.
		super(bindingComponent, root, (Button) bindings[18]
				, (MyEditText) bindings[2]
				, (RelativeRootBinding) bindings[19]
				, (AppCompatImageView) bindings[5]
				, (LinearLayout) bindings[16]
				, (LinearLayout) bindings[20]
				, (LinearLayout) bindings[10]
				, (RelativeLayout) bindings[4]
				, (RelativeLayout) bindings[23]
				, (RecyclerView) bindings[17]
				, (ShimmerFrameLayout) bindings[7]
				, (TextInputLayout) bindings[1]
				, (TextView) bindings[15]
				, (TextView) bindings[14]
				, (AppCompatTextView) bindings[8]
				, (AppCompatTextView) bindings[13]
				, (TextView) bindings[3]
				, (AppCompatTextView) bindings[6]
				, (AppCompatTextView) bindings[11]
				, (TextView) bindings[9]
				, (AppCompatTextView) bindings[12]
				);
		this.avatarView.setTag(null);
		this.firstLayout.setTag(null);
		this.inputField.setTag(null);
		this.inputLayout.setTag(null);
		this.planShimmerContainer.setTag(null);
		((RelativeLayout) bindings[0]).setTag(null);
		this.recycler.setTag(null);
		this.seventhText.setTag(null);
		this.shimmerView.setTag(null);
		this.submitButton.setTag(null);
		this.thirdLabel.setTag(null);
		// Attach the included shimmer layout to this binding
		ViewDataBinding includedBinding = this.viewHolder;
		// Skipped when the include produced no binding.
		if (includedBinding != null) {
			setContainedBinding(includedBinding);
		}
		this.fifthText.setTag(null);
		this.firstRelative.setTag(null);
		this.firstText.setTag(null);
		this.fourthText.setTag(null);
		this.secondText.setTag(null);
		this.sixthLabel.setTag(null);
		this.subtitleLabel.setTag(null);
		this.titleLabel.setTag(null);
		root.setTag(com.melbevio.pop.R.id.dataBinding, this);
		mCallbackNext = new IndexedClickListener(this, 4);
		mCallbackOperatorText = new IndexedTextWatcher(this, 1);
		mCallbackViewPlan = new IndexedClickListener(this, 2);
		mCallbackContinue = new IndexedClickListener(this, 3);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// The full-rebind bit 0x2000 is in every input mask executeBindings tests, so all
			// views update. The included layout is invalidated too, so it rebinds in the same
			// pass.
			mDirtyFlags = 0x2000L;
		}
		viewHolder.invalidateAll();
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in the included layout keeps this binding pending, even when its own bits
		// are clear.
		if (viewHolder.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Ids match those each setter passes to notifyPropertyChanged; an unknown id returns
		// false.
		switch (variableId) {
			case 5:
				setCallback((BankAccountAdapter) variable);
				return true;
			case 27:
				setUser((RequestMoneyItem) variable);
				return true;
			case 36:
				setViewModel((LocalizationManager) variable);
				return true;
			case 43:
				setStatus((RechargeFormValidator) variable);
				return true;
			case 49:
				setEnabled((Boolean) variable);
				return true;
			case 53:
				setFragment((RechargeFragment) variable);
				return true;
			case 62:
				setAccount((PaymentCreditor) variable);
				return true;
			case 67:
				setTransaction((RechargePlan) variable);
				return true;
			case 91:
				setDetailsItem((AppUtils) variable);
				return true;
		}
		return false;
	}

	@Override
	public final void setEnabled(Boolean Enabled) {
		this.isEnabled = Enabled;
		synchronized(this) {
			// 0x2 feeds mask 0x2002, which picks colors and backgrounds; a null value unboxes to
			// false there.
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(49);
		requestRebind();
	}

	@Override
	public final void setCallback(BankAccountAdapter Callback) {
		this.callback = Callback;
		synchronized(this) {
			// 0x10 only resets the recycler's adapter (mask 0x2010).
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(5);
		requestRebind();
	}

	@Override
	public final void setUser(RequestMoneyItem User) {
		this.user = User;
		synchronized(this) {
			// 0x20 rewrites the input field with the user's mobile number (mask 0x2020).
			mDirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(27);
		requestRebind();
	}

	@Override
	public final void setDetails(BankAccount Details) {
	}

	@Override
	public final void setViewModel(LocalizationManager ViewModel) {
		this.viewModel = ViewModel;
		synchronized(this) {
			// 0x1000 is in masks 0x3000, 0x3080 and 0x3300. A new source therefore refreshes the
			// labels and also recomputes the account and plan texts, whose fallback is lbl_select.
			mDirtyFlags |= 0x1000L;
		}
		notifyPropertyChanged(36);
		requestRebind();
	}

	@Override
	public final void setFragment(RechargeFragment Listener) {
		this.listener = Listener;
		synchronized(this) {
			// 0x8 is in no binding mask; the fragment is read only by onItemClick.
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(53);
		requestRebind();
	}

	@Override
	public final void setAccount(PaymentCreditor Account) {
		this.account = Account;
		synchronized(this) {
			// 0x80 drives the avatar's visibility and image (0x2080) and the account text
			// (0x3080).
			mDirtyFlags |= 0x80L;
		}
		notifyPropertyChanged(62);
		requestRebind();
	}

	@Override
	public final void setTransaction(RechargePlan Transaction) {
		this.transaction = Transaction;
		synchronized(this) {
			// 0x100 drives the plan amount text through mask 0x3300.
			mDirtyFlags |= 0x100L;
		}
		notifyPropertyChanged(67);
		requestRebind();
	}

	@Override
	public final void setDetailsItem(AppUtils DetailsItem) {
		this.details = DetailsItem;
		synchronized(this) {
			// 0x200 is also in 0x3300. Without a details value, a present plan's amount is not
			// formatted and fifthText gets null.
			mDirtyFlags |= 0x200L;
		}
		notifyPropertyChanged(91);
		requestRebind();
	}

	@Override
	public final void setStatus(RechargeFormValidator Status) {
		this.status = Status;
		synchronized(this) {
			// 0x400 swaps the input field's focus listener (mask 0x2400); the validator is also
			// read by onItemTextChanged.
			mDirtyFlags |= 0x400L;
		}
		notifyPropertyChanged(43);
		requestRebind();
	}

	// Only the included shimmer layout (local field 0) is observed
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		boolean changed = false;
		if (localFieldId != 0) {
			return false;
		}
		RelativeRootBinding shimmerBinding = (RelativeRootBinding) object;
		// Field 0 sets 0x1 and returns true, which tells the binding framework to schedule a
		// rebind; other field ids return false.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
				changed = true;
			}
		}
		return changed;
	}

	@Override
	public final void onItemClick(View view, int sourceId) {
		// 2 comes from firstRelative, 3 from seventhText and 4 from submitButton. With no fragment
		// set, every click is ignored.
		if (sourceId == 2)
		{
			RechargeFragment listener = this.listener;
			if (listener != null)
			{
				RechargeFragment fragment = listener;
				// The operators sheet opens only when the fragment has a plan list. firstText,
				// which shows err_select_operator, is hidden first.
				if (fragment.planList != null) {
					fragment.binding.firstText.setVisibility(View.GONE);
					Bundle bundle = new Bundle();
					bundle.putParcelableArrayList("operators", (ArrayList) fragment.planList);
					UiHelper.getInstance();
					androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
					// The fragment is stored in the sheet class's static listener field before the
					// sheet is shown; the plan list travels in the bundle under the key operators.
					OperatorsBottomSheetFragment.listener = fragment;
					Bundle arguments = new Bundle();
					OperatorsBottomSheetFragment operatorsSheet = new OperatorsBottomSheetFragment();
					operatorsSheet.setArguments(arguments);
					UiHelper.showBottomSheet(activity, operatorsSheet, "OperatorsBSFragment", bundle);
				}
			}
		} else if (sourceId == 3)
		{
			RechargeFragment listener = this.listener;
			if (listener != null)
			{
				RechargeFragment fragment = listener;
				boolean canShowPlans = true;
				FormBaseBinding formBinding = fragment.binding;
				// With no account chosen yet, shows the operator error text and skips the plans
				// sheet, even when plan options exist.
				if (formBinding.account == null) {
					formBinding.firstText.setVisibility(View.VISIBLE);
					canShowPlans = false;
				}
				if (canShowPlans && fragment.planOptions != null) {
					Bundle bundle = new Bundle();
					bundle.putParcelableArrayList("plans", (ArrayList) fragment.planOptions);
					UiHelper.getInstance();
					androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
					// As with the operators sheet, the static field is set before showing; the
					// plan options go under the key plans.
					PlansBottomSheet.selectionListener = fragment;
					Bundle arguments = new Bundle();
					PlansBottomSheet plansSheet = new PlansBottomSheet();
					plansSheet.setArguments(arguments);
					UiHelper.showBottomSheet(activity, plansSheet, "PlansBSFragment", bundle);
				}
			}
		} else if (sourceId == 4)
		{
			RechargeFragment listener = this.listener;
			if (listener != null)
			{
				// Submit defers entirely to the fragment's showError.
				listener.showError();
			}
		}
	}

	@Override
	public final void onItemTextChanged(int sourceId, CharSequence s) {
		// The single watcher runs this on every change to the input field, so sourceId isn't
		// checked. Nothing happens until a validator is set.
		RechargeFormValidator status = this.status;
		if (status != null)
		{
			// Eight characters is the max length set in executeBindings, so the error is replaced
			// only once the field is full. validate() still decides submitButton's state on every
			// change. Example: typing the seventh digit leaves the error as it is but re-runs
			// validate().
			if (s.toString().length() == 8) {
				status.binding.inputLayout.setError("");
			}
			status.binding.submitButton.setEnabled(status.validate());
		}
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Takes a snapshot and clears the bits under the lock, so a setter called during the
			// pass queues new work instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		Boolean enabled = this.isEnabled;
		BankAccountAdapter callback = this.callback;
		RequestMoneyItem user = this.user;
		PaymentCreditor account = this.account;
		RechargePlan transaction = this.transaction;
		AppUtils details = this.details;
		RechargeFormValidator status = this.status;
		LocalizationManager viewModel = this.viewModel;
		long enabledFlags = dirtyFlags & 0x2002L;
		int shimmerColor;
		int prefixTextColor;
		Drawable firstLayoutBackground;
		if (enabledFlags != 0) {
			// A null value unboxes to false. Example: setEnabled(true) gives flags 0x2 and picks
			// aquamarine, rounded_corner_rectangle_sheet_white and bottomNavigationDark. false
			// picks blackPearl, customer_account_list_border and txtLightGray.
			boolean enabledF = safeUnbox(enabled);
			if (enabledFlags != 0) {
				if (enabledF) {
					dirtyFlags |= 0x8000L | 0x800000L | 0x2000000L;
				} else {
					dirtyFlags |= 0x4000L | 0x400000L | 0x1000000L;
				}
			}
			prefixTextColor = getColorFromResource(this.inputLayout, enabledF ? com.melbevio.pop.R.color.aquamarine : com.melbevio.pop.R.color.blackPearl);
			firstLayoutBackground = AppCompatResources.getDrawable(this.firstLayout.getContext(), enabledF ? com.melbevio.pop.R.drawable.rounded_corner_rectangle_sheet_white : com.melbevio.pop.R.drawable.customer_account_list_border);
			shimmerColor = getColorFromResource(this.shimmerView, enabledF ? com.melbevio.pop.R.color.bottomNavigationDark : com.melbevio.pop.R.color.txtLightGray);
		} else {
			shimmerColor = 0;
			firstLayoutBackground = null;
			prefixTextColor = 0;
		}
		// Read only when the user or full-rebind bit is set; a null user gives null text.
		String userMobileNo = (dirtyFlags & 0x2020L) != 0 && user != null ? user.getMobileNo() : null;
		int accountVisibility;
		String accountImagePath;
		String accountText;
		boolean accountTextNull;
		// Mask 0x3080 also covers localization changes because the account text falls back to a
		// localized string. The image path and visibility need the narrower 0x2080.
		if ((dirtyFlags & 0x3080L) != 0) {
			long accountFlags = dirtyFlags & 0x2080L;
			if (accountFlags != 0) {
				boolean accountNull = account == null;
				if (accountFlags != 0) {
					dirtyFlags |= accountNull ? 0x200000L : 0x100000L;
				}
				if (account != null) {
					accountImagePath = account.getImagePath();
				} else {
					accountImagePath = null;
				}
				// A null account hides the avatar with GONE.
				accountVisibility = accountNull ? View.GONE : View.VISIBLE;
			} else {
				// On a localization-only change these defaults are never applied, since the avatar
				// block below needs 0x2080.
				accountVisibility = View.VISIBLE;
				accountImagePath = null;
			}
			if (account != null) {
				accountText = account.getText();
			} else {
				accountText = null;
			}
			accountTextNull = accountText == null;
			if ((dirtyFlags & 0x3080L) != 0) {
				// 0x80000 (account text null) is one half of mask 0xa0000, which fetches
				// lbl_select.
				dirtyFlags |= accountTextNull ? 0x80000L : 0x40000L;
			}
		} else {
			accountText = null;
			accountTextNull = false;
			accountImagePath = null;
			accountVisibility = View.VISIBLE;
		}
		// Mask 0x3300: plan, details, localization or full rebind.
		long transactionFlags = dirtyFlags & 0x3300L;
		boolean transactionNull;
		if (transactionFlags != 0) {
			transactionNull = transaction == null;
			if (transactionFlags != 0) {
				if (transactionNull) {
					// 0x20000 (no plan) is the other half of 0xa0000; 0x10000 (plan present)
					// enables the amount formatting below.
					dirtyFlags |= 0x20000L;
				} else {
					dirtyFlags |= 0x10000L;
				}
			}
		} else {
			transactionNull = false;
		}
		long statusFlags = dirtyFlags & 0x2400L;
		View.OnFocusChangeListener inputFieldFocusChangeListener;
		// When the validator's bit is set but the validator is null, the focus listener is
		// cleared.
		if (statusFlags != 0 && status != null) {
			inputFieldFocusChangeListener = status.focusListener;
		} else {
			inputFieldFocusChangeListener = null;
		}
		long viewModelFlags = dirtyFlags & 0x3000L;
		String submitButtonText;
		String thirdLabelText;
		String firstTextText;
		String inputLayoutHint;
		String secondTextText;
		String seventhTextText;
		String sixthLabelText;
		String titleLabelText;
		String subtitleLabelText;
		// With a null source all nine strings are null and the views get null text.
		if (viewModelFlags != 0 && viewModel != null) {
			sixthLabelText = viewModel.getString("lbl_plan");
			firstTextText = viewModel.getString("err_select_operator");
			titleLabelText = viewModel.getString("lbl_choose_acc_to_pay");
			inputLayoutHint = viewModel.getString("hnt_enter_mobile_number");
			thirdLabelText = viewModel.getString("lbl_operator");
			seventhTextText = viewModel.getString("btn_view_plan");
			secondTextText = viewModel.getString("err_select_plan");
			subtitleLabelText = viewModel.getString("lbl_currency");
			submitButtonText = viewModel.getString("btn_continue");
		} else {
			thirdLabelText = null;
			inputLayoutHint = null;
			firstTextText = null;
			subtitleLabelText = null;
			secondTextText = null;
			seventhTextText = null;
			submitButtonText = null;
			titleLabelText = null;
			sixthLabelText = null;
		}
		String fifthTextValue;
		if ((dirtyFlags & 0x10000L) != 0) {
			// When a plan is present, the amount is formatted only if a details value is set;
			// otherwise it stays null.
			double rechargeAmount = safeUnbox(transaction != null ? transaction.getRechargeAmount() : null);
			if (details != null) {
				fifthTextValue = AppUtils.formatMoney(rechargeAmount);
			} else {
				fifthTextValue = null;
			}
		} else {
			fifthTextValue = null;
		}
		String selectText;
		// Needed only when the account text or the plan is missing, and available only with a
		// localization source.
		if ((dirtyFlags & 0xa0000L) != 0 && viewModel != null) {
			selectText = viewModel.getString("lbl_select");
		} else {
			selectText = null;
		}
		// Example: setTransaction(null) alone gives flags 0x100. 0x100 & 0x3300 is nonzero and the
		// plan is null, so 0x20000 is set, 0xa0000 matches and fifthText shows lbl_select.
		if (transactionFlags != 0) {
			if (transactionNull) {
				fifthTextValue = selectText;
			}
		} else {
			fifthTextValue = null;
		}
		long accountTextFlags = dirtyFlags & 0x3080L;
		String fourthTextValue;
		if (accountTextFlags != 0) {
			// Shows the account text, or lbl_select when the account or its text is null.
			fourthTextValue = accountTextNull ? selectText : accountText;
		} else {
			fourthTextValue = null;
		}
		// Full rebind only: the click listeners, the eight-character limit and the text watcher
		// are attached once.
		if ((dirtyFlags & 0x2000L) != 0) {
			this.submitButton.setOnClickListener(mCallbackNext);
			TextViewBindings.setMaxLength(this.inputField, 8);
			TextViewBindings.setTextWatcher(this.inputField, mCallbackOperatorText, null, null);
			this.firstRelative.setOnClickListener(mCallbackViewPlan);
			this.seventhText.setOnClickListener(mCallbackContinue);
		}
		if (viewModelFlags != 0) {
			TextViewBindings.setTextIfChanged(this.submitButton, submitButtonText);
			this.inputLayout.setHint(inputLayoutHint);
			TextViewBindings.setTextIfChanged(this.titleLabel, titleLabelText);
			TextViewBindings.setTextIfChanged(this.subtitleLabel, subtitleLabelText);
			TextViewBindings.setTextIfChanged(this.firstText, firstTextText);
			TextViewBindings.setTextIfChanged(this.secondText, secondTextText);
			TextViewBindings.setTextIfChanged(this.thirdLabel, thirdLabelText);
			TextViewBindings.setTextIfChanged(this.sixthLabel, sixthLabelText);
			TextViewBindings.setTextIfChanged(this.seventhText, seventhTextText);
		}
		if ((dirtyFlags & 0x2020L) != 0) {
			TextViewBindings.setTextIfChanged(this.inputField, userMobileNo);
		}
		if (statusFlags != 0) {
			this.inputField.setOnFocusChangeListener(inputFieldFocusChangeListener);
		}
		if ((dirtyFlags & 0x2080L) != 0) {
			this.avatarView.setVisibility(accountVisibility);
			// Runs even for a null account, with a null path.
			ViewBindingAdapters.loadImageWithFallback(this.avatarView, accountImagePath, null, null, null);
		}
		if ((0x2002L & dirtyFlags) != 0) {
			this.firstLayout.setBackground(firstLayoutBackground);
			// Shares the 0x2002 mask that computed these values, so the zero and null defaults are
			// never applied.
			ViewBindingAdapter.setBackground(this.shimmerView, Converters.convertColorToDrawable(shimmerColor));
			this.inputLayout.setPrefixTextColor(ColorStateList.valueOf(prefixTextColor));
		}
		if ((dirtyFlags & 0x2010L) != 0) {
			this.recycler.setAdapter(callback);
		}
		if (accountTextFlags != 0) {
			TextViewBindings.setTextIfChanged(this.fourthText, fourthTextValue);
		}
		if (transactionFlags != 0) {
			TextViewBindings.setTextIfChanged(this.fifthText, fifthTextValue);
		}
		// The included shimmer layout binds after this form's views, in the same pass.
		executeBindingsOn(this.viewHolder);
	}
}
