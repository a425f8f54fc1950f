package app.favourites;

import androidx.appcompat.widget.k_2;
import androidx.recyclerview.widget.RecyclerView;

import com.dalneTor.domain.model.response.TransactionData;
import com.melbevio.pop.R;

import itembinding.AdapterFavouriteTransactionBinding;
import app.offer.ContentView;
import localization.LocalizationManager;

import app.util.AppUtils;
import app.util.PrefsManager;

import java.util.List;

/**
 * Adapter for favourite transaction rows. Callers assign items directly; a null list shows as
 * empty rather than failing.
 */
public final class FavouriteTransactionsAdapter extends RecyclerView.e_2<FavouriteTransactionsAdapter.ViewHolder>{

    public List<TransactionData> items;
    public final ContentView listener;


    public FavouriteTransactionsAdapter(ContentView l){
        listener = l;
    }

    @Override
    public int e() {
        // A null items list counts as zero rows, so the adapter can be attached before the first
        // page arrives.
        return items == null ? 0: items.size();
    }

    @Override
    public void n(ViewHolder holder, int position) {
        // position must lie between 0 and items.size() - 1, or get throws
        // IndexOutOfBoundsException.
        TransactionData item = items.get(position);
        AdapterFavouriteTransactionBinding b = holder.binding;
        b.setTransactionData(item);
        b.r();
        b.setPresenter(listener);
        b.setStrings(LocalizationManager.getInstance());
        b.setUtils(AppUtils.getInstance());
        b.setPosition(position);
        // Night mode is re-read from preferences on every bind, defaulting to false when unset.
        b.setNightMode(PrefsManager.getInstance(b.d_3.getContext()).getBoolean("isNightMode", false));
    }

    @Override
    public ViewHolder o(RecyclerView parent) {
        AdapterFavouriteTransactionBinding b = (AdapterFavouriteTransactionBinding) k_2.h(parent, R.layout.adapter_favourite_transaction,parent);
        return new ViewHolder(b);
    }

    public static final class ViewHolder extends RecyclerView.c0_2 {

        public final AdapterFavouriteTransactionBinding binding;

        public ViewHolder(AdapterFavouriteTransactionBinding b) {
            super(b.d_3);
            binding = b;
        }

    }

}
