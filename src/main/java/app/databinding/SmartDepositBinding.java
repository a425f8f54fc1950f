/*
 * Binds a confirmation layout to a bank account, a localization source, a helper object and the
 * bottom sheet that hosts it. Setters store their value, mark a dirty bit (1 click handler, 2
 * transfer data, 4 helper, 8 labels) and request a rebind; invalidateAll marks bit 16, which every
 * mask in executeBindings includes. executeBindings updates the logo and bank name from the
 * account for 0x12, the masked account number for 0x16, the label texts for 0x18 and the two click
 * listeners for 0x10 alone. Taps on the edit icon and the confirm button come back through
 * onItemClicked, which calls the bottom sheet.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.dalneTor.domain.model.response.BankAccount;
import com.melbevio.pop.R;

import app.binding.adapters.ViewBindingAdapters;
import app.binding4.TextViewBindings;
import app.listeners.ClickListener;
import localization.LocalizationManager;
import app.rulebased.RuleBasedSavingPaymentConfirmBottomSheet;
import app.util.AppUtils;

public final class SmartDepositBinding extends TransferBaseBinding implements ClickListener.ClickHandler {

    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ClickListener confirmCallback;
    @Nullable
    public final ClickListener clickCallback;

    public long mDirtyFlags;

    public SmartDepositBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty views are collected; indexes 13, 18 and 19 come from the static id table and
        // reach the superclass as title, description and descriptionSubLabel, and none of them is
        // bound in executeBindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private SmartDepositBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[12], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[5], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6], (TextView) bindings[18], (TextView) bindings[10], (TextView) bindings[19], (TextView) bindings[11], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[9], (TextView) bindings[2], (TextView) bindings[8], (TextView) bindings[13]);
        mDirtyFlags = -1;

        this.confirmButton.setTag((Object) null);
        this.editIcon.setTag((Object) null);
        this.bankLogo.setTag((Object) null);
        ((RelativeLayout) bindings[0]).setTag((Object) null);
        this.bankName.setTag((Object) null);
        this.bankAccount.setTag((Object) null);
        this.commentLabel.setTag((Object) null);
        this.destinationBankLabel.setTag((Object) null);
        this.destinationAccountLabel.setTag((Object) null);
        this.transferAmountLabel.setTag((Object) null);
        this.destinationBankAccountLabel.setTag((Object) null);
        this.customerAccountLabel.setTag((Object) null);
        this.modeLabel.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);

        // Ids 1 and 2 are the values onItemClicked switches on: 1 for the edit icon and 2 for the
        // confirm button.
        this.clickCallback = new ClickListener(this, 1);
        this.confirmCallback = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object localFieldObject, int bindingIndex) {
        return false;
    }

    @Override
    public final void setTransferData(@Nullable BankAccount transferData) {
        this.transferData = transferData;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(26);
        requestRebind();

    }


    @Override
    public final void setLabels(@Nullable LocalizationManager labels) {
        this.labels = labels;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(36);
        requestRebind();

    }


    @Override
    public final void setActionHandler(@Nullable AppUtils actionHandler) {
        this.actionHandler = actionHandler;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(91);
        requestRebind();

    }

    @Override
    public final void setClickHandler(@Nullable RuleBasedSavingPaymentConfirmBottomSheet clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            // Bit 1 matches no mask in executeBindings; the handler is read when a button is
            // tapped, so replacing it needs no view update.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(93);
        requestRebind();

    }


    @Override
    public final void onItemClicked(View v, int handler) {
        switch (handler) {
            case 1:
                // Edit icon tap closes the sheet through dismiss; the handler is held as a
                // BottomSheetDialogFragment, a supertype of its own class, since only dismiss is
                // needed.
                final com.google.android.material.bottomsheet.BottomSheetDialogFragment clickHandler = this.clickHandler;
                boolean labelOneNotNull = (clickHandler != null);
                if (labelOneNotNull) {
                    clickHandler.dismiss();
                }
                break;
            case 2:
                // Confirm tap calls onRetry on the sheet; with no handler set, either tap does
                // nothing.
                final RuleBasedSavingPaymentConfirmBottomSheet clickHandler2 = this.clickHandler;
                boolean labelTwoNotNull = (clickHandler2 != null);   // clickHandler != null
                if (labelTwoNotNull) {
                    clickHandler2.onRetry();
                }
                break;
            default:
                break;
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        AppUtils actionHandler;
        LocalizationManager labels;
        String customerBankLogoStr, customerBankLogoMaskedAccount, customerBankLogoStr3, warningLabelStr, isrChallanPaxTitleStr, noteStr;
        synchronized (this) {
            // Flags are taken and cleared under the lock, so bits set during this pass are kept
            // for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        actionHandler = this.actionHandler;
        labels = this.labels;
        // These two are assigned only when labels are present; initializing them here is what
        // leaves them null otherwise, since the else branches below do not touch them.
        customerBankLogoStr3 = null;
        warningLabelStr = null;

        BankAccount details = this.transferData;
        String destinationBankAccountLabelStr = null;
        String descriptionStr = null;
        String customerAccountLabelStr = null;
        // Mask 0x16 covers transfer data, the helper and a full rebind, so the masked account
        // number is redone when either the account or the helper changes.
        long val = dirtyFlags & 0x16L;
        if (val != 0L) {
            // The logo path and bank name are read only when the account itself changed or on a
            // full rebind, which is mask 0x12.
            if ((dirtyFlags & 0x12L) != 0L && details != null) {
                destinationBankAccountLabelStr = details.getBankLogoPath();
                descriptionStr = details.getBankName();
            }
            String acctNoStr = details != null ? details.getAccountNumber() : null;
            // The helper only gates masking, since maskDigits is static. Example: after
            // setActionHandler(null) the flags are 4, val is non-zero, and the bankName view
            // receives null instead of the masked number.
            if (actionHandler != null) {
                customerAccountLabelStr = AppUtils.maskDigits(acctNoStr);
            }

        }

        String confirmLabelStr;
        if ((dirtyFlags & 0x18L) != 0L) {
            if (labels != null) {
                // Label keys land on views named differently: lbl_from_account on
                // destinationAccountLabel, lbl_sending_for on modeLabel, lbl_custom_smart_deposit
                // on both transferAmountLabel and destinationBankAccountLabel, btn_confirm on the
                // confirm button, lbl_transferring_to on customerAccountLabel,
                // lbl_rulebased_savings on commentLabel and lbl_remarks on destinationBankLabel.
                customerBankLogoStr = labels.getString("lbl_from_account");
                customerBankLogoMaskedAccount = labels.getString("lbl_sending_for");
                customerBankLogoStr3 = labels.getString("lbl_custom_smart_deposit");
                warningLabelStr = labels.getString("btn_confirm");
                confirmLabelStr = labels.getString("lbl_transferring_to");
                isrChallanPaxTitleStr = labels.getString("lbl_rulebased_savings");
                noteStr = labels.getString("lbl_remarks");
            } else {
                customerBankLogoStr = null;
                customerBankLogoMaskedAccount = null;
                confirmLabelStr = null;
                isrChallanPaxTitleStr = null;
                noteStr = null;
            }
        } else {
            customerBankLogoStr = null;
            customerBankLogoMaskedAccount = null;
            confirmLabelStr = null;
            isrChallanPaxTitleStr = null;
            noteStr = null;
        }

        // Only invalidateAll sets bit 16, so both listeners are attached on the first pass.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.confirmButton.setOnClickListener(this.confirmCallback);
            this.editIcon.setOnClickListener(this.clickCallback);
        }

        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindings.setTextIfChanged(this.confirmButton, warningLabelStr);
            TextViewBindings.setTextIfChanged(this.commentLabel, isrChallanPaxTitleStr);
            TextViewBindings.setTextIfChanged(this.destinationBankLabel, noteStr);
            TextViewBindings.setTextIfChanged(this.destinationAccountLabel, customerBankLogoStr);
            TextViewBindings.setTextIfChanged(this.transferAmountLabel, customerBankLogoStr3);
            TextViewBindings.setTextIfChanged(this.destinationBankAccountLabel, customerBankLogoStr3);
            TextViewBindings.setTextIfChanged(this.customerAccountLabel, confirmLabelStr);
            TextViewBindings.setTextIfChanged(this.modeLabel, customerBankLogoMaskedAccount);


        }

        if ((dirtyFlags & 0x12L) != 0L) {
            // The logo path from the account goes to bankLogo with the three remaining arguments
            // null, and the bank name goes to the bankAccount view.
            ViewBindingAdapters.loadImageWithFallback(this.bankLogo, destinationBankAccountLabelStr, null, null, null);
            TextViewBindings.setTextIfChanged(this.bankAccount, descriptionStr);


        }
        if (val != 0L) {
            // The masked account number, or null when no helper is set, goes to the bankName view.
            TextViewBindings.setTextIfChanged(this.bankName, customerAccountLabelStr);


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
            // Assigning rather than or-ing replaces the constructor's -1, leaving only the
            // full-rebind bit.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.tvTitle, 13);
        SmartDepositBinding.sViewsWithIds.put(R.id.tvFromAccount, 14);
        SmartDepositBinding.sViewsWithIds.put(R.id.rlCustomerBankLogo, 15);
        SmartDepositBinding.sViewsWithIds.put(R.id.llCustomerAccBankDetails, 16);
        SmartDepositBinding.sViewsWithIds.put(R.id.tvGoalType, 17);
        SmartDepositBinding.sViewsWithIds.put(R.id.tvDepositNameDescription, 18);
        SmartDepositBinding.sViewsWithIds.put(R.id.tvDescription, 19);

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            // Each case casts the value, so a non-null object of another type throws
            // ClassCastException.
            case 26:
                setTransferData((BankAccount) variable);
                return true;
            case 36:
                setLabels((LocalizationManager) variable);
                return true;
            case 91:
                setActionHandler((AppUtils) variable);
                return true;
            case 93:
                setClickHandler((RuleBasedSavingPaymentConfirmBottomSheet) variable);
                return true;
        }
        return false;
    }
}
