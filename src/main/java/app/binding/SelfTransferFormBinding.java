/*
 * Holds the views of a form layout for a generated binding, most of them marked nullable, together
 * with five variables that concrete subclasses fill through the abstract setters. The constructor
 * stores each view it is passed in the field at the same position. It looks up one extra image
 * view in the root by id instead of taking it as a parameter. It also reserves one observable
 * local field with ViewDataBinding. Only the three label texts and the upload text are required to
 * be non-null; every other view may be passed as null.
 */
package app.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.utilities.widget.MyEditText;

import localization.LocalizationManager;
import utilitiesbinding.ToolbarBinding;
import app.verifydetails.AddressFormData;
import app.verifydetails.VerifyDetailsFragment;

public abstract class SelfTransferFormBinding extends ViewDataBinding {

  // fields
  @Nullable
  public final AutoCompleteTextView accountNumberInput;

  @Nullable
  public final Button continueButton;

  @Nullable
  public final ImageView clearButton;

  @Nullable
  public final ImageView cityArrow;

  @Nullable
  public final ImageView idBackImage;

  @Nullable
  public final ImageView idFrontImage;

  @Nullable
  public final ImageView ivEditPersonal;

  @Nullable
  public final ImageView ivUpdateKyc;

  /** The selfie preview, found in the root by id. */
  @Nullable
  public final ImageView selfieImage;

  @Nullable
  public final LinearLayout editSectionLayout;

  @Nullable
  public final LinearLayout footerLayout;

  @Nullable
  public final LinearLayout cityLayout;

  @Nullable
  public final LinearLayout addressLineOneLayout;

  @Nullable
  public final LinearLayout pincodeLayout;

  @Nullable
  public final LinearLayout addressLineTwoLayout;

  /**
   * This field holds an included layout's binding rather than a view, and it is null when none is
   * passed.
   */
  @Nullable
  public final ToolbarBinding bankLogo;

  @NonNull
  public final TextView tvCityLabel;

  @Nullable
  public final MyEditText dobInput;

  @Nullable
  public final MyEditText firstNameInput;

  @Nullable
  public final MyEditText idNumberInput;

  @Nullable
  public final MyEditText lastNameInput;

  @Nullable
  public final MyEditText addressLineOneInput;

  @Nullable
  public final MyEditText pincodeInput;

  @Nullable
  public final MyEditText addressLineTwoInput;

  @NonNull
  public final TextView tvAddressDetails;

  @NonNull
  public final TextView tvPersonalDetails;

  @NonNull
  public final AppCompatTextView uploadAddressProofButton;

  @Nullable
  public final LinearLayout contentLayout;

  @Nullable
  public final LinearLayout uploadSectionLayout;

  @Nullable
  public final LinearLayout addressProofPlaceholder;

  // variables.
  public AddressFormData accountNumberHolder;

  public boolean hasChanged;

  @Nullable
  public VerifyDetailsFragment selfTransferHolder;

  public LocalizationManager strings;

  @Nullable
  public VerifyDetailsFragment accountDetailsHolder;

  // methods
  public abstract void setStrings(@Nullable LocalizationManager Strings);
  public abstract void setLoading(boolean Loading);
  public abstract void setSelfTransfer(@Nullable VerifyDetailsFragment SelfTransfer);
  public abstract void setAccountDetails(@Nullable VerifyDetailsFragment AccountDetails);
  public abstract void setAccountInfo(@Nullable AddressFormData AccountInfo);

  /**
   * Views arrive by position, so callers and this parameter list must change together whenever the
   * layout gains or loses a view.
   */
  public SelfTransferFormBinding(@NonNull final Object bindingComponent
        , @NonNull final View root
        , @Nullable final AutoCompleteTextView accountNumberInput
        , @Nullable final Button continueButton
        , @Nullable final ImageView clearButton
        , @Nullable final ImageView leadingIcon
        , @Nullable final ImageView trailingIcon
        , @Nullable final ImageView infoIcon
        , @Nullable final ImageView errorIcon
        , @Nullable final ImageView helpIcon
        , @Nullable final LinearLayout accountNumberLayout
        , @Nullable final LinearLayout selfTransferLayout
        , @Nullable final LinearLayout accountDetailsLayout
        , @Nullable final LinearLayout bankLayout
        , @Nullable final LinearLayout infoLayout
        , @Nullable final LinearLayout footerLayout
        , @Nullable final ToolbarBinding bankLogo
        , @NonNull final TextView titleText
        , @Nullable final MyEditText nameInput
        , @Nullable final MyEditText phoneInput
        , @Nullable final MyEditText emailInput
        , @Nullable final MyEditText addressInput
        , @Nullable final MyEditText postalInput
        , @Nullable final MyEditText cityInput
        , @Nullable final MyEditText stateInput
        , @NonNull final TextView noteText
        , @NonNull final TextView footerText
        , @NonNull final AppCompatTextView linkText
        , @Nullable final LinearLayout contentLayout
        , @Nullable final LinearLayout uploadSectionLayout
        , @Nullable final LinearLayout addressProofPlaceholder
        ) {
    // The final argument 1 reserves one observable local field slot for subclass bindings.
    super(bindingComponent, root, 1);
    this.accountNumberInput = accountNumberInput;
    this.continueButton = continueButton;
    this.clearButton = clearButton;
    this.cityArrow = leadingIcon;
    this.idBackImage = trailingIcon;
    this.idFrontImage = infoIcon;
    this.ivEditPersonal = errorIcon;
    this.ivUpdateKyc = helpIcon;
    // findViewById returns null when the root holds no view with that id, which the field's
    // @Nullable allows; this is the one view not passed in by the caller.
    this.selfieImage = root.findViewById(com.melbevio.pop.R.id.ivSelfieIcon);
    this.editSectionLayout = accountNumberLayout;
    // The field footerLayout receives the selfTransferLayout argument here.
    this.footerLayout = selfTransferLayout;
    this.cityLayout = accountDetailsLayout;
    this.addressLineOneLayout = bankLayout;
    this.pincodeLayout = infoLayout;
    // Inside the constructor the parameter footerLayout shadows the field of the same name, so
    // this line stores the parameter in addressLineTwoLayout.
    this.addressLineTwoLayout = footerLayout;
    this.bankLogo = bankLogo;
    this.tvCityLabel = titleText;
    this.dobInput = nameInput;
    this.firstNameInput = phoneInput;
    this.idNumberInput = emailInput;
    this.lastNameInput = addressInput;
    this.addressLineOneInput = postalInput;
    this.pincodeInput = cityInput;
    this.addressLineTwoInput = stateInput;
    this.tvAddressDetails = noteText;
    this.tvPersonalDetails = footerText;
    this.uploadAddressProofButton = linkText;
    // The parameter also shadows the field of the same name here, so the explicit this is what
    // assigns the field.
    this.contentLayout = contentLayout;
    this.uploadSectionLayout = uploadSectionLayout;
    this.addressProofPlaceholder = addressProofPlaceholder;
  }
}
