/*
 * Feeds PayeeInfo entries into a card slider through the adapter_carousel_upcoming_bills layout
 * with data binding. The shared values are bound once per created holder, and binding a position
 * only sets the item. The owner fills the public items list.
 */
package app.billpay;

import androidx.recyclerview.widget.RecyclerView;

import com.dalneTor.domain.model.response.PayeeInfo;
import com.melbevio.pop.R;

import com.github.islamkhsh.CardSliderAdapter;
import app.offer.ContentView;
import app.ui.binding.RequestMoneyBaseBinding;
import localization.LocalizationManager;
import app.util.AppUtils;
import app.util.PrefsManager;

import java.util.List;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.melbevio.pop.BR;
import android.view.ViewGroup;

/**
 * Carousel of upcoming PayeeInfo. Each item gets due-date helpers, strings, the listener and the
 * night-mode flag when created.
 */
public final class UpcomingBillsAdapter extends CardSliderAdapter {

    public final ContentView listener;
    /**
     * Null until the owner assigns it, in which case the count is 0.
     */
    public List<PayeeInfo> items;

    public UpcomingBillsAdapter(ContentView listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RequestMoneyBaseBinding binding
                = (RequestMoneyBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_carousel_upcoming_bills, parent, false);
        binding.setDueDateInfo(AppUtils.getInstance());
        binding.setRequestListener(listener);
        binding.setStrings(LocalizationManager.getInstance());
        // The preference is read from the inflated view's context because this adapter keeps none
        // of its own. It defaults to false.
        binding.setNightMode(PrefsManager.getInstance(binding.getRoot().getContext()).getBoolean("isNightMode", false));
        return new UpcomingBillViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns an UpcomingBillViewHolder.
        UpcomingBillViewHolder viewHolder = (UpcomingBillViewHolder) holder;
        PayeeInfo item = items.get(position);
        RequestMoneyBaseBinding binding = viewHolder.binding;
        binding.setVariable(BR.item, item);
        // Applies the item immediately so a reused card does not briefly show the previous payee.
        binding.executePendingBindings();
    }

    public static final class UpcomingBillViewHolder extends RecyclerView.ViewHolder {
        public final RequestMoneyBaseBinding binding;

        public UpcomingBillViewHolder(RequestMoneyBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
