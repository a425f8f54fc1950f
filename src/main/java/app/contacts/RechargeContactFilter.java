/*
 * Filters the same way as the payee list, but for RechargeContactAdapter. performFiltering matches
 * against allItems on a worker thread, and publishResults stores the result in filteredItems and
 * passes it to listener.showProducts.
 */
package app.contacts;

import android.widget.Filter;

import com.dalneTor.domain.model.response.RequestMoneyItem;

import java.util.ArrayList;

public final class RechargeContactFilter extends Filter {

    private final RechargeContactAdapter adapter;

    public RechargeContactFilter(RechargeContactAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public final Filter.FilterResults performFiltering(CharSequence query) {
        final String filterPattern = query.toString();
        final Object result;
        // Empty text returns allItems itself, so filteredItems points at the full list again.
        if (filterPattern.isEmpty()) {
            result = adapter.allItems;
        } else {
            final ArrayList<RequestMoneyItem> filteredList = new ArrayList<>();
            for (final RequestMoneyItem movie : adapter.allItems) {
                // Matches the name as typed by case-insensitive substring, or the mobile number
                // with whitespace removed from both it and the query, so "98 76" finds "0 9876".
                if (movie.getName().toLowerCase().contains(filterPattern.toLowerCase()) ||
                        movie.getMobileNo().toLowerCase().replaceAll("\\s+", "").trim().contains(filterPattern.toLowerCase().replaceAll("\\s+", "").trim())) {
                    filteredList.add(movie);
                }
            }
            result = filteredList;
        }
        FilterResults filterResults = new FilterResults();
        filterResults.values = result;
        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence constraint, FilterResults results) {
        // The list performFiltering built. Redrawing the rows is left to the listener's
        // showProducts.
        adapter.filteredItems = (ArrayList<RequestMoneyItem>) results.values;

        adapter.listener.showProducts(adapter.filteredItems);

    }
}
