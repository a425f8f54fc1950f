/*
 * Adapter for the offer list, built like the carousel adapter. The caller assigns offers, and rows
 * are inflated from the offer layout into a ScratchCardBinding. Binding sets the offer, the click
 * listener, localized strings and the stored night-mode flag.
 */
package app.observer2;

import com.melbevio.pop.BR;
import androidx.recyclerview.widget.RecyclerView;

import app.offer.ContentView;
import app.rewards.ui.ScratchCardBinding;
import app.util.PrefsManager;
import com.dalneTor.domain.model.response.OfferDetail;
import com.melbevio.pop.R;
import localization.LocalizationManager;

import java.util.List;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;

public final class OfferAdapter extends RecyclerView.Adapter {
    public final ContentView clickListener;
    /**
     * Null until assigned; getItemCount reports null as zero rows.
     */
    public List<OfferDetail> offers;

    public OfferAdapter(ContentView contentView) {
        this.clickListener = contentView;
    }

    @Override
    public final int getItemCount() {
        List<OfferDetail> list = this.offers;
        return list == null ? 0 : list.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OfferViewHolder offerViewHolder = (OfferViewHolder) holder;
        OfferDetail offer = this.offers.get(position);
        offerViewHolder.binding.setVariable(BR.item, offer);
        // Flushes the offer into the row's views now; the variables set after this follow on the
        // next binding pass.
        offerViewHolder.binding.executePendingBindings();
        offerViewHolder.binding.setClickListener(this.clickListener);
        offerViewHolder.binding.setStrings(LocalizationManager.getInstance());
        // Reads the night-mode preference with a default of false and passes it to the loading
        // variable.
        offerViewHolder.binding.setLoading(PrefsManager.getInstance(offerViewHolder.binding.getRoot().getContext()).getBoolean("isNightMode", false));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        // Not attached to the parent here, since RecyclerView adds the row view itself.
        ScratchCardBinding inflate = (ScratchCardBinding) DataBindingUtil.inflate(LayoutInflater.from(recyclerView.getContext()), R.layout.adapter_offer, recyclerView, false);
        return new OfferViewHolder(inflate);
    }

    /**
     * Keeps the binding so each rebind reuses the inflated views instead of looking them up again.
     */
    public static final class OfferViewHolder extends RecyclerView.ViewHolder {
        public final ScratchCardBinding binding;

        public OfferViewHolder(ScratchCardBinding scratchCardBinding) {
            super(scratchCardBinding.getRoot());
            this.binding = scratchCardBinding;
        }
    }
}
