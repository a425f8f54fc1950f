/*
 * Binds a send-confirmation sheet to a bank account, an amount, a subtitle string, payee info, an
 * AppUtils instance, localized strings and a FilterListener. Each setter ORs its own bit into
 * dirtyFlags and requests a rebind. executeBindings takes the bits under the lock and recomputes
 * only the values whose masks match; 0x100 from invalidateAll is in every mask. Two clickable
 * views route through ClickListener ids to the presenter, which is read at click time.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.PayeeInfo;
import com.dalneTor.domain.model.response.OfferResult;
import com.melbevio.pop.R;

import app.binding.adapters.ViewBindingAdapters;
import app.binding4.TextViewBindings;
import app.offers.listeners.FilterListener;
import app.util.AppUtils;
import app.listeners.ClickListener;
import localization.LocalizationManager;

public final class ConfirmSendBinding extends ReviewBillBinding implements ClickListener.ClickHandler {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // The holder image is found by view id in slot 13; slots 0 to 12 are the tagged views
        // passed to the superclass.
        viewIdMap.put(R.id.ivBsHolder, 13);
    }

    /**
     * Each listener carries an id that onItemClicked switches on: 1 for the negative listener and
     * 2 for the positive one.
     */
    public final ClickListener negativeClickListener;
    public final ClickListener positiveClickListener;
    /**
     * All bits stay set until the constructor's call to invalidateAll() replaces them.
     */
    public long dirtyFlags = -1L;

    public ConfirmSendBinding(DataBindingComponent dataBindingComponent, View root) {
        // There are fourteen slots, the last being the id-mapped holder image.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 14, null, viewIdMap));
    }

    private ConfirmSendBinding(DataBindingComponent dataBindingComponent, View root, Object[] objects) {
        super(dataBindingComponent, root, (ConstraintLayout) objects[0], (Button) objects[12], (AppCompatImageView) objects[7], (AppCompatImageView) objects[1], (TextView) objects[9], (TextView) objects[2], (TextView) objects[8], (TextView) objects[11], (TextView) objects[10], (TextView) objects[3], (TextView) objects[6], (TextView) objects[5], (TextView) objects[4]);
        final AppCompatImageView iv = (AppCompatImageView) objects[13];
        this.rootLayout.setTag(null);
        this.confirmButton.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.nameValue.setTag(null);
        this.providerValue.setTag(null);
        this.accountValue.setTag(null);
        this.referenceValue.setTag(null);
        this.dateValue.setTag(null);
        this.amountValue.setTag(null);
        this.feeValue.setTag(null);
        this.totalValue.setTag(null);
        this.statusValue.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.positiveClickListener = new ClickListener(this, 2);
        this.negativeClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int fieldId, final Object localFieldObject, final int fieldType) {
        return false;
    }

    @Override
    public void setSummary(final OfferResult value) {
    }

    @Override
    public void setAmount(final Double value) {
        this.amount = value;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public void setCurrency(final String value) {
        this.title = value;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public void setBill(final PayeeInfo value) {
        this.bill = value;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public void setBiller(final BankAccount value) {
        this.biller = value;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public void setListener(final AppUtils value) {
        this.listener = value;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(91);
        requestRebind();
    }

    @Override
    public void setStrings(final LocalizationManager value) {
        this.strings = value;
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public void setPresenter(final FilterListener value) {
        this.presenter = value;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        requestRebind();
    }

    @Override
    public void onItemClicked(final View sourceView, final int viewSourceId) {
        boolean callbackArg_0 = false;
        final FilterListener presenter;
        switch(viewSourceId) {
            case 1:
                callbackArg_0 = (presenter = this.presenter) != null;
                if (callbackArg_0) {
                    presenter.onConfirm();
                }
                break;
            case 2:
                callbackArg_0 = (presenter = this.presenter) != null;
                if (callbackArg_0) {
                    presenter.onCancel();
                }
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final BankAccount biller = this.biller;
        final Double dAmount = this.amount;
        final String subtitle = this.title;
        final AppUtils listener = this.listener;
        final PayeeInfo billDetails = this.bill;
        final LocalizationManager strings = this.strings;
        String iconUrl;
        String displayName;
        String accountNumber;
        if ((dirtyFlags & 0x122L) != 0x0L) {
            if ((dirtyFlags & 0x102L) != 0x0L && biller != null) {
                iconUrl = biller.getBankLogoPath();
                displayName = biller.getBankName();
            }
            else {
                iconUrl = null;
                displayName = null;
            }
            // The account number is read whenever 0x122 passes, even if only the listener changed,
            // because the masked number below needs it.
            accountNumber = (biller != null) ? biller.getAccountNumber() : null;
        }
        else {
            accountNumber = null;
            iconUrl = null;
            displayName = null;
        }
        double orZero;
        if ((dirtyFlags & 0x124L) != 0x0L) {
            // safeUnbox turns a null amount into 0.0.
            orZero = ViewDataBinding.safeUnbox(dAmount);
        }
        else {
            orZero = 0.0;
        }
        // The default is VISIBLE. When the subtitle bits are not pending, this value is never
        // applied, because the 0x110 block is skipped.
        int n = View.VISIBLE;
        final long subtitleFlags = dirtyFlags & 0x110L;
        if (subtitleFlags != 0x0L) {
            final boolean isEmpty = TextUtils.isEmpty(subtitle);
            if (subtitleFlags != 0x0L) {
                if (isEmpty) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            // the subtitle and its row are hidden when there is no subtitle
            if (isEmpty) {
                n = View.GONE;
            }
        }
        String num;
        String amount;
        if ((dirtyFlags & 0x126L) != 0x0L) {
            if ((dirtyFlags & 0x122L) != 0x0L && listener != null) {
                // Masking happens only with a listener bound; without one, nameValue receives
                // null.
                num = AppUtils.maskAccount(accountNumber);
            }
            else {
                num = null;
            }
            if ((dirtyFlags & 0x124L) != 0x0L) {
                final String i = (listener != null) ? AppUtils.formatMoney(orZero) : null;
                // The amount text is the txt_mur resource, two spaces and the formatted amount.
                // With no listener the formatted part is null, which Java string concatenation
                // writes as the word null.
                amount = this.amountValue.getResources().getString(R.string.txt_mur) + "  " + i;
            }
            else {
                amount = null;
            }
        }
        else {
            num = null;
            amount = null;
        }
        final long billFlags = dirtyFlags & 0x140L;
        String accountName;
        // The payee's provider name is shown in totalValue.
        if (billFlags != 0x0L && billDetails != null) {
            accountName = billDetails.getProviderName();
        }
        else {
            accountName = null;
        }
        final long stringsFlags = dirtyFlags & 0x180L;
        String fromAccount;
        String amountLabel;
        String remarks;
        String confirmSend;
        String sendingTo;
        // The labels are read when strings (0x80) change or on a full bind. Each goes to the view
        // shown below, for example lbl_amount to providerValue and lbl_remarks to dateValue.
        if (stringsFlags != 0x0L && strings != null) {
            fromAccount = strings.getString("lbl_from_account");
            amountLabel = strings.getString("lbl_amount");
            sendingTo = strings.getString("lbl_sending_to");
            confirmSend = strings.getString("btn_confirm_send");
            remarks = strings.getString("lbl_remarks");
        }
        else {
            remarks = null;
            sendingTo = null;
            confirmSend = null;
            fromAccount = null;
            amountLabel = null;
        }
        // The click listeners are attached only on a full invalidate.
        if ((dirtyFlags & 0x100L) != 0x0L) {
            this.confirmButton.setOnClickListener(this.positiveClickListener);
            this.rightIcon.setOnClickListener(this.negativeClickListener);
        }
        if (stringsFlags != 0x0L) {
            TextViewBindings.setTextIfChanged(this.confirmButton, confirmSend);
            TextViewBindings.setTextIfChanged(this.providerValue, amountLabel);
            TextViewBindings.setTextIfChanged(this.dateValue, remarks);
            TextViewBindings.setTextIfChanged(this.feeValue, fromAccount);
            TextViewBindings.setTextIfChanged(this.statusValue, sendingTo);
        }
        if ((dirtyFlags & 0x102L) != 0x0L) {
            ViewBindingAdapters.loadImageWithFallback(this.leftIcon, iconUrl, null, null, null);
            TextViewBindings.setTextIfChanged(this.accountValue, displayName);
        }
        if ((dirtyFlags & 0x122L) != 0x0L) {
            TextViewBindings.setTextIfChanged(this.nameValue, num);
        }
        // dateValue shares referenceValue's visibility, so the remarks label disappears along with
        // an empty subtitle.
        if ((dirtyFlags & 0x110L) != 0x0L) {
            TextViewBindings.setTextIfChanged(this.referenceValue, subtitle);
            final int visibility = n;
            this.referenceValue.setVisibility(visibility);
            this.dateValue.setVisibility(visibility);
        }
        if ((dirtyFlags & 0x124L) != 0x0L) {
            TextViewBindings.setTextIfChanged(this.amountValue, amount);
        }
        if (billFlags != 0x0L) {
            TextViewBindings.setTextIfChanged(this.totalValue, accountName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns 0x100, which is in every mask, so the first pass fills every view and
            // attaches the click listeners.
            this.dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 11:
                setAmount((Double) variable);
                return true;
            case 30:
                setCurrency((String) variable);
                return true;
            case 14:
                setBill((PayeeInfo) variable);
                return true;
            case 26:
                setBiller((BankAccount) variable);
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
        }
        return false;
    }
}
