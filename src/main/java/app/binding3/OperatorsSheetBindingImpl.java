/*
 * Binds an annual-salary list screen. The text for key annual_salary is written to operatorsTitle,
 * the AnnualSalaryAdapter is set on salaryList, and tapping operatorIcon dismisses the
 * LifeAnnualSalaryBottomSheet. Each setter ORs a bit into mDirtyFlags under the lock and requests
 * a rebind. executeBindings snapshots and clears the bits, then touches only the title, the list
 * or the icon listener whose mask matched. Full rebinds use 0x40, which both masks include.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding4.TextViewBindings;
import app.insurance2.AnnualSalaryAdapter;
import app.insurance2.LifeAnnualSalaryBottomSheet;
import app.listeners2.PositionClickListener;
import app.offer.ContentView;
import localization.LocalizationManager;

public final class OperatorsSheetBindingImpl extends OperatorListBaseBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Maps llOperators to slot 4, after the four tagged views in slots 0 to 3.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final PositionClickListener mCallback;
    /**
     * Bits: 0x2 view model, 0x8 adapter, 0x10 sheet, 0x40 full rebind.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melbevio.pop.R.id.llOperators, 4);
    }

    public OperatorsSheetBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots in all; null means no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, OperatorsSheetBindingImpl.sViewsWithIds));
    }

    // Bindings are mapped once and handed to the base constructor
    private OperatorsSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 feeds salaryList and slot 2 the title, so the argument order is not the slot
        // order.
        super(bindingComponent, root
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // All bits set at first; invalidateAll below narrows this to 0x40.
        this.mDirtyFlags = -1L;
        this.operatorsContainer.setTag(null);
        this.operatorIcon.setTag(null);
        this.salaryList.setTag(null);
        this.operatorsTitle.setTag(null);
        // Makes the binding retrievable from its root view.
        root.setTag(com.melbevio.pop.R.id.dataBinding, this);
        // Single listener whose clicks come back to onItemClick.
        this.mCallback = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void setAdapter(@Nullable AnnualSalaryAdapter adapter) {
        this.mAdapter = adapter;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable LocalizationManager viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public final void setHandler(@Nullable ContentView handler) {
    }

    @Override
    public final void refresh() {
    }

    /**
     * No mask includes 0x10, so setting the sheet changes no view; it is only read when the icon
     * is tapped.
     */
    @Override
    public final void setListener(@Nullable LifeAnnualSalaryBottomSheet listener) {
        this.mSheet = listener;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(93);
        super.requestRebind();
    }

    /**
     * A tap before any sheet is set is ignored.
     */
    @Override
    public final void onItemClick(final View view, final int n) {
        final LifeAnnualSalaryBottomSheet mSheet = this.mSheet;
        final boolean b = mSheet != null;
        if (b) {
            mSheet.dismiss();
        }
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        // Snapshot and clear happen together under the lock, so a bit set meanwhile survives for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final LocalizationManager mViewModel = this.mViewModel;
        // Title mask 0x42. With no view model the title receives null.
        final long n = dirtyFlags & 0x42L;
        String getString = null;
        if (n != 0L) {
            if (mViewModel != null) {
                getString = mViewModel.getString("annual_salary");
            }
        }
        final AnnualSalaryAdapter mAdapter = this.mAdapter;
        // Adapter mask 0x48. For example, flags 0x2 from setViewModel alone skip setAdapter and
        // only rewrite the title.
        final long n2 = dirtyFlags & 0x48L;
        // The icon listener is attached on full rebinds only.
        if ((dirtyFlags & 0x40L) != 0x0L) {
            this.operatorIcon.setOnClickListener(this.mCallback);
        }
        if (n2 != 0L) {
            this.salaryList.setAdapter(mAdapter);
        }
        if (n != 0L) {
            TextViewBindings.setTextIfChanged(this.operatorsTitle, getString);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x40, which both masks include.
            this.mDirtyFlags = 64L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            // Ids 5, 36 and 93 match the ids the setters announce. A wrong value type throws
            // ClassCastException, and other ids return false.
            case 5:
                setAdapter((AnnualSalaryAdapter) variable);
                return true;
            case 36:
                setViewModel((LocalizationManager) variable);
                return true;
            case 93:
                setListener((LifeAnnualSalaryBottomSheet) variable);
                return true;
        }
        return false;
    }
}
