/*
 * Binds a transmission-type selector: the label text comes from the localization manager, the
 * RecyclerView gets the adapter, and the arrow icon gets a click callback that dismisses the
 * bottom sheet. Each setter stores its value, sets one bit in mDirtyFlags (0x2 view model, 0x8
 * adapter, 0x10 bottom sheet) and requests a rebind. executeBindings takes and clears the bits
 * under the lock and updates the matching views, with 0x40 marking a full rebind. onItemClick
 * reads mBottomSheet when the click happens rather than through the flags.
 */
package app.binding3;

import android.view.View;

public final class TransmissionBindingImpl extends BaseTransmissionBinding   implements app.listeners2.PositionClickListener.ItemClickCallback {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The id llOperators fills slot 4; slots 0 to 3 come from binding tags.
        sViewsWithIds.put(com.melbevio.pop.R.id.llOperators, 4);
    }
    // variables
    @androidx.annotation.Nullable
    public final app.listeners2.PositionClickListener mCallback4;

    public TransmissionBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots, indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private TransmissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root LinearLayout, becomes llOperators; slots 1, 3 and 2 become the arrow,
        // list and label.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // bound view that is not kept in a field
        android.widget.LinearLayout operatorsLayout = (android.widget.LinearLayout) bindings[4];
        // Clears the binding tags that mapBindings has already read.
        this.ivArrow.setTag(null);
        this.llOperators.setTag(null);
        this.rvOperators.setTag(null);
        this.tvLabel.setTag(null);
        // Lets DataBindingUtil.getBinding return this binding from the root view.
        root.setTag(com.melbevio.pop.R.id.dataBinding, this);
        // listeners
        mCallback4 = new app.listeners2.PositionClickListener(this, 1);
        // Called after mCallback4 exists so the first full pass attaches a non-null listener.
        invalidateAll();
    }

    /**
     * Resets the flags to 0x40 alone, which every mask in executeBindings contains.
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
     * Bit 0x8 makes the next pass set this adapter on the RecyclerView.
     */
    @Override
    public final void setOperatorsAdapter(@androidx.annotation.Nullable app.vehicle.TransmissionTypeAdapter OperatorsAdapter) {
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
     * Bit 0x10 is in no mask of executeBindings, so this only schedules a pass; onItemClick uses
     * the stored sheet.
     */
    @Override
    public final void setBottomSheet(@androidx.annotation.Nullable app.vehicle.VehicleTransmissionBottomSheet BottomSheet) {
        this.mBottomSheet = BottomSheet;
        synchronized(this) {
                mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    /**
     * Returns false for every field, so no field change schedules a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step keeps a setter called mid-pass from
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // adapterModel
        app.vehicle.TransmissionTypeAdapter adapterModel = mAdapterModel;
        // viewModel
        localization.LocalizationManager viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getString("lbl_transmission")
        java.lang.String viewModelGetStringLblTransmission = null;


        // Computed before the mask test, but used only inside it.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Mask 0x42 is the full bit or the view-model bit; after setBottomSheet alone the flags
        // are 0x10, 0x10 & 0x42 = 0, and the label is left as is.
        if ((dirtyFlags & 0x42L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.getString("lbl_transmission")
                    viewModelGetStringLblTransmission = viewModel.getString("lbl_transmission");
                }
        }
        // Among the setters here, only invalidateAll sets 0x40; since mCallback4 is final,
        // attaching it on full passes is enough.
        if ((dirtyFlags & 0x40L) != 0) {

            this.ivArrow.setOnClickListener(mCallback4);
        }
        // Mask 0x48 covers full rebinds and adapter changes; a null adapter is passed through.
        if ((dirtyFlags & 0x48L) != 0) {

            this.rvOperators.setAdapter(adapterModel);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // Same test as the lookup, so the label gets the string just computed, or null when
            // the view model is null.
            app.binding4.TextViewBindings.setTextIfChanged(this.tvLabel, viewModelGetStringLblTransmission);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(android.view.View view, int position) {
        // bottomSheet
        app.vehicle.VehicleTransmissionBottomSheet bottomSheet = mBottomSheet;
        // bottomSheet != null
        boolean bottomSheetJavaLangObjectNull = false;


        // The sheet is read at click time, so one set after the last pass is still dismissed; view
        // and position are ignored.
        bottomSheetJavaLangObjectNull = (bottomSheet) != (null);
        if (bottomSheetJavaLangObjectNull) {



            // With no sheet set, the click does nothing.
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
