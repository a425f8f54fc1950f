/*
 * Holds the views of a screen with upcoming and completed lists, pull-to-refresh and a progress
 * bar for loading more entries. The constructor stores the nine inflated views in final fields.
 * Subclasses implement three setters, for a localization source, a refreshing flag and a UI state.
 * Of the values those setters receive, only the localization source has a field in this class.
 */
package app.binding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util.AppUtils;
import localization.LocalizationManager;

public abstract class PelsaRioBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView addButtonLabel;

    @NonNull
    public final AppCompatTextView completedLabel;

    @NonNull
    public final RecyclerView completedList;

    @NonNull
    public final AppCompatTextView emptyLabel;

    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final ProgressBar loadMoreProgress;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView upcomingList;

    @NonNull
    public final AppCompatTextView upcomingLabel;

    /**
     * Localization source read when labels are bound; it is null until setViewModel assigns it.
     */
    public LocalizationManager viewModel;

    /**
     * The 0 passed to super means no observable fields are tracked. The two RecyclerView arguments
     * go to completedList first, then upcomingList.
     */
    public PelsaRioBinding(Object cl, View view, AppCompatTextView appCompatTextView, LinearLayout linearLayout, ProgressBar progressBar, RecyclerView recyclerView, RecyclerView recyclerView2, SwipeRefreshLayout swipeRefreshLayout, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        super(cl, view, 0);
        this.addButtonLabel = appCompatTextView;
        this.mainLayout = linearLayout;
        this.loadMoreProgress = progressBar;
        this.completedList = recyclerView;
        this.upcomingList = recyclerView2;
        this.refreshLayout = swipeRefreshLayout;
        this.completedLabel = appCompatTextView2;
        this.emptyLabel = appCompatTextView3;
        this.upcomingLabel = appCompatTextView4;
    }

    public abstract void setViewModel(LocalizationManager viewModel);

    /**
     * Takes a boxed Boolean, so callers can pass null as well as true or false.
     */
    public abstract void setRefreshing(Boolean response);

    public abstract void setUiState(AppUtils response);

}
