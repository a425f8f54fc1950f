/*
 * Binds a help-category list screen. setItems marks bit 0x2 and setStrings bit 0x1, with 0x4
 * meaning everything. executeBindings then puts the adapter on the RecyclerView and fills the
 * empty-list label from the "msg_no_records" string.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding4.TextViewBindings;
import app.help.HelpCategoryAdapter;
import com.melbevio.pop.R;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import localization.LocalizationManager;

public final class HelpCategoryBinding
  extends ShimmerListBinding
{
  /**
   * Maps the shimmer view's id to slot 3, so mapBindings finds that view by id rather than by tag.
   * That is why the constructor clears no tag on it.
   */
  public static final SparseIntArray idToIndex = new SparseIntArray();
  public long dirtyFlags = -1L;
  
  static
  {
    idToIndex.put(R.id.srvHelpCategory, 3);
  }
  
  public HelpCategoryBinding(DataBindingComponent component, View view)
  {
    this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, idToIndex));
  }
  
  private HelpCategoryBinding(DataBindingComponent component, View view, Object[] bindings)
  {
    super(component, view, (RecyclerView)bindings[1], (ShimmerRecyclerView)bindings[3], (TextView)bindings[2]);
    ((RelativeLayout)bindings[0]).setTag(null);
    recyclerList.setTag(null);
    emptyLabel.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void setItems(HelpCategoryAdapter adapter)
  {
    viewModel = adapter;
    synchronized (this)
    {
      dirtyFlags |= 2L;
    }
    notifyPropertyChanged(5);
    requestRebind();
  }
  
  @Override
  public final void setStrings(LocalizationManager localizationManager)
  {
    strings = localizationManager;
    synchronized (this)
    {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(36);
    requestRebind();
  }
  
  @Override
  public final void executeBindings()
  {
    long dirty;
    synchronized (this)
    {
      dirty = dirtyFlags;
      dirtyFlags = 0L;
    }
    LocalizationManager localization = strings;
    HelpCategoryAdapter adapter = viewModel;
    // 0x5 covers a strings change or a full refresh. A null LocalizationManager leaves the label
    // text null.
    long stringsDirty = 5L & dirty;
    String emptyText = stringsDirty != 0L && localization != null ? localization.getString("msg_no_records") : null;
    // 0x6 covers a new adapter or a full refresh. A null adapter is passed straight to setAdapter.
    if ((dirty & 6L) != 0L) {
      recyclerList.setAdapter(adapter);
    }
    if (stringsDirty != 0L) {
      TextViewBindings.setTextIfChanged(emptyLabel, emptyText);
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (dirtyFlags != 0L) {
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
      // Sets only 0x4, replacing the initial -1. Because 0x4 lies in both masks, the next pass
      // sets the adapter and the label.
      dirtyFlags = 4L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int fieldId, Object object, int changeId)
  {
    // No observable fields are bound, so field changes never trigger a rebind.
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 5:
                setItems((HelpCategoryAdapter) variable);
                return true;
            case 36:
                setStrings((LocalizationManager) variable);
                return true;
        }
        return false;
    }
}
