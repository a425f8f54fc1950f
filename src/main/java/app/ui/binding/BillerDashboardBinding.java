/*
 * Binds the biller dashboard layout. The setters store a variable, raise its bit in dirtyFlags and
 * schedule a rebind, and executeBindings later reads and clears the bits and refreshes only the
 * views tied to them. The localized texts, the recycler adapter and the add-biller click handler
 * all update this way. The listener is read only when the add button is clicked, and it then
 * fetches bill providers.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.binding4.TextViewBindings;

import biller.BillerListAdapter;
import biller.BillerListFragment;

import app.listeners.ClickListener;

import com.melbevio.pop.R;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import localization.LocalizationManager;

public final class BillerDashboardBinding extends BillerDashboardBaseBinding implements ClickListener.ClickHandler {

    /**
     * Maps the layout ids of views that have no bound expression to their slots in the 12-entry
     * array filled by mapBindings. Slots 0 to 5 are filled from the bound views.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.svWelcomeAddBiller, 6);
        sViewsWithIds.put(R.id.llDashboardMain, 7);
        sViewsWithIds.put(R.id.ivDefaultSlider, 8);
        sViewsWithIds.put(R.id.rlBillers, 9);
        sViewsWithIds.put(R.id.srvBillers, 10);
        sViewsWithIds.put(R.id.llBottom, 11);
    }

    public final TextView addNewBillerLabel;
    public final Button addBillerButton;
    public final TextView billersTitle;
    public final ClickListener addBillerClick;
    /**
     * Bits of what changed since the last pass: 2 strings, 4 adapter, 8 listener and 16 full
     * refresh. Every read and write happens under synchronized (this).
     */
    public long dirtyFlags;

    public BillerDashboardBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and fills a 12-slot array, which the private constructor
        // casts into fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private BillerDashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RelativeLayout) bindings[9],
                (RecyclerView) bindings[3],
                (ShimmerRecyclerView) bindings[10],
                (NestedScrollView) bindings[6],
                (TextView) bindings[4]);

        // invalidateAll at the end of the constructor overwrites this with only the full-refresh
        // bit 16.
        dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        this.billersTitle = (TextView) bindings[1];
        this.billersTitle.setTag(null);
        this.addNewBillerLabel = (TextView) bindings[2];
        this.addNewBillerLabel.setTag(null);
        this.addBillerButton = (Button) bindings[5];
        this.addBillerButton.setTag(null);
        this.recyclerView.setTag(null);
        this.title.setTag(null);
        // This tag lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        addBillerClick = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int index) {
        return false;
    }

    @Override
    public void setAdapter(BillerListAdapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            // Marks bit 4, tells observers that property 5 changed, then schedules a rebind. The
            // adapter reaches recyclerView only inside executeBindings.
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void setStrings(LocalizationManager strings) {
        this.strings = strings;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public void setNightMode(boolean isNightMode) {}

    @Override
    public void setListener(BillerListFragment listener) {
        this.listener = listener;
        synchronized (this) {
            // No check in executeBindings reads bit 8, because onItemClicked reads the listener at
            // click time. A new listener therefore takes effect on the next click.
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public void onItemClicked(View view, int position) {
        BillerListFragment listener = this.listener;
        boolean canExecute = listener != null;
        if (canExecute) {
            // The click is ignored while no listener is set.
            listener.fetchBillProviders();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock, so a setter called during the pass
        // raises bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LocalizationManager strings = this.strings;
        BillerListAdapter adapter = this.adapter;

        String lblAddBillerLater = null;
        String lblAddNewBiller = null;
        String lblPayFirstBiller = null;
        String btnAddNewBiller = null;
        // 0x12 means strings (2) or full refresh (16). Example: after setStrings alone the flags
        // are 2; 2 & 0x12 = 2, so the four texts update, while 2 & 0x10 and 2 & 0x14 are 0, so the
        // click listener and the adapter are left alone.
        if ((dirtyFlags & 0x12L) != 0) {
            // With no strings set, all four texts are passed on as null.
            if (strings != null) {
                lblAddBillerLater = strings.getString("lbl_add_biller_later");
                lblAddNewBiller = strings.getString("lbl_add_new_biller");
                lblPayFirstBiller = strings.getString("lbl_pay_first_biller");
                btnAddNewBiller = strings.getString("btn_add_new_biller");
            }
        }

        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindings.setTextIfChanged(this.billersTitle, lblPayFirstBiller);
            TextViewBindings.setTextIfChanged(this.addNewBillerLabel, lblAddNewBiller);
            TextViewBindings.setTextIfChanged(this.addBillerButton, btnAddNewBiller);
            TextViewBindings.setTextIfChanged(this.title, lblAddBillerLater);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full refresh, since addBillerClick is final and never changes.
            this.addBillerButton.setOnClickListener(addBillerClick);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // 0x14 means adapter (4) or full refresh (16).
            this.recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. Bit 16 alone passes every check in executeBindings (0x12,
            // 0x10 and 0x14).
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            // These ids match the ones the setters pass to notifyPropertyChanged. A value of the
            // wrong type throws ClassCastException.
            case 5:
                setAdapter((BillerListAdapter) variable);
                return true;
            case 36:
                setStrings((LocalizationManager) variable);
                return true;
            case 93:
                setListener((BillerListFragment) variable);
                return true;
        }
        return false;
    }
}
