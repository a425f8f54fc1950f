/*
 * Binds a policy-clause row in which the checked state colors both the icon and the container, and
 * the title comes from the localization manager. setChecked and setStrings record dirty bits 0x1
 * and 0x2 and request a rebind, and invalidateAll sets 0x4 for a full pass. executeBindings
 * snapshots and clears those bits. It recomputes the tints when the check bit or the full-pass bit
 * is set, and the text when the strings bit or the full-pass bit is set.
 */
package app.binding3;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.melbevio.pop.R;

import app.binding4.TextViewBindings;
import localization.LocalizationManager;

public final class PolicyClauseBinding extends AbstractIconTextBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // Places tvPolicyCluses in slot 3, which the constructor hands to the parent as its text
        // view.
        viewIds.put(R.id.tvPolicyCluses, 3);
    }


    /**
     * Taken from slot 0 of the mapped array; its background tint follows the checked state.
     */
    public final LinearLayout container;

    public final TextView policyClauseText;

    public PolicyClauseBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Four slots: container 0, clause text 1, icon 2, and tvPolicyCluses 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private PolicyClauseBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] policyClauseTextVariable) {
        super(bindingComponent, root, (AppCompatImageView) policyClauseTextVariable[2],
                (TextView) policyClauseTextVariable[3]);
        this.iconView.setTag(null);
        this.container = (LinearLayout) policyClauseTextVariable[0] ;
        this.container.setTag(null);
        this.policyClauseText = (TextView) policyClauseTextVariable[1];
        this.policyClauseText.setTag(null);
        // Registers this binding on the root so the library can find it from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The full-pass bit; both masks in executeBindings include it.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setChecked(boolean Checked) {
        this.isChecked = Checked;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Property 49 is the id that setVariable routes to this setter; 36 goes to setStrings.
        notifyPropertyChanged(49);
        requestRebind();
    }
    @Override
    public final void setStrings(LocalizationManager Strings) {
        this.stringsModel = Strings;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock means a setter called during this pass schedules another
            // pass.
            this.dirtyFlags = 0;
        }
        final boolean Checked = this.isChecked;
        final LocalizationManager StringsModel = this.stringsModel;
        int iconTintColor;
        int containerTintColor;

        // 0x5 is the check bit plus the full-pass bit. Example: setChecked(true) leaves 0x1, so
        // both icon and container get blackPearl; false gives white to both.
        if ((dirtyFlags & 0x5L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (Checked) {
                    dirtyFlags = dirtyFlags | 0x10L | 0x40L;
                } else {
                    dirtyFlags = dirtyFlags | 0x8L | 0x20L;
                }
            }
            iconTintColor = Checked ? ViewDataBinding.getColorFromResource(this.iconView, R.color.blackPearl) : ViewDataBinding.getColorFromResource(this.iconView, R.color.white);
            containerTintColor = Checked ? ViewDataBinding.getColorFromResource(this.container, R.color.blackPearl) : ViewDataBinding.getColorFromResource(this.container, R.color.white);
        } else {
            // These zeros are never applied, because the tint update below has the same guard.
            iconTintColor = 0;
            containerTintColor = 0;
        }
        // Fetched only when strings or a full pass is pending; with no strings model the text is
        // set to null.
        java.lang.String StringsModelGetStringTtlPolicyClause = (dirtyFlags & 0x6L) != 0 && StringsModel != null ? StringsModel.getString("ttl_policy_clause") : null;

        // Image and background tint lists exist from API 21, so on older platforms the tints are
        // not set.
        if ((dirtyFlags & 0x5L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.iconView.setImageTintList(ColorStateList.valueOf(iconTintColor));
            this.container.setBackgroundTintList(ColorStateList.valueOf(containerTintColor));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindings.setTextIfChanged(this.policyClauseText, StringsModelGetStringTtlPolicyClause);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 49:
                setChecked(safeUnbox((Boolean) variable));
                return true;
            case 36:
                setStrings((LocalizationManager) variable);
                return true;
        }
        return false;
    }
}
