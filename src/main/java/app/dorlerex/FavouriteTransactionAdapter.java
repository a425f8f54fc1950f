/*
 * RecyclerView adapter for the transaction list. setTransactions sorts the given list in place and
 * shows it, and getFilter narrows the visible rows to transactions whose credit/debit value
 * contains the query. visibleTransactions drives the rows, and allTransactions is what the filter
 * searches; both are the same list after setTransactions. The filter's publish step casts the
 * listener to DorleRexFragment to toggle its empty message. onBindViewHolder fills each row's
 * data-binding layout.
 */
package app.dorlerex;

import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.dalneTor.domain.model.response.TransactionData;
import com.melbevio.pop.BR;
import com.melbevio.pop.R;

import app.databinding2.OfferDetailBinding;

import localization.LocalizationManager;

import app.offer.ContentView;

import app.util.AppUtils;
import app.util.PrefsManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import sorting.SortComparator;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;

public final class FavouriteTransactionAdapter extends RecyclerView.Adapter implements Filterable {
    /**
     * Null until the first setTransactions, so getItemCount reports 0 before then.
     */
    public List<TransactionData> visibleTransactions;
    public List<TransactionData> allTransactions;
    public final DorleRexViewModel listener;
    /**
     * False until the first filter result is published, after which later results also update the
     * fragment's empty message.
     */
    public boolean skipInitialFilter;
    public final ContentView callback;

    /**
     * listener is only used by the filter, as a DorleRexFragment; presenter is bound to every row.
     */
    public FavouriteTransactionAdapter(DorleRexViewModel listener, ContentView presenter) {
        this.listener = listener;
        this.callback = presenter;
    }

    /**
     * Sorts with SortComparator(1) directly on the caller's list, without copying, so the
     * fragment's own list is reordered. A null list throws NullPointerException at the sort.
     */
    public final void setTransactions(List<TransactionData> list) {
        SortComparator comparator = new SortComparator(1);
        Collections.sort(list, comparator);
        this.allTransactions = list;
        this.visibleTransactions = list;
        notifyDataSetChanged();
    }

    @Override
    public final Filter getFilter() {
        return new Filter() {

            @Override
            public final void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The first published result leaves the empty message as is. From the second one on,
                // the empty message follows the visible list. The listener must be a DorleRexFragment.
                visibleTransactions = (List<TransactionData>) filterResults.values;
                if (skipInitialFilter) {
                    DorleRexViewModel listener = FavouriteTransactionAdapter.this.listener;
                    List<TransactionData> transactions = visibleTransactions;
                    DorleRexFragment fragment = (DorleRexFragment) listener;
                    if (transactions != null) {
                        if (!transactions.isEmpty()) {
                            fragment.binding.emptyMessage.setVisibility(View.GONE);
                        } else {
                            fragment.binding.emptyMessage.setVisibility(View.VISIBLE);
                        }
                    } else {
                        fragment.binding.emptyMessage.setVisibility(View.VISIBLE);
                    }
                    // Notifies through the fragment's adapter field, which is this adapter when
                    // DorleRexFragment created it.
                    fragment.adapter.notifyDataSetChanged();
                } else {
                    skipInitialFilter = true;
                    notifyDataSetChanged();
                }
            }

            // An empty query returns allTransactions itself. Otherwise both sides are lowercased,
            // so the query "Dr" matches a getCrDr value of "DR". A null getCrDr value throws.
            @Override
            public final FilterResults performFiltering(CharSequence charSequence) {
                String query = charSequence.toString();
                List<TransactionData> result;
                if (query.isEmpty()) {
                    result = allTransactions;
                } else {
                    List<TransactionData> filteredList = new ArrayList<>();
                    for (TransactionData transaction : allTransactions) {
                        if (transaction.getCrDr().toLowerCase().contains(query.toLowerCase())) {
                            filteredList.add(transaction);
                        }
                    }
                    result = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }
        };
    }

    @Override
    public final int getItemCount() {
        List<TransactionData> list = this.visibleTransactions;
        return list == null ? 0 : list.size();
    }

    /**
     * Night mode is read from preferences on every bind. "BIL" rows show the date with the bill
     * label appended and no separator, and hide the fee text; all other rows do the reverse.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        FavouriteViewHolder holder1 = (FavouriteViewHolder) holder;
        TransactionData transaction = this.visibleTransactions.get(i);
        OfferDetailBinding dataBinding = holder1.binding;
        dataBinding.setVariable(BR.item, transaction);
        dataBinding.executePendingBindings();
        dataBinding.setPresenter(this.callback);
        dataBinding.setViewModel(LocalizationManager.getInstance());
        dataBinding.setExpanded(PrefsManager.getInstance(dataBinding.getRoot().getContext()).getBoolean("isNightMode", false));
        dataBinding.setItemCallback(AppUtils.getInstance());
        if (transaction.getTransactionTypeCode().equals("BIL")) {
            dataBinding.dateText.setVisibility(View.VISIBLE);
            dataBinding.feeText.setVisibility(View.GONE);
            dataBinding.dateText.setText(transaction.getTransactionDate() + transaction.getBillLabel());
        } else {
            dataBinding.dateText.setVisibility(View.GONE);
            dataBinding.feeText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Every view type inflates the same row layout.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        OfferDetailBinding offerDetailBinding = (OfferDetailBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_favourite_transaction, parent, false);
        return new FavouriteViewHolder(offerDetailBinding);
    }

    /**
     * Keeps the row's binding so onBindViewHolder can set variables without looking up views.
     */
    public static final class FavouriteViewHolder extends RecyclerView.ViewHolder {
        public final OfferDetailBinding binding;

        public FavouriteViewHolder(OfferDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
