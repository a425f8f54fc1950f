package app.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.util.AppUtils;
import localization.LocalizationManager;

/**
 * Base for rows with a divider and one text view. Subclasses keep visibility in mIsVisible and
 * implement the setters.
 */
public abstract class BaseRowBinding2 extends ViewDataBinding {
   public boolean mIsVisible;
   public final View divider;
   public final TextView tv_road_tax_laddered_vehicle_registration;

   public BaseRowBinding2(Object bindingComponent, View root, View divider, TextView textView) {
      super(bindingComponent, root, 0);
      this.divider = divider;
      this.tv_road_tax_laddered_vehicle_registration = textView;
   }

   public abstract void setStrings(LocalizationManager strings);

   public abstract void setIsVisible(boolean isVisible);

   public abstract void setTextColor(int color);

   public abstract void setEventHandler(AppUtils presenter);
}
