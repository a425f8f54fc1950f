/*
 * Binds the personal-details form layout to a presenter fragment, a form view model, a
 * localization source, a form adapter and a loading flag, and carries user input back out. Each
 * setter and each observed LiveData sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings then snapshots and clears those bits, updates only the views whose mask overlaps
 * them, and ends by running the included toolbar binding. Text edits and clicks come back through
 * onTextEdited and onItemClicked, keyed by the integer id each TextChangeListener or ClickListener
 * was built with, and mostly call the presenter's validation and submit-button update. The inverse
 * listeners copy checkbox states, text and the checked radio id into the view model, and the focus
 * listener classes validate a field when it loses focus. invalidateAll, called at the end of
 * construction, sets the bit that every block of executeBindings tests, so the first pass wires
 * all listeners and fills every view.
 */
package app.binding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbevio.pop.R;
import com.google.android.material.textfield.TextInputLayout;
import com.utilities.widget.MyEditText;

import app.binding4.CompoundButtonBindings;
import app.binding4.RadioGroupCheckedListener;
import app.binding4.TextViewBindings;
import app.listeners.TextChangeListener;
import app.listeners.ClickListener;
import app.util.AppUtils;
import app.binding.adapters.ViewBindingAdapters;
import app.profile2.FormModel;
import app.profile2.PersonalDetailsFragment;
import app.profile2.PersonalDetailsViewModel;
import session.SessionManager;
import utilitiesbinding.ToolbarBinding;
import app.util.UiHelper;
import localization.LocalizationManager;

public final class PersonalDetailsBinding extends FormBaseBinding implements TextChangeListener.TextEditCallback, ClickListener.ClickHandler {

  /**
   * The toolbar layout included under the root view (slot 0) is placed in slot 35 of the 39 slots
   * that mapBindings fills.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(39);
  /**
   * Maps the view ids rlCountry, spinnerCountry and llBottom to slots 36, 37 and 38 so mapBindings
   * can place them by id.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{35}, new int[]{R.layout.toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rlCountry, 36);
    sViewsWithIds.put(R.id.spinnerCountry, 37);
    sViewsWithIds.put(R.id.llBottom, 38);
  }

  // dirty flags, one bit per observed value or variable
  public long mDirtyFlags = -1L;
  // views
  public final LinearLayout mboundView10;
  /**
   * Slot 19 of the bindings array; its text is the use-my-location label, and its clicks go to
   * mNextClickListener (id 6).
   */
  public final AppCompatTextView mboundView14;
  /**
   * Slot 28; its hint is the country string, and it shares the visibility of the address group set
   * from callingFrom.
   */
  public final TextInputLayout mboundView2;
  // callbacks
  public final TextChangeListener mNidClickListener;
  /**
   * Each listener keeps the id passed to it in the constructor. onItemClicked and onTextEdited
   * switch on that id, so the id decides the behavior, not the field name.
   */
  public final ClickListener mNextClickListener;
  public final TextChangeListener mDobClickListener;
  public final TextChangeListener mCountryClickListener;
  public final TextChangeListener mCityClickListener;
  public final TextChangeListener mFirstNameClickListener;
  public final TextChangeListener mPhoneClickListener;
  public final TextChangeListener mEmailClickListener;
  public final ClickListener mBackClickListener;
  public final TextChangeListener mAddressClickListener;
  public final ClickListener mLoginClickListener;
  public final TextChangeListener mNationalityClickListener;

  /**
   * Public entry point: mapBindings walks the inflated root and returns the 39-slot array of views
   * and the included toolbar binding, which the private constructor then casts into place.
   */
  public PersonalDetailsBinding(
    final androidx.databinding.DataBindingComponent bindingComponent,
    final View root
  ) {
    this(
      bindingComponent,
      root,
      ViewDataBinding.mapBindings(
        bindingComponent,
        root,
        39,
        sIncludes,
        sViewsWithIds
      )
    );
  }

