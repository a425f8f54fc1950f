/*
 * Routes a row click to one of four adapters, chosen by kind. The host and data passed at
 * construction are cast to the types for that kind, and the position is fixed when the listener is
 * built. Three kinds act on a holder and its radio button or icon; the fourth toggles a
 * RequestMoneyItem.
 */
package app.transfer.accountpicker;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.RequestMoneyItem;

import app.accounts.ui.CustomerAccountAdapter;
import app.contacts.SplitContactAdapter;
import app.currency.BankAccountAdapter;

/**
 * Item click handler shared by several adapters; {@code kind} tells which adapter and holder it was built for.
 */
public final class AccountItemClickListener implements View.OnClickListener {
    /**
     * 0 means AccountAdapter, 1 CustomerAccountAdapter, 2 BankAccountAdapter, and any other value
     * SplitContactAdapter. If the host or data does not match the kind, the casts in onClick
     * throw.
     */
    public final int kind;
    public final RecyclerView.Adapter host;
    /**
     * A view holder for kinds 0 to 2, and a RequestMoneyItem for any other kind.
     */
    public final Object data;
    public final int position;

    public AccountItemClickListener(RecyclerView.Adapter host, Object data, int position, int kind) {
        this.kind = kind;
        this.host = host;
        this.data = data;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        Object data = this.data;
        RecyclerView.Adapter host = this.host;
        switch (kind) {
            case 0: {
                AccountAdapter adapter = (AccountAdapter) host;
                AccountAdapter.AccountViewHolder holder = (AccountAdapter.AccountViewHolder) data;
                // Clicking a row whose radio is already checked does nothing.
                if (!holder.binding.selectRadio.isChecked()) {
                    adapter.selectAccount(adapter.accounts.get(position));
                }
                return;
            }
            case 1: {
                CustomerAccountAdapter adapter = (CustomerAccountAdapter) host;
                CustomerAccountAdapter.CustomerAccountViewHolder holder =
                        (CustomerAccountAdapter.CustomerAccountViewHolder) data;
                // Selection is recorded first. The offer is shown only when the row's icon view
                // yields a bitmap.
                adapter.setSelectedPosition(position);
                if (adapter.getDrawableBitmap(holder.binding.iconView) != null) {
                    BankAccount account = adapter.accounts.get(position);
                    adapter.listener.showOffer(account);
                }
                return;
            }
            case 2: {
                BankAccountAdapter adapter = (BankAccountAdapter) host;
                BankAccountAdapter.BankAccountHolder holder = (BankAccountAdapter.BankAccountHolder) data;
                if (!holder.binding.selectRadio.isChecked()) {
                    adapter.selectAccount(position);
                }
                return;
            }
            // Covers every value other than 0, 1 and 2, negatives included. Only the clicked row
            // is redrawn after the toggle.
            default: {
                SplitContactAdapter adapter = (SplitContactAdapter) host;
                adapter.toggleSelection((RequestMoneyItem) data);
                adapter.notifyItemChanged(position);
                return;
            }
        }
    }

    /**
     * A shortcut for kind 1 that takes its arguments in a different order from the general
     * constructor.
     */
    public AccountItemClickListener(CustomerAccountAdapter host, int position,
                                    CustomerAccountAdapter.CustomerAccountViewHolder data) {
        this.kind = 1;
        this.host = host;
        this.position = position;
        this.data = data;
    }
}
