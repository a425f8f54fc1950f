/*
 * Declares the views and variables of a QR scan-and-pay layout: a barcode scanner view, mobile
 * number and year entry, country code selectors, error labels, buttons and an included toolbar
 * binding. The constructor stores the views it is given in final fields. Four abstract setters let
 * a subclass accept the listener, hint flag, handler and localization source that drive the
 * screen.
 */
package app.scanpay.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.elvavel.ElvaVelFragment;
import app.elvavel.ElvaVelUi;
import com.google.android.material.textfield.TextInputLayout;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.utilities.widget.MyEditText;
import localization.LocalizationManager;
import utilitiesbinding.ToolbarBinding;

/**
 * Being abstract, this class is instantiated only through a subclass that maps the layout's views
 * and implements the setters.
 */
public abstract class QrFragmentBinding extends ViewDataBinding {

  public final DecoratedBarcodeView barcodeScanner;

  public final LinearLayout bsScanPay;

  public final Button btnSubmit;

  public final MyEditText etMobile;

  public final MyEditText etYear;

  public final ImageView ivGallery;

  public final ImageView ivSwitchFlashLight;

  public final LinearLayout llUpiCountryCode;

  public final Spinner spCountryCode;

  public final TextInputLayout tilCountryCode;

  public final TextInputLayout tilMobile;

  /**
   * toolbarBinding is the included toolbar layout's own binding, not a View.
   */
  public final ToolbarBinding toolbarBinding;

  public final AppCompatTextView tvError;

  public final AppCompatTextView tvErrorAmount;

  public final TextView tvContinue;

  public final View dividerAmount;

  public ElvaVelFragment qrListener;

  /**
   * showHint is a primitive, so it reads false before any set, unlike the nullable object
   * variables beside it.
   */
  public boolean showHint;

  public ElvaVelUi qrHandler;

  public LocalizationManager viewModel;

  /**
   * Views are only assigned here, so argument order at the call site decides which view each field
   * holds.
   */
  public QrFragmentBinding(Object bindingComponent, View root, DecoratedBarcodeView barcodeScanner,
                           LinearLayout bsScanPay, Button btnSubmit, MyEditText etMobile,
                           MyEditText etYear, ImageView ivGallery, ImageView ivSwitchFlashLight,
                           LinearLayout llUpiCountryCode, Spinner spCountryCode, TextInputLayout tilCountryCode,
                           TextInputLayout tilMobile, ToolbarBinding toolbarBinding, AppCompatTextView tvError,
                           AppCompatTextView tvErrorAmount, TextView tvContinue, View dividerAmount) {
    // This reserves one observed local field slot in ViewDataBinding.
    super(bindingComponent, root, 1);
    this.barcodeScanner = barcodeScanner;
    this.bsScanPay = bsScanPay;
    this.btnSubmit = btnSubmit;
    this.etMobile = etMobile;
    this.etYear = etYear;
    this.ivGallery = ivGallery;
    this.ivSwitchFlashLight = ivSwitchFlashLight;
    this.llUpiCountryCode = llUpiCountryCode;
    this.spCountryCode = spCountryCode;
    this.tilCountryCode = tilCountryCode;
    this.tilMobile = tilMobile;
    this.toolbarBinding = toolbarBinding;
    this.tvError = tvError;
    this.tvErrorAmount = tvErrorAmount;
    this.tvContinue = tvContinue;
    this.dividerAmount = dividerAmount;
  }

  public abstract void setQrListener(ElvaVelFragment qrListener);

  public abstract void setShowHint(boolean showHint);

  public abstract void setQrHandler(ElvaVelUi qrHandler);

  public abstract void setViewModel(LocalizationManager viewModel);
}
