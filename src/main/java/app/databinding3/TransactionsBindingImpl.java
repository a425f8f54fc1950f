/*
 * Binds a favourite-transactions list layout. Each setter stores its value, sets a dirty bit and
 * requests a rebind, and executeBindings clears the bits under the lock. It then updates the
 * RecyclerView adapter, the empty-state text and, on a full rebind, the swipe-to-refresh listener.
 * The refresh listener is created once in the constructor with this binding as its owner.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding4.TextViewBindings;
import app.favourites.FavouriteTransactionsAdapter;
import app.favourites.TransferItem;
import app.listeners3.RefreshListener;
import com.melbevio.pop.R;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import localization.LocalizationManager;

public final class TransactionsBindingImpl extends TransactionsBinding implements RefreshListener.Owner {

  /**
   * Slots 4 and 5 of the 6-slot bindings array hold the progress bar and the shimmer list; slots 0
   * to 3 are the root, the refresh layout, the RecyclerView and the empty text.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pbLoadNextTransferEntries, 4);
    sViewsWithIds.put(R.id.srvTransactions, 5);
  }
  public final RefreshListener mboundView2androidxswiperefreshlayoutwidgetSwipeRefreshLayoutOnRefreshListener;

  public TransactionsBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private TransactionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (ProgressBar) bindings[4]
      , (RecyclerView) bindings[2]
      , (SwipeRefreshLayout) bindings[1]
      , (ShimmerRecyclerView) bindings[5]
      , (AppCompatTextView) bindings[3]
      );
    ((RelativeLayout) bindings[0]).setTag(null);
    this.recyclerView.setTag(null);
    this.refreshLayout.setTag(null);
    this.emptyText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Built once here and attached to refreshLayout only when bit 0x10 is set, so each full rebind
    // sets the same listener instance again.
    this.mboundView2androidxswiperefreshlayoutwidgetSwipeRefreshLayoutOnRefreshListener = new RefreshListener(this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Full rebind here is bit 0x10, not the 0x20 used by the other implementations in this
        // package, and every mask executeBindings tests includes it.
        mDirtyFlags = 0x10L;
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
  public final void setLoading(boolean Loading) {
  }
  @Override
  public final void setStrings(LocalizationManager Strings) {
    this.mStrings = Strings;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }
  @Override
  public final void setAdapter(FavouriteTransactionsAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  @Override
  public final void setTransferItem(TransferItem TransferItem) {
    this.mTransferItem = TransferItem;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // 53 is the id setVariable routes to setTransferItem; 36 and 5 route to setStrings and
    // setAdapter in the same way.
    notifyPropertyChanged(53);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and cleared together under the lock, so a setter running during this
      // pass re-marks its bit for a later one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LocalizationManager strings = mStrings;
    String stringsCmsgNoFavTransaction = null;
    FavouriteTransactionsAdapter adapter = mAdapter;

    if ((dirtyFlags & 0x12L) != 0) {
        // When strings is null the message stays null, and emptyText is cleared on this pass.
        if (strings != null) {
            stringsCmsgNoFavTransaction = strings.getString("msg_no_fav_transaction");
        }
    }
    if ((dirtyFlags & 0x18L) != 0) {
        // An adapter change (0x8) or a full rebind assigns the adapter, including null, which
        // detaches the previous one.
        this.recyclerView.setAdapter(adapter);
    }
    if ((dirtyFlags & 0x10L) != 0) {
        this.refreshLayout.setOnRefreshListener(mboundView2androidxswiperefreshlayoutwidgetSwipeRefreshLayoutOnRefreshListener);
    }
    if ((dirtyFlags & 0x12L) != 0) {
        TextViewBindings.setTextIfChanged(this.emptyText, stringsCmsgNoFavTransaction);
    }
  }
  // dirty flags: 0x2 strings, 0x4 transferItem, 0x8 adapter, 0x10 full rebind
  public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 36:
                setStrings((LocalizationManager) variable);
                return true;
            case 5:
                setAdapter((FavouriteTransactionsAdapter) variable);
                return true;
            case 53:
                setTransferItem((TransferItem) variable);
                return true;
        }
        return false;
    }
}
