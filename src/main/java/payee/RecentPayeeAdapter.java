/*
 * Binds each Beneficiary in the given list to an item_recent_payee row, with its name, the
 * initials UiHelper derives from that name and, when a logo path is present, the bank logo. Taps
 * go back to the owning PayeeListFragment, which does the opening, so the adapter keeps no
 * selection state of its own.
 */
package payee;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalneTor.domain.model.response.Beneficiary;
import com.melbevio.pop.R;

import java.util.ArrayList;

import app.binding.adapters.ViewBindingAdapters;
import app.binding5.RecentPayeeItemBinding;
import app.util.UiHelper;
import payee2.PayeeListFragment;

/**
 * The payee list's row of recently paid payees (item_recent_payee): initials, bank logo and name;
 * a tap opens the payee as a tap on it in the full list does.
 */
public final class RecentPayeeAdapter extends RecyclerView.Adapter<RecentPayeeAdapter.ViewHolder> {
    public final Context context;
    /**
     * The reference passed in is kept, not copied, so changes to that list show up only after the
     * adapter is notified; a null list shows no rows.
     */
    public final ArrayList<Beneficiary> payees;
    public final PayeeListFragment fragment;

    public RecentPayeeAdapter(Context context, ArrayList<Beneficiary> payees, PayeeListFragment fragment) {
        this.context = context;
        this.payees = payees;
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        return payees == null ? 0 : payees.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        return new ViewHolder((RecentPayeeItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_recent_payee, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The tap handler below captures this position and payee as they stand at bind time.
        Beneficiary payee = payees.get(position);
        holder.binding.tvRecentPayeeName.setText(payee.getName());
        holder.binding.tvRecentPayeeInitials.setText(UiHelper.getInitials(payee.getName()));
        // A null or empty path skips the load, leaving the image view as it was.
        if (payee.getBankLogoPath() != null && !payee.getBankLogoPath().isEmpty()) {
            ViewBindingAdapters.loadImageWithFallback(holder.binding.ciRecentPayeeBankLogo, payee.getBankLogoPath(),
                    ContextCompat.getDrawable(context, 2131230967), null, null);
        }
        // The full list's row 0 is its "add new" entry, so a payee's row there is its index + 1.
        holder.binding.flRecentPayee.setOnClickListener(v -> fragment.showPosition(position + 1, payee));
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final RecentPayeeItemBinding binding;

        public ViewHolder(RecentPayeeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
