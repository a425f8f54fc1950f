package rewards;

import androidx.appcompat.widget.k_2;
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

public final class RewardsAdapter extends RecyclerView.e_2 {
    public final ResponseCallback listener;
    public List<ScratchCard> scratchCards;

    public RewardsAdapter(ResponseCallback listener) {
        this.listener = listener;
    }

    @Override
    public final int e() {
        // The count is 0 until scratchCards is assigned, so a null list shows an empty grid rather
        // than failing.
        return scratchCards == null ? 0 : scratchCards.size();
    }

    @Override
    public final void n(RecyclerView.c0_2 holder, int position) {
        RewardViewHolder viewHolder = (RewardViewHolder) holder;
        // The position must be below the count returned by e(), so scratchCards must not shrink
        // between counting and binding.
        ScratchCard item = scratchCards.get(position);
        viewHolder.binding.H(item);
        viewHolder.binding.r();
    }

    @Override
    public final RecyclerView.c0_2 o(RecyclerView parent) {
        // The night-mode flag and the shared instances are read once, when the holder is created,
        // so later preference changes do not reach existing holders.
        ImageBaseBinding binding = (ImageBaseBinding) k_2.h(parent, R.layout.adapter_rewards, parent);
        binding.setImageState(listener);
        binding.setViewModel(LocalizationManager.getInstance());
        binding.setDetails(AppUtils.getInstance());
        binding.setEnabled(PrefsManager.getInstance(parent.getContext()).getBoolean("isNightMode", false));
        binding.setTitle(AppState.getInstance().cachedValue);
        return new RewardViewHolder(binding);
    }

    public static final class RewardViewHolder extends RecyclerView.c0_2 {
        public final ImageBaseBinding binding;

        public RewardViewHolder(ImageBaseBinding binding) {
            super(binding.d_3);
            this.binding = binding;
        }
    }
}
