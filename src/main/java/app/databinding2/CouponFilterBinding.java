/*
 * Holds direct references to every view of the status filter sheet and binds nothing itself. One
 * id table maps 28 views to array slots, and mapBindings fills the array once; the private
 * constructor copies the slots into final fields. The dirty flags only track whether a first pass
 * has run: invalidateAll sets them during construction and executeBindings clears them. The
 * localizer and selected fields are plain storage, read and written by the sheet's own code.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melbevio.pop.R;
import localization.LocalizationManager;

/**
 * Binds fragment_bottomsheet_filter, the status filter sheet: one row (label, check box, divider) per status; the sheet's code fills and reads the views.
 */
public final class CouponFilterBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array returned by mapBindings; slots run from 1 to 28
     * in layout order, and slot 0 is left for the root, which is found by its tag rather than by
     * id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so the binding counts as dirty even before the constructor's
     * invalidateAll narrows the value to 1.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatTextView clearLabel;
    public final AppCompatTextView applyLabel;
    public final LinearLayout allLayout;
    public final AppCompatTextView allLabel;
    public final AppCompatCheckBox filterAll;
    public final View allDivider;
    public final LinearLayout completeLayout;
    public final AppCompatTextView completeLabel;
    public final AppCompatCheckBox filterComplete;
    public final LinearLayout pendingLayout;
    public final AppCompatTextView pendingLabel;
    public final AppCompatCheckBox filterPending;
    public final LinearLayout declinedLayout;
    public final AppCompatTextView declinedLabel;
    public final AppCompatCheckBox filterDeclined;
    public final View declinedDivider;
    public final LinearLayout failedLayout;
    public final AppCompatTextView failedLabel;
    public final AppCompatCheckBox filterFailed;
    public final View failedDivider;
    public final LinearLayout cancelledLayout;
    public final AppCompatTextView cancelledLabel;
    public final AppCompatCheckBox filterCancelled;
    public final View cancelledDivider;
    public final LinearLayout expiredLayout;
    public final AppCompatTextView expiredLabel;
    public final AppCompatCheckBox filterExpired;
    public final View expiredDivider;
    public LocalizationManager localizer;
    public boolean selected;

    static {
        sViewsWithIds.put(R.id.clearLabel, 1);
        sViewsWithIds.put(R.id.applyLabel, 2);
        sViewsWithIds.put(R.id.allLayout, 3);
        sViewsWithIds.put(R.id.allLabel, 4);
        sViewsWithIds.put(R.id.filterAll, 5);
        sViewsWithIds.put(R.id.allDivider, 6);
        sViewsWithIds.put(R.id.completeLayout, 7);
        sViewsWithIds.put(R.id.completeLabel, 8);
        sViewsWithIds.put(R.id.filterComplete, 9);
        sViewsWithIds.put(R.id.pendingLayout, 10);
        sViewsWithIds.put(R.id.pendingLabel, 11);
        sViewsWithIds.put(R.id.filterPending, 12);
        sViewsWithIds.put(R.id.declinedLayout, 13);
        sViewsWithIds.put(R.id.declinedLabel, 14);
        sViewsWithIds.put(R.id.filterDeclined, 15);
        sViewsWithIds.put(R.id.declinedDivider, 16);
        sViewsWithIds.put(R.id.failedLayout, 17);
        sViewsWithIds.put(R.id.failedLabel, 18);
        sViewsWithIds.put(R.id.filterFailed, 19);
        sViewsWithIds.put(R.id.failedDivider, 20);
        sViewsWithIds.put(R.id.cancelledLayout, 21);
        sViewsWithIds.put(R.id.cancelledLabel, 22);
        sViewsWithIds.put(R.id.filterCancelled, 23);
        sViewsWithIds.put(R.id.cancelledDivider, 24);
        sViewsWithIds.put(R.id.expiredLayout, 25);
        sViewsWithIds.put(R.id.expiredLabel, 26);
        sViewsWithIds.put(R.id.filterExpired, 27);
        sViewsWithIds.put(R.id.expiredDivider, 28);
    }

    /**
     * The 29 is one past the highest slot, 28, so the array has room for the root plus all mapped
     * views.
     */
    public CouponFilterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }

    private CouponFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, matching onFieldChange always returning
        // false.
        super(bindingComponent, root, 0);
        this.clearLabel = (AppCompatTextView) bindings[1];
        this.applyLabel = (AppCompatTextView) bindings[2];
        this.allLayout = (LinearLayout) bindings[3];
        this.allLabel = (AppCompatTextView) bindings[4];
        this.filterAll = (AppCompatCheckBox) bindings[5];
        this.allDivider = (View) bindings[6];
        this.completeLayout = (LinearLayout) bindings[7];
        this.completeLabel = (AppCompatTextView) bindings[8];
        this.filterComplete = (AppCompatCheckBox) bindings[9];
        this.pendingLayout = (LinearLayout) bindings[10];
        this.pendingLabel = (AppCompatTextView) bindings[11];
        this.filterPending = (AppCompatCheckBox) bindings[12];
        this.declinedLayout = (LinearLayout) bindings[13];
        this.declinedLabel = (AppCompatTextView) bindings[14];
        this.filterDeclined = (AppCompatCheckBox) bindings[15];
        this.declinedDivider = (View) bindings[16];
        this.failedLayout = (LinearLayout) bindings[17];
        this.failedLabel = (AppCompatTextView) bindings[18];
        this.filterFailed = (AppCompatCheckBox) bindings[19];
        this.failedDivider = (View) bindings[20];
        this.cancelledLayout = (LinearLayout) bindings[21];
        this.cancelledLabel = (AppCompatTextView) bindings[22];
        this.filterCancelled = (AppCompatCheckBox) bindings[23];
        this.cancelledDivider = (View) bindings[24];
        this.expiredLayout = (LinearLayout) bindings[25];
        this.expiredLabel = (AppCompatTextView) bindings[26];
        this.filterExpired = (AppCompatCheckBox) bindings[27];
        this.expiredDivider = (View) bindings[28];
        ((View) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) hand back this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        // Sets the first dirty bit and schedules a pass, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    /**
     * Only stores the value; no dirty bit is set and no rebind is requested, because no pass reads
     * this field.
     */
    public void setLocalizer(LocalizationManager value) {
        this.localizer = value;
    }

    /**
     * Same as setLocalizer: a plain store with no rebind.
     */
    public void setSelected(boolean value) {
        this.selected = value;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused and callers must use the public
        // setters or the fields directly.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no change ever asks for a rebind.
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
            // True from construction until the first pass, and again after any later invalidateAll
            // until the next pass.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, since executeBindings ignores which bits are set.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
