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

/**
 * Binds Language entries to adapter_language_setting rows. The listener passed in is given to each
 * row binding.
 */
public final class LanguageAdapter extends RecyclerView.e_2 {

    public final ContentView listener;

    /**
     * Replaced as a whole from outside. Callers must call k() afterwards so the rows refresh.
     */
    public ArrayList<Language> items;

    public LanguageAdapter(ContentView listener) {
        this.listener = listener;
    }


    @Override
    public final int e() {
        // A null list counts as empty, so the adapter can be attached before its items are set.
        return items == null ? 0 : items.size();
    }

    @Override
    public final void n(RecyclerView.c0_2 holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Assumes items is non-null and position is below e().
        viewHolder.binding.H(items.get(position));
        viewHolder.binding.r();
    }

    @Override
    public final RecyclerView.c0_2 o(RecyclerView parent) {
        final SimpleItemBinding binding = (SimpleItemBinding) androidx.appcompat.widget.k_2.h(parent, R.layout.adapter_language_setting, parent);
        binding.setItem(this.listener);
        binding.setLabels(LocalizationManager.getInstance());
        // The night-mode flag and cachedValue are read only when a holder is created. Later
        // changes do not reach holders that are recycled.
        binding.setSelected(PrefsManager.getInstance(parent.getContext()).getBoolean("isNightMode", false));
        binding.setTitle(AppState.getInstance().cachedValue);
        return new ViewHolder(binding);
    }

    public static final class ViewHolder extends RecyclerView.c0_2 {
        public final SimpleItemBinding binding;

        public ViewHolder(SimpleItemBinding binding) {
            super(binding.d_3);
            this.binding = binding;
        }

    }
}
