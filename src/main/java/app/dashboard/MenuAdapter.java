/*
 * Shows a list of AppFeature entries as rows of item_central_menu_imp_link, each bound through
 * data binding to its item, the localization manager and the night-mode preference. Tapping a row
 * sends the feature's code to the ContentView listener through a type 0 ClickHandler. The
 * constructor keeps the given list itself rather than a copy, so later changes to it show only
 * after the adapter is notified.
 */
package app.dashboard;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalneTor.domain.model.response.AppFeature;
import com.melbevio.pop.R;

import app.databinding3.AccountItemBaseBinding;
import app.offer.ContentView;
import app.util.PrefsManager;
import localization.LocalizationManager;

import java.util.ArrayList;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.melbevio.pop.BR;
import android.view.ViewGroup;

public final class MenuAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList<AppFeature> items;
    public final ContentView listener;

    public MenuAdapter(Context context, ArrayList<AppFeature> items, ContentView listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MenuViewHolder viewHolder = (MenuViewHolder) holder;
        AppFeature item = items.get(position);
        ViewDataBinding binding = viewHolder.binding;
        // executePendingBindings applies the new item at once, so a recycled row never draws the
        // previous item's values.
        binding.setVariable(BR.item, item);
        binding.executePendingBindings();
        // A fresh handler per bind is needed because a recycled view holder may now show a
        // different item.
        ClickHandler clickHandler = new ClickHandler(0, this, item);
        viewHolder.itemView.setOnClickListener(clickHandler);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AccountItemBaseBinding binding = (AccountItemBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_central_menu_imp_link, parent, false);
        binding.setViewModel(LocalizationManager.getInstance());
        // Night mode is read only when a holder is created, so holders already built keep the old
        // value after the preference changes.
        binding.setSelected(PrefsManager.getInstance(context).getBoolean("isNightMode", false));
        return new MenuViewHolder(binding);
    }

    public static final class MenuViewHolder extends RecyclerView.ViewHolder {
        public final AccountItemBaseBinding binding;

        public MenuViewHolder(AccountItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
