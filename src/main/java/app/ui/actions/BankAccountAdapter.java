/*
 * Shows the linked bank accounts in a RecyclerView. Each holder is inflated with the shared
 * strings, the AppUtils helper, the night-mode preference and the listener. Each bind gives the
 * row its account and its position, so the row's buttons can name the row to the listener. The
 * list is held by reference, and its owner may replace or edit it but must notify the adapter
 * afterwards.
 */
package app.ui.actions;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalneTor.domain.model.response.BankAccount;
import com.melbevio.pop.BR;
import com.melbevio.pop.R;

import java.util.List;

import app.databinding3.ActionPanelBinding;
import app.offer.ContentView;
import app.util.AppUtils;
import app.util.PrefsManager;
import localization.LocalizationManager;

/**
 * The linked bank accounts, one adapter_bank_accounts row each. The row's buttons report to the
 * listener with the row's position: setColor makes the account primary, setSelected shows its
 * balance, removeItemAt removes it.
 */
public final class BankAccountAdapter extends RecyclerView.Adapter {
    /**
     * Not final: the owner swaps in a new list and then calls notifyDataSetChanged.
     * AccountRunnable also reads it directly.
     */
    public List<BankAccount> accounts;
    public final ContentView listener;

    public BankAccountAdapter(List<BankAccount> accounts, ContentView listener) {
        this.accounts = accounts;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ActionPanelBinding binding = (ActionPanelBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_bank_accounts, parent, false);
        binding.setStrings(LocalizationManager.getInstance());
        binding.setListener(AppUtils.getInstance());
        // The night-mode preference, false when unset, is passed into the binding's loading
        // variable.
        binding.setLoading(PrefsManager.getInstance(parent.getContext()).getBoolean("isNightMode", false));
        binding.setViewModel(listener);
        return new AccountHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AccountHolder holder = (AccountHolder) viewHolder;
        // The account goes in by its BR id and the position as the page index.
        // executePendingBindings applies both at once, so a recycled row does not keep the
        // previous account's data until the next frame.
        holder.binding.setVariable(BR.item, accounts.get(position));
        holder.binding.setPageIndex(position);
        holder.binding.executePendingBindings();
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty, so no row is bound.
        return accounts == null ? 0 : accounts.size();
    }

    public static final class AccountHolder extends RecyclerView.ViewHolder {
        public final ActionPanelBinding binding;

        public AccountHolder(ActionPanelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
