/*
 * Declares the abstract base binding for a PIN re-entry screen. It holds an OtpView, an included
 * toolbar binding and title and subtitle texts, plus three variable fields behind three abstract
 * setters a concrete subclass implements.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mukesh.OtpView;
import utilitiesbinding.ToolbarBinding;
import localization.LocalizationManager;
import reenterpin.ReEnterPinFragment;
import reenterpin.ReEnterPinViewModel;

public abstract class OtpBaseBinding extends ViewDataBinding {
  @NonNull
  public final com.mukesh.OtpView otpView;
  @NonNull
  public final utilitiesbinding.ToolbarBinding toolbarBinding;
  @NonNull
  public final android.widget.TextView subtitleText;
  @NonNull
  public final android.widget.TextView titleText;
  // variables
  public ReEnterPinViewModel otpModel;
  public ReEnterPinFragment otpListener;
  public LocalizationManager viewModel;

  public OtpBaseBinding(Object _bindingComponent, View _root, OtpView otpView,
      ToolbarBinding toolbarBinding, TextView subtitleText, TextView titleText) {
    // The 1 is the number of observable local fields, so a subclass can track just one observed
    // object, slot 0.
    super(_bindingComponent, _root, 1);
    this.otpView = otpView;
    this.toolbarBinding = toolbarBinding;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  public abstract void setOtpModel(@Nullable ReEnterPinViewModel otpModel);
  /**
   * Takes an ReEnterPinFragment even though the field is named otpListener.
   */
  public abstract void setListener(@Nullable ReEnterPinFragment listener);
  public abstract void setViewModel(@Nullable LocalizationManager viewModel);
}
