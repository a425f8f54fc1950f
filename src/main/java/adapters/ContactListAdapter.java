/*
 * Shows banks in a RecyclerView, each row bound through BankItemBinding to one bank with the
 * fragment as its handler. The adapter holds the full list and the list on screen, which start as
 * the same list. Its filter builds a new list of the banks whose text contains the typed query,
 * makes it the shown list and passes it to the fragment.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BankItemBinding;
import app.payee2.AddPayeeFragment;
import com.dalneTor.domain.model.response.DropdownOption;
import com.melbevio.pop.BR;
import com.melbevio.pop.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The bank grid of AddPayeeFragment (layout adapter_select_bank): one cell a bank, a tap hands the
 * bank to the fragment (showCategoryItem, through the row binding), and the search field filters
 * the banks by name, the fragment showing the list or its no-records text (showList).
 */
public final class ContactListAdapter extends RecyclerView.Adapter<ContactListAdapter.BankHolder> implements Filterable {
    public final AddPayeeFragment fragment;
    public final List<DropdownOption> banks;
    /**
     * Starts as the same list as banks and is replaced by each published filter result; row
     * positions and the item count read this list, never banks.
     */
    public List<DropdownOption> shown;

    public ContactListAdapter(AddPayeeFragment fragment, List<DropdownOption> banks) {
        this.fragment = fragment;
        this.banks = banks;
        this.shown = banks;
    }

    @Override
    public BankHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BankHolder((BankItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_select_bank, parent, false));
    }

    @Override
    public void onBindViewHolder(BankHolder holder, int position) {
        // executePendingBindings applies the item at once, so a recycled row does not briefly show
        // the bank it held before.
        holder.binding.setVariable(BR.item, shown.get(position));
        holder.binding.setHandler(fragment);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return shown == null ? 0 : shown.size();
    }

    private Filter filter;

    @Override
    public Filter getFilter() {
        // One filter for the adapter, so a new query cancels the one still pending.
        if (filter != null) return filter;
        return filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence query) {
                // A null query counts as empty; the text is trimmed and lowercased with
                // Locale.ROOT so case is ignored the same way on any device locale, e.g. " Nat "
                // becomes "nat" and matches "National Bank".
                String wanted = query == null ? "" : query.toString().trim().toLowerCase(Locale.ROOT);
                List<DropdownOption> matching = new ArrayList<>();
                for (DropdownOption bank : banks) {
                    // An empty query keeps every bank, even one with null text; otherwise a bank
                    // with null text never matches.
                    if (wanted.isEmpty() || (bank.getText() != null && bank.getText().toLowerCase(Locale.ROOT).contains(wanted))) {
                        matching.add(bank);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = matching;
                results.count = matching.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence query, FilterResults results) {
                // performFiltering runs on a worker thread and fills a fresh list, leaving banks
                // unchanged; this swaps shown on the main thread before the fragment gets the
                // result.
                shown = (List<DropdownOption>) results.values;
                fragment.showList(shown);
            }
        };
    }

    public static final class BankHolder extends RecyclerView.ViewHolder {
        public final BankItemBinding binding;

        public BankHolder(BankItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
