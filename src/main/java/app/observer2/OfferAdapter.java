package app.observer2;

import androidx.appcompat.widget.k_2;
import androidx.recyclerview.widget.RecyclerView;

import app.offer.ContentView;
import app.rewards.ui.ScratchCardBinding;
import app.util.PrefsManager;
import com.dalneTor.domain.model.response.Offer;
import com.melbevio.pop.R;
import localization.LocalizationManager;

import java.util.List;

/**
 * Vertical offer list. Offers stays null until assigned, and the adapter then reports zero items.
 */
public final class OfferAdapter extends RecyclerView.Adapter {
    public final ContentView clickListener;
    public List<Offer> offers;

    public OfferAdapter(ContentView contentView) {
        this.clickListener = contentView;
    }

    @Override
    public final int getItemCount() {
        List<Offer> list = this.offers;
        // A null list counts as empty rather than throwing.
        return list == null ? 0 : list.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OfferViewHolder offerViewHolder = (OfferViewHolder) holder;
        // Offers is non-null here, because RecyclerView binds only positions below getItemCount,
        // which is zero while the list is null.
        Offer offer = this.offers.get(position);
        offerViewHolder.binding.setOffer(offer);
        offerViewHolder.binding.bind();
        offerViewHolder.binding.setClickListener(this.clickListener);
        offerViewHolder.binding.setStrings(LocalizationManager.getInstance());
        // Passes the stored "isNightMode" flag, false when unset, to setLoading. It is read again
        // on every bind.
        offerViewHolder.binding.setLoading(PrefsManager.getInstance(offerViewHolder.binding.root.getContext()).getBoolean("isNightMode", false));
    }

    @Override
    public final RecyclerView.ViewHolder o(RecyclerView recyclerView) {
        ScratchCardBinding inflate = (ScratchCardBinding) k_2.h(recyclerView, R.layout.adapter_offer, recyclerView);
        return new OfferViewHolder(inflate);
    }

    public static final class OfferViewHolder extends RecyclerView.ViewHolder {
        public final ScratchCardBinding binding;

        public OfferViewHolder(ScratchCardBinding scratchCardBinding) {
            super(scratchCardBinding.root);
            this.binding = scratchCardBinding;
        }
    }
}
