/*
 * Connects the layout's four id-mapped views (a linear layout, an image view, a recycler view and
 * a text view) to the AbstractServiceListBinding fields and tracks one dirty flag. setHeaderState
 * and setStrings only store their values. setItems also attaches the adapter to the list at once,
 * rather than in a binding pass, and setFooter discards its value. executeBindings,
 * hasPendingBindings and invalidateAll share mDirtyFlags under the instance lock, and
 * refreshBindings runs any queued pass immediately.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.offer.ContentView;
import app.travel.insurance.TravelPurposeAdapter;
import app.travel.insurance.TravelPurposeBottomSheet;
import com.melbevio.pop.R;
import localization.LocalizationManager;

/**
 * Binds fragment_travel_purpose_list_bottomsheet; the sheet fills the list itself.
 */
public final class FragmentTravelPurposeListBottomsheetBinding extends AbstractServiceListBinding {
    /**
     * Maps each layout id to its slot in the bindings array. Slots 1 to 4 must match the casts in
     * the private constructor, with slot 0 the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.containerLayout, 1);
        sViewsWithIds.put(R.id.closeImageView, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.titleTextView, 4);
    }

    public FragmentTravelPurposeListBottomsheetBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the highest slot used, 4, plus one; adding an id to the map means raising it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentTravelPurposeListBottomsheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[1], (AppCompatImageView) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setHeaderState(TravelPurposeBottomSheet value) {
        this.headerState = value;
    }

    @Override
    public void setItems(TravelPurposeAdapter value) {
        this.itemsState = value;
        // The layout binds the purposes' adapter to its list.
        this.recyclerView.setAdapter(value);
    }

    @Override
    public void setStrings(LocalizationManager value) {
        this.strings = value;
    }

    @Override
    public void setFooter(ContentView value) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, so callers must use the typed setters.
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
            // Any nonzero value keeps hasPendingBindings true until executeBindings resets it to
            // 0.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /** Runs the pending pass now, after the screen has set the variables. */
    @Override
    public void refreshBindings() {
        executePendingBindings();
    }
}
