/*
 * Binds a list screen's empty-state text and pull-to-refresh listener. setViewModel sets bit 0x8
 * and setListModel sets bit 0x4 before requesting a rebind, while invalidateAll resets the flags
 * to 0x20, this class's full-rebind bit. executeBindings takes and clears the flags under the
 * lock, looks up the empty text when 0x28 matches, and attaches the refresh listener only on a
 * full rebind. The constructor also stores the progress bar in the base class field.
 */
package app.binding3;

import android.view.View;

public final class SaveEventsBindingImpl extends BaseSaveEventsBinding   implements app.listeners2.RefreshListener.RefreshHost {

    /**
     * Three views are found by id into slots 3, 4 and 5; slots 0, 1 and 2 come from binding tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melbevio.pop.R.id.rvRecentApplication, 3);
        sViewsWithIds.put(com.melbevio.pop.R.id.pbLoadNextSaveEntries, 4);
        sViewsWithIds.put(com.melbevio.pop.R.id.srvSaveEventsShimmer, 5);
    }
    // variables
    @androidx.annotation.Nullable
    public final app.listeners2.RefreshListener mCallback4;

    public SaveEventsBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots, indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private SaveEventsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the list, 1 the refresh layout, 5 the shimmer list and 2 the empty text, in
        // the base constructor's order.
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // bound view that is not kept in a field
        android.widget.ProgressBar loadNextProgress = (android.widget.ProgressBar) bindings[4];
        // The base constructor takes no progress bar, so it is assigned here after super returns.
        this.progressBar = loadNextProgress;
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Clears the binding tags that mapBindings has already read.
        this.swipeRefreshLayout.setTag(null);
        this.emptyView.setTag(null);
        root.setTag(com.melbevio.pop.R.id.dataBinding, this);
        // listeners
        mCallback4 = new app.listeners2.RefreshListener(this);
        // Comes after mCallback4 is built so the first pass attaches a non-null refresh listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit in this class, and both masks in executeBindings
                // include it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(@androidx.annotation.Nullable localization.LocalizationManager ViewModel) {
        // Bit 0x8 makes the next pass look up the empty-state text again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public final void setListModel(@androidx.annotation.Nullable app.insurance.RecentApplicationsFragment ListModel) {
        // Bit 0x4 is in no mask of executeBindings, so a new list model only schedules a pass that
        // changes no view.
        this.mListModel = ListModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public final void setLoading(boolean Loading) {

    }
    @Override
    public final void setRefreshHandler(@androidx.annotation.Nullable app.util.UiHelper RefreshHandler) {

    }
    @Override
    public final void setSelection(@androidx.annotation.Nullable app.util.AppUtils Selection) {

    }

    /**
     * Returns false for every field, so no field change schedules a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one step keeps a setter called mid-pass from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        localization.LocalizationManager viewModel = mViewModel;
        // viewModel.getString("err_no_save_event")
        java.lang.String viewModelGetStringErrNoSaveEvent = null;


        // Mask 0x28 is 0x20 or the view-model bit 0x8; after setListModel alone the flags are 0x4,
        // 0x4 & 0x28 = 0, and the text is left as is.
        if ((dirtyFlags & 0x28L) != 0) {
                // A null view model leaves the string null, and that null is passed to the empty
                // view below.
                if (viewModel != null) {
                    // read viewModel.getString("err_no_save_event")
                    viewModelGetStringErrNoSaveEvent = viewModel.getString("err_no_save_event");
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // mCallback4 is final, so attaching it on full rebinds is enough.
            this.swipeRefreshLayout.setOnRefreshListener(mCallback4);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            app.binding4.TextViewBindings.setTextIfChanged(this.emptyView, viewModelGetStringErrNoSaveEvent);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns false for every id and sets nothing, so values reach this binding only through
     * setViewModel and setListModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        return false;
    }
}
