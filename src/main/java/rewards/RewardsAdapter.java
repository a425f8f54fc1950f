/*
 * Shows ScratchCard items in a RecyclerView through data binding. Each row's binding gets the
 * shared values once, when the holder is created. These are the response listener, localization,
 * the utility instance, the night-mode preference and a cached app value. After that, binding a
 * row only swaps the item variable.
 */
package rewards;

import androidx.recyclerview.widget.RecyclerView;

import com.dalneTor.domain.model.response.ScratchCard;
import com.melbevio.pop.R;

import app.databinding3.ImageBaseBinding;
import app.network.ResponseCallback;
import app.util.AppState;
import app.util.AppUtils;
import app.util.PrefsManager;

import localization.LocalizationManager;

import java.util.List;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.melbevio.pop.BR;
import android.view.ViewGroup;

public final class RewardsAdapter extends RecyclerView.Adapter {
    public final ResponseCallback listener;
    /**
     * Assigned from outside; null counts as an empty list.
     */
    public List<ScratchCard> scratchCards;

    public RewardsAdapter(ResponseCallback listener) {
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return scratchCards == null ? 0 : scratchCards.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RewardViewHolder viewHolder = (RewardViewHolder) holder;
        // RecyclerView asks only for positions below getItemCount, so the list is not null when
        // this runs.
        ScratchCard item = scratchCards.get(position);
        viewHolder.binding.setVariable(BR.item, item);
        // Applies the new item at once so a recycled row does not show its previous card for a
        // frame.
        viewHolder.binding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageBaseBinding binding = (ImageBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_rewards, parent, false);
        binding.setImageState(listener);
        binding.setViewModel(LocalizationManager.getInstance());
        binding.setDetails(AppUtils.getInstance());
        // The night-mode flag is read once per holder, so a holder keeps that value until it is
        // created again.
        binding.setEnabled(PrefsManager.getInstance(parent.getContext()).getBoolean("isNightMode", false));
        // Like the flag above, this value is fixed per holder when it is created.
        binding.setTitle(AppState.getInstance().cachedValue);
        return new RewardViewHolder(binding);
    }

    public static final class RewardViewHolder extends RecyclerView.ViewHolder {
        public final ImageBaseBinding binding;

        public RewardViewHolder(ImageBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
