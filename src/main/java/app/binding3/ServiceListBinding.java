/*
 * Abstract binding for a service list in a bottom sheet. It holds final references to the root
 * layout, an icon, a RecyclerView and an empty-state text view, plus fields for the model, adapter
 * and selected item. Subclasses implement setModel, setListener, setAdapter, setItem and refresh.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.offer.ContentView;
import app.vehicle.ModelTypeAdapter;
import app.vehicle.VehicleBrandModelBottomSheet;
import localization.LocalizationManager;

public abstract class ServiceListBinding extends ViewDataBinding {

  public final LinearLayout llRoot;

  public final AppCompatImageView ivIcon;

  public final RecyclerView rvList;

  public final TextView tvEmpty;

  public LocalizationManager model;

  /**
   * Declared as serviceAdapter although its setter is setAdapter. A subclass decides whether
   * setAdapter writes this field.
   */
  public ModelTypeAdapter serviceAdapter;

  /**
   * Named selectedItem, while its setter is setItem taking the same bottom-sheet type.
   */
  public VehicleBrandModelBottomSheet selectedItem;

  public ServiceListBinding(Object _bindingComponent, View _root,
      LinearLayout llRoot, AppCompatImageView ivIcon, RecyclerView rvList, TextView tvEmpty) {
    // Passes 0 observable local fields, so no field is watched for changes.
    super(_bindingComponent, _root, 0);
    this.llRoot = llRoot;
    this.ivIcon = ivIcon;
    this.rvList = rvList;
    this.tvEmpty = tvEmpty;
  }

  public abstract void setModel(LocalizationManager model);

  public abstract void setListener(ContentView listener);

  public abstract void setAdapter(ModelTypeAdapter adapter);

  public abstract void setItem(VehicleBrandModelBottomSheet item);

  public abstract void refresh();
}
