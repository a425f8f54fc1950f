/*
 * Binds an auto-pay detail screen: biller data taken from the view model's biller, localized
 * labels, a masked source account and a pause-or-restart label. Its three action texts lead,
 * through the presenter, to confirmation dialogs or to an edit screen. Four setters store a
 * variable, set a dirty bit under the lock and request a rebind, and executeBindings takes and
 * clears the bits and writes only the affected views. The biller is not a variable itself: each
 * pass reads viewModel.biller and registers it in slot 0, so its changes come back through
 * onFieldChange as bit 0x1.
 */
package app.ui.binding;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.autopay2.AutoPayDetailsFragment;
import app.autopay2.AutoPayDetailsViewModel;
import app.binding.adapters.DialogHelper;
import app.binding.adapters.ViewBindingAdapters;
import app.binding4.TextViewBindings;
import app.util.AppUtils;
import app.util.UiHelper;
import autopay.AutoPayFragment;
import app.listeners.ClickListener;
import com.dalneTor.domain.model.response.BillAccount;
import localization.LocalizationManager;

public final class AutoPayDetailBinding extends PaymentOptionsBinding implements ClickListener.ClickHandler {
    /**
     * Index 15, the biller details container, is found by id and is not kept as a field.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final AppCompatTextView billAmount;
    public final AppCompatTextView billInfo;
    public final AppCompatTextView billName;
    public final AppCompatTextView billPayment;
    // Dirty bits: 0x1 biller, 0x4 presenter, 0x8 formatter, 0x10 strings, 0x20 view model, 0x40 everything.
    public long dirtyFlags = -1L;
    public final ClickListener deleteListener;
    public final ClickListener editListener;
    public final ClickListener pauseOrActivateListener;

    static {
        viewIds.put(com.melbevio.pop.R.id.llBillerDetails, 15);
    }

    public AutoPayDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 16 slots are the tagged views 0 to 14 plus the one id in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIds));
    }

    private AutoPayDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices must match the layout tags. The root RelativeLayout at 0 is not kept; only its
        // tag is cleared.
        super(bindingComponent, root, (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[9], (AppCompatTextView) bindings[2], (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[8], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[12]);
        this.ivProviderLogo.setTag(null);
        this.ivBankLogo.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.billName = (AppCompatTextView) bindings[4];
        this.billName.setTag(null);
        this.billInfo = (AppCompatTextView) bindings[5];
        this.billInfo.setTag(null);
        this.billPayment = (AppCompatTextView) bindings[6];
        this.billPayment.setTag(null);
        this.billAmount = (AppCompatTextView) bindings[7];
        this.billAmount.setTag(null);
        this.tvAccountNumber.setTag(null);
        this.tvFromAccountNumber.setTag(null);
        this.tvFromBankName.setTag(null);
        this.tvFromAccountLabel.setTag(null);
        this.tvDeleteAutoPay.setTag(null);
        this.tvBillerName.setTag(null);
        this.tvModifyAutoPay.setTag(null);
        this.tvPauseAutoPay.setTag(null);
        root.setTag(com.melbevio.pop.R.id.dataBinding, this);
        // Ids 1, 3 and 2 route pause-or-restart, modify and delete into onItemClicked. They are
        // created before invalidateAll so the first full pass attaches them.
        this.pauseOrActivateListener = new ClickListener(this, 1);
        this.editListener = new ClickListener(this, 3);
        this.deleteListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object localFieldObject, int state) {
        boolean changed = false;
        // Slot 0 holds the biller registered in executeBindings, and only a change with property
        // id 0 sets bit 0x1.
        if (fieldId != 0) {
            return false;
        }
        if (state == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each known id goes to its setter: 36 strings, 91 the formatter via setViewModel, 93 the
        // presenter via setAccountModel and 94 the view model via setProviderModel. Any other id
        // returns false.
        switch (variableId) {
            case 36:
                setStrings((LocalizationManager) variable);
                return true;
            case 91:
                setViewModel((AppUtils) variable);
                return true;
            case 93:
                setAccountModel((AutoPayDetailsFragment) variable);
                return true;
            case 94:
                setProviderModel((AutoPayDetailsViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * No view depends on this flag, so it sets no bit.
     */
    @Override
    public final void setHighlighted(boolean enabled) {
    }

