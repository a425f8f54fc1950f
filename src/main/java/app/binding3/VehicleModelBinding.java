/*
 * Binds the vehicle-model picker sheet. The model's localized "vehicle model" label goes into the
 * title, the ModelTypeAdapter goes into the RecyclerView, and tapping the icon dismisses the
 * bottom sheet held as the item. Each setter stores its variable, sets a dirty bit and requests a
 * rebind. executeBindings() then applies only the parts whose bits are set. setVariable() routes
 * the property ids 5, 36 and 93 to these setters.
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
import app.listeners2.PositionClickListener;
import app.offer.ContentView;
import app.vehicle.ModelTypeAdapter;
import app.vehicle.VehicleBrandModelBottomSheet;
import com.melbevio.pop.R;
import localization.LocalizationManager;

public final class VehicleModelBinding extends ServiceListBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Maps one view id to slot 4 of the five-slot array; slots 0–3 are filled from the views'
     * binding tags.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final PositionClickListener operatorsListener;
    /**
     * Bits: 2 model, 8 adapter, 16 item, 64 full refresh. The constructor's invalidateAll() replaces the
     * initial all-ones value with 64.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.llOperators, 4);
    }

    public VehicleModelBinding(androidx.databinding.DataBindingComponent bindingComponent, View view1) {
        this(bindingComponent, view1, ViewDataBinding.mapBindings(bindingComponent, view1, 5, null, viewIdMap));
    }

    private VehicleModelBinding(androidx.databinding.DataBindingComponent bindingComponent, View view1, Object[] bindings) {
        // Slots 0–3 become llRoot, ivIcon, tvEmpty and rvList in the superclass. Note that the
        // title is slot 2 and the list is slot 3.
        super(bindingComponent, view1,
                (LinearLayout) bindings[0],
                (AppCompatImageView) bindings[1],
                (RecyclerView) bindings[3],
                (TextView) bindings[2]);
        LinearLayout llOperators = (LinearLayout) bindings[4];

        this.llRoot.setTag(null);

        this.ivIcon.setTag(null);

        this.rvList.setTag(null);

        this.tvEmpty.setTag(null);

        view1.setTag(R.id.dataBinding, this);

        // Created before invalidateAll(), so the field is set by the time the first full refresh
        // attaches it to the icon.
        operatorsListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object localFieldObject, int i) {
        switch (fieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setAdapter(ModelTypeAdapter adapter) {
        // Bit 8 makes the next pass hand this adapter to rvList; a null adapter is passed through
        // as well.
        this.serviceAdapter = adapter;
        synchronized(this) {
            dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(5);
        this.requestRebind();
    }

    @Override
    public void setModel(LocalizationManager model) {
        this.model = model;
        synchronized(this) {
            dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(36);
        this.requestRebind();
    }

    @Override
    public void setListener(ContentView listener) {
    }

    @Override
    public void refresh() {
    }

    @Override
    public void setItem(VehicleBrandModelBottomSheet item) {
        // Bit 16 is recorded, but no binding step reads it. onItemClick() reads selectedItem when
        // the icon is tapped, so the most recent sheet is the one dismissed.
        this.selectedItem = item;
        synchronized(this) {
            dirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(93);
        this.requestRebind();
    }


    @Override
    public void onItemClick(View v, int position) {
        // A tap before setItem() has been called does nothing.
        com.google.android.material.bottomsheet.BottomSheetDialogFragment selectedItem = this.selectedItem;
        if (selectedItem != null) {
            selectedItem.dismiss();
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        LocalizationManager modelLabel;
        ModelTypeAdapter adapter;
        String modelLabelText = null;

        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        modelLabel = this.model;
        adapter = this.serviceAdapter;

        // Mask 66 is model (2) or full refresh (64). If the model is null the title is set to null
        // text.
        long labelPath = 66L & flags;
        if ((labelPath != 0L) && (modelLabel != null)) {
            modelLabelText = modelLabel.getText("lbl_vehicle_model");
        }

        // Mask 72 is adapter (8) or full refresh (64). Example: after setAdapter(a) alone, flags
        // are 8, so the adapter is set but the title and listener are left as they are.
        long adapterPath = 72L & flags;

        if ((64L & flags) != 0L) {
            // The listener is attached only on a full refresh, since it never changes.
            this.ivIcon.setOnClickListener(this.operatorsListener);
        }

        if (adapterPath != 0L) {
            this.rvList.setAdapter(adapter);
        }

        if (labelPath != 0L) {
            TextViewBindings.setTextIfChanged(this.tvEmpty, modelLabelText);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces every bit with 64, which both masks include, so the next pass re-applies
            // the title, the adapter and the listener.
            this.dirtyFlags = 64L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 5:
                setAdapter((ModelTypeAdapter) variable);
                return true;
            case 36:
                setModel((LocalizationManager) variable);
                return true;
            case 93:
                setItem((VehicleBrandModelBottomSheet) variable);
                return true;
        }
        return false;
    }
}
