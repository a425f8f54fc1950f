/*
 * Declares the common shape of a list-sheet binding. The concrete binding's constructor passes in
 * the root LinearLayout, an icon, a RecyclerView and a title text view. The class also holds slots
 * for a DrivingLicenseAdapter, a DrivingLicenseNumberSheet and a LocalizationManager. Subclasses
 * implement the setters and refresh().
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.offer.ContentView;
import app.vehicle.DrivingLicenseAdapter;
import app.vehicle.DrivingLicenseNumberSheet;
import localization.LocalizationManager;

public abstract class VehicleModelListBaseBinding extends ViewDataBinding {
    public DrivingLicenseAdapter mAdapter;
    public DrivingLicenseNumberSheet mSheet;
    public LocalizationManager mViewModel;
    public final AppCompatImageView backIcon;
    public final LinearLayout listContainer;
    public final RecyclerView recyclerView;
    public final TextView titleText;

    public VehicleModelListBaseBinding(
            Object _bindingComponent, View _root, LinearLayout llRoot, AppCompatImageView ivIcon,
            RecyclerView rvList, TextView tvEmpty) {
        // The 0 tells ViewDataBinding that this binding observes no fields of its variables.
        super(_bindingComponent, _root, 0);
        this.listContainer = llRoot;
        this.backIcon = ivIcon;
        this.recyclerView = rvList;
        this.titleText = tvEmpty;
    }

    public abstract void setAdapter(DrivingLicenseAdapter adapter);

    public abstract void setViewModel(LocalizationManager viewModel);

    public abstract void setHandler(ContentView handler);

    public abstract void refresh();

    public abstract void setListener(DrivingLicenseNumberSheet listener);
}
