/*
 * Binds the entries screen to localized text. mapBindings fills a 13-slot array: slots 0 to 5 come
 * from binding tags and slots 6 to 12 come by id through viewIdMap. The constructor passes those
 * views to the parent. setViewModel sets bit 0x4 and requests a rebind. executeBindings consumes
 * the flags and writes four localized strings to the labels, prefixing the add-button text with "+
 * ". setRefreshing and setUiState do nothing.
 */
package app.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.contact.ImageCaptureHelper;
import app.util.AppUtils;
import localization.LocalizationManager;
import app.binding4.TextViewBindings;

public final class PelsaRioBindingImpl extends PelsaRioBinding   {

    /**
     * Maps view ids to slots 6 through 12. Slots 0 to 5 are the root and the five views that the
     * constructor reads by index.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(com.melbevio.pop.R.id.llPelsaRioTabs ,6);
        viewIdMap.put(com.melbevio.pop.R.id.swipeToRefreshFundTransferData ,7);
        viewIdMap.put(com.melbevio.pop.R.id.llPelsaRioMain ,8);
        viewIdMap.put(com.melbevio.pop.R.id.rvUpComingTransferEntries ,9);
        viewIdMap.put(com.melbevio.pop.R.id.rvCompletedTransferEntries ,10);
        viewIdMap.put(com.melbevio.pop.R.id.pbLoadNextTransferEntries ,11);
        viewIdMap.put(com.melbevio.pop.R.id.llScheduledAddButton ,12);
    }


    /**
     * Replaced with 0x8 by the constructor's call to invalidateAll() before the first binding pass.
     */
    public long dirtyFlags = -1L;
    public PelsaRioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 13 is the array length, covering indices 0 through 12.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, viewIdMap));
    }

    private PelsaRioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slot mapping for the tagged views: [0] root RelativeLayout (no field), [1]
        // upcomingLabel, [2] completedLabel, [3] mainLayout, [4] emptyLabel, [5] addButtonLabel.
        super(bindingComponent, view, (AppCompatTextView)objects[5], (LinearLayout)objects[3], (ProgressBar)objects[11], (RecyclerView)objects[10], (RecyclerView)objects[9], (SwipeRefreshLayout)objects[7], (AppCompatTextView)objects[2], (AppCompatTextView)objects[4], (AppCompatTextView)objects[1]);
        // Views mapped by id that the binding does not expose as fields
        LinearLayout llScheduledAddButton = (LinearLayout)objects[12];
        RelativeLayout llPelsaRioMain = (RelativeLayout)objects[8];
        LinearLayout llPelsaRioTabs = (LinearLayout)objects[6];

        // All six tagged views, the root included, have their tags cleared here.
        this.addButtonLabel.setTag(null);
        this.mainLayout.setTag(null);
        ((RelativeLayout)objects[0]).setTag(null);
        this.completedLabel.setTag(null);
        this.emptyLabel.setTag(null);
        this.upcomingLabel.setTag(null);

        view.setTag(com.melbevio.pop.R.id.dataBinding, this);
        // This is called last so the first binding pass sees every field assigned.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object targetObject, int state) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable LocalizationManager viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 marks a new view model and is ORed in so a pending 0x8 survives.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public void setRefreshing(@Nullable Boolean isRefreshing) {
    }

    @Override
    public void setUiState(@Nullable AppUtils uiState) {
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reads and resets the flags atomically, so a setter racing with this pass schedules a
        // fresh one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelAddLabelAngular = null;
        @Nullable
        LocalizationManager viewModel = this.viewModel;
        String viewModelCompletedLabels = null;
        String viewModelTitleLabels = null;
        String viewModelAddLabel = null;


        // Mask 0xc is 0x4 | 0x8. Example: after setViewModel alone the flags are 0x4, and 0x4 &
        // 0xc = 0x4, so the labels are recomputed.
        if ((dirtyFlags & 0xcL) != 0) {

            if (viewModel != null) {

                viewModelCompletedLabels = viewModel.getString("ttl_completed");
                viewModelTitleLabels = viewModel.getString("ttl_upcoming");
                viewModelAddLabel = viewModel.getString("btn_add_new");
                viewModelAddLabelAngular = viewModel.getString("err_no_upcoming_transaction");
            }
            // This sits outside the null check, so the "+ " prefix is applied even when no view
            // model left a string. ImageCaptureHelper.concat decides the result for a null second
            // part.
            viewModelAddLabel = ImageCaptureHelper.concat("+ ", viewModelAddLabel);

        }

        // Same mask as above. The views are written even with a null view model.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindings.setTextIfChanged(this.addButtonLabel, viewModelAddLabel);
            TextViewBindings.setTextIfChanged(this.completedLabel, viewModelCompletedLabels);
            // The "err_no_upcoming_transaction" text goes to emptyLabel.
            TextViewBindings.setTextIfChanged(this.emptyLabel, viewModelAddLabelAngular);
            TextViewBindings.setTextIfChanged(this.upcomingLabel, viewModelTitleLabels);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. A pending 0x4 becomes 0x8, and both are inside mask
            // 0xc, so the next pass rewrites all four labels.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            // Matches the id sent by notifyPropertyChanged in setViewModel. Any other id returns
            // false and leaves the binding unchanged.
            case 36:
                setViewModel((LocalizationManager) variable);
                return true;
        }
        return false;
    }
}
