/*
 * Declares the four views of a vehicle-seats sheet along with its listener, localization and
 * adapter variables, and leaves the binding logic to a subclass. The views are final and set once
 * by the constructor, while the variables are plain fields that subclass setters assign before
 * scheduling a rebind. The zero given to the parent constructor means no observable fields are
 * watched, and reset and setCallback are left for subclasses to define.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import localization.LocalizationManager;
import app.offer.ContentView;
import app.vehicle.VehicleSeatsAdapter;
import app.vehicle.VehicleSeatsBottomSheet;

public abstract class MotorizationBaseBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final AppCompatImageView icon;
    public final RecyclerView recyclerView;
    public VehicleSeatsBottomSheet mListener;
    public LocalizationManager mViewModel;
    public final TextView titleText;
    public VehicleSeatsAdapter mAdapter;

    public MotorizationBaseBinding(Object _bindingComponent, View _root
        , LinearLayout container, AppCompatImageView icon, RecyclerView recyclerView, TextView titleText
    ) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.icon = icon;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    public abstract void setListener(VehicleSeatsBottomSheet Listener);

    public abstract void setViewModel(LocalizationManager ViewModel);

    public abstract void setAdapter(VehicleSeatsAdapter Adapter);

    public abstract void setCallback(ContentView callback);

    public abstract void reset();

}
