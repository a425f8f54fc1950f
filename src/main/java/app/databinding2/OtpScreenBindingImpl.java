/*
 * Binds the OTP screen layout, which has no variables: the constructor maps seven views, hands six
 * to the base class and starts one rebind with invalidateAll(). No setter sets the dirty bit
 * again, so hasPendingBindings() is true only from that call until executeBindings() clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.melbevio.pop.R;
import com.mukesh.OtpView;

public final class OtpScreenBindingImpl extends OtpScreenBinding {

    /**
     * Slot 0 is the root and the six ids take slots 1 to 6, which is why mapBindings() is asked
     * for 7 slots.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray viewIdArray = new SparseIntArray();

        viewIdArray.put(R.id.svOTPMain, 1);
        viewIdArray.put(R.id.tvOTPScreenTopText, 2);
        viewIdArray.put(R.id.tvOTPTimer, 3);
        viewIdArray.put(R.id.etOtpCommon, 4);
        viewIdArray.put(R.id.tvResendOtpCommon, 5);
        viewIdArray.put(R.id.btVerifyOTPCommon, 6);

        sViewsWithIds = viewIdArray;
    }

    /**
     * Starts as -1, but invalidateAll() at the end of the constructor sets it to 1.
     */
    public long dirtyFlags = -1L;

    public OtpScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private OtpScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots go to the base class in this order: 6 is the verify button, 4 the code input, 0
        // the root, 2 the title, 3 the timer and 5 the resend text; slot 1 is not among them.
        super(bindingComponent, view, (AppCompatTextView) bindings[6], (OtpView) bindings[4], (RelativeLayout) bindings[0], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5]);

        RelativeLayout rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);

        // This cast throws ClassCastException if the view in slot 1 is not a ScrollView.
        ScrollView scrollView = (ScrollView) bindings[1];

        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object variable, int localFieldId) {
        return false;
    }

    /**
     * There are no bound expressions, so p() only clears the pending bit that invalidateAll() sets.
     */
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
