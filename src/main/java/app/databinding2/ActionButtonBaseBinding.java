/*
 * Abstract data-binding base that holds one AppCompatButton reference and a public ButtonModel
 * field, and leaves setButtonModel to its concrete subclass.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import uimodel.ButtonModel;

public abstract class ActionButtonBaseBinding extends ViewDataBinding {
   public ButtonModel buttonModel;
   public final AppCompatButton buttonApDownloadLog;

   public ActionButtonBaseBinding(Object bindingComponent, View view, AppCompatButton button) {
      super(bindingComponent, view, 0);
      this.buttonApDownloadLog = button;
   }

   public abstract void setButtonModel(ButtonModel model);
}
