/*
 * Binds the savings-goal entries screen. The error text comes from the strings variable, and the
 * title comes from the shared LocalizationManager instance. setStrings marks bit 0x8 and
 * invalidateAll marks the full-rebind bit 0x20. executeBindings refreshes the error text for
 * either bit but refreshes the title only on a full rebind. The loading, event-listener and
 * formatter setters store nothing and mark nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding4.TextViewBindings;
import app.util.AppUtils;
import app.util.UiHelper;
import com.melbevio.pop.R;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import localization.LocalizationManager;

public final class SavingsGoalEntriesBindingImpl extends SavingsGoalEntriesBinding {

    /**
     * Slots 3 to 7 of the 8-slot bindings array are found by view id. Slots 1 and 2 are the title
     * and the error text.
     */
    public static final SparseIntArray idMap = new SparseIntArray();

    static {
        idMap.put(R.id.rlSaveGoalContainer, 3);
        idMap.put(R.id.rlSavingsGoalMain, 4);
        idMap.put(R.id.rvSavingsGoalEntries, 5);
        idMap.put(R.id.pbLoadNextSaveEntries, 6);
        idMap.put(R.id.srvSaveEventsShimmer, 7);
    }

    public long dirtyFlags = -1;

    public SavingsGoalEntriesBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, idMap));
    }

    private SavingsGoalEntriesBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root,
                (RecyclerView) bindings[5],
                (ShimmerRecyclerView) bindings[7],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[1]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        errorText.setTag(null);
        titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        LocalizationManager manager;
        // This local shadows the errorText view field, which is why the view is reached as
        // this.errorText below.
        String errorText = null;

        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }

        manager = strings;

        if ((dirty & 0x28L) != 0) {
            // With a null manager, the error text is set to null.
            if (manager != null)
                errorText = manager.getString("err_no_save_event");
        }

        if ((dirty & 0x28L) != 0)
            TextViewBindings.setTextIfChanged(this.errorText, errorText);

        // Returns early unless this is a full rebind, so setStrings alone never refreshes the
        // title.
        if ((dirty & 0x20L) == 0)
            return;

        // Reads the singleton instance, not the strings variable.
        String value = LocalizationManager.getInstance().getString("lbl_goals_desc");

        TextViewBindings.setTextIfChanged(titleText, value);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32 is 0x20, which also lies inside the 0x28 mask, so both the error text and the
            // title refresh.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int id, Object holder, int status) {
        return false;
    }

    @Override
    public final void setLoading(boolean flag) {
    }

    @Override
    public final void setStrings(LocalizationManager manager) {
        strings = manager;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 0x8L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public final void setEventListener(UiHelper helper) {
    }

    @Override
    public final void setAmountFormatter(AppUtils utils) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 36:
                setStrings((LocalizationManager) variable);
                return true;
        }
        return false;
    }
}
