/*
 * Binds a summary row with a layout, three texts and the inherited messageView, but holds no bound
 * variables: setVariable rejects every id. A full refresh therefore paints the layout background
 * white and sets all four texts to null, and that is the only work executeBindings does.
 */
package app.databinding3;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding4.TextViewBindings;
import com.melbevio.pop.R;

/**
 * Binds a summary row. In this class only invalidateAll() sets a bit, bit 4, and both mask 5 and mask 6
 * include it.
 */
public final class SummaryRowBinding extends MessageBindingBase {
    public long dirtyFlags;
    @NonNull
    public final LinearLayout summaryLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView valueText;

    public SummaryRowBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, null));
    }

    private SummaryRowBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Index 4 goes to the base as messageView. Indexes 0 to 3 are kept here, five views in
        // all.
        super(component, root, (TextView) bindings[4]);
        // Overwritten with 4 by invalidateAll() at the end of the constructor.
        this.dirtyFlags = -1L;
        this.summaryLayout = (LinearLayout) bindings[0];
        this.summaryLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.valueText = (TextView) bindings[3];
        this.valueText.setTag(null);

        this.messageView.setTag(null);

        // Stores this binding on the root view under the dataBinding id.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            // Snapshot and clear under the lock so a rebind requested during this pass is kept for
            // the next one.
            this.dirtyFlags = 0;
        }
        long tintDirty = dirtyFlags2 & 5;
        int backgroundColor;
        if (tintDirty != 0) {
            if (tintDirty != 0) {
                dirtyFlags2 |= 8;
            }
            // Always white: no variable selects the colour, so the same value is applied on every
            // refresh.
            backgroundColor = ViewDataBinding.getColorFromResource(summaryLayout, R.color.white);
        } else {
            backgroundColor = 0;
        }
        long textDirty = 6 & dirtyFlags2;
        // View background tint lists exist from API 21, so this step is skipped on older devices.
        if ((dirtyFlags2 & 5) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            summaryLayout.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
        }
        if (textDirty != 0) {
            // Each of the four texts, messageView included, is given null on every refresh.
            TextViewBindings.setTextIfChanged(titleText, (String) null);
            TextViewBindings.setTextIfChanged(subtitleText, (String) null);
            TextViewBindings.setTextIfChanged(valueText, (String) null);
            TextViewBindings.setTextIfChanged(messageView, (String) null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True until executeBindings clears the bit set by invalidateAll().
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object localFieldObject, int state) {
        // With no observable fields registered, there are no field changes to accept.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        return false;
    }
}
