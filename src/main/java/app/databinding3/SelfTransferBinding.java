/*
 * Binds the self-transfer screen: two included account pickers, an amount field, a note field, and
 * the send and cancel buttons. Setters and text watchers set bits in mDirtyFlags and request a
 * rebind. executeBindings then clears the bits, reapplies localized strings, wires the click
 * listeners and recomputes whether the send button is enabled. Clicks from four
 * IndexedClickListener callbacks arrive at onItemClick, which hands work to the
 * SelfTransferFragment held in sendMoneyModel. Nothing happens there until that fragment has been
 * set.
 */
package app.databinding3;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.melbevio.pop.R;
import com.google.android.material.textfield.TextInputLayout;
import com.utilities.widget.MyEditText;

import java.util.Objects;

import app.binding4.TextViewBindings;
import app.bank.select.SelectBankFragment;
import app.listeners3.IndexedClickListener;
import app.util.UiHelper;
import localization.LocalizationManager;
import selftransfer.SelfTransferFragment;
import transferconfirm.SelfTransferConfirmBottomSheet;

public final class SelfTransferBinding extends LoginBinding implements app.listeners3.IndexedClickListener.Callback {

    /**
     * Slots 2 and 4 each hold one include_account layout, bound into slots 11 and 12. Those two
     * bindings are passed to the superclass as firstStepper and secondStepper.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public final IndexedClickListener mCallback1;

    public final IndexedClickListener mCallback2;

    public final IndexedClickListener mCallback3;

    public final IndexedClickListener mCallback4;

    /**
     * Attached to amountInput in executeBindings; each edit sets bit 0x40 so the send button's
     * enabled state is recomputed.
     */
    public final InverseBindingListener mCallbackAccountDisabled = new InverseBindingListener() {
        @Override
        public final void onChange() {
            SelfTransferBinding binding;
            synchronized (SelfTransferBinding.this) {
                SelfTransferBinding.this.mDirtyFlags |= 0x40L;
            }
            
            binding = SelfTransferBinding.this;
            binding.requestRebind();
        }
    };

    /**
     * Attached to noteInput in executeBindings; each edit sets bit 0x80, which also triggers the
     * send-button check.
     */
    public final InverseBindingListener mCallbackAmountChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            SelfTransferBinding binding;
            synchronized (SelfTransferBinding.this) {
                SelfTransferBinding.this.mDirtyFlags |= 0x80L;
            }
            
