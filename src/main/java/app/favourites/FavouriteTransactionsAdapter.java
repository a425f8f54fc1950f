/*
 * Shows a list of transaction records as RecyclerView rows, each inflated from the
 * favourite-transaction layout through data binding. The holder keeps the generated binding, so
 * binding a row only sets variables on it: the record, the listener given to the constructor,
 * localized strings, a utility callback, the row position and a flag read from preferences.
 */
package app.favourites;

import androidx.recyclerview.widget.RecyclerView;

import com.dalneTor.domain.model.response.TransactionData;
import com.melbevio.pop.BR;
import com.melbevio.pop.R;

import app.databinding2.OfferDetailBinding;
import app.offer.ContentView;
import localization.LocalizationManager;

import app.util.AppUtils;
import app.util.PrefsManager;

import java.util.List;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;

public final class FavouriteTransactionsAdapter extends RecyclerView.Adapter<FavouriteTransactionsAdapter.ViewHolder>{

    /**
     * Assigned from outside the adapter; while it is null the adapter reports zero rows, so
     * onBindViewHolder is not asked to read from it.
     */
    public List<TransactionData> items;
    public final ContentView listener;


    public FavouriteTransactionsAdapter(ContentView l){
        listener = l;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0: items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TransactionData item = items.get(position);
        OfferDetailBinding b = holder.binding;
        b.setVariable(BR.item, item);
        b.executePendingBindings();
        b.setPresenter(listener);
        b.setViewModel(LocalizationManager.getInstance());
        b.setItemCallback(AppUtils.getInstance());
        b.setPosition(position);
        // The expanded flag is read from the "isNightMode" preference on every bind, and is false
        // when the preference is unset.
        b.setExpanded(PrefsManager.getInstance(b.getRoot().getContext()).getBoolean("isNightMode", false));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to the list itself.
        OfferDetailBinding b = (OfferDetailBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_favourite_transaction, parent, false);
        return new ViewHolder(b);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        public final OfferDetailBinding binding;

        public ViewHolder(OfferDetailBinding b) {
            super(b.getRoot());
            binding = b;
        }

    }

}
