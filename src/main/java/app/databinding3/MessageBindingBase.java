/*
 * Abstract binding base that keeps a reference to one TextView, set once in its constructor, and
 * has no bound variables.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MessageBindingBase
  extends ViewDataBinding
{
  public final TextView messageView;
  
  public MessageBindingBase(Object bindingComponent, View view, TextView messageView)
  {
    super(bindingComponent, view, 0);
    this.messageView = messageView;
  }
}
