/*
 * Connects the layout's eleven id-mapped views to the AbstractInsuranceHubBinding fields and
 * tracks a single dirty flag. The constructor maps the views into a 12-slot array, tags the root
 * view with this binding, and queues a first pass. setStrings only stores its value, while
 * setLoading and setListener discard theirs. executeBindings, hasPendingBindings and invalidateAll
 * share mDirtyFlags under the instance lock, and refreshLayout forces any queued pass to run at
 * once.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.util.AppUtils;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.melbevio.pop.R;
import localization.LocalizationManager;

/**
 * Binds fragment_insurance_select_plan; the plan screen fills the views itself.
 */
public final class FragmentInsuranceSelectPlanBinding extends AbstractInsuranceHubBinding {
    /**
     * Maps each layout id to its slot in the bindings array. Slots 1 to 11 must match the casts in
     * the private constructor, and slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.shimmerRecyclerView, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.titleTextView, 4);
        sViewsWithIds.put(R.id.subtitleTextView, 5);
        sViewsWithIds.put(R.id.headerTextView, 6);
        sViewsWithIds.put(R.id.labelTextView, 7);
        sViewsWithIds.put(R.id.descriptionTextView, 8);
        sViewsWithIds.put(R.id.infoTextView, 9);
        sViewsWithIds.put(R.id.detailTextView, 10);
        sViewsWithIds.put(R.id.footerTextView, 11);
    }

    public FragmentInsuranceSelectPlanBinding(DataBindingComponent bindingComponent, View root) {
        // 12 is the highest slot used, 11, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FragmentInsuranceSelectPlanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ShimmerRecyclerView) bindings[1], (RecyclerView) bindings[2], (ScrollView) bindings[3], (AppCompatTextView) bindings[4], (TextView) bindings[5], (AppCompatTextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setStrings(LocalizationManager value) {
        this.strings = value;
    }

    @Override
    public void setLoading(boolean value) {
    }

    @Override
    public void setListener(AppUtils value) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, so values must go through the typed setters.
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
            // Replaces rather than ORs; any nonzero value keeps hasPendingBindings true until the
            // next pass resets it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /** Runs the pending pass now, after the screen has set the variables. */
    @Override
    public void refreshLayout() {
        executePendingBindings();
    }
}
