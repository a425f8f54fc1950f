/*
 * Binds the barcode-scan layout: it finds the views once through mapBindings, then turns changes
 * to the labels and adapter variables into view updates in one executeBindings pass. Each setter
 * stores its value, ORs its bit into mDirtyFlags and calls requestRebind. executeBindings takes
 * and clears the flags under the lock, then applies only the parts whose bits are set. Bit 1 marks
 * a change on the included toolbar binding, 4 the labels, 8 the adapter and 16 a full
 * invalidation, which every update mask includes. The included toolbar binding is rebound,
 * invalidated and checked for pending work together with this one.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.melbevio.pop.R;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import app.billpay4.GovernmentBillersAdapter;
import app.binding4.TextViewBindings;
import utilitiesbinding.ToolbarBinding;
import localization.LocalizationManager;

public final class BarcodeScanBindingImpl extends BarcodeScanBinding {
    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;
    public           long               mDirtyFlags;
    @NonNull
    public final     TextView           instantPaymentLabel;

    static {
        // Twelve binding slots; the toolbar layout is included inside the view at slot 0, and its
        // binding lands in slot 4.
        IncludedLayouts includes = new IncludedLayouts(12);
        includedLayouts = includes;
        String[] layouts = new String[1];
        layouts[0] = "toolbar";
        includes.setIncludes(0, layouts, new int[]{4}, new int[]{R.layout.toolbar});
        SparseIntArray idMap = new SparseIntArray();
        viewIdMap = idMap;
        // Views without binding tags are found by id and take slots 5 to 11; slots 1 to 3 are
        // tagged views that carry bound expressions.
        idMap.put(R.id.barcodeScanner, 5);
        viewIdMap.put(R.id.frame, 6);
        viewIdMap.put(R.id.ivSwitchFlashLight, 7);
        viewIdMap.put(R.id.ivGallery, 8);
        viewIdMap.put(R.id.clBottomSheet, 9);
        viewIdMap.put(R.id.bsScanPay, 10);
        viewIdMap.put(R.id.srvGovernmentBillers, 11);
    }

    public BarcodeScanBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
    }

    private BarcodeScanBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, (DecoratedBarcodeView) bindings[5],
                (ImageView) bindings[8], (ImageView) bindings[7], (RecyclerView) bindings[3], (ShimmerRecyclerView) bindings[11],
                (ToolbarBinding) bindings[4], (TextView) bindings[1]);
        // All bits are set until invalidateAll below replaces them with 16, so the first
        // executeBindings applies every binding.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        TextView textView = (TextView) bindings[2];
        this.instantPaymentLabel = textView;
        textView.setTag(null);
        this.billerList.setTag(null);
        ToolbarBinding toolbarBinding = this.bottomSheet;
        if (toolbarBinding != null) {
            // Links the included binding to this one so that its rebinds are driven from here.
            setContainedBinding(toolbarBinding);
        }
        this.govBillersLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included toolbar binding, is observed; any other id reports no
        // change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeBottomSheet((ToolbarBinding) object, fieldId);
    }

    private boolean onChangeBottomSheet(ToolbarBinding toolbarBinding, int fieldId) {
        // field id 0 means "all properties changed"
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 schedules a rebind; the toolbar's own pending work is then flushed by the
                // executePendingBindings call that runs on every pass.
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included toolbar binding so both observe with one
        // lifecycle.
        this.bottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setAdapter(@Nullable GovernmentBillersAdapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        // 5 is this variable's property id, the same one setVariable routes to setAdapter.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void setLabels(@Nullable LocalizationManager labels) {
        this.strings = labels;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public final void setShowLoading(boolean showLoading) {
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String scanGovBillerText;
        String instantPaymentText;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LocalizationManager labels = this.strings;
        GovernmentBillersAdapter billersAdapter = this.adapter;
        // 20 is 4|16, so the labels are reapplied after setLabels or invalidateAll; with null
        // labels, both texts become null.
        long labelsDirty = dirtyFlags & 20;
        if (labelsDirty != 0 && labels != null) {
            scanGovBillerText = labels.getString("lbl_scan_gov_biller");
            instantPaymentText = labels.getString("lbl_instant_payment");
        } else {
            scanGovBillerText = null;
            instantPaymentText = null;
        }
        // 24 is 8|16, so the adapter is reattached after setAdapter or invalidateAll, even when it
        // is null.
        long adapterDirty = dirtyFlags & 24;
        if (labelsDirty != 0) {
            TextViewBindings.setTextIfChanged(this.instantPaymentLabel, instantPaymentText);
            TextViewBindings.setTextIfChanged(this.govBillersLabel, scanGovBillerText);
        }
        if (adapterDirty != 0) {
            this.billerList.setAdapter(billersAdapter);
        }
        // Runs on every pass whatever the flags are, so pending toolbar changes are flushed along
        // with this layout's.
        this.bottomSheet.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if this binding has dirty bits or the included toolbar binding has work of its
        // own.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.bottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 16 alone selects every update step, so earlier bits add
            // nothing.
            this.mDirtyFlags = 16;
        }
        this.bottomSheet.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 5:
                setAdapter((GovernmentBillersAdapter) variable);
                return true;
            case 36:
                setLabels((LocalizationManager) variable);
                return true;
        }
        return false;
    }
}
