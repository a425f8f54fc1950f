/*
 * Shows nationality options in a RecyclerView, binding each row to one option and to the fragment
 * as its handler. Rows are drawn only from filteredItems, so setting items alone shows nothing
 * until filteredItems is filled or a filter runs. SearchFilter builds a new matching list from
 * items on a worker thread, as Filter does, and publishResults then swaps it in and redraws the
 * list.
 */
package app.profile2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalneTor.domain.model.response.NationalityOption;
import com.melbevio.pop.BR;
import com.melbevio.pop.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.CardItemBinding;

/**
 * The country list of the personal details form (passport holders pick their nationality). Rows
 * are adapter_select_country; a tap goes to the fragment's showPrice. items holds what the server
 * sent, filteredItems what the search in inputThird leaves of it.
 */
public final class FormModel extends RecyclerView.Adapter<FormModel.ViewHolder> {
    public final PersonalDetailsFragment fragment;
    public List<NationalityOption> items = new ArrayList<>();
    /**
     * Starts empty rather than null, and publishResults replaces the whole list instead of
     * changing it in place.
     */
    public List<NationalityOption> filteredItems = new ArrayList<>();

    public FormModel(PersonalDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CardItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_select_country, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Position indexes filteredItems, the same list getItemCount counts, so rows follow the
        // filtered view and not items.
        holder.binding.setVariable(BR.item, filteredItems.get(position));
        holder.binding.setHandler(fragment);
        // Applies the bindings at once rather than on the next frame, so a recycled row does not
        // briefly show its previous option.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // The field is public and could be set to null, in which case no rows are shown.
        return filteredItems == null ? 0 : filteredItems.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final CardItemBinding binding;

        public ViewHolder(CardItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Case-insensitive substring match on the nationality, run over the full list; an empty query
     * brings the full list back.
     */
    public static final class SearchFilter extends Filter {
        public final FormModel adapter;

        public SearchFilter(FormModel adapter) {
            this.adapter = adapter;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Null or empty input gives an empty query, which keeps every option; for example
            // "GER" becomes "ger" and matches "German".
            String query = constraint == null ? "" : constraint.toString().toLowerCase();
            List<NationalityOption> result = new ArrayList<>();
            for (NationalityOption option : adapter.items)
                if (query.isEmpty() || (option.getNationality() != null && option.getNationality().toLowerCase().contains(query)))
                    result.add(option);
            FilterResults results = new FilterResults();
            results.values = result;
            results.count = result.size();
            return results;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // notifyDataSetChanged redraws every row because the old and new lists are not
            // compared.
            adapter.filteredItems = (List<NationalityOption>) results.values;
            adapter.notifyDataSetChanged();
        }
    }
}
