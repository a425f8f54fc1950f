/*
 * Binds a SelectOption's text to a single label, enables the label unless the current index equals
 * the total count, and turns clicks into a page change. Each setter stores its value, ORs a bit
 * into dirtyFlags under the lock and requests a rebind. executeBindings later snapshots and clears
 * those bits and touches only the views whose inputs changed. The click handler reads the current
 * index and listener fields at click time, not at bind time.
 */
package app.rewards.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dalneTor.domain.model.response.SelectOption;
import com.melbevio.pop.R;

import app.binding4.TextViewBindings;
import app.listeners.ClickListener;
import localization.LocalizationManager;
import app.offer.ContentView;

/**
 * Bits in dirtyFlags: 0x4 total count, 0x8 item, 0x10 current index, 0x20 click listener, 0x40
 * full rebind set by invalidateAll().
 */
public final class AmountTextBindingImpl extends AmountTextBinding implements ClickListener.ClickHandler {
    /**
     * Created once with id 1 and reused for every bind; clicks on the label arrive in
     * onItemClicked.
     */
    public final ClickListener clickListener4;
    public long dirtyFlags;

    public AmountTextBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // mapBindings with a count of 1 yields one slot, and slot 0 is handed up as the label.
        super(bindingComponent, root, (AppCompatTextView)ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        // The all-ones value is replaced when invalidateAll() runs at the end of the constructor;
        // that call sets only 0x40 and schedules the first bind.
        this.dirtyFlags = -1L;
        this.label.setTag((Object)null);
        root.setTag(R.id.dataBinding, (Object)this);
        this.clickListener4 = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int fieldId, final Object localFieldId, final int state) {
        return false;
    }

    @Override
    public void setVisible(final boolean visible) {
    }

    @Override
    public void setItem(final SelectOption item) {
        this.mItem = item;
        // The lock guards dirtyFlags against executeBindings, which reads and clears the field
        // under the same monitor.
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        // 19 is the same property id that setVariable routes to setItem.
        this.notifyPropertyChanged(19);
        this.requestRebind();
    }

    @Override
    public void setTotalCount(final int totalCount) {
        this.mTotalCount = totalCount;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(78);
        this.requestRebind();
    }

    @Override
    public void setCurrentIndex(final int currentIndex) {
        this.mCurrentIndex = currentIndex;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(69);
        this.requestRebind();
    }

    @Override
    public void setStrings(final LocalizationManager strings) {
    }

    @Override
    public void setClickListener(final ContentView clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // Bit 0x20 drives no view update in executeBindings; the new listener matters only
            // when onItemClicked reads mClickListener.
            this.dirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(52);
        this.requestRebind();
    }

    @Override
    public void onItemClicked(final View v, final int flag) {
        // Example: with currentIndex 3 the listener receives setPage(3); with no listener set the
        // click does nothing.
        final int currentIndex = this.mCurrentIndex;
        final ContentView clickListener = this.mClickListener;
        if (clickListener != null) {
            clickListener.setPage(currentIndex);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and zeroing the field under the lock means a setter that runs while
            // binding is in progress marks a new pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final int totalCount = this.mTotalCount;
        final SelectOption item = this.mItem;
        final int currentIndex = this.mCurrentIndex;
        // 0x54 combines total count, current index and full rebind, the inputs of the enabled
        // state. Example: currentIndex 2 and totalCount 5 give enabled true, while 5 and 5 give
        // false.
        final long enabledDirty = dirtyFlags & 0x54L;
        // the label is disabled when it points at the current page
        final boolean enabled = enabledDirty != 0L && currentIndex != totalCount;
        // 0x48 combines item and full rebind; a null item binds the text as null.
        final long itemDirty = dirtyFlags & 0x48L;
        final String text = itemDirty != 0L && item != null ? item.getText() : null;
        if (enabledDirty != 0L) {
            this.label.setEnabled(enabled);
        }
        // Only invalidateAll() sets 0x40, so the listener is attached on full rebinds only.
        if ((dirtyFlags & 0x40L) != 0L) {
            this.label.setOnClickListener(this.clickListener4);
        }
        if (itemDirty != 0L) {
            TextViewBindings.setTextIfChanged(this.label, text);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 19:
                setItem((SelectOption) variable);
                return true;
            case 78:
                // safeUnbox maps a null Integer to 0, so a cleared count binds as 0.
                setTotalCount(safeUnbox((Integer) variable));
                return true;
            case 69:
                setCurrentIndex(safeUnbox((Integer) variable));
                return true;
            case 52:
                setClickListener((ContentView) variable);
                return true;
        }
        return false;
    }
}
