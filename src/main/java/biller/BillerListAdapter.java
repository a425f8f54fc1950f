/*
 * Binds a list of BillAccount objects to item_biller rows in a RecyclerView. onCreateViewHolder
 * inflates each row once and gives its binding the shared localized strings, the night-mode flag,
 * the click listener and the formatter. onBindViewHolder then sets that row's BillAccount and
 * fills its date text. The billers list is assigned from outside through the public field, and the
 * adapter reports zero rows while it is null.
 */
package biller;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.offer.ContentView;
import app.ui.binding.BillerItemBaseBinding;
import app.util.AppUtils;
import app.util.PrefsManager;

import com.dalneTor.domain.model.response.BillAccount;
import com.melbevio.pop.BR;
import com.melbevio.pop.R;

import java.util.List;

import localization.LocalizationManager;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;

public final class BillerListAdapter extends RecyclerView.Adapter {
    /**
     * Read directly by getItemCount and onBindViewHolder, so whoever assigns it must also tell the
     * adapter that the data changed.
     */
    public List<BillAccount> billers;
    public final ContentView listener;

    public BillerListAdapter(ContentView listener) {
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return billers == null ? 0 : billers.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BillerViewHolder viewHolder = (BillerViewHolder) holder;
        BillAccount bill = billers.get(position);
        BillerItemBaseBinding binding = viewHolder.binding;
        binding.setVariable(BR.item, bill);
        // Flushes the binding now, so a recycled holder shows this item in the current bind pass
        // rather than the item it last held.
        binding.executePendingBindings();
        // Both branches set the text, so a recycled row never keeps a previous biller's date; a
        // missing last-paid date shows the literal "N/A".
        if (bill.getLastPaidOn() != null) {
            TextView textView = binding.dateText;
            AppUtils instance = AppUtils.getInstance();
            String lastPaidOn = bill.getLastPaidOn();
            instance.getClass();
            textView.setText(AppUtils.formatDate(lastPaidOn));
        } else {
            binding.dateText.setText("N/A");
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to the list itself.
        BillerItemBaseBinding binding = (BillerItemBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_biller, parent, false);
        binding.setStrings(LocalizationManager.getInstance());
        // Night mode is read once per holder here, so a changed preference reaches only holders
        // created afterwards.
        binding.setEnabled(PrefsManager.getInstance(parent.getContext()).getBoolean("isNightMode", false));
        binding.setListener(this.listener);
        binding.setFormatter(AppUtils.getInstance());
        return new BillerViewHolder(binding);
    }

    public static final class BillerViewHolder extends RecyclerView.ViewHolder {
        public final BillerItemBaseBinding binding;

        public BillerViewHolder(BillerItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
