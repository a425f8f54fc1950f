/*
 * Binds the QR scan-and-pay layout to its variables and turns two clicks into payment steps. Each
 * setter, and the mobile text callback, sets a bit in dirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits and updates only the views whose mask matches.
 * Bit 0x40 from invalidateAll matches every mask, so it runs each block once, including the
 * one-time listener and text watcher wiring. Clicks on tvContinue and btnSubmit reach
 * onItemClicked as actions 2 and 3, which read qrListener at click time. The included toolbar
 * binding is registered as contained, invalidated and executed together with this one.
 */
package app.scanpay.ui;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.analytics.AppStateHolder;
import app.elvavel.ElvaVelFragment;
import app.elvavel.ElvaVelUi;
import app.util.UiHelper;
import com.melbevio.pop.R;
import com.google.android.material.textfield.TextInputLayout;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.utilities.widget.MyEditText;
import app.listeners.ClickListener;
import listener.TextWatcherImpl;
import localization.LocalizationManager;
import session.SessionManager;
import utilitiesbinding.ToolbarBinding;

import java.util.Objects;
import app.binding4.TextViewBindings;

public final class QrFragmentBindingImpl extends QrFragmentBinding implements ClickListener.ClickHandler, TextWatcherImpl.Listener {

  public static final ViewDataBinding.IncludedLayouts INCLUDES;
  public static final SparseIntArray VIEWS_WITH_IDS;

