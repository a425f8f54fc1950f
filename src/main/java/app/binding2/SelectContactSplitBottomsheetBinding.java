/*
 * Maps the sheet's layout onto the view fields of its base binding and tracks pending work with a
 * single dirty flag. The public constructor finds the tagged root and the seven id-listed views in
 * one pass. The private constructor casts each slot, registers the binding on the root, then calls
 * invalidateAll, whose scheduled pass only resets the flag. The variable setters store values
 * without marking anything dirty.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.melbevio.pop.R;
import localization.LocalizationManager;

/**
 * Binds fragment_select_contact_to_split_bottomsheet; the sheet fills the list itself.
 */
public final class SelectContactSplitBottomsheetBinding extends SelectContactSplitBinding {
    /**
     * Slots 1 to 7 are found by id. Slot 0 is the root, which is why mapBindings is asked for 8
     * slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.btnClose, 1);
        sViewsWithIds.put(R.id.etSearch, 2);
        sViewsWithIds.put(R.id.btnClearSearch, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.tvNoContacts, 5);
        sViewsWithIds.put(R.id.rvContacts, 6);
        sViewsWithIds.put(R.id.btnDone, 7);
    }

    public SelectContactSplitBottomsheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private SelectContactSplitBottomsheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (AppCompatEditText) bindings[2], (AppCompatImageView) bindings[3], (ProgressBar) bindings[4], (AppCompatTextView) bindings[5], (RecyclerView) bindings[6], (Button) bindings[7]);
        ((View) bindings[0]).setTag(null);
        // Lets the binding be looked up again from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLocalizationManager(LocalizationManager value) {
        // Only stores the value. No flag is set and no rebind is requested, so the views do not
        // change.
        this.localizationManager = value;
    }

    @Override
    public void setIsNightMode(boolean value) {
        this.isNightMode = value;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused, so variables set by id are dropped.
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
            // Zero makes hasPendingBindings report nothing left until invalidateAll sets the flag
            // again.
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
