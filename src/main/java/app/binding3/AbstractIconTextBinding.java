/*
 * Base binding for an icon with a label: both views are fixed at construction, and the checked
 * state and strings are left to subclass setters.
 */
package app.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import localization.LocalizationManager;

public abstract class AbstractIconTextBinding extends ViewDataBinding {

  public final AppCompatImageView iconView;
  public final TextView labelView;

  public boolean isChecked;

  public LocalizationManager stringsModel;

  /**
   * Tracks no observable fields, given the 0 passed to the superclass.
   */
  public AbstractIconTextBinding(Object bindingComponent, View root, AppCompatImageView iconView, TextView labelView) {
    super(bindingComponent, root, 0);
    this.iconView = iconView;
    this.labelView = labelView;
  }

  public abstract void setChecked(boolean isChecked);

  public abstract void setStrings(LocalizationManager stringsModel);

}
