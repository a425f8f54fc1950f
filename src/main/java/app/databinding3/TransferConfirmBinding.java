/*
 * Binds the transfer confirmation screen. Each setter stores one value, marks its bit and requests
 * a rebind, and executeBindings snapshots the bits to redraw only the views whose inputs changed.
 * The account gives the bank logo, bank name and a masked account number, the formatter turns the
 * label and amount strings into the amount and date texts, and the localization manager fills six
 * labels. The description row is hidden when its text is empty, and clicks on the confirm button
 * and action icon reach the TransferListener held in sourceAccount through onItemClick.
 */
package app.databinding3;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.ViewBindingAdapters;
import app.binding4.TextViewBindings;
import app.listeners3.IndexedClickListener;
import app.util.AppUtils;
import com.dalneTor.domain.model.response.BankAccount;
import localization.LocalizationManager;
import transfer.TransferListener;

/**
 * Binds the transfer confirmation layout. Each bound value has one bit in dirtyFlags: 1
 * sourceAccount, 2 accountInfo, 4 fromAccount, 8 formatterLabel, 16 descriptionText, 32 formatter,
 * 64 stringResolver and 128 amountText. Bit 256 is the full refresh that invalidateAll() sets, and every mask
 * in p() includes it.
 */
public final class TransferConfirmBinding extends ConfirmTransferBindingBase implements IndexedClickListener.Callback {
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final IndexedClickListener cancelListener;
    @NonNull
    public final IndexedClickListener confirmListener;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(com.melbevio.pop.R.id.ivBsHolder, 16);
        viewsWithIds.put(com.melbevio.pop.R.id.llFromBank, 17);
    }

    public TransferConfirmBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Eighteen slots: 0 to 15 are passed to the base constructor, and 16 and 17 are the two
        // views registered by id in the static block.
        this(component, root, ViewDataBinding.mapBindings(component, root, 18, null, viewsWithIds));
    }

    private TransferConfirmBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slots are passed out of order (0, 15, 7, 1, 12 and so on), so the base constructor's
        // parameter order, not the slot number, decides which field gets which view.
        super(component, root, (ConstraintLayout) bindings[0], (Button) bindings[15], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[1], (LinearLayout) bindings[12], (TextView) bindings[9], (TextView) bindings[3], (TextView) bindings[8], (TextView) bindings[2], (TextView) bindings[14], (TextView) bindings[13], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[11], (TextView) bindings[10]);
        // Mapped views that the base class does not keep
        AppCompatImageView holderImage = (AppCompatImageView) bindings[16];
        LinearLayout fromBankLayout = (LinearLayout) bindings[17];
        // invalidateAll() overwrites this with 256 at the end of the constructor.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.confirmButton.setTag(null);
        this.bankLogoImage.setTag(null);
        this.actionIcon.setTag(null);
        this.descriptionLayout.setTag(null);
        this.accountNumberText.setTag(null);
        this.amountValueText.setTag(null);
        this.bankNameText.setTag(null);
        this.amountLabelText.setTag(null);
        this.descriptionValueText.setTag(null);
        this.descriptionHintText.setTag(null);
        this.fromAccountLabelText.setTag(null);
        this.fromAccountValueText.setTag(null);
        this.tanNumberLabelText.setTag(null);
        this.whenValueText.setTag(null);
        this.whenHintText.setTag(null);

        // Stores this binding on the root view under the dataBinding id.
        root.setTag(com.melbevio.pop.R.id.dataBinding, this);

        // onClick receives ids 1 and 2. Both listeners exist before invalidateAll(), so any refresh can attach
        // them.
        this.confirmListener = new IndexedClickListener(this, 1);
        this.cancelListener = new IndexedClickListener(this, 2);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // Property ids 36 and 53 are also the ids FeedbackBinding uses for its localization
            // manager and listener. Here 53 sets sourceAccount, which must be a TransferListener.
            case 11:
                setFormatterLabel((String) variable);
                return true;
            case 26:
                setAccountInfo((BankAccount) variable);
                return true;
            case 30:
                setDescriptionText((String) variable);
                return true;
            case 36:
                setStringResolver((LocalizationManager) variable);
                return true;
            case 53:
                setSourceAccount((TransferListener) variable);
                return true;
            case 82:
                setFromAccount((String) variable);
                return true;
            case 85:
                setAmountText((String) variable);
                return true;
            case 91:
                setFormatter((AppUtils) variable);
                return true;
        }
        return false;
    }

    @Override
    public final void setFormatterLabel(@Nullable String formatterLabel) {
        this.formatterLabel = formatterLabel;
        synchronized (this) {
            // Bit 8 feeds masks 296 and 426, so a new label redraws the amount text.
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }


    @Override
    public final void setAccountInfo(@Nullable BankAccount accountInfo) {
        this.accountInfo = accountInfo;
        synchronized (this) {
            // Bit 2 feeds masks 258 and 290: the logo and bank name, and the masked account
            // number.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public final void setDescriptionText(@Nullable String descriptionText) {
        this.descriptionText = descriptionText;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void setStringResolver(@Nullable LocalizationManager stringResolver) {
        this.stringResolver = stringResolver;
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public final void setSourceAccount(@Nullable TransferListener sourceAccount) {
        this.sourceAccount = sourceAccount;
        synchronized (this) {
            // Bit 1 is in no mask of executeBindings; onItemClick reads sourceAccount at click
            // time, so no view needs redrawing.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(53);
        requestRebind();
    }

    @Override
    public final void setFromAccount(@Nullable String fromAccount) {
        this.fromAccount = fromAccount;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(82);
        requestRebind();
    }

    @Override
    public final void setAmountText(@Nullable String amountText) {
        this.amountText = amountText;
        synchronized (this) {
            // Bit 128 feeds mask 416, so a new amountText redraws whenValueText through
            // formatDateLabel.
            this.dirtyFlags |= 128L;
        }
        notifyPropertyChanged(85);
        requestRebind();
    }

    @Override
    public final void setFormatter(@Nullable AppUtils formatter) {
        this.formatter = formatter;
        synchronized (this) {
            // Bit 32 is in masks 290, 296 and 416, because the formatter gates the masked number,
            // the amount and the date.
            this.dirtyFlags |= 32L;
        }
        notifyPropertyChanged(91);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            // Snapshot and clear under the lock; setters called while views update set bits for
            // the next pass.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BankAccount accountDetails = this.accountInfo;
        String fromAccount = this.fromAccount;
        String formatterLabel = this.formatterLabel;
        String descriptionText = this.descriptionText;
        AppUtils appUtils = this.formatter;
        LocalizationManager localizationManager = this.stringResolver;
        String amountText = this.amountText;
        String bankLogo;
        String bankName;
        String accountNumber;
        // Mask 290 is full refresh, formatter or account. Logo and name need only 258, but the
        // account number is read whenever 290 is set so the masking below can use it.
        if ((dirtyFlags2 & 290) != 0) {
            if ((dirtyFlags2 & 258) != 0 && accountDetails != null) {
                bankLogo = accountDetails.getBankLogoPath();
                bankName = accountDetails.getBankName();
            } else {
                bankLogo = null;
                bankName = null;
            }
            accountNumber = accountDetails != null ? accountDetails.getAccountNumber() : null;
        } else {
            accountNumber = null;
            bankLogo = null;
            bankName = null;
        }
        int visibility = View.VISIBLE;
        long descriptionDirty = dirtyFlags2 & 272;
        if (descriptionDirty != 0) {
            // TextUtils.isEmpty is true for both null and an empty string, so either hides the
            // description layout. Example: setDescriptionText("") sets bit 16, mask 272 matches,
            // and the layout becomes GONE with empty text.
            boolean emptyDescription = TextUtils.isEmpty(descriptionText);
            if (descriptionDirty != 0) {
                dirtyFlags2 |= emptyDescription ? 1024 : 512;
            }
            if (emptyDescription) {
                visibility = View.GONE;
            }
        }
        String maskedNumber;
        String amountDisplay;
        // Mask 426 joins the masked-number mask 290 and the amount mask 296, so this block runs
        // when either result may be needed.
        if ((dirtyFlags2 & 426) != 0) {
            if ((dirtyFlags2 & 290) != 0 && appUtils != null) {
                // maskDigits is static, so the formatter instance only decides whether masking
                // happens; with no formatter the account number text is given null.
                maskedNumber = AppUtils.maskDigits(accountNumber);
            } else {
                maskedNumber = null;
            }
            if ((dirtyFlags2 & 296) != 0) {
                String formattedAmount = appUtils != null ? AppUtils.formatNumber(formatterLabel) : null;
                // The text is the txt_mur resource string, two spaces, then the formatted label.
                // When appUtils is null, formattedAmount is null and string concatenation appends
                // the word null.
                amountDisplay = this.amountValueText.getResources().getString(com.melbevio.pop.R.string.txt_mur) + "  " + formattedAmount;
            } else {
                amountDisplay = null;
            }
        } else {
            maskedNumber = null;
            amountDisplay = null;
        }
        long j = dirtyFlags2 & 320;
        String tanNumberLabel;
        String fromAccountLabel;
        String whenHint;
        String amountLabel;
        String descriptionHint;
        String confirmLabel;
        // Mask 320 is full refresh or a new localization manager; without a manager all six labels
        // stay null and are written as such.
        if (j != 0 && localizationManager != null) {
            tanNumberLabel = localizationManager.getString("lbl_tan_number");
            fromAccountLabel = localizationManager.getString("lbl_from_account");
            whenHint = localizationManager.getString("hnt_when");
            amountLabel = localizationManager.getString("lbl_amount");
            descriptionHint = localizationManager.getString("hnt_description");
            confirmLabel = localizationManager.getString("btn_confirm_send");
        } else {
            fromAccountLabel = null;
            whenHint = null;
            tanNumberLabel = null;
            confirmLabel = null;
            amountLabel = null;
            descriptionHint = null;
        }
        long j2 = dirtyFlags2 & 416;
        String dateLabel;
        if (j2 != 0 && appUtils != null) {
            // amountText, not formatterLabel, is the input here, and its formatted result is shown
            // in whenValueText.
            dateLabel = AppUtils.formatDateLabel(amountText);
        } else {
            dateLabel = null;
        }
        if ((dirtyFlags2 & 256) != 0) {
            // The confirm button gets the id-2 listener, which calls onConfirmClick, and the
            // action icon gets id 1, which calls onIconClick. Both are attached only on a full
            // refresh.
            this.confirmButton.setOnClickListener(this.cancelListener);
            this.actionIcon.setOnClickListener(this.confirmListener);
        }
        if (j != 0) {
            TextViewBindings.setTextIfChanged(this.confirmButton, confirmLabel);
            TextViewBindings.setTextIfChanged(this.amountLabelText, amountLabel);
            TextViewBindings.setTextIfChanged(this.descriptionHintText, descriptionHint);
            TextViewBindings.setTextIfChanged(this.fromAccountLabelText, fromAccountLabel);
            TextViewBindings.setTextIfChanged(this.tanNumberLabelText, tanNumberLabel);
            TextViewBindings.setTextIfChanged(this.whenHintText, whenHint);
        }
        if ((dirtyFlags2 & 258) != 0) {
            ViewBindingAdapters.loadImageWithFallback(this.bankLogoImage, bankLogo, null, null, null);
            TextViewBindings.setTextIfChanged(this.bankNameText, bankName);
        }
        if ((dirtyFlags2 & 272) != 0) {
            // Visibility and text share mask 272, so they always change together; visibility stays
            // VISIBLE when the text is non-empty.
            this.descriptionLayout.setVisibility(visibility);
            TextViewBindings.setTextIfChanged(this.descriptionValueText, descriptionText);
        }
        if ((dirtyFlags2 & 290) != 0) {
            TextViewBindings.setTextIfChanged(this.accountNumberText, maskedNumber);
        }
        if ((dirtyFlags2 & 296) != 0) {
            TextViewBindings.setTextIfChanged(this.amountValueText, amountDisplay);
        }
        if ((dirtyFlags2 & 260) != 0) {
            // fromAccount is shown as given, with no formatting.
            TextViewBindings.setTextIfChanged(this.fromAccountValueText, fromAccount);
        }
        if (j2 != 0) {
            TextViewBindings.setTextIfChanged(this.whenValueText, dateLabel);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter or invalidateAll() until the next executeBindings clears the
            // flags.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 256 replaces any pending bits; nothing is lost, since every mask in
            // executeBindings includes 256.
            this.dirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object localFieldObject, int state) {
        // No observable fields are registered, so no field change is ever handled.
        return false;
    }

    @Override
    public final void onItemClick(View view, int id) {
        // A null sourceAccount makes both click ids do nothing, and ids other than 1 and 2 are
        // ignored.
        boolean confirmTransferListener = false;
        if (id != 1) {
            if (id == 2) {
                TransferListener confirmTransferListener2 = this.sourceAccount;
                if (confirmTransferListener2 != null) {
                    confirmTransferListener = true;
                }
                if (confirmTransferListener) {
                    confirmTransferListener2.onConfirmClick();
                    return;
                }
                return;
            }
            return;
        }
        TransferListener confirmTransferListener3 = this.sourceAccount;
        if (confirmTransferListener3 != null) {
            confirmTransferListener = true;
        }
        if (confirmTransferListener) {
            confirmTransferListener3.onIconClick();
        }
    }
}