  static {
    // There are nineteen slots. Index 0 is the root, 1 to 7 are tagged views, 8 holds the included
    // toolbar, and 9 to 18 are the views found by id below. The private constructor casts from
    // these same indices.
    INCLUDES = new ViewDataBinding.IncludedLayouts(19);
    // The root at index 0 contains one include tagged "toolbar"; its binding is placed at index 8
    // and inflated from R.layout.toolbar.
    INCLUDES.setIncludes(0, new String[]{"toolbar"}, new int[]{8}, new int[]{R.layout.toolbar});
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.barcodeScanner, 9);
    VIEWS_WITH_IDS.put(R.id.ivSwitchFlashLight, 10);
    VIEWS_WITH_IDS.put(R.id.ivGallery, 11);
    VIEWS_WITH_IDS.put(R.id.bsScanPay, 12);
    VIEWS_WITH_IDS.put(R.id.llUpiContryCode, 13);
    VIEWS_WITH_IDS.put(R.id.rlYear, 14);
    VIEWS_WITH_IDS.put(R.id.spCountryCode, 15);
    VIEWS_WITH_IDS.put(R.id.vDividerAmount, 16);
    VIEWS_WITH_IDS.put(R.id.tv_error_amount, 17);
    VIEWS_WITH_IDS.put(R.id.tv_error, 18);
  }

  // Marks the mobile number text as changed so the submit button state is rebound
  public final InverseBindingListener callback = new InverseBindingListener() {
    // This callback is handed to TextViewBindings.setTextWatcher on the first pass. The bit is set
    // under the lock, and the rebind is requested after the lock is released.
    @Override
    public final void onChange() {
      QrFragmentBindingImpl binding;
      synchronized (QrFragmentBindingImpl.this) {
        binding = QrFragmentBindingImpl.this;
        binding.dirtyFlags |= 0x20L;
      }
      binding.requestRebind();
    }
  };

  /**
   * Starts with all bits set, but the constructor's call to invalidateAll() replaces it with 0x40 before any
   * pass runs.
   */
  public long dirtyFlags = -1L;

  /**
   * backClickListener is attached to tvContinue and continueClickListener to btnSubmit. Each
   * carries the action number, 2 or 3, that onItemClicked switches on.
   */
  public final ClickListener backClickListener;

  public final ClickListener continueClickListener;

  public final TextWatcherImpl textWatcher;

  public QrFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, INCLUDES, VIEWS_WITH_IDS));
  }

  private QrFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (DecoratedBarcodeView) bindings[9], (LinearLayout) bindings[12],

        (Button) bindings[7], (MyEditText) bindings[5],

        (MyEditText) bindings[3], (ImageView) bindings[11],
        (ImageView) bindings[10], (LinearLayout) bindings[13],
        (Spinner) bindings[15], (TextInputLayout) bindings[2],
        (TextInputLayout) bindings[4], (ToolbarBinding) bindings[8],
        (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[17],
        (TextView) bindings[6], (View) bindings[16]);

    // These calls clear the binding tags mapBindings used to locate the views, now that the views
    // are resolved.
    btnSubmit.setTag(null);

    etMobile.setTag(null);

    etYear.setTag(null);

    ((ConstraintLayout) bindings[0]).setTag(null);

    this.tvCountryCode = (AppCompatTextView) bindings[1];

    this.tvCountryCode.setTag(null);

    this.tilCountryCode.setTag(null);

    this.tilMobile.setTag(null);

    // the included toolbar binding reports its changes to this binding
    if (this.toolbarBinding != null) {
      setContainedBinding(this.toolbarBinding);
    }

    this.tvContinue.setTag(null);

    View view = root;
    // Storing this binding on the root under R.id.dataBinding lets DataBindingUtil.getBinding find
    // it from the view.
    view.setTag(R.id.dataBinding, this);

    // The listeners exist before invalidateAll sets 0x40, and the pass that bit triggers is the
    // one that attaches them to btnSubmit, tvContinue and etMobile.
    backClickListener = new ClickListener(this, 2);
    textWatcher = new TextWatcherImpl(this);
    continueClickListener = new ClickListener(this, 3);
    invalidateAll();
  }

  public final AppCompatTextView tvCountryCode;

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is cast to the toolbar binding. Only fieldId 0 sets bit 0x1 and returns true,
    // letting ViewDataBinding schedule a rebind; anything else returns false. Bit 0x1 is in no
    // mask of executeBindings, so that pass only re-executes the toolbar.
    switch (localFieldId) {
      case 0 :
        final ToolbarBinding toolbar = (ToolbarBinding) object;
        if (fieldId == 0) {
          synchronized (this) {
            this.dirtyFlags |= (long) 1;
          }
          return true;
        }
        return false;
    }
    return false;

  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The owner is forwarded so the included toolbar observes under the same lifecycle.
    this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void setViewModel(LocalizationManager viewModel) {

    // Every setter follows the same order: store the value, set its own bit under the lock
    // (viewModel 0x10, qrHandler 0x8, showHint 0x2, qrListener 0x4), notify with the id
    // setVariable accepts, then request a rebind.
    this.viewModel = viewModel;
    synchronized (this) {
      this.dirtyFlags |= 0x10L;
    }
    this.notifyPropertyChanged(36);
    super.requestRebind();
  }

  @Override
  public final void setQrHandler(ElvaVelUi qrHandler) {
    this.qrHandler = qrHandler;
    synchronized (this) {
      this.dirtyFlags |= 0x8L;
    }
    this.notifyPropertyChanged(43);
    super.requestRebind();
  }

  @Override
  public final void setShowHint(boolean showHint) {
    this.showHint = showHint;
    synchronized (this) {
      this.dirtyFlags |= 0x2L;
    }
    this.notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  public final void setQrListener(ElvaVelFragment qrListener) {
    // Bit 0x4 is in no mask, so setting qrListener changes no view; onItemClicked reads the field
    // when a click arrives.
    this.qrListener = qrListener;
    synchronized (this) {
      this.dirtyFlags |= 0x4L;
    }
    this.notifyPropertyChanged(53);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    // Flags are copied and zeroed under the lock, so a setter running during the pass sets bits
    // for the following pass instead of having them erased.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int countryCodePrefixColor = 0;
    long extraFlag = 0;
    int countryCodeTextColor = 0;
    int mobilePrefixColor = 0;
    int mobileLength = 0;
    boolean hasMobileNumber = false;
    CharSequence mobileText = null;
    boolean showHint = this.showHint;
    ElvaVelUi qrHandler = this.qrHandler;
    String mobileHint = null;
    String countryCodeHint = null;
    String showQrText = null;
    LocalizationManager localizationManager = this.viewModel;
    // colors depend on showHint
    long colorFlags = dirtyFlags & 0x42L;
    if (colorFlags != 0) {
      if (colorFlags != 0) {
        if (showHint) {
          dirtyFlags |= 0x100L;
          dirtyFlags |= 0x400L;
          extraFlag = 4096L;
        }
        else {
          dirtyFlags |= 0x80L;
          dirtyFlags |= 0x200L;
          extraFlag = 2048L;
        }
        dirtyFlags |= extraFlag;
      }
      if (showHint) {
        mobilePrefixColor = ViewDataBinding.getColorFromResource(this.tilMobile, R.color.aquamarine);
      }
      else {
        mobilePrefixColor = ViewDataBinding.getColorFromResource(this.tilMobile, R.color.blackPearl);
      }
      if (showHint) {
        countryCodeTextColor = ViewDataBinding.getColorFromResource(this.tvCountryCode, R.color.aquamarine);
      }
      else {
        countryCodeTextColor = ViewDataBinding.getColorFromResource(this.tvCountryCode, R.color.black);
      }
      if (showHint) {
        countryCodePrefixColor = ViewDataBinding.getColorFromResource(this.tilCountryCode, R.color.aquamarine);
      }
      else {
        countryCodePrefixColor = ViewDataBinding.getColorFromResource(this.tilCountryCode, R.color.blackPearl);
      }
    }
    // the submit button is enabled once a mobile number was typed
    long mobileFlags = dirtyFlags & 0x60L;
    if (mobileFlags != 0) {
      mobileText = this.etMobile.getText();
      if (mobileText != null) {
        mobileLength = mobileText.length();
      } else {
        mobileLength = 0;
      }
      if (mobileLength > 0) {
        hasMobileNumber = true;
      }
    }
    // Mask 0x48 means qrHandler changed, or the first pass. With no handler, the listener stays
    // null and is still applied, which removes any earlier focus listener from etMobile.
    long focusFlags = dirtyFlags & 0x48L;
    View.OnFocusChangeListener focusListener = null;
    if (focusFlags != 0) {
      if (qrHandler != null) {
        focusListener = qrHandler.focusListener;
      }
    }
    String yearHint = null;
    String continueText = null;
    // Mask 0x50 means viewModel changed, or the first pass. Without a LocalizationManager every
    // string stays null, so the hints below are cleared.
    long textFlags = dirtyFlags & 0x50L;
    if (textFlags != 0) {
      if (localizationManager != null) {
        showQrText = localizationManager.getString("ttl_show_my_QR_code");
        countryCodeHint = localizationManager.getString("lbl_countrycode");
        mobileHint = localizationManager.getString("hnt_mobile_number");
        yearHint = localizationManager.getString("lbl_select_year");
        continueText = localizationManager.getString("btn_continue");
      }
    }
    if (mobileFlags != 0) {
      this.btnSubmit.setEnabled(hasMobileNumber);
    }
    long initFlags = dirtyFlags & 0x40L;
    // Only invalidateAll sets 0x40, so the click listeners, the length limit and the text watcher
    // are attached once per invalidation, not on each setter change.
    if (initFlags != 0) {
      this.btnSubmit.setOnClickListener(this.continueClickListener);
      // The 8 here is the same figure that action 3 in onItemClicked requires as a minimum: an
      // entry of 7 characters shows err_mobile_number, and one of 8 goes on.
      TextViewBindings.setMaxLength(this.etMobile, 8);
      TextViewBindings.setTextWatcher(this.etMobile, this.textWatcher, null, this.callback);
      this.tvContinue.setOnClickListener(this.backClickListener);
    }
    if (textFlags != 0) {
      TextViewBindings.setTextIfChanged(this.btnSubmit, continueText);
      this.etYear.setHint(yearHint);
      this.tilCountryCode.setHint(countryCodeHint);
      this.tilMobile.setHint(mobileHint);
      TextViewBindings.setTextIfChanged(this.tvContinue, showQrText);
    }
    if (focusFlags != 0) {
      this.etMobile.setOnFocusChangeListener(focusListener);
    }
    if ((dirtyFlags & 0x42L) != 0) {
      this.tvCountryCode.setTextColor(countryCodeTextColor);
      this.tilCountryCode.setPrefixTextColor(ColorStateList.valueOf(countryCodePrefixColor));
      this.tilMobile.setPrefixTextColor(ColorStateList.valueOf(mobilePrefixColor));
    }

    // The toolbar's bindings execute on every pass, whichever bits were set.
    executeBindingsOn(this.toolbarBinding);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    if (this.toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // This assigns 0x40 rather than ORing it in; because 0x40 is in every mask, the next pass
      // runs every block anyway.
      this.dirtyFlags = 0x40L;
    }
    this.toolbarBinding.invalidateAll();
    super.requestRebind();
  }

  @Override
  public final void onItemClicked(View v, int action) {
    boolean value = false;
    switch (action) {
      // Action 2 comes from tvContinue. The fragment's mobile field is emptied before the
      // "MyQRFragment" screen opens. With no qrListener, the click does nothing.
      case 2: {
        // localize variables for thread safety
        ElvaVelFragment qrListener = this.qrListener;
        if (qrListener != null) {
          ElvaVelFragment fragment = qrListener;
          fragment.binding.etMobile.setText("");
          AppStateHolder.appState.openFragment("ElvaVel", "app", fragment, "MyQRFragment");

        }
        break;
      }
      // Action 3 comes from btnSubmit. requireNonNull throws NullPointerException if the field's
      // text is null. A length under 8 shows the localized err_mobile_number; otherwise the error
      // is cleared and the entry is checked further.
      case 3: {
        // localize variables for thread safety
        ElvaVelFragment qrListener = this.qrListener;
        if (qrListener != null) {
          ElvaVelFragment fragment = qrListener;
          ElvaVelUi ui = fragment.ui;
          String mobile = Objects.requireNonNull(ui.binding.etMobile.getText()).toString();

          boolean tooShort = mobile.length() < 8;

          if (tooShort) {
            String errorMessage = LocalizationManager.getInstance().getString("err_mobile_number");
            ui.showError(errorMessage);
          }
          else {
            ui.showError("");
            value = true;
          }
          if (value) {
            // paying to one's own registered mobile number is refused
            if (SessionManager.getInstance().customerProfile != null && !TextUtils.isEmpty(SessionManager.getInstance().customerProfile.getMobileNo()) &&
                SessionManager.getInstance().customerProfile.getMobileNo().endsWith(Objects.requireNonNull(fragment.binding.etMobile.getText()).toString())) {
              // The test is a suffix match, so a stored number with any prefix before the entered
              // digits counts as the user's own.
              UiHelper.getInstance()
                  .showAlertDialog(fragment.context, LocalizationManager.getInstance().getString("msg_scanpay_same_mobile"), fragment.isVisible());
              // This break leaves the whole switch, so fetchMobileDetails is skipped.
              break;
            }
            // This is reached for an entry of at least 8 characters when there is no profile, the
            // profile has no mobile number, or that number does not end with the entry.
            fragment.fetchMobileDetails();
          }
        }
      }

      break;

    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 36:
                setViewModel((LocalizationManager) variable);
                return true;
            case 43:
                setQrHandler((ElvaVelUi) variable);
                return true;
            case 49:
                // safeUnbox turns a null Boolean into false, so passing null turns the hint off
                // instead of throwing.
                setShowHint(safeUnbox((Boolean) variable));
                return true;
            case 53:
                setQrListener((ElvaVelFragment) variable);
                return true;
        }
        return false;
    }
}
