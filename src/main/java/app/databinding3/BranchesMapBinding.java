/*
 * Declares the view handles and bound variables for a screen with a map view, two buttons, a list,
 * a shimmer placeholder list and an empty-state text. A subclass receives the already-resolved
 * views through the constructor and implements the three setters, which store a variable and
 * schedule a rebind; the public variable fields hold whatever was last set.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.tordavik.TordaVikAdapter;
import app.offer.ContentView;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.gms.maps.MapView;
import localization.LocalizationManager;

public abstract class BranchesMapBinding extends ViewDataBinding {

    // Data Binding Fields
    public final Button branchesButton;
    public final Button atmButton;
    public final RelativeLayout bottomSheetLayout;
    public final ShimmerRecyclerView shimmerRecycler;
    public final RecyclerView recyclerView;
    public final TextView emptyText;
    public final MapView mapView;

    public BranchesMapBinding(Object _bindingComponent, View _root, RelativeLayout bottomSheetLayout, Button atmButton, Button branchesButton, MapView mapView, RecyclerView recyclerView, ShimmerRecyclerView shimmerRecycler, TextView emptyText) {
        // The trailing 0 tells the data binding base class that this layout watches no observable
        // local fields, so no field-change callbacks are expected.
        super(_bindingComponent, _root, 0);
        this.bottomSheetLayout = bottomSheetLayout;
        this.atmButton = atmButton;
        this.branchesButton = branchesButton;
        this.mapView = mapView;
        this.recyclerView = recyclerView;
        this.shimmerRecycler = shimmerRecycler;
        this.emptyText = emptyText;
    }

    // Variables
    public TordaVikAdapter adapter;
    /**
     * Read by the subclass only when a button is clicked, so a null presenter makes those clicks
     * do nothing.
     */
    public ContentView presenter;
    public LocalizationManager localization;

    public abstract void setAdapter(TordaVikAdapter adapter);

    public abstract void setPresenter(ContentView presenter);

    public abstract void setLocalization(LocalizationManager localization);
}
