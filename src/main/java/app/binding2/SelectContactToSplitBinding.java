/*
 * Maps the picker's layout onto the nine view fields of its base binding and tracks pending work
 * with one dirty flag. mapBindings finds the root by tag and nine views by id. The private
 * constructor casts them, registers itself on the root and calls invalidateAll, whose pass only
 * clears the flag. Of the two variables, only the view model is stored, and the loading state is
 * dropped.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.melbevio.pop.R;
import localization.LocalizationManager;

/**
 * Binds fragment_select_contact_to_split, the contact picker of a split or request; the screen fills the list itself.
 */
public final class SelectContactToSplitBinding extends SearchRequestMoneyBindingBase {
    /**
     * Holds slots 1 to 9. Slot 0 is the tagged root, so 10 slots are mapped.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tvSearchHint, 1);
        sViewsWithIds.put(R.id.etSearchQuery, 2);
        sViewsWithIds.put(R.id.ivCloseSearch, 3);
        sViewsWithIds.put(R.id.llSearchContainer, 4);
        sViewsWithIds.put(R.id.shimmerResults, 5);
        sViewsWithIds.put(R.id.rvResults, 6);
        sViewsWithIds.put(R.id.shimmerRecycler, 7);
        sViewsWithIds.put(R.id.rvSuggestions, 8);
        sViewsWithIds.put(R.id.tvNoResults, 9);
    }

    public SelectContactToSplitBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private SelectContactToSplitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 and 7 must be ShimmerRecyclerView and slots 6 and 8 plain RecyclerView, or a
        // ClassCastException is thrown here.
        super(bindingComponent, root, (AppCompatTextView) bindings[1], (AppCompatEditText) bindings[2], (AppCompatImageView) bindings[3], (LinearLayout) bindings[4], (ShimmerRecyclerView) bindings[5], (RecyclerView) bindings[6], (ShimmerRecyclerView) bindings[7], (RecyclerView) bindings[8], (AppCompatTextView) bindings[9]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(LocalizationManager value) {
        // Stores into the inherited viewModel field without setting a dirty bit or requesting a
        // rebind.
        this.viewModel = value;
    }

    /**
     * The value is ignored, and nothing is stored or redrawn.
     */
    @Override
    public void setLoading(boolean value) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so nothing can be set through the generic path.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The views are set by the screen's code; a pass only clears the dirty bits. */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 1 overwrites the initial -1, and executeBindings resets it to 0.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
