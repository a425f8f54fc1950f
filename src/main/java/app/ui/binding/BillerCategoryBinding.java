/*
 * Binds a category's biller list. The only bound value is the BillerCategoryAdapter, which
 * executeBindings puts on the RecyclerView when the adapter bit 0x4 or the full-bind bit 0x10 is
 * pending. The loading, labels and refresh hooks are empty. onFieldChange always reports no
 * change, since no LiveData is observed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.biller.BillerCategoryAdapter;
import com.melbevio.pop.R;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import localization.LocalizationManager;

public final class BillerCategoryBinding extends CategoryBillersBinding {

    /**
     * This maps the shimmer list's view id to slot 2, so mapBindings finds that view by its id
     * rather than by a binding tag.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.srvCategoryBillers, 2);
    }

    public long dirtyFlags = -1L;

    public BillerCategoryBinding(DataBindingComponent dataBindingComponent, View root) {
        // There are three slots: 0 is the root layout, 1 the RecyclerView and 2 the shimmer list.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 3, null, viewIdMap));
    }

    private BillerCategoryBinding(DataBindingComponent dataBindingComponent, View root, Object[] objects) {
        super(dataBindingComponent, root, (RecyclerView) objects[1], (ShimmerRecyclerView) objects[2]);
        ((RelativeLayout) objects[0]).setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int fieldId, final Object localFieldObject, final int fieldType) {
        return false;
    }

    @Override
    public void setLoading(final boolean value) {
    }

    @Override
    public void setLabels(final LocalizationManager value) {
    }

    @Override
    public void setAdapter(final BillerCategoryAdapter value) {
        this.adapter = value;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void refresh() {
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final BillerCategoryAdapter adapter = this.adapter;
        // Mask 0x14 covers the adapter bit and the full-bind bit; a null adapter is passed through
        // to the RecyclerView as is.
        if ((dirtyFlags & 0x14L) != 0x0L) {
            this.recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns 0x10, which the executeBindings mask includes, so the first pass sets
            // the adapter.
            this.dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 5:
                setAdapter((BillerCategoryAdapter) variable);
                return true;
        }
        return false;
    }
}
