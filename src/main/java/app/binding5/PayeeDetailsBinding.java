/*
 * Binds the payee-details layout, which has no variables. It locates eleven views by id plus the
 * root, passes the root and ten of them to PayeeDetailsBindingBase, and keeps only the dirty-flag
 * bookkeeping that the binding framework expects. invalidateAll marks the binding dirty, and
 * executeBindings just clears the flag, because nothing is bound from data.
 */
package app.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class PayeeDetailsBinding extends PayeeDetailsBindingBase {
    /**
     * Slots 1 to 11 come from these ids. Slot 0, absent here, is the root layout, whose tag the
     * constructor clears; the count 12 passed to mapBindings covers slots 0 to 11.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        sViewIds.put(com.melbevio.pop.R.id.svPayeeDetails, 1);
        sViewIds.put(com.melbevio.pop.R.id.tvPayeeDetailsInitialsView, 2);
        sViewIds.put(com.melbevio.pop.R.id.tvTitlePayeeName, 3);
        sViewIds.put(com.melbevio.pop.R.id.tvValuePayeeName, 4);
        sViewIds.put(com.melbevio.pop.R.id.tvTitleAccountNo, 5);
        sViewIds.put(com.melbevio.pop.R.id.tvValueAccountNo, 6);
        sViewIds.put(com.melbevio.pop.R.id.tvTitleMobileNo, 7);
        sViewIds.put(com.melbevio.pop.R.id.tvValueMobileNo, 8);
        sViewIds.put(com.melbevio.pop.R.id.tvTitleBankName, 9);
        sViewIds.put(com.melbevio.pop.R.id.tvValueBankName, 10);
        sViewIds.put(com.melbevio.pop.R.id.tvPayeeDetailsSendMoney, 11);
    }

    public PayeeDetailsBinding(DataBindingComponent bindingComponent, View _root) {
        this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 12,
                null, sViewIds));

    }
    /**
     * Casts must follow PayeeDetailsBindingBase's parameter order. The title and value views are
     * all AppCompatTextView, so a swap would compile and show text in the wrong place.
     */
    private PayeeDetailsBinding(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
        super(bindingComponent, _root
                , (RelativeLayout) bindings[0]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[4]
        );
        this.rootLayout.setTag(null);
        _root.setTag(com.melbevio.pop.R.id.dataBinding, this);
        // Sets 0x1 and requests a rebind, so hasPendingBindings reports true until that first pass
        // runs.
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        return false;
    }
}
