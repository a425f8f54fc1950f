/*
 * Abstract binding for a refreshable list layout. The constructor stores a progress bar, a
 * RecyclerView, a SwipeRefreshLayout, a shimmer placeholder list and an empty-state text. A
 * subclass implements setters for loading, strings, a FavouriteTransactionsAdapter and a
 * TransferItem.
 */
package app.databinding3;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.favourites.FavouriteTransactionsAdapter;
import app.favourites.TransferItem;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import localization.LocalizationManager;

public abstract class TransactionsBinding extends ViewDataBinding {

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public final ShimmerRecyclerView shimmerList;

  public final AppCompatTextView emptyText;

  /**
   * These fields keep the last values passed to their setters; setLoading has no field, so a
   * loading flag is not stored here.
   */
  public LocalizationManager mStrings;

  public FavouriteTransactionsAdapter mAdapter;

  public TransferItem mTransferItem;

  public TransactionsBinding(Object _bindingComponent, View _root,
      ProgressBar progressBar, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
      ShimmerRecyclerView shimmerList, AppCompatTextView emptyText) {
    super(_bindingComponent, _root, 0);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.shimmerList = shimmerList;
    this.emptyText = emptyText;
  }

  public abstract void setLoading(boolean loading);

  public abstract void setStrings(LocalizationManager strings);

  public abstract void setAdapter(FavouriteTransactionsAdapter adapter);

  public abstract void setTransferItem(TransferItem transferItem);
}
