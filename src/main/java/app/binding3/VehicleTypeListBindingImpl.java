/*
 * Binds the vehicle-type list layout by dirty bits: the adapter, localizer and selection setters
 * each record a bit and ask for a rebind. executeBindings turns the collected bits into updates of
 * the title, the RecyclerView and the back-icon listener. A back-icon click reaches onItemClick,
 * which dismisses the stored VehicleTypeBottomSheet when one is set.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.binding4.TextViewBindings;
import app.listeners2.PositionClickListener;
import app.offer.ContentView;
import app.vehicle.VehicleTypeAdapter;
import app.vehicle.VehicleTypeBottomSheet;
import com.melbevio.pop.R;
import localization.LocalizationManager;

public final class VehicleTypeListBindingImpl extends VehicleTypeListBinding implements PositionClickListener.ItemClickCallback {

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		// Slot 4 holds the llOperators view, which has an id but no bound expression.
		sViewsWithIds.put(R.id.llOperators, 4);
	}
	public final PositionClickListener mCallback1;

	public VehicleTypeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The array has five slots: 0 container, 1 back icon, 2 title, 3 recycler view, 4
		// llOperators; the private constructor casts the views by these indices.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
	}
	private VehicleTypeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root
			, (LinearLayout) bindings[0]
			, (AppCompatImageView) bindings[1]
			, (RecyclerView) bindings[3]
			, (TextView) bindings[2]
			);
		LinearLayout operatorsLayout = (LinearLayout) bindings[4];
		this.listContainer.setTag(null);
		this.backIcon.setTag(null);
		this.recyclerView.setTag(null);
		this.titleText.setTag(null);
		root.setTag(R.id.dataBinding, this);
		// One listener instance serves for the binding's lifetime and hands back-icon clicks to
		// onItemClick.
		mCallback1 = new PositionClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public final void setVehicleAdapter(@Nullable VehicleTypeAdapter VehicleAdapter) {
		this.vehicleAdapter = VehicleAdapter;
		synchronized(this) {
			// 0x8 & 0x48 is non-zero, so the next executeBindings calls setAdapter; the title mask
			// 0x42 does not match.
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(5);
		super.requestRebind();
	}
	@Override
	public final void setLocalizer(@Nullable LocalizationManager Localizer) {
		this.localizer = Localizer;
		synchronized(this) {
			// 0x2 matches only mask 0x42, which refreshes the title text from lbl_type_of_vehicle.
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(36);
		super.requestRebind();
	}
	@Override
	public final void setListState(@Nullable ContentView ListState) {
	}
	@Override
	public final void reset() {
	}
	@Override
	public final void setVehicleSelection(@Nullable VehicleTypeBottomSheet VehicleSelection) {
		this.vehicleSelection = VehicleSelection;
		synchronized(this) {
			// No view update depends on 0x10; the sheet is read only when onItemClick runs.
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(93);
		super.requestRebind();
	}

	@Override
	public final void onItemClick(View callbackArg_0, int callbackArg_1) {
		boolean vehicleSelectionJavaLangObjectNull = false;
		VehicleTypeBottomSheet vehicleSelection = this.vehicleSelection;

		// Without a selection the click is a no-op; the view and position arguments are ignored.
		vehicleSelectionJavaLangObjectNull = (vehicleSelection) != (null);
		if (vehicleSelectionJavaLangObjectNull) {
			vehicleSelection.dismiss();
		}
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Reading and zeroing the flags under the lock means a setter that runs during the
			// bind leaves its bit for the next pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		LocalizationManager localizer = this.localizer;
		VehicleTypeAdapter vehicleAdapter = this.vehicleAdapter;
		String lblTypeOfVehicleLocalizerGetString = null;

		if ((dirtyFlags & 0x42L) != 0) {
				// With a null localizer the string stays null, and null is still passed to
				// setTextIfChanged.
				if (localizer != null) {
					lblTypeOfVehicleLocalizerGetString = localizer.getString("lbl_type_of_vehicle");
				}
		}

		// The listener is attached only on a full rebind, since mCallback1 is final.
		if ((dirtyFlags & 0x40L) != 0) {
			this.backIcon.setOnClickListener(mCallback1);
		}
		if ((dirtyFlags & 0x48L) != 0) {
			this.recyclerView.setAdapter(vehicleAdapter);
		}
		if ((dirtyFlags & 0x42L) != 0) {
			TextViewBindings.setTextIfChanged(this.titleText, lblTypeOfVehicleLocalizerGetString);
		}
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

	@Override
	public final void invalidateAll() {
		synchronized(this) {
				// Overwrites the flags with 0x40, which every mask in executeBindings contains, so
				// a full rebind refreshes the title, the adapter and the click listener.
				mDirtyFlags = 0x40L;
		}
		requestRebind();
	}

	// bits of the bindings that still have to be run by executeBindings
	public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            // A value of the wrong type fails the cast with ClassCastException before the setter
            // runs.
            case 5:
                setVehicleAdapter((VehicleTypeAdapter) variable);
                return true;
            case 36:
                setLocalizer((LocalizationManager) variable);
                return true;
            case 93:
                setVehicleSelection((VehicleTypeBottomSheet) variable);
                return true;
        }
        return false;
    }
}
