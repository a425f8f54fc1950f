/*
 * Abstract binding for a details screen. It keeps final references to two buttons, a logo and an
 * icon image, and its title, line, amount, label, status and footer text views, plus the model and
 * validator variables. Concrete subclasses implement the setters for the button event, model,
 * screen event, validator and loading state.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.insurance.InsuranceTypeFragment;
import app.util.AppUtils;
import app.util.UiHelper;
import localization.LocalizationManager;

public abstract class DetailsBinding extends ViewDataBinding {

  public final AppCompatButton btnPrimary;

  public final AppCompatButton btnSecondary;

  public final ImageView ivLogo;

  public final AppCompatImageView ivIcon;

  public final AppCompatTextView tvTitle;

  public final TextView tvLine1;

  public final TextView tvLine2;

  public final AppCompatTextView tvAmount;

  public final TextView tvLabel1;

  public final TextView tvLabel2;

  public final TextView tvLabel3;

  public final AppCompatTextView tvStatus;

  public final TextView tvFooter;

  public LocalizationManager model;

  public InsuranceTypeFragment validator;

  public DetailsBinding(Object _bindingComponent, View _root,
      AppCompatButton btnPrimary, AppCompatButton btnSecondary, ImageView ivLogo,
      AppCompatImageView ivIcon, AppCompatTextView tvTitle, TextView tvLine1, TextView tvLine2,
      AppCompatTextView tvAmount, TextView tvLabel1, TextView tvLabel2, TextView tvLabel3,
      AppCompatTextView tvStatus, TextView tvFooter) {
    // Passes 0 observable local fields, so no field of this binding is watched for changes.
    super(_bindingComponent, _root, 0);
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.ivLogo = ivLogo;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvAmount = tvAmount;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvStatus = tvStatus;
    this.tvFooter = tvFooter;
  }

  /**
   * The base declares no fields for the button event, screen event or loading flag, so how they
   * are stored is left to the subclass.
   */
  public abstract void setButtonEvent(UiHelper buttonEvent);

  public abstract void setModel(LocalizationManager model);

  public abstract void setScreenEvent(AppUtils screenEvent);

  public abstract void setValidator(InsuranceTypeFragment validator);

  public abstract void setLoading(boolean loading);
}
