/*
 * Binds the PIN screen layout, which has no variables: the constructor maps six views, hands five
 * to the base class and starts one rebind through invalidateAll(). No setter sets the flag again,
 * so hasPendingBindings() is true only from that call until executeBindings() clears the single
 * bit.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.melbevio.pop.R;
import com.mukesh.OtpView;

public final class MPinScreenBindingImpl extends MPinScreenBinding {

    /**
     * Maps layout view ids to their slots in the array that mapBindings() fills. Slot 0 is the
     * root, so the five ids take slots 1 to 5, and the count passed is 6.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray viewIdArray = new SparseIntArray();

        viewIdArray.put(R.id.tvMPinScreenTopText, 1);
        viewIdArray.put(R.id.etMPinCommon, 2);
        viewIdArray.put(R.id.tvTextOr, 3);
        viewIdArray.put(R.id.ivBioMetric, 4);
        viewIdArray.put(R.id.tvUseBioMetricText, 5);

        sViewsWithIds = viewIdArray;
    }

    public long dirtyFlags = -1L;

    public MPinScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private MPinScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order follows the map above: 2 is the PIN input, 0 the root ScrollView, 1 the top
        // text, 3 the "or" text and 5 the biometric text; slot 4 is not passed on.
        super(bindingComponent, view, (OtpView) bindings[2], (ScrollView) bindings[0], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5]);

        ScrollView root = (ScrollView) bindings[0];
        root.setTag(null);

        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object variable, int localFieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        return false;
    }
}
