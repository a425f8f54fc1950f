/*
 * Binds one life-insurance card. The text for key ttl_applied_on goes to titleView, the item's
 * getCrd value formatted by AppUtils.formatDate goes to valueView, and the policy holder's full
 * name goes to dateView. A tap on the card passes the item to the handler's showReceipt. Each
 * setter ORs its own bit into mDirtyFlags under the object lock and requests a rebind.
 * executeBindings then takes and clears those bits and refreshes only the views whose masks match.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding4.TextViewBindings;
import app.listeners2.PositionClickListener;
import app.offer.ContentView;
import app.util.AppUtils;
import com.dalneTor.domain.model.response.LifeInsurance;
import com.dalneTor.domain.model.response.PolicyHolderSummary;
import localization.LocalizationManager;

public final class AdapterLifeInsuranceRecentApplicationBinding extends ServiceCardBaseBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Maps the two views that carry no binding expression to slots 4 and 5 of the bindings array,
     * after the four tagged views in slots 0 to 3.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * One shared listener for the card; it calls back into onItemClick of this binding.
     */
    @Nullable
    public final PositionClickListener mCallback;
    /**
     * One bit per input: 0x1 item, 0x8 localization manager, 0x10 handler, 0x20 formatter, and
     * 0x40 full rebind, which every mask includes.
     */
    public long mDirtyFlags;

    static {
        (sViewsWithIds = new SparseIntArray()).put(com.melbevio.pop.R.id.rlScheduledTransferContainer_FG, 4);
        AdapterLifeInsuranceRecentApplicationBinding.sViewsWithIds.put(com.melbevio.pop.R.id.iv_icon, 5);
    }

    public AdapterLifeInsuranceRecentApplicationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for six slots, the four tagged views plus the two id-only views; null means the
        // layout includes no other layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, AdapterLifeInsuranceRecentApplicationBinding.sViewsWithIds));
    }

    // Bindings are mapped once and handed to the base constructor
    private AdapterLifeInsuranceRecentApplicationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: slot 1 becomes dateView, while slots 2 and 3
        // become titleView and valueView.
        super(bindingComponent, root
                , (androidx.cardview.widget.CardView) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        // Starts with every bit set; invalidateAll at the end replaces this with 0x40 alone.
        this.mDirtyFlags = -1L;
        // Clears the tags the binding mapping used to locate these views.
        this.cardView.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        this.dateView.setTag(null);
        // Stores this binding on its root view so it can be looked up again from that view.
        root.setTag(com.melbevio.pop.R.id.dataBinding, this);
        this.mCallback = new PositionClickListener(this, 1);
        // Schedules the first full bind; hasPendingBindings reports true until executeBindings
        // runs.
        this.invalidateAll();
    }

    /**
     * Nothing is observed field by field, so no change is ever reported and rebinds come only from
     * the setters.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * Stores the item and sets bit 0x1, which both the name mask 0x41 and the date mask 0x61
     * include, so the next bind rewrites dateView and valueView.
     */
    @Override
    public final boolean setVariable(final int variableId, final Object insurance) {
        this.itemModel = (LifeInsurance) insurance;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(58);
        super.requestRebind();
        return true;
    }

    @Override
    public final void setViewModel(@Nullable LocalizationManager viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public final void setDarkMode(boolean darkMode) {
    }

    /**
     * No mask contains 0x10. The handler is read only when the card is tapped, so a new handler
     * takes effect at the next tap without changing any view.
     */
    @Override
    public final void setHandler(@Nullable ContentView handler) {
        this.itemHandler = handler;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public final void setPosition(int position) {
    }

    /**
     * Bit 0x20 is only in the date mask 0x61, so a new formatter refreshes valueView alone.
     */
    @Override
    public final void setFormatter(@Nullable AppUtils formatter) {
        this.formatter = formatter;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(91);
        super.requestRebind();
    }

    /**
     * Reads the current item and handler at tap time. Without a handler the tap does nothing, and
     * a null item is passed on as it is.
     */
    @Override
    public final void onItemClick(final View view, final int n) {
        final LifeInsurance mInsurance = this.itemModel;
        final ContentView mViewModel = this.itemHandler;
        final boolean b = mViewModel != null;
        if (b) {
            mViewModel.showReceipt(mInsurance);
        }
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        // The flags are copied and cleared under the lock, so a setter running meanwhile schedules
        // a new rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final LifeInsurance mInsurance = this.itemModel;
        final LocalizationManager mViewModel = this.viewModel;
        // Name mask: item or full rebind. For example, after setViewModel alone the flags are 0x8,
        // so n and n3 are 0 and only titleView is rewritten.
        final long n = dirtyFlags & 0x41L;
        PolicyHolderSummary getPolicyHolders = null;
        String fullName = null;
        if (n != 0L) {
            if (mInsurance != null) {
                getPolicyHolders = mInsurance.getPolicyHolders();
            }
            // A missing item or missing policy holder leaves fullName null, and that null is still
            // handed to dateView.
            if (getPolicyHolders != null) {
                fullName = getPolicyHolders.getFullName();
            }
        }
        final AppUtils formatter = this.formatter;
        final long n2 = dirtyFlags & 0x48L;
        String getString = null;
        if (n2 != 0L) {
            if (mViewModel != null) {
                getString = mViewModel.getString("ttl_applied_on");
            }
        }
        final long n3 = dirtyFlags & 0x61L;
        String s = null;
        if (n3 != 0L) {
            String crd = null;
            if (mInsurance != null) {
                crd = mInsurance.getCrd();
            }
            // Without a formatter the date stays empty
            if (formatter != null) {
                s = AppUtils.formatDate(crd);
            }
        }
        // Only a full rebind attaches the listener; partial rebinds leave the one already set.
        if ((dirtyFlags & 0x40L) != 0x0L) {
            this.cardView.setOnClickListener(this.mCallback);
        }
        if (n2 != 0L) {
            TextViewBindings.setTextIfChanged(this.titleView, getString);
        }
        if (n3 != 0L) {
            TextViewBindings.setTextIfChanged(this.valueView, s);
        }
        if (n != 0L) {
            TextViewBindings.setTextIfChanged(this.dateView, fullName);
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
            // Replaces the flags instead of ORing them; 0x40 alone is enough because every mask
            // includes it.
            this.mDirtyFlags = 64L;
        }
        this.requestRebind();
    }


}
