package app.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.util.AppUtils;
import localization.LocalizationManager;
import java.util.ArrayList;

/**
 * Base for rows with a divider and one text view. Subclasses keep visibility in mIsVisible and
 * implement the setters.
 */
public abstract class AdapterVehicleDrivingLicenseBinding extends ViewDataBinding {
   public boolean selected;
   public final View divider;
   public final TextView nameText;

   public AdapterVehicleDrivingLicenseBinding(Object bindingComponent, View root, View divider, TextView textView) {
      super(bindingComponent, root, 0);
      this.divider = divider;
      this.nameText = textView;
   }

   public abstract void setStrings(LocalizationManager strings);

   public abstract void setSelected(boolean isVisible);

   public abstract void setIndex(int color);

   public abstract void setEventHandler(AppUtils presenter);

   /**
    * The adapter's whole list, set on each row; no view of this row is bound to it, so it is only kept.
    */
   public ArrayList<String> items;

   public void setItems(ArrayList<String> items) {
      this.items = items;
   }
}
