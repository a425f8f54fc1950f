/*
 * Binds a construction-type selector: the label text comes from the localization manager, the
 * RecyclerView receives the adapter, and the arrow icon gets a click callback that dismisses the
 * bottom sheet. Each setter stores its value, sets one bit in mDirtyFlags (0x2 view model, 0x8
 * adapter, 0x10 bottom sheet) and requests a rebind. executeBindings takes and clears the bits
 * under the lock and updates the views whose mask matches, with 0x40 standing for a full rebind.
 * Clicks bypass the flags: onItemClick reads mBottomSheet when the click happens.
 */
package app.binding3;

import android.view.View;

public final class ConstructionTypeBindingImpl extends BaseConstructionTypeBinding   implements app.listeners2.PositionClickListener.ItemClickCallback {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The id llOperators lands in slot 4; slots 0 to 3 come from binding tags.
        sViewsWithIds.put(com.melbevio.pop.R.id.llOperators, 4);
    }
    // variables
    @androidx.annotation.Nullable
    public final app.listeners2.PositionClickListener mCallback4;

    public ConstructionTypeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots, indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ConstructionTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root LinearLayout, becomes llOperators; slots 1, 3 and 2 become the arrow,
        // list and label, in the base constructor's order.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // bound view that is not kept in a field
        android.widget.LinearLayout operatorsLayout = (android.widget.LinearLayout) bindings[4];
        this.ivArrow.setTag(null);
        this.llOperators.setTag(null);
        this.rvOperators.setTag(null);
        this.tvLabel.setTag(null);
        // Lets DataBindingUtil.getBinding return this binding from the root view.
        root.setTag(com.melbevio.pop.R.id.dataBinding, this);
        // listeners
        mCallback4 = new app.listeners2.PositionClickListener(this, 1);
        // Called after mCallback4 is created so the first full pass attaches a non-null listener
        // to the arrow.
        invalidateAll();
    }

    /**
     * Resets the flags to 0x40 alone; each mask in executeBindings contains it, so the next pass
     * refreshes every view.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8 makes the next pass give the adapter to the RecyclerView.
     */
    @Override
    public final void setOperatorsAdapter(@androidx.annotation.Nullable app.household.staff.ConstructionTypeAdapter OperatorsAdapter) {
        this.mAdapterModel = OperatorsAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 0x2 makes the next pass look up the label again.
     */
    @Override
    public final void setViewModel(@androidx.annotation.Nullable localization.LocalizationManager ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public final void setLifecycleOwner(@androidx.annotation.Nullable app.offer.ContentView LifecycleOwner) {

    }
    @Override
    public final void clearSelection() {

    }

    /**
     * Bit 0x10 is in no mask of executeBindings, so this only schedules a pass; the stored sheet
     * is used by onItemClick.
     */
    @Override
    public final void setBottomSheet(@androidx.annotation.Nullable app.household.staff.ConstructionBottomSheet BottomSheet) {
        this.mBottomSheet = BottomSheet;
        synchronized(this) {
                mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together keeps a setter called mid-pass from being lost,
        // because its bit schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        localization.LocalizationManager viewModel = mViewModel;
        // adapterModel
        app.household.staff.ConstructionTypeAdapter adapterModel = mAdapterModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getString("lbl_select_type_of_construction")
        java.lang.String viewModelGetStringLblSelectTypeOfConstruction = null;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Mask 0x42 is the full bit or the view-model bit; after setOperatorsAdapter alone the
        // flags are 0x8, 0x8 & 0x42 = 0, and the label is left untouched.
        if ((dirtyFlags & 0x42L) != 0) {
                // With a null view model the string stays null, and that null is what the label
                // receives below.
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.getString("lbl_select_type_of_construction")
                    viewModelGetStringLblSelectTypeOfConstruction = viewModel.getString("lbl_select_type_of_construction");
                }
        }
        // Among the setters here, only invalidateAll sets 0x40; mCallback4 is final, so one attach
        // per full pass is enough.
        if ((dirtyFlags & 0x40L) != 0) {

            this.ivArrow.setOnClickListener(mCallback4);
        }
        // Mask 0x48 covers full rebinds and adapter changes; a null adapter is passed through,
        // leaving the list without one.
        if ((dirtyFlags & 0x48L) != 0) {

            this.rvOperators.setAdapter(adapterModel);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // Uses the same 0x42 test as the lookup, so the string passed is the one just
            // computed.
            app.binding4.TextViewBindings.setTextIfChanged(this.tvLabel, viewModelGetStringLblSelectTypeOfConstruction);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(android.view.View view, int position) {
        // bottomSheet
        app.household.staff.ConstructionBottomSheet bottomSheet = mBottomSheet;
        // bottomSheet != null
        boolean bottomSheetJavaLangObjectNull = false;


        // The sheet is read at click time, so one set after the last pass is still dismissed; view
        // and position are not used.
        bottomSheetJavaLangObjectNull = (bottomSheet) != (null);
        if (bottomSheetJavaLangObjectNull) {



            // When no sheet is set, the click does nothing.
            bottomSheet.dismiss();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns false for every id and sets nothing, so variables arrive only through the typed
     * setters.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        return false;
    }
}
