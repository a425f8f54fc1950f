/*
 * Connects the branches-and-ATMs map layout to its adapter, presenter and localization variables.
 * Each setter stores its value, sets one bit in dirtyFlags and requests a rebind; executeBindings
 * later takes and clears the bits under the lock and updates only the views whose inputs changed.
 * Button clicks go through two IndexedClickListener instances that call onItemClick with their id,
 * which forwards to the current presenter.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding4.TextViewBindings;
import app.tordavik.TordaVikAdapter;
import com.melbevio.pop.R;
import app.listeners3.IndexedClickListener;
import app.offer.ContentView;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.gms.maps.MapView;
import localization.LocalizationManager;

public final class BranchesMapBindingImpl extends BranchesMapBinding implements IndexedClickListener.Callback {

    // Binding Fields
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.mvBranchesAtmsMapView, 5);
        sViewsWithIds.put(R.id.rl, 6);
        sViewsWithIds.put(R.id.bsTordaVik, 7);
        sViewsWithIds.put(R.id.srvTordaVik, 8);
    }

    // Event Handlers
    public final IndexedClickListener atmClickListener;
    public final IndexedClickListener branchClickListener;

    // Data Binding Fields
    public long dirtyFlags = -1;

    public BranchesMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private BranchesMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RelativeLayout) bindings[7],
                (Button) bindings[1],
                (Button) bindings[2],
                (MapView) bindings[5],
                (RecyclerView) bindings[3],
                (ShimmerRecyclerView) bindings[8],
                (TextView) bindings[4]);
        LinearLayout rowLayout = (LinearLayout) bindings[6];
        // Clears the view tags that were used to locate the bound views once their slots are
        // filled.
        this.atmButton.setTag(null);
        this.branchesButton.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.emptyText.setTag(null);
        // Storing this binding under R.id.dataBinding lets data binding find it again from the
        // root view.
        root.setTag(R.id.dataBinding, this);

        // Ids 1 and 2 are what onItemClick receives and must match its switch cases: 1 is the ATM
        // button, 2 the branches button.
        atmClickListener = new IndexedClickListener(this, 1);
        branchClickListener = new IndexedClickListener(this, 2);

        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object localFieldObject, int branchFlag) {
        return false;
    }

    @Override
    public final void setAdapter(TordaVikAdapter Adapter) {
        this.adapter = Adapter;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void setPresenter(ContentView Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // Bit 2 is tested by no mask in executeBindings; the presenter is read when a click
            // arrives.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(53);
        requestRebind();
    }

    @Override
    public final void setLocalization(LocalizationManager Localization) {
        this.localization = Localization;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    // Event Handlers
    @Override
    public final void onItemClick(View view, int branchFlag) {

        // The ATM button (1) calls showEmpty and the branches button (2) calls showProgress; the
        // presenter is copied to a local first and a null presenter ignores the click.
        switch (branchFlag) {
            case 1: {
                final ContentView current = this.presenter;
                if (current != null) {
                    current.showEmpty();
                }
                break;
            }

            case 2: {
                final ContentView current = this.presenter;
                if (current != null) {
                    current.showProgress();
                }
                break;
            }
        }
    }

    // Rendering
    @Override
    public final void executeBindings() {

        // Instance Variables.
        long dirtyFlags = 0;
        // Snapshotting and clearing the flags under the lock means a setter that runs during
        // binding sets its bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String AtmButtonTextAndroidString = null, BranchesButtonTextAndroidString = null, retriveFaild = null;
        final LocalizationManager localization = this.localization;
        final TordaVikAdapter AdapterGet = this.adapter;

        // Mask 9 is localization (1) or full invalidation (8). With a null localization the three
        // strings stay null and null is passed as the views' text.
        if ((dirtyFlags & 9) != 0) {
            if (localization != null) {
                AtmButtonTextAndroidString = localization.getString("lbl_atm");
                BranchesButtonTextAndroidString = localization.getString("lbl_branches");
                retriveFaild = localization.getString("msg_no_records");
            }
        }
        // Mask 0xc is adapter (4) or full invalidation (8); after setAdapter the flags are 4, so 4
        // & 0xc = 4 reattaches the adapter while 4 & 9 = 0 skips the text.
        long adapterDirtyFlags = dirtyFlags & 0xc;
        // Listeners are attached only on full invalidation because they never change after
        // construction.
        if ((dirtyFlags & 8) != 0) {

            // Event Handler's
            this.atmButton.setOnClickListener(this.atmClickListener);
            this.branchesButton.setOnClickListener(this.branchClickListener);
        }

        if ((dirtyFlags & 9) != 0) {

            // View Button ATM text to AtmButtonTextAndroidString.
            TextViewBindings.setTextIfChanged(this.atmButton, AtmButtonTextAndroidString);

            // View Button Branches text to BranchesButtonTextAndroidString.
            TextViewBindings.setTextIfChanged(this.branchesButton, BranchesButtonTextAndroidString);

            // View Text View Empty text to retriveFaild.
            TextViewBindings.setTextIfChanged(this.emptyText, retriveFaild);
        }

        if (adapterDirtyFlags != 0) {
            this.recyclerView.setAdapter(AdapterGet);

        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops earlier bits, which does not matter because bit 8
            // alone passes every mask in executeBindings.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 5:
                setAdapter((TordaVikAdapter) variable);
                return true;
            case 53:
                setPresenter((ContentView) variable);
                return true;
            case 36:
                setLocalization((LocalizationManager) variable);
                return true;
        }
        return false;
    }
}
