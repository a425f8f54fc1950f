/*
 * A RecyclerView adapter that lists bank accounts in the account picker bottom sheet. Each row is
 * bound with its account, and a kind-0 AccountItemClickListener is attached to the row. A click
 * leads to selectAccount, which updates the checked flags and then, if the choice differs from the
 * preset one, either shows an alert for a disabled bank or writes the account into one of the
 * self-transfer fragment's two steppers and closes the sheet. The host must be a
 * SelfTransferBankAccountBottomSheet, and its static transferHost a SelfTransferFragment.
 */
package app.transfer.accountpicker;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalneTor.domain.model.response.BankAccount;
import com.melbevio.pop.R;

import app.scanpay.ui.PaymentOptionBinding;
import app.util.AppUtils;
import app.util.PrefsManager;
import app.util.UiHelper;
import localization.LocalizationManager;
import selftransfer.SelfTransferFragment;
import selftransfer.SelfTransferHost;

import java.util.List;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;

public final class AccountAdapter extends RecyclerView.Adapter {
    /**
     * Assigned directly by the bottom sheet; null counts as an empty list. selectAccount changes
     * the checked flag on these same objects.
     */
    public List<BankAccount> accounts;
    /**
     * The account the sheet opened with; it is only compared here, never reassigned by this
     * adapter.
     */
    public BankAccount selectedAccount;
    public final AccountPickerHost host;

    public AccountAdapter(AccountPickerHost host) {
        this.host = host;
    }

    @Override
    public final int getItemCount() {
        return this.accounts == null ? 0 : this.accounts.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BankAccount account = this.accounts.get(position);
        AccountViewHolder viewHolder = (AccountViewHolder) holder;
        // The row's account is set through the generated BR.item id and applied to the views at
        // once.
        viewHolder.binding.setVariable(com.melbevio.pop.BR.item, account);
        viewHolder.binding.executePendingBindings();
        viewHolder.binding.setStringResolver(LocalizationManager.getInstance());
        viewHolder.binding.setAmountFormatter(AppUtils.getInstance());
        viewHolder.binding.setIconTint(position);
        View itemView = viewHolder.binding.getRoot();
        // Reads the night-mode preference, using false when it was never stored.
        viewHolder.binding.setShowIcon(PrefsManager.getInstance(itemView.getContext()).getBoolean("isNightMode", false));
        // The holder and the position at bind time are captured in the listener, and kind 0 routes
        // the click back to this adapter.
        itemView.setOnClickListener(new AccountItemClickListener(this, viewHolder, position, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated layout's generated binding must be a PaymentOptionBinding, or the cast
        // throws.
        PaymentOptionBinding binding = (PaymentOptionBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_scan_pay_bank_accounts, parent, false);
        return new AccountViewHolder(binding);
    }

    public static final class AccountViewHolder extends RecyclerView.ViewHolder {
        public final PaymentOptionBinding binding;

        public AccountViewHolder(PaymentOptionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * selectedAccount must not be null, because equals is called on it. Unless its bank is disabled,
     * every entry equal to it is checked, duplicates included, and all other entries are unchecked.
     */
    public final void selectAccount(BankAccount selectedAccount) {
        for (int i = 0; !selectedAccount.isBankDisabled() && i < this.accounts.size(); i++) {
            this.accounts.get(i).setChecked(selectedAccount.equals(this.accounts.get(i)));
        }
        // Refreshes every row, since the checked state of any row may have changed.
        notifyDataSetChanged();
        // Side effects run only when the choice differs from the preset account. When the sheet
        // preselects its own account, the two are equal, so only the check marks update and the
        // sheet stays open.
        if (this.selectedAccount == null
                || !this.selectedAccount.equals(selectedAccount)) {
            // The cast fails unless this adapter was built with that bottom sheet as its host.
            SelfTransferBankAccountBottomSheet bottomSheet =
                    (SelfTransferBankAccountBottomSheet) this.host;
            if (selectedAccount.isBankDisabled()) {
                // The sheet's saved context and its current visibility are passed to the alert,
                // and the sheet is not dismissed.
                UiHelper.getInstance().showAlertDialog(
                        bottomSheet.context,
                        LocalizationManager.getInstance().getString("msg_account_disable_transfer"),
                        bottomSheet.isVisible());
            } else {
                // Static, so it must have been set before this picker opens.
                SelfTransferHost host = SelfTransferBankAccountBottomSheet.transferHost;
                boolean fromAccount = bottomSheet.fromAccount;
                SelfTransferFragment fragment = (SelfTransferFragment) host;
                // True fills the first stepper, false the second.
                if (fromAccount) {
                    fragment.binding.firstStepper.setAccount(selectedAccount);
                } else {
                    fragment.binding.secondStepper.setAccount(selectedAccount);
                }
                // Applying the bindings before dismissing makes the chosen account appear in the
                // stepper right away.
                fragment.binding.executePendingBindings();
                bottomSheet.dismiss();
            }
        }
    }
}
