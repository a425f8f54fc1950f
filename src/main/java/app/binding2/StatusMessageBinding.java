/*
 * Binds a status row from a RequestMoneyItem and a UiHelper. The item's checked state shows or
 * hides the icon, its name fills the detail text, and initials built from the name by UiHelper
 * fill the title. setVariable and setAccountInfo store their value, set a dirty bit and request a
 * rebind. executeBindings picks from the bits which of the two view groups to refresh. The
 * constructor's invalidateAll sets the full-rebind bit, so the first pass fills all views.
 */
package app.binding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.UiHelper;
import com.dalneTor.domain.model.response.RequestMoneyItem;
import com.melbevio.pop.R;
import localization.LocalizationManager;
import app.binding4.TextViewBindings;

public final class StatusMessageBinding extends BaseStatusBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Dirty bits are 0x1 request, 0x8 accountInfo and 0x10 full rebind; executeBindings also ORs
     * further bits in while it runs.
     */
    public long dirtyFlags = -1;

    static {
        StatusMessageBinding.viewIdMap.put(R.id.flMain, 4);
    }

    public StatusMessageBinding(DataBindingComponent dataBindingComponent, View view) {
        // The array has 5 slots: the container, title, icon and detail at 0 to 3, plus flMain at 4
        // from viewIdMap.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, StatusMessageBinding.viewIdMap));
    }

    // Receives the views found by mapBindings, indexed by their binding tags.
    private StatusMessageBinding(DataBindingComponent dataBindingComponent, View view, final Object[] array) {
        super(view, (RelativeLayout)array[0], (AppCompatImageView)array[2], (AppCompatTextView)array[1], (AppCompatTextView)array[3], dataBindingComponent);
        this.dirtyFlags = -1L;
        this.statusIcon.setTag((Object)null);
        this.container.setTag((Object)null);
        this.titleText.setTag((Object)null);
        this.detailText.setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object o) {
        this.request = (RequestMoneyItem)o;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(58);
        this.requestRebind();
        return true;
    }

    @Override
    public final void setSelected(final boolean b) {
    }

    @Override
    public final void setStrings(final LocalizationManager localizationManager) {
    }

    @Override
    public final void setAccountInfo(final UiHelper accountInfo) {
        // Bit 0x8 is only in mask 0x19, so a new accountInfo redoes the title from the current
        // name but leaves the icon and detail alone.
        this.accountInfo = accountInfo;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(88);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final RequestMoneyItem request = this.request;
        final UiHelper accountInfo = this.accountInfo;
        int nameIsNull = 0;
        String noTitle = null;
        int visibility;
        String name;
        boolean empty;
        // Mask 0x19 is request, accountInfo and full rebind; with none of them set nothing is
        // computed and no view is touched.
        if ((dirtyFlags & 0x19L) != 0x0L) {
            final long requestFlags = dirtyFlags & 0x11L;
            if (requestFlags != 0L) {
                boolean iconVisible;
                // A checked request shows the icon, and an unchecked or null one hides it.
                if (request != null) {
                    iconVisible = request.isChecked();
                }
                else {
                    iconVisible = false;
                }
                if (requestFlags != 0L) {
                    dirtyFlags |= iconVisible ? 1024L : 512L;
                }
                if (!iconVisible) {
                    visibility = View.GONE;
                }
                else {
                    visibility = View.VISIBLE;
                }
            }
            else {
                // This value is for an accountInfo-only pass, where the icon is not updated
                // because the visibility call sits under mask 0x11.
                visibility = View.VISIBLE;
            }
            if (request != null) {
                name = request.getName();
            }
            else {
                name = null;
            }
            // TextUtils.isEmpty treats null and "" alike, so both leave the title blank.
            empty = TextUtils.isEmpty((CharSequence)name);
            if ((dirtyFlags & 0x19L) != 0x0L) {
                if (empty) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            final long nameFlags = dirtyFlags & 0x11L;
            if (nameFlags != 0L) {
                if (name == null) {
                    nameIsNull = 1;
                }
                if (nameFlags != 0L) {
                    dirtyFlags |= nameIsNull != 0 ? 256L : 128L;
                }
            }
        }
        else {
            name = null;
            visibility = View.VISIBLE;
            empty = false;
        }
        final long detailFlags = 0x11L & dirtyFlags;
        // A null name becomes "" and any other name is used as is. The value stays null only when
        // mask 0x11 is clear, and then detail is not applied.
        final String detail = detailFlags != 0L ? nameIsNull != 0 ? "" : name : null;
        // Initials are computed only for a non-empty name (bit 0x20) with a non-null accountInfo;
        // otherwise they are null.
        final String initials = (0x20L & dirtyFlags) != 0x0L && accountInfo != null ? UiHelper.getInitials(name) : null;
        final long titleFlags = dirtyFlags & 0x19L;
        // Example: name "" gives title "". A non-empty name with accountInfo set gives its
        // initials. With accountInfo still null, the title is set to null.
        final String title = titleFlags != 0L ? empty ? "" : initials : noTitle;
        if (detailFlags != 0x0L) {
            // Icon visibility and detail text change together, and only on request or full-rebind
            // passes.
            this.statusIcon.setVisibility(visibility);
            TextViewBindings.setTextIfChanged(this.detailText, detail);
        }
        if (titleFlags != 0x0L) {
            TextViewBindings.setTextIfChanged(this.titleText, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 lies in both masks 0x11 and 0x19, so the pass after construction sets icon,
            // detail and title.
            this.dirtyFlags = 0x10L;
        }
        this.requestRebind();
    }
}
