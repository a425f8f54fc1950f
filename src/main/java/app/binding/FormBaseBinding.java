/*
 * Declares the abstract base binding for a form screen. It keeps final references to an
 * autocomplete field, a submit button, two checkboxes, a card, eight edit texts and eight
 * TextInputLayouts, a yes/no radio group, a list, an included toolbar binding and several text
 * views. It also has five public variable fields. A concrete subclass passes the inflated views to
 * the constructor in parameter order and implements the five abstract setters that receive a
 * listener, strings, a model, a loading flag and a presenter. Code outside reaches widgets through
 * the public fields and changes bound state only through the setters.
 */
package app.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.utilities.widget.MyEditText;
import utilitiesbinding.ToolbarBinding;
import localization.LocalizationManager;
import app.profile2.PersonalDetailsFragment;
import app.profile2.FormModel;
import app.profile2.PersonalDetailsViewModel;

/**
 * Holds no update logic; flag handling, rebinding and listener wiring all belong to the concrete
 * subclass.
 */
public abstract class FormBaseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.AutoCompleteTextView autoCompleteField;
  @NonNull
  public final android.widget.Button submitButton;
  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox checkboxFirst;
  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox checkboxSecond;
  @NonNull
  public final androidx.cardview.widget.CardView cardContainer;
  /**
   * The eight MyEditText inputs and the eight TextInputLayouts below are independent fields; this
   * class links none of them, so any input-to-layout pairing comes only from the layout file.
   */
  @NonNull
  public final com.utilities.widget.MyEditText inputFirst;
  @NonNull
  public final com.utilities.widget.MyEditText inputSecond;
  @NonNull
  public final com.utilities.widget.MyEditText inputThird;
  @NonNull
  public final com.utilities.widget.MyEditText inputFourth;
  @NonNull
  public final com.utilities.widget.MyEditText inputFifth;
  @NonNull
  public final com.utilities.widget.MyEditText inputSixth;
  @NonNull
  public final com.utilities.widget.MyEditText inputSeventh;
  @NonNull
  public final com.utilities.widget.MyEditText inputEighth;
  @NonNull
  public final android.widget.LinearLayout optionsContainer;
  /**
   * radioYes and radioNo are stored separately from radioGroup; whether they sit inside that
   * group, and so exclude each other, is decided by the layout, not here.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatRadioButton radioYes;
  @NonNull
  public final androidx.appcompat.widget.AppCompatRadioButton radioNo;
  @NonNull
  public final android.widget.RadioGroup radioGroup;
  @NonNull
  public final android.widget.RelativeLayout contentLayout;
  /**
   * No adapter or layout manager is set on this RecyclerView here, and the list shows nothing
   * until both are set.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView itemList;
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayout1;
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayout2;
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayout3;
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayout4;
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayout5;
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayout6;
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayout7;
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayout8;
  /**
   * The toolbar is an included layout, so this is a nested binding whose own views and rebinding
   * are reached through it.
   */
  @NonNull
  public final utilitiesbinding.ToolbarBinding toolbarBinding;
  @NonNull
  public final android.widget.TextView titleText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView subtitleText;
  @NonNull
  public final android.widget.TextView footerText;
  @NonNull
  public final android.widget.TextView hintText;
  @NonNull
  public final android.widget.TextView helperText;
  // variables
  public PersonalDetailsViewModel mFormListener;
  /**
   * Like mFormListener above, these fields default to null or false and are never read in this
   * class. Setter parameter types do not always match the field names: setViewModel takes the
   * LocalizationManager type held by mStrings.
   */
  public LocalizationManager mStrings;
  public FormModel formModel;
  public boolean mIsLoading;
  public PersonalDetailsFragment mFormPresenter;

  /**
   * Views are assigned in parameter order with no null checks; many parameters share a type, so a
   * caller swapping two of them would compile and bind the wrong widget.
   */
  public FormBaseBinding(Object _bindingComponent, View _root, AutoCompleteTextView autoCompleteField,
      Button submitButton, AppCompatCheckBox checkboxFirst, AppCompatCheckBox checkboxSecond,
      CardView cardContainer, MyEditText inputFirst, MyEditText inputSecond, MyEditText inputThird,
      MyEditText inputFourth, MyEditText inputFifth, MyEditText inputSixth, MyEditText inputSeventh,
      MyEditText inputEighth, LinearLayout optionsContainer, AppCompatRadioButton radioYes,
      AppCompatRadioButton radioNo, RadioGroup radioGroup, RelativeLayout contentLayout,
      RecyclerView itemList, TextInputLayout inputLayout1, TextInputLayout inputLayout2,
      TextInputLayout inputLayout3, TextInputLayout inputLayout4, TextInputLayout inputLayout5,
      TextInputLayout inputLayout6, TextInputLayout inputLayout7, TextInputLayout inputLayout8,
      ToolbarBinding toolbarBinding, TextView titleText, AppCompatTextView subtitleText,
      TextView footerText, TextView hintText, TextView helperText) {
    // The 4 is the number of observable local fields tracked for this layout; subclass
    // registrations must use slot ids 0 to 3.
    super(_bindingComponent, _root, 4);
    this.autoCompleteField = autoCompleteField;
    this.submitButton = submitButton;
    this.checkboxFirst = checkboxFirst;
    this.checkboxSecond = checkboxSecond;
    this.cardContainer = cardContainer;
    this.inputFirst = inputFirst;
    this.inputSecond = inputSecond;
    this.inputThird = inputThird;
    this.inputFourth = inputFourth;
    this.inputFifth = inputFifth;
    this.inputSixth = inputSixth;
    this.inputSeventh = inputSeventh;
    this.inputEighth = inputEighth;
    this.optionsContainer = optionsContainer;
    this.radioYes = radioYes;
    this.radioNo = radioNo;
    this.radioGroup = radioGroup;
    this.contentLayout = contentLayout;
    this.itemList = itemList;
    this.inputLayout1 = inputLayout1;
    this.inputLayout2 = inputLayout2;
    this.inputLayout3 = inputLayout3;
    this.inputLayout4 = inputLayout4;
    this.inputLayout5 = inputLayout5;
    this.inputLayout6 = inputLayout6;
    this.inputLayout7 = inputLayout7;
    this.inputLayout8 = inputLayout8;
    this.toolbarBinding = toolbarBinding;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.hintText = hintText;
    this.helperText = helperText;
  }

  /**
   * Implementations receive nullable objects for every setter except setLoading, whose primitive
   * boolean can never be null.
   */
  public abstract void setFormListener(@Nullable PersonalDetailsViewModel formListener);
  public abstract void setViewModel(@Nullable LocalizationManager viewModel);
  public abstract void setFormModel(@Nullable FormModel formModel);
  public abstract void setLoading(boolean loading);
  public abstract void setFormPresenter(@Nullable PersonalDetailsFragment actionListener);
}
