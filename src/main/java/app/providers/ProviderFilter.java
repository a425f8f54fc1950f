/*
 * Filters the adapter's providers by a case-insensitive substring of the biller name.
 * performFiltering computes the list on Android's filter worker thread, and publishResults stores
 * it on the UI thread and hands it to the adapter's listener.
 */
package app.providers;

import android.widget.Filter;

import com.dalneTor.domain.model.response.Biller;

import java.util.ArrayList;
import java.util.List;

public final class ProviderFilter extends Filter {
    public final ProviderListAdapter adapter;

    public ProviderFilter(ProviderListAdapter adapter) {
        this.adapter = adapter;
    }

    public final FilterResults performFiltering(CharSequence constraint) {
        String filterText = constraint.toString();
        final Object result;
        // An empty query returns the full list object itself rather than a copy.
        if (filterText.isEmpty()) {
            result = adapter.allProviders;
        } else {
            List<Biller> filteredProviders = new ArrayList<>();
            // Matching lowercases both sides, e.g. "ELE" matches "Electricity Board"; order
            // follows allProviders.
            for (Biller provider : adapter.allProviders)
                if (provider.getBillerName().toLowerCase().contains(filterText.toLowerCase()))
                    filteredProviders.add(provider);
            result = filteredProviders;
        }
        FilterResults results = new FilterResults();
        results.values = result;
        return results;
    }

    public final void publishResults(CharSequence constraint, Filter.FilterResults results) {
        // The displayed list must be swapped before showOptions runs, since the listener only
        // refreshes the adapter.
        adapter.filteredProviders = (List<Biller>) results.values;
        adapter.listener.showOptions(adapter.filteredProviders);
    }
}
