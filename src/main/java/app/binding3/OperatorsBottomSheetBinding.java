/*
 * Binds the option-list bottom sheet layout. Setters store the localizer, the list adapter and the
 * sheet, mark dirty bits and request a rebind, and executeBindings applies the title, the adapter
 * and the back-icon click. A back-icon click goes through a PositionClickListener to onItemClick,
 * which dismisses the stored sheet.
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

import app.household.staff.SecurityTypeAdapter;
import app.household.staff.SecurityTypeBottomSheet;
import app.listeners2.PositionClickListener;
import localization.LocalizationManager;
import app.offer.ContentView;
import app.binding4.TextViewBindings;

public final class OperatorsBottomSheetBinding extends OptionListBinding implements PositionClickListener.ItemClickCallback {

    /**
     * llOperators has no binding expression; mapBindings places it at slot 4 of the 5.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Back-icon callback; onItemClick ignores its id 1 because it handles only this one click.
     */
    public final PositionClickListener mCallback1;
    /**
     * Bits: 0x2 localizer, 0x8 adapter, 0x10 optionSelection, 0x40 full rebind. Starts at -1 until
     * invalidateAll() sets 0x40.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llOperators, 4);
    }

    public OperatorsBottomSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Initialize views using ViewDataBinding.A
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private OperatorsBottomSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] components) {
        super(bindingComponent, root,
                (LinearLayout) components[0x00000000],
                (AppCompatImageView) components[0x00000001],
                (RecyclerView) components[0x00000003],
                (TextView) components[0x00000002]);

        // View that is only cast here
        LinearLayout llOperators = (LinearLayout) components[0x00000004];

        // Set tags
        backIcon.setTag(null);
        // The layout tags were only needed by mapBindings to locate these views, so they are
        // cleared once the array is built.
        backIcon.setTag(null);
        recyclerView.setTag(null);
        titleText.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // Initialize click listener
        mCallback1 = new PositionClickListener(this, 1);

        // Sets bit 0x40 so the first pass attaches the click listener, the adapter and the title.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object bindingObj, int fieldId) {
        // No fields to observe
        return false;
    }

    @Override
    public final void setLocalizer(LocalizationManager localizer) {
        this.localizer = localizer;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public final void setListState(ContentView listState) {
    }

    /**
     * Bit 0x8 makes the next pass set the RecyclerView adapter again, null included.
     */
    @Override
    public final void setOptionAdapter(SecurityTypeAdapter optionAdapter) {
        this.optionAdapter = optionAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    /**
     * Bit 0x10 is not tested in executeBindings; onItemClick reads optionSelection when the click
     * happens, so a new sheet takes effect at once.
     */
    @Override
    public final void setOptionSelection(SecurityTypeBottomSheet optionSelection) {
        this.optionSelection = optionSelection;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public final void reset() {
        // Do nothing
    }

    /**
     * Dismisses the stored sheet; with none set the click does nothing.
     */
    @Override
    public final void onItemClick(View view, int id) {
        boolean optionSelectionNotNull = optionSelection != null;
        if (optionSelectionNotNull) {
            optionSelection.dismiss();
        }
    }

    /**
     * Clears the bits under the lock. With 0x42 it fetches lbl_select_current_security and sets it
     * as the title, which is null without a localizer. With 0x48 it sets the adapter, and only
     * with 0x40 does it attach the back-icon listener.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        
        LocalizationManager localizer = this.localizer;
        SecurityTypeAdapter optionAdapter = this.optionAdapter;
        
        String title = null;
        
        if ((dirtyFlags & 0x42L) != 0) {
            if (localizer != null) {
                title = localizer.getString("lbl_select_current_security");
            }
        }
        
        if ((dirtyFlags & 0x40L) != 0) {
            backIcon.setOnClickListener(mCallback1);
        }
        
        if ((dirtyFlags & 0x48L) != 0) {
            recyclerView.setAdapter(optionAdapter);
        }
        
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindings.setTextIfChanged(titleText, title);
        }
    }

    /**
     * Only this binding's own bits count, as it has no included layout.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
            return false;
        }
    }

    /**
     * Overwrites the bits with 0x40, which every branch of executeBindings includes.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 36:
                setLocalizer((LocalizationManager) variable);
                return true;
            case 5:
                setOptionAdapter((SecurityTypeAdapter) variable);
                return true;
            case 93:
                setOptionSelection((SecurityTypeBottomSheet) variable);
                return true;
        }
        return false;
    }
}
