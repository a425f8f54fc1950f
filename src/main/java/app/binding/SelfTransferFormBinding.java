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
  public final ImageView leadingIcon;

  @Nullable
  public final ImageView trailingIcon;

  @Nullable
  public final ImageView infoIcon;

  @Nullable
  public final ImageView errorIcon;

  @Nullable
  public final ImageView helpIcon;

  @Nullable
  public final LinearLayout accountNumberLayout;

  @Nullable
  public final LinearLayout selfTransferLayout;

  @Nullable
  public final LinearLayout accountDetailsLayout;

  @Nullable
  public final LinearLayout bankLayout;

  @Nullable
  public final LinearLayout infoLayout;

  @Nullable
  public final LinearLayout footerLayout;

  /**
   * A nested binding for an included layout, not a view. It is bound and invalidated separately
   * from this binding.
   */
  @Nullable
  public final ToolbarBinding bankLogo;

  @NonNull
  public final TextView titleText;

  @Nullable
  public final MyEditText nameInput;

  @Nullable
  public final MyEditText phoneInput;

  @Nullable
  public final MyEditText emailInput;

  @Nullable
  public final MyEditText addressInput;

  @Nullable
  public final MyEditText postalInput;

  @Nullable
  public final MyEditText cityInput;

  @Nullable
  public final MyEditText stateInput;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final AppCompatTextView linkText;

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
  /**
   * setLoading takes a primitive, so unlike the other setters it cannot be cleared with null.
   */
  public abstract void setLoading(boolean Loading);
  public abstract void setSelfTransfer(@Nullable VerifyDetailsFragment SelfTransfer);
  public abstract void setAccountDetails(@Nullable VerifyDetailsFragment AccountDetails);
  public abstract void setAccountInfo(@Nullable AddressFormData AccountInfo);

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
        ) {
    // The view references are assigned only after super returns, so they are still null while the
    // super constructor runs.
    super(bindingComponent, root, 1);
    this.accountNumberInput = accountNumberInput;
    this.continueButton = continueButton;
    this.clearButton = clearButton;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.infoIcon = infoIcon;
    this.errorIcon = errorIcon;
    this.helpIcon = helpIcon;
    this.accountNumberLayout = accountNumberLayout;
    this.selfTransferLayout = selfTransferLayout;
    this.accountDetailsLayout = accountDetailsLayout;
    this.bankLayout = bankLayout;
    this.infoLayout = infoLayout;
    this.footerLayout = footerLayout;
    this.bankLogo = bankLogo;
    this.titleText = titleText;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.emailInput = emailInput;
    this.addressInput = addressInput;
    this.postalInput = postalInput;
    this.cityInput = cityInput;
    this.stateInput = stateInput;
    this.noteText = noteText;
    this.footerText = footerText;
    this.linkText = linkText;
  }
}
