/*
 * Data binding for the policy-holder form of the travel-insurance flow, with validation glue that
 * toggles inline error labels as fields are edited, focused or tapped. Bound variables are stored
 * by the setters, which record a dirty bit and call requestRebind. executeBindings then applies
 * only the text, colour and focus listeners that those bits select. Text watchers and click
 * listeners built in the constructor report back through onTextChanged and onItemClick with a
 * fixed number, and each case there works on the views reached through the bound
 * TravelInsuranceSecondFragment. The nested focus listeners receive that same fragment during
 * binding. Every field handler ends by calling updateSubmitButton so the submit state follows the
 * error labels.
 */
package app.binding3;

import android.app.DatePickerDialog;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Patterns;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import java.util.regex.Pattern;

import app.util.AppUtils;
import app.util.UiHelper;
import app.listeners2.PositionClickListener;
import app.listeners2.PositionTextWatcher;
import app.travel.insurance.DependentBirthDateListener;
import app.travel.insurance.DateOfBirthClickListener;
import app.travel.insurance.DependentFieldErrorWatcher;
import app.travel.insurance.DependentNameFocusListener;
import app.travel.insurance.DependentRemoveClickListener;
import app.travel.insurance.LastNameErrorWatcher;
import app.travel.insurance.LastNameFocusListener;
import app.travel.insurance.NameErrorWatcher;
import app.travel.insurance.TravelInsuranceSecondFragment;
import app.binding.adapters.DialogHelper;
import app.binding.adapters.ViewBindingAdapters;
import app.binding4.TextViewBindings;
import localization.LocalizationManager;
import session.SessionManager;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

/**
 * Acts as its own callback for the position-numbered watchers and click listeners, so one switch
 * on the number dispatches every field event.
 */
public final class SelfTransferBinding extends AbstractApplicationFormBinding implements PositionTextWatcher.TextChangeCallback, PositionClickListener.ItemClickCallback {

    /**
     * Maps layout ids that have no binding expression to their slots in the 48-entry array filled
     * by mapBindings; slots 36 to 47 are only looked up, never bound.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Cached focus-listener instances, created on the first bind that has a handler and reused
     * later with their presenter field updated.
     */
    public DateOfBirthFocusListener dateOfBirthFocusListener;
    public ProfessionFocusListener professionFocusListener;
    public HealthProblemFocusListener healthProblemFocusListener;
    public PhoneFocusListener phoneFocusListener;
    public TitleFocusListener titleFocusListener;
    public EmailFocusListener emailFocusListener;
    /**
     * Bit set of pending work: 0x2 night mode, 0x4 handler, 0x8 strings, 0x20 full rebind. The
     * constructor's invalidateAll replaces this initial value with 0x20.
     */
    public long dirtyFlags = -1L;
    /**
     * Each watcher or click listener is built with this binding and a number; the number is the
     * case that onTextChanged or onItemClick runs for it, for example 4 for the watcher on
     * nameInput.
     */
    public final PositionTextWatcher addDependantClickListener;
    public final PositionClickListener selectTitleClickListener;
    public final PositionTextWatcher emailFocusChangeListener;
    public final PositionTextWatcher dateOfBirthClickListener;
    public final PositionTextWatcher termsClickListener;
    public final PositionTextWatcher profileClickListener;
    public final PositionClickListener submitClickListener;
    public final PositionTextWatcher professionClickListener;
    public final PositionClickListener addClickListener;
    public final PositionClickListener policyHolderClickListener;

    static {
        // Slot numbers here continue after the 36 bound views (slots 0 to 35), so the map and the
        // array size of 48 passed to mapBindings must stay in step.
        viewIndexMap.put(R.id.scView, 36);
        viewIndexMap.put(R.id.llSelectType, 37);
        viewIndexMap.put(R.id.rgType, 38);
        viewIndexMap.put(R.id.llDateOfBirth, 39);
        viewIndexMap.put(R.id.ivDateOfBirthDropDown, 40);
        viewIndexMap.put(R.id.dividerDateOfBirth, 41);
        viewIndexMap.put(R.id.llDynamicView, 42);
        viewIndexMap.put(R.id.llDivider, 43);
        viewIndexMap.put(R.id.dividerDynamicDateOfBirth, 44);
        viewIndexMap.put(R.id.rlDependant, 45);
        viewIndexMap.put(R.id.rlRemoveDependant, 46);
        viewIndexMap.put(R.id.llTC, 47);
    }

