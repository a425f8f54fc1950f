/*
 * Declares the views and variables for a transmission-type selector binding: a container layout,
 * an arrow icon, a list of choices and a label. It also holds the adapter, localization and
 * bottom-sheet references that the concrete binding stores and reads. Subclasses pass in the
 * inflated views and implement the abstract setters.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTransmissionBinding extends ViewDataBinding {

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
    public app.vehicle.TransmissionTypeAdapter mAdapterModel;
    /**
     * Stored by the subclass's setViewModel and used to look up the label text.
     */
    public localization.LocalizationManager mViewModel;
    /**
     * Read at click time by the subclass callback, which dismisses it when it is not null.
     */
    public app.vehicle.VehicleTransmissionBottomSheet mBottomSheet;


    /**
     * The order is llOperators, ivArrow, rvOperators, tvLabel, not the declaration order;
     * subclasses must pass views in this order.
     */
    public BaseTransmissionBinding(Object bindingComponent, View root_, android.widget.LinearLayout llOperatorsArg ,androidx.appcompat.widget.AppCompatImageView ivArrowArg ,androidx.recyclerview.widget.RecyclerView rvOperatorsArg ,android.widget.TextView tvLabelArg ) {
        // The 0 means no local observable fields are tracked.
        super(bindingComponent, root_, 0);
        this.llOperators = llOperatorsArg;
        this.ivArrow = ivArrowArg;
        this.rvOperators = rvOperatorsArg;
        this.tvLabel = tvLabelArg;
    }
        /*
            Abstract setters
        */
        public abstract void setOperatorsAdapter(@Nullable app.vehicle.TransmissionTypeAdapter adapterModel);
        public abstract void setViewModel(@Nullable localization.LocalizationManager viewModel);
        public abstract void setLifecycleOwner(@Nullable app.offer.ContentView lifecycleOwner);
        public abstract void clearSelection();
        public abstract void setBottomSheet(@Nullable app.vehicle.VehicleTransmissionBottomSheet bottomSheet);

}
