/*
 * Holds the views of a generated layout binding as final fields, plus four variables that concrete
 * subclasses set through the abstract setters and read when binding. The constructor only stores
 * the views it is given, each in the field at the same position in its parameter list.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.mukesh.OtpView;
import com.utilities.widget.MyEditText;
import com.utilities.widget.TextViewPasswordToggle;

import localization.LocalizationManager;
import login.LoginFragment;
import login.LoginViewModel;

public abstract class OtpVerificationBinding extends ViewDataBinding {

  // fields
  @NonNull
  public final Button verifyButton;

  @NonNull
  public final MyEditText otpInput;

  @NonNull
  public final OtpView otpView;

  @NonNull
  public final AppCompatImageView errorIcon;

  @NonNull
  public final AppCompatImageView successIcon;

  @NonNull
  public final TextInputLayout otpLayout;

  @NonNull
  public final TextView forgotPasswordButton;

  @NonNull
  public final TextView passwordHintText;

  @NonNull
  public final TextView mobileLabel;

  @NonNull
  public final TextView newToPopText;

  @NonNull
  public final TextView passwordLabel;

  @NonNull
  public final TextViewPasswordToggle showPasswordButton;

  @NonNull
  public final TextView registerButton;

  // variables.
  public boolean otpChanged;

  @Nullable
  public LoginViewModel otpHolder;

  public LocalizationManager otpStrings;

  @Nullable
  public LoginFragment otpViewModel;

  // methods
  public abstract void setOtpStrings(@Nullable LocalizationManager OtpStrings);
  /**
   * This is the only setter that takes a primitive; the other three take references that may be
   * null.
   */
  public abstract void setOtpLoading(boolean OtpLoading);
  public abstract void setOtpViewModel(@Nullable LoginFragment OtpViewModel);
  public abstract void setOtpHolder(@Nullable LoginViewModel OtpHolder);

  /**
   * The constructor takes only views, no variables; each view parameter is stored in the field
   * declared at the same position, whatever the parameter is called.
   */
  public OtpVerificationBinding(@NonNull final Object bindingComponent
        , @NonNull final View root
        , @NonNull final Button verifyButton
        , @NonNull final MyEditText otpInput
        , @NonNull final OtpView otpView
        , @NonNull final AppCompatImageView errorIcon
        , @NonNull final AppCompatImageView successIcon
        , @NonNull final TextInputLayout otpLayout
        , @NonNull final TextView infoText
        , @NonNull final TextView timerText
        , @NonNull final TextView resendText
        , @NonNull final TextView helpText
        , @NonNull final TextView messageText
        , @NonNull final TextViewPasswordToggle passwordToggle
        , @NonNull final TextView footerText
        ) {
    // The final argument 0 tells ViewDataBinding that this binding observes no local fields.
    super(bindingComponent, root, 0);
    this.verifyButton = verifyButton;
    this.otpInput = otpInput;
    this.otpView = otpView;
    this.errorIcon = errorIcon;
    this.successIcon = successIcon;
    this.otpLayout = otpLayout;
    this.forgotPasswordButton = infoText;
    this.passwordHintText = timerText;
    this.mobileLabel = resendText;
    this.newToPopText = helpText;
    this.passwordLabel = messageText;
    this.showPasswordButton = passwordToggle;
    this.registerButton = footerText;
  }
}
