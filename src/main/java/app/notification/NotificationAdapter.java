/*
 * Turns a list of PushMessage items into rows of the adapter_notification layout through data
 * binding. The fragment assigns items directly and then notifies the adapter; while items is null
 * the list shows no rows. Every row binding is given the same localizer, night-mode flag and
 * action helper, plus the ContentView passed to the constructor.
 */
package app.notification;

import android.content.Context;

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
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.melbevio.pop.BR;
import android.view.ViewGroup;

public final class NotificationAdapter extends RecyclerView.Adapter {
    /**
     * Given to every row binding as its callback, so row actions reach this object.
     */
    public final ContentView handler;
    /**
     * Replaced or appended to by the owner of the adapter, which must send the matching notify
     * call after each change.
     */
    public List<PushMessage> items;

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final OptionItemBinding binding;

        public ViewHolder(OptionItemBinding optionItemBinding) {
            super(optionItemBinding.getRoot());
            this.binding = optionItemBinding;
        }
    }

    public NotificationAdapter(ContentView contentView) {
        this.handler = contentView;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        List<PushMessage> list = this.items;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Only ViewHolder instances are created in onCreateViewHolder, so this cast holds.
        PushMessage pushMessage = this.items.get(i);
        ViewDataBinding viewDataBinding = viewHolder.binding;
        viewDataBinding.setVariable(BR.item, pushMessage);
        // Applies the new item at once, so a recycled row does not keep showing the previous
        // message until the next frame.
        viewDataBinding.executePendingBindings();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        OptionItemBinding optionItemBinding = (OptionItemBinding) DataBindingUtil.inflate(LayoutInflater.from(recyclerView.getContext()), R.layout.adapter_notification, recyclerView, false);
        Context context = recyclerView.getContext();
        optionItemBinding.setLocalizer(LocalizationManager.getInstance());
        // The night-mode preference is read once when a row is created, not on each bind.
        optionItemBinding.setEnabledFlag(PrefsManager.getInstance(context).getBoolean("isNightMode", false));
        optionItemBinding.setActionHandler(AppUtils.getInstance());
        optionItemBinding.setCallback(this.handler);
        return new ViewHolder(optionItemBinding);
    }
}
