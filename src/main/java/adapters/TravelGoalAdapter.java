/*
 * Shows travel savings goals as rows with a progress bar running from zero to the goal amount,
 * plus two amount labels. Per-holder settings are applied once in onCreateViewHolder: the stored
 * isNightMode flag, the localization and formatting helpers, and the click callback. Each bind
 * sets the bar range and labels, then the item variable. The list is a public field, and a null
 * list shows no rows.
 */
package adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractIndicatorSeekBinding;
import localization.LocalizationManager;
import app.offer.ContentView;
import app.payment.SmartGoalsDashboardFragment;
import app.util.AppUtils;
import app.util.PrefsManager;

import com.dalneTor.domain.model.response.TransferRequest2;
import com.melbevio.pop.R;

import java.util.ArrayList;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.melbevio.pop.BR;
import android.view.ViewGroup;

public final class TravelGoalAdapter extends RecyclerView.Adapter {
    public ArrayList<TransferRequest2> goals;
    public final ContentView listener;

    /**
     * The listener is the dashboard fragment, stored as ContentView and handed to every row
     * binding as its click callback.
     */
    public TravelGoalAdapter(SmartGoalsDashboardFragment listener) {
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return goals == null ? 0 : goals.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String format;
        TravelGoalViewHolder viewHolder = (TravelGoalViewHolder) holder;
        TransferRequest2 goal = goals.get(position);
        AbstractIndicatorSeekBinding binding = viewHolder.binding;
        // A null saved amount is shown as zero progress with a label of 0. Otherwise the bar and
        // the max label use the saved amount.
        if (goal.getSavedAmt() != null) {
            // The goal amount's String.valueOf text must parse as a float, or this throws. A null
            // goal amount becomes "null" and fails the same way.
            binding.seekBar.setMax(Float.parseFloat(String.valueOf(goal.getGoalAmt())));
            binding.seekBar.setProgress(Float.parseFloat(String.valueOf(goal.getSavedAmt())));
            Object[] savedAmt = new Object[2];
            savedAmt[0] = "MUR ";
            savedAmt[1] = AppUtils.getInstance().formatMoney(goal.getSavedAmt());
            // The prefix already ends in a space and the pattern adds one more, so the label reads
            // "MUR ", a second space, then the formatted saved amount.
            format = String.format("%s %s", savedAmt);

            binding.maxLabel.setText(format);

            Object[] goalAmt;

            goalAmt = new Object[2];
            goalAmt[0] = "MUR ";
            goalAmt[1] = AppUtils.getInstance().formatMoney(goal.getGoalAmt());
            format = String.format("%s %s", goalAmt);

            binding.minLabel.setText(format);
        } else {
            binding.seekBar.setMax(Float.parseFloat(String.valueOf(goal.getGoalAmt())));
            binding.seekBar.setProgress(Float.parseFloat(String.valueOf(0)));
            Object[] args;
            args = new Object[2];
            args[0] = "MUR ";
            args[1] = "0";
            // Same pattern with a literal zero: "MUR " plus a space plus "0" gives "MUR  0", with
            // two spaces.
            format = String.format("%s %s", args);
            binding.maxLabel.setText(format);

            args = new Object[2];
            args[0] = "MUR ";
            args[1] = AppUtils.getInstance().formatMoney(goal.getGoalAmt());
            format = String.format("%s %s", args);
            binding.minLabel.setText(format);
        }

        // The item variable is applied after the direct view writes and executed at once, so the
        // row is complete before it is drawn.
        binding.setVariable(BR.item, goal);
        binding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AbstractIndicatorSeekBinding binding = (AbstractIndicatorSeekBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_travel_listed_goal, parent, false);
        binding.setLoading(PrefsManager.getInstance(parent.getContext()).getBoolean("isNightMode", false));
        binding.setStrings(LocalizationManager.getInstance());
        binding.setListener(AppUtils.getInstance());
        binding.setClickCallback(listener);
        return new TravelGoalViewHolder(binding);
    }

    public static final class TravelGoalViewHolder extends RecyclerView.ViewHolder {
        public final AbstractIndicatorSeekBinding binding;

        public TravelGoalViewHolder(AbstractIndicatorSeekBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
