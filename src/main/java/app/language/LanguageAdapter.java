/*
 * Shows a list of Language items in a RecyclerView, with each row inflated from a data-binding
 * layout. Row-wide values are bound once when a holder is created: the shared listener,
 * localization labels, a night-mode flag from preferences and a cached app-state value. Binding a
 * position then sets only the item variable. The items list is assigned from outside, and the
 * adapter reports zero rows while it is null.
 */
package app.language;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.SimpleItemBinding;
import app.offer.ContentView;
import app.util.AppState;
import app.util.PrefsManager;
import localization.LocalizationManager;

import com.dalneTor.domain.model.response.Language;
import com.melbevio.pop.R;

import java.util.ArrayList;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.melbevio.pop.BR;
import android.view.ViewGroup;

public final class LanguageAdapter extends RecyclerView.Adapter {

    public final ContentView listener;

    public ArrayList<Language> items;

    public LanguageAdapter(ContentView listener) {
        this.listener = listener;
    }


    @Override
    public final int getItemCount() {
        // A null list yields 0, so the RecyclerView draws nothing and never calls onBindViewHolder
        // before items is assigned.
        return items == null ? 0 : items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // executePendingBindings applies the new item at once, so a recycled row does not show the
        // previous item's values for a frame.
        viewHolder.binding.setVariable(BR.item, items.get(position));
        viewHolder.binding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The listener, labels, night-mode flag and title below are read once per created holder.
        // Rebinding a recycled row in onBindViewHolder does not refresh them.
        final SimpleItemBinding binding = (SimpleItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_language_setting, parent, false);
        binding.setItem(this.listener);
        binding.setLabels(LocalizationManager.getInstance());
        binding.setSelected(PrefsManager.getInstance(parent.getContext()).getBoolean("isNightMode", false));
        binding.setTitle(AppState.getInstance().cachedValue);
        return new ViewHolder(binding);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final SimpleItemBinding binding;

        public ViewHolder(SimpleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
