/*
 * Abstract binding base that holds a button and an image view from the inflated layout, plus three
 * bindable variables: item, viewModel and presenter. A subclass fills them through the abstract
 * setters and reads them in its own binding pass.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import localization.LocalizationManager;
import app.offer.ContentView;

public abstract class ActionButtonBinding extends ViewDataBinding {

  public final Button actionButton;
  public final AppCompatImageView imageView;
  public Object item;
  public LocalizationManager viewModel;
  public ContentView presenter;

  public ActionButtonBinding(Object bindingComponent, View root, Button actionButton, AppCompatImageView imageView) {
    // Passes zero as the count of observable local fields, so no field change listener is
    // registered.
    super(bindingComponent, root, 0);
    this.actionButton = actionButton;
    this.imageView = imageView;
  }

  public abstract void setViewModel(LocalizationManager viewModel);

  public abstract void setExpanded(boolean expanded);

  public abstract void setPresenter(ContentView presenter);

  public abstract void setItem(Object item);
}
