package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds one text value. A subclass setter stores it and marks it dirty.
 */
public abstract class TextValueBinding extends ViewDataBinding {

  public String text;

  public TextValueBinding(View root, Object bindingComponent) {
    super(0, root, bindingComponent);
  }

  public abstract void setText(String text);
}
