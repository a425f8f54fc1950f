/*
 * Feeds a card slider with items of any type. Each item is bound to a data-binding layout together
 * with the ContentView presenter, the localization manager and the night-mode flag. The items list
 * is assigned from outside after construction, and the slider shows zero cards until then.
 */
package app.accounts.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.melbevio.pop.R;

import com.github.islamkhsh.CardSliderAdapter;
import app.databinding2.ActionButtonBinding;
import app.offer.ContentView;
import app.util.PrefsManager;
import localization.LocalizationManager;

import java.util.List;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;

public final class InfiniteSliderAdapter extends CardSliderAdapter {
    public final ContentView listener;
    public List<Object> items;

    public InfiniteSliderAdapter(final ContentView listener) {
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty. Because the count is zero, onBindViewHolder is not reached
        // before items is set.
        return items == null ? 0 : items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        ActionButtonBinding recyclerItem = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_infinite_slider, parent, false);
        return new InfiniteSliderViewHolder(recyclerItem);
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        InfiniteSliderViewHolder infiniteSliderViewHolder = (InfiniteSliderViewHolder) holder;
        Object item = items.get(position);
        ActionButtonBinding binding = infiniteSliderViewHolder.binding;

        binding.setVariable(com.melbevio.pop.BR.item, item);
        // Executing pending bindings at this point applies only the item variable immediately. The
        // presenter, view model and night-mode flag set afterwards wait for the next scheduled
        // binding pass.
        binding.executePendingBindings();
        binding.setItem(item);
        binding.setPresenter(listener);
        binding.setViewModel(LocalizationManager.getInstance());
        binding.setExpanded(PrefsManager.getInstance(binding.getRoot().getContext()).getBoolean("isNightMode", false));
    }

    public static final class InfiniteSliderViewHolder extends RecyclerView.ViewHolder {
        public final ActionButtonBinding binding;

        public InfiniteSliderViewHolder(final ActionButtonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
