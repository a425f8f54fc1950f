/*
 * Supplies chart legend entries to a RecyclerView, one data-bound row each from the
 * adapter_legend_list layout. The list is a public field assigned by the caller, and a null list
 * shows no rows.
 */
package adapters;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalneTor.domain.model.response.ChartLegend;
import com.melbevio.pop.R;

import app.databinding.AccountItemBaseBinding;
import app.util.PrefsManager;

import java.util.List;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.melbevio.pop.BR;
import android.view.ViewGroup;

public final class LegendListAdapter extends RecyclerView.Adapter {

    /**
     * Read on every count and bind. Nothing in this class calls a notify method, so whoever
     * replaces the list has to notify the adapter.
     */
    public List<ChartLegend> items;

    @Override
    public final int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewDataBinding binding = ((LegendViewHolder) holder).binding;
        ChartLegend item = items.get(position);
        binding.setVariable(BR.item, item);
        binding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AccountItemBaseBinding binding = (AccountItemBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_legend_list, parent, false);
        // Each new row reads the boolean stored under isNightMode once, at creation, with false
        // when unset. Recycled rows keep the value they were created with.
        binding.setSelected(PrefsManager.getInstance(parent.getContext()).getBoolean("isNightMode", false));
        return new LegendViewHolder(binding);
    }

    public static final class LegendViewHolder extends RecyclerView.ViewHolder {
        public final AccountItemBaseBinding binding;

        public LegendViewHolder(AccountItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
