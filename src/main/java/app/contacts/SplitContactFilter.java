/*
 * Filters SplitContactAdapter's contacts by name or number on a worker thread. It publishes the
 * matches on the UI thread by replacing filteredItems and calling the listener's showProducts.
 */
package app.contacts;

import android.widget.Filter;

import com.dalneTor.domain.model.response.RequestMoneyItem;

import java.util.ArrayList;

public final class SplitContactFilter extends Filter {

    private final SplitContactAdapter adapter;

    public SplitContactFilter(SplitContactAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        String charString = constraint.toString();
        final Object result;
        if (charString.isEmpty()) {
            // An empty query yields the full list object, not a copy.
            result = adapter.allItems;
        } else {
            ArrayList<RequestMoneyItem> filteredList = new ArrayList<>();
            for (RequestMoneyItem item : adapter.allItems) {
                // Names use a case-insensitive substring test on the raw query. Numbers drop all
                // whitespace on both sides first, so "98 76" matches "0 9876 5" as "9876" inside
                // "098765".
                if (item.getName().toLowerCase().contains(charString.toLowerCase())
                        || item.getMobileNo().toLowerCase().replaceAll("\\s+", "").trim().contains(charString.toLowerCase().replaceAll("\\s+", "").trim())) {
                    filteredList.add(item);
                }
            }
            result = filteredList;
        }

        FilterResults filterResults = new FilterResults();
        filterResults.values = result;
        return filterResults;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        // The adapter itself is not notified here; showProducts receives the new list.
        adapter.filteredItems = (ArrayList<RequestMoneyItem>) results.values;
        adapter.listener.showProducts(adapter.filteredItems);
    }
}
