/*
 * Lists PaymentCreditor entries in a RecyclerView, inflating each row from adapter_operator
 * through data binding. A tap on a row passes that row's creditor to the listener. The operators
 * list is a public field that the caller assigns directly; the caller then calls
 * notifyDataSetChanged itself.
 */
package operators;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.ItemBindingBase;
import app.util.AppUtils;
import app.util.PrefsManager;

import com.dalneTor.domain.model.response.PaymentCreditor;
import com.melbevio.pop.BR;
import com.melbevio.pop.R;

import java.util.List;

import localization.LocalizationManager;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;

/**
 * Handle the provider list view
 *
 */

public final class OperatorAdapter extends RecyclerView.Adapter {

    public final OperatorSelectedListener listener;

    /**
     * May be null, which shows as an empty list.
     */
    public List<PaymentCreditor> operators;


    public OperatorAdapter(OperatorSelectedListener listener) {

        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before any data arrives.
        return operators == null ? 0 : operators.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        OperatorViewHolder holder = (OperatorViewHolder) viewHolder;
        // The position must fall within operators. If the list changes without a notify call, this
        // can go out of bounds.
        final PaymentCreditor operator = operators.get(position);
        ItemBindingBase binding = holder.binding;
        binding.setVariable(BR.item, operator);
        binding.executePendingBindings();
        binding.setStrings(LocalizationManager.getInstance());
        binding.setFormatter(AppUtils.getInstance());
        // The row position is passed here as it stands, not a drawable resource id.
        binding.setIconRes(position);

        View root = binding.getRoot();
        Context gContext = root.getContext();
        // The night-mode flag is read from preferences on every bind, with false when it is unset,
        // and passed to setSelected.
        boolean isSelectedNightMode = PrefsManager.getInstance(gContext)
                .getBoolean("isNightMode", false);
        binding.setSelected(isSelectedNightMode);

        // The lambda captures this row's creditor, and each bind replaces the listener, so a
        // recycled view never reports its old item.
        root.setOnClickListener(view -> listener.onOperatorSelected(operator));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds row views to itself.
        ItemBindingBase itemBinding = (ItemBindingBase) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_operator, parent, false);
        return new OperatorViewHolder(itemBinding);
    }

    public static final class OperatorViewHolder extends RecyclerView.ViewHolder {
        public final ItemBindingBase binding;

        public OperatorViewHolder(ItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
