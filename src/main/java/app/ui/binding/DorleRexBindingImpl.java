/*
 * Binds the DorleRex layout: labels feed the empty-state text, the adapter feeds the history list,
 * and pull-to-refresh calls back into the view model. Setters store their value, OR a bit into
 * mDirtyFlags and request a rebind. executeBindings takes and clears the flags under the lock and
 * applies only the steps whose masks match. Bit 2 is the labels, 4 the view model, 8 the adapter
 * and 32 a full invalidation. Refreshes go from the SwipeRefreshLayout through refreshHandler to
 * refresh(), which reads viewModel at that moment.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melbevio.pop.R;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.github.mikephil.charting.charts.BarChart;

import app.dorlerex.DorleRexFragment;
import app.dorlerex.FavouriteTransactionAdapter;
import app.binding4.TextViewBindings;
import app.util.AppUtils;
import app.listeners.RefreshListener;
import localization.LocalizationManager;

public final class DorleRexBindingImpl extends DorleRexBinding implements RefreshListener.RefreshHost {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public           long              mDirtyFlags;
    @NonNull
    public final     RefreshListener refreshHandler;

    static {
        // Views found by id take slots 4 to 6; slots 1 to 3 are tagged views and slot 0 is the
        // root, seven slots in all.
        viewIdMap.put(R.id.bcDorleRex, 4);
        viewIdMap.put(R.id.pbLoadNextTransferEntries, 5);
        viewIdMap.put(R.id.srvTransactions, 6);
    }

    public DorleRexBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private DorleRexBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, (BarChart) bindings[4], (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1], (ShimmerRecyclerView) bindings[6], (AppCompatTextView) bindings[3]);
        // All bits are set until invalidateAll replaces them with 32.
        this.mDirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag(null);
        this.historyList.setTag(null);
        this.refreshLayout.setTag(null);
        this.emptyMessage.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The handler reports pull-to-refresh back to this binding, which implements
        // RefreshHost.
        this.refreshHandler = new RefreshListener(this, 1);
        invalidateAll();
    }

    /**
     * Pull-to-refresh reloads the history with the refresh spinner. Before setViewModel it does
     * nothing.
     */
    @Override
    public final void refresh() {
        DorleRexFragment fragment = this.viewModel;
        if (fragment != null) {
            fragment.loadTransactions(true);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed, so there is never a field change to act on.
        return false;
    }

    @Override
    public final void setHistoryAdapter(@Nullable FavouriteTransactionAdapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            // Bit 8 pairs with 32 in the 40 mask that attaches the adapter.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void setLabels(@Nullable LocalizationManager labels) {
        this.strings = labels;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public final void setRefreshing(boolean refreshing) {
    }

    @Override
    public final void setViewModel(@Nullable DorleRexFragment viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 is in no update mask: refresh reads viewModel when it is called, so a new
            // value needs no view change.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public final void setCallback(@Nullable AppUtils callback) {
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LocalizationManager localizationManager = this.strings;
        FavouriteTransactionAdapter favouriteTransactionAdapter = this.adapter;
        // 34 is 2|32, so the message text is read after setLabels or invalidateAll; with no
        // labels, it becomes null.
        long labelsDirty = dirtyFlags & 34;
        String noTransactionText = labelsDirty != 0 && localizationManager != null
                ? localizationManager.getString("msg_no_transaction") : null;
        // 40 is 8|32, so the adapter is reattached after setHistoryAdapter or invalidateAll, even
        // when it is null.
        if ((40 & dirtyFlags) != 0) {
            this.historyList.setAdapter(favouriteTransactionAdapter);
        }
        // Only invalidateAll sets 32, so the refresh listener is attached once, on the first pass
        // after construction.
        if ((32 & dirtyFlags) != 0) {
            this.refreshLayout.setOnRefreshListener(this.refreshHandler);
        }
        if (labelsDirty != 0) {
            TextViewBindings.setTextIfChanged(this.emptyMessage, noTransactionText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own bits count, since no other binding is included.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 32 and drops other bits; 32 on its own is in every mask, so all steps run.
            this.mDirtyFlags = 32;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 5:
                setHistoryAdapter((FavouriteTransactionAdapter) variable);
                return true;
            case 36:
                setLabels((LocalizationManager) variable);
                return true;
            case 53:
                setViewModel((DorleRexFragment) variable);
                return true;
        }
        return false;
    }
}
