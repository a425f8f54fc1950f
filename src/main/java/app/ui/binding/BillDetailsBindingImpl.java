/*
 * Fills the bill-details sheet from a bill account, a bank account, a biller id and localized
 * strings, and routes its two clicks to the presenter. Setters record one dirty bit each and
 * request a rebind. setBiller also registers the account as observable, so its own change notices
 * dirty the biller bit via onFieldChange. executeBindings snapshots and clears the bits and
 * refreshes each group of views only when that group's bits are set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.ViewBindingAdapters;
import app.binding4.TextViewBindings;
import app.offers.listeners.FilterListener;
import app.util.AppUtils;
import app.listeners.ClickListener;
import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.BillAccount;
import localization.LocalizationManager;

public final class BillDetailsBindingImpl extends BillDetailsBinding implements ClickListener.ClickHandler {

    public static final SparseIntArray sViewsWithIds;
    public final ClickListener mCallback15;
    public final ClickListener mCallback16;
    /**
     * Bit layout: 1 biller, 2 presenter, 4 billerId, 8 listener, 16 strings, 32 bill, and 64 for
     * the full-rebind flag from invalidateAll.
     */
    public long mDirtyFlags = -1L;
    /**
     * These eight text views have no field in the base class, so this class keeps them itself and
     * fills them from binding slots 2 to 9.
     */
    public final AppCompatTextView fieldNameText;
    public final AppCompatTextView fieldValueText;
    public final AppCompatTextView providerLabel;
    public final AppCompatTextView providerNameText;
    public final AppCompatTextView billNameLabel;
    public final AppCompatTextView billTagText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView autoPayText;

    static {
        sViewsWithIds = new SparseIntArray();
        // ivBsHolder and llBillerDetails take slots 15 and 16 of the 17-slot array; neither is
        // read back after mapping.
        sViewsWithIds.put(com.melbevio.pop.R.id.ivBsHolder, 15);
        sViewsWithIds.put(com.melbevio.pop.R.id.llBillerDetails, 16);
    }

    public BillDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private BillDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (ConstraintLayout) bindings[0],
                (Button) bindings[14],
                (AppCompatImageView) bindings[11],
                (AppCompatImageView) bindings[1],
                (TextView) bindings[13],
                (TextView) bindings[12],
                (TextView) bindings[10]);
        this.rootLayout.setTag((Object) null);
        this.actionButton.setTag((Object) null);
        this.leftIcon.setTag((Object) null);
        this.rightIcon.setTag((Object) null);
        this.fieldNameText = (AppCompatTextView) bindings[2];
        this.fieldNameText.setTag((Object) null);
        this.fieldValueText = (AppCompatTextView) bindings[3];
        this.fieldValueText.setTag((Object) null);
        this.providerLabel = (AppCompatTextView) bindings[4];
        this.providerLabel.setTag((Object) null);
        this.providerNameText = (AppCompatTextView) bindings[5];
        this.providerNameText.setTag((Object) null);
        this.billNameLabel = (AppCompatTextView) bindings[6];
        this.billNameLabel.setTag((Object) null);
        this.billTagText = (AppCompatTextView) bindings[7];
        this.billTagText.setTag((Object) null);
        this.titleText = (AppCompatTextView) bindings[8];
        this.titleText.setTag((Object) null);
        this.autoPayText = (AppCompatTextView) bindings[9];
        this.autoPayText.setTag((Object) null);
        this.primaryValue.setTag((Object) null);
        this.secondaryValue.setTag((Object) null);
        this.tertiaryValue.setTag((Object) null);
        root.setTag(com.melbevio.pop.R.id.dataBinding, this);

        // Source id 2 is dispatched by the action button and id 1 by the right icon, matching the
        // listener assignments in executeBindings.
        mCallback15 = new ClickListener(this, 2);
        mCallback16 = new ClickListener(this, 1);

        invalidateAll();
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observedObj, int observerField) {
        // fieldId 0 is the slot registered by setBiller; any other slot is ignored.
        if (fieldId != 0) {
            return false;
        }
        // observerField 0 is the whole-object change id. A general change notice on the bill
        // account marks bit 1, and the true result makes ViewDataBinding schedule a rebind.
        // Notices for single properties return false and change nothing.
        if (observerField == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 64 alone, which every mask in executeBindings contains, so the first pass
            // sets all views and attaches the listeners.
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final void setBill(BankAccount bill) {
        this.bill = bill;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public final void setBillerId(Long billerId) {
        this.billerId = billerId;
        synchronized (this) {
            // Bit 4 only affects the auto-pay text.
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public final void setListener(AppUtils listener) {
        this.listener = listener;
        synchronized (this) {
            // Bit 8 is part of the account mask, so a new listener reruns the account-number
            // masking even when the bank account is unchanged.
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(91);
        requestRebind();
    }

    @Override
    public final void setStrings(LocalizationManager strings) {
        this.strings = strings;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }

        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public final void setPresenter(FilterListener presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Bit 2 matches no mask in executeBindings; the presenter is read only when a click
            // arrives.
            this.mDirtyFlags |= 2L;
        }

        notifyPropertyChanged(53);
        requestRebind();
    }

    @Override
    public final void setBiller(BillAccount biller) {
        // Registering before the assignment moves the observer in slot 0 from the previous account
        // to the new one.
        this.updateRegistration(0, biller);
        this.biller = biller;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void onItemClicked(View v, int sourceId) {

        if (sourceId == 2) {
            // Each branch does nothing when no presenter is set.
            FilterListener cancelPresenter = this.presenter;
            if (cancelPresenter != null) {
                cancelPresenter.onCancel();
            }
        } else if (sourceId == 1) {
            FilterListener confirmPresenter = this.presenter;
            if (confirmPresenter != null) {
                confirmPresenter.onConfirm();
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

        BillAccount biller = this.biller;
        Long billerIdValue = this.billerId;
        AppUtils listener = this.listener;
        LocalizationManager strings = this.strings;
        BankAccount bill = this.bill;

        long billerFlags = 0x41L & dirtyFlags;
        String fieldName;
        String providerName;
        String fieldValue;
        String billTag;
        // A null account with its bit set clears all four biller texts.
        if (billerFlags != 0L && biller != null) {
            billTag = biller.getBillTag();
            fieldName = biller.getFieldName();
            providerName = biller.getProviderName();
            fieldValue = biller.getAccountNumber();
        } else {
            fieldValue = null;
            billTag = null;
            fieldName = null;
            providerName = null;
        }

        long billerIdFlags = 0x44L & dirtyFlags;
        long accountFlags = 0x68L & dirtyFlags;
        String walletName;
        String walletLogoPath;
        String maskedAccountNumber;
        if (accountFlags != 0L) {
            // Bank name and logo are read only when bit 32 or the full-rebind bit is set. On a
            // listener-only change they stay null here but are not applied, since their views
            // update under the same 0x60 mask.
            if ((dirtyFlags & 0x60L) != 0L && bill != null) {
                walletName = bill.getBankName();
                walletLogoPath = bill.getBankLogoPath();
            } else {
                walletName = null;
                walletLogoPath = null;
            }
            // After setListener alone the flags are 8. accountFlags is then 0x68 & 8 = 8, so only
            // the masked number in primaryValue is recomputed and set.
            String accountNumber = bill != null ? bill.getAccountNumber() : null;
            // Masking goes through the listener's helper, so nothing is shown until a listener is set
            if (listener != null) {
                maskedAccountNumber = AppUtils.maskDigits(accountNumber);
            } else {
                maskedAccountNumber = null;
            }
        } else {
            maskedAccountNumber = null;
            walletLogoPath = null;
            walletName = null;
        }

        long stringsFlags = dirtyFlags & 0x50L;
        String billNameText;
        String fromAccountText;
        String providerText;
        String confirmText;
        String billPaymentText;
        // Null strings with the strings bit set clear the five labels.
        if (stringsFlags != 0L && strings != null) {
            billNameText = strings.getString("lbl_name_your_bill");
            fromAccountText = strings.getString("lbl_from_account");
            providerText = strings.getString("lbl_provider");
            confirmText = strings.getString("btn_confirm_proceed");
            billPaymentText = strings.getString("lbl_bill_payment");
        } else {
            confirmText = null;
            billPaymentText = null;
            billNameText = null;
            fromAccountText = null;
            providerText = null;
        }

        // Listeners are attached only on a full rebind, since the callbacks are final.
        if ((dirtyFlags & 0x40L) != 0L) {
            this.actionButton.setOnClickListener(this.mCallback15);
            this.rightIcon.setOnClickListener(this.mCallback16);
        }

        if (stringsFlags != 0L) {
            TextViewBindings.setTextIfChanged(this.actionButton, confirmText);
            TextViewBindings.setTextIfChanged(this.providerLabel, providerText);
            TextViewBindings.setTextIfChanged(this.billNameLabel, billNameText);
            TextViewBindings.setTextIfChanged(this.titleText, billPaymentText);
            // tertiaryValue shows the from-account label, while primaryValue and secondaryValue
            // show the masked number and the bank name.
            TextViewBindings.setTextIfChanged(this.tertiaryValue, fromAccountText);
        }

        if ((dirtyFlags & 0x60L) != 0L) {
            ViewBindingAdapters.loadImageWithFallback(this.leftIcon, walletLogoPath, null, null, null);
            TextViewBindings.setTextIfChanged(this.secondaryValue, walletName);
        }

        if (billerFlags != 0L) {
            TextViewBindings.setTextIfChanged(this.fieldNameText, fieldName);
            TextViewBindings.setTextIfChanged(this.fieldValueText, fieldValue);
            TextViewBindings.setTextIfChanged(this.providerNameText, providerName);
            TextViewBindings.setTextIfChanged(this.billTagText, billTag);
        }

        if (billerIdFlags != 0L) {
            // The boxed id is passed as is, so a null id reaches the adapter unchanged.
            ViewBindingAdapters.setAutoPayText(this.autoPayText, billerIdValue);
        }

        if (accountFlags != 0L) {
            TextViewBindings.setTextIfChanged(this.primaryValue, maskedAccountNumber);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 26:
                setBill((BankAccount) variable);
                return true;
            case 12:
                setBillerId((Long) variable);
                return true;
            case 91:
                setListener((AppUtils) variable);
                return true;
            case 36:
                setStrings((LocalizationManager) variable);
                return true;
            case 53:
                setPresenter((FilterListener) variable);
                return true;
            case 17:
                setBiller((BillAccount) variable);
                return true;
        }
        return false;
    }
}
