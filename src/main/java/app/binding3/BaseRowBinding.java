package app.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import localization.LocalizationManager;
import app.util.AppUtils;
import java.util.ArrayList;

/**
 * Abstract base for a divider-and-label row. The two views are final, while mEnabled is a plain
 * mutable field that starts false.
 */
public abstract class BaseRowBinding extends ViewDataBinding {

  public boolean mEnabled;

  public final View viewDivider;

  public final TextView tvLabel;

  public BaseRowBinding(Object _bindingComponent, View _root,
      View viewDivider, TextView tvLabel) {
    super(_bindingComponent, _root, 0);
    this.viewDivider = viewDivider;
    this.tvLabel = tvLabel;
  }

  public abstract void setModel(LocalizationManager model);

  public abstract void setEnabled(boolean enabled);

  public abstract void setVisibility(int visibility);

  public abstract void setScreenEvent(AppUtils screenEvent);

  /**
   * The adapter's whole list, set on each row; no view of this row is bound to it, so it is only kept.
   */
  public ArrayList<String> items;

  public void setItems(ArrayList<String> items) {
    this.items = items;
  }
}
