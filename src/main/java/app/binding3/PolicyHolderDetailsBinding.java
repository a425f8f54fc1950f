/*
 * Binds a form layout to three variables: a LocalizationManager for label, hint and error text, an
 * InsuranceThirdFragment presenter, and a loading flag. Each setter marks a dirty bit and requests
 * a rebind, and executeBindings later applies only the view updates whose bits are set. Text
 * watchers and click listeners are created once and report back through onTextChanged and
 * onItemClick with a numeric id. Those handlers, and the nested focus listeners, toggle error
 * labels on the presenter's binding and then call updateNextButtonState. Callbacks do nothing
 * while no presenter is set, and focus listeners are attached only after a presenter is bound.
 */
package app.binding3;

import android.app.DatePickerDialog;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Patterns;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbevio.pop.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.utilities.widget.MyEditText;

import java.util.Calendar;
import java.util.Objects;

import app.binding.adapters.ViewBindingAdapters;
import app.binding4.TextViewBindings;
import app.insurance.DateSetListener;
import app.insurance.InsuranceThirdFragment;
import app.listeners2.PositionClickListener;
import app.listeners2.PositionTextWatcher;
import localization.LocalizationManager;
import session.SessionManager;
import app.util.AppUtils;
import app.util.UiHelper;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

public final class PolicyHolderDetailsBinding extends PaymentFormBinding implements PositionTextWatcher.TextChangeCallback, PositionClickListener.ItemClickCallback {
    /**
     * Maps ids of views that carry no binding expression to slots 32 through 41 of the bindings
     * array. Slots 0 to 31 hold the tagged views that the constructor passes to the superclass.
     */
    public static final SparseIntArray viewIdIndices = new SparseIntArray();
    /**
     * Each focus listener is created on the first bind that has a presenter and is then reused.
     * Later binds only replace its fragment field.
     */
    public PhoneFocusListener phoneFocusListener;
    public NameFocusListener nameFocusListener;
    public ProfessionFocusListener professionFocusListener;
    public LastNameFocusListener lastNameFocusListener;
    public DateOfBirthFocusListener dateOfBirthFocusListener;
    public EmailFocusListener emailFocusListener;
    /**
     * Pending work as bits: 2 loading, 4 presenter, 8 model, 32 everything. Reads and writes
     * happen under synchronized(this). It starts at -1, but the constructor's invalidateAll
     * replaces that with 32 before any bind runs.
     */
    public long dirtyFlags = -1L;
    /**
     * Each callback carries the id that selects a case in onTextChanged or onItemClick. The
     * numbers in the field names don't match those ids: onTextCallback9 is a click listener with
     * id 8, and onClickCallback8 is one with id 9.
     */
    public final PositionTextWatcher onClickCallback1;
    public final PositionClickListener onTextCallback9;
    public final PositionTextWatcher onClickCallback7;
    public final PositionClickListener onTextCallback6;
    public final PositionTextWatcher onClickCallback5;
    public final PositionTextWatcher onClickCallback4;
    public final PositionTextWatcher onClickCallback3;
    public final PositionClickListener onClickCallback8;
    public final PositionTextWatcher onClickCallback2;
    static {
        viewIdIndices.put(R.id.scView, 32);
        viewIdIndices.put(R.id.llSelectType, 33);
        viewIdIndices.put(R.id.rgType, 34);
        viewIdIndices.put(R.id.llDateOfBirth, 35);
        viewIdIndices.put(R.id.ivDateOfBirthDropDown, 36);
        viewIdIndices.put(R.id.dividerDateOfBirth, 37);
        viewIdIndices.put(R.id.llDynamicView, 38);
        viewIdIndices.put(R.id.llDivider, 39);
        viewIdIndices.put(R.id.dividerDynamicDateOfBirth, 40);
        viewIdIndices.put(R.id.llTC, 41);
    }
    public PolicyHolderDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // 42 is the size of the bindings array: 32 tagged views plus the 10 entries of
        // viewIdIndices.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, null, viewIdIndices));
    }
    private PolicyHolderDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives its views by array slot. Each cast must match the view type in
        // the layout, or a ClassCastException is thrown during construction.
        super(bindingComponent, root, (AppCompatButton) bindings[31], (AppCompatCheckBox) bindings[29],
                (MyEditText) bindings[16], (MyEditText) bindings[10], (MyEditText) bindings[27],
                (MyEditText) bindings[7], (MyEditText) bindings[19], (MyEditText) bindings[13],
                (AppCompatRadioButton) bindings[5], (AppCompatRadioButton) bindings[3],
                (AppCompatRadioButton) bindings[4], (RadioGroup) bindings[34], (RelativeLayout) bindings[22],
                (ShimmerFrameLayout) bindings[24], (TextInputLayout) bindings[15], (TextInputLayout) bindings[9],
                (TextInputLayout) bindings[26], (TextInputLayout) bindings[6], (TextInputLayout) bindings[18],
                (TextInputLayout) bindings[12], (AppCompatTextView) bindings[23], (TextView) bindings[21],
                (AppCompatTextView) bindings[25], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[28], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[20],
                (AppCompatTextView) bindings[14], (TextView) bindings[2], (TextView) bindings[30],
                (AppCompatTextView) bindings[1]);
        // Clearing each tag removes the marker mapBindings used to find the view, so it doesn't
        // stay on the view as a tag.
        this.btnSubmit.setTag(null);
        this.cbAgree.setTag(null);
        this.etFirstName.setTag(null);
        this.etLastName.setTag(null);
        this.etEmail.setTag(null);
        this.etPhone.setTag(null);
        this.etAddress.setTag(null);
        this.etZip.setTag(null);
        // The outermost layout sits in slot 0 and has no superclass field, so its tag is cleared
        // through a local.
        RelativeLayout rll = (RelativeLayout) bindings[0];
        rll.setTag(null);
        this.rbOne.setTag(null);
        this.rbTwo.setTag(null);
        this.rbThree.setTag(null);
        this.rlRoot.setTag(null);
        this.shimmerView.setTag(null);
        this.tilAddress.setTag(null);
        this.tilFirstName.setTag(null);
        this.tilLastName.setTag(null);
        this.tilEmail.setTag(null);
        this.tilPhone.setTag(null);
        this.tilZip.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvLabel1.setTag(null);
        this.tvLabel2.setTag(null);
        this.tvLabel3.setTag(null);
        this.tvLabel4.setTag(null);
        this.tvLabel5.setTag(null);
        this.tvLabel6.setTag(null);
        this.tvLabel7.setTag(null);
        this.tvNote1.setTag(null);
        this.tvNote2.setTag(null);
        this.tvFooter.setTag(null);
        // Storing the binding under R.id.dataBinding lets the data binding library find it again
        // from the root view.
        root.setTag(R.id.dataBinding, this);
        this.onClickCallback1 = new PositionTextWatcher(this, 1);
        this.onTextCallback9 = new PositionClickListener(this, 8);
        this.onClickCallback7 = new PositionTextWatcher(this, 7);
        this.onTextCallback6 = new PositionClickListener(this, 6);
        this.onClickCallback5 = new PositionTextWatcher(this, 5);
        this.onClickCallback4 = new PositionTextWatcher(this, 4);
        this.onClickCallback3 = new PositionTextWatcher(this, 3);
        this.onClickCallback8 = new PositionClickListener(this, 9);
        this.onClickCallback2 = new PositionTextWatcher(this, 2);
        // Sets only the full-rebind bit and schedules the first executeBindings. That pass wires
        // every listener and watcher and sets the text that doesn't depend on the model.
        invalidateAll();
    }
    /**
     * No observable field is bound, so every change notification is reported as not handled and
     * triggers no rebind.
     */
    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int fieldIndex) {
        switch (fieldId) {
            default:
                return false;
        }
    }
    /**
     * Bit 8 drives only the model-based texts and hints. Property id 36 is the same one
     * setVariable dispatches on.
     */
    @Override
    public final void setModel(LocalizationManager model) {
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(36);
        this.requestRebind();
    }
    /**
     * Bit 4 makes the next bind point the focus listeners at the new presenter. The click and text
     * callbacks read this.presenter when an event fires, so they use a new presenter at once,
     * without waiting for a bind.
     */
    @Override
    public final void setPresenter(InsuranceThirdFragment presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(38);
        this.requestRebind();
    }
    /**
     * The value is stored in the enabled field. Bit 2 recolours the checkbox, radio buttons,
     * prefixes, note and shimmer background. True picks aquamarine (bottomNavigationDark for the
     * shimmer); false picks black, blackPearl or txtLightGray.
     */
    @Override
    public final void setLoading(boolean isLoading) {
        this.enabled = isLoading;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(49);
        this.requestRebind();
    }
    @Override
    public final void setButtonEvent(UiHelper buttonEvent) {
    }
    @Override
    public final void setScreenEvent(AppUtils screenEvent) {
    }
    /**
     * Dispatches clicks by id: 6 comes from rlRoot and opens a date picker, 8 comes from tvNote2
     * and opens the terms link, and 9 comes from btnSubmit and calls presenter.showError. Every
     * case does nothing while presenter is null. isClickEnabled only records that check.
     */
    @Override
    public final void onItemClick(View sourceView, int callbackId) {
        boolean isClickEnabled = false;
        switch (callbackId) {
            case 6: {
                InsuranceThirdFragment presenter = this.presenter;
                isClickEnabled = presenter != null;
                if (isClickEnabled) {
                    UiHelper uiHelper = UiHelper.getInstance();
                    uiHelper.hideKeyboard(presenter.context);
                    // The presenter's calendar seeds the dialog. Calendar.MONTH is zero-based, as
                    // the DatePickerDialog constructor expects, so a calendar on the fourth month
                    // yields 3 and the dialog opens on that same month with no adjustment.
                    presenter.retryCount = presenter.calendar.get(Calendar.MONTH);
                    presenter.attemptCount = presenter.calendar.get(Calendar.YEAR);
                    presenter.requestCount = presenter.calendar.get(Calendar.DAY_OF_MONTH);
                    // The three presenter fields go in the constructor's year, month, day order.
                    // The chosen date is delivered to a DateSetListener that wraps the presenter.
                    DatePickerDialog datePickerDialog = new DatePickerDialog(presenter.context, R.style.DatePickerTheme, new DateSetListener(presenter), presenter.attemptCount, presenter.retryCount, presenter.requestCount);
                    // Caps the picker at the current time, so no later day can be selected.
                    datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                    datePickerDialog.show();
                    break;
                }
                break;
            }
            case 8: {
                InsuranceThirdFragment presenter = this.presenter;
                isClickEnabled = presenter != null;
                if (isClickEnabled) {
                    // Opens the terms and conditions URL of the app settings through AppUtils.
                    AppUtils.getInstance().openUrl(presenter.context, SessionManager.getInstance().appSettings.getTncurl());
                    break;
                }
                break;
            }
            case 9: {
                InsuranceThirdFragment presenter = this.presenter;
                isClickEnabled = presenter != null;
                if (isClickEnabled) {
                    presenter.showError();
                    break;
                }
                break;
            }
        }
    }
    /**
     * Runs after each edit of one of six fields, chosen by id: 1 etPhone, 2 etLastName, 3 etZip, 4
     * etFirstName, 5 etAddress, 7 etEmail. The input argument is never read; every case fetches
     * text from the presenter's binding and then calls updateNextButtonState. Nothing happens
     * while presenter is null.
     */
    @Override
    public final void onTextChanged(int callbackId, Editable input) {
        boolean isClickEnabled = false;
        switch (callbackId) {
            case 1: {
                InsuranceThirdFragment presenter = this.presenter;
                isClickEnabled = presenter != null;
                if (isClickEnabled) {
                    // tvLabel5 is shown exactly when etPhone is empty.
                    if (TextUtils.isEmpty(presenter.binding.etPhone.getText())) {
                        presenter.binding.tvLabel5.setVisibility(View.VISIBLE);
                    } else {
                        presenter.binding.tvLabel5.setVisibility(View.GONE);
                    }
                    presenter.updateNextButtonState();
                    break;
                }
                break;
            }
            // An edit of etLastName refreshes both its own tvLabel3 and the etPhone label tvLabel5
            // from case 1.
            case 2: {
                InsuranceThirdFragment presenter = this.presenter;
                isClickEnabled = presenter != null;
                if (isClickEnabled) {
                    if (TextUtils.isEmpty(presenter.binding.etPhone.getText())) {
                        presenter.binding.tvLabel5.setVisibility(View.VISIBLE);
                    } else {
                        presenter.binding.tvLabel5.setVisibility(View.GONE);
                    }
                    // tvLabel3 is shown exactly when etLastName is empty, including null text,
                    // which TextUtils.isEmpty counts as empty.
                    if (TextUtils.isEmpty(presenter.binding.etLastName.getText())) {
                        presenter.binding.tvLabel3.setVisibility(View.VISIBLE);
                    } else {
                        presenter.binding.tvLabel3.setVisibility(View.GONE);
                    }
                    presenter.updateNextButtonState();
                    break;
                }
                break;
            }
            // An edit of etZip refreshes tvLabel7 for itself and also re-checks etLastName's
            // tvLabel3.
            case 3: {
                InsuranceThirdFragment presenter = this.presenter;
                isClickEnabled = presenter != null;
                if (isClickEnabled) {
                    if (TextUtils.isEmpty(presenter.binding.etLastName.getText())) {
                        presenter.binding.tvLabel3.setVisibility(View.VISIBLE);
                    } else {
                        presenter.binding.tvLabel3.setVisibility(View.GONE);
                    }
                    if (TextUtils.isEmpty(presenter.binding.etZip.getText())) {
                        presenter.binding.tvLabel7.setVisibility(View.VISIBLE);
                    } else {
                        presenter.binding.tvLabel7.setVisibility(View.GONE);
                    }
                    presenter.updateNextButtonState();
                    break;
                }
                break;
            }
            // An edit of etFirstName re-checks etZip's tvLabel7 and then validates etFirstName as
            // an email address.
            case 4: {
                InsuranceThirdFragment presenter = this.presenter;
                isClickEnabled = presenter != null;
                if (isClickEnabled) {
                    if (TextUtils.isEmpty(presenter.binding.etZip.getText())) {
                        presenter.binding.tvLabel7.setVisibility(View.VISIBLE);
                    } else {
                        presenter.binding.tvLabel7.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(presenter.binding.etFirstName.getText())) {
                        Editable text = presenter.binding.etFirstName.getText();
                        // TextUtils.isEmpty treats null as empty, so text is non-null in this
                        // branch. The requireNonNull only guards the toString call.
                        Objects.requireNonNull(text);
                        if (Patterns.EMAIL_ADDRESS.matcher(text.toString()).matches()) {
                            presenter.binding.tvLabel2.setVisibility(View.GONE);
                        } else {
                            presenter.binding.tvLabel2.setVisibility(View.VISIBLE);
                        }
                    } else {
                        presenter.binding.tvLabel2.setVisibility(View.VISIBLE);
                    }
                    presenter.updateNextButtonState();
                    break;
                }
                break;
            }
            case 5: {
                InsuranceThirdFragment presenter = this.presenter;
                isClickEnabled = presenter != null;
                if (isClickEnabled) {
                    if (TextUtils.isEmpty(presenter.binding.etFirstName.getText())) {
                        Editable text = presenter.binding.etFirstName.getText();
                        Objects.requireNonNull(text);
                        if (!Patterns.EMAIL_ADDRESS.matcher(text.toString()).matches()) {
                            presenter.binding.tvLabel2.setVisibility(View.VISIBLE);
                        }
                    }
                    // tvLabel6 follows etAddress: shown while it is empty, hidden once it has any
                    // text.
                    if (TextUtils.isEmpty(presenter.binding.etAddress.getText())) {
                        presenter.binding.tvLabel6.setVisibility(View.VISIBLE);
                    } else {
                        presenter.binding.tvLabel6.setVisibility(View.GONE);
                    }
                    presenter.updateNextButtonState();
                    break;
                }
                break;
            }
            // An edit of etEmail checks tvTitle, not etEmail. This path can only show tvLabel1.
            // Hiding it happens in DateOfBirthFocusListener when focus is lost.
            case 7: {
                InsuranceThirdFragment presenter = this.presenter;
                isClickEnabled = presenter != null;
                if (isClickEnabled) {
                    CharSequence text = presenter.binding.tvTitle.getText();
                    Objects.requireNonNull(text);
                    // Shows tvLabel1 for an empty title or one equal to "Select"; the comparison
                    // is exact and case-sensitive, so "select" doesn't count.
                    if (TextUtils.isEmpty(text.toString()) || presenter.binding.tvTitle.getText().toString().equals("Select")) {
                        presenter.binding.tvLabel1.setVisibility(View.VISIBLE);
                    }
                    presenter.updateNextButtonState();
                    break;
                }
                break;
            }
        }
    }
    /**
     * Takes and clears the dirty bits under the lock, then applies each group of updates whose
     * mask overlaps them. A setter called during the pass sets fresh bits for a later pass. Every
     * mask includes 32, so the first pass after invalidateAll applies every group.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Each variable is read once here, so the whole pass works from these values.
        boolean localEnabled = this.enabled;
        InsuranceThirdFragment presenter = this.presenter;
        LocalizationManager model = this.model;
        // bit 0x02 = loading, 0x20 = full rebind
        long loadingDirty = dirtyFlags & 34L;
        int tilPhoneColor;
        int tilEmailColor;
        int tilFirstNameColor;
        int tvNote2Color;
        int tilAddressColor;
        int tilZipColor;
        int tilLastNameColor;
        int cbAgreeColor;
        int rbOneColor;
        int shimmerColor;
        int rbTwoColor;
        int rbThreeColor;
        if (loadingDirty != 0L) {
            if (loadingDirty != 0L) {
                if (localEnabled) {
                    dirtyFlags = dirtyFlags | 536870912 | 128 | 512 | 2048 | 8192 | 32768 | 131072 | 524288 | 2097152 | 8388608 | 33554432 | 134217728;
                } else {
                    dirtyFlags = dirtyFlags | 268435456 | 64 | 256 | 1024 | 4096 | 16384 | 65536 | 262144 | 1048576 | 4194304 | 16777216 | 67108864;
                }
            }
            tilPhoneColor = ViewDataBinding.getColorFromResource(this.tilPhone, localEnabled ? R.color.aquamarine : R.color.black);
            tilEmailColor = ViewDataBinding.getColorFromResource(this.tilEmail, localEnabled ? R.color.aquamarine : R.color.black);
            tilFirstNameColor = ViewDataBinding.getColorFromResource(this.tilFirstName, localEnabled ? R.color.aquamarine : R.color.black);
            tvNote2Color = ViewDataBinding.getColorFromResource(this.tvNote2, localEnabled ? R.color.aquamarine : R.color.blackPearl);
            tilAddressColor = ViewDataBinding.getColorFromResource(this.tilAddress, localEnabled ? R.color.aquamarine : R.color.black);
            tilZipColor = ViewDataBinding.getColorFromResource(this.tilZip, localEnabled ? R.color.aquamarine : R.color.black);
            tilLastNameColor = ViewDataBinding.getColorFromResource(this.tilLastName, localEnabled ? R.color.aquamarine : R.color.black);
            cbAgreeColor = ViewDataBinding.getColorFromResource(this.cbAgree, localEnabled ? R.color.aquamarine : R.color.blackPearl);
            rbOneColor = ViewDataBinding.getColorFromResource(this.rbOne, localEnabled ? R.color.aquamarine : R.color.blackPearl);
            // The shimmer background colour is chosen from its own pair of resources rather than
            // the aquamarine scheme used by the other views.
            shimmerColor = localEnabled ? ViewDataBinding.getColorFromResource(this.shimmerView, R.color.bottomNavigationDark) : ViewDataBinding.getColorFromResource(this.shimmerView, R.color.txtLightGray);
            rbTwoColor = localEnabled ? ViewDataBinding.getColorFromResource(this.rbTwo, R.color.aquamarine) : ViewDataBinding.getColorFromResource(this.rbTwo, R.color.blackPearl);
            rbThreeColor = localEnabled ? ViewDataBinding.getColorFromResource(this.rbThree, R.color.aquamarine) : ViewDataBinding.getColorFromResource(this.rbThree, R.color.blackPearl);
        } else {
            // These zeros never reach a view, because the colour setters below run only under the
            // same mask 34 that filled the real values.
            tilPhoneColor = 0;
            tilEmailColor = 0;
            tilFirstNameColor = 0;
            tvNote2Color = 0;
            tilAddressColor = 0;
            tilZipColor = 0;
            tilLastNameColor = 0;
            cbAgreeColor = 0;
            rbOneColor = 0;
            shimmerColor = 0;
            rbTwoColor = 0;
            rbThreeColor = 0;
        }
        // bit 0x04 = presenter
        long presenterDirty = dirtyFlags & 36L;
        PhoneFocusListener phoneFocusListeners;
        NameFocusListener nameFocusListeners;
        ProfessionFocusListener professionFocusListeners;
        LastNameFocusListener lastNameFocusListeners;
        DateOfBirthFocusListener dateOfBirthFocusListeners;
        EmailFocusListener emailFocusListeners;
        // Reuses each listener instance once created and only repoints its fragment, so the fields
        // keep the same listener objects across presenter changes.
        if (presenterDirty != 0L && presenter != null) {
            phoneFocusListeners = this.phoneFocusListener;
            if (phoneFocusListeners == null) {
                phoneFocusListeners = new PhoneFocusListener();
                this.phoneFocusListener = phoneFocusListeners;
            }
            phoneFocusListeners.fragment = presenter;
            nameFocusListeners = this.nameFocusListener;
            if (nameFocusListeners == null) {
                nameFocusListeners = new NameFocusListener();
                this.nameFocusListener = nameFocusListeners;
            }
            nameFocusListeners.fragment = presenter;
            professionFocusListeners = this.professionFocusListener;
            if (professionFocusListeners == null) {
                professionFocusListeners = new ProfessionFocusListener();
                this.professionFocusListener = professionFocusListeners;
            }
            professionFocusListeners.fragment = presenter;
            lastNameFocusListeners = this.lastNameFocusListener;
            if (lastNameFocusListeners == null) {
                lastNameFocusListeners = new LastNameFocusListener();
                this.lastNameFocusListener = lastNameFocusListeners;
            }
            lastNameFocusListeners.fragment = presenter;
            dateOfBirthFocusListeners = this.dateOfBirthFocusListener;
            if (dateOfBirthFocusListeners == null) {
                dateOfBirthFocusListeners = new DateOfBirthFocusListener();
                this.dateOfBirthFocusListener = dateOfBirthFocusListeners;
            }
            dateOfBirthFocusListeners.fragment = presenter;
            emailFocusListeners = this.emailFocusListener;
            if (emailFocusListeners == null) {
                emailFocusListeners = new EmailFocusListener();
                this.emailFocusListener = emailFocusListeners;
            }
            emailFocusListeners.fragment = presenter;
        } else {
            phoneFocusListeners = null;
            nameFocusListeners = null;
            professionFocusListeners = null;
            lastNameFocusListeners = null;
            dateOfBirthFocusListeners = null;
            emailFocusListeners = null;
        }
        // bit 0x08 = model
        long modelDirty = dirtyFlags & 40L;
        String firstNameError;
        String mrsLabel;
        String termsLink;
        String getQuoteText;
        String phoneNumberError;
        String emailError;
        String lastNameError;
        String professionError;
        String selectLabel;
        String missLabel;
        String agreeLabel;
        String dateOfBirthError;
        String healthProblemError;
        String emailsHint;
        String mrLabel;
        String phoneNumberHint;
        if (modelDirty != 0L && model != null) {
            firstNameError = model.getString("msg_error_first_name");
            mrsLabel = model.getString("lbl_mrs");
            termsLink = model.getString("lnk_terms_conditions");
            getQuoteText = model.getString("btn_get_quote");
            phoneNumberError = model.getString("msg_error_phone_number");
            emailError = model.getString("err_email");
            lastNameError = model.getString("msg_error_last_name");
            professionError = model.getString("msg_error_profession");
            selectLabel = model.getString("lbl_select");
            missLabel = model.getString("lbl_miss");
            agreeLabel = model.getString("lbl_i_agree");
            dateOfBirthError = model.getString("msg_error_date_of_birth");
            healthProblemError = model.getString("msg_error_health_problem_if_any");
            emailsHint = model.getString("lbl_emails");
            mrLabel = model.getString("lbl_mr");
            phoneNumberHint = model.getString("lbl_phone_number");
        } else {
            firstNameError = null;
            mrsLabel = null;
            termsLink = null;
            getQuoteText = null;
            phoneNumberError = null;
            emailError = null;
            lastNameError = null;
            professionError = null;
            selectLabel = null;
            missLabel = null;
            agreeLabel = null;
            dateOfBirthError = null;
            healthProblemError = null;
            emailsHint = null;
            mrLabel = null;
            phoneNumberHint = null;
        }
        // Runs only on a full rebind. These texts come from the LocalizationManager singleton, not
        // the model variable, so a later setModel call does not refresh them.
        if ((dirtyFlags & 32L) != 0L) {
            this.btnSubmit.setOnClickListener(this.onClickCallback8);
            TextViewBindings.setTextWatcher(this.etFirstName, null, this.onClickCallback4, null);
            TextViewBindings.setTextWatcher(this.etLastName, null, this.onClickCallback2, null);
            TextViewBindings.setTextWatcher(this.etEmail, null, this.onClickCallback7, null);
            TextViewBindings.setTextWatcher(this.etPhone, null, this.onClickCallback1, null);
            TextViewBindings.setTextWatcher(this.etAddress, null, this.onClickCallback5, null);
            TextViewBindings.setTextWatcher(this.etZip, null, this.onClickCallback3, null);
            this.rlRoot.setOnClickListener(this.onTextCallback6);
            this.tilFirstName.setHint(LocalizationManager.getInstance().getString("hnt_first_name"));
            this.tilLastName.setHint(LocalizationManager.getInstance().getString("lbl_health_problem"));
            this.tilEmail.setHint(LocalizationManager.getInstance().getString("hnt_last_name"));
            this.tilZip.setHint(LocalizationManager.getInstance().getString("lbl_profession"));
            TextViewBindings.setTextIfChanged(this.tvSubtitle, LocalizationManager.getInstance().getString("date_of_birth"));
            TextViewBindings.setTextIfChanged(this.tvNote1, LocalizationManager.getInstance().getString("lbl_select_title"));
            // tvNote2 is underlined and wired to click id 8, which opens the terms link. Its text
            // comes from the model group below.
            ViewBindingAdapters.setUnderline(this.tvNote2);
            this.tvNote2.setOnClickListener(this.onTextCallback9);
            TextViewBindings.setTextIfChanged(this.tvFooter, LocalizationManager.getInstance().getString("lbl_policy_holder_details"));
        }
        // Fills the error labels that the text and focus callbacks show and hide. Which field
        // controls which label is decided in those callbacks, not here.
        if (modelDirty != 0L) {
            TextViewBindings.setTextIfChanged(this.btnSubmit, getQuoteText);
            TextViewBindings.setTextIfChanged(this.cbAgree, agreeLabel);
            TextViewBindings.setTextIfChanged(this.rbOne, missLabel);
            TextViewBindings.setTextIfChanged(this.rbTwo, mrLabel);
            TextViewBindings.setTextIfChanged(this.rbThree, mrsLabel);
            this.tilAddress.setHint(emailsHint);
            this.tilPhone.setHint(phoneNumberHint);
            TextViewBindings.setTextIfChanged(this.tvTitle, selectLabel);
            TextViewBindings.setTextIfChanged(this.tvLabel1, dateOfBirthError);
            TextViewBindings.setTextIfChanged(this.tvLabel2, emailError);
            TextViewBindings.setTextIfChanged(this.tvLabel3, firstNameError);
            TextViewBindings.setTextIfChanged(this.tvLabel4, healthProblemError);
            TextViewBindings.setTextIfChanged(this.tvLabel5, lastNameError);
            TextViewBindings.setTextIfChanged(this.tvLabel6, phoneNumberError);
            TextViewBindings.setTextIfChanged(this.tvLabel7, professionError);
            TextViewBindings.setTextIfChanged(this.tvNote2, termsLink);
        }
        if ((dirtyFlags & 34L) != 0L) {
            this.cbAgree.setTextColor(cbAgreeColor);
            this.rbOne.setTextColor(rbOneColor);
            this.rbTwo.setTextColor(rbTwoColor);
            this.rbThree.setTextColor(rbThreeColor);
            // The colour int becomes a drawable through Converters.convertColorToDrawable before
            // it is set as the shimmer background.
            ViewBindingAdapter.setBackground(this.shimmerView, Converters.convertColorToDrawable(shimmerColor));
            this.tilAddress.setPrefixTextColor(ColorStateList.valueOf(tilAddressColor));
            this.tilFirstName.setPrefixTextColor(ColorStateList.valueOf(tilFirstNameColor));
            this.tilLastName.setPrefixTextColor(ColorStateList.valueOf(tilLastNameColor));
            this.tilEmail.setPrefixTextColor(ColorStateList.valueOf(tilEmailColor));
            this.tilPhone.setPrefixTextColor(ColorStateList.valueOf(tilPhoneColor));
            this.tilZip.setPrefixTextColor(ColorStateList.valueOf(tilZipColor));
            // Text and link colour are set together, so the terms link on tvNote2 takes the same
            // loading-dependent colour as its text.
            this.tvNote2.setTextColor(tvNote2Color);
            this.tvNote2.setLinkTextColor(tvNote2Color);
        }
        // Listener class names differ from the fields they guard. By the code: etFirstName gets
        // EmailFocusListener, etLastName NameFocusListener, etEmail DateOfBirthFocusListener,
        // etPhone LastNameFocusListener, etAddress PhoneFocusListener, and etZip
        // ProfessionFocusListener.
        if (presenterDirty != 0L) {
            this.etFirstName.setOnFocusChangeListener(emailFocusListeners);
            this.etLastName.setOnFocusChangeListener(nameFocusListeners);
            this.etEmail.setOnFocusChangeListener(dateOfBirthFocusListeners);
            this.etPhone.setOnFocusChangeListener(lastNameFocusListeners);
            this.etAddress.setOnFocusChangeListener(phoneFocusListeners);
            this.etZip.setOnFocusChangeListener(professionFocusListeners);
        }
    }
    /**
     * Any non-zero bit counts as pending, including the initial value of -1 before the
     * constructor's invalidateAll.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized ( this ) {
            return dirtyFlags != 0;
        }
    }
    /**
     * Assigns rather than ORs, dropping the other pending bits. Nothing is lost, because the bit
     * 32 it sets is part of every mask in executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized ( this ) {
            dirtyFlags = 32L;
        }
        requestRebind();
    }
    /**
     * Attached to etZip. On focus loss, tvLabel7 follows whether etZip is empty.
     * updateNextButtonState runs on both gain and loss. fragment is assigned in executeBindings
     * before the listener is attached.
     */
    public static final class ProfessionFocusListener implements View.OnFocusChangeListener {
        public InsuranceThirdFragment fragment;
        @Override
        public final void onFocusChange(View view, boolean hasFocus) {
            InsuranceThirdFragment fragment = this.fragment;
            if (!hasFocus) {
                if (TextUtils.isEmpty(fragment.binding.etZip.getText())) {
                    fragment.binding.tvLabel7.setVisibility(View.VISIBLE);
                } else {
                    fragment.binding.tvLabel7.setVisibility(View.GONE);
                }
            }
            fragment.updateNextButtonState();
        }
    }
    /**
     * Attached to etFirstName. Only losing focus can change tvLabel2; gaining focus just refreshes
     * the next button state.
     */
    public static final class EmailFocusListener implements View.OnFocusChangeListener {
        public InsuranceThirdFragment fragment;
        @Override
        public final void onFocusChange(View view, boolean hasFocus) {
            InsuranceThirdFragment fragment = this.fragment;
            if (!hasFocus) {
                if (TextUtils.isEmpty(fragment.binding.etFirstName.getText())) {
                    Editable text = fragment.binding.etFirstName.getText();
                    Objects.requireNonNull(text);
                    if (!Patterns.EMAIL_ADDRESS.matcher(text.toString()).matches()) {
                        fragment.binding.tvLabel2.setVisibility(View.VISIBLE);
                    }
                }
            }
            fragment.updateNextButtonState();
        }
    }
    /**
     * Attached to etAddress. Only a focus loss updates tvLabel6; the button state is refreshed
     * either way.
     */
    public static final class PhoneFocusListener implements View.OnFocusChangeListener {
        public InsuranceThirdFragment fragment;
        @Override
        public final void onFocusChange(View view, boolean hasFocus) {
            InsuranceThirdFragment fragment = this.fragment;
            if (!hasFocus) {
                // tvLabel6 is shown exactly when etAddress is empty.
                if (TextUtils.isEmpty(fragment.binding.etAddress.getText())) {
                    fragment.binding.tvLabel6.setVisibility(View.VISIBLE);
                } else {
                    fragment.binding.tvLabel6.setVisibility(View.GONE);
                }
            }
            fragment.updateNextButtonState();
        }
    }
    /**
     * Attached to etPhone. On focus loss, tvLabel5 is shown exactly when etPhone is empty; the
     * button state is refreshed either way.
     */
    public static final class LastNameFocusListener implements View.OnFocusChangeListener {
        public InsuranceThirdFragment fragment;
        @Override
        public final void onFocusChange(View view, boolean hasFocus) {
            InsuranceThirdFragment fragment = this.fragment;
            if (!hasFocus) {
                if (TextUtils.isEmpty(fragment.binding.etPhone.getText())) {
                    fragment.binding.tvLabel5.setVisibility(View.VISIBLE);
                } else {
                    fragment.binding.tvLabel5.setVisibility(View.GONE);
                }
            }
            fragment.updateNextButtonState();
        }
    }
    /**
     * Attached to etEmail, yet it checks tvTitle. This is the only path shown that hides tvLabel1
     * again once a title other than "Select" is present.
     */
    public static final class DateOfBirthFocusListener implements View.OnFocusChangeListener {
        public InsuranceThirdFragment fragment;
        @Override
        public final void onFocusChange(View view, boolean hasFocus) {
            InsuranceThirdFragment fragment = this.fragment;
            if (!hasFocus) {
                CharSequence text = fragment.binding.tvTitle.getText();
                Objects.requireNonNull(text);
                // An empty title and a title for which ....getText().toString().equals("Select") is true both show
                // tvLabel1. Any other title hides it.
                if (TextUtils.isEmpty(text.toString())) {
                    fragment.binding.tvLabel1.setVisibility(View.VISIBLE);
                } else if (fragment.binding.tvTitle.getText().toString().equals("Select")) {
                    fragment.binding.tvLabel1.setVisibility(View.VISIBLE);
                } else {
                    fragment.binding.tvLabel1.setVisibility(View.GONE);
                }
            }
            fragment.updateNextButtonState();
        }
    }
    /**
     * Attached to etLastName. Losing focus updates tvLabel3 from etLastName, while gaining focus
     * updates tvLabel5 from etPhone. Each of the four branches ends with updateNextButtonState.
     */
    public static final class NameFocusListener implements View.OnFocusChangeListener {
        public InsuranceThirdFragment fragment;
        @Override
        public final void onFocusChange(View view, boolean hasFocus) {
            InsuranceThirdFragment fragment = this.fragment;
            if (!hasFocus) {
                if (TextUtils.isEmpty(fragment.binding.etLastName.getText())) {
                    fragment.binding.tvLabel3.setVisibility(View.VISIBLE);
                    fragment.updateNextButtonState();
                    return;
                } else {
                    fragment.binding.tvLabel3.setVisibility(View.GONE);
                    fragment.updateNextButtonState();
                    return;
                }
            }
            // Reached only when focus is gained, because every focus-loss branch above returns.
            if (TextUtils.isEmpty(fragment.binding.etPhone.getText())) {
                fragment.binding.tvLabel5.setVisibility(View.VISIBLE);
                fragment.updateNextButtonState();
                return;
            } else {
                fragment.binding.tvLabel5.setVisibility(View.GONE);
                fragment.updateNextButtonState();
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 36:
                setModel((LocalizationManager) variable);
                return true;
            case 38:
                setPresenter((InsuranceThirdFragment) variable);
                return true;
            case 49:
                // safeUnbox turns a null Boolean into false, so setVariable(49, null) switches
                // loading off instead of throwing.
                setLoading(safeUnbox((Boolean) variable));
                return true;
        }
        return false;
    }
}
