/*
 * Shows transaction records as RecyclerView rows, filling each row partly through data binding and
 * partly by setting its views directly. Every bind reapplies the listener, position, formatter and
 * stored isNightMode flag. It then writes the date and remarks, the status with a success or
 * failure colour, and a deposit or cash-out icon and label chosen by the credit flag. The list is
 * a public field, and the context supplies preferences and colours.
 */
package adapters;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.dalneTor.domain.model.response.TransactionData;
import com.melbevio.pop.R;

import app.databinding.RecentTransactionBinding;
import localization.LocalizationManager;
import app.offer.ContentView;
import app.util.AppUtils;
import app.util.PrefsManager;

import java.util.List;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.melbevio.pop.BR;
import android.view.ViewGroup;

public final class RecentTransactionAdapter extends RecyclerView.Adapter {
    public List<TransactionData> transactions;
    public final Context context;
    public final ContentView listener;

    public RecentTransactionAdapter(Context context, ContentView listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        // Null counts as empty. RecyclerView binds only positions below getItemCount, so
        // onBindViewHolder never calls get on a null list.
        return transactions == null ? 0 : transactions.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecentTransactionViewHolder viewHolder = (RecentTransactionViewHolder) holder;
        TransactionData transaction = transactions.get(position);
        RecentTransactionBinding binding = viewHolder.binding;
        binding.setVariable(BR.item, transaction);
        binding.executePendingBindings();
        binding.setTransactionListener(listener);
        // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the holder awaits a
        // layout pass, so the bound position may be -1.
        binding.setPosition(viewHolder.getAdapterPosition());
        binding.setAmountFormatter(AppUtils.getInstance());
        binding.setAmountVisible(PrefsManager.getInstance(context).getBoolean("isNightMode", false));
        // Renders the date as two-digit day, short month and four-digit year, then a 12-hour time
        // with an AM/PM marker.
        String text = AppUtils.getInstance().reformatDate(transaction.getTransactionDate(), "dd MMM yyyy, hh:mm a");
        binding.timeText.setText(text);
        binding.titleText.setText(transaction.getDebitRemarks());
        binding.statusText.setText(transaction.getStatus());
        // The match ignores case, so "SUCCESS" or "success" also gets the green colour. Any other
        // status, including an empty one, gets the failure colour.
        if (transaction.getStatus().equalsIgnoreCase("Success")) {
            TextView textview = binding.statusText;
            textview.setTextColor(context.getResources().getColor(R.color.networkGreen));
        } else {
            TextView textview1 = binding.statusText;
            textview1.setTextColor(context.getResources().getColor(R.color.failed_transaction_label_color));
        }
        AppCompatImageView imageview;
        // Credit entries show the deposit icon and text, and all others the cash-out pair. Both
        // views are set in each branch, so a recycled row never keeps the other kind.
        if (transaction.getIsCredit()) {
            imageview = binding.logoImage;
            imageview.setImageResource(R.drawable.ic_deposit_money);
            text = LocalizationManager.getInstance().getString("lbl_deposit_money");
            binding.iconText.setText(text);
        } else {
            imageview = binding.logoImage;
            imageview.setImageResource(R.drawable.ic_cashout_money);
            text = LocalizationManager.getInstance().getString("lbl_cashout_money");
            binding.iconText.setText(text);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecentTransactionBinding binding = (RecentTransactionBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_recent_transactions, parent, false);
        return new RecentTransactionViewHolder(binding);
    }

    public static final class RecentTransactionViewHolder extends RecyclerView.ViewHolder {
        public final RecentTransactionBinding binding;

        public RecentTransactionViewHolder(RecentTransactionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
