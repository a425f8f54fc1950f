package featured;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalneTor.domain.model.response.SelectOption;
import com.melbevio.pop.R;

import java.util.ArrayList;
import java.util.List;

import app.offer.ContentView;
import app.rewards.ui.AmountTextBinding;
import localization.LocalizationManager;

/**
 * The offers screen's category strip (adapter_offer_tabs). The row at selectedIndex is the chosen
 * category and is shown disabled; a tap on another row reports its position to the listener
 * (setPage), which selects it and reloads the offers.
 */
public final class FeaturedList extends RecyclerView.Adapter<FeaturedList.TabViewHolder> {
    public final ContentView listener;
    public List<SelectOption> items = new ArrayList<>();
    public int selectedIndex;

    public FeaturedList(ContentView listener) {
        this.listener = listener;
    }

    /** Redraws every row after the selection or the list changed. */
    public final void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public final void onBindViewHolder(TabViewHolder holder, int position) {
        holder.binding.setItem(items.get(position));
        holder.binding.setCurrentIndex(position);
        holder.binding.setTotalCount(selectedIndex);
        holder.binding.setStrings(LocalizationManager.getInstance());
        holder.binding.setClickListener(listener);
        holder.binding.executePendingBindings();
    }

    @Override
    public final TabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AmountTextBinding binding = (AmountTextBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_offer_tabs, parent, false);
        return new TabViewHolder(binding);
    }

    public static final class TabViewHolder extends RecyclerView.ViewHolder {
        public final AmountTextBinding binding;

        public TabViewHolder(AmountTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
