/*
 * Declares the abstract base for the category biller list layout. It holds a RecyclerView, a
 * ShimmerRecyclerView and the bound adapter, and subclasses such as BillerCategoryBinding
 * implement the setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.biller.BillerCategoryAdapter;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import localization.LocalizationManager;

public abstract class CategoryBillersBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final ShimmerRecyclerView shimmerRecyclerView;
    public BillerCategoryAdapter adapter;

    public CategoryBillersBinding(Object localFieldObject, View view, RecyclerView recyclerView, ShimmerRecyclerView shimmerRecyclerView) {
        // The 0 means no observed local fields are reserved.
        super(localFieldObject, view, 0);
        this.recyclerView = recyclerView;
        this.shimmerRecyclerView = shimmerRecyclerView;
    }

    public abstract void setLoading(boolean z);

    public abstract void setLabels(LocalizationManager localizationManager);

    public abstract void setAdapter(BillerCategoryAdapter adapter);

    public abstract void refresh();
}
