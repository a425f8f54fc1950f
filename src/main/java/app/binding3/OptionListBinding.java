/*
 * Abstract data-binding class for a list layout with a back icon, a title and a RecyclerView. It
 * keeps those views, and their container, as final fields set once by the constructor. An
 * implementing class receives the adapter, the selection object and the localizer through the
 * declared setters and turns them into view updates.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.household.staff.SecurityTypeAdapter;
import app.household.staff.SecurityTypeBottomSheet;
import app.offer.ContentView;
import localization.LocalizationManager;

public abstract class OptionListBinding extends ViewDataBinding {
  /**
   * Public and mutable, but assigning it directly does not go through setLocalizer, so no rebind
   * is requested from here.
   */
  public LocalizationManager localizer;

  /**
   * The declared types do not follow the field names: optionAdapter is a SecurityTypeAdapter and
   * optionSelection is a SecurityTypeBottomSheet.
   */
  public SecurityTypeAdapter optionAdapter;

  public SecurityTypeBottomSheet optionSelection;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  public OptionListBinding(Object _bindingComponent, View _root,
      LinearLayout listContainer, AppCompatImageView backIcon, RecyclerView recyclerView,
      TextView titleText) {
    // The third argument is the number of observable fields this binding tracks; 0 means none, so
    // only explicit setter calls can lead to a rebind.
    super(_bindingComponent, _root, 0);
    this.listContainer = listContainer;
    this.backIcon = backIcon;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  public abstract void setOptionAdapter(SecurityTypeAdapter optionAdapter);

  public abstract void setLocalizer(LocalizationManager localizer);

  public abstract void setListState(ContentView listState);

  public abstract void reset();

  public abstract void setOptionSelection(SecurityTypeBottomSheet optionSelection);
}
