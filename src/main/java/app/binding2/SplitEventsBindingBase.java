/*
 * Holds typed references to the split-events screen's views and the localization manager their
 * text comes from. The concrete binding passes the views in once and implements the setters that
 * update them.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import localization.LocalizationManager;

public abstract class SplitEventsBindingBase extends ViewDataBinding {
  /**
   * Plain field; assigning it directly marks nothing dirty, unlike setViewModel.
   */
  public LocalizationManager viewModel;
  public final AppCompatTextView addNewButton;
  public final AppCompatEditText searchInput;
  public final AppCompatImageView closeButton;
  public final ShimmerRecyclerView shimmerList;
  public final RecyclerView entriesList;
  public final SwipeRefreshLayout refreshLayout;
  public final AppCompatTextView emptyMessage;

  /**
   * Each argument is stored in the field at the same position. inputSearch becomes searchInput,
   * closeSearch becomes closeButton, and tvIndicatorMsg becomes emptyMessage.
   */
  public SplitEventsBindingBase(Object _bindingComponent, View _root, AppCompatTextView addNewButton, AppCompatEditText inputSearch, AppCompatImageView closeSearch, ShimmerRecyclerView layShimmerView, RecyclerView rvSplitPayEntries, SwipeRefreshLayout swipeToRefreshSplitPayData, AppCompatTextView tvIndicatorMsg) {
    super(_bindingComponent, _root, 0);
    this.addNewButton = addNewButton;
    this.searchInput = inputSearch;
    this.closeButton = closeSearch;
    this.shimmerList = layShimmerView;
    this.entriesList = rvSplitPayEntries;
    this.refreshLayout = swipeToRefreshSplitPayData;
    this.emptyMessage = tvIndicatorMsg;
  }

  public abstract void setViewModel(LocalizationManager viewModel);

  /**
   * Declared for all implementations; the split-events binding shown ignores the value.
   */
  public abstract void setLoading(boolean loading);
}
