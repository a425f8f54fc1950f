/*
 * Binds one push-message row. setModel, setEnabledFlag, setCallback and setActionHandler each
 * store their value, mark a dirty bit and ask for a rebind. executeBindings takes those bits under
 * the lock and refreshes only what changed. The message supplies the title, body, unread indicator
 * and text style; the date comes from the message plus actionHandler; the separator color comes
 * from the enabled flag. A tap on the row passes the current message to the callback's
 * showCoupons. setLocalizer is accepted but stores nothing.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding4.TextViewBindings;
import app.listeners3.IndexedClickListener;
import app.offer.ContentView;
import app.util.AppUtils;
import com.dalneTor.domain.model.response.PushMessage;
import com.melbevio.pop.R;
import localization.LocalizationManager;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

public final class ItemBinding
  extends OptionItemBinding
  implements IndexedClickListener.Callback
{
  /**
   * Bits: 1 model, 2 enabledFlag, 4 callback, 8 actionHandler and 0x20 full rebind. Every read and
   * write of it holds this object's lock.
   */
  public long mDirtyFlags = -1L;
  public final LinearLayout itemLayout;
  public final AppCompatImageView unreadIndicator;
  public final IndexedClickListener mCallback;
  
  public ItemBinding(DataBindingComponent bindingComponent, View view)
  {
    // Finds six views by binding tag, in slots 0 to 5; no views are located by id.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, null));
  }
  
  private ItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings)
  {
    super(bindingComponent, view, (View) bindings[5], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (TextView) bindings[4]);
    // Views that have no field in the base class are kept here. Each one's tag is then cleared,
    // since mapBindings has already placed it.
    itemLayout = (LinearLayout) bindings[0];
    itemLayout.setTag(null);
    unreadIndicator = (AppCompatImageView) bindings[1];
    unreadIndicator.setTag(null);
    separator.setTag(null);
    messageText.setTag(null);
    descriptionText.setTag(null);
    dateText.setTag(null);
    // Registers this binding on the root view so it can be looked up from that view later.
    view.setTag(R.id.dataBinding, this);
    // One listener, with id 1, for the whole row. onItemClick never looks at the id.
    mCallback = new IndexedClickListener(this, 1);
    invalidateAll();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  public final boolean setModel(Object model)
  {
    // Anything other than a PushMessage or null fails the cast with a ClassCastException.
    // Otherwise the method always reports the variable as handled.
    details = (PushMessage) model;
    synchronized (this)
    {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(58);
    requestRebind();
    return true;
  }
  
  /**
   * Accepted so the variable can be set, but the value is dropped and no rebind follows.
   */
  @Override
  public final void setLocalizer(LocalizationManager localizer) {}
  
  @Override
  public final void setEnabledFlag(boolean enabledFlag)
  {
    this.enabledFlag = enabledFlag;
    synchronized (this)
    {
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(49);
    requestRebind();
  }
  
  @Override
  public final void setCallback(ContentView callback)
  {
    // The callback drives no view. onItemClick reads it at tap time, so a null callback makes taps
    // do nothing.
    this.callback = callback;
    synchronized (this)
    {
      mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(53);
    requestRebind();
  }
  
  @Override
  public final void setActionHandler(AppUtils actionHandler)
  {
    // Only null-checked in executeBindings; the date itself is formatted by the static
    // AppUtils.formatDateTime. Bit 8 is only in mask 0x29, so a new handler reformats just the
    // date.
    this.actionHandler = actionHandler;
    synchronized (this)
    {
      mDirtyFlags |= 8L;
    }
    notifyPropertyChanged(91);
    requestRebind();
  }
  
  @Override
  public final void onItemClick(View view, int sourceId)
  {
    // Reads both fields at tap time. The message may be null and is passed on as is.
    PushMessage message = details;
    ContentView contentView = callback;
    if (contentView != null)
    {
      contentView.showCoupons(message);
    }
  }
  
  @Override
  public final void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      // Bits are taken and cleared in one locked step, so a setter that runs during this pass
      // queues another rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    PushMessage message = details;
    boolean enabled = enabledFlag;
    AppUtils handler = actionHandler;
    int separatorColor = 0;
    String messageValue = null;
    String descriptionValue;
    int indicatorVisibility;
    int textStyle;
    String formattedDate;
    // Mask 0x29 covers model, actionHandler and full rebind, which are the inputs of the date.
    // Title, body and style (mask 0x21) are worked out inside only when the model or full bit is
    // set.
    if ((0x29L & dirtyFlags) != 0L)
    {
      long messageDirty = dirtyFlags & 0x21L;
      String messageTitle;
      if (messageDirty != 0L)
      {
        boolean read;
        // A null message counts as unread with no title or body, so the indicator shows and both
        // texts are cleared.
        if (message != null)
        {
          messageTitle = message.getPushMessageTitle();
          read = message.isRead();
          descriptionValue = message.getPushMessageBody();
        }
        else
        {
          read = false;
          messageTitle = null;
          descriptionValue = null;
        }
        if (messageDirty != 0L)
        {
          long withVisibility;
          long styleFlag;
          if (read)
          {
            withVisibility = dirtyFlags | 0x80L;
            styleFlag = 2048L;
          }
          else
          {
            withVisibility = dirtyFlags | 0x40L;
            styleFlag = 1024L;
          }
          dirtyFlags = withVisibility | styleFlag;
        }
        // View.INVISIBLE once the message has been read
        indicatorVisibility = read ? View.INVISIBLE : View.VISIBLE;
        if (read)
        {
          textStyle = R.style.textNotificationFaint;
        }
        else
        {
          textStyle = R.style.textBlackPearl;
        }
      }
      else
      {
        // Reached when only actionHandler changed. These defaults are never applied, because the
        // 0x21 block below is skipped.
        textStyle = 0;
        indicatorVisibility = View.VISIBLE;
        messageTitle = null;
        descriptionValue = null;
      }
      String createdDate = message != null ? message.getCrd() : null;
      // Without actionHandler the date stays null, and dateText is cleared.
      if (handler != null)
      {
        messageValue = AppUtils.formatDateTime(createdDate);
      }
      // messageValue briefly held the formatted date. It moves to formattedDate, and messageValue
      // takes the title. Example: model bit set and handler present, so dateText gets
      // formatDateTime(getCrd()) and messageText gets the title.
      formattedDate = messageValue;
      messageValue = messageTitle;
    }
    else
    {
      indicatorVisibility = View.VISIBLE;
      textStyle = 0;
      formattedDate = null;
      descriptionValue = null;
    }
    long flagDirty = dirtyFlags & 0x22L;
    if (flagDirty != 0L)
    {
      if (flagDirty != 0L)
      {
        dirtyFlags |= enabled ? 512L : 256L;
      }
      View view;
      int colorRes;
      // Enabled rows get the separatorDark color, others the separator color. The resolved color
      // becomes a ColorDrawable background further down.
      if (enabled)
      {
        view = separator;
        colorRes = R.color.separatorDark;
      }
      else
      {
        view = separator;
        colorRes = R.color.separator;
      }
      separatorColor = ViewDataBinding.getColorFromResource(view, colorRes);
    }
    // The row listener is attached only on a full rebind.
    if ((dirtyFlags & 0x20L) != 0L)
    {
      itemLayout.setOnClickListener(mCallback);
    }
    if ((dirtyFlags & 0x21L) != 0L)
    {
      unreadIndicator.setVisibility(indicatorVisibility);
      TextViewBindings.setTextIfChanged(messageText, messageValue);
      TextViewBindings.setTextIfChanged(descriptionText, descriptionValue);
      // setTextAppearance(int) exists from API 23, so on older devices the three texts keep their
      // current style.
      if (ViewDataBinding.getBuildSdkInt() >= 23)
      {
        messageText.setTextAppearance(textStyle);
        descriptionText.setTextAppearance(textStyle);
        dateText.setTextAppearance(textStyle);
      }
    }
    if ((0x22L & dirtyFlags) != 0L)
    {
      // This block runs under the same 0x22 mask as the color computation, so the default of 0 is
      // never applied.
      ViewBindingAdapter.setBackground(separator, Converters.convertColorToDrawable(separatorColor));
    }
    if ((dirtyFlags & 0x29L) != 0L)
    {
      TextViewBindings.setTextIfChanged(dateText, formattedDate);
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // True while any bit is still waiting for executeBindings.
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
      // Sets only the full bit 0x20, which every mask in executeBindings includes.
      mDirtyFlags = 32L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 58:
                return setModel(variable);
            case 49:
                // safeUnbox turns a null Boolean into false before it reaches the primitive
                // setter.
                setEnabledFlag(safeUnbox((Boolean) variable));
                return true;
            case 53:
                setCallback((ContentView) variable);
                return true;
            case 91:
                setActionHandler((AppUtils) variable);
                return true;
        }
        return false;
    }
}
