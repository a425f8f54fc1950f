/*
 * Abstract binding for a rewards list layout. It stores a progress bar, a RecyclerView, a shimmer
 * placeholder list, an empty-state text and an amount with its label, and it declares setters for
 * strings, a loading flag, an amount string and a RewardsAdapter.
 */
package app.databinding3;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import localization.LocalizationManager;
import rewards.RewardsAdapter;

public abstract class RewardsBinding extends ViewDataBinding {

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final ShimmerRecyclerView shimmerList;

  public final AppCompatTextView emptyText;

  public final TextView amountText;

  public final TextView totalLabel;

  /**
   * The m-prefixed fields keep the values last passed to their setters; setLoading has no matching
   * field, so a loading value is not stored here.
   */
  public LocalizationManager mStrings;

  public String mAmount;

  public RewardsAdapter mRewardsAdapter;

  public RewardsBinding(Object _bindingComponent, View _root,
      ProgressBar progressBar, RecyclerView recyclerView, ShimmerRecyclerView shimmerList,
      AppCompatTextView emptyText, TextView amountText, TextView totalLabel) {
    super(_bindingComponent, _root, 0);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.shimmerList = shimmerList;
    this.emptyText = emptyText;
    this.amountText = amountText;
    this.totalLabel = totalLabel;
  }

  public abstract void setStrings(LocalizationManager strings);

  public abstract void setLoading(boolean loading);

  public abstract void setAmount(String amount);

  public abstract void setRewardsAdapter(RewardsAdapter rewardsAdapter);
}