            binding = SelfTransferBinding.this;
            binding.requestRebind();
        }
    };

    public long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(2, new String[] {"include_account"}, new int[] {11}, new int[] {R.layout.include_account});
        sIncludes.setIncludes(4, new String[] {"include_account"}, new int[] {12}, new int[] {R.layout.include_account});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTransfer, 13);
        sViewsWithIds.put(R.id.rlEnterAmount, 14);
        sViewsWithIds.put(R.id.tvCurrencyTypeDropDown, 15);
        sViewsWithIds.put(R.id.vDividerAmount, 16);
        sViewsWithIds.put(R.id.tv_error_amount, 17);
        sViewsWithIds.put(R.id.rlAddAccount, 18);
    }

    public SelfTransferBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a 19-slot array covering the root, the tagged views, the two includes
        // and the six ids listed in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, sIncludes, sViewsWithIds));
    }

    private SelfTransferBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (Button) bindings[10], (Button) bindings[8], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[4], (AppCompatEditText) bindings[5], (MyEditText) bindings[7], (IncludeAccountBinding) bindings[11], (IncludeAccountBinding) bindings[12], (RelativeLayout) bindings[18], (RelativeLayout) bindings[13], (TextInputLayout) bindings[6], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[17], (TextView) bindings[1], (AppCompatTextView) bindings[9], (TextView) bindings[3], (View) bindings[16]);
        mDirtyFlags = -1L;
        cancelButton.setTag(null);
        sendButton.setTag(null);
        inputLayout.setTag(null);
        confirmLayout.setTag(null);
        amountInput.setTag(null);
        noteInput.setTag(null);
        // The included bindings are registered as children so their rebinds are driven through
        // executeBindingsOn below.
        if (firstStepper != null) {
            setContainedBinding(firstStepper);
        }
        if (secondStepper != null) {
            setContainedBinding(secondStepper);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        amountLayout.setTag(null);
        feeText.setTag(null);
        balanceText.setTag(null);
        limitText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Ids 1 to 4 are the sourceId values that onItemClick switches on. The listeners must
        // exist before the first full rebind attaches them.
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback2 = new IndexedClickListener(this, 2);
        mCallback4 = new IndexedClickListener(this, 4);
        mCallback3 = new IndexedClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local field 0 sets bit 0x1 and local field 1 sets bit 0x2 through onChangeStepper. Only
        // fieldId 0, the data binding id meaning all properties, counts as a change.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeStepper(fieldId);
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setStrings(LocalizationManager localizationManager) {
        this.strings = localizationManager;
        synchronized (this) {
            // Bit 0x20 marks the strings as changed; 36 is the property id setVariable uses for
            // this setter.
            this.mDirtyFlags |= 0x20L;
        }

        this.notifyPropertyChanged(36);
        this.requestRebind();
    }

    @Override
    public final void setLoading(boolean loading) {

    }

    @Override
    public final void setSendMoneyModel(SelfTransferFragment selfTransferHost) {
        this.sendMoneyModel = selfTransferHost;
        synchronized (this) {
            // Bit 0x8 records a new host; onItemClick reads the field directly on each click.
            this.mDirtyFlags |= 0x8L;
        }

        this.notifyPropertyChanged(53);
        this.requestRebind();
    }

    public final boolean onChangeStepper(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(View view, int sourceId) {
        switch (sourceId) {
            case 1: {
                SelfTransferFragment selfTransferHost = this.sendMoneyModel;
                boolean hasHost = selfTransferHost != null ? true : false;
                if (!hasHost) return;
                selfTransferHost.showAccountPicker(true);
                return;
            }
            case 2: {
                SelfTransferFragment selfTransferHost = this.sendMoneyModel;
                boolean hasHost = selfTransferHost == null ? false : true;
                if (!hasHost) return;
                selfTransferHost.showAccountPicker(false);
                return;
            }
            case 3: {
                SelfTransferFragment selfTransferHost = this.sendMoneyModel;
                boolean hasHost = selfTransferHost != null ? true : false;
                if (!hasHost) return;
                SelfTransferFragment fragment = selfTransferHost;
                Editable editable = fragment.binding.amountInput.getText();
                Objects.requireNonNull(editable);
                // Commas and spaces are stripped before parsing, so "1,250 " becomes "1250" and
                // passes. "0.5" fails the 1.0 minimum, and "abc" fails through the
                // NumberFormatException branch.
                String amount = editable.toString().trim().replaceAll(",", "").replaceAll(" ", "");
                boolean validAmount;
                try {
                    validAmount = !TextUtils.isEmpty(amount) && Double.parseDouble(amount) >= 1.0;
                } catch (NumberFormatException e) {
                    validAmount = false;
                }
                if (validAmount) {
                    // An empty message clears any earlier error once the amount is valid.
                    fragment.showError("");
                } else {
                    fragment.showError(LocalizationManager.getInstance().getString("err_min_transfer_amt"));
                }
                if (!validAmount) return;
                // The checks run in order: a disabled bank on either account stops the transfer
                // first, and only then are identical accounts rejected.
                if (fragment.binding.firstStepper.account.isBankDisabled() || fragment.binding.secondStepper.account.isBankDisabled()) {
                    UiHelper uiHelper = UiHelper.getInstance();
                    Context context = fragment.context;
                    String message = LocalizationManager.getInstance().getString("msg_account_disable_transfer");
                    boolean dialogFlag = fragment.isVisible();
                    uiHelper.getClass();
                    UiHelper.showAlertDialog(context, message, dialogFlag);
                    return;
                } else {
                    LoginBinding binding = fragment.binding;
                    if (binding.firstStepper.account.equals(binding.secondStepper.account)) {
                        UiHelper uiHelper = UiHelper.getInstance();
                        Context context = fragment.context;
                        String message = LocalizationManager.getInstance().getString("msg_same_accounts");
                        boolean dialogFlag = fragment.isVisible();
                        uiHelper.getClass();
                        UiHelper.showAlertDialog(context, message, dialogFlag);
                        return;
                    } else {
                        Bundle bundle = new Bundle();
                        // The amount is cleaned again the same way as above. The description key
                        // is added only when the note has text.
                        bundle.putParcelable("toCustomerAccountModel", fragment.binding.secondStepper.account);
                        bundle.putParcelable("customerAccountModel", fragment.binding.firstStepper.account);
                        editable = fragment.binding.amountInput.getText();
                        Objects.requireNonNull(editable);
                        bundle.putString("amount", editable.toString().trim().replaceAll(",", "").replaceAll(" ", ""));
                        if (!TextUtils.isEmpty(fragment.binding.noteInput.getText())) {
                            editable = fragment.binding.noteInput.getText();
                            Objects.requireNonNull(editable);
                            bundle.putString("description", editable.toString());
                        }
                        UiHelper uiHelper = UiHelper.getInstance();
                        androidx.fragment.app.FragmentActivity fragmentHost = fragment.getActivity();
                        // The bottom sheet gets a reference back to this fragment through a static
                        // field before it is shown, and the transfer data travels in bundle rather
                        // than the empty arguments.
                        SelfTransferConfirmBottomSheet.parentFragment = fragment;
                        Bundle arguments = new Bundle();
                        SelfTransferConfirmBottomSheet selfTransferConfirmBottomSheet = new SelfTransferConfirmBottomSheet();
                        selfTransferConfirmBottomSheet.setArguments(arguments);
                        uiHelper.getClass();
                        UiHelper.showBottomSheet(fragmentHost, selfTransferConfirmBottomSheet, "SelfTransferConfirmBSFragment", bundle);
                        return;
                    }
                }
            }
            case 4: {
                SelfTransferFragment selfTransferHost = this.sendMoneyModel;
                boolean hasHost = selfTransferHost == null ? false : true;
                if (!hasHost) return;
                SelfTransferFragment fragment = selfTransferHost;
                Bundle bundle = new Bundle();
                // Marks the request as coming from this screen, so SelectBankFragment receives
                // "callingFrom" in its arguments.
                bundle.putString("callingFrom", "SelfTransferFragment");
                UiHelper uiHelper = UiHelper.getInstance();
                Context context = fragment.context;
                SelectBankFragment selectBankFragment = SelectBankFragment.newInstance();
                uiHelper.getClass();
                UiHelper.addFragment(context, selectBankFragment, "SelectBankFragment", bundle, R.id.frameLayoutMain, 2, false);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        LocalizationManager strings = this.strings;
        // Amount or description text changed, or a full rebind
        long textDirty = dirtyFlags & 0x1c0L;
        boolean hasAmount;
        if (textDirty != 0L) {
            CharSequence amountText = this.amountInput.getText();
            hasAmount = (amountText != null ? amountText.length() : 0) > 0;
            if (textDirty != 0L) {
                // Bit 0x400 records a non-empty amount, which later causes the note to be read;
                // 0x200 records an empty one.
                if (hasAmount) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            hasAmount = false;
        }

        // Mask 0x120 covers a new strings object (0x20) or a full rebind. When strings is null,
        // every label below is set to null.
        long stringsDirty = 0x120L & dirtyFlags;
        String toAccountLabel;
        String fromAccountLabel;
        String addNewBankText;
        String amountHint;
        String descriptionHint;
        String addAccountMessage;
        String continueText;
        if (stringsDirty != 0L && strings != null) {
            toAccountLabel = strings.getString("lbl_to_account");
            fromAccountLabel = strings.getString("lbl_from_account");
            addNewBankText = strings.getString("btn_add_new_bank");
            amountHint = strings.getString("hnt_amount");
            descriptionHint = strings.getString("hnt_description");
            addAccountMessage = strings.getString("msg_self_transfer_add_account");
            continueText = strings.getString("btn_continue");
        } else {
            continueText = null;
            addAccountMessage = null;
            descriptionHint = null;
            addNewBankText = null;
            amountHint = null;
            toAccountLabel = null;
            fromAccountLabel = null;
        }

        boolean hasDescription;
        // The note is read only when the amount is non-empty. For amount "500" with an empty note,
        // hasAmount is true but hasDescription is false, so sendEnabled ends up false.
        if ((0x400L & dirtyFlags) != 0L) {
            CharSequence noteText = this.noteInput.getText();
            hasDescription = (noteText != null ? noteText.length() : 0) > 0;
        } else {
            hasDescription = false;
        }

        long enabledDirty = 0x1c0L & dirtyFlags;
        boolean sendEnabled = enabledDirty != 0L ? (!hasAmount ? false : hasDescription) : false;

        // Listeners, text watchers and the 30-character limits are set only on a full rebind,
        // since they never change after that.
        if ((dirtyFlags & 0x100L) != 0L) {
            this.cancelButton.setOnClickListener(mCallback4);
            this.sendButton.setOnClickListener(mCallback3);
            this.inputLayout.setOnClickListener(mCallback1);
            this.confirmLayout.setOnClickListener(mCallback2);
            TextViewBindings.setTextWatcher(this.amountInput, null, null, this.mCallbackAccountDisabled);
            TextViewBindings.setMaxLength(this.noteInput, 30);
            TextViewBindings.setTextWatcher(this.noteInput, null, null, this.mCallbackAmountChanged);
            this.amountLayout.setCounterMaxLength(30);
        }
        if (stringsDirty != 0L) {
            TextViewBindings.setTextIfChanged(this.cancelButton, addNewBankText);
            TextViewBindings.setTextIfChanged(this.sendButton, continueText);
            this.amountInput.setHint(amountHint);
            this.amountLayout.setHint(descriptionHint);
            TextViewBindings.setTextIfChanged(this.feeText, fromAccountLabel);
            TextViewBindings.setTextIfChanged(this.balanceText, addAccountMessage);
            TextViewBindings.setTextIfChanged(this.limitText, toAccountLabel);
        }
        if (enabledDirty != 0L) {
            this.sendButton.setEnabled(sendEnabled);
        }
        // Both included bindings are executed on every pass, whatever bits were set here.
        executeBindingsOn(this.firstStepper);
        executeBindingsOn(this.secondStepper);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }

        // Pending work in either included binding counts as pending for this screen.
        if (firstStepper.hasPendingBindings()) {
            return true;
        }

        if (secondStepper.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x100 alone is the full-rebind signal; the included bindings are invalidated as
            // well so they redraw on the same pass.
            this.mDirtyFlags = 0x100L;
        }

        firstStepper.invalidateAll();
        secondStepper.invalidateAll();
        this.requestRebind();

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 36:
                setStrings((LocalizationManager) variable);
                return true;
            case 53:
                setSendMoneyModel((SelfTransferFragment) variable);
                return true;
        }
        return false;
    }
}
