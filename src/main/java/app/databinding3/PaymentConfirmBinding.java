/*
 * Binds a payment confirmation sheet. Each of seven setters stores one input and ORs its own bit
 * into mDirtyFlags before asking for a rebind: a bank account, a mobile-number holder, a plan, an
 * operator summary, a formatter, a label source and a confirm listener. executeBindings later
 * takes and clears those bits under the lock. It recomputes only the texts, images and listeners
 * whose inputs changed, and writes them into the views held by the superclass. Clicks on the close
 * icon and the confirm button come back through onItemClick, which passes them to the
 * RechargeConfirmListener stored in userState.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.melbevio.pop.R;

import app.binding.adapters.ViewBindingAdapters;
import app.binding4.TextViewBindings;
import app.listeners3.IndexedClickListener;
import app.recharge.sheet.RechargeConfirmListener;
import app.util.AppUtils;
import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.PaymentCreditor;
import com.dalneTor.domain.model.response.RechargePlan;
import com.dalneTor.domain.model.response.RequestMoneyItem;
import localization.LocalizationManager;

public final class PaymentConfirmBinding extends ProfileBaseBinding implements IndexedClickListener.Callback {

    /**
     * Puts the three views that have no binding expression into slots 14 to 16 of the array that
     * mapBindings fills. Slots 0 to 13 hold the bound views.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Pending-change bits: 1 userState, 2 profile, 4 account, 8 summary, 16 item, 32 callback, 64
     * viewModel and 128 for rebinding everything. The setters and executeBindings change it only
     * inside synchronized(this).
     */
    public long mDirtyFlags;

    /**
     * Created with id 2, which onItemClick turns into onConfirm.
     */
    public final IndexedClickListener confirmPayListener;

    /**
     * Created with id 1, which onItemClick turns into onCancel.
     */
    public final IndexedClickListener closeListener;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(R.id.ivBsHolder, 14);
        sparseintarray.put(R.id.llOperator, 15);
        sparseintarray.put(R.id.llFromBank, 16);
    }

    public PaymentConfirmBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a 17-slot array (indices 0 to 16) with the views it
        // finds. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private PaymentConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index here must match the slot the layout gives that view; a wrong index either
        // fails the cast or puts a view in the wrong field.
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (Button) bindings[13], (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[5], (TextView) bindings[12], (TextView) bindings[8], (TextView) bindings[11], (TextView) bindings[9], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[4], (AppCompatTextView) bindings[6], (TextView) bindings[7]);
        // Overwritten by invalidateAll() below, which leaves only the full-rebind bit 128.
        this.mDirtyFlags = -1L;
        AppCompatImageView holderView = (AppCompatImageView) bindings[14];
        LinearLayout fromBankLayout = (LinearLayout) bindings[16];
        LinearLayout operatorLayout = (LinearLayout) bindings[15];
        this.clRoot.setTag(null);
        this.btnConfirmPay.setTag(null);
        this.ivBank.setTag(null);
        this.ivClose.setTag(null);
        this.ivOperator.setTag(null);
        this.tvAccountNumber.setTag(null);
        this.tvAmount.setTag(null);
        this.tvBankName.setTag(null);
        this.tvFromAccountLabel.setTag(null);
        this.tvMobileNumber.setTag(null);
        this.tvMobileNumberLabel.setTag(null);
        this.tvOperatorLabel.setTag(null);
        this.tvOperator.setTag(null);
        this.tvPlanLabel.setTag(null);
        // Tags the root with this binding under R.id.dataBinding, so the binding can be found
        // again from the root view.
        root.setTag(R.id.dataBinding, this);
        this.confirmPayListener = new IndexedClickListener(this, 2);
        this.closeListener = new IndexedClickListener(this, 1);
        // Sets only bit 128 and asks for a rebind, so the first pass computes and writes every
        // view.
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int index) {
        // This binding registers no observable fields, so a field change never causes a rebind
        // here.
        return false;
    }

    @Override
    public final void setAccount(BankAccount Account) {
        this.account = Account;
        // The bit is set under the same lock executeBindings uses to take and clear the bits. A
        // change made while a pass is running is therefore kept for the next pass.
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        // 26 is the property id that setVariable maps back to setAccount.
        this.notifyPropertyChanged(26);
        // requestRebind schedules executeBindings instead of running it here, so several setters
        // called together share one pass.
        this.requestRebind();
    }

    @Override
    public final void setProfile(RequestMoneyItem Profile) {
        this.profile = Profile;
        synchronized (this) {
            // Bit 2 refreshes the mobile number and its masked text.
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(28);
        this.requestRebind();
    }

    @Override
    public final void setViewModel(LocalizationManager ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 64 refreshes every label, including the select fallback shown for the operator.
            this.mDirtyFlags |= 64L;
        }
        this.notifyPropertyChanged(36);
        this.requestRebind();
    }

    @Override
    public final void setUserState(RechargeConfirmListener UserState) {
        this.userState = UserState;
        synchronized (this) {
            // userState feeds no view. onItemClick reads it when a click arrives, so bit 1 only
            // marks a pass as pending.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(53);
        this.requestRebind();
    }

    @Override
    public final void setSummary(PaymentCreditor Summary) {
        this.summary = Summary;
        synchronized (this) {
            // Bit 8 refreshes the operator name and logo.
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(62);
        this.requestRebind();
    }

    @Override
    public final void setItem(RechargePlan Item) {
        this.item = Item;
        synchronized (this) {
            // Bit 16 refreshes the amount text.
            this.mDirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(67);
        this.requestRebind();
    }

    @Override
    public final void setCallback(AppUtils Callback) {
        this.callback = Callback;
        synchronized (this) {
            // Bit 32 refreshes every value that goes through the callback: the amount, the masked
            // account and the masked phone.
            this.mDirtyFlags |= 32L;
        }
        this.notifyPropertyChanged(91);
        this.requestRebind();
    }

    // 1: close icon, 2: confirm button
    @Override
    public final void onItemClick(View view, int indexOfChild) {
        // Any index other than 1 or 2 is ignored. A null userState also makes the click do
        // nothing.
        if (indexOfChild != 1) {
            if (indexOfChild == 2) {
                RechargeConfirmListener rechargeConfirmListener = this.userState;
                if (rechargeConfirmListener != null) {
                    rechargeConfirmListener.onConfirm();
                }
            }
        } else {
            RechargeConfirmListener rechargeConfirmListener = this.userState;
            if (rechargeConfirmListener != null) {
                rechargeConfirmListener.onCancel();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and zeroes the bits in one locked step; a setter that runs after this step marks
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Each variable is read into a local once, so the whole pass works from one consistent
        // set.
        RequestMoneyItem mProfile = this.profile;
        BankAccount mAccount = this.account;
        PaymentCreditor mSummary = this.summary;
        RechargePlan mItem = this.item;
        AppUtils mCallback = this.callback;
        LocalizationManager mViewModel = this.viewModel;
        // 0xa2 is bits 128, 32 and 2. The number is re-read when the profile, the callback or
        // everything changed, because the masked text later needs both the profile and the
        // callback.
        String mobileNumber = (dirtyFlags & 0xa2L) != 0L && mProfile != null ? mProfile.getMobileNo() : null;
        String accountNumber;
        String bankLogo;
        String bankName;
        // 0xa4 is bits 128, 32 and 4, since the account number feeds the masked text. The logo and
        // bank name need only the narrower mask 0x84.
        if ((dirtyFlags & 0xa4L) != 0L) {
            if ((dirtyFlags & 0x84L) != 0L && mAccount != null) {
                bankLogo = mAccount.getBankLogoPath();
                bankName = mAccount.getBankName();
            } else {
                bankLogo = null;
                bankName = null;
            }
            if (mAccount != null) {
                accountNumber = mAccount.getAccountNumber();
            } else {
                accountNumber = null;
            }
        } else {
            accountNumber = null;
            bankLogo = null;
            bankName = null;
        }
        // set when the operator has no name yet, so the "select" label is shown instead
        boolean noOperator = false;
        // 0xc8 is bits 128, 64 and 8. The operator text depends on the summary and, through the
        // select label, on the view model.
        long operatorFlags = dirtyFlags & 0xc8L;
        String operatorName;
        String operatorLogo;
        if (operatorFlags != 0L) {
            if (mSummary != null) {
                operatorName = mSummary.getText();
            } else {
                operatorName = null;
            }
            if (operatorName == null) {
                noOperator = true;
            }
            // Adds a bit above the input bits to the local copy: 0x200 when the name is null,
            // which later allows the select label to be fetched, and 0x100 otherwise.
            if (operatorFlags != 0L) {
                if (noOperator) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // 0x88: the logo depends only on the summary or a full rebind, not on the view model.
            operatorLogo = (dirtyFlags & 0x88L) != 0L && mSummary != null ? mSummary.getImagePath() : null;
        } else {
            operatorLogo = null;
            operatorName = null;
        }
        // 0xb0 is bits 128, 32 and 16: the amount text changes with the plan or the formatter.
        long amountFlags = dirtyFlags & 0xb0L;
        // A null plan or a null amount unboxes to 0.0.
        double amount = amountFlags != 0L ? ViewDataBinding.safeUnbox(mItem != null ? mItem.getRechargeAmount() : null) : 0.0;
        String amountText;
        String accountNumberText;
        String mobileNumberText;
        // 0xb6 is the union of the three formatted values' masks, so their shared callback check
        // runs once.
        if ((dirtyFlags & 0xb6L) != 0L) {
            if (amountFlags != 0L) {
                String formattedAmount = mCallback != null ? AppUtils.formatMoney(amount) : null;
                // The result is the txt_mur resource string, two spaces, then formatMoney's text
                // for the amount. A null plan still produces text, built from 0.0.
                amountText = this.tvAmount.getResources().getString(R.string.txt_mur) + "  " + formattedAmount;
            } else {
                amountText = null;
            }
            // The masks run only when the callback is set; otherwise these texts stay null.
            accountNumberText = (dirtyFlags & 0xa4L) != 0L && mCallback != null ? AppUtils.maskAccount(accountNumber) : null;
            mobileNumberText = (dirtyFlags & 0xa2L) != 0L && mCallback != null ? AppUtils.maskPhone(mobileNumber) : null;
        } else {
            mobileNumberText = null;
            accountNumberText = null;
            amountText = null;
        }
        // 0xc0 is bits 128 and 64. All five labels come from the view model and are re-read only
        // when it changes or on a full rebind.
        long labelFlags = 0xc0L & dirtyFlags;
        String planLabel;
        String mobileNumberLabel;
        String fromAccountLabel;
        String operatorLabel;
        String confirmPayLabel;
        if (labelFlags != 0L && mViewModel != null) {
            planLabel = mViewModel.getLabel("lbl_plan");
            mobileNumberLabel = mViewModel.getLabel("lbl_mobile_number");
            fromAccountLabel = mViewModel.getLabel("lbl_from_account");
            operatorLabel = mViewModel.getLabel("lbl_operator");
            confirmPayLabel = mViewModel.getLabel("btn_confirm_pay");
        } else {
            planLabel = null;
            mobileNumberLabel = null;
            operatorLabel = null;
            confirmPayLabel = null;
            fromAccountLabel = null;
        }
        // Fetched only on passes where the operator name was null, because only then was 0x200
        // added.
        String selectLabel = (dirtyFlags & 0x200L) != 0L && mViewModel != null ? mViewModel.getLabel("lbl_select") : null;
        long operatorTextFlags = dirtyFlags & 0xc8L;
        String operatorText;
        if (operatorTextFlags != 0L) {
            // Example: a null summary text with a view model set gives the lbl_select label, while
            // a non-null summary text is shown as it is.
            operatorText = noOperator ? selectLabel : operatorName;
        } else {
            operatorText = null;
        }
        // Listeners are attached only on a full pass; they are final objects, so later passes have
        // no need to attach them again.
        if ((dirtyFlags & 0x80L) != 0L) {
            this.btnConfirmPay.setOnClickListener(confirmPayListener);
            this.ivClose.setOnClickListener(closeListener);
        }
        if (labelFlags != 0L) {
            TextViewBindings.setText(this.btnConfirmPay, confirmPayLabel);
            TextViewBindings.setText(this.tvFromAccountLabel, fromAccountLabel);
            TextViewBindings.setText(this.tvMobileNumberLabel, mobileNumberLabel);
            TextViewBindings.setText(this.tvOperatorLabel, operatorLabel);
            TextViewBindings.setText(this.tvPlanLabel, planLabel);
        }
        // The bank logo and name are written together under 0x84, the same mask they were computed
        // with.
        if ((dirtyFlags & 0x84L) != 0L) {
            ViewBindingAdapters.loadImageWithFallback(this.ivBank, bankLogo, null, null, null);
            TextViewBindings.setText(this.tvBankName, bankName);
        }
        if ((dirtyFlags & 0x88L) != 0L) {
            ViewBindingAdapters.loadImageWithFallback(this.ivOperator, operatorLogo, null, null, null);
        }
        if ((0xa4L & dirtyFlags) != 0L) {
            TextViewBindings.setText(this.tvAccountNumber, accountNumberText);
        }
        // Written under the same mask used to compute the amount, so a plain label change leaves
        // the amount alone.
        if (amountFlags != 0L) {
            TextViewBindings.setText(this.tvAmount, amountText);
        }
        if ((dirtyFlags & 0xa2L) != 0L) {
            TextViewBindings.setText(this.tvMobileNumber, mobileNumberText);
        }
        // The operator text is written when either the summary or the view model changed.
        if (operatorTextFlags != 0L) {
            TextViewBindings.setText(this.tvOperator, operatorText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is still unprocessed, including the 128 set by invalidateAll.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the bits instead of ORing into them. 128 is part of every mask in
            // executeBindings, so this bit alone forces every view to be recomputed.
            this.mDirtyFlags = 128L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 26:
                setAccount((BankAccount) variable);
                return true;
            case 28:
                setProfile((RequestMoneyItem) variable);
                return true;
            case 36:
                setViewModel((LocalizationManager) variable);
                return true;
            case 53:
                setUserState((RechargeConfirmListener) variable);
                return true;
            case 62:
                setSummary((PaymentCreditor) variable);
                return true;
            case 67:
                setItem((RechargePlan) variable);
                return true;
            case 91:
                setCallback((AppUtils) variable);
                return true;
        }
        // Any other id changes nothing.
        return false;
    }
}
