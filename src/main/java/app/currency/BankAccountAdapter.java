/*
 * Shows BankAccount rows as data-bound payment options and tracks the pick through each account's
 * checked flag. selectAccount rewrites the flags and rebinds every row, and onBindViewHolder binds
 * each account and attaches a click listener. getSelectedAccount reads the first checked account
 * back.
 */
package app.currency;

import androidx.recyclerview.widget.RecyclerView;

import app.scanpay.ui.PaymentOptionBinding;
import app.transfer.accountpicker.AccountItemClickListener;
import app.util.AppUtils;
import app.util.PrefsManager;
import com.dalneTor.domain.model.response.BankAccount;
import com.melbevio.pop.BR;
import com.melbevio.pop.R;
import localization.LocalizationManager;

import java.util.List;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;

public final class BankAccountAdapter extends RecyclerView.Adapter {

    /**
     * May be null: getItemCount and getSelectedAccount allow for that, while selectAccount and
     * onBindViewHolder need it set.
     */
    public List<BankAccount> accounts;

    // -1 checks only the default accounts, any other value checks only that position
    public final void selectAccount(int position) {
        for (int i = 0; i < accounts.size(); i++) {
            BankAccount account = accounts.get(i);
            // With -1, non-default accounts fall to the else branch and are unchecked, since no
            // index equals -1; several default accounts would all stay checked.
            if (position == -1 && account.isDefault()) {
                account.setChecked(true);
            } else {
                account.setChecked(position == i);
            }
        }
        // Every row is rebound, because a change of selection can uncheck any other row.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return (accounts == null) ? 0 : accounts.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final PaymentOptionBinding binding = (PaymentOptionBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_scan_pay_bank_accounts, parent, false);
        binding.setStringResolver(LocalizationManager.getInstance());
        binding.setAmountFormatter(AppUtils.getInstance());
        // The icon flag comes from the stored "isNightMode" preference, with false passed as the
        // default.
        binding.setShowIcon(PrefsManager.getInstance(binding.getRoot().getContext()).getBoolean("isNightMode", false));
        return new BankAccountHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BankAccountHolder holder = (BankAccountHolder) viewHolder;
        final BankAccount account = accounts.get(position);
        holder.binding.setVariable(BR.item, account);
        // Applies the item binding at once rather than on the next frame, so a recycled row does
        // not briefly show the previous account.
        holder.binding.executePendingBindings();
        holder.binding.setIconTint(position);
        holder.binding.getRoot().setOnClickListener(new AccountItemClickListener(this, holder, position, 2));
    }

    public final BankAccount getSelectedAccount() {
        if (accounts != null) {
            // Returns the first checked account in list order, or null when none is checked or the
            // list is null.
            for (BankAccount account : accounts) {
                if (account.isChecked()) {
                    return account;
                }
            }
        }
        return null;
    }

    public static final class BankAccountHolder extends RecyclerView.ViewHolder {

        public final PaymentOptionBinding binding;

        public BankAccountHolder(PaymentOptionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
