/*
 * Abstract binding base that holds one text string, assigned through a subclass's implementation
 * of the abstract setText.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextValueBinding extends ViewDataBinding {

  public String text;

  public TextValueBinding(View root, Object bindingComponent) {
    super(bindingComponent, root, 0);
  }

  public abstract void setText(String text);
}
