/*
 * Binds scheduled transactions to item_scheduled_transfer rows in a RecyclerView. Shared helpers,
 * the night-mode flag and the click handler are set once for each created row; each bind only
 * swaps the item variable.
 */
package app.pelsario;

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
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.melbevio.pop.BR;
import android.view.ViewGroup;

public final class ScheduledTransferAdapter extends RecyclerView.Adapter {

    public final List<ScheduledTransaction> items;
    public final ContentView callback;

    public ScheduledTransferAdapter(ContentView callback, List<ScheduledTransaction> items) {
        this.items = items;
        this.callback = callback;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false since RecyclerView adds the row view itself.
        var binding = (ScheduledTransferItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_scheduled_transfer, parent, false);
        binding.setViewModel(LocalizationManager.getInstance());
        // The preference is read when the row is created, so toggling it later does not restyle
        // existing rows; a missing key means false.
        binding.setHighlighted(PrefsManager.getInstance(parent.getContext()).getBoolean("isNightMode", false));
        binding.setPayeeDetails(AppUtils.getInstance());
        binding.setClickHandler(callback);
        return new ScheduledViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        var viewHolder = (ScheduledViewHolder) holder;
        var item = items.get(position);
        ViewDataBinding binding = viewHolder.binding;
        binding.setVariable(BR.item, item);
        // Forces the binding to apply now, so the row's measured layout reflects this item and not
        // the one it showed before recycling.
        binding.executePendingBindings();
    }

    @Override
    public final int getItemCount() {
        // A null list is treated as empty rather than failing.
        return items == null ? 0 : items.size();
    }

    public static final class ScheduledViewHolder extends RecyclerView.ViewHolder {
        public final ScheduledTransferItemBinding binding;

        public ScheduledViewHolder(ScheduledTransferItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
