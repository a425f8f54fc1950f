/*
 * Holds nine view references and a LocalizationManager for a data-binding subclass. The subclass
 * passes the views in through the constructor and implements setViewModel and setLoading.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import localization.LocalizationManager;

public abstract class SearchRequestMoneyBindingBase extends ViewDataBinding {
    public final AppCompatTextView tvSearchHint;

    public final AppCompatEditText etSearchQuery;

    public final AppCompatImageView ivCloseSearch;

    public final LinearLayout llSearchContainer;

    public final ShimmerRecyclerView shimmerResults;

    public final RecyclerView rvResults;

    public final ShimmerRecyclerView shimmerRecycler;

    public final RecyclerView rvSuggestions;

    public final AppCompatTextView tvNoResults;

    /**
     * Public and assignable, so only a setter implementation can pair a change with a rebind.
     */
    public LocalizationManager viewModel;

    /**
     * The parameters include two ShimmerRecyclerViews, two RecyclerViews and two
     * AppCompatTextViews, so the compiler cannot catch a subclass that passes one of these pairs
     * in swapped order.
     */
    public SearchRequestMoneyBindingBase(Object _bindingComponent, View _root, AppCompatTextView tvSearchHint, AppCompatEditText etSearchQuery,
                                         AppCompatImageView ivCloseSearch, LinearLayout llSearchContainer, ShimmerRecyclerView shimmerResults,
                                         RecyclerView rvResults, ShimmerRecyclerView shimmerRecycler, RecyclerView rvSuggestions,
                                         AppCompatTextView tvNoResults) {
        // 0 observable fields, so changes reach the views only through setters and rebinds.
        super(_bindingComponent, _root, 0);
        this.tvSearchHint = tvSearchHint;
        this.etSearchQuery = etSearchQuery;
        this.ivCloseSearch = ivCloseSearch;
        this.llSearchContainer = llSearchContainer;
        this.shimmerResults = shimmerResults;
        this.rvResults = rvResults;
        this.shimmerRecycler = shimmerRecycler;
        this.rvSuggestions = rvSuggestions;
        this.tvNoResults = tvNoResults;
    }

    /**
     * Implementations are expected to store the manager in viewModel.
     */
    public abstract void setViewModel(LocalizationManager viewModel);

    public abstract void setLoading(boolean loading);
}