    /**
     * mapBindings walks the inflated tree once and fills the array that the private constructor
     * unpacks by slot number.
     */
    public SelfTransferBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 48, null, viewIndexMap));
    }

    /**
     * Slot positions must match the layout's tagged views; a cast on a wrong slot fails here with
     * a ClassCastException.
     */
    private SelfTransferBinding(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, ((AppCompatTextView) objects[30]),
                ((AppCompatTextView) objects[32]), ((AppCompatButton) objects[35]), ((AppCompatCheckBox) objects[33]),
                ((MyEditText) objects[16]), ((MyEditText) objects[10]), ((MyEditText) objects[27]),
                ((MyEditText) objects[7]), ((MyEditText) objects[19]), ((MyEditText) objects[13]),
                ((LinearLayout) objects[42]), ((AppCompatRadioButton) objects[5]),
                ((AppCompatRadioButton) objects[3]), ((AppCompatRadioButton) objects[4]),
                ((RadioGroup) objects[38]), ((RelativeLayout) objects[22]), ((ShimmerFrameLayout) objects[24]),
                ((TextInputLayout) objects[15]), ((TextInputLayout) objects[9]), ((TextInputLayout) objects[26]),
                ((TextInputLayout) objects[6]), ((TextInputLayout) objects[18]), ((TextInputLayout) objects[12]),
                ((AppCompatTextView) objects[23]), ((TextView) objects[21]), ((TextView) objects[29]),
                ((AppCompatTextView) objects[25]), ((AppCompatTextView) objects[17]), ((AppCompatTextView) objects[11]),
                ((AppCompatTextView) objects[28]), ((AppCompatTextView) objects[8]), ((AppCompatTextView) objects[20]),
                ((AppCompatTextView) objects[14]), ((TextView) objects[2]), ((TextView) objects[31]),
                ((TextView) objects[34]), ((AppCompatTextView) objects[1]));

        // Clearing the binding tags that mapBindings relied on hands the views back to ordinary
        // use.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.submitButton.setTag(null);
        this.termsCheckBox.setTag(null);
        this.nameInput.setTag(null);
        this.emailInput.setTag(null);
        this.phoneInput.setTag(null);
        this.addressInput.setTag(null);
        this.postcodeInput.setTag(null);
        this.healthProblemInput.setTag(null);
        // Slot 0 is the root layout; it is only untagged and is not kept as a field.
        RelativeLayout rlFramLayout = (RelativeLayout) objects[0];
        rlFramLayout.setTag(null);
        this.optionYesButton.setTag(null);
        this.optionNoButton.setTag(null);
        this.optionOtherButton.setTag(null);
        this.contentLayout.setTag(null);
        this.loadingShimmer.setTag(null);
        this.nameLayout.setTag(null);
        this.emailLayout.setTag(null);
        this.phoneLayout.setTag(null);
        this.addressLayout.setTag(null);
        this.postcodeLayout.setTag(null);
        this.referralLayout.setTag(null);
        this.errorLabel.setTag(null);
        this.hintText.setTag(null);
        this.helperText.setTag(null);
        this.dateOfBirthError.setTag(null);
        this.emailError.setTag(null);
        this.firstNameError.setTag(null);
        this.healthProblemError.setTag(null);
        this.lastNameError.setTag(null);
        this.postcodeError.setTag(null);
        this.professionError.setTag(null);
        this.selectTitleLabel.setTag(null);
        this.removeLabel.setTag(null);
        this.termsText.setTag(null);
        this.footerText.setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        view.setTag(R.id.dataBinding, this);

        // Numbers 1 to 5 and 7 go to text watchers and 6, 8, 9 and 10 go to click listeners; no
        // two listeners share a number.
        addDependantClickListener = new PositionTextWatcher(this, 3);
        selectTitleClickListener = new PositionClickListener(this, 6);
        emailFocusChangeListener = new PositionTextWatcher(this, 4);
        dateOfBirthClickListener = new PositionTextWatcher(this, 7);
        termsClickListener = new PositionTextWatcher(this, 1);
        profileClickListener = new PositionTextWatcher(this, 2);
        submitClickListener = new PositionClickListener(this, 10);
        professionClickListener = new PositionTextWatcher(this, 5);
        addClickListener = new PositionClickListener(this, 8);
        policyHolderClickListener = new PositionClickListener(this, 9);
        // Schedules the first full bind; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int status) {
        // No observable fields or objects are bound, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final void setLocalizationManager(@Nullable LocalizationManager aStrings) {
        // The field is written before the dirty bit is set, so a rebind that reads the bit also
        // sees the new value.
        this.strings = aStrings;
        // Locked because executeBindings reads and clears dirtyFlags under the same monitor; an
        // unlocked OR could be lost to a concurrent clear.
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        // Property id 36 is the same id that setVariable maps to this setter.
        notifyPropertyChanged(36);
        // Batches the actual view updates into the next executeBindings call instead of applying
        // them here.
        requestRebind();
    }

    @Override
    public final void setHandler(@Nullable TravelInsuranceSecondFragment aPresenter) {
        this.formState = aPresenter;
        synchronized (this) {
            // Bit 0x4 only feeds the focus-listener mask 0x24, so a new handler rewires focus
            // listeners without touching text or colours.
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public final void setIsNightMode(boolean aHasPendingUpdate) {
        this.hasPendingUpdate = aHasPendingUpdate;
        synchronized (this) {
            // Bit 0x2 falls in mask 0x22, so toggling this recomputes only colours; for example,
            // calling it alone leaves dirtyFlags at 0x2 and skips the string and listener blocks.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public final void setUiHelper(@Nullable UiHelper aErrorHandler) {

    }

    @Override
    public final void setAppUtils(@Nullable AppUtils aWarningHandler) {

    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 36:
                setLocalizationManager((LocalizationManager) variable);
                return true;
            case 38:
                setHandler((TravelInsuranceSecondFragment) variable);
                return true;
            case 49:
                // safeUnbox turns a null Boolean into false, so passing null selects the non-night
                // colours.
                setIsNightMode(safeUnbox((Boolean) variable));
                return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(View view, int id) {
        // Every case reads formState afresh and does nothing when no handler is bound.
        TravelInsuranceSecondFragment presenter;
        switch (id) {
            case 6: {
                presenter = this.formState;
                boolean viewPresent = presenter != null;
                if (viewPresent) {
                    UiHelper.getInstance();
                    // The keyboard is dismissed before the date picker opens so it does not cover
                    // the dialog.
                    UiHelper.hideKeyboard(presenter.context);
                    // postcodeError is only ever shown here, never hidden. It is shown only when
                    // postcodeInput is empty and its text is not 8 characters long.
                    if (TextUtils.isEmpty(presenter.binding.postcodeInput.getText())
                            && presenter.binding.postcodeInput.getText().toString().length() != 8) {
                        presenter.binding.postcodeError.setVisibility(View.VISIBLE);
                    }
                    // The picker opens on the calendar's current date; the three selected fields
                    // are overwritten with it on every tap, not with a previous choice.
                    presenter.selectedMonth = presenter.calendar.get(Calendar.MONTH);
                    presenter.selectedYear = presenter.calendar.get(Calendar.YEAR);
                    presenter.selectedDay = presenter.calendar.get(Calendar.DAY_OF_MONTH);
                    DatePickerDialog dialog = new DatePickerDialog(presenter.context, R.style.DatePickerTheme,
                            new DependentBirthDateListener(presenter), presenter.selectedYear, presenter.selectedMonth, presenter.selectedDay);
                    // Dates in the future cannot be picked
                    dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                    dialog.show();
                }
                break;
            }
            case 8: {
                presenter = this.formState;
                boolean viewPresent = presenter != null;
                if (viewPresent) {
                    // With 6 children the count passes and a seventh row is added; with 7 or more
                    // the validation dialog is shown instead, so taps add rows only while the
                    // container holds fewer than 7 children.
                    if (presenter.binding.dependentsContainer.getChildCount() < 7) {
                        LayoutInflater inflater = presenter.getLayoutInflater();
                        // Inflates a fresh row for each tap; every listener below is bound to this
                        // row's own views.
                        View dependentView = inflater.inflate(R.layout.row, null, false);
                        TextView dateOfBirthText = (TextView) dependentView.findViewById(R.id.tvDateOfBirthDependent);
                        TextView dependentLabel = (TextView) dependentView.findViewById(R.id.lblDependant);
                        EditText lastNameInput = (EditText) dependentView.findViewById(R.id.etLastNameDependent);
                        EditText firstNameInput = (EditText) dependentView.findViewById(R.id.etFirstNameDependent);
                        EditText healthProblemInput = (EditText) dependentView.findViewById(R.id.etHealthProblemDependent);
                        AppCompatTextView removeButton = (AppCompatTextView) dependentView.findViewById(R.id.btRemoveDependent);
                        TextView lastNameErrorText = (TextView) dependentView.findViewById(R.id.tvErrorLastNameDependent);
                        TextView firstNameErrorText = (TextView) dependentView.findViewById(R.id.tvErrorFirstNameDependent);
                        TextView dateOfBirthTitle = (TextView) dependentView.findViewById(R.id.tvDateOfBirthTitleDependent);
                        // This looks up the same id as dateOfBirthText, so both locals refer to
                        // one view.
                        TextView dateOfBirthValue = (TextView) dependentView.findViewById(R.id.tvDateOfBirthDependent);
                        TextView dateOfBirthErrorText = (TextView) dependentView.findViewById(R.id.tvErrorDateOfBirthDependent);
                        TextView healthProblemErrorText = (TextView) dependentView.findViewById(R.id.tvErrorHealthProblemDependent);
                        TextInputLayout lastNameLayout = (TextInputLayout) dependentView.findViewById(R.id.tilLastName);
                        TextInputLayout firstNameLayout = (TextInputLayout) dependentView.findViewById(R.id.tilFirstName);
                        TextInputLayout healthProblemLayout = (TextInputLayout) dependentView.findViewById(R.id.tilHealthProblem);
                        // Same id as removeButton; the text and click listener set through this
                        // local apply to that one button.
                        AppCompatTextView removeDependentButton = (AppCompatTextView) dependentView.findViewById(R.id.btRemoveDependent);
                        // Row labels and hints are read from the LocalizationManager singleton,
                        // not from the strings field of this binding.
                        lastNameErrorText.setText(LocalizationManager.getInstance().getString("msg_error_last_name"));
                        firstNameErrorText.setText(LocalizationManager.getInstance().getString("msg_error_first_name"));
                        dateOfBirthTitle.setText(LocalizationManager.getInstance().getString("date_of_birth"));
                        dateOfBirthValue.setText(LocalizationManager.getInstance().getString("lbl_select"));
                        dateOfBirthErrorText.setText(LocalizationManager.getInstance().getString("msg_error_date_of_birth"));
                        lastNameLayout.setHint(LocalizationManager.getInstance().getString("hnt_last_name"));
                        firstNameLayout.setHint(LocalizationManager.getInstance().getString("hnt_first_name"));
                        healthProblemLayout.setHint(LocalizationManager.getInstance().getString("lbl_health_problem"));
                        healthProblemErrorText.setText(LocalizationManager.getInstance().getString("msg_error_health_problems"));
                        removeDependentButton.setText(LocalizationManager.getInstance().getString("lbl_dash_remove"));
                        dependentLabel.setText(LocalizationManager.getInstance().getString("lbl_dependent"));
                        // The three focus listeners set on the fragment here are replaced further
                        // down by the per-row listeners, because a view keeps only one focus
                        // listener.
                        dependentView.findViewById(R.id.etFirstNameDependent).setOnClickListener(presenter);
                        dependentView.findViewById(R.id.etLastNameDependent).setOnFocusChangeListener(presenter);
                        dependentView.findViewById(R.id.etFirstNameDependent).setOnFocusChangeListener(presenter);
                        dependentView.findViewById(R.id.etHealthProblemDependent).setOnFocusChangeListener(presenter);
                        // Per-row listeners receive the row view so that each one works on the
                        // error labels of its own row.
                        lastNameInput.setOnFocusChangeListener(new LastNameFocusListener(lastNameInput, dependentView));
                        removeDependentButton.setOnClickListener(
                                new DependentRemoveClickListener(presenter, firstNameInput, dependentView));
                        lastNameInput.addTextChangedListener(new LastNameErrorWatcher(presenter, lastNameInput, dependentView));
                        firstNameInput.setOnFocusChangeListener(
                                new DependentNameFocusListener(firstNameInput, dependentView, lastNameInput));
                        firstNameInput.addTextChangedListener(new NameErrorWatcher(lastNameInput, dependentView, firstNameInput));
                        healthProblemInput.setOnFocusChangeListener(
                                new app.travel.insurance.HealthProblemFocusListener(healthProblemInput, dependentView));
                        healthProblemInput.addTextChangedListener(
                                new DependentFieldErrorWatcher(firstNameInput, dependentView, healthProblemInput));
                        // The second setOnClickListener on rlDateOfBirth replaces this one, so
                        // DateOfBirthClickListener is the handler that runs.
                        dependentView.findViewById(R.id.rlDateOfBirth).setOnClickListener(presenter);
                        dependentView.findViewById(R.id.rlDateOfBirth).setOnClickListener(
                                new DateOfBirthClickListener(presenter, healthProblemInput, dependentView, dateOfBirthText));
                        // Added only after all wiring is done, so the row is complete as soon as
                        // it appears.
                        presenter.binding.dependentsContainer.addView(dependentView);
                    } else {
                        // Too many dependents already added
                        DialogHelper.showDialog(presenter.context, null,
                                LocalizationManager.getInstance().getString("msg_dependent_validation"), true, false,
                                LocalizationManager.getInstance().getString("btn_ok"), null, presenter, "");
                    }
                }
                break;
            }
            case 9: {
                presenter = this.formState;
                boolean viewPresent = presenter != null;
                if (viewPresent) {
                    AppUtils.getInstance();
                    // The terms address comes from the session's app settings at tap time, so a
                    // later settings change is picked up without a rebind.
                    String termsUrl = SessionManager.getInstance().appSettings.getTncurl();
                    AppUtils.openUrl(presenter.context, termsUrl);
                }
                break;
            }
            case 10: {
                presenter = this.formState;
                boolean viewPresent = presenter != null;
                if (viewPresent) {
                    // Submission logic lives in the fragment; this binding only forwards the tap.
                    presenter.onContinue();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void onTextChanged(int id, Editable editable) {
        TravelInsuranceSecondFragment presenter;
        boolean viewPresent;
        switch (id) {
            // Number 1 is the watcher on addressInput; lastNameError follows whether that field is
            // empty, then the submit state is recomputed.
            case 1: {
                presenter = this.formState;
                viewPresent = presenter != null;
                if (viewPresent) {
                    if (TextUtils.isEmpty(presenter.binding.addressInput.getText())) {
                        presenter.binding.lastNameError.setVisibility(View.VISIBLE);
                    } else {
                        presenter.binding.lastNameError.setVisibility(View.GONE);
                    }
                    presenter.updateSubmitButton();
                }
                break;
            }
            // Number 2 is the watcher on emailInput; typing here also re-shows lastNameError if
            // addressInput was left empty, but never hides it, so only case 1 and the focus
            // listeners clear that label.
            case 2: {
                presenter = this.formState;
                viewPresent = presenter != null;
                if (viewPresent) {
                    if (TextUtils.isEmpty(presenter.binding.addressInput.getText())) {
                        presenter.binding.lastNameError.setVisibility(View.VISIBLE);
                    }
                    if (TextUtils.isEmpty(presenter.binding.emailInput.getText())) {
                        presenter.binding.firstNameError.setVisibility(View.VISIBLE);
                    } else {
                        presenter.binding.firstNameError.setVisibility(View.GONE);
                    }
                    presenter.updateSubmitButton();
                }
                break;
            }
            // Number 3 is the watcher on healthProblemInput; it re-shows firstNameError for an
            // empty emailInput and toggles professionError by its own emptiness.
            case 3: {
                presenter = this.formState;
                viewPresent = presenter != null;
                if (viewPresent) {
                    if (TextUtils.isEmpty(presenter.binding.emailInput.getText())) {
                        presenter.binding.firstNameError.setVisibility(View.VISIBLE);
                    }
                    if (TextUtils.isEmpty(presenter.binding.healthProblemInput.getText())) {
                        presenter.binding.professionError.setVisibility(View.VISIBLE);
                    } else {
                        presenter.binding.professionError.setVisibility(View.GONE);
                    }
                    presenter.updateSubmitButton();
                }
                break;
            }
            // Number 4 is the watcher on nameInput; it re-shows professionError for an empty
            // healthProblemInput, then validates nameInput against the email pattern.
            case 4: {
                presenter = this.formState;
                viewPresent = presenter != null;
                if (viewPresent) {
                    if (TextUtils.isEmpty(presenter.binding.healthProblemInput.getText())) {
                        presenter.binding.professionError.setVisibility(View.VISIBLE);
                    }
                    if (!TextUtils.isEmpty(presenter.binding.nameInput.getText())) {
                        Pattern pattern = Patterns.EMAIL_ADDRESS;
                        Editable text = presenter.binding.nameInput.getText();
                        Objects.requireNonNull(text);
                        if (pattern.matcher(text.toString()).matches()) {
                            presenter.binding.emailError.setVisibility(View.GONE);
                        } else {
                            presenter.binding.emailError.setVisibility(View.VISIBLE);
                        }
                    } else {
                        presenter.binding.emailError.setVisibility(View.VISIBLE);
                    }
                    presenter.updateSubmitButton();
                }
                break;
            }
            // Number 5 is the watcher on postcodeInput; it re-shows emailError when nameInput is
            // empty or not a match, and toggles postcodeError by postcodeInput's emptiness.
            case 5: {
                presenter = this.formState;
                viewPresent = presenter != null;
                if (viewPresent) {
                    if (!TextUtils.isEmpty(presenter.binding.nameInput.getText())) {
                        Pattern pattern = Patterns.EMAIL_ADDRESS;
                        Editable text = presenter.binding.nameInput.getText();
                        Objects.requireNonNull(text);
                        if (!pattern.matcher(text.toString()).matches()) {
                            presenter.binding.emailError.setVisibility(View.VISIBLE);
                        }
                    } else {
                        presenter.binding.emailError.setVisibility(View.VISIBLE);
                    }
                    if (TextUtils.isEmpty(presenter.binding.postcodeInput.getText())) {
                        presenter.binding.postcodeError.setVisibility(View.VISIBLE);
                    } else {
                        presenter.binding.postcodeError.setVisibility(View.GONE);
                    }
                    presenter.updateSubmitButton();
                }
                break;
            }
            // Number 7 is the watcher on phoneInput; it checks the date label before toggling
            // healthProblemError.
            case 7: {
                presenter = this.formState;
                viewPresent = presenter != null;
                if (viewPresent) {
                    // errorLabel holds the chosen date; it counts as unset when it is empty or
                    // reads exactly "Select", and then dateOfBirthError is shown.
                    CharSequence text = presenter.binding.errorLabel.getText();
                    Objects.requireNonNull(text);
                    if (TextUtils.isEmpty(text.toString())
                            || presenter.binding.errorLabel.getText().toString().equals("Select")) {
                        presenter.binding.dateOfBirthError.setVisibility(View.VISIBLE);
                    }
                    // healthProblemError follows phoneInput's emptiness, as TitleFocusListener
                    // does on focus loss.
                    if (TextUtils.isEmpty(presenter.binding.phoneInput.getText())) {
                        presenter.binding.healthProblemError.setVisibility(View.VISIBLE);
                    } else {
                        presenter.binding.healthProblemError.setVisibility(View.GONE);
                    }
                    presenter.updateSubmitButton();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the bits under the lock means a setter that runs during this bind
        // sets its bit again and triggers another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Variables are copied to locals once so every block below works on one consistent
        // snapshot.
        boolean showDetails = this.hasPendingUpdate;
        TravelInsuranceSecondFragment aPresenter = this.formState;
        LocalizationManager aStrings = this.strings;

        // Colours are recomputed when night mode changed (0x2) or on a full rebind (0x20).
        long colorFlags = dirtyFlags & 0x22L;
        int nameLayoutColor;
        int shimmerColor;
        int optionNoColor;
        int phoneLayoutColor;
        int optionYesColor;
        int optionOtherColor;
        int referralLayoutColor;
        int agreeColor;
        int emailLayoutColor;
        int postcodeLayoutColor;
        int addressLayoutColor;
        int termsColor;
        if (colorFlags != 0) {
            if (colorFlags != 0) {
                if (showDetails) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x800000L;
                    dirtyFlags |= 0x2000000L;
                    dirtyFlags |= 0x8000000L;
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x1000000L;
                    dirtyFlags |= 0x4000000L;
                    dirtyFlags |= 0x10000000L;
                }
            }
            // With the flag true most widgets take aquamarine; with it false the input layouts
            // take black and the terms text, checkbox and radio buttons take blackPearl.
            postcodeLayoutColor = showDetails
                    ? ViewDataBinding.getColorFromResource(this.postcodeLayout, R.color.aquamarine)
                    : ViewDataBinding.getColorFromResource(this.postcodeLayout, R.color.black);
            addressLayoutColor = showDetails
                    ? ViewDataBinding.getColorFromResource(this.addressLayout, R.color.aquamarine)
                    : ViewDataBinding.getColorFromResource(this.addressLayout, R.color.black);
            emailLayoutColor = showDetails
                    ? ViewDataBinding.getColorFromResource(this.emailLayout, R.color.aquamarine)
                    : ViewDataBinding.getColorFromResource(this.emailLayout, R.color.black);
            termsColor = showDetails
                    ? ViewDataBinding.getColorFromResource(this.termsText, R.color.aquamarine)
                    : ViewDataBinding.getColorFromResource(this.termsText, R.color.blackPearl);
            nameLayoutColor = showDetails
                    ? ViewDataBinding.getColorFromResource(this.nameLayout, R.color.aquamarine)
                    : ViewDataBinding.getColorFromResource(this.nameLayout, R.color.black);
            referralLayoutColor = showDetails
                    ? ViewDataBinding.getColorFromResource(this.referralLayout, R.color.aquamarine)
                    : ViewDataBinding.getColorFromResource(this.referralLayout, R.color.black);
            phoneLayoutColor = showDetails
                    ? ViewDataBinding.getColorFromResource(this.phoneLayout, R.color.aquamarine)
                    : ViewDataBinding.getColorFromResource(this.phoneLayout, R.color.black);
            agreeColor = showDetails
                    ? ViewDataBinding.getColorFromResource(this.termsCheckBox, R.color.aquamarine)
                    : ViewDataBinding.getColorFromResource(this.termsCheckBox, R.color.blackPearl);
            // The operands are swapped compared with the other lines, but it resolves to the same
            // aquamarine or blackPearl choice as optionNoColor.
            optionYesColor = ViewDataBinding.getColorFromResource(this.optionYesButton,
                    !showDetails ? R.color.blackPearl : R.color.aquamarine);
            // The shimmer is the one widget that does not use aquamarine: bottomNavigationDark
            // when the flag is true, txtLightGray when false.
            shimmerColor = showDetails
                    ? ViewDataBinding.getColorFromResource(this.loadingShimmer, R.color.bottomNavigationDark)
                    : ViewDataBinding.getColorFromResource(this.loadingShimmer, R.color.txtLightGray);
            optionNoColor = showDetails
                    ? ViewDataBinding.getColorFromResource(this.optionNoButton, R.color.aquamarine)
                    : ViewDataBinding.getColorFromResource(this.optionNoButton, R.color.blackPearl);
            optionOtherColor = ViewDataBinding.getColorFromResource(this.optionOtherButton,
                    showDetails ? R.color.aquamarine : R.color.blackPearl);
        } else {
            // Zeros are placeholders only; the block that applies colours uses the same 0x22 test,
            // so these values are never written to views.
            optionNoColor = 0;
            referralLayoutColor = 0;
            phoneLayoutColor = 0;
            optionYesColor = 0;
            termsColor = 0;
            postcodeLayoutColor = 0;
            agreeColor = 0;
            addressLayoutColor = 0;
            emailLayoutColor = 0;
            nameLayoutColor = 0;
            optionOtherColor = 0;
            shimmerColor = 0;
        }

        // Focus listeners are rebuilt when the handler changed (0x4) or on a full rebind (0x20).
        long presenterFlags = dirtyFlags & 0x24L;
        DateOfBirthFocusListener dateOfBirthListener;
        HealthProblemFocusListener healthProblemListener;
        PhoneFocusListener phoneListener;
        TitleFocusListener titleListener;
        ProfessionFocusListener professionListener;
        EmailFocusListener emailListener;
        // Listeners are created only when a handler exists, because their onFocusChange
        // dereferences presenter without a null check.
        if (presenterFlags != 0 && aPresenter != null) {
            dateOfBirthListener = dateOfBirthFocusListener;
            if (dateOfBirthListener == null) {
                dateOfBirthListener = new DateOfBirthFocusListener();
                dateOfBirthFocusListener = dateOfBirthListener;
            }
            // A cached listener is reused and only its presenter is swapped, so views keep the
            // same listener object across handler changes.
            dateOfBirthListener.presenter = aPresenter;
            professionListener = professionFocusListener;
            if (professionListener == null) {
                professionListener = new ProfessionFocusListener();
                professionFocusListener = professionListener;
            }
            professionListener.presenter = aPresenter;
            healthProblemListener = healthProblemFocusListener;
            if (healthProblemListener == null) {
                healthProblemListener = new HealthProblemFocusListener();
                healthProblemFocusListener = healthProblemListener;
            }
            healthProblemListener.presenter = aPresenter;
            phoneListener = phoneFocusListener;
            if (phoneListener == null) {
                phoneListener = new PhoneFocusListener();
                phoneFocusListener = phoneListener;
            }
            phoneListener.presenter = aPresenter;
            titleListener = titleFocusListener;
            if (titleListener == null) {
                titleListener = new TitleFocusListener();
                titleFocusListener = titleListener;
            }
            titleListener.presenter = aPresenter;
            emailListener = emailFocusListener;
            if (emailListener == null) {
                emailListener = new EmailFocusListener();
                emailFocusListener = emailListener;
            }
            emailListener.presenter = aPresenter;
        } else {
            // With no handler, null listeners are installed below, which removes the previous
            // focus listeners from the inputs.
            professionListener = null;
            emailListener = null;
            titleListener = null;
            phoneListener = null;
            dateOfBirthListener = null;
            healthProblemListener = null;
        }

        // Strings are fetched again when the localization manager changed (0x8) or on a full
        // rebind (0x20).
        long stringFlags = dirtyFlags & 0x28L;
        String phoneNumberHint;
        String termsConditionsText;
        String phoneNumberErrorText;
        String lastNameErrorText;
        String professionErrorText;
        String removeText;
        String emailErrorText;
        String dateOfBirthErrorText;
        String emailsHint;
        String mrText;
        String getQuoteText;
        String selectText;
        String firstNameErrorText;
        String mrsText;
        String missText;
        String agreeText;
        String healthProblemErrorText;
        // With a null manager every string stays null and is still applied below, which clears the
        // corresponding labels and hints.
        if (stringFlags != 0 && aStrings != null) {
            healthProblemErrorText = aStrings.getString("msg_error_health_problem");
            removeText = aStrings.getString("lbl_remove");
            firstNameErrorText = aStrings.getString("msg_error_first_name");
            mrsText = aStrings.getString("lbl_mrs");
            termsConditionsText = aStrings.getString("lnk_terms_conditions");
            getQuoteText = aStrings.getString("btn_get_quote");
            phoneNumberErrorText = aStrings.getString("msg_error_phone_number");
            emailErrorText = aStrings.getString("err_email");
            lastNameErrorText = aStrings.getString("msg_error_last_name");
            professionErrorText = aStrings.getString("msg_error_profession");
            selectText = aStrings.getString("lbl_select");
            missText = aStrings.getString("lbl_miss");
            agreeText = aStrings.getString("lbl_i_agree");
            dateOfBirthErrorText = aStrings.getString("msg_error_date_of_birth");
            emailsHint = aStrings.getString("lbl_emails");
            mrText = aStrings.getString("lbl_mr");
            phoneNumberHint = aStrings.getString("lbl_phone_number");
        } else {
            lastNameErrorText = null;
            phoneNumberErrorText = null;
            professionErrorText = null;
            termsConditionsText = null;
            selectText = null;
            healthProblemErrorText = null;
            getQuoteText = null;
            emailsHint = null;
            firstNameErrorText = null;
            dateOfBirthErrorText = null;
            phoneNumberHint = null;
            mrsText = null;
            missText = null;
            removeText = null;
            agreeText = null;
            mrText = null;
            emailErrorText = null;
        }

        // Only a full rebind (0x20) runs this block, so it installs the watchers and click
        // listeners once and never stacks duplicates on later partial binds.
        if ((dirtyFlags & 0x20L) != 0) {
            this.titleText.setOnClickListener(this.addClickListener);
            // These texts come from the LocalizationManager singleton rather than the bound
            // strings, so setLocalizationManager alone (bit 0x8) does not refresh them.
            TextViewBindings.setTextIfChanged(this.titleText, LocalizationManager.getInstance().getString("lbl_add"));
            this.submitButton.setOnClickListener(this.submitClickListener);
            // Pairs each input with its numbered watcher: nameInput 4, emailInput 2, phoneInput 7,
            // addressInput 1, postcodeInput 5, healthProblemInput 3.
            TextViewBindings.setTextWatcher(this.nameInput, null, this.emailFocusChangeListener, null);
            TextViewBindings.setTextWatcher(this.emailInput, null, this.profileClickListener, null);
            TextViewBindings.setTextWatcher(this.phoneInput, null, this.dateOfBirthClickListener, null);
            TextViewBindings.setTextWatcher(this.addressInput, null, this.termsClickListener, null);
            TextViewBindings.setTextWatcher(this.postcodeInput, null, this.professionClickListener, null);
            TextViewBindings.setTextWatcher(this.healthProblemInput, null, this.addDependantClickListener, null);
            // A tap on contentLayout runs case 6 and opens the date picker.
            this.contentLayout.setOnClickListener(this.selectTitleClickListener);
            this.emailLayout.setHint(LocalizationManager.getInstance().getString("hnt_first_name"));
            this.phoneLayout.setHint(LocalizationManager.getInstance().getString("lbl_health_problem"));
            this.addressLayout.setHint(LocalizationManager.getInstance().getString("hnt_last_name"));
            this.referralLayout.setHint(LocalizationManager.getInstance().getString("lbl_profession"));
            TextViewBindings.setTextIfChanged(this.hintText, LocalizationManager.getInstance().getString("date_of_birth"));
            TextViewBindings.setTextIfChanged(this.helperText, LocalizationManager.getInstance().getString("lbl_add_dependent"));
            TextViewBindings.setTextIfChanged(this.selectTitleLabel, LocalizationManager.getInstance().getString("lbl_select_title"));
            // The underline is applied before the click listener, and termsText links to case 9,
            // which opens the terms address.
            ViewBindingAdapters.setUnderline(this.termsText);
            this.termsText.setOnClickListener(this.policyHolderClickListener);
            TextViewBindings.setTextIfChanged(this.footerText,
                    LocalizationManager.getInstance().getString("lbl_policy_holder_details"));
        }

        if (stringFlags != 0) {
            // subtitleText and removeLabel both receive the lbl_remove string.
            TextViewBindings.setTextIfChanged(this.subtitleText, removeText);
            TextViewBindings.setTextIfChanged(this.submitButton, getQuoteText);
            TextViewBindings.setTextIfChanged(this.termsCheckBox, agreeText);
            TextViewBindings.setTextIfChanged(this.optionYesButton, missText);
            TextViewBindings.setTextIfChanged(this.optionNoButton, mrText);
            TextViewBindings.setTextIfChanged(this.optionOtherButton, mrsText);
            // Hints are applied through setHint, which happens on every pass this block runs,
            // unlike setTextIfChanged, which skips text that is unchanged.
            this.nameLayout.setHint(emailsHint);
            this.postcodeLayout.setHint(phoneNumberHint);
            TextViewBindings.setTextIfChanged(this.errorLabel, selectText);
            TextViewBindings.setTextIfChanged(this.dateOfBirthError, dateOfBirthErrorText);
            TextViewBindings.setTextIfChanged(this.emailError, emailErrorText);
            TextViewBindings.setTextIfChanged(this.firstNameError, firstNameErrorText);
            TextViewBindings.setTextIfChanged(this.healthProblemError, healthProblemErrorText);
            TextViewBindings.setTextIfChanged(this.lastNameError, lastNameErrorText);
            TextViewBindings.setTextIfChanged(this.postcodeError, phoneNumberErrorText);
            TextViewBindings.setTextIfChanged(this.professionError, professionErrorText);
            TextViewBindings.setTextIfChanged(this.removeLabel, removeText);
            TextViewBindings.setTextIfChanged(this.termsText, termsConditionsText);
        }

        // Mirrors the 0x22 test above, so the colours applied here are always the ones computed in
        // that branch.
        if ((dirtyFlags & 0x22L) != 0) {
            this.termsCheckBox.setTextColor(agreeColor);
            this.optionYesButton.setTextColor(optionYesColor);
            this.optionNoButton.setTextColor(optionNoColor);
            this.optionOtherButton.setTextColor(optionOtherColor);
            // The shimmer colour is applied as a background drawable rather than a text colour.
            ViewBindingAdapter.setBackground(this.loadingShimmer, Converters.convertColorToDrawable(shimmerColor));
            // Input layouts take the colour only for their prefix text through a single-colour
            // ColorStateList.
            this.nameLayout.setPrefixTextColor(ColorStateList.valueOf(nameLayoutColor));
            this.emailLayout.setPrefixTextColor(ColorStateList.valueOf(emailLayoutColor));
            this.phoneLayout.setPrefixTextColor(ColorStateList.valueOf(phoneLayoutColor));
            this.addressLayout.setPrefixTextColor(ColorStateList.valueOf(addressLayoutColor));
            this.postcodeLayout.setPrefixTextColor(ColorStateList.valueOf(postcodeLayoutColor));
            this.referralLayout.setPrefixTextColor(ColorStateList.valueOf(referralLayoutColor));
            // The terms text uses one colour for both plain and link text so the underlined link
            // matches the theme.
            this.termsText.setTextColor(termsColor);
            this.termsText.setLinkTextColor(termsColor);
        }

        // Installs either the fresh listeners or nulls; this assignment is what ties each listener
        // class to its input: nameInput EmailFocusListener, emailInput ProfessionFocusListener,
        // phoneInput TitleFocusListener, addressInput PhoneFocusListener, postcodeInput
        // DateOfBirthFocusListener, healthProblemInput HealthProblemFocusListener.
        if (presenterFlags != 0) {
            this.nameInput.setOnFocusChangeListener(emailListener);
            this.emailInput.setOnFocusChangeListener(professionListener);
            this.phoneInput.setOnFocusChangeListener(titleListener);
            this.addressInput.setOnFocusChangeListener(phoneListener);
            this.postcodeInput.setOnFocusChangeListener(dateOfBirthListener);
            this.healthProblemInput.setOnFocusChangeListener(healthProblemListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a bind is still owed, including the 0x20 left by the constructor
            // before the first executeBindings.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough because 0x20 lies in every mask that
            // executeBindings tests, so all blocks run on the next pass.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Installed on nameInput; on focus loss emailError is hidden only for a non-empty value that
     * matches Patterns.EMAIL_ADDRESS, the same test the nameInput watcher (case 4) uses.
     */
    public static final class EmailFocusListener implements View.OnFocusChangeListener {

        public TravelInsuranceSecondFragment presenter;

        @Override
        public final void onFocusChange(View view, boolean presenterHasFocus) {
            TravelInsuranceSecondFragment presenter = this.presenter;
            if (!presenterHasFocus) {
                MyEditText nameInputEditText = presenter.binding.nameInput;
                boolean nameInputLengthEqualsZero = TextUtils.isEmpty(nameInputEditText.getText());
                if (!nameInputLengthEqualsZero) {
                    Pattern pattern = Patterns.EMAIL_ADDRESS;
                    Editable editableELocalColorListInput = presenter.binding.nameInput.getText();
                    Objects.requireNonNull(editableELocalColorListInput);
                    if (!pattern.matcher(editableELocalColorListInput.toString()).matches()) {
                        TextView textView = presenter.binding.emailError;
                        textView.setVisibility(View.VISIBLE);
                    } else {
                        TextView textView = presenter.binding.emailError;
                        textView.setVisibility(View.GONE);
                    }
                } else {
                    TextView textView = presenter.binding.emailError;
                    textView.setVisibility(View.VISIBLE);
                }
            }
            // Runs on focus gain as well as loss, so entering the field also refreshes the submit
            // state.
            presenter.updateSubmitButton();
        }
    }

    /**
     * Installed on phoneInput. On focus loss, healthProblemError follows TextUtils.isEmpty for
     * phoneInput, as the phoneInput text watcher (case 7) does.
     */
    public static final class TitleFocusListener implements View.OnFocusChangeListener {

        public TravelInsuranceSecondFragment presenter;

        @Override
        public final void onFocusChange(View view, boolean presenterHasFocus) {
            // presenter is set by executeBindings before this listener is installed, so it is
            // never null while the listener is on a view.
            TravelInsuranceSecondFragment presenter = this.presenter;
            if (!presenterHasFocus) {
                TextView errorLabelTextView = presenter.binding.errorLabel;
                CharSequence getText2;
                // requireNonNull throws if the label returns null text, before the phoneInput
                // check runs.
                Objects.requireNonNull(getText2 = errorLabelTextView.getText());
                if (!TextUtils.isEmpty(presenter.binding.phoneInput.getText())) {
                    TextView textView = presenter.binding.healthProblemError;
                    textView.setVisibility(View.GONE);
                } else {
                    TextView textView = presenter.binding.healthProblemError;
                    textView.setVisibility(View.VISIBLE);
                }
            }
            presenter.updateSubmitButton();
        }
    }

    /**
     * Installed on addressInput. On focus loss, lastNameError follows TextUtils.isEmpty for addressInput.
     */
    public static final class PhoneFocusListener implements View.OnFocusChangeListener {

        public TravelInsuranceSecondFragment presenter;

        @Override
        public final void onFocusChange(View view, boolean presenterHasFocus) {
            TravelInsuranceSecondFragment presenter = this.presenter;
            if (!presenterHasFocus) {
                MyEditText addressInputEditText = presenter.binding.addressInput;
                boolean addressInputLengthEqualsZero = TextUtils.isEmpty(addressInputEditText.getText());
                if (addressInputLengthEqualsZero) {
                    TextView textView = presenter.binding.lastNameError;
                    textView.setVisibility(View.VISIBLE);
                } else {
                    TextView textView = presenter.binding.lastNameError;
                    textView.setVisibility(View.GONE);
                }
            }
            presenter.updateSubmitButton();
        }
    }

    /**
     * Installed on healthProblemInput. On focus loss, professionError follows TextUtils.isEmpty for
     * healthProblemInput.
     */
    public static final class HealthProblemFocusListener implements View.OnFocusChangeListener {

        public TravelInsuranceSecondFragment presenter;

        @Override
        public final void onFocusChange(View view, boolean presenterHasFocus) {
            TravelInsuranceSecondFragment presenter = this.presenter;
            if (!presenterHasFocus) {
                MyEditText healthProblemInputEditText = presenter.binding.healthProblemInput;
                boolean healthProblemInputLengthEqualsZero = TextUtils.isEmpty(healthProblemInputEditText.getText());
                if (healthProblemInputLengthEqualsZero) {
                    TextView textView = presenter.binding.professionError;
                    textView.setVisibility(View.VISIBLE);
                } else {
                    TextView textView = presenter.binding.professionError;
                    textView.setVisibility(View.GONE);
                }
            }
            presenter.updateSubmitButton();
        }
    }

    /**
     * Installed on emailInput; losing focus toggles firstNameError by emailInput's emptiness,
     * while gaining focus toggles lastNameError by addressInput's emptiness.
     */
    public static final class ProfessionFocusListener implements View.OnFocusChangeListener {

        public TravelInsuranceSecondFragment presenter;

        @Override
        public final void onFocusChange(View view, boolean presenterHasFocus) {
            TravelInsuranceSecondFragment presenter = this.presenter;
            if (!presenterHasFocus) {
                MyEditText emailInputEditText = presenter.binding.emailInput;
                boolean emailInputLengthEqualsZero = TextUtils.isEmpty(emailInputEditText.getText());
                if (emailInputLengthEqualsZero) {
                    TextView textView = presenter.binding.firstNameError;
                    textView.setVisibility(View.VISIBLE);
                } else {
                    TextView textView = presenter.binding.firstNameError;
                    textView.setVisibility(View.GONE);
                }
            } else {
                // Focus gain checks the preceding field, so moving into emailInput with
                // addressInput empty shows lastNameError at once.
                MyEditText addressInputEditText = presenter.binding.addressInput;
                boolean addressInputLengthEqualsZero = TextUtils.isEmpty(addressInputEditText.getText());
                if (addressInputLengthEqualsZero) {
                    TextView textView = presenter.binding.lastNameError;
                    textView.setVisibility(View.VISIBLE);
                } else {
                    TextView textView = presenter.binding.lastNameError;
                    textView.setVisibility(View.GONE);
                }
            }
            presenter.updateSubmitButton();
        }
    }

    /**
     * Installed on postcodeInput; on focus loss it toggles postcodeError with the same test case 6
     * uses, but this listener can also hide the label.
     */
    public static final class DateOfBirthFocusListener implements View.OnFocusChangeListener {

        public TravelInsuranceSecondFragment presenter;

        @Override
        public final void onFocusChange(View view, boolean presenterHasFocus) {
            TravelInsuranceSecondFragment presenter = this.presenter;
            if (!presenterHasFocus) {
                MyEditText postcodeInputEditText = presenter.binding.postcodeInput;
                boolean postcodeInputSomething = TextUtils.isEmpty(postcodeInputEditText.getText());
                // For "" the length is 0, not 8, so the error shows; for "12345" isEmpty is false
                // and the error is hidden, so in practice the outcome follows emptiness.
                if (postcodeInputSomething
                        && presenter.binding.postcodeInput.getText().toString().length() != 8) {
                    TextView textView = presenter.binding.postcodeError;
                    textView.setVisibility(View.VISIBLE);
                } else {
                    TextView textView = presenter.binding.postcodeError;
                    textView.setVisibility(View.GONE);
                }
            }
            // The submit state is recomputed on every focus change, whether or not an error label
            // was touched.
            presenter.updateSubmitButton();
        }
    }
}
