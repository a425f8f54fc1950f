/*
 * Binds a bottom sheet that lists household staff: a label from the localizer, an adapter for the
 * recycler list and a click handler on the forward arrow. Setters store into base-class fields,
 * set a dirty bit and ask for a rebind. executeBindings applies only the views whose bits are set,
 * and invalidateAll's bit 64 covers all of them. The binding is its own click callback: a tap on
 * the arrow reaches onItemClick, which dismisses the sheet listener if one is set.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding4.TextViewBindings;
import app.household.staff.HouseholdStaffAdapter;
import app.household.staff.HouseholdStaffBottomSheet;
import app.listeners2.PositionClickListener;
import localization.LocalizationManager;
import app.offer.ContentView;
import com.melbevio.pop.R;

public final class FragmentHouseHoldStaffListBottomsheetBinding extends OperatorsBindingBase implements PositionClickListener.ItemClickCallback {

    public static final SparseIntArray VIEW_IDS;
    /**
     * Bit 2 marks the view model, bit 8 the adapter, bit 16 the sheet listener and bit 64 a full
     * rebind; reads and writes hold the object lock.
     */
    public long mDirtyFlags;
    /**
     * Created once and reused by every pass that attaches it, so the arrow always gets the same
     * listener object.
     */
    public final PositionClickListener clickHandler;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.llOperators, 4);
    }

    public FragmentHouseHoldStaffListBottomsheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots, filled from the layout's binding tags and from VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    // Views are looked up once and handed over by their binding slot.
    private FragmentHouseHoldStaffListBottomsheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0],
                (AppCompatImageView) bindings[1],
                (RecyclerView) bindings[3],
                (TextView) bindings[2]);

        this.mDirtyFlags = -1L;
        this.llOperators.setTag(null);
        this.ivForwardArrow.setTag(null);
        this.rvOperators.setTag(null);
        this.tvLabel.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from its root view.
        root.setTag(R.id.dataBinding, this);
        // Assigned before invalidateAll(), so the field is already set when a pass attaches it to
        // the arrow.
        this.clickHandler = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int intType) {
        return false;
    }

    @Override
    public final void setAdapter(HouseholdStaffAdapter adapter) {
        this.adapter = adapter;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }

        // Property id 5; setVariable maps the same id back to setAdapter.
        this.notifyPropertyChanged(5);
        this.requestRebind();
    }

    @Override
    public final void setViewModel(LocalizationManager viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(36);
        this.requestRebind();
    }

    @Override
    public final void setItem(ContentView item) {
    }

    @Override
    public final void resetState() {
    }

    @Override
    public final void setSheetListener(HouseholdStaffBottomSheet sheetListener) {
        // No view update tests bit 16. onItemClick reads this field at click time, so a new
        // listener takes effect on the next tap without a rebind.
        this.sheetListener = sheetListener;
        synchronized(this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(93);
        this.requestRebind();
    }

    @Override
    public final void onItemClick(View itemView, int position) {
        // Copied to a local so that the null check and dismiss() use the same reference. The
        // assignment compiles because HouseholdStaffBottomSheet is a BottomSheetDialogFragment.
        com.google.android.material.bottomsheet.BottomSheetDialogFragment sheetListener = this.sheetListener;
        boolean hasListener = sheetListener != null;

        if (hasListener) {
            sheetListener.dismiss();
        }

    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        HouseholdStaffAdapter localAdapter;
        LocalizationManager dynamicViewModel;

        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are taken and zeroed under the lock, so a setter called during the pass
            // marks its bits for a later pass.
            this.mDirtyFlags = 0L;
        }

        dynamicViewModel = this.viewModel;
        localAdapter = this.adapter;
        // Example: after setViewModel alone the flags are 2. Since 2 & 66 is 2, the label is
        // looked up, while 2 & 72 and 2 & 64 are both 0, so the adapter and the click listener are
        // left as they were. A null view model gives a null label.
        String stringLabel = (dirtyFlags & 66L) != 0L ? (dynamicViewModel != null ? dynamicViewModel.getLabel("lbl_select_household_staff") : null) : null;

        // Attached only on a full rebind, so the listener is set after each invalidateAll() and not on every
        // pass.
        if ((dirtyFlags & 64L) != 0L) {
            this.ivForwardArrow.setOnClickListener(this.clickHandler);
        }

        if ((dirtyFlags & 72L) != 0L) {
            // Runs when bit 8 or bit 64 is set; passing a null adapter removes the list's adapter,
            // as RecyclerView.setAdapter does.
            this.rvOperators.setAdapter(localAdapter);
        }

        if ((dirtyFlags & 66L) != 0L) {
            TextViewBindings.setTextIfChanged(this.tvLabel, stringLabel);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces the pending bits instead of adding to them; 64 on its own makes every
            // branch in executeBindings run.
            this.mDirtyFlags = 64L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 5:
                setAdapter((HouseholdStaffAdapter) variable);
                return true;
            case 36:
                setViewModel((LocalizationManager) variable);
                return true;
            case 93:
                setSheetListener((HouseholdStaffBottomSheet) variable);
                return true;
        }
        return false;
    }
}
