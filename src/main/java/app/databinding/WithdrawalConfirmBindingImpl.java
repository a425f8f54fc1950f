/*
 * Binds the withdrawal confirm bottom sheet: it places the mapped views into the base class
 * fields, then on each pass writes localized labels, the formatted amount and balance, the account
 * name, remarks and validity colours from the variables set on it. Setters store a value, or one
 * bit into mDirtyFlags and request a rebind; executeBindings takes those bits and updates only the
 * views whose mask matches. Two click listeners, ids 1 and 3, route taps on bankLogoView and
 * confirmButton to onItemClicked, and a text watcher goes on amountField during a full pass.
 * Confirming sends the chosen reason and answers through ConfirmWithdrawalSheet's static listener
 * before dismissing the sheet.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapters.DialogHelper;
import app.listeners.ClickListener;
import app.listeners.SearchTextListener;
import app.payment.ConfirmWithdrawalSheet;
import app.util.AppUtils;
import com.dalneTor.domain.model.response.InterestDetails;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.utilities.widget.MyEditText;
import localization.LocalizationManager;

public final class WithdrawalConfirmBindingImpl extends SmartDepositBindingBase implements SearchTextListener.SearchHost, ClickListener.ClickHandler {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-work bits: 0x01 account details, 0x02 validity, 0x08 amount text, 0x20 view model,
     * 0x200 presenter, 0x400 account name, 0x800 labels, 0x1000 remarks, 0x2000 full rebind.
     * Starts at -1, every bit set, until invalidateAll replaces it with 0x2000.
     */
    public long mDirtyFlags = -1L;
    // listeners
    public final SearchTextListener mTextWatcher;
    /**
     * The ids 1 and 3 given to these listeners select the dismiss and submit branches of
     * onItemClicked.
     */
    public final ClickListener mCloseListener;
    public final ClickListener mSubmitListener;
    /** Slot 8, the view whose hint colour follows the amount's validity. */
    public final TextView mboundView8;

    static {
        // Slots 18 to 22 are placed by id; 23 in the constructor below is the total slot count,
        // one past 22.
        sViewsWithIds.put(com.melbevio.pop.R.id.clBillPay, 18);
        sViewsWithIds.put(com.melbevio.pop.R.id.ivBsHolder, 19);
        sViewsWithIds.put(com.melbevio.pop.R.id.rlPaymentType, 20);
        sViewsWithIds.put(com.melbevio.pop.R.id.etPaymentType, 21);
        sViewsWithIds.put(com.melbevio.pop.R.id.rvQuestion, 22);
    }

    public WithdrawalConfirmBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private WithdrawalConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast lands in the base field at the same parameter position, so slot order must
        // follow the base constructor; slot 8 is passed here and also kept as mboundView8.
        super(bindingComponent, root
            , (Button) bindings[17]
            , (MyEditText) bindings[6]
            , (MyEditText) bindings[21]
            , (AppCompatImageView) bindings[1]
            , (RelativeLayout) bindings[20]
            , (RecyclerView) bindings[22]
            , (TextInputLayout) bindings[5]
            , (TextInputLayout) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            );
        this.mboundView8 = (TextView) bindings[8];
        this.confirmButton.setTag(null);
        this.amountField.setTag(null);
        this.bankLogoView.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.amountInputLayout.setTag(null);
        this.mboundView8.setTag(null);
        this.accountTitle.setTag(null);
        this.smartGoalsLabel.setTag(null);
        this.cashOutSavingLabel.setTag(null);
        this.durationLabel.setTag(null);
        this.depositNameTitle.setTag(null);
        this.descriptionText.setTag(null);
        this.transferringToLabel.setTag(null);
        this.monthlyLabel.setTag(null);
        this.reasonLabel.setTag(null);
        this.savedAmountLabel.setTag(null);
        this.totalAmountLabel.setTag(null);
        this.amountValue.setTag(null);
        // Tagging the root with this binding lets the data binding library find it again from the
        // view.
        root.setTag(com.melbevio.pop.R.id.dataBinding, this);
        // listeners
        mTextWatcher = new SearchTextListener(this);
        mCloseListener = new ClickListener(this, 1);
        mSubmitListener = new ClickListener(this, 3);
        // Queues the first full pass, which attaches the listeners, the text watcher and the
        // 30-character limits.
        invalidateAll();
    }

    /**
     * No observable fields are watched, so a field change never marks the binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * @param accountName The data variable to set
     */
    @Override
    public final void setAccountName(String accountName) {
        // Bit 0x400 passes only the 0x2400 mask, which rewrites the deposit name title.
        this.accountName = accountName;
        synchronized(this) {
                    mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }

    /**
     * @param stringProvider The data variable to set
     */
    @Override
    public final void setStrings(LocalizationManager stringProvider) {
        // Bit 0x800 passes the 0x2800 mask; the ten labels reload and the amount layout's hint
        // changes with them.
        this.labels = stringProvider;
        synchronized(this) {
                    mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    /**
     * @param amountText The data variable to set
     */
    @Override
    public final void setAmountText(String amountText) {
        // Bit 0x08 passes masks 0x2208 and 0x2209, so the text is parsed and the amount line
        // rebuilt; the balance line is left alone.
        this.amountText = amountText;
        synchronized(this) {
                    mDirtyFlags |= 0x08L;
        }
        notifyPropertyChanged(41);
        requestRebind();
    }

    /**
     * @param amountValid The data variable to set
     */
    @Override
    public final void setAmountValid(boolean amountValid) {
        // Bit 0x02 passes only 0x2002, which recolours the counter and the slot 8 hint. Example:
        // after a completed pass, setAmountValid(true) leaves flags at 0x02 and the next pass only
        // sets both colours to aquamarine.
        this.isAmountValid = amountValid;
        synchronized(this) {
                    mDirtyFlags |= 0x02L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    /**
     * @param accountDetails The data variable to set
     */
    @Override
    public final void setAccountDetails(InterestDetails accountDetails) {
        // Bit 0x01 passes the 0x2201 mask that recomputes and rewrites the balance line.
        this.accountDetails = accountDetails;
        synchronized(this) {
                    mDirtyFlags |= 0x01L;
        }
        notifyPropertyChanged(58);
        requestRebind();
    }

    /**
     * @param remarks The data variable to set
     */
    @Override
    public final void setRemarks(String remarks) {
        // Bit 0x1000 passes only the 0x3000 mask, which writes the remarks text.
        this.remarks = remarks;
        synchronized(this) {
                    mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(83);
        requestRebind();
    }

    /**
     * @param presenter The data variable to set
     */
    @Override
    public final void setAppUtils(AppUtils presenter) {
        // Bit 0x200 is in the balance and amount masks, because the presenter decides whether
        // either amount gets formatted.
        this.presenter = presenter;
        synchronized(this) {
                    mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(91);
        requestRebind();
    }

    /**
     * @param viewModel The data variable to set
     */
    @Override
    public final void setViewModel(ConfirmWithdrawalSheet viewModel) {
        // Bit 0x20 is in none of executeBindings' masks, so a new view model changes no view; it
        // is read only by onItemClicked.
        this.viewModel = viewModel;
        synchronized(this) {
                    mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    /**
     * Returns true only for the eight ids this layout uses and false for any other; id 49 must
     * carry a non-null Boolean since it is unboxed.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 32:
                setAccountName((String) variable);
                return true;
            case 36:
                setStrings((LocalizationManager) variable);
                return true;
            case 41:
                setAmountText((String) variable);
                return true;
            case 49:
                setAmountValid((Boolean) variable);
                return true;
            case 58:
                setAccountDetails((InterestDetails) variable);
                return true;
            case 83:
                setRemarks((String) variable);
                return true;
            case 91:
                setAppUtils((AppUtils) variable);
                return true;
            case 93:
                setViewModel((ConfirmWithdrawalSheet) variable);
                return true;
        }
        return false;
    }

    // callback impls
    @Override
    public final void onItemClicked(View view, int sourceId) {
        // Id 1 calls dismiss() on the sheet, id 3 submits, and any other id does nothing.
        if (sourceId != 1) {
            // Submit reads its views through viewModel.binding rather than this object's fields;
            // with a null view model the tap does nothing.
            if (sourceId == 3) {
                ConfirmWithdrawalSheet viewModel = this.viewModel;
                if (viewModel != null) {
                    // A visible amount layout with empty text stops submit with the other-reason
                    // error dialog and keeps the sheet open; a hidden layout skips the check, even
                    // with empty text.
                    if (viewModel.binding.amountInputLayout.getVisibility() == View.VISIBLE
                            && TextUtils.isEmpty(viewModel.binding.amountField.getText().toString())) {
                        DialogHelper.showDialog(viewModel.context, null,
                                LocalizationManager.getInstance().getLabel("err_other_reason"), true, false,
                                LocalizationManager.getInstance().getLabel("btn_ok"), null, viewModel, "");
                    } else {
                        // The bundle carries the selected reason, its id, the field text as
                        // description, the questions and the goal details; the field text goes
                        // again as OtherReason only when the layout is visible.
                        Bundle bundle = new Bundle();
                        bundle.putString("string", viewModel.selectedPaymentType.getReason());
                        bundle.putInt("idType", viewModel.selectedPaymentType.getWithdrawReasonId());
                        bundle.putString("description", viewModel.binding.amountField.getText().toString());
                        bundle.putString("WithdrawalConfirmBSFragment", "WithdrawalConfirmBSFragment");
                        bundle.putParcelable("WithdrawalQuestions", viewModel.withdrawalQuestions);
                        bundle.putParcelable("customerSmartGoalsDetails", viewModel.smartGoalsDetails);
                        bundle.putBoolean("withdraw", true);
                        if (viewModel.binding.amountInputLayout.getVisibility() == View.VISIBLE) {
                            bundle.putString("OtherReason", viewModel.binding.amountField.getText().toString());
                        }
                        // The result goes to the static listener before dismiss() is called on the
                        // sheet.
                        ConfirmWithdrawalSheet.filterListener.onArgumentsReceived(bundle);
                        viewModel.dismiss();
                    }
                }
            }
        } else {
            // The field's type is assignable to BottomSheetDialogFragment, so this branch needs
            // only dismiss() from it; a null view model makes the tap do nothing.
            BottomSheetDialogFragment viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.dismiss();
            }
        }
    }

    @Override
    public final void executeBindings() {
        // Takes and clears the bits under the setters' lock, so a setter that runs during this
        // pass leaves its bit for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InterestDetails accountDetails = this.accountDetails;
        boolean isAmountValid = this.isAmountValid;
        java.lang.String amountText = this.amountText;
        AppUtils presenter = this.presenter;
        java.lang.String accountName = this.accountName;
        LocalizationManager labels = this.labels;
        java.lang.String remarks = this.remarks;
        double amount = 0.0;
        // Mask 0x2201 is details, presenter or full rebind. A null details object or null balance
        // unboxes to zero; the value goes through String.valueOf and back, so 1250.5 stays 1250.5.
        // Outside this mask balanceAmt stays 0.0 and is written to no view.
        double balanceAmt = (dirtyFlags & 0x2201L) != 0
                ? java.lang.Double.parseDouble(java.lang.String.valueOf(
                        ViewDataBinding.safeUnbox(accountDetails != null ? accountDetails.getBalanceAmt() : null)))
                : 0.0;
        int counterTextColor = 0;
        int hintTextColor = 0;
        java.lang.String amountDisplay = null;
        java.lang.String balanceDisplay = null;
        java.lang.String stringProviderBtnConfirm = null;
        java.lang.String stringProviderLblTotalAmount = null;
        java.lang.String stringProviderLblMonthly = null;
        java.lang.String stringProviderLblSavedAmount = null;
        java.lang.String stringProviderLblCashOutSaving = null;
        java.lang.String stringProviderHntDescription = null;
        java.lang.String stringProviderLblDuration = null;
        java.lang.String stringProviderHntFrequency = null;
        java.lang.String stringProviderLblSmartGoals = null;
        java.lang.String stringProviderLblReasonWithdraw = null;

        // Valid amounts colour the counter and the slot 8 hint aquamarine, invalid ones
        // blackPearl.
        if ((dirtyFlags & 0x2002L) != 0) {
            if (isAmountValid) {
                dirtyFlags |= 0x8000L | 0x20000L;
            } else {
                dirtyFlags |= 0x4000L | 0x10000L;
            }
            counterTextColor = ViewDataBinding.getColorFromResource(this.amountInputLayout,
                    isAmountValid ? com.melbevio.pop.R.color.aquamarine : com.melbevio.pop.R.color.blackPearl);
            hintTextColor = ViewDataBinding.getColorFromResource(this.mboundView8,
                    isAmountValid ? com.melbevio.pop.R.color.aquamarine : com.melbevio.pop.R.color.blackPearl);
        }
        // Mask 0x2208 is amount text, presenter or full rebind, and amountText must be a number
        // string by then: parseDouble throws on null or on text such as 12a.
        boolean amountChanged = (dirtyFlags & 0x2208L) != 0;
        if (amountChanged) {
            amount = java.lang.Double.parseDouble(amountText);
        }
        if ((dirtyFlags & 0x2209L) != 0) {
            if (amountChanged) {
                // With no presenter formattedAmount is null, which the concatenation writes as the
                // word null after the currency string and two spaces; the balance below works the
                // same way.
                java.lang.String formattedAmount = presenter != null ? AppUtils.formatMoney(amount) : null;
                amountDisplay = this.amountValue.getResources().getString(com.melbevio.pop.R.string.txt_mur) + "  " + formattedAmount;
            }
            if ((dirtyFlags & 0x2201L) != 0) {
                java.lang.String formattedBalance = presenter != null ? AppUtils.formatMoney(balanceAmt) : null;
                balanceDisplay = this.accountTitle.getResources().getString(com.melbevio.pop.R.string.txt_mur) + "  " + formattedBalance;
            }
        }
        // Mask 0x2400 is account name or full rebind; 0x2800 below is labels or full rebind.
        boolean accountNameChanged = (dirtyFlags & 0x2400L) != 0;
        boolean labelsChanged = (dirtyFlags & 0x2800L) != 0;
        // With null labels all ten strings stay null and the views and the hint below get null
        // text.
        if (labelsChanged && labels != null) {
            stringProviderLblMonthly = labels.getLabel("lbl_monthly");
            stringProviderLblTotalAmount = labels.getLabel("lbl_total_amount");
            stringProviderLblCashOutSaving = labels.getLabel("lbl_cash_out_saving");
            stringProviderLblDuration = labels.getLabel("lbl_duration");
            stringProviderBtnConfirm = labels.getLabel("btn_confirm");
            stringProviderHntDescription = labels.getLabel("hnt_description");
            stringProviderHntFrequency = labels.getLabel("hnt_frequency");
            stringProviderLblSavedAmount = labels.getLabel("lbl_saved_amount");
            stringProviderLblReasonWithdraw = labels.getLabel("lbl_reason_withdraw");
            stringProviderLblSmartGoals = labels.getLabel("lbl_smart_goals");
        }
        // Mask 0x3000 is remarks or full rebind.
        boolean remarksChanged = (dirtyFlags & 0x3000L) != 0;
        // batch finished
        if ((dirtyFlags & 0x2000L) != 0) {
            // The listeners, the text watcher and both 30-character limits are set only on a full
            // rebind, since none of them depends on a variable.
            this.confirmButton.setOnClickListener(mSubmitListener);
            TextViewBindingAdapter.setMaxLength(this.amountField, 30);
            app.binding4.TextViewBindings.setTextWatcher(this.amountField, mTextWatcher, null, null);
            this.bankLogoView.setOnClickListener(mCloseListener);
            this.amountInputLayout.setCounterMaxLength(30);
        }
        if (labelsChanged) {
            TextViewBindingAdapter.setText(this.confirmButton, stringProviderBtnConfirm);
            this.amountInputLayout.setHint(stringProviderHntDescription);
            TextViewBindingAdapter.setText(this.smartGoalsLabel, stringProviderLblSmartGoals);
            TextViewBindingAdapter.setText(this.cashOutSavingLabel, stringProviderLblCashOutSaving);
            TextViewBindingAdapter.setText(this.durationLabel, stringProviderLblDuration);
            TextViewBindingAdapter.setText(this.descriptionText, stringProviderHntFrequency);
            TextViewBindingAdapter.setText(this.monthlyLabel, stringProviderLblMonthly);
            TextViewBindingAdapter.setText(this.reasonLabel, stringProviderLblReasonWithdraw);
            TextViewBindingAdapter.setText(this.savedAmountLabel, stringProviderLblSavedAmount);
            TextViewBindingAdapter.setText(this.totalAmountLabel, stringProviderLblTotalAmount);
        }
        // Same 0x2002 mask as the colour lookup above, so both colours are always computed before
        // they are applied.
        if ((dirtyFlags & 0x2002L) != 0) {
            this.amountInputLayout.setCounterTextColor(ColorStateList.valueOf(counterTextColor));
            this.mboundView8.setHintTextColor(ColorStateList.valueOf(hintTextColor));
        }
        if ((dirtyFlags & 0x2201L) != 0) {
            TextViewBindingAdapter.setText(this.accountTitle, balanceDisplay);
        }
        if (accountNameChanged) {
            TextViewBindingAdapter.setText(this.depositNameTitle, accountName);
        }
        if (remarksChanged) {
            TextViewBindingAdapter.setText(this.transferringToLabel, remarks);
        }
        if (amountChanged) {
            TextViewBindingAdapter.setText(this.amountValue, amountDisplay);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the -1 start value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the bits with 0x2000, which is in every mask tested, so the next pass
                // updates every view.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }
}
