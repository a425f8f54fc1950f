/*
 * Shows completed scheduled transactions in a RecyclerView through data binding. When a row is
 * created, its binding gets shared localization, the night-mode flag, payee helpers and the click
 * handler. When a row is bound, only the item changes, so rows can be recycled across positions.
 */
package app.pelsario;

import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding5.PayeeBindingBase;
import app.offer.ContentView;
import app.util.AppUtils;
import app.util.PrefsManager;
import com.dalneTor.domain.model.response.ScheduledTransaction;
import com.melbevio.pop.R;
import localization.LocalizationManager;

import java.util.List;
import com.melbevio.pop.BR;
import android.view.ViewGroup;

public final class CompletedTransferAdapter extends RecyclerView.Adapter {

    public final List<ScheduledTransaction> items;
    public final ContentView callback;

    public CompletedTransferAdapter(ContentView callback, List<ScheduledTransaction> items) {
        this.items = items;
        this.callback = callback;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        var context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView attaches the row view itself.
        var binding = (PayeeBindingBase) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_completed_transfer, parent, false);
        binding.setViewModel(LocalizationManager.getInstance());
        // Read once per created row, so a later change to isNightMode reaches only new rows; a
        // missing key gives false.
        binding.setHighlighted(PrefsManager.getInstance(parent.getContext()).getBoolean("isNightMode", false));
        binding.setPayeeDetails(AppUtils.getInstance());
        binding.setClickHandler(callback);
        return new CompletedViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        var viewHolder = (CompletedViewHolder) holder;
        var item = items.get(position);
        ViewDataBinding binding = viewHolder.binding;
        binding.setVariable(BR.item, item);
        // Applies the new item now instead of on the next frame, so a recycled row never measures
        // with the previous item's data.
        binding.executePendingBindings();
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty. The list is held by reference, so code that changes it must
        // notify this adapter.
        return items == null ? 0 : items.size();
    }

    public static final class CompletedViewHolder extends RecyclerView.ViewHolder {
        public final PayeeBindingBase binding;

        public CompletedViewHolder(PayeeBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
