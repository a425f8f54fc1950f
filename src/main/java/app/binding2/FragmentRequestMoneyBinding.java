/*
 * Fills the request-money screen's tab labels, empty-state message, request button and search hint
 * from a LocalizationManager. The public constructor has mapBindings collect 16 view slots. The
 * private constructor passes the kept views to RequestMoneyBindingBase, clears their tags and
 * calls invalidateAll to schedule the first pass. setViewModel and invalidateAll each set a bit in
 * mDirtyFlags under the object lock and request a rebind. executeBindings then takes and clears
 * the bits and writes the strings when either bit was set.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import localization.LocalizationManager;
import app.binding4.TextViewBindings;

public final class FragmentRequestMoneyBinding extends RequestMoneyBindingBase {
    /**
     * With no included layouts, mapBindings resolves only the tagged views and the ids listed
     * below.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps view ids to their index in the bindings array; indices below 6 are the tagged views the
     * constructor casts directly.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.melbevio.pop.R.id.llTabs, 6);
        viewsWithIds.put(com.melbevio.pop.R.id.rlSearchRequestMoneyContainer, 7);
        viewsWithIds.put(com.melbevio.pop.R.id.ivCloseSearchRequestMoney, 8);
        viewsWithIds.put(com.melbevio.pop.R.id.swipeToRefreshRequestMoneyData, 9);
        viewsWithIds.put(com.melbevio.pop.R.id.llRequestMoneyMain, 10);
        viewsWithIds.put(com.melbevio.pop.R.id.llRequestMoneyContainer, 11);
        viewsWithIds.put(com.melbevio.pop.R.id.rvReceivedMoneyRequest, 12);
        viewsWithIds.put(com.melbevio.pop.R.id.rvSentMoneyRequest, 13);
        viewsWithIds.put(com.melbevio.pop.R.id.pbLoadNextRequestMoneyEntries, 14);
        viewsWithIds.put(com.melbevio.pop.R.id.llRequestMoneyShimmer, 15);
    }

    /**
     * Bit 0x2 marks a new viewModel and 0x4 a full rebind; executeBindings tests both through mask
     * 0x6.
     */
    public long mDirtyFlags;

    public FragmentRequestMoneyBinding(
            DataBindingComponent bindingComponent,
            View root) {
        // 16 is the array size, indices 0 to 15: the tagged views plus the ten ids in
        // viewsWithIds.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 16, includedLayouts, viewsWithIds));
    }

    private FragmentRequestMoneyBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The order must match the base constructor, and several arguments share a type, so a
        // swapped index still compiles but binds the wrong view; for example index 5 becomes
        // tvRequestButton and index 4 tvEmpty.
        super(bindingComponent, root,
                (AppCompatTextView) bindings[5],
                (AppCompatEditText) bindings[3],
                (AppCompatImageView) bindings[8],
                (ShimmerRecyclerView) bindings[15],
                (ProgressBar) bindings[14],
                (RecyclerView) bindings[12],
                (RecyclerView) bindings[13],
                (SwipeRefreshLayout) bindings[9],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[2]);
        // All bits set until invalidateAll below replaces them with the full-rebind bit.
        this.mDirtyFlags = -1L;
        // Clears the tags mapBindings used to find these views.
        this.tvRequestButton.setTag(null);
        this.etSearch.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.tvReceivedTab.setTag(null);
        this.tvEmpty.setTag(null);
        this.tvSentTab.setTag(null);
        // Storing the binding on the root lets it be looked up again from the view.
        root.setTag(com.melbevio.pop.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock guards mDirtyFlags, which the setters and executeBindings both read and write.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // The base constructor registers no observable fields, so no field change needs a rebind.
        return false;
    }

    @Override
    public final void setViewModel(LocalizationManager viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // 36 is the same property id that setVariable routes to this setter.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public final void setLoading(boolean loading) {
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String viewModelBtnNewRequest = null;
        java.lang.String viewModelBtnReceived = null;
        java.lang.String viewModelBtnSent = null;
        java.lang.String viewModelErrNoRequest = null;
        java.lang.String viewModelHntSearch = null;

        synchronized (this) {
            // Copying and clearing under the lock means a setter running during this pass sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;

        }
        localization.LocalizationManager viewModel = this.viewModel;

        // With a null viewModel the five strings stay null and are still written to the views
        // below.
        if ((dirtyFlags & 0x6L) != 0) {


            if (viewModel != null) {
                viewModelBtnReceived = viewModel.getString("btn_received");
                viewModelErrNoRequest = viewModel.getString("err_no_request");
                viewModelBtnNewRequest = viewModel.getString("btn_new_request");
                viewModelBtnSent = viewModel.getString("btn_sent");
                viewModelHntSearch = viewModel.getString("hnt_search");
            }


        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindings.setText(this.tvRequestButton, viewModelBtnNewRequest);
            etSearch.setHint(viewModelHntSearch);
            TextViewBindings.setText(this.tvReceivedTab, viewModelBtnReceived);
            TextViewBindings.setText(this.tvEmpty, viewModelErrNoRequest);
            TextViewBindings.setText(this.tvSentTab, viewModelBtnSent);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 36:
                setViewModel((LocalizationManager) variable);
                return true;
        }
        return false;
    }
}
