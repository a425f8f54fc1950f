/*
 * Declares the binding for a screen with a bar chart, a swipe-to-refresh history list, a shimmer
 * list and an empty-state message. It has variables for labels, a history adapter and a
 * DorleRexFragment held as viewModel. The constructor only stores the views. Passing 0 to the
 * super constructor means no local field is observed, so data reaches the views only through the
 * setters the subclass implements.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.github.mikephil.charting.charts.BarChart;

import app.dorlerex.DorleRexFragment;
import app.dorlerex.FavouriteTransactionAdapter;
import app.util.AppUtils;
import localization.LocalizationManager;

public abstract class DorleRexBinding extends ViewDataBinding {
    public final BarChart chart;
    public final RecyclerView historyList;
    public final SwipeRefreshLayout refreshLayout;
    public final ShimmerRecyclerView shimmerList;
    public final AppCompatTextView emptyMessage;
    public LocalizationManager strings;
    public FavouriteTransactionAdapter adapter;
    /**
     * Read by the subclass when a pull-to-refresh happens, not when the views are bound.
     */
    public DorleRexFragment viewModel;

    public DorleRexBinding(Object _bindingComponent, View _root, BarChart bcDorleRex, RecyclerView historyList,
                                SwipeRefreshLayout refreshLayout, ShimmerRecyclerView shimmerList, AppCompatTextView emptyMessage) {
        super(_bindingComponent, _root, 0);
        this.chart = bcDorleRex;
        this.historyList = historyList;
        this.refreshLayout = refreshLayout;
        this.shimmerList = shimmerList;
        this.emptyMessage = emptyMessage;
    }

    public abstract void setViewModel(@Nullable DorleRexFragment dorleRexViewModel);

    public abstract void setLabels(@Nullable LocalizationManager localizationManager);

    public abstract void setHistoryAdapter(@Nullable FavouriteTransactionAdapter billerFavouriteAdapter);

    public abstract void setRefreshing(boolean refreshing);

    public abstract void setCallback(@Nullable AppUtils appUtils);
}
