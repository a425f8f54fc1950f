/*
 * Holds the views of a form with cancel and send buttons, amount and note inputs, two included
 * account bindings and fee, balance and limit labels, for a generated subclass to bind. The
 * constructor only copies views into final fields, and subclasses supply the strings, loading and
 * send-money setters.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.utilities.widget.MyEditText;
import localization.LocalizationManager;
import selftransfer.SelfTransferFragment;

/**
 * Holds this layout's views and two nested IncludeAccountBinding bindings, plus the
 * LocalizationManager and SelfTransferFragment last passed to the setters.
 */
public abstract class LoginBinding extends ViewDataBinding {

  public final Button cancelButton;

  public final Button sendButton;

  public final ConstraintLayout inputLayout;

  public final ConstraintLayout confirmLayout;

  public final AppCompatEditText amountInput;

  public final MyEditText noteInput;

  /**
   * firstStepper and secondStepper are whole child bindings, not views, so their own views and
   * variables are reached through them.
   */
  public final IncludeAccountBinding firstStepper;

  public final IncludeAccountBinding secondStepper;

  public final RelativeLayout topContainer;

  public final RelativeLayout selectionContainer;

  public final TextInputLayout amountLayout;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final TextView feeText;

  public final AppCompatTextView balanceText;

  public final TextView limitText;

  public final View divider;

  /**
   * strings and sendMoneyModel are public and can be assigned directly; there is no field here for
   * the value passed to setLoading.
   */
  public LocalizationManager strings;

  public SelfTransferFragment sendMoneyModel;

  /**
   * Several parameters share a type (ConstraintLayout, RelativeLayout, AppCompatTextView,
   * TextView, IncludeAccountBinding). Swapping two of them still compiles but fills the wrong field,
   * so callers must keep this order.
   */
  public LoginBinding(Object _bindingComponent, View _root,
      Button cancelButton, Button sendButton, ConstraintLayout inputLayout,
      ConstraintLayout confirmLayout, AppCompatEditText amountInput, MyEditText noteInput,
      IncludeAccountBinding firstStepper, IncludeAccountBinding secondStepper,
      RelativeLayout topContainer, RelativeLayout bottomContainer, TextInputLayout amountLayout,
      AppCompatTextView titleText, AppCompatTextView subtitleText, TextView feeText,
      AppCompatTextView balanceText, TextView limitText, View divider) {
    // The 2 is the local field count given to ViewDataBinding, unlike the other bindings in this
    // package, which pass 0.
    super(_bindingComponent, _root, 2);
    this.cancelButton = cancelButton;
    this.sendButton = sendButton;
    this.inputLayout = inputLayout;
    this.confirmLayout = confirmLayout;
    this.amountInput = amountInput;
    this.noteInput = noteInput;
    this.firstStepper = firstStepper;
    this.secondStepper = secondStepper;
    this.topContainer = topContainer;
    // The constructor parameter bottomContainer is stored under the name selectionContainer, so
    // callers find that view through this field.
    this.selectionContainer = bottomContainer;
    this.amountLayout = amountLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.feeText = feeText;
    this.balanceText = balanceText;
    this.limitText = limitText;
    this.divider = divider;
  }

  public abstract void setStrings(LocalizationManager strings);

  public abstract void setLoading(boolean loading);

  public abstract void setSendMoneyModel(SelfTransferFragment sendMoneyModel);
}
