package app.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.util.AppUtils;
import localization.LocalizationManager;

/**
 * Row binding holding pin and tvTitle. Of the four bound values, only selected has a field here.
 */
public abstract class ListItemBinding extends ViewDataBinding {
  public final View divider;

  public final TextView tvTitle;

  public boolean selected;

  public abstract void setItem(LocalizationManager p0);

  public abstract void setSelected(boolean p0);

  public abstract void setIndex(int p0);

  public abstract void setClickHandler(AppUtils p0);

  public ListItemBinding(Object _bindingComponent, View _root, View pin, TextView tvTitle) {
    super(_bindingComponent, _root, 0);
    this.divider = pin;
    this.tvTitle = tvTitle;
  }
}
