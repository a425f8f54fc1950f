/*
 * Shows a list of RechargePlan rows, each inflated from adapter_recharge_plan into an
 * ActionBaseBinding, and reports a tapped row's plan to the listener. The plans list is set from
 * outside, as PlanPageFragment does before calling notifyDataSetChanged.
 */
package app.plans;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalneTor.domain.model.response.RechargePlan;
import com.melbevio.pop.R;

import java.util.List;

import app.databinding3.ActionBaseBinding;
import app.util.AppUtils;
import app.util.PrefsManager;
import localization.LocalizationManager;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;

public final class PlanAdapter extends RecyclerView.Adapter {

    public final PlanSelectionListener listener;
    /**
     * Null until assigned; whoever replaces it must notify the adapter, which never does so
     * itself.
     */
    public List<RechargePlan> plans;

    public PlanAdapter(PlanSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return plans == null ? 0 : plans.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns PlanViewHolder.
        final PlanViewHolder viewHolder = (PlanViewHolder) holder;
        final RechargePlan plan = plans.get(position);

        ActionBaseBinding binding = viewHolder.binding;

        binding.setVariable(com.melbevio.pop.BR.item, plan);
        // Only the item is applied at once; the variables set below wait for the next scheduled
        // rebind.
        binding.executePendingBindings();
        binding.setViewData(LocalizationManager.getInstance());
        binding.setViewModel(AppUtils.getInstance());
        binding.setCount(position);

        View itemView = binding.getRoot();
        final PrefsManager prefsManager = PrefsManager.getInstance(itemView.getContext());
        // Read again on each bind, false when the key was never stored.
        final boolean isNightMode = prefsManager.getBoolean("isNightMode", false);
        binding.setActive(isNightMode);

        // Set on every bind so a recycled view reports the plan now at its position.
        itemView.setOnClickListener(v -> listener.onPlanSelected(plan));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ActionBaseBinding listItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_recharge_plan, parent, false);
        return new PlanViewHolder(listItemBinding);
    }

    /* PLAN VIEW HOLDER */
    public static final class PlanViewHolder extends RecyclerView.ViewHolder {
        public final ActionBaseBinding binding;

        public PlanViewHolder(ActionBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
