package app.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.util.AppUtils;
import localization.LocalizationManager;
import java.util.ArrayList;

/**
 * A row with a label and a divider whose color follows selected.
 */
public abstract class SeparatorRowBinding extends ViewDataBinding {
  public boolean selected;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView labelText;

  public SeparatorRowBinding(Object _bindingComponent, View _root,
      View divider, TextView labelText) {
    super(_bindingComponent, _root, 0);
    this.divider = divider;
    this.labelText = labelText;
  }

  /**
   * In SeparatorRowBindingImpl only setSelected has an effect. The localizer, icon resource id and
   * click handler are dropped.
   */
  public abstract void setLocalizer(LocalizationManager localizer);

  public abstract void setSelected(boolean selected);

  public abstract void setIconResId(int iconResId);

  public abstract void setClickHandler(AppUtils clickHandler);

  /**
   * The adapter's whole list, set on each row; no view of this row is bound to it, so it is only kept.
   */
  public ArrayList<String> purposeList;

  public void setPurposeList(ArrayList<String> purposeList) {
    this.purposeList = purposeList;
  }
}
