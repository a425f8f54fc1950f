/*
 * Binds a card for one HomeInsuranceProperty: a localized "applied on" title, the item's formatted
 * creation date and the policy holder's full name. Each setter stores a variable, sets its dirty
 * bit and requests a rebind. executeBindings() recomputes only the texts whose input bits are set.
 * Tapping the card goes through PositionClickListener to onItemClick(), which passes the current
 * item to the handler's showInvoice().
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.listeners2.PositionClickListener;
import app.binding4.TextViewBindings;
import app.offer.ContentView;
import app.util.AppUtils;
import com.dalneTor.domain.model.response.HomeInsuranceProperty;
import com.dalneTor.domain.model.response.PolicyHolderSummary;
import com.melbevio.pop.R;
import localization.LocalizationManager;

public final class ScheduledTransferBindingImpl extends ScheduledTransferBaseBinding implements PositionClickListener.ItemClickCallback {
    /**
     * Maps view ids to slots 4 and 5 of the six-slot array; slots 0–3 are filled from the views'
     * binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final PositionClickListener clickListener;
    /**
     * Bits: 1 item, 8 view model, 16 handler, 32 formatter, 64 full refresh. The constructor's invalidateAll()
     * replaces the initial all-ones value with 64.
     */
    public long dirtyFlags = ~0L;

    static {
        sViewsWithIds.put(R.id.rlScheduledTransferContainer_FG, 4);
        sViewsWithIds.put(R.id.iv_icon, 5);
    }

    public ScheduledTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ScheduledTransferBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is not the argument order: titleView is slot 2, valueView is slot 3 and
        // dateView is slot 1.
        super(
                bindingComponent, root, (CardView) bindings[0], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1]);
        AppCompatImageView ivIcon = (AppCompatImageView) bindings[5];
        RelativeLayout container = (RelativeLayout) bindings[4];
        this.cardView.setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.valueView.setTag((Object) null);
        this.dateView.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Created before invalidateAll(), so the field is set by the time the first full refresh
        // attaches it to the card.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object localFieldObject, int i) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object itemModel) {
        // Any variable id is taken as the item model and the call always returns true, so a value
        // of another type fails on this cast.
        this.itemModel = (HomeInsuranceProperty) itemModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        requestRebind();
        return true;
    }

    @Override
    public void setViewModel(LocalizationManager viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public void setDarkMode(boolean isDarkMode) {
    }

    @Override
    public void setHandler(ContentView handler) {
        this.itemHandler = handler;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public void setPosition(int position) {
    }

    @Override
    public void setFormatter(AppUtils formatter) {
        this.formatter = formatter;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(91);
        requestRebind();
    }

    /**
     * Reads the item and handler at tap time, so the values set most recently are used. Without a
     * handler the tap is ignored; the item can still be null when it is passed on.
     */
    @Override
    public void onItemClick(View v, int position) {
        HomeInsuranceProperty itemModel = this.itemModel;
        ContentView itemHandler = this.itemHandler;

        if (itemHandler != null) {
            itemHandler.showInvoice(itemModel);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String appliedStrADateStrB = null;
        HomeInsuranceProperty itemModel = this.itemModel;
        LocalizationManager viewModel = this.viewModel;
        AppUtils formatter = this.formatter;
        String appliedStr = null;
        String dateStr = null;
        PolicyHolderSummary policyHolders = null;
        // Mask 0x61 is item (1), formatter (32) or full refresh (64). Example: setFormatter()
        // alone gives 0x20, which recomputes the date, while the name step below (mask 0x41) is
        // skipped.
        long flagRes0x61 = dirtyFlags & 0x61;
        if (flagRes0x61 != 0) {
            String crd = null;
            if (itemModel != null) {
                crd = itemModel.getCrd();
            }
            dateStr = null;
            // The formatter only gates the call; formatDate is static. Without a formatter the
            // date text becomes null.
            if (formatter != null) {
                dateStr = AppUtils.formatDate(crd);
            }
            if ((dirtyFlags & 0x41) != 0) {
                if (itemModel != null) {
                    policyHolders = itemModel.getPolicyHolders();
                }
                appliedStr = null;
                if (policyHolders != null) {
                    appliedStr = policyHolders.getFullName();
                }
            }
        }
        // Mask 0x48 is view model (8) or full refresh (64). A null view model clears the title to
        // null text.
        long flagRes0x48 = dirtyFlags & 0x48;
        if (flagRes0x48 != 0 && viewModel != null) {
            appliedStrADateStrB = viewModel.getText("ttl_applied_on");
        }
        // The click listener is attached only on a full refresh, since it never changes.
        if ((dirtyFlags & 0x40) != 0) {
            this.cardView.setOnClickListener(this.clickListener);
        }
        if (flagRes0x48 != 0) {
            TextViewBindings.setTextIfChanged(this.titleView, appliedStrADateStrB);
        }
        if (flagRes0x61 != 0) {
            // valueView shows the formatted date and dateView shows the holder's full name.
            TextViewBindings.setTextIfChanged(this.valueView, dateStr);
        }
        if ((dirtyFlags & 0x41) != 0) {
            TextViewBindings.setTextIfChanged(this.dateView, appliedStr);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces every bit with 64, which every mask above includes, so the next pass
            // recomputes all three texts.
            this.dirtyFlags = 0x40L;
        }
        requestRebind();
    }
}
