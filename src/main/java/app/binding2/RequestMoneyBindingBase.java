/*
 * Holds the request-money screen's view references and its LocalizationManager for a data-binding
 * subclass. The subclass supplies the views through the constructor and implements the abstract
 * setters.
 */
package app.binding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import localization.LocalizationManager;

public abstract class RequestMoneyBindingBase extends ViewDataBinding {
    public final AppCompatTextView tvRequestButton;

    public final AppCompatEditText etSearch;

    public final AppCompatImageView ivClose;

    public final ShimmerRecyclerView shimmerRecycler;

    public final ProgressBar progressBar;

    public final RecyclerView rvReceived;

    public final RecyclerView rvSent;

    public final SwipeRefreshLayout swipeRefresh;

    public final AppCompatTextView tvReceivedTab;

    /**
     * Filled from the tvNoRequests constructor argument.
     */
    public final AppCompatTextView tvEmpty;

    public final AppCompatTextView tvSentTab;

    /**
     * Read by the subclass's executeBindings; assigning the field directly skips the dirty bit and
     * rebind that setViewModel adds.
     */
    public LocalizationManager viewModel;

    public RequestMoneyBindingBase(Object _bindingComponent, View _root, AppCompatTextView tvRequestButton, AppCompatEditText etSearch,
                                   AppCompatImageView ivClose, ShimmerRecyclerView shimmerRecycler, ProgressBar progressBar,
                                   RecyclerView rvReceived, RecyclerView rvSent, SwipeRefreshLayout swipeRefresh, AppCompatTextView tvReceivedTab,
                                   AppCompatTextView tvNoRequests, AppCompatTextView tvSentTab) {
        // The 0 tells ViewDataBinding that this layout watches no observable fields.
        super(_bindingComponent, _root, 0);
        this.tvRequestButton = tvRequestButton;
        this.etSearch = etSearch;
        this.ivClose = ivClose;
        this.shimmerRecycler = shimmerRecycler;
        this.progressBar = progressBar;
        this.rvReceived = rvReceived;
        this.rvSent = rvSent;
        this.swipeRefresh = swipeRefresh;
        this.tvReceivedTab = tvReceivedTab;
        this.tvEmpty = tvNoRequests;
        this.tvSentTab = tvSentTab;
    }

    /**
     * FragmentRequestMoneyBinding stores the source and schedules a rebind of its labels.
     */
    public abstract void setViewModel(LocalizationManager viewModel);

    /**
     * FragmentRequestMoneyBinding gives this an empty body that schedules nothing.
     */
    public abstract void setLoading(boolean loading);
}
