/*
 * RecyclerView adapter that shows TransactionData rows from a public items list that the caller
 * assigns. onCreateViewHolder only inflates the row. onBindViewHolder binds the item and then, on
 * every bind, sets the listener, the localization and helper singletons, the row position and the
 * night-mode flag.
 */
package app.rulebase.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PaymentSummaryBinding;
import app.offer.ContentView;
import app.util.AppUtils;
import app.util.PrefsManager;

import com.dalneTor.domain.model.response.TransactionData;
import com.melbevio.pop.R;

import localization.LocalizationManager;

import java.util.List;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;

public final class TransactionAdapter extends RecyclerView.Adapter {

    public final ContentView listener;

    /**
     * Null until assigned; getItemCount reports 0 in that case, so onBindViewHolder is not reached
     * with a null list.
     */
    public List<TransactionData> items;


    public TransactionAdapter(ContentView listeners) {
        listener = listeners;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final TransactionViewHolder viewHolder = (TransactionViewHolder) holder;
        final TransactionData item = items.get(position);

        viewHolder.binding.setVariable(com.melbevio.pop.BR.item, item);

        viewHolder.binding.executePendingBindings();

        // These variables are set after executePendingBindings, so unlike the item they are
        // applied on the binding's next scheduled pass rather than immediately.
        viewHolder.binding.setOption(listener);
        viewHolder.binding.setStrings(LocalizationManager.getInstance());
        viewHolder.binding.setValidator(AppUtils.getInstance());
        viewHolder.binding.setPosition(position);
        // Night mode is read from preferences on every bind here, so a change reaches rows as soon
        // as they are rebound.
        viewHolder.binding.setAgreed(PrefsManager.getInstance(viewHolder.binding.getRoot().getContext()).getBoolean("isNightMode", false));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        PaymentSummaryBinding binding = (PaymentSummaryBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_rule_based_transaction, parent, false);
        return new TransactionViewHolder(binding);
    }

    public static final class TransactionViewHolder extends RecyclerView.ViewHolder {
        public final PaymentSummaryBinding binding;

        public TransactionViewHolder(PaymentSummaryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
