/*
 * Base binding for a titled container with an arrow icon and a RecyclerView, all fixed at
 * construction. The list adapter, bottom sheet handler and strings are held in public fields.
 * Subclasses implement the setters and the item click action.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.offer.ContentView;
import app.vehicle.VehicleMotorizationTypeAdapter;
import app.vehicle.VehicleMotorizationTypeBottomSheet;
import localization.LocalizationManager;

public abstract class AbstractRecyclerDataBinding extends ViewDataBinding {

  public final AppCompatImageView arrowIcon;
  public final LinearLayout container;
  public final RecyclerView recyclerView;

  public VehicleMotorizationTypeAdapter listModel;

  public VehicleMotorizationTypeBottomSheet itemModel;

  public LocalizationManager stringsModel;

  public final TextView titleText;

  /**
   * The parameter order differs from the field order: container comes before arrowIcon. Each is
   * stored by name, so callers must pass them in this order.
   */
  public AbstractRecyclerDataBinding(Object bindingComponent, View root, LinearLayout container, AppCompatImageView arrowIcon, RecyclerView recyclerView, TextView titleText) {
    super(bindingComponent, root, 0);
    this.arrowIcon = arrowIcon;
    this.container = container;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  public abstract void setStrings(LocalizationManager stringsModel);

  public abstract void setListModel(VehicleMotorizationTypeAdapter listModel);

  public abstract void setContentModel(ContentView themeModel);

  public abstract void onItemClick();

  public abstract void setItemHandler(VehicleMotorizationTypeBottomSheet itemModel);

}
