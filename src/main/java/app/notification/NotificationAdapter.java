package app.notification;

import android.content.Context;

import androidx.appcompat.widget.k_2;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalneTor.domain.model.response.PushMessage;
import com.melbevio.pop.R;

import app.offer.ContentView;
import app.databinding3.OptionItemBinding;
import app.util.AppUtils;
import app.util.PrefsManager;

import java.util.List;

import localization.LocalizationManager;

/**
 * List adapter for push messages. Item taps go to the handler given at construction.
 */
public final class NotificationAdapter extends RecyclerView.e_2 {
    public final ContentView handler;
    public List<PushMessage> items;

    public static final class ViewHolder extends RecyclerView.c0_2 {
        public final OptionItemBinding binding;

        public ViewHolder(OptionItemBinding optionItemBinding) {
            super(optionItemBinding.d_3);
            this.binding = optionItemBinding;
        }
    }

    public NotificationAdapter(ContentView contentView) {
        this.handler = contentView;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.e_2
    public int getItemCount() {
        List<PushMessage> list = this.items;
        // The list is null until the first page arrives, so the list shows nothing before then.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.e_2
    public void onBindViewHolder(RecyclerView.c0_2 holder, int i) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Items is non-null here, since getItemCount returns 0 until a list is assigned.
        PushMessage pushMessage = this.items.get(i);
        ViewDataBinding viewDataBinding = viewHolder.binding;
        viewDataBinding.H(pushMessage);
        viewDataBinding.r();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.e_2
    public RecyclerView.c0_2 o(RecyclerView recyclerView) {
        OptionItemBinding optionItemBinding = (OptionItemBinding) k_2.h(recyclerView, R.layout.adapter_notification, recyclerView);
        Context context = recyclerView.getContext();
        optionItemBinding.setLocalizer(LocalizationManager.getInstance());
        // The night-mode flag is read once when a holder is created. Holders that already exist
        // keep the value they were given.
        optionItemBinding.setEnabledFlag(PrefsManager.getInstance(context).getBoolean("isNightMode", false));
        optionItemBinding.setActionHandler(AppUtils.getInstance());
        // Every row gets the same handler that was passed in.
        optionItemBinding.setCallback(this.handler);
        return new ViewHolder(optionItemBinding);
    }
}
