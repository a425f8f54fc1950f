/*
 * Abstract binding for a payment form. It holds final references to the submit button, agreement
 * checkbox, six edit texts and their input layouts, three radio buttons in a RadioGroup, the root
 * layout, a shimmer placeholder, and the title, label, note and footer text views. The model,
 * presenter and enabled fields carry bound state. Subclasses implement the setters for button
 * event, model, screen event, presenter and loading.
 */
package app.binding3;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.utilities.widget.MyEditText;

import app.insurance.InsuranceThirdFragment;
import app.util.AppUtils;
import app.util.UiHelper;
import localization.LocalizationManager;

public abstract class PaymentFormBinding extends ViewDataBinding {

  public final AppCompatButton btnSubmit;

  public final AppCompatCheckBox cbAgree;

  public final MyEditText etFirstName;

  public final MyEditText etLastName;

  public final MyEditText etEmail;

  public final MyEditText etPhone;

  public final MyEditText etAddress;

  public final MyEditText etZip;

  public final AppCompatRadioButton rbOne;

  public final AppCompatRadioButton rbTwo;

  public final AppCompatRadioButton rbThree;

  public final RadioGroup rgChoices;

  public final RelativeLayout rlRoot;

  public final ShimmerFrameLayout shimmerView;

  public final TextInputLayout tilFirstName;

  public final TextInputLayout tilLastName;

  public final TextInputLayout tilEmail;

  public final TextInputLayout tilPhone;

  public final TextInputLayout tilAddress;

  public final TextInputLayout tilZip;

  public final AppCompatTextView tvTitle;

  public final TextView tvSubtitle;

  public final AppCompatTextView tvLabel1;

  public final AppCompatTextView tvLabel2;

  public final AppCompatTextView tvLabel3;

  public final AppCompatTextView tvLabel4;

  public final AppCompatTextView tvLabel5;

  public final AppCompatTextView tvLabel6;

  public final AppCompatTextView tvLabel7;

  public final TextView tvNote1;

  public final TextView tvNote2;

  public final AppCompatTextView tvFooter;

  /**
   * Holds the LocalizationManager given to the form. The base class only declares it and leaves
   * its assignment to the subclass.
   */
  public LocalizationManager model;

  /**
   * Typed as the third insurance fragment. The listener field further down uses the same type.
   */
  public InsuranceThirdFragment presenter;

  /**
   * A plain flag with no setter in this class. The state passed to setLoading is not stored here,
   * so where it is kept depends on the subclass.
   */
  public boolean enabled;

  public PaymentFormBinding(Object _bindingComponent, View _root,
      AppCompatButton btnSubmit, AppCompatCheckBox cbAgree, MyEditText etFirstName,
      MyEditText etLastName, MyEditText etEmail, MyEditText etPhone, MyEditText etAddress,
      MyEditText etZip, AppCompatRadioButton rbOne, AppCompatRadioButton rbTwo,
      AppCompatRadioButton rbThree, RadioGroup rgChoices, RelativeLayout rlRoot,
      ShimmerFrameLayout shimmerView, TextInputLayout tilFirstName, TextInputLayout tilLastName,
      TextInputLayout tilEmail, TextInputLayout tilPhone, TextInputLayout tilAddress,
      TextInputLayout tilZip, AppCompatTextView tvTitle, TextView tvSubtitle,
      AppCompatTextView tvLabel1, AppCompatTextView tvLabel2, AppCompatTextView tvLabel3,
      AppCompatTextView tvLabel4, AppCompatTextView tvLabel5, AppCompatTextView tvLabel6,
      AppCompatTextView tvLabel7, TextView tvNote1, TextView tvNote2, AppCompatTextView tvFooter) {
    // Passes 0 observable local fields, so changes reach the views only through explicit setter
    // calls.
    super(_bindingComponent, _root, 0);
    this.btnSubmit = btnSubmit;
    this.cbAgree = cbAgree;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etEmail = etEmail;
    this.etPhone = etPhone;
    this.etAddress = etAddress;
    this.etZip = etZip;
    this.rbOne = rbOne;
    this.rbTwo = rbTwo;
    this.rbThree = rbThree;
    this.rgChoices = rgChoices;
    this.rlRoot = rlRoot;
    // The ShimmerFrameLayout from the Facebook shimmer library is kept as the placeholder view of
    // this form.
    this.shimmerView = shimmerView;
    this.tilFirstName = tilFirstName;
    this.tilLastName = tilLastName;
    this.tilEmail = tilEmail;
    this.tilPhone = tilPhone;
    this.tilAddress = tilAddress;
    this.tilZip = tilZip;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvLabel4 = tvLabel4;
    this.tvLabel5 = tvLabel5;
    this.tvLabel6 = tvLabel6;
    this.tvLabel7 = tvLabel7;
    this.tvNote1 = tvNote1;
    this.tvNote2 = tvNote2;
    this.tvFooter = tvFooter;
  }

  /**
   * Like the other abstract setters, its storage and rebind behaviour are defined only by the
   * concrete binding.
   */
  public abstract void setButtonEvent(UiHelper buttonEvent);

  public abstract void setModel(LocalizationManager model);

  public abstract void setScreenEvent(AppUtils screenEvent);

  public abstract void setPresenter(InsuranceThirdFragment presenter);

  /**
   * Takes a plain boolean. The base offers no getter for it, so any reader must go through the
   * subclass.
   */
  public abstract void setLoading(boolean loading);

  /**
   * The fragment as listener; no view of this layout is bound to it, so it is only kept.
   */
  public InsuranceThirdFragment listener;

  /**
   * Only assigns the field. No dirty bit is set and no rebind is requested, so no view changes on
   * this call.
   */
  public void setListener(InsuranceThirdFragment listener) {
    this.listener = listener;
  }
}
