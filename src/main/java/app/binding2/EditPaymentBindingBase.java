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

/**
 * Sixteen views of the edit payment form, plus view model and loading state. The view fields are
 * final and set once.
 */
public abstract class EditPaymentBindingBase extends ViewDataBinding {
  /**
   * Not final, unlike the views, so it can be replaced after construction.
   */
  public LocalizationManager viewModel;
  public boolean loading;
  public final AppCompatTextView address1;
  public final CircleImageView avatarIcon;
  public final AppCompatEditText cityName;
  public final MyEditText inputDescription;
  public final AppCompatEditText inputMobileNumber;
  public final MyEditText amountInputt;
  public final AppCompatImageView ivPickContact;
  public final RecyclerView rvPhoneBook;
  public final Spinner spinCategoryList;
  public final TextInputLayout til;
  public final TextInputLayout til_receiver_mobile;
  public final AppCompatTextView tvAmountSymbol;
  public final AppCompatTextView tvAmountValue;
  public final AppCompatTextView tvAmountWarning;
  public final AppCompatTextView tvCategory;
  public final View vCategoryBorder;

  /**
   * The parameter order must match the order in which a subclass passes its mapped slots. Both
   * TextInputLayouts sit side by side, as do pairs of MyEditText and AppCompatEditText, so a swap
   * still compiles and binds the wrong view.
   */
  public EditPaymentBindingBase(Object _bindingComponent, View _root, AppCompatTextView address1, CircleImageView avatarIcon, AppCompatEditText cityName, MyEditText inputDescription, AppCompatEditText inputMobileNumber, MyEditText amountInputt, AppCompatImageView ivPickContact, RecyclerView rvPhoneBook, Spinner spinCategoryList, TextInputLayout til,
      TextInputLayout til_receiver_mobile, AppCompatTextView tvAmountSymbol, AppCompatTextView tvAmountValue, AppCompatTextView tvAmountWarning, AppCompatTextView tvCategory, View vCategoryBorder) {
    super(_bindingComponent, _root, 0);
    this.address1 = address1;
    this.avatarIcon = avatarIcon;
    this.cityName = cityName;
    this.inputDescription = inputDescription;
    this.inputMobileNumber = inputMobileNumber;
    this.amountInputt = amountInputt;
    this.ivPickContact = ivPickContact;
    this.rvPhoneBook = rvPhoneBook;
    this.spinCategoryList = spinCategoryList;
    this.til = til;
    this.til_receiver_mobile = til_receiver_mobile;
    this.tvAmountSymbol = tvAmountSymbol;
    this.tvAmountValue = tvAmountValue;
    this.tvAmountWarning = tvAmountWarning;
    this.tvCategory = tvCategory;
    this.vCategoryBorder = vCategoryBorder;
  }

  public abstract void setViewModel(LocalizationManager viewModel);

  public abstract void setLoading(boolean loading);
}
