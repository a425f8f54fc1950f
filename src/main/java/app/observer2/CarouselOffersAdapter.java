/*
 * Feeds offer cards to a card slider. The caller assigns the offers list, and each card is
 * inflated from the carousel layout. Binding pushes the offer, the shared click listener,
 * localized strings and the stored night-mode flag into the card.
 */
package app.observer2;

import com.melbevio.pop.BR;
import android.text.method.LinkMovementMethod;

import androidx.recyclerview.widget.RecyclerView;

import app.offer.ContentView;
import app.rewards.ui.OfferCardBinding;
import app.util.PrefsManager;
import com.github.islamkhsh.CardSliderAdapter;
import com.dalneTor.domain.model.response.OfferDetail;
import com.melbevio.pop.R;
import localization.LocalizationManager;

import java.util.List;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;

public final class CarouselOffersAdapter extends CardSliderAdapter {
    public final ContentView clickListener;
    /**
     * Null until assigned, which getItemCount reports as zero cards.
     */
    public List<OfferDetail> offers;

    public CarouselOffersAdapter(ContentView contentView) {
        this.clickListener = contentView;
    }

    @Override
    public final int getItemCount() {
        List<OfferDetail> list = this.offers;
        return list == null ? 0 : list.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        // Inflated with attachToParent false, because RecyclerView attaches item views itself.
        OfferCardBinding inflate = (OfferCardBinding) DataBindingUtil.inflate(LayoutInflater.from(recyclerView.getContext()), R.layout.adapter_carousel_offers, recyclerView, false);
        return new CarouselViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CarouselViewHolder carouselViewHolder = (CarouselViewHolder) holder;
        OfferDetail offer = this.offers.get(position);
        carouselViewHolder.binding.setVariable(BR.item, offer);
        // Applies the offer at once so the card shows it immediately; the variables set after this
        // are applied on the next scheduled binding pass.
        carouselViewHolder.binding.executePendingBindings();
        carouselViewHolder.binding.setClickListener(this.clickListener);
        carouselViewHolder.binding.setStrings(LocalizationManager.getInstance());
        // The night-mode preference, defaulting to false, is passed to the binding's loading
        // variable.
        carouselViewHolder.binding.setLoading(PrefsManager.getInstance(carouselViewHolder.binding.getRoot().getContext()).getBoolean("isNightMode", false));
        // Lets links in the title text respond to taps.
        carouselViewHolder.binding.titleText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static final class CarouselViewHolder extends RecyclerView.ViewHolder {
        public final OfferCardBinding binding;

        public CarouselViewHolder(OfferCardBinding offerCardBinding) {
            super(offerCardBinding.getRoot());
            this.binding = offerCardBinding;
        }
    }
}
