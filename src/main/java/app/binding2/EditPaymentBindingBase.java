/*
 * Keeps typed, final references to the views of a payment-editing layout, plus two mutable binding
 * inputs. A concrete data-binding subclass supplies the views to the constructor. It also
 * implements the two abstract setters that push new values into those views.
 */
package app.binding2;

import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.utilities.widget.MyEditText;

import de.hdodenhof.circleimageview.CircleImageView;

import localization.LocalizationManager;

public abstract class EditPaymentBindingBase extends ViewDataBinding {
  /**
   * Holds the source for localized text. It is a plain public field with no change tracking, so
   * assigning it directly does not by itself trigger a rebind.
   */
  public LocalizationManager viewModel;
  public boolean daySelectorEnabled;
  public final AppCompatTextView titleLabel;
  public final CircleImageView avatar;
  public final AppCompatEditText nameInput;
  public final MyEditText noteInput;
  public final AppCompatEditText phoneInput;
  public final MyEditText amountInput;
  public final AppCompatImageView contactButton;
  public final RecyclerView suggestionsList;
  public final Spinner categorySpinner;
  public final TextInputLayout eventTitleInput;
  public final TextInputLayout phoneLayout;
  public final AppCompatTextView headerLabel;
  public final AppCompatTextView footerLabel;
  public final AppCompatTextView hintLabel;
  public final AppCompatTextView errorLabel;
  public final View divider;

  /**
   * Each view argument is assigned, in order, to the field at the same position in the list above.
   * The parameter names differ from the field names, so match by position when changing either
   * list.
   */
  public EditPaymentBindingBase(Object _bindingComponent, View _root, AppCompatTextView address1, CircleImageView avatarIcon, AppCompatEditText cityName, MyEditText inputDescription, AppCompatEditText inputMobileNumber, MyEditText amountInputt, AppCompatImageView ivPickContact, RecyclerView rvPhoneBook, Spinner spinCategoryList, TextInputLayout til,
      TextInputLayout til_receiver_mobile, AppCompatTextView tvAmountSymbol, AppCompatTextView tvAmountValue, AppCompatTextView tvAmountWarning, AppCompatTextView tvCategory, View vCategoryBorder) {
    // Zero tells ViewDataBinding this layout has no observable local fields to track.
    super(_bindingComponent, _root, 0);
    this.titleLabel = address1;
    this.avatar = avatarIcon;
    this.nameInput = cityName;
    this.noteInput = inputDescription;
    this.phoneInput = inputMobileNumber;
    this.amountInput = amountInputt;
    this.contactButton = ivPickContact;
    this.suggestionsList = rvPhoneBook;
    this.categorySpinner = spinCategoryList;
    this.eventTitleInput = til;
    this.phoneLayout = til_receiver_mobile;
    this.headerLabel = tvAmountSymbol;
    this.footerLabel = tvAmountValue;
    this.hintLabel = tvAmountWarning;
    this.errorLabel = tvCategory;
    this.divider = vCategoryBorder;
  }

  /**
   * Contract for the concrete binding to accept a localization manager; nothing in this base class
   * reads viewModel itself.
   */
  public abstract void setLocalization(LocalizationManager viewModel);

  /**
   * Contract for receiving the boolean mode flag; this base class keeps no field for it.
   */
  public abstract void setIsNightMode(boolean loading);
}
