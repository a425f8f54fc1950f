/*
 * Binds a bank-account linking screen to four variables: a localized string source, an accepted
 * flag, a LinkBankAccountFragment held as viewModel, and a LinkBankAccountViewModel held as
 * presenter. Setters and observed LiveData changes OR bits into dirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits, updates only the views whose mask overlaps
 * them, and finishes with the included toolbar. Two inverse listeners write the checkbox state and
 * the typed account number back into the presenter's LiveData. Clicks, text edits and loss of
 * focus call into the fragment.
 */
package app.binding;

import android.text.Editable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.dalneTor.domain.model.response.DropdownOption;
import com.melbevio.pop.R;
import com.google.android.material.textfield.TextInputLayout;
import com.utilities.widget.MyEditText;

import app.binding.adapters.DialogHelper;
import app.binding.adapters.ViewBindingAdapters;
import app.binding4.CompoundButtonBindings;
import app.binding4.TextViewBindings;
import app.listeners.TextChangeListener;
import app.listeners.ClickListener;
import app.observer.LinkBankAccountFragment;
import app.observer.LinkBankAccountViewModel;
import androidx.appcompat.content.res.AppCompatResources;
import utilitiesbinding.ToolbarBinding;
import app.util.AnalyticsManager;
import app.util.AppUtils;
import localization.LocalizationManager;

public final class LinkBankAccountBindingImpl extends BaseAcceptTermsBinding implements TextChangeListener.TextEditCallback, ClickListener.ClickHandler {
  /**
   * Declares one included layout, the toolbar, inside the root view at binding slot 0; the static
   * block fills it in.
   */
  public static final ViewDataBinding.IncludedLayouts BINDING_INCLUDES;

  /**
   * Maps the ids of views that take no binding expressions to their slots in the bindings array,
   * so mapBindings can still place them.
   */
  public static final SparseIntArray VIEW_ID_MAP;

  /**
   * Created lazily by executeBindings the first time a non-null viewModel is bound, then reused;
   * later passes replace only its viewModel field.
   */
  public LinkFocusListener focusListener;

  // Writes the checkbox state back into presenter.loadingState
  public final InverseBindingListener checkBoxListener = new InverseBindingListener() {

    @Override
    public final void onChange() {
      // Runs after the box is toggled, whether by the user or by executeBindings; when presenter
      // or its loadingState is null, the change is dropped rather than stored.
      boolean checked = termsCheckBox.isChecked();
      LinkBankAccountViewModel presenter = LinkBankAccountBindingImpl.this.presenter;
      if (presenter != null) {
        MutableLiveData<Boolean> presenterLoadingState = presenter.loadingState;
        if (presenterLoadingState != null) {
          presenterLoadingState.setValue(checked);
        }
      }
    }
  };

  // Writes the entered text back into presenter.accountNumber
  public final InverseBindingListener textChangeListener = new InverseBindingListener() {

    @Override
    public final void onChange() {
      String value = TextViewBindings.getTextString(pinInput);
      LinkBankAccountViewModel presenter = LinkBankAccountBindingImpl.this.presenter;
      if (presenter != null) {
        // Creates the LiveData on demand, as executeBindings does, so the first keystroke is kept
        // even before any value was bound; a later executeBindings reuses this same instance.
        if (presenter.accountNumber == null) {
          presenter.accountNumber = new MutableLiveData<>();
        }
        MutableLiveData<String> presenterAccountNumber = presenter.accountNumber;
        if (presenterAccountNumber != null) {
          presenterAccountNumber.setValue(value);
        }
      }
    }
  };

  // Bits: 0x1 account number, 0x2 toolbar, 0x4 loading state, 0x8 accepted,
  // 0x10 view model, 0x20 strings, 0x40 presenter, 0x80 full rebind
  public long dirtyFlags = -1L;

  /**
   * Built with this binding as the callback and source id 1, then installed on the account number
   * input as its text watcher during a full rebind.
   */
  public final TextChangeListener clickHandler;

  /**
   * Built with this binding as the ClickHandler and source id 2, then set as the submit button's
   * click listener during a full rebind.
   */
  public final ClickListener textHandler;

