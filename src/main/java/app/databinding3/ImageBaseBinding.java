/*
 * Declares a binding that holds a single ImageView plus five variable fields and five abstract
 * setters for a concrete class to implement. The 0 given to ViewDataBinding means no observable
 * fields are tracked.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dalneTor.domain.model.response.ScratchCard;

import localization.LocalizationManager;
import app.network.ResponseCallback;
import app.util.AppUtils;

public abstract class ImageBaseBinding extends ViewDataBinding {

  public ResponseCallback imageState;

  public AppUtils details;

  public LocalizationManager iViewModel;

  public boolean enabled;

  public ScratchCard mModel;

  public final ImageView imageView;

  public ImageBaseBinding(Object bindingComponent, View root, ImageView imageShare) {
    super(bindingComponent, root, 0);
    // The imageShare parameter is exposed as imageView.
    this.imageView = imageShare;
  }

  public abstract void setViewModel(LocalizationManager ViewModel);

  public abstract void setEnabled(boolean Enabled);

  public abstract void setImageState(ResponseCallback ImageState);

  public abstract void setTitle(String Item);

  public abstract void setDetails(AppUtils Details);
}
