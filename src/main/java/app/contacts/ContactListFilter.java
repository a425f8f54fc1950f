/*
 * Filters ContactListAdapter's contacts by a text query on a worker thread. On the UI thread it
 * then replaces the adapter's filteredItems and passes the new list to the listener's
 * showProducts.
 */
package app.contacts;

import android.widget.Filter;

import com.dalneTor.domain.model.response.RequestMoneyItem;

import java.util.ArrayList;

public final class ContactListFilter extends Filter {
    private final ContactListAdapter adapter;

    public ContactListFilter(ContactListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        final String charString = constraint.toString();
        final Object result;
        // An empty query returns the full list object itself, not a copy.
        if (charString.isEmpty()) {
            result = adapter.allItems;
        } else {
            final ArrayList<RequestMoneyItem> filteredList = new ArrayList<>();
            for (RequestMoneyItem item : adapter.allItems) {
                // Names match by a case-insensitive substring test on the raw query. Numbers first
                // drop all whitespace on both sides, so "55 12" matches "+1 555 1234" as "5512"
                // inside "+15551234".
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
        // The adapter itself is not notified here; the listener's showProducts receives the new
        // list.
        adapter.filteredItems = (ArrayList<RequestMoneyItem>) results.values;
        adapter.listener.showProducts(adapter.filteredItems);
    }
}
