package app.billpay;

import androidx.appcompat.widget.k_2;
import androidx.recyclerview.widget.RecyclerView;

import com.dalneTor.domain.model.response.BillDetails;
import com.melbevio.pop.R;

import app.carousel.BaseAdapter;
import app.offer.ContentView;
import app.ui.binding.RequestMoneyBaseBinding;
import localization.LocalizationManager;
import app.util.AppUtils;
import app.util.PrefsManager;

import java.util.List;

/**
 * Carousel of upcoming BillDetails. Each item gets due-date helpers, strings, the listener and the
 * night-mode flag when created.
 */
public final class UpcomingBillsAdapter extends BaseAdapter {

    public final ContentView listener;
    /**
     * Stays null until assigned, and e() then returns 0.
     */
    public List<BillDetails> items;

    public UpcomingBillsAdapter(ContentView listener) {
        this.listener = listener;
    }

    @Override
    public int e() {
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.c0_2 o(RecyclerView parent) {
        RequestMoneyBaseBinding binding
                = (RequestMoneyBaseBinding) k_2.h(parent, R.layout.adapter_carousel_upcoming_bills, parent);
        binding.setDueDateInfo(AppUtils.getInstance());
        binding.setRequestListener(listener);
        binding.setStrings(LocalizationManager.getInstance());
        // Preferences are read through the inflated view's context, because this adapter holds no
        // Context of its own.
        binding.setNightMode(PrefsManager.getInstance(binding.d_3.getContext()).getBoolean("isNightMode", false));
        return new UpcomingBillViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.c0_2 holder, int position) {
        UpcomingBillViewHolder viewHolder = (UpcomingBillViewHolder) holder;
        // position must be below items.size(). Replace items only in step with the counts the
        // adapter last reported.
        BillDetails item = items.get(position);
        RequestMoneyBaseBinding binding = viewHolder.binding;
        binding.H(item);
        binding.r();
    }

    public static final class UpcomingBillViewHolder extends RecyclerView.c0_2 {
        public final RequestMoneyBaseBinding binding;

        public UpcomingBillViewHolder(RequestMoneyBaseBinding binding) {
            super(binding.d_3);
            this.binding = binding;
        }
    }
}
