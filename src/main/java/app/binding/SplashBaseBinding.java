/*
 * Declares the abstract base binding for a screen with an action button, an icon and three texts,
 * driven by an int step and an enabled flag that subclasses apply through setStep and setEnabled.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class SplashBaseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button actionButton;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView iconImage;
  @NonNull
  public final android.widget.TextView titleText;
  @NonNull
  public final android.widget.TextView subtitleText;
  @NonNull
  public final android.widget.TextView footerText;
  // variables
  public int step;
  public boolean enabled;

  public SplashBaseBinding(Object _bindingComponent, View _root, Button actionButton,
      AppCompatImageView iconImage, TextView titleText, TextView subtitleText, TextView footerText) {
    // The 0 means no observable local fields are tracked, so views change only when a setter is
    // called.
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  public abstract void setStep(int step);
  public abstract void setEnabled(boolean enabled);
}
