/*
 * Binds AppFeature items into quick menu tiles in a RecyclerView. Each tile binding gets the
 * localization manager, a night-mode flag read from preferences, and its item, and a click on the
 * tile's container goes through QuickMenuClickListener to the ContentView's showNotice.
 */
package app.dashboard;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.melbevio.pop.R;

import java.util.ArrayList;

import app.databinding2.CouponIconBinding;
import localization.LocalizationManager;
import app.offer.ContentView;
import app.util.PrefsManager;

import com.dalneTor.domain.model.response.AppFeature;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;

public final class QuickMenuAdapter extends RecyclerView.Adapter<QuickMenuAdapter.ViewHolder> {

    public final ArrayList<AppFeature> items;
    public final ContentView listener;
    public final Context context;

    public QuickMenuAdapter(Context context, ArrayList<AppFeature> items,
                            ContentView listener) {
        this.context = context;
        // Keeps the caller's list itself, so the fragment and the adapter share one list.
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CouponIconBinding binding = (CouponIconBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_quick_menu, parent, false);
        binding.setViewModel(LocalizationManager.getInstance());
        // The night-mode flag is read once when a holder is created, so a later preference change
        // reaches only holders created after it.
        binding.setSelected(PrefsManager.getInstance(context).getBoolean("isNightMode", false));
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        AppFeature item = items.get(position);
        holder.binding.setItem(item);
        // Applies the new item at once, so a recycled holder does not show the previous item's
        // data for a frame.
        holder.binding.executePendingBindings();

        // The listener stores the position from bind time and looks the item up again when
        // clicked.
        holder.binding.container.setOnClickListener(new QuickMenuClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final CouponIconBinding binding;

        public ViewHolder(CouponIconBinding v) {
            super(v.getRoot());
            binding = v;
        }
    }
}
