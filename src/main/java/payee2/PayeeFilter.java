/*
 * Filters the adapter's full payee list by a case-insensitive substring match on the name, hands
 * the result to the adapter as its visible list, and asks the listener to redraw.
 */
package payee2;

import android.widget.Filter;

import com.dalneTor.domain.model.response.Beneficiary;

import java.util.ArrayList;

public final class PayeeFilter extends Filter{
    public final PayeeAdapter adapter;

    public PayeeFilter(PayeeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        String query = constraint.toString();
        final Object result;
        // An empty query returns allItems itself, so the visible list is again the same object as
        // the full list.
        if (query.isEmpty()) {
            result = adapter.allItems;
        } else {
            ArrayList<Beneficiary> filtered = new ArrayList<>();
            for (Beneficiary payee : adapter.allItems) {
                // For example, the query "ali" matches both "Alice" and "Khalid".
                if (payee.getName().toLowerCase().contains(query.toLowerCase())) {
                    filtered.add(payee);
                }
            }
            result = filtered;
        }
        FilterResults results = new FilterResults();
        results.values = result;
        return results;
    }

    @Override
    public void publishResults(CharSequence charSequence, FilterResults filterResults) {
        // The framework calls this on the UI thread once performFiltering has finished on its
        // worker thread.
        adapter.visibleItems = (ArrayList<Beneficiary>) filterResults.values;
        adapter.listener.clearList();
    }
}
