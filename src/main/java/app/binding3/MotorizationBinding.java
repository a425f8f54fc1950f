/*
 * Binds a motorization-type sheet: a localized title, the list adapter for the RecyclerView and an
 * arrow icon whose click dismisses the item handler's sheet. Setters store values in fields of the
 * parent class, raise a dirty bit (strings 0x2, list model 0x8, item handler 0x10) and request a
 * rebind. executeBindings snapshots the bits and refreshes only the views those bits reach. The
 * handler bit is not tested there, because the click reads the handler when it happens.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbevio.pop.R;

import app.binding4.TextViewBindings;
import app.listeners2.PositionClickListener;
import localization.LocalizationManager;
import app.offer.ContentView;
import app.vehicle.VehicleMotorizationTypeAdapter;
import app.vehicle.VehicleMotorizationTypeBottomSheet;

public final class MotorizationBinding extends AbstractRecyclerDataBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Puts llOperators into slot 4 of the mapped array; no field keeps it.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public final PositionClickListener clickHandler;
    /**
     * Bits: 0x2 strings, 0x8 list model, 0x10 item handler, 0x40 full pass; the value stays -1
     * until the constructor's invalidateAll narrows it.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.llOperators, 4);
    }

    public MotorizationBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Five slots: container 0, arrow icon 1, title 2, list 3, and llOperators 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private MotorizationBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] mboundView0Variable) {
        super(bindingComponent, root, (LinearLayout) mboundView0Variable[0],
                (AppCompatImageView) mboundView0Variable[1],
                (RecyclerView) mboundView0Variable[3], (TextView) mboundView0Variable[2]);
        this.container.setTag(null);
        this.arrowIcon.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Final, so it must be assigned here; full passes attach it to the arrow icon.
        this.clickHandler = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending bits with the full-pass bit, which each mask in
            // executeBindings includes.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still set, including the full-pass bit.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setListModel(VehicleMotorizationTypeAdapter Adapter) {
        this.listModel = Adapter;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        // Property id 5 is the one setVariable routes here; ids 36 and 93 do the same for the
        // strings and item-handler setters.
        notifyPropertyChanged(5);
        requestRebind();
    }
    @Override
    public final void setStrings(LocalizationManager Strings) {
        this.stringsModel = Strings;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }
    @Override
    public final void setContentModel(ContentView ContentModel) {

    }
    public final void reset() {

    }
    @Override
    public final void setItemHandler(VehicleMotorizationTypeBottomSheet ItemHandler) {
        this.itemModel = ItemHandler;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 5:
                setListModel((VehicleMotorizationTypeAdapter) variable);
                return true;
            case 36:
                setStrings((LocalizationManager) variable);
                return true;
            case 93:
                setItemHandler((VehicleMotorizationTypeBottomSheet) variable);
                return true;
        }
        return false;
    }

    /** Called by the sheet after it has set the variables: runs the pending pass now. */
    @Override
    public final void onItemClick() {
        executePendingBindings();
    }

    @Override
    public final void onItemClick(View view, int position) {
        final VehicleMotorizationTypeBottomSheet ItemHandler = this.itemModel;
        if (ItemHandler != null) {
            // A tap with no item handler bound does nothing.
            ItemHandler.dismiss();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock means a setter run during this pass marks a fresh one.
            this.dirtyFlags = 0;
        }
        final LocalizationManager StringsModel = this.stringsModel;
        final VehicleMotorizationTypeAdapter ListModel = this.listModel;
        java.lang.String StringsModelGetStringLblMotorization = null;

        // Example: setStrings(s) leaves 0x2, which meets 0x42, so lbl_motorization is fetched; a
        // null strings model leaves the title null.
        if ((dirtyFlags & 0x42L) != 0 && StringsModel != null) {
            StringsModelGetStringLblMotorization = StringsModel.getString("lbl_motorization");
        }

        if ((dirtyFlags & 0x40L) != 0) {
            this.arrowIcon.setOnClickListener((android.view.View.OnClickListener)(this.clickHandler));
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // Only a list-model change or a full pass reassigns the adapter, so a title change
            // leaves the RecyclerView's adapter alone.
            this.recyclerView.setAdapter(ListModel);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindings.setTextIfChanged(this.titleText, StringsModelGetStringLblMotorization);
        }
    }
}
