/*
 * Fills an operator-choice screen. setOperatorAdapter marks bit 8 and setPresenter marks bit 2,
 * each requesting a rebind. executeBindings then applies a bordered background to the list
 * container, attaches the adapter and sets the title from "lbl_select_operator". Bit 16 is the
 * full invalidation set by invalidateAll, and every mask includes it.
 */
package app.databinding3;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbevio.pop.R;

import app.binding4.TextViewBindings;
import localization.LocalizationManager;
import operators.OperatorAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public final class OperatorSelectBinding extends OperatorListBinding {
    public long dirtyFlags = -1L;

    /**
     * The array has four slots: 0 and 2 are the empty and list containers, 3 is the list and 1 is
     * the title.
     */
    public OperatorSelectBinding(DataBindingComponent bindingComponent, View root) {
        // arrays
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private OperatorSelectBinding(DataBindingComponent bindingComponent, View root, Object[] viewset) {
        // views
        super(bindingComponent, root, (LinearLayout) viewset[0], (LinearLayout) viewset[2], (RecyclerView) viewset[3], (TextView) viewset[1]);
        emptyContainer.setTag(null);
        listContainer.setTag(null);
        operatorList.setTag(null);
        titleText.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object var, int id) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        LocalizationManager strings = presenter;
        OperatorAdapter operatorAdapter = this.operatorAdapter;
        String mKey = null;
        // Of the bits the setters set, only the invalidation bit 16 matches mask 0x11, so the
        // drawable is loaded only on a full invalidation and a rebind after a setter skips this
        // step.
        long backgroundFlags = flags & 0x11L;
        Drawable localValue;
        if (backgroundFlags != 0L) {
            if (backgroundFlags != 0L) flags |= 32L;
            // The drawable is resolved with the list container's context, so it follows that
            // view's theme.
            localValue = AppCompatResources.getDrawable(listContainer.getContext(), R.drawable.customer_account_list_border);
        } else localValue = null;
        // For example, after setPresenter alone flags is 2, so mask 0x12 matches and the title is
        // reloaded while the background and adapter stay as they are.
        long titleFlags = 0x12L & flags;
        if (titleFlags != 0L && strings != null)
            mKey = strings.getString("lbl_select_operator");
        long adapterFlags = 0x18L & flags;
        // Views are updated in the order background, adapter, title, and each step runs only if
        // its own mask matched.
        if ((flags & 0x11L) != 0L) listContainer.setBackground(localValue);
        if (adapterFlags != 0L) operatorList.setAdapter(operatorAdapter);
        if (titleFlags != 0L) TextViewBindings.setTextIfChanged(titleText, mKey);
    }

    @Override
    public final synchronized boolean hasPendingBindings() {
        return dirtyFlags != 0L;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final void setOperatorAdapter(OperatorAdapter value) {
        operatorAdapter = value;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void setPresenter(LocalizationManager value) {
        presenter = value;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    /**
     * The body is empty, so the title and list refresh only through the setters or invalidateAll.
     */
    @Override
    public final void refreshData() {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 5:
                setOperatorAdapter((OperatorAdapter) variable);
                return true;
            case 36:
                setPresenter((LocalizationManager) variable);
                return true;
        }
        return false;
    }
}
