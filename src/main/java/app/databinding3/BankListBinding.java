/*
 * Binds a bank-account list layout by handing a BankAccountAdapter to its RecyclerView.
 * setPayeeItemModel or invalidateAll marks a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later reads and clears those bits under the lock and applies the adapter when
 * either bit is set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbevio.pop.R;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import app.ui.actions.BankAccountAdapter;

public final class BankListBinding extends PayeeListBinding {

    /**
     * Maps the shimmer list and the add-account button to slots 2 and 3 of the four-slot array
     * that mapBindings fills. Slot 0 is the root RelativeLayout and slot 1 is the list, as the
     * casts below show.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.srvBanks, 2);
        sViewsWithIds.put(R.id.btnAddNewBankAccount, 3);
    }

    public BankListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private BankListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (Button) bindings[3], (RecyclerView) bindings[1]);
        // Starts with every bit set; invalidateAll just below replaces this with only the
        // full-rebind bit 0x2.
        mDirtyFlags = -1L;
        ShimmerRecyclerView shimmerRecyclerView = (ShimmerRecyclerView) bindings[2];
        ((RelativeLayout) bindings[0]).setTag(null);
        payeeList.setTag(null);
        // The tag under R.id.dataBinding lets this binding be found again from its root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setPayeeItemModel(BankAccountAdapter bankAccountAdapter) {
        this.payeeItemModel = bankAccountAdapter;
        synchronized (this) {
            // Bit 0x1 means the adapter changed; 5 is the same property id that setVariable routes
            // here.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(5);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are copied and cleared in one locked step, so a change made while binding
            // runs sets fresh bits for the next pass.
            this.mDirtyFlags = 0;
        }

        BankAccountAdapter bankAccountAdapter = this.payeeItemModel;
        // Mask 3 covers bit 0x1 (adapter set) and bit 0x2 (full rebind), so the adapter is
        // reapplied in either case.
        if ((dirtyFlags & 3L) != 0L) {
            this.payeeList.setAdapter(bankAccountAdapter);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {

            if (mDirtyFlags != 0)
                return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-rebind bit alone.
            this.mDirtyFlags = 0x2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 5:
                setPayeeItemModel((BankAccountAdapter) variable);
                return true;
        }
        return false;
    }
}
