package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dalneTor.domain.model.response.VehicleModelOption;
import com.melbevio.pop.R;

import app.binding4.TextViewBindings;
import app.util.AppUtils;
import localization.LocalizationManager;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

/**
 * Binds a row that shows a vehicle model's text above a divider whose color follows a dark-mode
 * flag. setVariable stores the model and setDarkMode stores the flag. Each ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings clears the bits and updates the label on 0x1
 * and the divider on 0x2, and does both on the full-rebind bit 0x40. The view-model, position and
 * item-handler setters do nothing.
 */
public final class ForwardItemBinding extends BaseForwardBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ivOperator, 3);
    sViewsWithIds.put(R.id.ivForwardArrow, 4);
  }
  public long mDirtyFlags = -1L;
  public ForwardItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
    // Requests five view slots. Slots 3 and 4 come from sViewsWithIds, and slots 0 to 2 are the
    // root, label and divider cast below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private ForwardItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(bindingComponent, root
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.viewDivider.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    this.tvLabel.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x40 is in both masks (0x41 and 0x42), so the first pass sets the label text and the
        // divider color.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    VehicleModelOption item = model;
    final boolean enabled = this.enabled;
    int enabledGetColorViewDividerR = 0;
    java.lang.String itemGetText = null;
    // With no model, null is passed as the label text.
    if (((dirtyFlags & 0x41L) != 0)) {
        if (item != null) {
            // read item.text
            itemGetText = item.getText();
        }
    }
    if (((dirtyFlags & 0x42L) != 0)) {
        if ((dirtyFlags & 0x42L) != 0) {
            if (enabled) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
        }
        // read enabled ? @color/separatorDark : @color/separator
        enabledGetColorViewDividerR = enabled ? getColorFromResource(viewDivider, R.color.separatorDark) : getColorFromResource(viewDivider, R.color.separator);
    }
    if ((dirtyFlags & 0x42L) != 0) {
        ViewBindingAdapter.setBackground(viewDivider, Converters.convertColorToDrawable(enabledGetColorViewDividerR));
    }
    if ((dirtyFlags & 0x41L) != 0) {
        TextViewBindings.setTextIfChanged(this.tvLabel, itemGetText);
    }
  }

  @Override
  public final void setDarkMode(final boolean enabled_) {
    // Writes the inherited enabled field that executeBindings reads for the divider color.
    this.enabled = enabled_;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Reports property 49, the same id the country row uses for its selected flag.
    notifyPropertyChanged(49);
    requestRebind();
  }

  @Override
  public final void setViewModel(LocalizationManager localizationManager) {

  }

  @Override
  public final void setPosition(int visibility) {

  }

  @Override
  public final void setItemHandler(AppUtils appUtils) {

  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object model) {
    // Any variable id is accepted and the call always returns true. A value that is not a
    // VehicleModelOption throws ClassCastException.
    this.model = (VehicleModelOption) model;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(58);
    requestRebind();
    return true;
  }
}
