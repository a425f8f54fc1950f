/*
 * Declares the bindable inputs and four view references for a payment-request item layout. A
 * concrete binding fills the view fields through the constructor and implements the six abstract
 * setters.
 */
package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dalneTor.domain.model.response.RequestMoneyItem;

import app.offer.ContentView;
import app.util.AppUtils;
import app.util.UiHelper;
import localization.LocalizationManager;

public abstract class PaymentRequestBindingBase extends ViewDataBinding {
  /**
   * These public fields are plain storage, and writing them directly schedules nothing.
   */
  public RequestMoneyItem paymentRequest;
  public ContentView listener;
  public LocalizationManager viewModel;
  public UiHelper dialogController;
  public String title;
  public final AppCompatTextView label;
  public final RelativeLayout container;
  public final AppCompatTextView amountLabel;
  public final AppCompatTextView valueLabel;

  /**
   * Each view argument is stored in the field of the same name.
   */
  public PaymentRequestBindingBase(Object _bindingComponent, View _root, AppCompatTextView label, RelativeLayout container, AppCompatTextView amountLabel, AppCompatTextView valueLabel) {
    super(_bindingComponent, _root, 0);
    this.label = label;
    this.container = container;
    this.amountLabel = amountLabel;
    this.valueLabel = valueLabel;
  }

  public abstract void setTitle(String title);

  public abstract void setViewModel(LocalizationManager viewModel);

  public abstract void setLoading(boolean loading);

  public abstract void setListener(ContentView listener);

  public abstract void setDialogController(UiHelper dialogController);

  /**
   * Unlike the other setters, this one has no field in this class to hold its value.
   */
  public abstract void setDialogState(AppUtils dialogState);
}
