/*
 * Holds typed references to the split-details views and two bindable inputs: the loading flag and
 * the localization manager. The concrete binding passes the views in once and implements the two
 * setters that decide how those inputs reach the views.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import localization.LocalizationManager;

public abstract class SplitDetailsBindingBase extends ViewDataBinding {
  /**
   * Plain field; writing it directly schedules no rebind.
   */
  public boolean loading;
  /**
   * Read by the concrete binding's executeBindings. When it is null, the captions receive null
   * strings.
   */
  public LocalizationManager viewModel;
  public final ShimmerRecyclerView shimmerList;
  public final RecyclerView membersList;
  public final NestedScrollView scrollView;
  public final AppCompatTextView tvStatusMsg;
  public final AppCompatTextView tvStatusSplitPayDetails;
  public final AppCompatTextView tvYouStatus;
  public final AppCompatTextView tvTotalAmountLabel;
  public final AppCompatTextView statusValue;
  public final AppCompatTextView selfAmount;
  public final AppCompatTextView totalAmount;

  /**
   * Parameters are assigned in order to the fields declared above. The last three are stored as
   * statusValue, selfAmount and totalAmount, so keep positions aligned when editing either list.
   */
  public SplitDetailsBindingBase(Object _bindingComponent, View _root, ShimmerRecyclerView layShimmerView, RecyclerView rvSplitDetailsMembers, NestedScrollView scrollView, AppCompatTextView tvStatusMsg,
      AppCompatTextView tvStatusSplitPayDetails, AppCompatTextView tvYouStatus, AppCompatTextView tvTotalAmountLabel,
      AppCompatTextView tvValueAllStatus, AppCompatTextView tvValueSelfAmount, AppCompatTextView tvValueTotalAmount) {
    // Zero local observable fields to track.
    super(_bindingComponent, _root, 0);
    this.shimmerList = layShimmerView;
    this.membersList = rvSplitDetailsMembers;
    this.scrollView = scrollView;
    this.tvStatusMsg = tvStatusMsg;
    this.tvStatusSplitPayDetails = tvStatusSplitPayDetails;
    this.tvYouStatus = tvYouStatus;
    this.tvTotalAmountLabel = tvTotalAmountLabel;
    this.statusValue = tvValueAllStatus;
    this.selfAmount = tvValueSelfAmount;
    this.totalAmount = tvValueTotalAmount;
  }

  public abstract void setViewModel(LocalizationManager viewModel);

  public abstract void setLoading(boolean loading);
}
