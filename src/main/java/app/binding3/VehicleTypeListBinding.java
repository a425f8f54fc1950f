/*
 * Abstract data-binding class for a vehicle-type list layout. It keeps the container, back icon,
 * recycler view and title as final views. It declares setters for the VehicleTypeAdapter, the
 * VehicleTypeBottomSheet and the localizer, plus list-state and reset hooks.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.offer.ContentView;
import app.vehicle.VehicleTypeAdapter;
import app.vehicle.VehicleTypeBottomSheet;
import localization.LocalizationManager;

public abstract class VehicleTypeListBinding extends ViewDataBinding {
  /**
   * Read by VehicleTypeListBindingImpl during binding; set it through setLocalizer so the change
   * is marked dirty and rebound.
   */
  public LocalizationManager localizer;

  public VehicleTypeAdapter vehicleAdapter;

  public VehicleTypeBottomSheet vehicleSelection;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  public VehicleTypeListBinding(Object _bindingComponent, View _root,
      LinearLayout listContainer, AppCompatImageView backIcon, RecyclerView recyclerView,
      TextView titleText) {
    // 0 observable fields: nothing in this binding is watched for changes.
    super(_bindingComponent, _root, 0);
    this.listContainer = listContainer;
    this.backIcon = backIcon;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  public abstract void setVehicleAdapter(VehicleTypeAdapter vehicleAdapter);

  public abstract void setLocalizer(LocalizationManager localizer);

  public abstract void setListState(ContentView listState);

  public abstract void reset();

  public abstract void setVehicleSelection(VehicleTypeBottomSheet vehicleSelection);
}
