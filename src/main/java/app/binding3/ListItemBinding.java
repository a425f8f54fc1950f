package app.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.util.AppUtils;
import localization.LocalizationManager;
import java.util.ArrayList;

/**
 * Row binding holding pin and tvTitle. Of the four bound values, only selected has a field here.
 */
public abstract class ListItemBinding extends ViewDataBinding {
  public final View separator;

  public final TextView label;

  public boolean isSelected;

  public abstract void setItem(LocalizationManager p0);

  public abstract void setSelected(boolean p0);

  public abstract void setPosition(int p0);

  public abstract void setClickHandler(AppUtils p0);

  public ListItemBinding(Object _bindingComponent, View _root, View pin, TextView tvTitle) {
    super(_bindingComponent, _root, 0);
    this.separator = pin;
    this.label = tvTitle;
  }

  /**
   * The adapter's whole list, set on each row; no view of this row is bound to it, so it is only kept.
   */
  public ArrayList<String> items;

  public void setItems(ArrayList<String> items) {
    this.items = items;
  }
}
