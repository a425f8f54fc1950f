/*
 * Narrows a RequestMoneyAdapter's money requests to those matching a text query. performFiltering
 * builds the list from allItems, and publishResults hands it to the adapter as visibleItems and to
 * the adapter's listener.
 */
package app.contacts;

import android.widget.Filter;

import com.dalneTor.domain.model.response.MoneyRequest;

import java.util.ArrayList;

/**
 * performFiltering runs on the Filter's worker thread and publishResults on the main thread. Only
 * publishResults assigns adapter.visibleItems.
 */
public final class RequestFilter extends Filter {

    public final RequestMoneyAdapter adapter;

    public RequestFilter(RequestMoneyAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final FilterResults performFiltering(CharSequence constraint) {
        String query = constraint.toString();
        final Object result;
        // An empty query returns allItems itself, not a copy, so visibleItems and allItems become
        // one list again.
        if (query.isEmpty()) {
            result = adapter.allItems;
        } else {
            // Keep requests whose requester or recipient contains the query (case-insensitive)
            // or whose amount contains it.
            ArrayList<MoneyRequest> filtered = new ArrayList<MoneyRequest>();
            for (MoneyRequest item : adapter.allItems) {
                String lowerQuery = query.toLowerCase();
                // Names match case-insensitively, but the amount is matched on its plain toString;
                // if an amount prints as "112.0", the query "12" keeps it.
                if (item.getRequestedBy().toLowerCase().contains(lowerQuery)
                        || item.getRequestedTo().toLowerCase().contains(lowerQuery)
                        || item.getAmount().toString().contains(query)) {
                    filtered.add(item);
                }
            }
            result = filtered;
        }
        FilterResults results = new FilterResults();
        results.values = result;
        return results;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void publishResults(CharSequence constraint, FilterResults results) {
        ArrayList<MoneyRequest> filtered = (ArrayList<MoneyRequest>) results.values;
        adapter.visibleItems = filtered;
        // listener receives the same list that visibleItems now holds.
        adapter.listener.showItems(filtered);
    }
}