  /**
   * Casts each slot to the widget type in the order FormBaseBinding takes them, clears the layout
   * tags, registers the toolbar binding and the callback listeners, then invalidates everything so
   * the first pass does a full bind.
   */
  private PersonalDetailsBinding(
    final androidx.databinding.DataBindingComponent bindingComponent,
    final View root,
    final Object[] bindings
  ) {
    super(
      bindingComponent,
      root,
      (AutoCompleteTextView) bindings[25],
      (Button) bindings[33],
      (AppCompatCheckBox) bindings[32],
      (AppCompatCheckBox) bindings[30],
      (CardView) bindings[11],
      (MyEditText) bindings[21],
      (MyEditText) bindings[23],
      (MyEditText) bindings[14],
      (MyEditText) bindings[6],
      (MyEditText) bindings[4],
      (MyEditText) bindings[2],
      (MyEditText) bindings[16],
      (MyEditText) bindings[27],
      (LinearLayout) bindings[29],
      (AppCompatRadioButton) bindings[9],
      (AppCompatRadioButton) bindings[10],
      (RadioGroup) bindings[8],
      (RelativeLayout) bindings[36],
      (RecyclerView) bindings[12],
      (TextInputLayout) bindings[20],
      (TextInputLayout) bindings[22],
      (TextInputLayout) bindings[13],
      (TextInputLayout) bindings[5],
      (TextInputLayout) bindings[3],
      (TextInputLayout) bindings[1],
      (TextInputLayout) bindings[15],
      (TextInputLayout) bindings[26],
      (ToolbarBinding) bindings[35],
      (TextView) bindings[24],
      (AppCompatTextView) bindings[18],
      (TextView) bindings[34],
      (TextView) bindings[7],
      (TextView) bindings[31]);

    // Clearing the tags removes the markers the layout left on these views once they have been
    // captured into fields.
    autoCompleteField.setTag(null);
    submitButton.setTag(null);
    checkboxFirst.setTag(null);
    checkboxSecond.setTag(null);
    cardContainer.setTag(null);
    inputFirst.setTag(null);
    inputSecond.setTag(null);
    inputThird.setTag(null);
    inputFourth.setTag(null);
    inputFifth.setTag(null);
    inputSixth.setTag(null);
    inputSeventh.setTag(null);
    inputEighth.setTag(null);
    optionsContainer.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    this.mboundView10 = ((LinearLayout) bindings[17]);
    this.mboundView10.setTag(null);
    this.mboundView14 = ((AppCompatTextView) bindings[19]);
    this.mboundView14.setTag(null);
    this.mboundView2 = ((TextInputLayout) bindings[28]);
    this.mboundView2.setTag(null);
    radioYes.setTag(null);
    radioNo.setTag(null);
    radioGroup.setTag(null);
    itemList.setTag(null);
    inputLayout1.setTag(null);
    inputLayout2.setTag(null);
    inputLayout3.setTag(null);
    inputLayout4.setTag(null);
    inputLayout5.setTag(null);
    inputLayout6.setTag(null);
    inputLayout7.setTag(null);
    inputLayout8.setTag(null);
    ViewDataBinding containedBinding = this.toolbarBinding;
    if (containedBinding != null) {
      // the included toolbar binding is contained in this one
      setContainedBinding(containedBinding);
    }
    titleText.setTag(null);
    subtitleText.setTag(null);
    footerText.setTag(null);
    hintText.setTag(null);
    helperText.setTag(null);
    // Tagging the root with this binding lets a later lookup on the same view return this instance
    // instead of binding again.
    root.setTag(R.id.dataBinding, this);
    // These ids must match the cases in onItemClicked (6, 11, 12) and onTextEdited (1 to 5 and 7
    // to 10). A listener whose id has no case does nothing when it fires.
    this.mNidClickListener = new TextChangeListener(this, 5);
    this.mNextClickListener = new ClickListener(this, 6);
    this.mDobClickListener = new TextChangeListener(this, 3);
    this.mCountryClickListener = new TextChangeListener(this, 4);
    this.mCityClickListener = new TextChangeListener(this, 1);
    this.mFirstNameClickListener = new TextChangeListener(this, 9);
    this.mPhoneClickListener = new TextChangeListener(this, 2);
    this.mEmailClickListener = new TextChangeListener(this, 7);
    this.mBackClickListener = new ClickListener(this, 11);
    this.mAddressClickListener = new TextChangeListener(this, 10);
    this.mLoginClickListener = new ClickListener(this, 12);
    this.mNationalityClickListener = new TextChangeListener(this, 8);
    // Sets bit 0x400 and schedules the first pass. The listener fields are assigned before this
    // call so that the pass can attach them.
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Checks this binding's own bits under the lock first, then asks the toolbar, so a pending
    // change in either one counts.
    synchronized (this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
    }
    if (toolbarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x400 alone is enough because every block in executeBindings
        // tests a mask that includes it.
        mDirtyFlags = 0x400L;
    }
    // The toolbar keeps its own flags in its own binding, so it has to be invalidated separately.
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    boolean changed = false;
    // The local field ids match the updateLiveDataRegistration calls in executeBindings: 0 is
    // focusId, 1 termsAccepted and 3 marketingOptIn, while 2 goes to the toolbar handler. Only
    // fieldId 0, a change of the whole value, sets a bit. Any other field id, or an unknown local
    // id, returns false.
    switch (localFieldId) {
      case 0 :
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
            changed = true;
          }
        }
        return changed;
      case 1 :
        return onChangeFormListenerTermsAccepted(fieldId);
      case 2 :
        return onChangeToolbarBinding(fieldId);
      case 3 :
        return onChangeFormListenerMarketingOptIn(fieldId);
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
      // Passing the owner on to the toolbar lets its LiveData observers follow the same lifecycle
      // as this binding's.
      super.setLifecycleOwner(lifecycleOwner);
      toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void setFormModel(FormModel FormModel) {
    // Each setter stores its value, sets its own bit under the lock, announces the property id
    // that setVariable maps back to it, and schedules a rebind. Here bit 0x40 drives only the
    // adapter block.
    this.formModel = FormModel;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(5);
    requestRebind();
  }
  @Override
  public final void setViewModel(LocalizationManager Strings) {
    // Bit 0x80 makes the next pass re-read every localized label and hint, including the id-number
    // hint.
    this.mStrings = Strings;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(36);
    requestRebind();
  }
  @Override
  public final void setLoading(boolean IsLoading) {
    // Bit 0x20 recomputes the ten loading colors. When true, texts turn aquamarine and the card
    // blackPearl; when false, texts are blackPearl and the card white.
    this.mIsLoading = IsLoading;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(49);
    requestRebind();
  }
  @Override
  public final void setFormPresenter(PersonalDetailsFragment FormPresenter) {
    // Bit 0x10 points the six focus listeners at this presenter. Passing null makes the next pass
    // detach them from the inputs.
    this.mFormPresenter = FormPresenter;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(53);
    requestRebind();
  }
  @Override
  public final void setFormListener(PersonalDetailsViewModel FormListener) {
    // Bit 0x100 refreshes the texts, the visibility group, the id hint and all three LiveData
    // registrations, because masks 0x500, 0x501, 0x502, 0x508 and 0x580 all contain it.
    this.mFormListener = FormListener;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(94);
    requestRebind();
  }
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Sets the variable whose property id is given; false when the id is not one of this layout's.
    switch (variableId) {
      // For id 49, a null Boolean unboxes to false through safeUnbox. A value of the wrong type
      // for any id throws ClassCastException at the cast.
      case 5:
        setFormModel((FormModel) variable);
        return true;
      case 36:
        setViewModel((LocalizationManager) variable);
        return true;
      case 49:
        setLoading(safeUnbox((Boolean) variable));
        return true;
      case 53:
        setFormPresenter((PersonalDetailsFragment) variable);
        return true;
      case 94:
        setFormListener((PersonalDetailsViewModel) variable);
        return true;
    }
    return false;
  }


  /**
   * Local id 2: sets bit 0x4 when the toolbar field changes as a whole and reports the change as
   * handled.
   */
  public final boolean onChangeToolbarBinding(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
          return true;
      }
    }
    return false;
  }
  /**
   * Local id 1: bit 0x2 makes the next pass re-read termsAccepted and push it to checkboxFirst.
   */
  public final boolean onChangeFormListenerTermsAccepted(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
          return true;
      }
    }
    return false;
  }
  /**
   * Local id 3: bit 0x8 makes the next pass re-read marketingOptIn and push it to checkboxSecond.
   */
  public final boolean onChangeFormListenerMarketingOptIn(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
          return true;
      }
    }
    return false;
  }

  // callback impls
  @Override
  public final void onItemClicked(View view, int ClickListener) {
      // Ids 6, 11 and 12 come from mNextClickListener, mBackClickListener and mLoginClickListener.
      // Each branch does nothing without a presenter. Any PersonalDetailsFragment other than
      // PersonalDetailsFragment fails the cast with ClassCastException.
      PersonalDetailsFragment formPresenter = this.mFormPresenter;
      // Id 6 comes from mboundView14. It hides the keyboard, marks a pending location request and
      // clears focus from the nine inputs, so whichever had focus runs its focus-loss validation.
      // It then asks for location updates and refreshes the submit button.
      if (ClickListener == 6) {
          if (formPresenter != null) {
              PersonalDetailsFragment fragment = formPresenter;
              UiHelper locationHelper = UiHelper.getInstance();
              Context context = fragment.context;
              locationHelper.hideKeyboard(context);
              fragment.pendingLocationRequest = true;
              fragment.binding.inputSixth.clearFocus();
              fragment.binding.inputFifth.clearFocus();
              fragment.binding.inputFourth.clearFocus();
              fragment.binding.inputThird.clearFocus();
              fragment.binding.inputSeventh.clearFocus();
              fragment.binding.inputFirst.clearFocus();
              fragment.binding.inputSecond.clearFocus();
              fragment.binding.autoCompleteField.clearFocus();
              fragment.binding.inputEighth.clearFocus();
              fragment.requestLocationUpdates();
              fragment.updateSubmitButton();
          }
      } else if (ClickListener == 11) {
          // Id 11 comes from helperText, the underlined terms link. It opens the terms URL held in
          // the session's app settings, using the fragment's context.
          if (formPresenter != null) {
              PersonalDetailsFragment fragment = formPresenter;
              AppUtils linkOpener = AppUtils.getInstance();
              String termsUrl = SessionManager.getInstance().appSettings.getTncurl();
              Context context = fragment.context;
              linkOpener.openUrl(context, termsUrl);
          }
      } else if (ClickListener == 12) {
          // Id 12 comes from submitButton and only calls showError on the presenter.
          if (formPresenter != null) {
              formPresenter.showError();
          }
      }
  }

  @Override
  public final void onTextEdited(int ActionCallback, Editable editable) {
    // Each case does nothing without a presenter. Otherwise it may change one field's error and
    // then calls updateSubmitButton, so the button state follows every edit.
    PersonalDetailsFragment formPresenter = this.mFormPresenter;
    switch(ActionCallback) {
        // Id 1 is inputSixth. inputLayout6's error is changed only when the text becomes empty.
        case 1 : {
            if (formPresenter != null) {
                PersonalDetailsFragment fragment = formPresenter;
                if (editable.toString().length() == 0) {
                    fragment.binding.inputLayout6.setError("");
                }
                fragment.updateSubmitButton();
            }
            break;
        }
        // Id 2 is inputFifth. inputLayout5's error is changed only at exactly 8 characters, so 7
        // or 9 characters leave it as it was.
        case 2 : {
            if (formPresenter != null) {
                PersonalDetailsFragment fragment = formPresenter;
                if (!TextUtils.isEmpty(editable) && editable.length() == 8) {
                    fragment.binding.inputLayout5.setError("");
                }
                fragment.updateSubmitButton();
            }
            break;
        }
        // Id 3 is inputFourth, which uses the same empty-text rule for inputLayout4.
        case 3 : {
            if (formPresenter != null) {
                PersonalDetailsFragment fragment = formPresenter;
                if (editable.toString().length() == 0) {
                    fragment.binding.inputLayout4.setError("");
                }
                fragment.updateSubmitButton();
            }
            break;
        }
        // Id 5 is inputSeventh. idType decides both contentLayout's visibility and the length
        // limit: with NID, 15 characters leave the error alone; with any other type, the error is
        // changed at up to 10 characters.
        case 5 : {
            if (formPresenter != null) {
                PersonalDetailsFragment fragment = formPresenter;
                // NID numbers allow 14 characters, passport numbers 10
                if (fragment.viewModel.idType.equals("NID")) {
                    fragment.binding.contentLayout.setVisibility(View.GONE);
                    if (editable.toString().length() <= 14) {
                        fragment.binding.inputLayout7.setError("");
                    }
                } else {
                    fragment.binding.contentLayout.setVisibility(View.VISIBLE);
                    if (editable.toString().length() <= 10) {
                        fragment.binding.inputLayout7.setError("");
                    }
                }
                fragment.updateSubmitButton();
            }
            break;
        }
        // Ids 4, 7, 8, 9 and 10 come from inputThird, inputFirst, inputSecond, autoCompleteField
        // and inputEighth, and they only refresh the submit button.
        case 4 :
        case 7 :
        case 8 :
        case 9 :
        case 10 : {
            if (formPresenter != null) {
                formPresenter.updateSubmitButton();
            }
            break;
        }
        default:
            break;
    }
  }

  @Override
  public final void executeBindings() {
    // Snapshotting and zeroing the bits under the lock means a change that arrives during this
    // pass sets a new bit and schedules another pass instead of being lost.
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // The fields are read once into locals so the whole pass works from one consistent set of
    // values.
    PersonalDetailsFragment formPresenter = mFormPresenter;
    boolean isLoading = mIsLoading;
    FormModel formModel = this.formModel;
    LocalizationManager strings = mStrings;
    PersonalDetailsViewModel formListener = mFormListener;
    AddressFocusListener addressFocusListener;
    DocumentFocusListener documentFocusListener;
    PostCodeFocusListener postCodeFocusListener;
    EmailFocusListener emailFocusListener;
    CityFocusListener cityFocusListener;
    NameFocusListener nameFocusListener;
    // setFormPresenter sets bit 0x10 and invalidateAll() sets 0x400. The six focus listeners are created once
    // and reused, and each pass only rebinds their value. With no presenter they stay null, and
    // the block near the end then removes the focus listeners from the inputs.
    if ((dirtyFlags & 0x410L) != 0L && formPresenter != null) {
        documentFocusListener = mDocumentFocusListener;
        if (documentFocusListener == null) {
            documentFocusListener = new DocumentFocusListener();
            mDocumentFocusListener = documentFocusListener;
        }
        documentFocusListener.value = formPresenter;
        postCodeFocusListener = mPostCodeFocusListener;
        if (postCodeFocusListener == null) {
            postCodeFocusListener = new PostCodeFocusListener();
            mPostCodeFocusListener = postCodeFocusListener;
        }
        postCodeFocusListener.value = formPresenter;
        cityFocusListener = mCityFocusListener;
        if (cityFocusListener == null) {
            cityFocusListener = new CityFocusListener();
            mCityFocusListener = cityFocusListener;
        }
        cityFocusListener.value = formPresenter;
        addressFocusListener = mAddressFocusListener;
        if (addressFocusListener == null) {
            addressFocusListener = new AddressFocusListener();
            mAddressFocusListener = addressFocusListener;
        }
        addressFocusListener.value = formPresenter;
        nameFocusListener = mNameFocusListener;
        if (nameFocusListener == null) {
            nameFocusListener = new NameFocusListener();
            mNameFocusListener = nameFocusListener;
        }
        nameFocusListener.value = formPresenter;
        emailFocusListener = mEmailFocusListener;
        if (emailFocusListener == null) {
            emailFocusListener = new EmailFocusListener();
            mEmailFocusListener = emailFocusListener;
        }
        emailFocusListener.value = formPresenter;
    } else {
        addressFocusListener = null;
        nameFocusListener = null;
        documentFocusListener = null;
        postCodeFocusListener = null;
        emailFocusListener = null;
        cityFocusListener = null;
    }
    int cardContainerColor;
    int inputLayout5PrefixColor;
    int subtitleTextColor;
    int checkboxSecondColor;
    int hintTextColor;
    int radioYesColor;
    int radioNoColor;
    int checkboxFirstColor;
    int footerTextColor;
    int helperTextColor;
    // Bit 0x20 (setLoading) or 0x400 recomputes ten colors. In the other case they stay 0 but are
    // never applied, because the block that applies them tests the same mask.
    if ((dirtyFlags & 0x420L) != 0L) {
        if ((dirtyFlags & 0x420L) != 0L) {
            if (isLoading) {
                dirtyFlags |= 0x4000L | 0x10000L | 0x100000L | 0x400000L | 0x1000000L | 0x4000000L | 0x10000000L
                        | 0x40000000L | 0x100000000L | 0x400000000L;
            } else {
                dirtyFlags |= 0x2000L | 0x8000L | 0x80000L | 0x200000L | 0x800000L | 0x2000000L | 0x8000000L
                        | 0x20000000L | 0x80000000L | 0x200000000L;
            }
        }
        // The card is the only view that turns blackPearl while loading. Every other color is
        // aquamarine while loading and blackPearl otherwise.
        cardContainerColor = isLoading ? ViewDataBinding.getColorFromResource(cardContainer, R.color.blackPearl)
                : ViewDataBinding.getColorFromResource(cardContainer, R.color.white);
        radioNoColor = isLoading ? ViewDataBinding.getColorFromResource(radioNo, R.color.aquamarine)
                : ViewDataBinding.getColorFromResource(radioNo, R.color.blackPearl);
        helperTextColor = isLoading ? ViewDataBinding.getColorFromResource(helperText, R.color.aquamarine)
                : ViewDataBinding.getColorFromResource(helperText, R.color.blackPearl);
        footerTextColor = isLoading ? ViewDataBinding.getColorFromResource(footerText, R.color.aquamarine)
                : ViewDataBinding.getColorFromResource(footerText, R.color.blackPearl);
        hintTextColor = isLoading ? ViewDataBinding.getColorFromResource(hintText, R.color.aquamarine)
                : ViewDataBinding.getColorFromResource(hintText, R.color.blackPearl);
        radioYesColor = isLoading ? ViewDataBinding.getColorFromResource(radioYes, R.color.aquamarine)
                : ViewDataBinding.getColorFromResource(radioYes, R.color.blackPearl);
        inputLayout5PrefixColor = isLoading ? ViewDataBinding.getColorFromResource(inputLayout5, R.color.aquamarine)
                : ViewDataBinding.getColorFromResource(inputLayout5, R.color.blackPearl);
        checkboxSecondColor = isLoading ? ViewDataBinding.getColorFromResource(checkboxSecond, R.color.aquamarine)
                : ViewDataBinding.getColorFromResource(checkboxSecond, R.color.blackPearl);
        checkboxFirstColor = isLoading ? ViewDataBinding.getColorFromResource(checkboxFirst, R.color.aquamarine)
                : ViewDataBinding.getColorFromResource(checkboxFirst, R.color.blackPearl);
        subtitleTextColor = isLoading ? ViewDataBinding.getColorFromResource(subtitleText, R.color.aquamarine)
                : ViewDataBinding.getColorFromResource(subtitleText, R.color.blackPearl);
    } else {
        footerTextColor = 0;
        checkboxFirstColor = 0;
        radioYesColor = 0;
        checkboxSecondColor = 0;
        subtitleTextColor = 0;
        hintTextColor = 0;
        helperTextColor = 0;
        radioNoColor = 0;
        cardContainerColor = 0;
        inputLayout5PrefixColor = 0;
    }
    int idNumberMaxLength;
    // Bit 0x200 (from mTermsListener when radioYes toggles) or 0x400 re-reads radioYes. Checked
    // gives inputSeventh a 14-character limit; unchecked gives 10.
    if ((dirtyFlags & 0x600L) != 0L) {
        boolean radioYesChecked = radioYes.isChecked();
        if ((dirtyFlags & 0x600L) != 0L) {
            dirtyFlags |= radioYesChecked ? 0x40000L : 0x20000L;
        }
        idNumberMaxLength = radioYesChecked ? 14 : 10;
    } else {
        idNumberMaxLength = 0;
    }
    String stringsChooseProof;
    String stringsAddressDetails;
    String stringsLnkTermsConditions;
    String stringsHntCity;
    String stringsHntPinCode;
    String stringsLblIAgree;
    String stringsHntCountry;
    String stringsBtnContinue;
    String stringsLblMarketing;
    String stringsLblNic;
    String stringsLblUseMyLocation;
    String stringsHntName;
    String stringsHntMobileNumber;
    String stringsHntNationality;
    String stringsLblEmail;
    String stringsHntAddress1;
    String stringsHntAddress2;
    String stringsLblPassport;
    // 0x480 lies inside 0x580, so in effect the labels are read when bit 0x80 or 0x400 is set and
    // a localization source exists. With no source, every label and hint below is set to null.
    if ((dirtyFlags & 0x580L) != 0L && (dirtyFlags & 0x480L) != 0L && strings != null) {
        stringsChooseProof = strings.getString("choose_proof");
        stringsAddressDetails = strings.getString("address_details");
        stringsLblEmail = strings.getString("lbl_email");
        stringsLblPassport = strings.getString("lbl_passport");
        stringsLnkTermsConditions = strings.getString("lnk_terms_conditions");
        stringsHntAddress1 = strings.getString("hnt_address1");
        stringsHntCity = strings.getString("hnt_city");
        stringsHntAddress2 = strings.getString("hnt_address2");
        stringsLblUseMyLocation = strings.getString("lbl_use_my_location");
        stringsLblMarketing = strings.getString("lbl_marketing");
        stringsHntNationality = strings.getString("hnt_nationality");
        stringsHntCountry = strings.getString("hnt_country");
        stringsLblIAgree = strings.getString("lbl_i_agree");
        stringsLblNic = strings.getString("lbl_nic");
        stringsHntName = strings.getString("hnt_name");
        stringsHntPinCode = strings.getString("hnt_pin_code");
        stringsHntMobileNumber = strings.getString("hnt_mobile_number");
        stringsBtnContinue = strings.getString("btn_continue");
    } else {
        stringsLblIAgree = null;
        stringsLblPassport = null;
        stringsLblNic = null;
        stringsBtnContinue = null;
        stringsHntCountry = null;
        stringsLblMarketing = null;
        stringsLblEmail = null;
        stringsLblUseMyLocation = null;
        stringsHntAddress1 = null;
        stringsHntMobileNumber = null;
        stringsHntName = null;
        stringsHntAddress2 = null;
        stringsHntNationality = null;
        stringsLnkTermsConditions = null;
        stringsChooseProof = null;
        stringsAddressDetails = null;
        stringsHntCity = null;
        stringsHntPinCode = null;
    }
    String idNumberHint;
    int formListenerCallingFromViewGONEViewVISIBLE;
    String formListenerRegion;
    String formListenerPostalCode;
    String formListenerMobileNumber;
    String formListenerFullName;
    String formListenerEmail;
    String formListenerIdNumber;
    String formListenerAddress;
    boolean formListenerTermsAccepted;
    boolean formListenerMarketingOptIn;
    int formListenerFocusId;
    // 0x58b combines every mask tested inside this block, and each inner block tests its own part
    // again so that unrelated bits skip its work.
    if ((dirtyFlags & 0x58bL) != 0L) {
        if ((dirtyFlags & 0x500L) != 0L) {
            String formListenerCallingFrom;
            // With no view model, every text is null, and the group stays VISIBLE because
            // callingFrom is then treated as not being ForgotPassword.
            if (formListener != null) {
                formListenerMobileNumber = formListener.mobileNumber;
                formListenerEmail = formListener.email;
                formListenerPostalCode = formListener.postalCode;
                formListenerCallingFrom = formListener.callingFrom;
                formListenerFullName = formListener.fullName;
                formListenerAddress = formListener.address;
                formListenerIdNumber = formListener.idNumber;
                formListenerRegion = formListener.region;
            } else {
                formListenerCallingFrom = null;
                formListenerRegion = null;
                formListenerMobileNumber = null;
                formListenerPostalCode = null;
                formListenerEmail = null;
                formListenerFullName = null;
                formListenerAddress = null;
                formListenerIdNumber = null;
            }
            boolean formListenerCallingFromEqualsForgotPassword;
            if (formListenerCallingFrom != null) {
                formListenerCallingFromEqualsForgotPassword = formListenerCallingFrom.equals("ForgotPassword");
            } else {
                formListenerCallingFromEqualsForgotPassword = false;
            }
            if ((dirtyFlags & 0x500L) != 0L) {
                dirtyFlags |= formListenerCallingFromEqualsForgotPassword ? 0x1000L : 0x800L;
            }
            // the address part of the form is hidden when coming from the password reset flow
            formListenerCallingFromViewGONEViewVISIBLE = formListenerCallingFromEqualsForgotPassword ? View.GONE : View.VISIBLE;
        } else {
            formListenerCallingFromViewGONEViewVISIBLE = View.VISIBLE;
            formListenerRegion = null;
            formListenerMobileNumber = null;
            formListenerPostalCode = null;
            formListenerEmail = null;
            formListenerFullName = null;
            formListenerAddress = null;
            formListenerIdNumber = null;
        }
        if ((dirtyFlags & 0x501L) != 0L) {
            // Registering local id 0 routes focusId changes to onFieldChange, which sets bit 0x1.
            // Passing null drops any earlier observation.
            androidx.lifecycle.MutableLiveData<Integer> formListenerFocusIdLiveData;
            if (formListener != null) {
                formListenerFocusIdLiveData = formListener.focusId;
            } else {
                formListenerFocusIdLiveData = null;
            }
            updateLiveDataRegistration(0, formListenerFocusIdLiveData);
            Integer formListenerFocusIdGet;
            if (formListenerFocusIdLiveData != null) {
                formListenerFocusIdGet = formListenerFocusIdLiveData.getValue();
            } else {
                formListenerFocusIdGet = null;
            }
            // A missing value becomes 0, which the radio group block later compares with the
            // checked button id.
            if (formListenerFocusIdGet != null) {
                formListenerFocusId = formListenerFocusIdGet;
            } else {
                formListenerFocusId = 0;
            }
        } else {
            formListenerFocusId = 0;
        }
        if ((dirtyFlags & 0x580L) != 0L) {
            // Example: idType NID picks the key hnt_nic_number, while any other value, null
            // included, picks hnt_passport_number. With no localization source the hint is null.
            String formListenerIdType;
            if (formListener != null) {
                formListenerIdType = formListener.idType;
            } else {
                formListenerIdType = null;
            }
            boolean formListenerIdTypeEqualsNid;
            if (formListenerIdType != null) {
                formListenerIdTypeEqualsNid = formListenerIdType.equals("NID");
            } else {
                formListenerIdTypeEqualsNid = false;
            }
            if ((dirtyFlags & 0x580L) != 0L) {
                dirtyFlags |= formListenerIdTypeEqualsNid ? 0x1000000000L : 0x800000000L;
            }
            String idNumberHintKey = formListenerIdTypeEqualsNid ? "hnt_nic_number" : "hnt_passport_number";
            if (strings != null) {
                idNumberHint = strings.getString(idNumberHintKey);
            } else {
                idNumberHint = null;
            }
        } else {
            idNumberHint = null;
        }
        if ((dirtyFlags & 0x502L) != 0L) {
            androidx.lifecycle.MutableLiveData<Boolean> formListenerTermsAcceptedLiveData;
            if (formListener != null) {
                formListenerTermsAcceptedLiveData = formListener.termsAccepted;
            } else {
                formListenerTermsAcceptedLiveData = null;
            }
            // Local id 1 ties termsAccepted to onChangeFormListenerTermsAccepted. A null LiveData
            // or null value unboxes to false.
            updateLiveDataRegistration(1, formListenerTermsAcceptedLiveData);
            formListenerTermsAccepted = ViewDataBinding.safeUnbox(formListenerTermsAcceptedLiveData != null ? formListenerTermsAcceptedLiveData.getValue() : null);
        } else {
            formListenerTermsAccepted = false;
        }
        if ((dirtyFlags & 0x508L) != 0L) {
            androidx.lifecycle.MutableLiveData<Boolean> formListenerMarketingOptInLiveData;
            if (formListener != null) {
                formListenerMarketingOptInLiveData = formListener.marketingOptIn;
            } else {
                formListenerMarketingOptInLiveData = null;
            }
            // Local id 3 ties marketingOptIn to onChangeFormListenerMarketingOptIn, which also
            // defaults to false.
            updateLiveDataRegistration(3, formListenerMarketingOptInLiveData);
            formListenerMarketingOptIn = ViewDataBinding.safeUnbox(formListenerMarketingOptInLiveData != null ? formListenerMarketingOptInLiveData.getValue() : null);
        } else {
            formListenerMarketingOptIn = false;
        }
    } else {
        formListenerEmail = null;
        formListenerCallingFromViewGONEViewVISIBLE = View.VISIBLE;
        formListenerMobileNumber = null;
        formListenerIdNumber = null;
        formListenerPostalCode = null;
        formListenerRegion = null;
        formListenerAddress = null;
        formListenerFullName = null;
        formListenerFocusId = 0;
        formListenerMarketingOptIn = false;
        formListenerTermsAccepted = false;
        idNumberHint = null;
    }
    // Bit 0x100 or 0x400 pushes the view model's texts into the inputs and applies one visibility
    // to the whole address group.
    if ((dirtyFlags & 0x500L) != 0L) {
        this.autoCompleteField.setVisibility(formListenerCallingFromViewGONEViewVISIBLE);
        this.checkboxFirst.setVisibility(formListenerCallingFromViewGONEViewVISIBLE);
        // inputFirst gets address, inputSecond region, inputFourth email, inputFifth mobileNumber,
        // inputSixth fullName, inputSeventh idNumber and inputEighth postalCode. The inverse
        // listeners write the same pairs back.
        TextViewBindings.setText(this.inputFirst, formListenerAddress);
        TextViewBindings.setText(this.inputSecond, formListenerRegion);
        TextViewBindings.setText(this.inputFourth, formListenerEmail);
        TextViewBindings.setText(this.inputFifth, formListenerMobileNumber);
        TextViewBindings.setText(this.inputSixth, formListenerFullName);
        TextViewBindings.setText(this.inputSeventh, formListenerIdNumber);
        TextViewBindings.setText(this.inputEighth, formListenerPostalCode);
        this.optionsContainer.setVisibility(formListenerCallingFromViewGONEViewVISIBLE);
        this.mboundView10.setVisibility(formListenerCallingFromViewGONEViewVISIBLE);
        this.mboundView2.setVisibility(formListenerCallingFromViewGONEViewVISIBLE);
        this.inputLayout1.setVisibility(formListenerCallingFromViewGONEViewVISIBLE);
        this.inputLayout2.setVisibility(formListenerCallingFromViewGONEViewVISIBLE);
        this.inputLayout4.setVisibility(formListenerCallingFromViewGONEViewVISIBLE);
        this.inputLayout6.setVisibility(formListenerCallingFromViewGONEViewVISIBLE);
        this.inputLayout8.setVisibility(formListenerCallingFromViewGONEViewVISIBLE);
        this.titleText.setVisibility(formListenerCallingFromViewGONEViewVISIBLE);
        this.footerText.setVisibility(formListenerCallingFromViewGONEViewVISIBLE);
    }
    // Only invalidateAll() sets bit 0x400, so these listeners and fixed limits are wired once per full rebind.
    // The listener fields are final and do not change between passes.
    if ((dirtyFlags & 0x400L) != 0L) {
        // Each text watcher gets the TextChangeListener whose id routes edits into onTextEdited.
        // Seven inputs also get the inverse listener that copies their text into the view model;
        // inputThird and autoCompleteField get none.
        TextViewBindings.setTextWatcher(this.autoCompleteField, null, this.mFirstNameClickListener, null);
        this.submitButton.setOnClickListener(this.mLoginClickListener);
        CompoundButtonBindings.setCheckedChangeListener(this.checkboxFirst, null, this.mCheckedListener);
        CompoundButtonBindings.setCheckedChangeListener(this.checkboxSecond, null, this.mRadioListener);
        // inputFirst and inputSecond are capped at 30 characters. inputSeventh's cap is set
        // separately, from radioYes.
        TextViewBindings.setMaxLength(this.inputFirst, 30);
        TextViewBindings.setTextWatcher(this.inputFirst, null, this.mEmailClickListener, this.mCountryTextListener);
        TextViewBindings.setMaxLength(this.inputSecond, 30);
        TextViewBindings.setTextWatcher(this.inputSecond, null, this.mNationalityClickListener, this.mNationalityTextListener);
        TextViewBindings.setTextWatcher(this.inputThird, null, this.mCountryClickListener, null);
        TextViewBindings.setTextWatcher(this.inputFourth, null, this.mDobClickListener, this.mAddressTextListener);
        TextViewBindings.setTextWatcher(this.inputFifth, null, this.mPhoneClickListener, this.mCityTextListener);
        TextViewBindings.setTextWatcher(this.inputSixth, null, this.mCityClickListener, this.mPostCodeTextListener);
        TextViewBindings.setTextWatcher(this.inputSeventh, null, this.mNidClickListener, this.mMobileTextListener);
        TextViewBindings.setTextWatcher(this.inputEighth, null, this.mAddressClickListener, this.mDocumentTextListener);
        this.mboundView14.setOnClickListener(this.mNextClickListener);
        // A radioYes toggle sets bit 0x200 through mTermsListener, so the next pass recomputes
        // inputSeventh's cap.
        CompoundButtonBindings.setCheckedChangeListener(this.radioYes, null, this.mTermsListener);
        // When mGenderListener exists, it is wrapped so that a change of the checked button writes
        // the new id into focusId.
        RadioGroup radioGroup = this.radioGroup;
        androidx.databinding.InverseBindingListener genderListener = this.mGenderListener;
        if (genderListener == null) {
            radioGroup.setOnCheckedChangeListener(null);
        } else {
            radioGroup.setOnCheckedChangeListener(new RadioGroupCheckedListener(genderListener));
        }
        // helperText is underlined, and its clicks reach onItemClicked with id 11.
        ViewBindingAdapters.setUnderline(this.helperText);
        this.helperText.setOnClickListener(this.mBackClickListener);
    }
    // Applies the localized labels: checkboxFirst shows the marketing label and checkboxSecond the
    // agree label.
    if ((dirtyFlags & 0x480L) != 0L) {
        TextViewBindings.setText(this.submitButton, stringsBtnContinue);
        TextViewBindings.setText(this.checkboxFirst, stringsLblMarketing);
        TextViewBindings.setText(this.checkboxSecond, stringsLblIAgree);
        TextViewBindings.setText(this.mboundView14, stringsLblUseMyLocation);
        this.mboundView2.setHint(stringsHntCountry);
        TextViewBindings.setText(this.radioYes, stringsLblNic);
        TextViewBindings.setText(this.radioNo, stringsLblPassport);
        this.inputLayout1.setHint(stringsHntAddress1);
        this.inputLayout2.setHint(stringsHntAddress2);
        this.inputLayout3.setHint(stringsHntNationality);
        this.inputLayout4.setHint(stringsLblEmail);
        this.inputLayout5.setHint(stringsHntMobileNumber);
        this.inputLayout6.setHint(stringsHntName);
        this.inputLayout8.setHint(stringsHntPinCode);
        TextViewBindings.setText(this.titleText, stringsHntCity);
        TextViewBindings.setText(this.subtitleText, stringsAddressDetails);
        TextViewBindings.setText(this.hintText, stringsChooseProof);
        TextViewBindings.setText(this.helperText, stringsLnkTermsConditions);
    }
    // checkboxFirst mirrors termsAccepted. setChecked runs only when the state differs, so the
    // change does not echo back through mCheckedListener into termsAccepted.
    if ((dirtyFlags & 0x502L) != 0L) {
        CompoundButton checkbox = this.checkboxFirst;
        if (checkbox.isChecked() != formListenerTermsAccepted) {
            checkbox.setChecked(formListenerTermsAccepted);
        }
    }
    if ((dirtyFlags & 0x420L) != 0L) {
        this.checkboxFirst.setTextColor(checkboxFirstColor);
        this.checkboxFirst.setLinkTextColor(checkboxFirstColor);
        this.checkboxSecond.setTextColor(checkboxSecondColor);
        this.radioYes.setTextColor(radioYesColor);
        this.radioNo.setTextColor(radioNoColor);
        this.inputLayout5.setPrefixTextColor(ColorStateList.valueOf(inputLayout5PrefixColor));
        this.subtitleText.setTextColor(subtitleTextColor);
        this.footerText.setTextColor(footerTextColor);
        this.footerText.setLinkTextColor(footerTextColor);
        this.hintText.setTextColor(hintTextColor);
        this.helperText.setTextColor(helperTextColor);
        this.helperText.setLinkTextColor(helperTextColor);
        // View has setBackgroundTintList only from API 21, so on older devices the card keeps its
        // background.
        if (ViewDataBinding.getBuildSdkInt() >= 21) {
            this.cardContainer.setBackgroundTintList(ColorStateList.valueOf(cardContainerColor));
        }
    }
    // checkboxSecond mirrors marketingOptIn, with the same guard against echoing back through
    // mRadioListener.
    if ((dirtyFlags & 0x508L) != 0L) {
        CompoundButton checkbox = this.checkboxSecond;
        if (checkbox.isChecked() != formListenerMarketingOptIn) {
            checkbox.setChecked(formListenerMarketingOptIn);
        }
    }
    // Focus loss validates as follows: inputFirst the address, inputFourth the email, inputFifth
    // the mobile number, inputSixth the name, inputSeventh the ID document and inputEighth the
    // postal code.
    if ((dirtyFlags & 0x410L) != 0L) {
        this.inputFirst.setOnFocusChangeListener(nameFocusListener);
        this.inputFourth.setOnFocusChangeListener(cityFocusListener);
        this.inputFifth.setOnFocusChangeListener(emailFocusListener);
        this.inputSixth.setOnFocusChangeListener(postCodeFocusListener);
        this.inputSeventh.setOnFocusChangeListener(documentFocusListener);
        this.inputEighth.setOnFocusChangeListener(addressFocusListener);
    }
    if ((dirtyFlags & 0x600L) != 0L) {
        TextViewBindings.setMaxLength(this.inputSeventh, idNumberMaxLength);
    }
    // Checks the button whose id focusId holds only when it differs from the current one, so
    // mGenderListener does not write the same id back.
    if ((dirtyFlags & 0x501L) != 0L) {
        RadioGroup radioGroup = this.radioGroup;
        if (formListenerFocusId != radioGroup.getCheckedRadioButtonId()) {
            radioGroup.check(formListenerFocusId);
        }
    }
    // itemList gets the form model as its adapter after setFormModel or a full rebind.
    if ((dirtyFlags & 0x440L) != 0L) {
        this.itemList.setAdapter(formModel);
    }
    // The id hint follows idType and is recomputed when bit 0x80, 0x100 or 0x400 is set.
    if ((dirtyFlags & 0x580L) != 0L) {
        this.inputLayout7.setHint(idNumberHint);
    }
    // The included toolbar runs its own pending bindings last, after this layout's views have been
    // updated.
    executeBindingsOn(this.toolbarBinding);
  }

  // Listener Stub Implementations
  public DocumentFocusListener mDocumentFocusListener;

  /**
   * Holds the presenter set by executeBindings. On focus loss it validates the entry as an NIC
   * when idType is NID, and as a passport number otherwise. Gaining focus does nothing.
   */
  public static final class DocumentFocusListener implements View.OnFocusChangeListener {
    /**
     * Assigned before the listener is attached; when the presenter is null, executeBindings
     * detaches the listener instead of clearing this field.
     */
    public PersonalDetailsFragment value;

    @Override
    public final void onFocusChange(View arg0, boolean arg1) {
      PersonalDetailsFragment fragment = this.value;
      if (!arg1) {
        if (fragment.viewModel.idType.equals("NID")) {
          fragment.validateNic();
        } else {
          fragment.validatePassport();
        }
      }
    }
  }
  public PostCodeFocusListener mPostCodeFocusListener;

  /**
   * Attached to inputSixth, which holds fullName, and calls validateName only when focus is lost.
   */
  public static final class PostCodeFocusListener implements View.OnFocusChangeListener {
    public PersonalDetailsFragment value;

    @Override
    public final void onFocusChange(View arg0, boolean arg1) {
      PersonalDetailsFragment fragment = this.value;
      if (!arg1) {
        fragment.validateName();
      }
    }
  }
  public CityFocusListener mCityFocusListener;

  /**
   * Attached to inputFourth, which holds email, and calls validateEmail only when focus is lost.
   */
  public static final class CityFocusListener implements View.OnFocusChangeListener {
    public PersonalDetailsFragment value;

    @Override
    public final void onFocusChange(View arg0, boolean arg1) {
      PersonalDetailsFragment fragment = this.value;
      if (!arg1) {
        fragment.validateEmail();
      }
    }
  }
  public AddressFocusListener mAddressFocusListener;

  /**
   * Attached to inputEighth, which holds postalCode, and calls validatePostalCode only when focus
   * is lost.
   */
  public static final class AddressFocusListener implements View.OnFocusChangeListener {
    public PersonalDetailsFragment value;

    @Override
    public final void onFocusChange(View arg0, boolean arg1) {
      PersonalDetailsFragment fragment = this.value;
      if (!arg1) {
        fragment.validatePostalCode();
      }
    }
  }
  public NameFocusListener mNameFocusListener;

  /**
   * Attached to inputFirst, which holds address, and calls validateAddress only when focus is
   * lost.
   */
  public static final class NameFocusListener implements View.OnFocusChangeListener {
    public PersonalDetailsFragment value;

    @Override
    public final void onFocusChange(View arg0, boolean arg1) {
      PersonalDetailsFragment fragment = this.value;
      if (!arg1) {
        fragment.validateAddress();
      }
    }
  }
  public EmailFocusListener mEmailFocusListener;

  /**
   * Attached to inputFifth, which holds mobileNumber, and calls validateMobileNumber only when
   * focus is lost.
   */
  public static final class EmailFocusListener implements View.OnFocusChangeListener {
    public PersonalDetailsFragment value;

    @Override
    public final void onFocusChange(View arg0, boolean arg1) {
      PersonalDetailsFragment fragment = this.value;
      if (!arg1) {
        fragment.validateMobileNumber();
      }
    }
  }

  // Inverse Binding Event Handlers
  public final androidx.databinding.InverseBindingListener mCheckedListener = new androidx.databinding.InverseBindingListener() {
    // Runs when checkboxFirst changes and copies its state into termsAccepted, skipping the write
    // when the view model or LiveData is absent. The LiveData change then sets bit 0x2 through
    // onFieldChange.
    @Override
    public final void onChange() {
      boolean checkboxFirstIsChecked = checkboxFirst.isChecked();
      PersonalDetailsViewModel formListener = mFormListener;
      if (formListener != null) {
          androidx.lifecycle.MutableLiveData<Boolean> termsAccepted = formListener.termsAccepted;
          if (termsAccepted != null) {
              termsAccepted.setValue(checkboxFirstIsChecked);
          }
      }
    }
  };
  public final androidx.databinding.InverseBindingListener mRadioListener = new androidx.databinding.InverseBindingListener() {
    // Copies checkboxSecond's state into marketingOptIn the same way. The change then sets bit 0x8
    // through onFieldChange.
    @Override
    public final void onChange() {
      boolean checkboxSecondIsChecked = checkboxSecond.isChecked();
      PersonalDetailsViewModel formListener = mFormListener;
      if (formListener != null) {
          androidx.lifecycle.MutableLiveData<Boolean> marketingOptIn = formListener.marketingOptIn;
          if (marketingOptIn != null) {
              marketingOptIn.setValue(checkboxSecondIsChecked);
          }
      }
    }
  };
  public final androidx.databinding.InverseBindingListener mCountryTextListener = new androidx.databinding.InverseBindingListener() {
    // Writes inputFirst's text into the plain address field. No bit is set, so this write does not
    // rebind any view.
    @Override
    public final void onChange() {
      String inputFirstText = TextViewBindings.getTextString(inputFirst);
      PersonalDetailsViewModel formListener = mFormListener;
      if (formListener != null) {
          formListener.address = inputFirstText;
      }
    }
  };
  public final androidx.databinding.InverseBindingListener mNationalityTextListener = new androidx.databinding.InverseBindingListener() {
    // Writes inputSecond's text into region, with no rebind.
    @Override
    public final void onChange() {
      String inputSecondText = TextViewBindings.getTextString(inputSecond);
      PersonalDetailsViewModel formListener = mFormListener;
      if (formListener != null) {
          formListener.region = inputSecondText;
      }
    }
  };
  public final androidx.databinding.InverseBindingListener mAddressTextListener = new androidx.databinding.InverseBindingListener() {
    // Writes inputFourth's text into email, with no rebind.
    @Override
    public final void onChange() {
      String inputFourthText = TextViewBindings.getTextString(inputFourth);
      PersonalDetailsViewModel formListener = mFormListener;
      if (formListener != null) {
          formListener.email = inputFourthText;
      }
    }
  };
  public final androidx.databinding.InverseBindingListener mCityTextListener = new androidx.databinding.InverseBindingListener() {
    // Writes inputFifth's text into mobileNumber, with no rebind.
    @Override
    public final void onChange() {
      String inputFifthText = TextViewBindings.getTextString(inputFifth);
      PersonalDetailsViewModel formListener = mFormListener;
      if (formListener != null) {
          formListener.mobileNumber = inputFifthText;
      }
    }
  };
  public final androidx.databinding.InverseBindingListener mPostCodeTextListener = new androidx.databinding.InverseBindingListener() {
    // Writes inputSixth's text into fullName, with no rebind.
    @Override
    public final void onChange() {
      String inputSixthText = TextViewBindings.getTextString(inputSixth);
      PersonalDetailsViewModel formListener = mFormListener;
      if (formListener != null) {
          formListener.fullName = inputSixthText;
      }
    }
  };
  public final androidx.databinding.InverseBindingListener mMobileTextListener = new androidx.databinding.InverseBindingListener() {
    // Writes inputSeventh's text into idNumber, with no rebind.
    @Override
    public final void onChange() {
      String inputSeventhText = TextViewBindings.getTextString(inputSeventh);
      PersonalDetailsViewModel formListener = mFormListener;
      if (formListener != null) {
          formListener.idNumber = inputSeventhText;
      }
    }
  };
  public final androidx.databinding.InverseBindingListener mDocumentTextListener = new androidx.databinding.InverseBindingListener() {
    // Writes inputEighth's text into postalCode, with no rebind.
    @Override
    public final void onChange() {
      String inputEighthText = TextViewBindings.getTextString(inputEighth);
      PersonalDetailsViewModel formListener = mFormListener;
      if (formListener != null) {
          formListener.postalCode = inputEighthText;
      }
    }
  };
  public final androidx.databinding.InverseBindingListener mTermsListener = new androidx.databinding.InverseBindingListener() {
    // A radioYes toggle sets bit 0x200 and requests a pass. Only the 0x600 block reacts,
    // recomputing inputSeventh's limit from the new checked state.
    @Override
    public final void onChange() {
      PersonalDetailsBinding binding;
      // Locking on the outer binding orders this update with the snapshot taken in
      // executeBindings.
      synchronized(PersonalDetailsBinding.this) {
          binding = PersonalDetailsBinding.this;
          binding.mDirtyFlags |= 0x200L;
      }
      binding.requestRebind();
    }
  };
  public final androidx.databinding.InverseBindingListener mGenderListener = new androidx.databinding.InverseBindingListener() {
    // Copies the checked radio id into focusId. With no button checked, RadioGroup reports -1,
    // which is stored unchanged.
    @Override
    public final void onChange() {
      int radioGroupCheckedButton = radioGroup.getCheckedRadioButtonId();
      PersonalDetailsViewModel formListener = mFormListener;
      if (formListener != null) {
          androidx.lifecycle.MutableLiveData<Integer> focusId = formListener.focusId;
          if (focusId != null) {
              focusId.setValue(radioGroupCheckedButton);
          }
      }
    }
  };
}
