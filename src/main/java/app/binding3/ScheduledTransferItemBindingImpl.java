/*
 * Binds one travel-insurance card. The text for key ttl_applied_on goes to titleText, the item's
 * getCrd value formatted by AppUtils.formatDate goes to valueText, and the policy holder's full
 * name goes to statusText. A tap on the card passes the item to the listener's showReview. Setters
 * OR a bit into mDirtyFlags under the lock and request a rebind. executeBindings takes and clears
 * the bits and refreshes only the views whose masks match. Bit 0x40 from invalidateAll is in every
 * mask and alone attaches the card listener.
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
import com.dalneTor.domain.model.response.PolicyHolderSummary;
import com.dalneTor.domain.model.response.TravelInsurance;
import localization.LocalizationManager;

public final class ScheduledTransferItemBindingImpl extends ScheduledTransferItemBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Slots 4 and 5 hold the two views found only by id; slots 0 to 3 are the tagged views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final PositionClickListener mCallback;
    /**
     * Bits: 0x1 item, 0x8 localization manager, 0x10 listener, 0x20 presenter, 0x40 full rebind.
     */
    public long mDirtyFlags;

    static {
        (sViewsWithIds = new SparseIntArray()).put(com.melbevio.pop.R.id.rlScheduledTransferContainer_FG, 4);
        ScheduledTransferItemBindingImpl.sViewsWithIds.put(com.melbevio.pop.R.id.iv_icon, 5);
    }

    public ScheduledTransferItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, the four tagged views plus two id-only views; null means no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, ScheduledTransferItemBindingImpl.sViewsWithIds));
    }

    // Bindings are mapped once and handed to the base constructor
    private ScheduledTransferItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes statusText, while slots 2 and 3 become titleText and valueText.
        super(bindingComponent, root
                , (androidx.cardview.widget.CardView) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        // All bits set at first; invalidateAll at the end leaves only 0x40.
        this.mDirtyFlags = -1L;
        this.cardContainer.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.statusText.setTag(null);
        // Stores the binding on its root view for later lookup.
        root.setTag(com.melbevio.pop.R.id.dataBinding, this);
        // One listener that forwards card taps to onItemClick.
        this.mCallback = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    /**
     * Nothing is observed field by field, so rebinds come only from the setters.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * Stores the item under bit 0x1, which both the name mask 0x41 and the date mask 0x61 include.
     */
    @Override
    public final boolean setVariable(final int variableId, final Object item) {
        this.mItem = (TravelInsurance) item;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(58);
        super.requestRebind();
        return true;
    }

    @Override
    public final void setViewModel(@Nullable LocalizationManager viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public final void setIsLoading(boolean isLoading) {
    }

    /**
     * Bit 0x10 is in no mask. The listener is read only at tap time, so replacing it changes no
     * view.
     */
    @Override
    public final void setListener(@Nullable ContentView listener) {
        this.mListener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public final void setVisibility(int visibility) {
    }

    /**
     * Bit 0x20 is only in the date mask 0x61, so a new presenter refreshes valueText alone.
     */
    @Override
    public final void setPresenter(@Nullable AppUtils presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(91);
        super.requestRebind();
    }

    /**
     * Uses the item and listener current at tap time; without a listener nothing happens.
     */
    @Override
    public final void onItemClick(final View view, final int n) {
        final TravelInsurance item = this.mItem;
        final ContentView mViewModel = this.mListener;
        final boolean b = mViewModel != null;
        if (b) {
            mViewModel.showReview(item);
        }
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        // Copy and clear under the lock, so a setter running meanwhile triggers another pass
        // instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final TravelInsurance mItem = this.mItem;
        final LocalizationManager mViewModel = this.mViewModel;
        final AppUtils mPresenter = this.mPresenter;
        // Name mask: item or full rebind. For example, after setPresenter alone the flags are
        // 0x20, so n and n2 are 0 and only valueText is rewritten.
        final long n = dirtyFlags & 0x41L;
        PolicyHolderSummary getPolicyHolders = null;
        String fullName = null;
        if (n != 0L) {
            if (mItem != null) {
                getPolicyHolders = mItem.getPolicyHolders();
            }
            // A missing item or policy holder leaves fullName null, which is still passed to
            // statusText.
            if (getPolicyHolders != null) {
                fullName = getPolicyHolders.getFullName();
            }
        }
        final long n2 = dirtyFlags & 0x48L;
        String getString = null;
        if (n2 != 0L) {
            if (mViewModel != null) {
                getString = mViewModel.getString("ttl_applied_on");
            }
        }
        final long n3 = dirtyFlags & 0x61L;
        String formatDate = null;
        if (n3 != 0L) {
            String crd = null;
            if (mItem != null) {
                crd = mItem.getCrd();
            }
            // Without a presenter the date stays empty
            if (mPresenter != null) {
                formatDate = AppUtils.formatDate(crd);
            }
        }
        // Attached only on a full rebind; partial passes keep the existing listener.
        if ((dirtyFlags & 0x40L) != 0x0L) {
            this.cardContainer.setOnClickListener(this.mCallback);
        }
        if (n2 != 0L) {
            TextViewBindings.setTextIfChanged(this.titleText, getString);
        }
        if (n3 != 0L) {
            TextViewBindings.setTextIfChanged(this.valueText, formatDate);
        }
        if (n != 0L) {
            TextViewBindings.setTextIfChanged(this.statusText, fullName);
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
            // Overwrites the flags; 0x40 suffices because every mask contains it.
            this.mDirtyFlags = 0x40L;
        }
        this.requestRebind();
    }


}
