/*
 * List adapter for the de-registration reasons. Each row inflates a data-bound layout that shares
 * the localization source and the listener, and is then bound to one entry of items and its
 * position.
 */
package app.profile;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melbevio.pop.BR;
import com.melbevio.pop.R;

import java.util.ArrayList;

import app.databinding3.CustomerItemBinding;
import app.offer.ContentView;
import localization.LocalizationManager;

/**
 * The de-registration reasons (SurveyAnswer rows, adapter_select_deregisration_options); a tap
 * on a row reaches the listener's setTabIndex with the row's position.
 */
public final class DeregisterModel extends RecyclerView.Adapter<DeregisterModel.ViewHolder> {

    public final ContentView listener;
    /**
     * This is a raw list filled by the caller. refresh must follow any change, because nothing
     * here observes the list.
     */
    public ArrayList items = new ArrayList();

    public DeregisterModel(ContentView listener) {
        this.listener = listener;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CustomerItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.adapter_select_deregisration_options, parent, false);
        binding.setLocalization(LocalizationManager.getInstance());
        binding.setListener(listener);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.setVariable(BR.item, items.get(position));
        holder.binding.setPosition(position);
        // executePendingBindings applies the item and the position at once, so a recycled row
        // shows its new reason before it is drawn.
        holder.binding.executePendingBindings();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final CustomerItemBinding binding;

        public ViewHolder(CustomerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
