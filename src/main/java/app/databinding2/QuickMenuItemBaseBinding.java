/*
 * Abstract binding base for a quick menu item that keeps the root LinearLayout in container and
 * registers no observable fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class QuickMenuItemBaseBinding extends ViewDataBinding {
   public final LinearLayout container;

   public QuickMenuItemBaseBinding(Object bindingComponent, View view, LinearLayout container) {
      super(bindingComponent, view, 0);
      this.container = container;
   }
}
