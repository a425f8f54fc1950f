/*
 * Binds a property-type picker sheet: a localized title, the RecyclerView's adapter and an icon
 * whose click dismisses the listener sheet. Setters assign their field, raise one dirty bit (view
 * model 0x2, adapter 0x8, listener 0x10) and request a rebind. executeBindings snapshots and
 * clears the bits and refreshes only the views whose masks they meet. The listener bit is not
 * tested during the pass, because onItemClick reads the listener when the icon is tapped.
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
import app.household.staff.PropertyTypeAdapter;
import app.household.staff.PropertyTypeBottomSheet;
import app.listeners2.PositionClickListener;
import localization.LocalizationManager;
import app.offer.ContentView;

public final class SelectPropertyTypeBinding extends SelectPropertyTypeBaseBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Assigns llOperators to slot 4 of the mapped array; the view is found but not stored.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Created with this binding as its callback and id 1; full passes set it on the icon.
     */
    public final PositionClickListener clickHandler;
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.llOperators, 4);
    }

    public SelectPropertyTypeBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Five slots: container 0, icon 1, title 2, list 3, and llOperators 4 through viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private SelectPropertyTypeBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] mboundView0Variable) {
        super(bindingComponent, root, (LinearLayout) mboundView0Variable[0],
                (AppCompatImageView) mboundView0Variable[1],
                (RecyclerView) mboundView0Variable[3], (TextView) mboundView0Variable[2]);
        this.container.setTag(null);
        this.icon.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        // Registers this binding on the root so the library can find it from the view.
        root.setTag(R.id.dataBinding, this);
        // Final, so it is assigned here; the first full pass attaches it.
        this.clickHandler = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x40, which is part of every mask in executeBindings.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, full-pass or individual, means a pass is still due.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setAdapter(PropertyTypeAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            // Only the 0x48 mask reads this bit, so a new adapter updates the RecyclerView alone.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }
    @Override
    public final void setViewModel(LocalizationManager ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }
    @Override
    public final void setCallback(ContentView callback) {

    }
    @Override
    public final void setListener(PropertyTypeBottomSheet Listener) {
        this.listener = Listener;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        // Property id 93 is the id that setVariable routes here; 5 and 36 go to the adapter and
        // view-model setters.
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public final void reset() {

    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(View view, int position) {
        final PropertyTypeBottomSheet Listener = this.listener;
        if (Listener != null) {
            // With no listener set, the tap has no effect.
            Listener.dismiss();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshotting and clearing under the lock lets a setter called mid-pass schedule
            // another pass.
            this.dirtyFlags = 0;
        }
        final LocalizationManager ViewModel = this.viewModel;
        final PropertyTypeAdapter Adapter = this.adapter;
        java.lang.String ViewModelGetStringLblSelectTypeOfPropertyItem = null;

        // Example: setViewModel(vm) leaves 0x2, which meets 0x42, so lbl_select_type_of_property
        // is fetched; a null view model sets the title to null.
        if ((dirtyFlags & 0x42L) != 0 && ViewModel != null) {
            ViewModelGetStringLblSelectTypeOfPropertyItem = ViewModel.getString("lbl_select_type_of_property");
        }

        if ((dirtyFlags & 0x40L) != 0) {
            // The handler is constant, so it is attached only on full passes.
            this.icon.setOnClickListener((android.view.View.OnClickListener)(this.clickHandler));
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // A title-only change skips this step, so the RecyclerView keeps its adapter.
            this.recyclerView.setAdapter(Adapter);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindings.setTextIfChanged(this.titleText, ViewModelGetStringLblSelectTypeOfPropertyItem);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 5:
                setAdapter((PropertyTypeAdapter) variable);
                return true;
            case 36:
                setViewModel((LocalizationManager) variable);
                return true;
            case 93:
                setListener((PropertyTypeBottomSheet) variable);
                return true;
        }
        return false;
    }
}
