/*
 * Binds one support question row and routes its clicks. setVariable stores the item itself or
 * forwards the listener to setListener, and each path marks a bit and requests a rebind.
 * executeBindings sets the query text when the item changes and attaches the row's click listener.
 * onItemClick then hands the current item to the current listener.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.binding4.TextViewBindings;
import app.listeners3.IndexedClickListener;
import app.offer.ContentView;
import com.dalneTor.domain.model.response.QueryAnswer;
import com.melbevio.pop.R;

/**
 * Binds one QueryAnswer row. The flag bits are 0x1 for item, 0x2 for listener and 0x4 for invalidateAll().
 */
public final class SupportItemBinding extends SupportBaseBinding implements IndexedClickListener.Callback {

  // bits of the bindings still waiting to be applied
  public long dirtyFlags = -1L;
  public final LinearLayout rootLayout;
  public final IndexedClickListener mCallback1;

  public SupportItemBinding(DataBindingComponent bindingComponent, View root) {
    // Two slots: 0 is the row layout and 1 the query text.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private SupportItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.queryText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Created before invalidateAll(), so the click listener exists when p() first attaches it.
    this.mCallback1 = new IndexedClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    QueryAnswer item = this.item;
    String itemQuery = null;

    // A null item clears the query text.
    if ((dirtyFlags & 0x5L) != 0 && item != null) {
      itemQuery = item.getQuery();
    }
    // Attached only on a invalidateAll() pass. setListener marks 0x2, which no block checks, because
    // onItemClick reads the field at click time.
    if ((dirtyFlags & 0x4L) != 0) {
      this.rootLayout.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindings.setTextIfChanged(this.queryText, itemQuery);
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
    // 53 goes through setListener, 58 is stored inline, and any other id returns false.
    if (variableId == 53) {
      setListener((ContentView) object);
      return true;
    }
    if (variableId != 58) {
      return false;
    }
    this.item = (QueryAnswer) object;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(58);
    requestRebind();
    return true;
  }

  @Override
  public final void setListener(ContentView listener) {
    this.listener = listener;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(53);
    requestRebind();
  }

  @Override
  public final void onItemClick(View view, int index) {
    // Both are read at click time, so a later change needs no rebind. A null item is still passed
    // on, so with a listener set and no item showPromotion(null) runs; only a missing listener
    // skips the call.
    QueryAnswer item = this.item;
    ContentView presenter = this.listener;
    if (presenter != null) {
      presenter.showPromotion(item);
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Overwrites pending bits; 0x4 is in both masks, so the text and the click listener are both
      // reapplied.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }
}