    @Override
    public final void setStrings(LocalizationManager strings) {
        this.strings = strings;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public final void setViewModel(AppUtils formatter) {
        // Bit 0x8 affects only the masked source account number.
        this.formatter = formatter;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(91);
        requestRebind();
    }

    @Override
    public final void setAccountModel(AutoPayDetailsFragment presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Bit 0x4 is in no mask in executeBindings; the presenter matters only to
            // onItemClicked.
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public final void setProviderModel(AutoPayDetailsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(94);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AppUtils formatter = this.formatter;
        LocalizationManager strings = this.strings;
        AutoPayDetailsViewModel viewModel = this.viewModel;
        // 0x71 is biller, strings, view model or full pass, the inputs of the pause label.
        long pauseLabelDirty = dirty & 0x71L;
        String nameYourBillLabel;
        String fromAccountLabel;
        String billPaymentLabel;
        String deleteLabel;
        String modifyLabel;
        // In effect this is strings or full pass, since 0x50 lies inside 0x71. Without strings,
        // all five labels stay null.
        if (pauseLabelDirty != 0L && (dirty & 0x50L) != 0L && strings != null) {
            nameYourBillLabel = strings.getText("lbl_name_your_bill");
            fromAccountLabel = strings.getText("lbl_from_account");
            billPaymentLabel = strings.getText("lbl_bill_payment");
            deleteLabel = strings.getText("lbl_delete_auto_Pay");
            modifyLabel = strings.getText("lbl_modify_auto_Pay");
        } else {
            billPaymentLabel = null;
            deleteLabel = null;
            nameYourBillLabel = null;
            fromAccountLabel = null;
            modifyLabel = null;
        }
        String bankLogoPath;
        String fromAccountNumber;
        String fromBankName;
        String accountNumber;
        String billTag;
        String billerName;
        Long amount;
        String pauseLabel;
        String providerLogo;
        // 0x79 is every input except the presenter bit 0x4, so a change of the presenter alone
        // computes and writes nothing.
        if ((dirty & 0x79L) != 0L) {
            BillAccount biller;
            if (viewModel != null) {
                biller = viewModel.biller;
            } else {
                biller = null;
            }
            // Registering on each pass makes slot 0 follow whatever object viewModel.biller holds
            // now; passing null drops the earlier registration.
            updateRegistration(0, biller);
            // 0x61 is biller, view model or full pass. With a null biller every field below is
            // null.
            if ((dirty & 0x61L) != 0L && biller != null) {
                bankLogoPath = biller.getBankLogoPath();
                fromBankName = biller.getFromBankName();
                accountNumber = biller.getAccountNumber();
                billTag = biller.getBillTag();
                billerName = biller.getProviderName();
                providerLogo = biller.getProviderLogo();
                amount = biller.getAmount();
            } else {
                bankLogoPath = null;
                fromBankName = null;
                accountNumber = null;
                billTag = null;
                billerName = null;
                providerLogo = null;
                amount = null;
            }
            if (pauseLabelDirty != 0L) {
                // A null biller or a null flag unboxes to false, which gives the restart text; an
                // active biller gets the pause text.
                boolean active = ViewDataBinding.safeUnbox(biller != null ? biller.getIsActive() : null);
                if (pauseLabelDirty != 0L) {
                    dirty |= active ? 256L : 128L;
                }
                String pauseKey = active ? "lbl_pause_auto_Pay" : "lbl_restart_auto_Pay";
                if (strings != null) {
                    pauseLabel = strings.getText(pauseKey);
                } else {
                    pauseLabel = null;
                }
            } else {
                pauseLabel = null;
            }
            // 0x69 adds the formatter bit. The number is masked by the static AppUtils.maskDigits,
            // but only while a formatter is set; otherwise the view gets null.
            if ((dirty & 0x69L) != 0L) {
                String rawFromAccount = biller != null ? biller.getFromAccountNo() : null;
                if (formatter != null) {
                    fromAccountNumber = AppUtils.maskDigits(rawFromAccount);
                } else {
                    fromAccountNumber = null;
                }
            } else {
                fromAccountNumber = null;
            }
        } else {
            // Reached when no bit of 0x79 is set, for example after only setAccountModel. None of
            // these values is written, since every block below needs such a bit.
            fromAccountNumber = null;
            providerLogo = null;
            fromBankName = null;
            bankLogoPath = null;
            accountNumber = null;
            pauseLabel = null;
            billTag = null;
            billerName = null;
            amount = null;
        }
        if ((dirty & 0x61L) != 0L) {
            ViewBindingAdapters.loadImageWithFallback(this.ivProviderLogo, providerLogo, null, null, null);
            ViewBindingAdapters.loadImageWithFallback(this.ivBankLogo, bankLogoPath, null, null, null);
            TextViewBindings.setText(this.billInfo, billTag);
            // A null amount gives null text instead of being formatted.
            TextViewBindings.setText(this.billAmount, amount != null ? AppUtils.formatMoney(amount) : null);
            TextViewBindings.setText(this.tvAccountNumber, accountNumber);
            TextViewBindings.setText(this.tvFromBankName, fromBankName);
            TextViewBindings.setText(this.tvBillerName, billerName);
        }
        if ((0x50L & dirty) != 0L) {
            TextViewBindings.setText(this.billName, nameYourBillLabel);
            TextViewBindings.setText(this.billPayment, billPaymentLabel);
            TextViewBindings.setText(this.tvFromAccountLabel, fromAccountLabel);
            TextViewBindings.setText(this.tvDeleteAutoPay, deleteLabel);
            TextViewBindings.setText(this.tvModifyAutoPay, modifyLabel);
        }
        if ((dirty & 0x69L) != 0L) {
            TextViewBindings.setText(this.tvFromAccountNumber, fromAccountNumber);
        }
        // Listeners are attached only on the full pass.
        if ((0x40L & dirty) != 0L) {
            this.tvDeleteAutoPay.setOnClickListener(this.deleteListener);
            this.tvModifyAutoPay.setOnClickListener(this.editListener);
            this.tvPauseAutoPay.setOnClickListener(this.pauseOrActivateListener);
        }
        // The pause label is rewritten whenever the biller's active flag or the strings could have
        // changed.
        if ((dirty & 0x71L) != 0L) {
            TextViewBindings.setText(this.tvPauseAutoPay, pauseLabel);
        }
    }

    // Click source ids: 1 = pause or restart, 2 = delete, 3 = modify.
    @Override
    public final void onItemClicked(View view, int i) {
        // Each branch reads the presenter at click time and does nothing when it is null. Dialog
        // texts come from LocalizationManager.getInstance(), not from the strings variable.
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    AutoPayDetailsFragment presenter = this.presenter;
                    if (presenter != null) {
                        // args carries the current biller under "billerModel" and isAutoPayEdit
                        // true. It is passed to addFragment along with a new AutoPayFragment whose
                        // own arguments are an empty Bundle.
                        Bundle args = new Bundle();
                        args.putParcelable("billerModel", presenter.viewModel.biller);
                        args.putBoolean("isAutoPayEdit", true);
                        UiHelper uiHelper = UiHelper.getInstance();
                        Context context = presenter.context;
                        int fragmentMode = AutoPayFragment.DEFAULT_REQUEST_CODE;
                        Bundle fragmentArgs = new Bundle();
                        Fragment fragment = new AutoPayFragment();
                        fragment.setArguments(fragmentArgs);
                        UiHelper.addFragment(context, fragment, "AutoPayFragment", args, com.melbevio.pop.R.id.frameLayoutMain, 2, false);
                    }
                }
            } else {
                AutoPayDetailsFragment presenter = this.presenter;
                if (presenter != null) {
                    // Asks to confirm deletion with msg_confirm_delete, handing the presenter and
                    // the string "CustomerAPI/AutoPay/Cancel" to showDialog.
                    DialogHelper.showDialog(presenter.context, null, LocalizationManager.getInstance().getText("msg_confirm_delete"), true, true, LocalizationManager.getInstance().getText("btn_yes"), LocalizationManager.getInstance().getText("btn_no"), presenter, "CustomerAPI/AutoPay/Cancel");
                }
            }
        } else {
            AutoPayDetailsFragment presenter = this.presenter;
            if (presenter != null) {
                // presenter.viewModel, its biller and getIsActive() must be non-null here, since
                // they are dereferenced and unboxed directly. An active biller gets
                // msg_confirm_pause, and any other gets msg_confirm_restart.
                DialogHelper.showDialog(presenter.context, null, LocalizationManager.getInstance().getText(presenter.viewModel.biller.getIsActive().booleanValue() ? "msg_confirm_pause" : "msg_confirm_restart"), true, true, LocalizationManager.getInstance().getText("btn_yes"), LocalizationManager.getInstance().getText("btn_no"), presenter, "CustomerAPI/AutoPay/PauseOrActivate");
            }
        }
    }

    /**
     * Returns true while any dirty bit is still pending.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        // 0x40 is in every mask, so the next pass rewrites every view and reattaches the
        // listeners.
        synchronized (this) {
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }
}
