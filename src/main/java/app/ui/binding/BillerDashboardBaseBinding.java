/*
 * Abstract data-binding base for a biller dashboard layout. It holds five views that a subclass
 * finds in the inflated tree, plus the three variables the subclass binds: adapter, strings and
 * listener. Subclasses store the variables through the abstract setters and redraw from them when
 * bindings run.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import biller.BillerListAdapter;
import biller.BillerListFragment;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import localization.LocalizationManager;

public abstract class BillerDashboardBaseBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final RelativeLayout layout;
    public final ShimmerRecyclerView shimmerList;
    public final NestedScrollView scrollView;
    public final TextView title;

    /**
     * These three are written by the subclass setters and read when bindings run; each is null
     * until set.
     */
    public BillerListAdapter adapter;
    public LocalizationManager strings;
    public BillerListFragment listener;

    public BillerDashboardBaseBinding(Object bindingComponent, View root, RelativeLayout layout,
                                         RecyclerView recyclerView, ShimmerRecyclerView shimmerList, NestedScrollView scrollView,
                                         TextView title) {
        // The 0 tells ViewDataBinding there are no observable fields to watch, so it registers no
        // field-change listeners.
        super(bindingComponent, root, 0);
        this.layout = layout;
        this.recyclerView = recyclerView;
        this.shimmerList = shimmerList;
        this.scrollView = scrollView;
        this.title = title;
    }

    public abstract void setAdapter(BillerListAdapter adapter);
    public abstract void setStrings(LocalizationManager strings);
    public abstract void setNightMode(boolean isNightMode);
    public abstract void setListener(BillerListFragment listener);
}
