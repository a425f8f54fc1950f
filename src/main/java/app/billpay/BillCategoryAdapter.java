/*
 * Shows BillType entries as data-bound item_bill_category rows in a RecyclerView. The values every
 * row shares (strings, night-mode flag, the ContentView handler) are set once in
 * onCreateViewHolder. onBindViewHolder only swaps in the item, so a recycled row keeps its setup.
 * The owner fills the public items list.
 */
package app.billpay;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.dalneTor.domain.model.response.BillType;
import com.melbevio.pop.R;

import app.offer.ContentView;
import app.ui.binding.BillerItemBinding;
import localization.LocalizationManager;
import app.util.PrefsManager;

import java.util.List;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.melbevio.pop.BR;
import android.view.ViewGroup;

public final class BillCategoryAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final ContentView listener;
    /**
     * Null until the owner assigns it, and getItemCount then reports 0. Nothing here notifies
     * RecyclerView, so whoever replaces the list must call a notify method for the grid to
     * refresh.
     */
    public List<BillType> items;

    public BillCategoryAdapter(Context context,
                               ContentView listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever builds a CategoryViewHolder.
        CategoryViewHolder viewHolder = (CategoryViewHolder) holder;
        BillType item = items.get(position);
        BillerItemBinding binding = viewHolder.binding;
        binding.setVariable(BR.item, item);
        // Applies the new item at once instead of on the next frame, so a reused row does not
        // briefly show the previous bill type.
        binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        BillerItemBinding binding = (BillerItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_bill_category, parent, false);
        binding.setStrings(LocalizationManager.getInstance());
        // The preference is read once per created holder, defaulting to false, so a row keeps the
        // value it was created with.
        binding.setHighlighted(PrefsManager.getInstance(context).getBoolean("isNightMode", false));
        binding.setAccountHandler(listener);

        return new CategoryViewHolder(binding);
    }

    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final BillerItemBinding binding;

        public CategoryViewHolder(BillerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
