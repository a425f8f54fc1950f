/*
 * Declares the shape of a support question row: the bound answer, a ContentView listener, the
 * question TextView, and an abstract setListener that a subclass implements. The super call passes
 * 0 observed fields.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.offer.ContentView;
import com.dalneTor.domain.model.response.QueryAnswer;

public abstract class SupportBaseBinding extends ViewDataBinding {

  public QueryAnswer item;
  public ContentView listener;

  public final TextView queryText;

  public SupportBaseBinding(Object bindingComponent, View root, TextView queryText) {
    super(bindingComponent, root, 0);
    this.queryText = queryText;
  }

  public abstract void setListener(ContentView listener);
}
