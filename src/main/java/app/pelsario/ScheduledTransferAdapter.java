package app.pelsario;

import androidx.appcompat.widget.k_2;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding5.ScheduledTransferItemBinding;
import app.offer.ContentView;
import app.util.AppUtils;
import app.util.PrefsManager;
import com.dalneTor.domain.model.response.ScheduledTransaction;
import com.melbevio.pop.R;
import localization.LocalizationManager;

import java.util.List;

/**
 * Shows the rows of the given list; a null list is treated as empty instead of throwing.
 */
public final class ScheduledTransferAdapter extends RecyclerView.Adapter {

    public final List<ScheduledTransaction> items;
    public final ContentView callback;

    public ScheduledTransferAdapter(ContentView callback, List<ScheduledTransaction> items) {
        this.items = items;
        this.callback = callback;
    }

    @Override
    public final RecyclerView.ViewHolder o(RecyclerView parent) {
        var binding = (ScheduledTransferItemBinding) k_2.h(parent, R.layout.item_scheduled_transfer, parent);
        binding.setLocalizer(LocalizationManager.getInstance());
        // The night-mode preference is read at creation time, so recycled holders keep the value
        // they were created with.
        binding.setExpanded(PrefsManager.getInstance(parent.getContext()).getBoolean("isNightMode", false));
        binding.setFormatter(AppUtils.getInstance());
        binding.setActionListener(callback);
        return new ScheduledViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        var viewHolder = (ScheduledViewHolder) holder;
        var item = items.get(position);
        ViewDataBinding binding = viewHolder.binding;
        binding.H(item);
        binding.r();
    }

    @Override
    public final int getItemCount() {
        // A null list yields zero rows.
        return items == null ? 0 : items.size();
    }

    public static final class ScheduledViewHolder extends RecyclerView.ViewHolder {
        public final ScheduledTransferItemBinding binding;

        public ScheduledViewHolder(ScheduledTransferItemBinding binding) {
            super(binding.d_3);
            this.binding = binding;
        }
    }
}
