/*
 * Holds the views of a list screen: the list itself, a pull-to-refresh layout, a shimmer
 * placeholder and an empty-state text. It also holds the localization and list-model references
 * that the concrete binding fills in. The four final views arrive through the constructor, while
 * the progress bar is assigned later by the subclass.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseSaveEventsBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    @androidx.annotation.NonNull
    public final com.cooltechworks.views.shimmer.ShimmerRecyclerView loadingView;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView emptyView;
    /**
     * Not final because this constructor does not set it; it stays null until the subclass assigns
     * it after super returns.
     */
    public android.widget.ProgressBar progressBar;
    // variables
    public localization.LocalizationManager mViewModel;
    /**
     * Stored by the subclass's setListModel; no view binding there reads it.
     */
    public app.insurance.RecentApplicationsFragment mListModel;


    /**
     * Parameter names differ from the fields: rvSavedEventsArg becomes recyclerView, srlRefreshArg
     * swipeRefreshLayout, srvShimmerArg loadingView and tvEmptyArg emptyView.
     */
    public BaseSaveEventsBinding(Object bindingComponent, View root_, androidx.recyclerview.widget.RecyclerView rvSavedEventsArg ,androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlRefreshArg ,com.cooltechworks.views.shimmer.ShimmerRecyclerView srvShimmerArg ,androidx.appcompat.widget.AppCompatTextView tvEmptyArg ) {
        super(bindingComponent, root_, 0);
        this.recyclerView = rvSavedEventsArg;
        this.swipeRefreshLayout = srlRefreshArg;
        this.loadingView = srvShimmerArg;
        this.emptyView = tvEmptyArg;
    }
        /*
            Abstract setters
        */
        public abstract void setViewModel(@Nullable localization.LocalizationManager viewModel);
        public abstract void setListModel(@Nullable app.insurance.RecentApplicationsFragment listModel);
        public abstract void setLoading(boolean loading);
        public abstract void setRefreshHandler(@Nullable app.util.UiHelper refreshHandler);
        public abstract void setSelection(@Nullable app.util.AppUtils selection);

}
