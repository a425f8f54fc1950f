/*
 * Binds a two-button confirmation dialog to a localization source and a loading flag. Each setter
 * stores its value, marks one dirty bit (1 for loading, 2 for strings), notifies the property id
 * and requests a rebind, while invalidateAll marks bit 8, which stands for everything.
 * executeBindings takes and clears the dirty bits under the lock. It tints the container when mask
 * 0x9 matches and sets the two button labels when mask 0xa matches, so a change to one variable
 * does not redo the other's work.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.melbevio.pop.R;

import app.binding4.TextViewBindings;
import localization.LocalizationManager;

public final class ConfirmationDialogBinding extends AbstractSummaryBinding {

    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout containerLayout;
    public long mDirtyFlags;

    public ConfirmationDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views from the layout; the static id table adds the tvMessage
        // view at index 3, and indexes 1 to 3 go to the superclass constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ConfirmationDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        // The invalidateAll() call below narrows this to bit 8.
        mDirtyFlags = -1;

        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag((Object) null);
        this.labelTwo.setTag((Object) null);
        labelThree.setTag((Object) null);
        // Registers this binding on the root view so data binding can find it from that view
        // later.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object localFieldObject, int bindingIndex) {
        // No observable fields are registered, so no field change ever triggers a rebind here.
        return false;
    }

    @Override
    public final void setStrings(@Nullable LocalizationManager strings) {
        this.strings = strings;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(36);
        requestRebind();

    }

    @Override
    public final void setLoading(boolean loading) {
        this.mLoading = loading;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(49);
        requestRebind();

    }


    @SuppressLint("RestrictedApi")
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int containerLayoutBgColorId;
        String btnNoStr;
        String btnConfirmStr;
        synchronized (this) {
            // Copying and zeroing the flags inside the lock means a setter running during this
            // pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final boolean loading = this.mLoading;
        final LocalizationManager strings = this.strings;

        // Example: after setLoading(true) alone the flags are 1; 1 & 0x9 is non-zero, so the tint
        // is computed from blackPearl, while 1 & 0xa is zero, so the labels are left untouched.
        if ((dirtyFlags & 0x9) != 0) {
            if ((dirtyFlags & 0x9) != 0) {
                if (loading) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
            if (loading) {
                containerLayoutBgColorId = ViewDataBinding.getColorFromResource(this.containerLayout, R.color.blackPearl);
            } else {
                containerLayoutBgColorId = ViewDataBinding.getColorFromResource(this.containerLayout, R.color.white);
            }
        } else {
            // This zero is never applied, because the tint step below checks the same 0x9 mask.
            containerLayoutBgColorId = 0;
        }

        if ((dirtyFlags & 0xaL) != 0L) {
            if (strings != null) {
                btnNoStr = strings.getString("btn_no");
                btnConfirmStr = strings.getString("btn_yes");
            } else {
                btnNoStr = null;
                btnConfirmStr = null;
            }
        } else {
            btnNoStr = null;
            btnConfirmStr = null;
        }


        // Background tint lists exist only from API 21, so on older builds no tint is applied.
        if ((dirtyFlags & 0x9) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.containerLayout.setBackgroundTintList(ColorStateList.valueOf(containerLayoutBgColorId));

        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindings.setTextIfChanged(this.labelTwo, btnNoStr);
            TextViewBindings.setTextIfChanged(this.labelThree, btnConfirmStr);
        }


    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than or-ing replaces the -1 set by the constructor, leaving only
            // the full-rebind bit.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvMessage, 3);

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 36:
                setStrings((LocalizationManager) variable);
                return true;
            case 49:
                // safeUnbox turns a null Boolean into false, so passing null here clears the
                // loading state.
                setLoading(safeUnbox((Boolean) variable));
                return true;
        }
        return false;
    }
}
