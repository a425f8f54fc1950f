/*
 * Binds each bank in filteredBanks to a row binding, with the fragment as the row's handler, and
 * also sets the row's name text and logo directly in onBindViewHolder. The adapter never filters
 * the list itself; it shows whatever list it was given or later set to.
 */
package app.bank.select;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalneTor.domain.model.response.DropdownOption;
import com.melbevio.pop.BR;
import com.melbevio.pop.R;

import java.util.List;

import app.binding.BankItemBinding;
import app.binding.adapters.ViewBindingAdapters;

/**
 * The bank grid of the select-bank screen (rows adapter_select_bank): each cell shows a bank's name
 * and logo, and a tap hands the bank to the fragment (showCategoryItem, through the row binding).
 * filteredBanks is what the search field leaves of the fragment's bank list.
 */
public final class BankPresenter extends RecyclerView.Adapter<BankPresenter.ViewHolder> {
    public final Context context;
    public final SelectBankFragment fragment;
    /**
     * Row positions and the item count read this list; a null list shows no rows.
     */
    public List<DropdownOption> filteredBanks;

    public BankPresenter(Context context, List<DropdownOption> banks, SelectBankFragment fragment) {
        this.context = context;
        this.filteredBanks = banks;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BankItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_select_bank, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DropdownOption bank = filteredBanks.get(position);
        holder.binding.setVariable(BR.item, bank);
        holder.binding.setHandler(fragment);
        holder.binding.bankName.setText(bank.getText());
        // Without a non-empty image path the image loader is not called, and the icon keeps
        // whatever it already shows.
        if (bank.getImagePath() != null && !bank.getImagePath().isEmpty()) {
            ViewBindingAdapters.loadImageWithFallback(holder.binding.bankIcon, bank.getImagePath(), null, null, null);
        }
        // Applies the bound item immediately so the row is correct before it is drawn.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return filteredBanks == null ? 0 : filteredBanks.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final BankItemBinding binding;

        public ViewHolder(BankItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