  static {
    // 14 is the total number of view slots; it matches the size passed to mapBindings and the
    // highest slot, 13, used in VIEW_ID_MAP.
    BINDING_INCLUDES = new ViewDataBinding.IncludedLayouts(14);
    BINDING_INCLUDES.setIncludes(0
        , new String[]{"toolbar"}
        , new int[]{11}
        , new int[]{R.layout.toolbar});

    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(R.id.ll1, 12);
    VIEW_ID_MAP.put(R.id.ll, 13);
  }

  public LinkBankAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the root once and fills a 14-slot array with the tagged views, the toolbar
    // binding and the two id-mapped layouts; the private constructor then casts each slot to its
    // view type.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, BINDING_INCLUDES, VIEW_ID_MAP));
  }

  private LinkBankAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (Button) bindings[10]
        , (AppCompatCheckBox) bindings[6]
        , (MyEditText) bindings[4]
        , (AppCompatImageView) bindings[1]
        , (LinearLayout) bindings[5]
        , (TextInputLayout) bindings[3]
        , (ToolbarBinding) bindings[11]
        , (TextView) bindings[2]
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        , (TextView) bindings[9]
        );
    LinearLayout ll = (LinearLayout) bindings[13];
    LinearLayout ll1 = (LinearLayout) bindings[12];
    // Clears the layout tags that served only to locate views for mapBindings, which has already
    // read them.
    this.submitButton.setTag(null);
    this.termsCheckBox.setTag(null);
    this.pinInput.setTag(null);
    this.helpIcon.setTag(null);
    this.contentLayout.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    this.inputLayout.setTag(null);
    // Registers the included toolbar binding as contained in this one.
    ViewDataBinding toolbarBinding = this.toolbar;
    if (toolbarBinding != null) {
      setContainedBinding(toolbarBinding);
    }
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.descriptionText.setTag(null);
    this.errorText.setTag(null);
    // Storing the binding on the root under R.id.dataBinding lets the root view be mapped back to
    // this binding.
    root.setTag(R.id.dataBinding, this);
    // Both handlers must exist before invalidateAll, because the full-rebind pass it schedules
    // installs them on the views.
    clickHandler = new TextChangeListener(this, 1);
    textHandler = new ClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs: every mask in executeBindings includes the full-rebind bit 0x80,
      // so that bit alone refreshes every view.
      dirtyFlags = (0x80L);
    }
    // The toolbar keeps its own dirty state, so it is invalidated separately.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Reads the flags under the same lock the setters use; the toolbar is checked outside that
      // lock.
      if ( dirtyFlags != 0) {
        return true;
      }
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id given to updateLiveDataRegistration: 0 is presenter.accountNumber and
    // 2 is presenter.loadingState. fieldId 0 means the whole observed value changed; any other
    // field id returns false, so no rebind follows.
    switch (localFieldId) {
      case 2 :
        return isLinkLabelDirty(fieldId);
      case 1 :
        return isAccountNumberDirty(fieldId);
      case 0 :
        if (fieldId == 0) {
          synchronized (this) {
            dirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  /**
   * Marks bit 0x2 for local field 1 when the whole value changed; returning true tells
   * ViewDataBinding that a rebind is needed.
   */
  public final boolean isAccountNumberDirty(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }

  /**
   * Marks bit 0x4, which executeBindings reads through masks 0xc4 and 0xc5 to re-read loadingState
   * and update the checkbox.
   */
  public final boolean isLinkLabelDirty(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
        return true;
      }
    }
    return false;
  }

  @Override
  public final void onItemClicked(View view, int sourceId) {
    // A click does nothing while no viewModel is bound.
    LinkBankAccountFragment viewModel = this.viewModel;
    if (viewModel != null) {
      LinkBankAccountFragment fragment = viewModel;
      // When validation fails nothing further happens, not even the analytics event.
      if (fragment.validateAccountNumber()) {
        // A callingFrom equal to either of these two names confirms the account directly.
        // Otherwise, a true loadingState submits step two, and a false or null one shows a dialog
        // that gets the fragment and the tag oneWorldDialog.
        if (!TextUtils.isEmpty(fragment.viewModel.callingFrom)
            && (fragment.viewModel.callingFrom.equals("BankAccountsFragment")
                || fragment.viewModel.callingFrom.equals("SelfTransferFragment"))) {
          fragment.confirmCustomerAccount();
        } else if (fragment.viewModel.loadingState.getValue() != null
            && fragment.viewModel.loadingState.getValue().booleanValue()) {
          fragment.submitStepTwo();
        } else {
          DialogHelper.showDialog(fragment.context,
              LocalizationManager.getInstance().getString("lbl_one_world_alert_title"),
              LocalizationManager.getInstance().getString("msg_one_world"), true, true,
              LocalizationManager.getInstance().getString("btn_i_want_to_join"),
              LocalizationManager.getInstance().getString("btn_i_do_not_want_to_join"), fragment,
              "oneWorldDialog");
        }
        // Logged once for each click that passes validation, whichever branch ran.
        AnalyticsManager.logSelectContent("Link Bank Account", "Button", "Continue");
      }
    }
  }

  @Override
  public final void onTextEdited(int sourceId, Editable editable) {
    LinkBankAccountFragment viewModel = this.viewModel;
    if (viewModel != null) {
      LinkBankAccountFragment fragment = viewModel;
      // With no regex the edit is ignored. A match clears the input layout's error by setting an
      // empty string, and a mismatch leaves any existing error in place.
      if (!TextUtils.isEmpty(fragment.viewModel.bankModel.getAcNoRegEx())) {
        AppUtils utils = AppUtils.getInstance();
        String text = editable.toString();
        String regex = fragment.viewModel.bankModel.getAcNoRegEx();
        if (AppUtils.matchesPattern(text, regex)) {
          fragment.binding.inputLayout.setError("");
        }
      }
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Taking and zeroing the flags under the lock keeps bits set while this pass runs, so they
    // trigger another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    boolean isAccepted = this.isAccepted;
    LinkBankAccountFragment viewModel = this.viewModel;
    LocalizationManager strings = this.strings;
    LinkBankAccountViewModel presenter = this.presenter;
    // 0x88 pairs the accepted bit with the full-rebind bit; each mask below pairs its own bits
    // with 0x80 in the same way.
    long acceptedFlags = dirtyFlags & 0x88L;
    int subtitleColor;
    int descriptionColor;
    if (acceptedFlags != 0L) {
      if (acceptedFlags != 0L) {
        if (isAccepted) {
          dirtyFlags |= 0x800L;
        }
        else {
          dirtyFlags |= 0x400L;
        }
        if (isAccepted) {
          dirtyFlags |= 0x2000L;
        }
        else {
          dirtyFlags |= 0x1000L;
        }
      }
      // Example: setAccepted(true) sets only 0x8. This block picks aquamarine for both texts,
      // masks 0x90, 0xa0 and 0xc5 are skipped, and only the color block near the end touches
      // views.
      TextView descriptionView = descriptionText;
      descriptionColor = isAccepted ? ViewDataBinding.getColorFromResource(descriptionView, R.color.aquamarine)
          : ViewDataBinding.getColorFromResource(descriptionView, R.color.blackPearl);
      if (isAccepted) {
        subtitleColor = ViewDataBinding.getColorFromResource(subtitleText, R.color.aquamarine);
      } else {
        subtitleColor = ViewDataBinding.getColorFromResource(subtitleText, R.color.blackPearl);
      }
    } else {
      subtitleColor = 0;
      descriptionColor = 0;
    }
    LinkFocusListener listener;
    // When viewModel is null the listener stays null, and the 0x90 pass removes the focus listener
    // from the input; otherwise the shared listener is pointed at the current viewModel.
    if ((dirtyFlags & 0x90L) != 0L && viewModel != null) {
      listener = this.focusListener;
      if (listener == null) {
        listener = new LinkFocusListener();
        this.focusListener = listener;
      }
      listener.viewModel = viewModel;
    } else {
      listener = null;
    }
    String hintText;
    String continueText;
    String infoText;
    // Without a strings source the three texts become null, and they are written as null when the
    // strings or full bit is set.
    if ((dirtyFlags & 0xa0L) != 0L && strings != null) {
      hintText = strings.getString("hnt_account_number");
      continueText = strings.getString("btn_continue");
      infoText = strings.getString("info_link_bank");
    } else {
      hintText = null;
      infoText = null;
      continueText = null;
    }
    String accountNumberText;
    int bankViewsVisibility;
    boolean checked;
    String bankName;
    boolean hasAccountNumber;
    int maxLength;
    String imagePath;
    // 0xc5 is the union of the three presenter-dependent masks below, so presenter state is read
    // only when the presenter, one of its two observed LiveData fields or a full rebind changed.
    if ((dirtyFlags & 0xc5L) != 0L) {
      if ((dirtyFlags & 0xc1L) != 0L) {
        MutableLiveData<String> presenterAccountNumber;
        if (presenter != null) {
          // Created here if absent, so a non-null presenter always yields an object to observe and
          // one for textChangeListener to write to.
          if (presenter.accountNumber == null) {
            presenter.accountNumber = new MutableLiveData<>();
          }
          presenterAccountNumber = presenter.accountNumber;
        } else {
          presenterAccountNumber = null;
        }
        // Re-registers observation under local id 0, so a later setValue reaches onFieldChange and
        // marks bit 0x1.
        updateLiveDataRegistration(0, presenterAccountNumber);
        if (presenterAccountNumber != null) {
          accountNumberText = presenterAccountNumber.getValue();
        } else {
          accountNumberText = null;
        }
        // Example: a value of "" or null gives false, which disables the submit button below; "12"
        // enables it.
        hasAccountNumber = !TextUtils.isEmpty(accountNumberText);
      } else {
        accountNumberText = null;
        hasAccountNumber = false;
      }
      long presenterFlags = dirtyFlags & 0xc0L;
      if (presenterFlags != 0L) {
        DropdownOption bankModel;
        String callingFrom;
        if (presenter != null) {
          bankModel = presenter.bankModel;
          callingFrom = presenter.callingFrom;
        } else {
          callingFrom = null;
          bankModel = null;
        }
        if (bankModel != null) {
          maxLength = bankModel.getMaxLength();
          imagePath = bankModel.getImagePath();
          bankName = bankModel.getText();
        } else {
          bankName = null;
          maxLength = 0;
          imagePath = null;
        }
        // Example: a callingFrom of null or "" shows the content layout, subtitle and error text,
        // while "SelfTransferFragment" hides all three with GONE.
        boolean empty = TextUtils.isEmpty(callingFrom);
        if (presenterFlags != 0L) {
          dirtyFlags |= empty ? 0x200L : 0x100L;
        }
        if (empty) {
          bankViewsVisibility = View.VISIBLE;
        } else {
          bankViewsVisibility = View.GONE;
        }
      } else {
        // These defaults apply when only the account number or loading state changed; the views
        // they feed update only under mask 0xc0, which is clear in this branch, so the defaults
        // never reach a view.
        bankViewsVisibility = View.VISIBLE;
        bankName = null;
        maxLength = 0;
        imagePath = null;
      }
      if ((dirtyFlags & 0xc4L) != 0L) {
        MutableLiveData<Boolean> presenterLoadingState;
        if (presenter != null) {
          presenterLoadingState = presenter.loadingState;
        } else {
          presenterLoadingState = null;
        }
        updateLiveDataRegistration(2, presenterLoadingState);
        // safeUnbox turns a null value, or a missing LiveData, into false, which leaves the box
        // unchecked.
        checked = ViewDataBinding.safeUnbox(presenterLoadingState != null ? presenterLoadingState.getValue() : null);
      } else {
        checked = false;
      }
    } else {
      checked = false;
      maxLength = 0;
      bankName = null;
      bankViewsVisibility = View.VISIBLE;
      hasAccountNumber = false;
      accountNumberText = null;
      imagePath = null;
    }
    if ((dirtyFlags & 0xc1L) != 0L) {
      // Typing flows through textChangeListener into the LiveData, which marks 0x1 and brings the
      // button state up to date here.
      this.submitButton.setEnabled(hasAccountNumber);
      TextViewBindings.setTextIfChanged(this.pinInput, accountNumberText);
    }
    // Listeners are installed only on a full rebind, because everything they capture belongs to
    // this binding and does not change between passes.
    if ((dirtyFlags & 0x80L) != 0L) {
      this.submitButton.setOnClickListener(textHandler);
      CompoundButtonBindings.setCheckedChangeListener(this.termsCheckBox, null, checkBoxListener);
      TextViewBindings.setTextWatcher(this.pinInput, null, clickHandler, textChangeListener);
    }
    if ((dirtyFlags & 0xa0L) != 0L) {
      TextViewBindings.setTextIfChanged(this.submitButton, continueText);
      this.inputLayout.setHint(hintText);
      TextViewBindings.setTextIfChanged(this.errorText, infoText);
    }
    if ((dirtyFlags & 0xc4L) != 0L) {
      CompoundButton checkBox = this.termsCheckBox;
      // The comparison ends a round trip: a programmatic change fires checkBoxListener, which
      // writes the same value into loadingState and triggers one more pass, where the values then
      // match.
      if (checkBox.isChecked() != checked) {
        checkBox.setChecked(checked);
      }
    }
    if ((dirtyFlags & 0xc0L) != 0L) {
      // maxLength is 0 when the presenter or its bankModel is null.
      TextViewBindings.setMaxLength(this.pinInput, maxLength);
      AppCompatImageView icon = this.helpIcon;
      ViewBindingAdapters.loadImageWithFallback(icon, imagePath, AppCompatResources.getDrawable(icon.getContext(), 2131230967), null, null);
      this.contentLayout.setVisibility(bankViewsVisibility);
      this.inputLayout.setCounterMaxLength(maxLength);
      TextViewBindings.setTextIfChanged(this.titleText, bankName);
      this.subtitleText.setVisibility(bankViewsVisibility);
      this.errorText.setVisibility(bankViewsVisibility);
    }
    if ((dirtyFlags & 0x90L) != 0L) {
      this.pinInput.setOnFocusChangeListener(listener);
    }
    if ((dirtyFlags & 0x88L) != 0L) {
      // Link colors are set to match the text colors, so links inside these texts take the same
      // accepted or default color.
      this.subtitleText.setTextColor(subtitleColor);
      this.subtitleText.setLinkTextColor(subtitleColor);
      this.descriptionText.setTextColor(descriptionColor);
      this.descriptionText.setLinkTextColor(descriptionColor);
    }
    // Pending toolbar changes are flushed on every pass, even when none of this binding's bits
    // were set.
    this.toolbar.executePendingBindings();
  }

  /**
   * Each setter stores its variable, marks its bit, notifies the property id that setVariable maps
   * to it, and requests a rebind; the views change only when executeBindings runs.
   */
  @Override
  public final void setStrings(LocalizationManager strings) {
    this.strings = strings;
    synchronized(this) {
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(36);
    requestRebind();
  }

  @Override
  public final void setAccepted(boolean accepted) {
    this.isAccepted = accepted;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(49);
    requestRebind();
  }

  @Override
  public final void setViewModel(LinkBankAccountFragment viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(53);
    requestRebind();
  }

  @Override
  public final void setPresenter(LinkBankAccountViewModel presenter) {
    this.presenter = presenter;
    synchronized(this) {
      dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(94);
    requestRebind();
  }

  // Validates the account number when the input loses focus
  public static final class LinkFocusListener implements View.OnFocusChangeListener {
    /**
     * Set by executeBindings on each 0x90 pass while the same listener instance stays on the
     * input.
     */
    public LinkBankAccountFragment viewModel;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
      // Only a loss of focus triggers validation, and the boolean result is not used here.
      LinkBankAccountFragment fragment = this.viewModel;
      if (!hasFocus) {
        fragment.validateAccountNumber();
      }
    }
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // The toolbar gets the same owner, so its own LiveData bindings are observed under it as well.
    super.setLifecycleOwner(lifecycleOwner);
    this.toolbar.setLifecycleOwner(lifecycleOwner);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 36:
                setStrings((LocalizationManager) variable);
                return true;
            case 49:
                // safeUnbox maps a null Boolean to false.
                setAccepted(safeUnbox((Boolean) variable));
                return true;
            case 53:
                setViewModel((LinkBankAccountFragment) variable);
                return true;
            case 94:
                setPresenter((LinkBankAccountViewModel) variable);
                return true;
        }
        return false;
    }
}
