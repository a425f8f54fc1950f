/*
 * Shows a list of offers in a RecyclerView, one data-bound row per offer. onCreateViewHolder
 * inflates each row and sets the values every row shares: the listener, the offer that was
 * selected when the adapter was built, the localizer and a night-mode flag. onBindViewHolder then
 * only changes which offer a row shows. The offers list is assigned from outside and read on every
 * count and bind.
 */
package app.offers;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.CouponApplyBinding;
import app.offers.listeners.FilterListener;

import com.dalneTor.domain.model.response.OfferDetail;
import com.melbevio.pop.R;

import localization.LocalizationManager;

import app.util.PrefsManager;

import java.util.List;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.melbevio.pop.BR;
import android.view.ViewGroup;

// offers
public final class OfferAdapter extends RecyclerView.Adapter {

    /**
     * Null until assigned from outside, and while null the list shows no rows. Assigning it does
     * not notify the RecyclerView.
     */
    public List<OfferDetail> offers;
    public final FilterListener listener;
    public final OfferDetail mSelectedOffer;

    public static final class OfferViewHolder extends RecyclerView.ViewHolder {

        public final CouponApplyBinding binding;

        public OfferViewHolder(CouponApplyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public OfferAdapter(FilterListener listener, OfferDetail selectedOffer) {
        this.listener = listener;
        mSelectedOffer = selectedOffer;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView never asks onBindViewHolder to read
        // from it.
        return offers == null ? 0 : offers.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only creates OfferViewHolder instances.
        OfferViewHolder holder = (OfferViewHolder) viewHolder;
        final OfferDetail offer = offers.get(position);

        final ViewDataBinding binding = holder.binding;
        binding.setVariable(BR.item, offer);
        // Runs the binding now instead of on the next frame, so a recycled row is not drawn with
        // the offer it showed before.
        binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final CouponApplyBinding binding =
                (CouponApplyBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_offer_bottom_sheet, parent, false);
        binding.setListener(listener);
        binding.setSelectedOffer(mSelectedOffer);
        binding.setLocalizer(LocalizationManager.getInstance());
        Context context = binding.getRoot().getContext();
        // Read once per created holder, so a later change to the preference affects only rows
        // inflated afterwards. A missing key counts as false.
        boolean nightMode = PrefsManager.getInstance(context).getBoolean("isNightMode", false);
        binding.setSelected(nightMode);

        return new OfferViewHolder(binding);
    }
}
