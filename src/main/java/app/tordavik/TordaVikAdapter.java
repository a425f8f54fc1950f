/*
 * Shows bank branches in a RecyclerView through data-bound rows. The item list and the collapsed
 * flag are public fields set by other code, which must call a notify method after changing them; a
 * null list counts as empty. Each bind pushes the item, shared helpers, the row position and the
 * stored night-mode preference into the row's binding.
 */
package app.tordavik;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.SummaryBinding;
import app.offer.ContentView;
import app.util.AppUtils;
import app.util.PrefsManager;

import com.dalneTor.domain.model.response.BankBranch;
import com.melbevio.pop.R;

import localization.LocalizationManager;

import java.util.List;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;

public final class TordaVikAdapter extends RecyclerView.Adapter {

    /**
     * Passed to every row as its item callbacks.
     */
    public final ContentView listener;
    public List<BankBranch> items;
    /**
     * Read only when binding row 0, so it affects the first row alone.
     */
    public boolean collapsed;


    public TordaVikAdapter(ContentView listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BranchViewHolder viewHolder = (BranchViewHolder) holder;
        // Only called for positions below getItemCount, so items is non-null here.
        BankBranch item = items.get(position);
        SummaryBinding binding = viewHolder.binding;
        binding.setVariable(com.melbevio.pop.BR.item, item);
        binding.executePendingBindings();
        if (position == 0) {
            binding.setSelectedState(collapsed);
        }
        binding.setItemCallbacks(listener);
        binding.setPresenter(LocalizationManager.getInstance());
        binding.setSelectionState(AppUtils.getInstance());
        // The holder's adapter position can differ from the bind position while updates are
        // pending.
        binding.setPosition(viewHolder.getAdapterPosition());
        // Read from preferences on every bind under the key isNightMode, defaulting to false.
        binding.setExpandedState(PrefsManager.getInstance(binding.getRoot().getContext()).getBoolean("isNightMode", false));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Not attached to the parent here, because RecyclerView attaches the row itself.
        SummaryBinding binding = (SummaryBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_branch_atm, parent, false);
        return new BranchViewHolder(binding);
    }

    /**
     * Keeps the row's binding so a later bind can update it without inflating again.
     */
    public static final class BranchViewHolder extends RecyclerView.ViewHolder {
        public final SummaryBinding binding;

        public BranchViewHolder(SummaryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
