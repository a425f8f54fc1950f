/*
 * Binds one branch row. Each setter stores a value, sets one dirty bit and requests a rebind, and
 * executeBindings turns the BankBranch, expansion, selection, position and presenter into texts,
 * tints, visibility and click listeners. The bits are 1 for the branch, 2 expanded, 4 position, 16
 * presenter, 64 callbacks, 128 selected and 256 full invalidation. The class is also the callback
 * for its two IndexedClickListener objects, and onItemClick forwards clicks to the ContentView
 * stored in itemCallbacks.
 */
package app.databinding3;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalneTor.domain.model.response.BankBranch;
import com.melbevio.pop.R;

import app.binding4.TextViewBindings;
import app.contact.ImageCaptureHelper;
import app.listeners3.IndexedClickListener;
import app.offer.ContentView;
import app.util.AppUtils;
import localization.LocalizationManager;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

public final class TransferDetailBinding extends SummaryBinding implements IndexedClickListener.Callback {

    public final LinearLayout containerLayout;
    public final IndexedClickListener mCallback1;
    public final IndexedClickListener mCallback2;
    public final TextView addressText;
    public final AppCompatImageView iconImage;
    public final TextView statusText;
    public long dirtyFlags = -1L;

    /**
     * The array has eight slots: 0 is the outer layout, 1 to 3 are the three texts, 4 is the
     * container, 5 the icon, 6 the status text and 7 the divider.
     */
    public TransferDetailBinding(DataBindingComponent bindingComponent, View root) {
        // arrays
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    private TransferDetailBinding(DataBindingComponent bindingComponent, View root, Object[] viewset) {
        // views
        super(bindingComponent, root, (LinearLayout) viewset[4], (TextView) viewset[2], (TextView) viewset[3], (View) viewset[7]);
        container.setTag(null);
        containerLayout = (LinearLayout) viewset[0];
        containerLayout.setTag(null);
        addressText = (TextView) viewset[1];
        addressText.setTag(null);
        iconImage = (AppCompatImageView) viewset[5];
        iconImage.setTag(null);
        statusText = (TextView) viewset[6];
        statusText.setTag(null);
        titleText.setTag(null);
        valueText.setTag(null);
        divider.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new IndexedClickListener(this, 2);
        // onItemClick handles the ids given here: 2 comes from mCallback1, which is set on
        // container, and 1 from mCallback2, which is set on containerLayout.
        mCallback2 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object var, int id) {
        return false;
    }

    // Binds the branch shown by this item.
    @Override
    public final boolean setVariable(int variableId, Object value) {
        // The id is not checked, so every call is treated as setting the branch and returns true,
        // and the value must be a BankBranch or null or the cast throws.
        store = (BankBranch) value;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(58);
        requestRebind();
        return true;
    }

    @Override
    public final void setPresenter(LocalizationManager value) {
        presenter = value;
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public final void setSelectedState(boolean value) {
        selected = value;
        synchronized (this) {
            dirtyFlags |= 128L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    @Override
    public final void setExpandedState(boolean value) {
        expanded = value;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public final void setItemCallbacks(ContentView value) {
        itemCallbacks = value;
        synchronized (this) {
            // Bit 64 is in none of executeBindings' masks, and a new callback needs no view update
            // because onItemClick reads itemCallbacks at click time.
            dirtyFlags |= 64L;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public final void setPosition(int value) {
        position = value;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(69);
        requestRebind();
    }

    @Override
    public final void setSelectionState(AppUtils value) {
        // ignored
    }

    @Override
    public final void onItemClick(View source, int sourceId) {
        // Id 1 passes the row's current position to setSortMode, id 2 calls hideProgress and any
        // other id does nothing; with no callbacks set, a click is ignored.
        if (sourceId != 1) {
            if (sourceId == 2) {
                ContentView callbacks = itemCallbacks;
                if (callbacks != null) {
                    callbacks.hideProgress();
                }
            }
        } else {
            int localIndex = position;
            ContentView callbacks = itemCallbacks;
            if (callbacks != null) {
                callbacks.setSortMode(localIndex);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        BankBranch branch = store;
        boolean isExpanded = expanded;
        int pos = position;
        LocalizationManager strings = presenter;
        boolean isSelected = selected;
        // properties
        String address;
        String name;
        String distanceText;
        // Branch texts are computed when the branch changed or on a full invalidation, and a null
        // branch gives null texts and a distance of 0.
        if ((flags & 0x101L) != 0L) {
            float distance;
            if (branch != null) {
                address = branch.getAddress();
                name = branch.getName();
                distance = branch.getDistance();
            } else {
                distance = 0.0F;
                address = null;
                name = null;
            }
            // "%.01f" rounds to one decimal in the default locale, so 3.456 becomes "3.5", or
            // "3,5" where the comma is the separator, before it is passed to concat with " KM".
            distanceText = ImageCaptureHelper.concat(String.format("%.01f", Float.valueOf(distance)), " KM");
        } else {
            distanceText = null;
            address = null;
            name = null;
        }
        long colorFlags = flags & 0x102L;
        int iconTint;
        int divColor;
        if (colorFlags != 0L) {
            if (colorFlags != 0L) {
                if (isExpanded) {
                    flags |= 0x400L | 262144L;
                } else {
                    flags |= 0x200L | 131072L;
                }
            }
            // Expanded rows get the blackPearl icon tint and the separatorDark divider, while
            // collapsed rows get aquamarine and impLinkGray.
            iconTint = ViewDataBinding.getColorFromResource(iconImage, isExpanded ? R.color.blackPearl : R.color.aquamarine);
            divColor = ViewDataBinding.getColorFromResource(divider, isExpanded ? R.color.separatorDark : R.color.impLinkGray);
        } else {
            divColor = 0;
            iconTint = 0;
        }
        long positionFlags = flags & 0x184L;
        boolean isFirst;
        if (positionFlags != 0L) {
            isFirst = pos == 0;
            if (positionFlags != 0L) flags |= isFirst ? 0x4000L : 0x2000L;
        } else {
            isFirst = false;
        }
        String mKey = (flags & 0x110L) != 0L && strings != null ? strings.getString("btn_direction") : null;
        long selectedFlags = flags & 0x180L;
        int visibility;
        if (selectedFlags != 0L) {
            if (selectedFlags != 0L) flags |= isSelected ? 0x10000L : 0x8000L;
            // The divider's visibility is computed from the selected flag before that flag is
            // cleared below for rows not at position 0, so a selected row hides its divider at any
            // position.
            visibility = isSelected ? View.GONE : View.VISIBLE;
        } else {
            visibility = View.VISIBLE;
        }
        if ((flags & 0x4000L) != 0L && (flags & 0x180L) != 0L) {
            flags |= isSelected ? 0x10000L : 0x8000L;
        }
        long containerFlags = flags & 0x184L;
        int containerVisibility;
        if (containerFlags != 0L) {
            // the container is only shown for a selected item at position 0
            if (!isFirst) isSelected = false;
            if (containerFlags != 0L) flags |= isSelected ? 4096L : 2048L;
            // For example, position 0 and selected gives VISIBLE, while position 3 and selected,
            // or position 0 and unselected, gives GONE.
            containerVisibility = isSelected ? View.VISIBLE : View.GONE;
        } else {
            containerVisibility = View.VISIBLE;
        }
        // The listener objects are final and reused, so they are attached only on a full
        // invalidation, which the constructor triggers.
        if ((flags & 0x100L) != 0L) {
            container.setOnClickListener(mCallback1);
            containerLayout.setOnClickListener(mCallback2);
        }
        if ((flags & 0x184L) != 0L) container.setVisibility(containerVisibility);
        if ((flags & 0x101L) != 0L) {
            // addressText shows the branch name and titleText shows its address.
            TextViewBindings.setTextIfChanged(addressText, name);
            TextViewBindings.setTextIfChanged(titleText, address);
            TextViewBindings.setTextIfChanged(valueText, distanceText);
        }
        if ((flags & 0x102L) != 0L) {
            // ImageView.setImageTintList exists only from API 21, so older devices keep the icon
            // untinted.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                iconImage.setImageTintList(ColorStateList.valueOf(iconTint));
            }
            // The divider color becomes a ColorDrawable background.
            ViewBindingAdapter.setBackground(divider, Converters.convertColorToDrawable(divColor));
        }
        if ((flags & 0x110L) != 0L) TextViewBindings.setTextIfChanged(statusText, mKey);
        if ((flags & 0x180L) != 0L) divider.setVisibility(visibility);
    }

    @Override
    public final synchronized boolean hasPendingBindings() {
        return dirtyFlags != 0L;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 256 is part of every mask in executeBindings, so a full invalidation redoes
            // every view.
            dirtyFlags = 256L;
        }
        requestRebind();
    }
}
