/*
 * Shows transaction records in a RecyclerView, holding the full list in allItems and the displayed
 * subset in filteredItems. Its Filter matches each record's getCrDr() text against the query
 * without regard to case. publishResults then swaps the result in and redraws the list. Every
 * result after the first is also reported to the listener. allItems must be set before a non-empty
 * query is filtered, because performFiltering iterates over it.
 */
package app.transactionhistory;

import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.dalneTor.domain.model.response.TransactionData;
import com.melbevio.pop.BR;
import com.melbevio.pop.R;

import app.databinding3.TransactionItemBinding;
import localization.LocalizationManager;
import app.util.AppUtils;
import app.util.PrefsManager;

import java.util.ArrayList;
import java.util.List;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;

public final class TransactionAdapter extends RecyclerView.Adapter
    implements Filterable {

    public final TransactionListener listener;
    /**
     * Source list for filtering; an empty query passes this same list reference through without
     * copying it.
     */
    public List<TransactionData> allItems;
    /**
     * Stays null until the first filter result is published, and getItemCount reports 0 in the
     * meantime.
     */
    public List<TransactionData> filteredItems;
    /**
     * Starts false, so the first published result only sets this flag and is not sent to the
     * listener.
     */
    public boolean ready;

    public TransactionAdapter(TransactionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return null == filteredItems ? 0 : filteredItems.size();
    }

    @Override
    public Filter getFilter() {
        // Each call returns a new filter bound to this adapter, so no filter state carries over
        // between calls.
        return new TransactionFilter(this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final ViewHolder holder = (ViewHolder) viewHolder;
        final TransactionData item = filteredItems.get(position);
        holder.binding.setVariable(BR.item, item);
        holder.binding.executePendingBindings();
        holder.binding.setActions(listener);
        holder.binding.setStrings(LocalizationManager.getInstance());
        // The night-mode preference is read again on every bind and defaults to false when it is
        // unset.
        holder.binding
            .setSelected(PrefsManager.getInstance(holder.binding.getRoot().getContext()).getBoolean("isNightMode", false));
        holder.binding.setFormatter(AppUtils.getInstance());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        final TransactionItemBinding itemBinding = (TransactionItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_transaction_history, parent, false);
        return new ViewHolder(itemBinding);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TransactionItemBinding binding;

        public ViewHolder(TransactionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public final class TransactionFilter extends Filter {
        public final TransactionAdapter adapter;

        public TransactionFilter(TransactionAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public FilterResults performFiltering(CharSequence charSequence) {
            final String query = charSequence.toString();
            final Object result;
            // An empty query shows the full list, so clearing the query restores every item.
            if (query.isEmpty()) {
                result = adapter.allItems;
            } else {
                List<TransactionData> filteredList = new ArrayList<>();
                for (TransactionData item : adapter.allItems) {
                    // Both sides are lowercased, so the query "dr" matches an item whose getCrDr()
                    // returns "DR".
                    if (item.getCrDr().toLowerCase().contains(query.toLowerCase())) {
                        filteredList.add(item);
                    }
                }
                result = filteredList;
            }
            FilterResults results = new FilterResults();
            results.values = result;
            return results;
        }

        @Override
        public void publishResults(CharSequence charSequence, FilterResults results) {
            // The cast is unchecked; it holds because performFiltering only stores lists of
            // TransactionData.
            adapter.filteredItems = (List<TransactionData>) results.values;
            adapter.notifyDataSetChanged();
            // The first result is not reported to the listener
            if (adapter.ready) {
                // From the second result on, the listener receives the newly shown list, for
                // example after the user changes the query.
                adapter.listener.onFilteredItemsChanged(adapter.filteredItems);
            } else {
                adapter.ready = true;
            }
        }
    }
}
