/*
 * Declares the views and variables for a construction-type selector binding: a container layout,
 * an arrow icon, a list of choices and a label. It also holds the adapter, localization and
 * bottom-sheet references that the concrete binding stores and reads. Subclasses pass in the
 * inflated views through the constructor and implement the abstract setters.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseConstructionTypeBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivArrow;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llOperators;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvOperators;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvLabel;
    // variables
    public app.household.staff.ConstructionTypeAdapter mAdapterModel;
    /**
     * Stored by the subclass's setViewModel and read when the label text is looked up.
     */
    public localization.LocalizationManager mViewModel;
    /**
     * Read by the subclass's click callback, which dismisses it when it is not null.
     */
    public app.household.staff.ConstructionBottomSheet mBottomSheet;


    /**
     * The order is llOperators, ivArrow, rvOperators, tvLabel, which differs from the declaration
     * order; subclasses must pass views in this order.
     */
    public BaseConstructionTypeBinding(Object bindingComponent, View root_, android.widget.LinearLayout llOperatorsArg ,androidx.appcompat.widget.AppCompatImageView ivArrowArg ,androidx.recyclerview.widget.RecyclerView rvOperatorsArg ,android.widget.TextView tvLabelArg ) {
        // The 0 tells ViewDataBinding that this binding observes no local fields.
        super(bindingComponent, root_, 0);
        this.llOperators = llOperatorsArg;
        this.ivArrow = ivArrowArg;
        this.rvOperators = rvOperatorsArg;
        this.tvLabel = tvLabelArg;
    }
        /*
            Abstract setters
        */
        public abstract void setOperatorsAdapter(@Nullable app.household.staff.ConstructionTypeAdapter adapterModel);
        public abstract void setViewModel(@Nullable localization.LocalizationManager viewModel);
        public abstract void setLifecycleOwner(@Nullable app.offer.ContentView lifecycleOwner);
        public abstract void clearSelection();
        public abstract void setBottomSheet(@Nullable app.household.staff.ConstructionBottomSheet bottomSheet);

}
