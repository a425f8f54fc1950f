/*
 * Binds an amount entry form: an amount field, a description field limited to 30 characters, a
 * continue button and an account section. Three setters store the labels, the validity flag and
 * the input handler, and each ORs a dirty bit and requests a rebind. executeBindings reapplies
 * texts and hints when the labels change, and swaps the details background and the divider color
 * when validity changes. Edits and button taps come back through onTextEdited and onItemClicked,
 * which forward them to the input handler.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbevio.pop.R;
import com.google.android.material.textfield.TextInputLayout;
import com.utilities.widget.MyEditText;

import app.binding4.TextViewBindings;
import androidx.appcompat.content.res.AppCompatResources;
import app.listeners.ClickListener;
import app.listeners.TextChangeListener;
import localization.LocalizationManager;
import app.payment.AdhocPaymentFragment;
import app.util.AppUtils;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

public final class WithdrawAmountBinding extends AmountFormBaseBinding
        implements TextChangeListener.TextEditCallback, ClickListener.ClickHandler {
    /**
     * Puts the views found by id in slots 10 to 19 of the 20-slot array; the constructor passes on
     * all of them except slots 14 and 16.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 16.
     */
    public long dirtyFlags = -1L;
    public final TextChangeListener clearListener;
    public final ClickListener continueListener;
    public final TextChangeListener textChangeListener;

    static {
        viewIdMap.put(R.id.llTitle, 10);
        viewIdMap.put(R.id.ivTitle, 11);
        viewIdMap.put(R.id.tvSavingGoalTitle, 12);
        viewIdMap.put(R.id.tvWithdrawalValue, 13);
        viewIdMap.put(R.id.rlEnterAmount, 14);
        viewIdMap.put(R.id.tvErrorAmount, 15);
        viewIdMap.put(R.id.llSendMoneyDescription, 16);
        viewIdMap.put(R.id.tvDivider, 17);
        viewIdMap.put(R.id.tvChooseAccount, 18);
        viewIdMap.put(R.id.rvBankAccounts, 19);
    }

    public WithdrawAmountBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, null, viewIdMap));
    }

    private WithdrawAmountBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The arguments follow the base constructor's parameter order, not slot order. Slot 0, the
        // root RelativeLayout, is not passed; it is only cast so its tag can be cleared.
        super(bindingComponent, view, (Button) objArr[9], (AppCompatEditText) objArr[4], (MyEditText) objArr[7],
                (AppCompatImageView) objArr[11], (AppCompatTextView) objArr[2], (LinearLayout) objArr[8],
                (LinearLayout) objArr[10], (RecyclerView) objArr[19], (TextInputLayout) objArr[6],
                (TextView) objArr[18], (AppCompatTextView) objArr[3], (TextView) objArr[17],
                (AppCompatTextView) objArr[15], (AppCompatTextView) objArr[12], (TextView) objArr[1],
                (TextView) objArr[13], (View) objArr[5]);
        this.submitButton.setTag(null);
        this.amountInput.setTag(null);
        this.descriptionInput.setTag(null);
        this.amountLabel.setTag(null);
        this.detailsLayout.setTag(null);
        ((RelativeLayout) objArr[0]).setTag(null);
        this.tilDescription.setTag(null);
        this.tvCurrency.setTag(null);
        this.accountSection.setTag(null);
        this.amountContainer.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The listener ids must match the branches in afterTextChanged and onItemClicked. They are
        // created before invalidateAll() because the first pass attaches them.
        this.clearListener = new TextChangeListener(this, 1);
        this.continueListener = new ClickListener(this, 3);
        this.textChangeListener = new TextChangeListener(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void setLabels(LocalizationManager localizationManager) {
        this.labels = localizationManager;
        synchronized (this) {
            // Bit 8 is in mask 24, so the next pass reloads the button text, both hints and the
            // two labels.
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public final void setValid(Boolean bool) {
        this.validFlag = bool;
        synchronized (this) {
            // Bit 1 is in mask 17, so the next pass swaps the details background and the amount
            // divider color.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    /**
     * Stores nothing and requests no rebind; setVariable has no id that reaches it.
     */
    @Override
    public final void setActionHandler(AppUtils appUtils) {
    }

    @Override
    public final void setInputHandler(AdhocPaymentFragment adhocPaymentFragment) {
        this.inputHandler = adhocPaymentFragment;
        synchronized (this) {
            // Bit 2 is in none of executeBindings' masks; the handler is read only when an edit or
            // a tap arrives, so this rebind changes no view.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public final void onItemClicked(View view, int sourceId) {
        // continueListener, id 3, is the only click listener here, so sourceId is not checked; a
        // null handler drops the tap.
        AdhocPaymentFragment adhocPaymentFragment = this.inputHandler;
        if (adhocPaymentFragment != null) {
            adhocPaymentFragment.onContinueClicked();
        }
    }

    @Override
    public final void onTextEdited(int sourceId, Editable editable) {
        // Both text listeners, 1 on the amount and 2 on the description, lead to the same
        // updateSubmitButton call; any other id is ignored.
        if (sourceId == 1) {
            AdhocPaymentFragment adhocPaymentFragment = this.inputHandler;
            if (adhocPaymentFragment != null) {
                adhocPaymentFragment.updateSubmitButton();
            }
        } else if (sourceId == 2) {
            AdhocPaymentFragment adhocPaymentFragment2 = this.inputHandler;
            if (adhocPaymentFragment2 != null) {
                adhocPaymentFragment2.updateSubmitButton();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean valid = this.validFlag;
        LocalizationManager labels = this.labels;
        // Bits 1 and 16. Example: setValid(null) leaves the flags at 1, safeUnbox gives false, and
        // the form gets the blackPearl divider and the account-list border drawable; true gives
        // btnGray and the white rounded sheet.
        long validDirty = 17L & flags;
        int dividerColor;
        Drawable drawable;
        if (validDirty != 0) {
            boolean isValid = ViewDataBinding.safeUnbox(valid);
            if (validDirty != 0) {
                long colorFlags;
                long drawableFlag;
                if (isValid) {
                    colorFlags = flags | 64L;
                    drawableFlag = 256L;
                } else {
                    colorFlags = flags | 32L;
                    drawableFlag = 128L;
                }
                flags = colorFlags | drawableFlag;
            }
            // The color is resolved against amountContainer's context and the drawable against
            // detailsLayout's; both are applied together below under mask 17.
            dividerColor = ViewDataBinding.getColorFromResource(this.amountContainer,
                    isValid ? R.color.btnGray : R.color.blackPearl);
            Context context;
            int drawableRes;
            if (isValid) {
                context = this.detailsLayout.getContext();
                drawableRes = R.drawable.rounded_corner_rectangle_sheet_white;
            } else {
                context = this.detailsLayout.getContext();
                drawableRes = R.drawable.customer_account_list_border;
            }
            drawable = AppCompatResources.getDrawable(context, drawableRes);
        } else {
            dividerColor = 0;
            drawable = null;
        }
        long labelsDirty = 24L & flags;
        String amountLabel;
        String transferFromLabel;
        String amountHint;
        String descriptionHint;
        String continueText;
        // Bits 8 and 16. A null labels object leaves all five strings null, and they are still
        // applied below, which clears those texts and hints.
        if (labelsDirty != 0 && labels != null) {
            amountLabel = labels.getString("lbl_amount_save");
            transferFromLabel = labels.getString("lbl_transfer_from");
            amountHint = labels.getString("hnt_amount");
            descriptionHint = labels.getString("hnt_description");
            continueText = labels.getString("btn_continue");
        } else {
            continueText = null;
            amountLabel = null;
            transferFromLabel = null;
            amountHint = null;
            descriptionHint = null;
        }
        // Only invalidateAll() sets bit 16, so the listeners, length limits and currency text are applied once
        // per full rebind.
        if ((flags & 16L) != 0) {
            this.submitButton.setOnClickListener(this.continueListener);
            TextViewBindings.setTextWatcher(this.amountInput, null, this.clearListener, null);
            // The length limit and the counter maximum are both 30 and must change together, or
            // the counter will disagree with what the field accepts.
            TextViewBindings.setMaxLength(this.descriptionInput, 30);
            TextViewBindings.setTextWatcher(this.descriptionInput, null, this.textChangeListener, null);
            this.tilDescription.setCounterMaxLength(30);
            AppCompatTextView currencyView = this.tvCurrency;
            // The currency text comes from a string resource, not from labels, so setLabels never
            // changes it.
            TextViewBindings.setTextIfChanged(currencyView, currencyView.getResources().getString(R.string.txt_mur));
        }
        if (labelsDirty != 0) {
            TextViewBindings.setTextIfChanged(this.submitButton, continueText);
            // The amount hint goes on the edit text itself, while the description hint goes on its
            // TextInputLayout.
            this.amountInput.setHint(amountHint);
            TextViewBindings.setTextIfChanged(this.amountLabel, amountLabel);
            this.tilDescription.setHint(descriptionHint);
            TextViewBindings.setTextIfChanged(this.accountSection, transferFromLabel);
        }
        if ((flags & 17L) != 0) {
            this.detailsLayout.setBackground(drawable);
            // Converters.convertColorToDrawable wraps the color in a ColorDrawable.
            ViewBindingAdapter.setBackground(this.amountContainer, Converters.convertColorToDrawable(dividerColor));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 16 from invalidateAll.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This replaces pending bits, and nothing is lost because every mask in
            // executeBindings includes 16.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 36:
                setLabels((LocalizationManager) variable);
                return true;
            case 49:
                // The Boolean is stored boxed; executeBindings later treats a null value as false.
                setValid((Boolean) variable);
                return true;
            case 93:
                setInputHandler((AdhocPaymentFragment) variable);
                return true;
        }
        return false;
    }
}
