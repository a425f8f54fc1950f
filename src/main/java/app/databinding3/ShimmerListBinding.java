/*
 * Holds a list layout made of a real RecyclerView, a ShimmerRecyclerView placeholder and an
 * empty-state label, plus the localisation and adapter variables. The abstract setItems takes a
 * HelpCategoryAdapter, the type the viewModel field is declared as.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.help.HelpCategoryAdapter;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import localization.LocalizationManager;

public abstract class ShimmerListBinding extends ViewDataBinding {

    public final RecyclerView recyclerList;
    public final ShimmerRecyclerView shimmerList;
    public final TextView emptyLabel;
    public LocalizationManager strings;
    public HelpCategoryAdapter viewModel;

    public ShimmerListBinding(Object component, View local, RecyclerView recyclerList, ShimmerRecyclerView shimmerList, TextView emptyLabel) {
        super(component, local, 0);
        this.recyclerList = recyclerList;
        this.shimmerList = shimmerList;
        this.emptyLabel = emptyLabel;
    }

    public abstract void setItems(HelpCategoryAdapter items);

    public abstract void setStrings(LocalizationManager strings);

}
