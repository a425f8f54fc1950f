/*
 * Narrows SplitPayAdapter's events by a case-insensitive substring match on the title, then makes
 * the result the adapter's displayed list and hands it to the adapter's listener.
 */
package app.contacts;

import android.widget.Filter;

import java.util.ArrayList;

import app.payment.model.SplitEvent;

@SuppressWarnings("unchecked")
public final class SplitPayFilter extends Filter {
    public final SplitPayAdapter adapter;

    public SplitPayFilter(SplitPayAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final FilterResults performFiltering(CharSequence charSequence) {
        String charString = charSequence.toString();
        final Object result;
        if (charString.isEmpty()) {
            result = adapter.allItems;
        } else {
            ArrayList<SplitEvent> filteredList = new ArrayList<>();
            for (SplitEvent row : adapter.allItems) {
                if (row.getEventTitle() != null
                        && row.getEventTitle().toLowerCase().contains(charString.toLowerCase())) {
                    filteredList.add(row);
                }
            }
            result = filteredList;
        }

        FilterResults filterResults = new FilterResults();
        filterResults.values = result;
        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence charSequence, FilterResults filterResults) {
        adapter.items = (ArrayList<SplitEvent>) filterResults.values;
        adapter.listener.showSellers(adapter.items);
    }
}
