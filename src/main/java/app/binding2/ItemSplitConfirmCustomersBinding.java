/*
 * Binds one RequestMoneyItem row of a split-confirm list to its views. Each setter stores its
 * value in a base-class field, sets one bit in pendingFlags under the object lock and asks for a
 * rebind. executeBindings later takes and clears those bits and refreshes only the views whose
 * inputs changed. Bit 1 is the item, 4 the AppUtils, 16 the UiHelper and 32 a full refresh; bits
 * 64 and up are set inside executeBindings to record which branch each condition took.
 * setLocalization and setIsNightMode change nothing.
 */
package app.binding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding4.TextViewBindings;
import com.dalneTor.domain.model.response.RequestMoneyItem;
import com.melbevio.pop.R;
import localization.LocalizationManager;
import app.util.AppUtils;
import app.util.UiHelper;

public final class ItemSplitConfirmCustomersBinding extends SplitCustomerBaseBinding {
    /**
     * Maps two layout view ids to their slots in the bindings array; it is filled in the static
     * block.
     */
    public static final SparseIntArray SPARSE_INT_VIEW_IDS = new SparseIntArray();
    /**
     * Bit set of inputs changed since the last executeBindings, guarded by this object's lock in
     * every method but the constructor.
     */
    public long pendingFlags;

    public ItemSplitConfirmCustomersBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills an array of 7 views; the private constructor casts slots 0 to 4 and
        // slot 6 to the view types the base class expects.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, SPARSE_INT_VIEW_IDS));
    }

    private ItemSplitConfirmCustomersBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatEditText) bindings[4], (AppCompatImageView) bindings[6], (RelativeLayout) bindings[0], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
        AppCompatEditText amountInput = (AppCompatEditText) bindings[4];
        RelativeLayout detailsLayout = (RelativeLayout) bindings[0];
        AppCompatTextView titleView = (AppCompatTextView) bindings[1];
        AppCompatTextView subtitleView = (AppCompatTextView) bindings[2];
        AppCompatTextView amountView = (AppCompatTextView) bindings[3];
        // The -1 is replaced by invalidateAll below, which leaves only bit 32, so the first
        // executeBindings refreshes every view.
        this.pendingFlags = -1;
        this.amountInput.setTag((Object) null);
        this.detailsLayout.setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        this.amountView.setTag((Object) null);
        // Storing this binding on the root view under R.id.dataBinding lets DataBindingUtil find
        // it from that view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int flags, Object obj, int error) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // The variableId is not checked: obj must be a RequestMoneyItem or null, or the cast
        // throws ClassCastException.
        this.requestModel = (RequestMoneyItem) obj;
        synchronized (this) {
            // Bit 1 marks the item as changed; 58 is the property id reported to observers for it.
            this.pendingFlags |= 1L;
        }
        notifyPropertyChanged(58);
        requestRebind();
        return true;
    }

    @Override
    public final void setLocalization(LocalizationManager localizationManager) {
    }

    @Override
    public final void setIsNightMode(boolean darkMode) {
    }

    @Override
    public final void setUiHelper(UiHelper presenter) {
        // executeBindings only null-checks the UiHelper before calling the static
        // UiHelper.getInitials, so any non-null instance turns the initials on.
        this.presenter = presenter;
        synchronized (this) {
            // Bit 16 makes the next pass redo only the name-based title, mask 49.
            this.pendingFlags |= 16L;
        }
        notifyPropertyChanged(88);
        requestRebind();
    }

    @Override
    public final void setAppUtils(AppUtils appUtils) {
        // AppUtils likewise gates amount formatting: while it is null, a non-null amount gives the
        // amount field null text.
        this.viewModel = appUtils;
        synchronized (this) {
            // Bit 4 triggers only the amount branch, mask 37.
            this.pendingFlags |= 4L;
        }
        notifyPropertyChanged(91);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean amountMissing;
        boolean editable;
        Double amount;
        boolean mobileEmpty;
        String name;
        String initials;
        String amountText;
        String mobileNo;
        String mobileText;
        String nameText;
        // Takes and clears the pending bits in one locked step, so changes made during the pass
        // set fresh bits for a later pass.
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        // Reads the three variables once; every step below works on these locals.
        RequestMoneyItem requestMoneyItem = this.requestModel;
        AppUtils appUtils = this.viewModel;
        UiHelper uiHelper = this.presenter;
        boolean nameEmpty = false;
        // 53 is 1|4|16|32, so any input change enters this block, and each sub-block then checks
        // its own mask.
        if ((53 & dirtyFlags) != 0) {
            // Mask 33 (item or full refresh) controls the editable state, the name text and the
            // mobile text.
            long itemFlags = dirtyFlags & 33;
            if (itemFlags != 0) {
                if (requestMoneyItem != null) {
                    editable = requestMoneyItem.isEditable();
                    mobileNo = requestMoneyItem.getMobileNo();
                } else {
                    editable = false;
                    mobileNo = null;
                }
                mobileEmpty = TextUtils.isEmpty(mobileNo);
                if (itemFlags != 0) {
                    dirtyFlags |= mobileEmpty ? 8192 : 4096;
                }
            } else {
                editable = false;
                mobileNo = null;
                mobileEmpty = false;
            }
            // Mask 49 adds bit 16 because the initials also depend on the UiHelper.
            long nameFlags = dirtyFlags & 49;
            if (nameFlags != 0) {
                if (requestMoneyItem != null) {
                    name = requestMoneyItem.getName();
                } else {
                    name = null;
                }
                boolean isEmpty = TextUtils.isEmpty(name);
                if (nameFlags != 0) {
                    // Bit 64 is set only for a non-empty name, and it is what lets getInitials run
                    // below.
                    dirtyFlags |= isEmpty ? 128 : 64;
                }
                if ((33 & dirtyFlags) != 0) {
                    dirtyFlags |= isEmpty ? 512 : 256;
                }
                nameEmpty = isEmpty;
            } else {
                name = null;
            }
            // Mask 37 adds bit 4 because amount formatting depends on AppUtils.
            long amountFlags = dirtyFlags & 37;
            if (amountFlags != 0) {
                if (requestMoneyItem != null) {
                    amount = requestMoneyItem.getAmount();
                } else {
                    amount = null;
                }
                amountMissing = amount == null;
                if (amountFlags != 0) {
                    // Bit 1024 marks a non-null amount, the only case that gets formatted.
                    dirtyFlags |= amountMissing ? 2048 : 1024;
                }
            } else {
                amount = null;
                amountMissing = false;
            }
        } else {
            amount = null;
            mobileEmpty = false;
            nameEmpty = false;
            name = null;
            editable = false;
            mobileNo = null;
            amountMissing = false;
        }
        if ((1024 & dirtyFlags) != 0) {
            // safeUnbox turns the Double into a double; formatTwoDecimals is static, so appUtils
            // only acts as a switch.
            double value = ViewDataBinding.safeUnbox(amount);
            if (appUtils != null) {
                amountText = AppUtils.formatTwoDecimals(value);
            } else {
                amountText = null;
            }
        } else {
            amountText = null;
        }
        long textFlags = dirtyFlags & 33;
        if (textFlags != 0) {
            // A null or empty name or mobile number is shown as an empty string rather than null.
            if (nameEmpty) {
                nameText = "";
            } else {
                nameText = name;
            }
            if (mobileEmpty) {
                mobileText = "";
            } else {
                mobileText = mobileNo;
            }
        } else {
            nameText = null;
            mobileText = null;
        }
        long initialsFlags = dirtyFlags & 64;
        if (initialsFlags != 0) {
            // Example: with a name present and a UiHelper set, the title gets getInitials(name);
            // with UiHelper null the title gets null.
            initials = uiHelper != null ? UiHelper.getInitials(name) : null;
        } else {
            initials = null;
        }
        long titleFlags = dirtyFlags & 49;
        // A null or empty name sets the title to an empty string; outside mask 49 the title is
        // left as it is.
        if (titleFlags != 0) {
            if (nameEmpty) {
                initials = "";
            }
        } else {
            initials = null;
        }
        long amountViewFlags = dirtyFlags & 37;
        if (amountViewFlags != 0) {
            // A null amount, including one from a null item, shows the fixed text 0.0 in the
            // amount field.
            if (amountMissing) {
                amountText = "0.0";
            }
        } else {
            amountText = null;
        }
        // Only the views whose inputs changed are written. Example: after setUiHelper alone the
        // bits are 16, so only the title is redone and the amount field, subtitle and mobile text
        // keep their values.
        if (textFlags != 0) {
            // The amount field is clickable and enabled only when the item is editable; a null
            // item disables it.
            this.amountInput.setClickable(editable);
            this.amountInput.setEnabled(editable);
            // The name goes to subtitleView and the mobile number to amountView.
            TextViewBindings.setTextIfChanged(this.subtitleView, nameText);
            TextViewBindings.setTextIfChanged(this.amountView, mobileText);
        }
        if (amountViewFlags != 0) {
            TextViewBindings.setTextIfChanged(this.amountInput, amountText);
        }
        if (titleFlags != 0) {
            TextViewBindings.setTextIfChanged(this.titleView, initials);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True right after construction, since invalidateAll leaves bit 32 set.
            if (this.pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 32 is in masks 33, 37, 49 and 53, so the next pass redoes every view.
            this.pendingFlags = 32;
        }
        requestRebind();
    }

    static {
        // These ids fill slots 5 and 6 of the bindings array; slot 6 becomes closeButton.
        SPARSE_INT_VIEW_IDS.put(R.id.tvSplitConfirmDetails, 5);
        SPARSE_INT_VIEW_IDS.put(R.id.ivRemoveSplitConfirmCustomer, 6);
    }
}
