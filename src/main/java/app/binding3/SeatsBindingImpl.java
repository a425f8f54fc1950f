/*
 * Binds a seat-count selector on top of MotorizationBaseBinding. The title text is looked up from
 * the localization manager, the seats adapter goes to the RecyclerView, and the icon gets a click
 * callback that dismisses the listener sheet. Setters set bits 0x8 (adapter), 0x2 (view model) and
 * 0x10 (listener) and request a rebind. executeBindings takes and clears the bits under the lock
 * and refreshes the views whose masks match, with 0x40 marking a full rebind. setVariable routes
 * ids 5, 36 and 93 to these same setters.
 */
package app.binding3;

import android.view.View;

public final class SeatsBindingImpl extends app.binding3.MotorizationBaseBinding   implements app.listeners2.PositionClickListener.ItemClickCallback {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The id llOperators lands in slot 4; slots 0 to 3 come from binding tags.
        sViewsWithIds.put(com.melbevio.pop.R.id.llOperators, 4);
    }
    // variables
    @androidx.annotation.Nullable
    public final app.listeners2.PositionClickListener mCallback4;

    public SeatsBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots, indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private SeatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0, 1, 3 and 2 go to the base constructor in that order.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // bound view that is not kept in a field
        android.widget.LinearLayout operatorsLayout = (android.widget.LinearLayout) bindings[4];
        // Clears the binding tags that mapBindings has already read from these views.
        this.container.setTag(null);
        this.icon.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root.
        root.setTag(com.melbevio.pop.R.id.dataBinding, this);
        // listeners
        mCallback4 = new app.listeners2.PositionClickListener(this, 1);
        // Follows the creation of mCallback4 so the first full pass attaches a non-null listener
        // to the icon.
        invalidateAll();
    }

    /**
     * Resets the flags to 0x40, which every mask in executeBindings includes.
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
     * Bit 0x8 makes the next pass hand the adapter to the RecyclerView.
     */
    @Override
    public final void setAdapter(@androidx.annotation.Nullable app.vehicle.VehicleSeatsAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(@androidx.annotation.Nullable localization.LocalizationManager ViewModel) {
        // Bit 0x2 makes the next pass look up the title again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public final void setCallback(@androidx.annotation.Nullable app.offer.ContentView Callback) {

    }
    @Override
    public final void reset() {

    }

    /**
     * Bit 0x10 is in no mask of executeBindings; the stored listener is read by onItemClick at
     * click time.
     */
    @Override
    public final void setListener(@androidx.annotation.Nullable app.vehicle.VehicleSeatsBottomSheet Listener) {
        this.mListener = Listener;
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
        // Taking and zeroing the flags together lets a setter called mid-pass schedule its own
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        localization.LocalizationManager viewModel = mViewModel;
        // adapter
        app.vehicle.VehicleSeatsAdapter adapter = mAdapter;

        // viewModel.getString("lbl_number_of_seats")
        java.lang.String viewModelGetStringLblNumberOfSeats = null;

        // Mask 0x42 is full rebind or view-model change; after setListener alone the flags are
        // 0x10, 0x10 & 0x42 = 0, and the title is untouched.
        if ((dirtyFlags & 0x42L) != 0) {
                // A null view model leaves the string null, and that null reaches the title below.
                if (viewModel != null) {
                    // read viewModel.getString("lbl_number_of_seats")
                    viewModelGetStringLblNumberOfSeats = viewModel.getString("lbl_number_of_seats");
                }
        }
        // Among the setters here, only invalidateAll sets 0x40, and mCallback4 never changes, so
        // attaching it there is enough.
        if ((dirtyFlags & 0x40L) != 0) {

            this.icon.setOnClickListener(mCallback4);
        }
        // Mask 0x48 covers full rebinds and adapter changes; a null adapter is passed through.
        if ((dirtyFlags & 0x48L) != 0) {

            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // Same 0x42 test as the lookup, so the string passed is the one just computed.
            app.binding4.TextViewBindings.setTextIfChanged(this.titleText, viewModelGetStringLblNumberOfSeats);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(android.view.View view, int position) {
        // listener
        app.vehicle.VehicleSeatsBottomSheet listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;


        // Read at click time, so a listener set after the last pass is still used; view and
        // position are ignored.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            // With no listener set, the click does nothing.
            listener.dismiss();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Each case casts and calls the typed setter, so setVariable(36, manager) sets bit 0x2 exactly
     * as setViewModel(manager) does; a value of the wrong type throws ClassCastException, and any
     * other id returns false with nothing set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 5:
                setAdapter((app.vehicle.VehicleSeatsAdapter) variable);
                return true;
            case 36:
                setViewModel((localization.LocalizationManager) variable);
                return true;
            case 93:
                setListener((app.vehicle.VehicleSeatsBottomSheet) variable);
                return true;
        }
        return false;
    }
}
