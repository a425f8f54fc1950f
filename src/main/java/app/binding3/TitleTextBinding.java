/*
 * Abstract binding for a layout whose only bound view is one AppCompatTextView, exposed as
 * titleText; it declares no variables.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  public TitleTextBinding(Object _bindingComponent, View _root,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
  }
}
