/*
 * Binds one row of a feature list: the feature's display name and icon, plus container and icon
 * colors that follow a selected flag. Setters mark bits and request a rebind, and executeBindings
 * snapshots the bits, recomputes only the dirty values and writes them. The constructor runs
 * invalidateAll() so the first pass paints everything. The account is set only through
 * setVariable, while selection has its own setter, which setVariable also uses.
 */
package app.databinding3;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.binding.adapters.ViewBindingAdapters;
import app.binding4.TextViewBindings;
import com.dalneTor.domain.model.response.AppFeature;
import com.melbevio.pop.R;
import localization.LocalizationManager;

/**
 * The flag bits are 0x1 for account, 0x2 for selected and 0x8 for invalidateAll(). setViewModel sets no bit,
 * so it never triggers an update.
 */
public final class AccountItemBinding extends AccountItemBaseBinding {

  // bits of the bindings still waiting to be applied
  public long dirtyFlags = -1L;

  public AccountItemBinding(DataBindingComponent bindingComponent, View root) {
    // Four view slots: 0 is the card, 1 the container, 2 the icon and 3 the name, matching the
    // casts below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  private AccountItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (CardView) bindings[0], (AppCompatImageView) bindings[2], (LinearLayout) bindings[1], (TextView) bindings[3]);
    this.card.setTag(null);
    this.serviceIcon.setTag(null);
    this.container.setTag(null);
    this.nameText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // The bits are read and cleared under one lock, so a bit set by a concurrent setter survives
    // for the next pass.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    AppFeature account = this.account;
    boolean state = this.selected;
    String accountDisplayName = null;
    int containerBackgroundColor = 0;
    int serviceIconTintColor = 0;

    // A null account leaves the name null, which clears the text.
    if ((dirtyFlags & 0x9L) != 0 && account != null) {
      accountDisplayName = account.getDisplayName();
    }
    // Example: selected true gives an inkBlack container and an aquamarine icon tint, while false
    // gives impLinkGray and bottomNavigationDark.
    if ((dirtyFlags & 0xaL) != 0) {
      if (state) {
        dirtyFlags |= 0x20L;
        dirtyFlags |= 0x80L;
      } else {
        dirtyFlags |= 0x10L;
        dirtyFlags |= 0x40L;
      }
      containerBackgroundColor = ViewDataBinding.getColorFromResource(container, state ? R.color.inkBlack : R.color.impLinkGray);
      serviceIconTintColor = ViewDataBinding.getColorFromResource(serviceIcon, state ? R.color.aquamarine : R.color.bottomNavigationDark);
    }

    if ((dirtyFlags & 0x9L) != 0) {
      // setServiceIcon receives the account itself, null included.
      ViewBindingAdapters.setServiceIcon(this.serviceIcon, account);
      TextViewBindings.setTextIfChanged(this.nameText, accountDisplayName);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // setImageTintList exists only from API 21, so older devices keep the untinted icon while
      // the background still changes.
      if (ViewDataBinding.getBuildSdkInt() >= 21) {
        this.serviceIcon.setImageTintList(ColorStateList.valueOf(serviceIconTintColor));
      }
      // A new ColorDrawable is built on every selection pass.
      this.container.setBackground(new ColorDrawable(containerBackgroundColor));
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object object, int mode) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object object) {
    // Handles the account and selected ids; any other id returns false.
    if (variableId == 58) {
      this.account = (AppFeature) object;
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(58);
      requestRebind();
      return true;
    }
    if (variableId == 49) {
      // safeUnbox turns a null Boolean into false instead of throwing.
      setSelected(ViewDataBinding.safeUnbox((Boolean) object));
      return true;
    }
    return false;
  }

  // the view model is not bound in this layout
  @Override
  public final void setViewModel(LocalizationManager viewModel) {}

  @Override
  public final void setSelected(boolean selected) {
    this.selected = selected;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(49);
    requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Overwrites any pending bits: 0x8 is in both masks, so every view is rewritten.
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }
}
