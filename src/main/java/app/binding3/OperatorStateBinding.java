/*
 * Binds a single operator row whose layout has no binding expressions, so each pass only clears
 * the dirty bits. Construction resolves five slots from the root and passes the divider and
 * operator text to the base. It then clears the tag on slot 0, registers this binding on the root
 * and calls invalidateAll to schedule one pass.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.util.AppUtils;
import com.melbevio.pop.R;
import localization.LocalizationManager;

public final class OperatorStateBinding extends SeparatorBindingBase {

    /**
     * Maps view ids to slots 1 to 4. Slots 1 and 3 are resolved but not kept in any field.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Every bit starts set, so hasPendingBindings() stays true until p() first runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivOperator, 1);
        sViewsWithIds.put(R.id.tvOperator, 2);
        sViewsWithIds.put(R.id.ivForwardArrow, 3);
        sViewsWithIds.put(R.id.dividerState, 4);
    }

    public OperatorStateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 slots covers index 0 plus the four listed ids. The null means no included layouts are
        // mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private OperatorStateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (View) bindings[4]
                , (TextView) bindings[2]
        );

        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks work as pending. executeBindings never checks which bit is
            // set and clears them all.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object item) {
        // Always false, so no variable id is accepted through the generic path.
        boolean bR = false;

        return bR;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so the pass only clears the flags and hasPendingBindings() then returns false.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * Every setter here discards its argument, so none changes state or triggers a rebind.
     */
    @Override
    public void setCount(int Count) {

    }

    @Override
    public void setItemHandler(AppUtils itemHandler) {
    }

    @Override
    public void setViewModel(LocalizationManager localViewModel) {
    }

    @Override
    public void setDarkMode(boolean darkMode) {

    }

}
