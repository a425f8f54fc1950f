/*
 * Abstract binding for a list in a bottom sheet. It holds final references to the root layout, an
 * icon, a RecyclerView and an empty-state text view. The model, adapter and item fields keep the
 * values passed to the matching setters. Subclasses implement those setters, setListener and
 * refresh.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.offer.ContentView;
import app.vehicle.BrandTypeAdapter;
import app.vehicle.OperatorsBottomSheet;
import localization.LocalizationManager;

public abstract class OperatorListBinding extends ViewDataBinding {

  public final LinearLayout llRoot;

  public final AppCompatImageView ivIcon;

  public final RecyclerView rvList;

  public final TextView tvEmpty;

  /**
   * Filled by the subclass's setModel and read when the empty-state text is bound.
   */
  public LocalizationManager mModel;

  public BrandTypeAdapter mAdapter;

  public OperatorsBottomSheet mItem;

  public OperatorListBinding(Object _bindingComponent, View _root,
      LinearLayout llRoot, AppCompatImageView ivIcon, RecyclerView rvList, TextView tvEmpty) {
    // Passes 0 observable local fields, so only explicit setter calls lead to rebinds.
    super(_bindingComponent, _root, 0);
    this.llRoot = llRoot;
    this.ivIcon = ivIcon;
    this.rvList = rvList;
    this.tvEmpty = tvEmpty;
  }

  public abstract void setModel(LocalizationManager model);

  public abstract void setListener(ContentView listener);

  public abstract void setAdapter(BrandTypeAdapter adapter);

  public abstract void setItem(OperatorsBottomSheet item);

  public abstract void refresh();
}
