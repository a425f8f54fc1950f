package app.ui.actions;

import java.util.List;

import com.dalneTor.domain.model.response.BankAccount;

/**
 * Posted 15 s after a balance arrived on the bank accounts screen: the balance of the row is
 * dropped again, so the row shows its "view balance" button.
 */
public final class AccountRunnable implements Runnable {
    public final BankAccountAdapter adapter;
    public final int position;

    public AccountRunnable(BankAccountAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void run() {
        List<BankAccount> accounts = adapter.accounts;
        // The list may have changed meanwhile (an account removed): only a row that still exists
        // is refreshed.
        if (accounts != null && position < accounts.size()) {
            accounts.get(position).setBalanceResponse(null);
            adapter.notifyItemChanged(position);
        }
    }
}
