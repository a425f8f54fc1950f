/*
 * Holds the divider and label views of a row layout as final fields and declares the setters
 * through which an implementing class pushes an item, text, state, an icon and a click handler
 * into them.
 */
package app.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.util.AppUtils;
import com.dalneTor.domain.model.response.VehicleType;
import localization.LocalizationManager;

public abstract class InfoRowBinding extends ViewDataBinding {
  /**
   * Kept as a plain public field; setItem takes the same VehicleType type, but this class never
   * writes the field itself.
   */
  public VehicleType operatorData;

  public boolean darkMode;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView labelText;

  public InfoRowBinding(Object _bindingComponent, View _root, View divider,
      TextView labelText) {
    super(_bindingComponent, _root, 0);
    this.divider = divider;
    this.labelText = labelText;
  }

  public abstract void setItem(VehicleType item);

  public abstract void setLocalizer(LocalizationManager localizer);

  public abstract void setExpanded(boolean expanded);

  public abstract void setIconResId(int iconResId);

  public abstract void setClickHandler(AppUtils clickHandler);
}
