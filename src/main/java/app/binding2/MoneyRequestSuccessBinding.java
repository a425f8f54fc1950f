/*
 * Binds the money-request success layout, which has no variables: setVariable always returns false
 * and executeBindings only clears the pending bits. Its real work happens in the constructor,
 * which collects the views found by id and hands thirteen of them to the base class as final
 * fields.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbevio.pop.R;

public final class MoneyRequestSuccessBinding extends MoneyRequestSuccessBaseBinding {
    /**
     * Maps fifteen layout ids to slots 1 to 15 of the bindings array; slot 0 is the root layout.
     */
    public static final SparseIntArray SPARSE_INT_VIEW_IDS = new SparseIntArray();
    public long pendingFlags;

    public MoneyRequestSuccessBinding(DataBindingComponent bindingComponent, View view) {
        // 16 is the size of the bindings array: slot 0 plus the fifteen ids mapped in the static
        // block.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, null, SPARSE_INT_VIEW_IDS));
    }

    private MoneyRequestSuccessBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The slot order follows the static block: for example, slot 15 (btMoneyRequestSuccess)
        // becomes successButton and slot 8 (btShareMyQR) becomes shareButton.
        super(bindingComponent, view, (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[8], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[7], (RelativeLayout) bindings[0], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[11]);
        RelativeLayout rootLayout = (RelativeLayout) bindings[0];
        // Overwritten by invalidateAll below, which leaves bit 4.
        this.pendingFlags = -1;
        this.rootLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int flags, Object obj, int error) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No view depends on a variable, so a pass only clears the bits, and hasPendingBindings
        // then returns false.
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 only makes hasPendingBindings report true until executeBindings runs.
            this.pendingFlags = 4;
        }
        requestRebind();
    }

    static {
        SPARSE_INT_VIEW_IDS.put(R.id.svMoneyRequestSuccessMain, 1);
        SPARSE_INT_VIEW_IDS.put(R.id.ivBackgroundImage, 2);
        SPARSE_INT_VIEW_IDS.put(R.id.ivImageAddSplitSuccess, 3);
        SPARSE_INT_VIEW_IDS.put(R.id.tvMoneyRequestSuccess, 4);
        SPARSE_INT_VIEW_IDS.put(R.id.tvAddSplitSuccessDate, 5);
        SPARSE_INT_VIEW_IDS.put(R.id.rlMoneyRequestAmountsDetails, 6);
        SPARSE_INT_VIEW_IDS.put(R.id.ivMoneyRequestQR, 7);
        SPARSE_INT_VIEW_IDS.put(R.id.btShareMyQR, 8);
        SPARSE_INT_VIEW_IDS.put(R.id.tvTxtMoneyRequestSuccessAmount, 9);
        SPARSE_INT_VIEW_IDS.put(R.id.tvMoneyRequestSuccessAmount, 10);
        SPARSE_INT_VIEW_IDS.put(R.id.tvTxtSuccessRequestedTo, 11);
        SPARSE_INT_VIEW_IDS.put(R.id.tvSuccessRequestedToName, 12);
        SPARSE_INT_VIEW_IDS.put(R.id.tvTxtSuccessDescription, 13);
        SPARSE_INT_VIEW_IDS.put(R.id.tvSuccessDescription, 14);
        SPARSE_INT_VIEW_IDS.put(R.id.btMoneyRequestSuccess, 15);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        return false;
    }
}
