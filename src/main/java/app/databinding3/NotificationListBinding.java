/*
 * Binds the notification list screen. setListModel and setLocalizer each store their value, mark a
 * dirty bit and ask for a rebind. executeBindings installs listModel as the RecyclerView's
 * adapter. It also fills the empty-state text from the localizer key msg_no_notifications. Each
 * step runs only when its inputs changed. The shimmer list and the paging progress bar are located
 * by id and are not bound here.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding4.TextViewBindings;
import app.notification.NotificationAdapter;
import com.melbevio.pop.R;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import localization.LocalizationManager;

public final class NotificationListBinding
  extends FragmentNotificationBinding
{
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Bits: 1 localizer, 2 listModel and 4 full rebind. Every read and write of it holds this
   * object's lock.
   */
  public long mDirtyFlags = -1L;
  
  static
  {
    // These two views are found by id into slots 3 and 4; the other slots come from binding tags.
    sViewsWithIds.put(R.id.srvNotification, 3);
    sViewsWithIds.put(R.id.pbLoadNextRequestMoneyEntries, 4);
  }
  
  public NotificationListBinding(DataBindingComponent bindingComponent, View view)
  {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
  }
  
  private NotificationListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings)
  {
    super(bindingComponent, view, (ProgressBar) bindings[4], (RecyclerView) bindings[1], (ShimmerRecyclerView) bindings[3], (TextView) bindings[2]);
    ((RelativeLayout) bindings[0]).setTag(null);
    recyclerView.setTag(null);
    emptyText.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  @Override
  public final void setListModel(NotificationAdapter listModel)
  {
    this.listModel = listModel;
    synchronized (this)
    {
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(5);
    requestRebind();
  }
  
  @Override
  public final void setLocalizer(LocalizationManager localizer)
  {
    this.localizer = localizer;
    synchronized (this)
    {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(36);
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
    LocalizationManager strings = localizer;
    NotificationAdapter adapter = listModel;
    long localizerDirty = 5L & dirtyFlags;
    // A null localizer gives a null message, which clears the empty-state text.
    String emptyMessage = localizerDirty != 0L && strings != null ? strings.getString("msg_no_notifications") : null;
    // Mask 6 is listModel or full rebind. A null listModel detaches the current adapter.
    if ((dirtyFlags & 6L) != 0L)
    {
      recyclerView.setAdapter(adapter);
    }
    if (localizerDirty != 0L)
    {
      TextViewBindings.setTextIfChanged(emptyText, emptyMessage);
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
      // Sets only the full bit 4. Masks 5 and 6 both include it, so both the adapter and the text
      // are refreshed.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 5:
                // The value must be a NotificationAdapter or null; anything else fails the cast.
                setListModel((NotificationAdapter) variable);
                return true;
            case 36:
                setLocalizer((LocalizationManager) variable);
                return true;
        }
        return false;
    }
}
