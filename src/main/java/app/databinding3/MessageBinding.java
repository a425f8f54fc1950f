/*
 * Binds a two-button message layout. setEnabledFlag and setLocalizer each store a value, mark a
 * dirty bit and ask for a rebind. executeBindings tints the root layout's background from the
 * enabled flag and sets the cancel and deregister button texts from the localizer. Each of those
 * happens only when its inputs changed. The tvMessage view is located by id and is not bound here.
 */
package app.databinding3;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding4.TextViewBindings;
import com.melbevio.pop.R;
import localization.LocalizationManager;

public final class MessageBinding
  extends SummaryTextBinding
{
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Bits: 1 enabledFlag, 2 localizer and 8 full rebind. Every read and write of it holds this
   * object's lock.
   */
  public long mDirtyFlags = -1L;
  public final LinearLayout rootLayout;
  
  static
  {
    // tvMessage is found by id into slot 3, and the constructor leaves its tag alone.
    sViewsWithIds.put(R.id.tvMessage, 3);
  }
  
  public MessageBinding(DataBindingComponent bindingComponent, View view)
  {
    // Fills four slots, 0 to 3; slot 3 comes from the id table above.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
  }
  
  private MessageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings)
  {
    super(bindingComponent, view, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
    rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    cancelButton.setTag(null);
    deregisterButton.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  @Override
  public final void setLocalizer(LocalizationManager localizer)
  {
    this.localizer = localizer;
    synchronized (this)
    {
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(36);
    requestRebind();
  }
  
  @Override
  public final void setEnabledFlag(boolean enabledFlag)
  {
    this.enabledFlag = enabledFlag;
    synchronized (this)
    {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(49);
    requestRebind();
  }
  
  @Override
  public final void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // Inputs are copied once, so the whole pass works on one consistent pair of values.
    boolean enabled = enabledFlag;
    LocalizationManager strings = localizer;
    // Mask 9 is enabledFlag or full rebind. Example: enabled true resolves blackPearl and false
    // resolves white; that color is used as a tint further down.
    long flagDirty = dirtyFlags & 9L;
    int backgroundColor;
    if (flagDirty != 0L)
    {
      if (flagDirty != 0L)
      {
        dirtyFlags |= enabled ? 32L : 16L;
      }
      LinearLayout layout;
      int colorRes;
      if (enabled)
      {
        layout = rootLayout;
        colorRes = R.color.blackPearl;
      }
      else
      {
        layout = rootLayout;
        colorRes = R.color.white;
      }
      backgroundColor = ViewDataBinding.getColorFromResource(layout, colorRes);
    }
    else
    {
      backgroundColor = 0;
    }
    long localizerDirty = 0xaL & dirtyFlags;
    String cancelText;
    String deregisterText;
    // With a null localizer both button texts become null and are cleared.
    if (localizerDirty != 0L && strings != null)
    {
      cancelText = strings.getString("btn_cancel");
      deregisterText = strings.getString("btn_deregister");
    }
    else
    {
      cancelText = null;
      deregisterText = null;
    }
    // setBackgroundTintList exists from API 21, so older devices skip the tint.
    if ((dirtyFlags & 9L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21)
    {
      rootLayout.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
    }
    if (localizerDirty != 0L)
    {
      TextViewBindings.setTextIfChanged(cancelButton, cancelText);
      TextViewBindings.setTextIfChanged(deregisterButton, deregisterText);
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (mDirtyFlags != 0L)
      {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // Sets only the full bit 8. Masks 9 and 0xa both include it, so both blocks run.
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 36:
                setLocalizer((LocalizationManager) variable);
                return true;
            case 49:
                // safeUnbox maps a null Boolean to false.
                setEnabledFlag(safeUnbox((Boolean) variable));
                return true;
        }
        return false;
    }
}
