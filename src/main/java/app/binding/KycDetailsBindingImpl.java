/*
 * Binds a KYC details form layout to its variables: a LocalizationManager for label text, a
 * loading flag that picks text colours, an AddressFormData holding the form's values, and two
 * VerifyDetailsFragment references that receive clicks and text edits. Each setter stores its
 * variable, sets one bit in dirtyFlags and requests a rebind; executeBindings later takes and
 * clears those bits and updates only the view groups whose masks match. Seven inverse listeners
 * copy edited input text back into the AddressFormData, while numbered click and text listeners
 * call onItemClicked and onTextEdited, which dispatch on that number to the fragments. The
 * included toolbar binding is kept in step through setLifecycleOwner, invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package app.binding;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.utilities.widget.MyEditText;

import app.binding4.TextViewBindings;
import app.listeners.TextChangeListener;
import app.listeners.ClickListener;
import app.document.capture.AddressProofFragment;
import app.util.UiHelper;
import app.verifydetails.AddressFormData;
import app.verifydetails.DatePickerListener;
import app.verifydetails.VerifyDetailsFragment;
import kyc2.KycFragment;
import localization.LocalizationManager;
import utilitiesbinding.ToolbarBinding;

import java.util.Calendar;
import java.util.Date;

/**
 * Implements both callback interfaces itself, so the two switch statements below handle every
 * listener it creates; the view fields and variable holders it reads, such as strings, hasChanged
 * and accountNumberHolder, are inherited from SelfTransferFormBinding.
 */
public final class KycDetailsBindingImpl extends SelfTransferFormBinding implements TextChangeListener.TextEditCallback, ClickListener.ClickHandler {

    /**
     * The included toolbar layout sits in slot 26 of the 43-slot bindings array, under the root at
     * slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with ids but no expressions occupy slots 27 to 42. They are only handed to the
     * superclass or read by index, never rebound in p.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Reads dobInput and writes AddressFormData.dateOfBirth, as paired in the constructor.
     */
    public final InverseBindingListener firstNameWatcher;
    /**
     * Reads firstNameInput and writes firstName.
     */
    public final InverseBindingListener lastNameWatcher;
    /**
     * Reads idNumberInput and writes idNumber.
     */
    public final InverseBindingListener idNumberWatcher;
    /**
     * Reads lastNameInput and writes lastName.
     */
    public final InverseBindingListener dobWatcher;
    /**
     * Reads addressLineOneInput and writes addressLineOne.
     */
    public final InverseBindingListener cityWatcher;
    /**
     * Reads pincodeInput and writes pinCode.
     */
    public final InverseBindingListener pincodeWatcher;
    /**
     * Reads addressLineTwoInput and writes addressLineTwo.
     */
    public final InverseBindingListener streetWatcher;
    /**
     * Bits: 0x1 toolbar field change, 0x2 selfTransferHolder, 0x4 accountDetailsHolder, 0x8
     * loading, 0x10 strings, 0x20 form data, 0x40 full rebind from invalidateAll. It starts at -1,
     * every bit set, until the constructor's invalidateAll replaces it with 0x40. Reads and writes
     * happen under the lock on this.
     */
    public long dirtyFlags = -1L;
    /**
     * Views that get colours or labels but have no field in the superclass; the constructor fills
     * them from slots 10, 15, 17, 21, 23, 24, 4, 6 and 8.
     */
    public final TextView mboundView10;
    public final TextView tvIdValue;
    public final TextView mboundView17;
    public final TextView tvAddressLineTwo;
    public final TextView tvPostalCode;
    public final MyEditText tvCountry;
    public final TextView etMauritius;
    public final TextView tvFirstName;
    public final TextView tvLastName;
    /**
     * Each listener forwards to onTextEdited or onItemClicked with the number given in the
     * constructor. Text ids are 3, 4, 5, 7, 10, 11, 12 and 13 and click ids are 1, 2, 6, 8, 9 and
     * 14, so no number is shared and each switch case belongs to exactly one listener.
     */
    public final TextChangeListener firstNameClickListener;
    public final ClickListener confirmClickListener;
    public final ClickListener dobClickListener2;
    public final TextChangeListener cityClickListener;
    public final ClickListener clearListener;
    public final TextChangeListener addressClickListener;
    public final TextChangeListener streetClickListener;
    public final ClickListener uploadClickListener;
    public final TextChangeListener pincodeClickListener;
    public final ClickListener previousClickListener;
    public final ClickListener addressProofClickListener;
    public final TextChangeListener statusClickListener;
    public final TextChangeListener idNumberClickListener;
    public final TextChangeListener dateClickListener;

    static {
        // The size must equal the 43 passed to mapBindings, so every index used in the constructor
        // is in range.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(43);
        // Index 0 is the root layout that holds the include; slot 26 receives the toolbar's own
        // binding object rather than a View, which is why the constructor casts it to
        // ToolbarBinding.
        includes.setIncludes(0, new String[]{"toolbar"}, new int[]{26}, new int[]{com.melbevio.pop.R.layout.toolbar});
        sIncludes = includes;
        sViewsWithIds = new SparseIntArray();
        // mapBindings looks each id up once while walking the tree; the number is the slot its
        // view lands in.
        sViewsWithIds.put(com.melbevio.pop.R.id.llPersonalDetails, 27);
        sViewsWithIds.put(com.melbevio.pop.R.id.llFirst, 28);
        sViewsWithIds.put(com.melbevio.pop.R.id.llPreview, 29);
        sViewsWithIds.put(com.melbevio.pop.R.id.ivFront, 30);
        sViewsWithIds.put(com.melbevio.pop.R.id.ivBack, 31);
        sViewsWithIds.put(com.melbevio.pop.R.id.llLast, 32);
        sViewsWithIds.put(com.melbevio.pop.R.id.llDob, 33);
        sViewsWithIds.put(com.melbevio.pop.R.id.llId, 34);
        sViewsWithIds.put(com.melbevio.pop.R.id.llAddressDetails, 35);
        sViewsWithIds.put(com.melbevio.pop.R.id.llAddressPreview, 36);
        sViewsWithIds.put(com.melbevio.pop.R.id.ivAddress, 37);
        sViewsWithIds.put(com.melbevio.pop.R.id.llLineOne, 38);
        sViewsWithIds.put(com.melbevio.pop.R.id.llStreet, 39);
        sViewsWithIds.put(com.melbevio.pop.R.id.llPincode, 40);
        sViewsWithIds.put(com.melbevio.pop.R.id.llCountry, 41);
        sViewsWithIds.put(com.melbevio.pop.R.id.llAddressProof, 42);
    }

    /**
     * mapBindings walks the root's view tree once and returns the 43-slot array that the private
     * constructor then unpacks.
     */
    public KycDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }

    private KycDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass constructor expects at that position, so
        // the argument order must match its parameter list; a view of another type in a slot
        // throws ClassCastException when the layout is bound.
        super(bindingComponent, root, (AutoCompleteTextView) bindings[20]
                , (Button) bindings[25]
                , (ImageView) bindings[37]
                , (ImageView) bindings[14]
                , (ImageView) bindings[31]
                , (ImageView) bindings[30]
                , (ImageView) bindings[3]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[35]
                , (LinearLayout) bindings[36]
                , (LinearLayout) bindings[41]
                , (LinearLayout) bindings[38]
                , (LinearLayout) bindings[40]
                , (LinearLayout) bindings[39]
                , (ToolbarBinding) bindings[26]
                , (TextView) bindings[19]
                , (MyEditText) bindings[9]
                , (MyEditText) bindings[5]
                , (MyEditText) bindings[11]
                , (MyEditText) bindings[7]
                , (MyEditText) bindings[16]
                , (MyEditText) bindings[22]
                , (MyEditText) bindings[18]
                , (TextView) bindings[12]
                , (TextView) bindings[1]
                , (AppCompatTextView) bindings[13]
                , (LinearLayout) bindings[27]
                , (LinearLayout) bindings[29]
                , (LinearLayout) bindings[42]
        );

        // Two-way bindings: copy edited text back into the form data
        this.firstNameWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // Runs after dobInput's text changes; while accountNumberHolder is null the edit
                // is dropped rather than stored.
                SelfTransferFormBinding binding = KycDetailsBindingImpl.this;
                String textString = TextViewBindings.getTextString(binding.dobInput);
                AddressFormData addressFormData = binding.accountNumberHolder;
                if (addressFormData != null) {
                    addressFormData.dateOfBirth = textString;
                }
            }
        };
        this.lastNameWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // Same pattern as above: the current input text is read at change time, and a null
                // holder skips the write.
                SelfTransferFormBinding binding = KycDetailsBindingImpl.this;
                String textString = TextViewBindings.getTextString(binding.firstNameInput);
                AddressFormData addressFormData = binding.accountNumberHolder;
                if (addressFormData != null) {
                    addressFormData.firstName = textString;
                }
            }
        };
        this.idNumberWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // Copies the id number text into the form data, which the next form-data pass
                // pushes back into idNumberInput.
                SelfTransferFormBinding binding = KycDetailsBindingImpl.this;
                String textString = TextViewBindings.getTextString(binding.idNumberInput);
                AddressFormData addressFormData = binding.accountNumberHolder;
                if (addressFormData != null) {
                    addressFormData.idNumber = textString;
                }
            }
        };
        this.dobWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // Writes the last name; the text is taken from lastNameInput even though this
                // listener is stored as dobWatcher.
                SelfTransferFormBinding binding = KycDetailsBindingImpl.this;
                String textString = TextViewBindings.getTextString(binding.lastNameInput);
                AddressFormData addressFormData = binding.accountNumberHolder;
                if (addressFormData != null) {
                    addressFormData.lastName = textString;
                }
            }
        };
        this.cityWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // Writes addressLineOne from addressLineOneInput whenever that input's text
                // changes.
                SelfTransferFormBinding binding = KycDetailsBindingImpl.this;
                String textString = TextViewBindings.getTextString(binding.addressLineOneInput);
                AddressFormData addressFormData = binding.accountNumberHolder;
                if (addressFormData != null) {
                    addressFormData.addressLineOne = textString;
                }
            }
        };
        this.pincodeWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // Copies pincodeInput's text into pinCode on each change.
                SelfTransferFormBinding binding = KycDetailsBindingImpl.this;
                String textString = TextViewBindings.getTextString(binding.pincodeInput);
                AddressFormData addressFormData = binding.accountNumberHolder;
                if (addressFormData != null) {
                    addressFormData.pinCode = textString;
                }
            }
        };
        this.streetWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // Copies addressLineTwoInput's text into addressLineTwo on each change.
                SelfTransferFormBinding binding = KycDetailsBindingImpl.this;
                String textString = TextViewBindings.getTextString(binding.addressLineTwoInput);
                AddressFormData addressFormData = binding.accountNumberHolder;
                if (addressFormData != null) {
                    addressFormData.addressLineTwo = textString;
                }
            }
        };
        // Clears the tags mapBindings matched on, so that the data-binding markers do not stay on
        // the views; every slot from 0 to 25 is cleared here or just below.
        this.accountNumberInput.setTag(null);
        this.continueButton.setTag(null);
        this.cityArrow.setTag(null);
        this.ivEditPersonal.setTag(null);
        this.ivUpdateKyc.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);

        // Views without a superclass field are kept here so that executeBindings can colour and
        // label them.
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        tvIdValue = (TextView) bindings[15];
        tvIdValue.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        tvAddressLineTwo = (TextView) bindings[21];
        tvAddressLineTwo.setTag(null);
        tvPostalCode = (TextView) bindings[23];
        tvPostalCode.setTag(null);
        tvCountry = (MyEditText) bindings[24];
        tvCountry.setTag(null);
        etMauritius = (TextView) bindings[4];
        etMauritius.setTag(null);
        tvFirstName = (TextView) bindings[6];
        tvFirstName.setTag(null);
        tvLastName = (TextView) bindings[8];
        tvLastName.setTag(null);
        // Registers the included toolbar binding as contained by this one; the null check skips
        // this when slot 26 held nothing.
        ViewDataBinding toolbarBinding = this.bankLogo;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }

        this.tvCityLabel.setTag(null);
        this.dobInput.setTag(null);
        this.firstNameInput.setTag(null);
        this.idNumberInput.setTag(null);
        this.lastNameInput.setTag(null);
        this.addressLineOneInput.setTag(null);
        this.pincodeInput.setTag(null);
        this.addressLineTwoInput.setTag(null);
        this.tvAddressDetails.setTag(null);
        this.tvPersonalDetails.setTag(null);
        this.uploadAddressProofButton.setTag(null);
        // Stores this binding under the dataBinding id on the root, which is how the binding is
        // looked up again from its root view.
        root.setTag(com.melbevio.pop.R.id.dataBinding, this);

        // Each listener is built with this object as its handler and a fixed source id that the
        // two switch statements below dispatch on.
        firstNameClickListener = new TextChangeListener(this, 5);

        confirmClickListener = new ClickListener(this, 8);

        dobClickListener2 = new ClickListener(this, 6);
        cityClickListener = new TextChangeListener(this, 10);

        clearListener = new ClickListener(this, 9);

        addressClickListener = new TextChangeListener(this, 3);
        streetClickListener = new TextChangeListener(this, 4);

        uploadClickListener = new ClickListener(this, 1);
        pincodeClickListener = new TextChangeListener(this, 13);

        previousClickListener = new ClickListener(this, 14);

        addressProofClickListener = new ClickListener(this, 2);
        statusClickListener = new TextChangeListener(this, 11);

        idNumberClickListener = new TextChangeListener(this, 7);

        dateClickListener = new TextChangeListener(this, 12);

        // Sets dirtyFlags to 0x40 and schedules the first executeBindings. Since 0x40 lies in
        // every mask there, that pass applies colours, strings, form values and listeners
        // together.
        this.invalidateAll();
    }

    // Local field 0 is the included toolbar binding
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed here; any other id is reported as
        // unhandled.
        if (localFieldId != 0) {
            return false;
        }
        // Field id 0 marks bit 0x1, and returning true tells the framework the change mattered, so
        // a rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same owner on to the included toolbar binding so both observe with one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        bankLogo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setStrings(LocalizationManager localizationManager) {
        // The field is stored before the bit is set, so whichever pass sees 0x10 also reads the
        // new manager; 0x10 feeds only the label texts through the 0x50 mask.
        this.strings = localizationManager;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public final void setLoading(boolean loading) {
        // Bit 0x8 is in the 0x48 mask, so a loading change recolours the views and leaves labels
        // and form values alone.
        this.hasChanged = loading;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public final void setSelfTransfer(VerifyDetailsFragment selfTransferFragment) {
        // onTextEdited reads this holder when an edit arrives, so it takes effect at event time;
        // bit 0x2 lies in none of the masks in executeBindings.
        this.selfTransferHolder = selfTransferFragment;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(53);

        super.requestRebind();
    }

    @Override
    public final void setAccountDetails(VerifyDetailsFragment baseFragModel) {
        // Read by onItemClicked and by onTextEdited for the city input at event time; bit 0x4
        // likewise updates no views.
        this.accountDetailsHolder = baseFragModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public final void setAccountInfo(AddressFormData addressFormData) {
        // Bit 0x20 is in the 0x60 mask, which pushes this object's fields into the inputs, and the
        // inverse listeners write edits back into this same object.
        this.accountNumberHolder = addressFormData;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    /**
     * Dispatches on the source id each ClickListener was built with. Every case reads
     * accountDetailsHolder at click time and does nothing while it is null.
     */
    @Override
    public final void onItemClicked(View view, int sourceId) {
        switch (sourceId) {
            // ivUpdateKyc: opens KycFragment in frameLayoutMain, passing the fragment's idType and
            // a callingFrom value in the bundle given to addFragment.
            case 1: {
                VerifyDetailsFragment accountDetails = this.accountDetailsHolder;
                if (accountDetails != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("idType", accountDetails.idType);
                    bundle.putString("callingFrom", "VerifyDetailsFragment");
                    UiHelper uiHelper = UiHelper.getInstance();
                    Context context = accountDetails.context;
                    KycFragment kycFragment = KycFragment.newInstance();
                    uiHelper.addFragment(context, kycFragment, "UpdateKycFragment", bundle,
                            com.melbevio.pop.R.id.frameLayoutMain, 2, false);
                }
                break;
            }
            // ivEditPersonal: works on the fragment's own binding, not this one, focusing the
            // first-name input, enabling the name and id inputs and making dobInput visible.
            case 2: {
                VerifyDetailsFragment accountDetails = this.accountDetailsHolder;
                if (accountDetails != null) {
                    accountDetails.binding.firstNameInput.requestFocus();
                    accountDetails.binding.firstNameInput.setEnabled(true);
                    accountDetails.binding.firstNameInput.setEnabled(true);
                    accountDetails.binding.lastNameInput.setEnabled(true);
                    accountDetails.binding.idNumberInput.setEnabled(true);
                    accountDetails.binding.dobInput.setVisibility(View.VISIBLE);
                }
                break;
            }
            // dobInput click: opens a themed date picker that starts on the fragment's calendar
            // year, month and day, and reports the chosen date to the fragment's cityAdapter
            // listener.
            case 6: {
                VerifyDetailsFragment accountDetails = this.accountDetailsHolder;
                if (accountDetails != null) {
                    UiHelper.getInstance();
                    Context context = accountDetails.context;
                    DatePickerListener dateSetListener = accountDetails.cityAdapter;
                    Calendar calendar = accountDetails.calendar;
                    Calendar.getInstance().set(Calendar.MONTH, calendar.get(Calendar.MONTH) + 6);
                    DatePickerDialog dialog = new DatePickerDialog(context, com.melbevio.pop.R.style.DatePickerTheme,
                            dateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH));
                    // setMaxDate takes epoch milliseconds; the current time caps the picker so no
                    // date after now can be chosen.
                    dialog.getDatePicker().setMaxDate(new Date().getTime());
                    dialog.show();
                }
                break;
            }
            // uploadAddressProofButton: hides the keyboard, packs the fragment's address-proof
            // flags, its KYC documents response and the current address input text into a bundle,
            // then opens AddressProofFragment.
            case 8: {
                VerifyDetailsFragment accountDetails = this.accountDetailsHolder;
                if (accountDetails != null) {
                    UiHelper keyboardHelper = UiHelper.getInstance();
                    Context keyboardContext = accountDetails.context;
                    keyboardHelper.hideKeyboard(keyboardContext);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("editableAddressFields", accountDetails.editableAddressFields);
                    bundle.putBoolean("enableUploadAddressProofButton", accountDetails.enableUploadAddressProofButton);
                    bundle.putBoolean("UploadAddressProofStatus", accountDetails.uploadAddressProofStatus);
                    bundle.putParcelable("getKycDocsResponse", accountDetails.kycDocsResponse);
                    // The address values come from the fragment binding's inputs as they stand,
                    // not from the AddressFormData.
                    bundle.putString("addressLineOne", accountDetails.binding.addressLineOneInput.getText().toString());
                    bundle.putString("addressLineTwo", accountDetails.binding.addressLineTwoInput.getText().toString());
                    bundle.putString("cityName", accountDetails.binding.accountNumberInput.getText().toString());
                    bundle.putString("pinCode", accountDetails.binding.pincodeInput.getText().toString());
                    String position = accountDetails.position;
                    // The position key is left out of the bundle entirely when the fragment's
                    // position is null.
                    if (position != null) {
                        bundle.putString("position", position);
                    }
                    UiHelper uiHelper = UiHelper.getInstance();
                    Context context = accountDetails.context;
                    Bundle arguments = new Bundle();
                    // The fragment's own arguments are an empty Bundle; the filled bundle goes to
                    // addFragment instead.
                    Fragment fragment = new AddressProofFragment();
                    fragment.setArguments(arguments);
                    uiHelper.addFragment(context, fragment, "AddressProofCaptureFragment", bundle,
                            com.melbevio.pop.R.id.frameLayoutMain, 2, true);
                }
                break;
            }
            // cityArrow: hands control to the fragment's enableAddressEditing.
            case 9: {
                VerifyDetailsFragment accountDetails = this.accountDetailsHolder;
                if (accountDetails != null) {
                    accountDetails.enableAddressEditing();
                }
                break;
            }
            // continueButton: for a non-empty callingFrom, saves the four personal-detail inputs
            // into personalDetails and calls updatePersonalDetails; otherwise it starts
            // uploadAddressProof.
            case 14: {
                VerifyDetailsFragment accountDetails = this.accountDetailsHolder;
                if (accountDetails != null) {
                    if (!accountDetails.callingFrom.equals("")) {
                        accountDetails.personalDetails.setFirstName(accountDetails.binding.firstNameInput.getText().toString());
                        accountDetails.personalDetails.setLastName(accountDetails.binding.lastNameInput.getText().toString());
                        accountDetails.personalDetails.setDob(accountDetails.binding.dobInput.getText().toString());
                        accountDetails.personalDetails.setIdNumber(accountDetails.binding.idNumberInput.getText().toString());
                        // The address image counts as submitted unless its upload was put off.
                        accountDetails.personalDetails.setAddressImgSubmit(!accountDetails.uploadAddressLater);
                        accountDetails.updatePersonalDetails();
                    } else {
                        accountDetails.uploadAddressProof();
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void onTextEdited(int sourceId, Editable editable) {
        switch (sourceId) {
            case 3:
            case 4:
            case 5:
            case 7:
            case 10:
            case 11:
            case 13: {
                VerifyDetailsFragment selfTransfer = this.selfTransferHolder;
                if (selfTransfer != null) {
                    selfTransfer.updateSubmitButtonState();
                }
                break;
            }
            case 12: {
                VerifyDetailsFragment accountDetails = this.accountDetailsHolder;
                if (accountDetails != null) {
                    accountDetails.updateSubmitButtonState();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void executeBindings() {
        // Takes and clears the flags under the lock, so a setter called while this pass runs sets
        // its bit for the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Each variable is read once, so every view group in this pass uses the same values.
        boolean loading = this.hasChanged;
        LocalizationManager strings = this.strings;
        AddressFormData addressManager = this.accountNumberHolder;

        // 0x48 covers loading (0x8) and the full rebind (0x40). For example, after
        // setLoading(true) the flags hold 0x8, and 0x8 & 0x48 = 0x8 runs this block, while 0x8 &
        // 0x50 and 0x8 & 0x60 are both 0.
        long colorFlags = dirtyFlags & 0x48L;
        int etDobColor;
        int etMauritiusColor;
        int tvPostalCodeColor;
        int mboundView17Color;
        int etPinCodeColor;
        int tvIdValueColor;
        int tvAddressDetailsColor;
        int etCityColor;
        int tvLastNameColor;
        int tvPersonalDetailsColor;
        int etAddressLineOneColor;
        int etLastNameColor;
        int etIdNumberColor;
        int mboundView10Color;
        int tvFirstNameColor;
        int tvCityLabelColor;
        int etFirstNameColor;
        int etAddressLineTwoColor;
        int tvAddressLineTwoColor;
        int tvCountryColor;
        if (colorFlags != 0L) {
            if (colorFlags != 0L) {
                if (loading) {
                    dirtyFlags = dirtyFlags | 0x100L | 0x400L | 0x1000L | 0x4000L | 0x10000L | 0x40000L | 0x100000L
                            | 0x400000L | 0x1000000L | 0x4000000L | 0x10000000L | 0x40000000L | 0x100000000L
                            | 0x400000000L | 0x1000000000L | 0x4000000000L | 0x10000000000L | 0x40000000000L
                            | 0x100000000000L | 0x400000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x80L | 0x200L | 0x800L | 0x2000L | 0x8000L | 0x20000L | 0x80000L
                            | 0x200000L | 0x800000L | 0x2000000L | 0x8000000L | 0x20000000L | 0x80000000L
                            | 0x200000000L | 0x800000000L | 0x2000000000L | 0x8000000000L | 0x20000000000L
                            | 0x80000000000L | 0x200000000000L;
                }
            }
            // A true loading flag gives every coloured view aquamarine and false gives blackPearl;
            // getColorFromResource resolves each colour through that view's own context.
            etDobColor = loading ? ViewDataBinding.getColorFromResource(dobInput, com.melbevio.pop.R.color.aquamarine)
                    : ViewDataBinding.getColorFromResource(dobInput, com.melbevio.pop.R.color.blackPearl);
            etMauritiusColor = loading ? ViewDataBinding.getColorFromResource(etMauritius, com.melbevio.pop.R.color.aquamarine)
                    : ViewDataBinding.getColorFromResource(etMauritius, com.melbevio.pop.R.color.blackPearl);
            tvPostalCodeColor = loading ? ViewDataBinding.getColorFromResource(tvPostalCode, com.melbevio.pop.R.color.aquamarine)
                    : ViewDataBinding.getColorFromResource(tvPostalCode, com.melbevio.pop.R.color.blackPearl);
            mboundView17Color = loading ? ViewDataBinding.getColorFromResource(mboundView17, com.melbevio.pop.R.color.aquamarine)
                    : ViewDataBinding.getColorFromResource(mboundView17, com.melbevio.pop.R.color.blackPearl);
            etPinCodeColor = loading ? ViewDataBinding.getColorFromResource(pincodeInput, com.melbevio.pop.R.color.aquamarine)
                    : ViewDataBinding.getColorFromResource(pincodeInput, com.melbevio.pop.R.color.blackPearl);
            tvIdValueColor = loading ? ViewDataBinding.getColorFromResource(tvIdValue, com.melbevio.pop.R.color.aquamarine)
                    : ViewDataBinding.getColorFromResource(tvIdValue, com.melbevio.pop.R.color.blackPearl);
            tvAddressDetailsColor = loading ? ViewDataBinding.getColorFromResource(tvAddressDetails, com.melbevio.pop.R.color.aquamarine)
                    : ViewDataBinding.getColorFromResource(tvAddressDetails, com.melbevio.pop.R.color.blackPearl);
            etCityColor = loading ? ViewDataBinding.getColorFromResource(accountNumberInput, com.melbevio.pop.R.color.aquamarine)
                    : ViewDataBinding.getColorFromResource(accountNumberInput, com.melbevio.pop.R.color.blackPearl);
            tvLastNameColor = loading ? ViewDataBinding.getColorFromResource(tvLastName, com.melbevio.pop.R.color.aquamarine)
                    : ViewDataBinding.getColorFromResource(tvLastName, com.melbevio.pop.R.color.blackPearl);
            tvPersonalDetailsColor = loading ? ViewDataBinding.getColorFromResource(tvPersonalDetails, com.melbevio.pop.R.color.aquamarine)
                    : ViewDataBinding.getColorFromResource(tvPersonalDetails, com.melbevio.pop.R.color.blackPearl);
            etAddressLineOneColor = loading ? ViewDataBinding.getColorFromResource(addressLineOneInput, com.melbevio.pop.R.color.aquamarine)
                    : ViewDataBinding.getColorFromResource(addressLineOneInput, com.melbevio.pop.R.color.blackPearl);
            etLastNameColor = loading ? ViewDataBinding.getColorFromResource(lastNameInput, com.melbevio.pop.R.color.aquamarine)
                    : ViewDataBinding.getColorFromResource(lastNameInput, com.melbevio.pop.R.color.blackPearl);
            etIdNumberColor = loading ? ViewDataBinding.getColorFromResource(idNumberInput, com.melbevio.pop.R.color.aquamarine)
                    : ViewDataBinding.getColorFromResource(idNumberInput, com.melbevio.pop.R.color.blackPearl);
            mboundView10Color = loading ? ViewDataBinding.getColorFromResource(mboundView10, com.melbevio.pop.R.color.aquamarine)
                    : ViewDataBinding.getColorFromResource(mboundView10, com.melbevio.pop.R.color.blackPearl);
            tvFirstNameColor = loading ? ViewDataBinding.getColorFromResource(tvFirstName, com.melbevio.pop.R.color.aquamarine)
                    : ViewDataBinding.getColorFromResource(tvFirstName, com.melbevio.pop.R.color.blackPearl);
            tvCityLabelColor = loading ? ViewDataBinding.getColorFromResource(tvCityLabel, com.melbevio.pop.R.color.aquamarine)
                    : ViewDataBinding.getColorFromResource(tvCityLabel, com.melbevio.pop.R.color.blackPearl);
            etFirstNameColor = loading ? ViewDataBinding.getColorFromResource(firstNameInput, com.melbevio.pop.R.color.aquamarine)
                    : ViewDataBinding.getColorFromResource(firstNameInput, com.melbevio.pop.R.color.blackPearl);
            etAddressLineTwoColor = loading ? ViewDataBinding.getColorFromResource(addressLineTwoInput, com.melbevio.pop.R.color.aquamarine)
                    : ViewDataBinding.getColorFromResource(addressLineTwoInput, com.melbevio.pop.R.color.blackPearl);
            tvAddressLineTwoColor = loading ? ViewDataBinding.getColorFromResource(tvAddressLineTwo, com.melbevio.pop.R.color.aquamarine)
                    : ViewDataBinding.getColorFromResource(tvAddressLineTwo, com.melbevio.pop.R.color.blackPearl);
            tvCountryColor = loading ? ViewDataBinding.getColorFromResource(tvCountry, com.melbevio.pop.R.color.aquamarine)
                    : ViewDataBinding.getColorFromResource(tvCountry, com.melbevio.pop.R.color.blackPearl);
        } else {
            // These zeros only satisfy definite assignment; setTextColor runs under the same 0x48
            // mask, so they never reach a view.
            etDobColor = 0;
            etMauritiusColor = 0;
            tvPostalCodeColor = 0;
            mboundView17Color = 0;
            etPinCodeColor = 0;
            tvIdValueColor = 0;
            tvAddressDetailsColor = 0;
            etCityColor = 0;
            tvLastNameColor = 0;
            tvPersonalDetailsColor = 0;
            etAddressLineOneColor = 0;
            etLastNameColor = 0;
            etIdNumberColor = 0;
            mboundView10Color = 0;
            tvFirstNameColor = 0;
            tvCityLabelColor = 0;
            etFirstNameColor = 0;
            etAddressLineTwoColor = 0;
            tvAddressLineTwoColor = 0;
            tvCountryColor = 0;
        }

        // 0x50 covers strings (0x10) and the full rebind. With a null manager the texts stay null,
        // so a pass with this bit set clears every label instead of skipping it.
        long stringFlags = dirtyFlags & 0x50L;
        String postalCodeText = null;
        String personalDetailsText = null;
        String firstNameHintText = null;
        String dateOfBirthText = null;
        String addressDetailsText = null;
        String addressLineOneText = null;
        String confirmText = null;
        String lastNameHintText = null;
        String cityHintText = null;
        String idNumberText = null;
        String mauritiusText = null;
        String addressLineTwoText = null;
        String countryText = null;
        String uploadAddressProofText = null;
        if (stringFlags != 0L && strings != null) {
            postalCodeText = strings.getString("postal_code");
            personalDetailsText = strings.getString("ttl_personal_details");
            firstNameHintText = strings.getString("hnt_first_name");
            dateOfBirthText = strings.getString("date_of_birth");
            addressDetailsText = strings.getString("address_details");
            addressLineOneText = strings.getString("address_line1");
            confirmText = strings.getString("btn_confirm");
            lastNameHintText = strings.getString("hnt_last_name");
            cityHintText = strings.getString("hnt_city");
            idNumberText = strings.getString("id_number");
            mauritiusText = strings.getString("lbl_mauritius");
            addressLineTwoText = strings.getString("address_line2");
            countryText = strings.getString("hnt_country");
            uploadAddressProofText = strings.getString("lbl_upload_address_proof");
        }

        // 0x60 covers form data (0x20) and the full rebind; a null AddressFormData likewise leaves
        // each value null, and the inputs are emptied.
        long formFlags = dirtyFlags & 0x60L;
        String lastName = null;
        String firstName = null;
        String addressLineOne = null;
        String pinCode = null;
        String idNumber = null;
        String addressLineTwo = null;
        String dateOfBirth = null;
        if (formFlags != 0L && addressManager != null) {
            lastName = addressManager.lastName;
            firstName = addressManager.firstName;
            addressLineOne = addressManager.addressLineOne;
            pinCode = addressManager.pinCode;
            idNumber = addressManager.idNumber;
            addressLineTwo = addressManager.addressLineTwo;
            dateOfBirth = addressManager.dateOfBirth;
        }

        // Uses the same mask as colorFlags, so colours are applied only in a pass that computed
        // them.
        if ((dirtyFlags & 0x48L) != 0L) {
            accountNumberInput.setTextColor(etCityColor);
            mboundView10.setTextColor(mboundView10Color);
            tvIdValue.setTextColor(tvIdValueColor);
            mboundView17.setTextColor(mboundView17Color);
            tvAddressLineTwo.setTextColor(tvAddressLineTwoColor);
            tvPostalCode.setTextColor(tvPostalCodeColor);
            tvCountry.setTextColor(tvCountryColor);
            etMauritius.setTextColor(etMauritiusColor);
            tvFirstName.setTextColor(tvFirstNameColor);
            tvLastName.setTextColor(tvLastNameColor);
            tvCityLabel.setTextColor(tvCityLabelColor);
            dobInput.setTextColor(etDobColor);
            firstNameInput.setTextColor(etFirstNameColor);
            idNumberInput.setTextColor(etIdNumberColor);
            lastNameInput.setTextColor(etLastNameColor);
            addressLineOneInput.setTextColor(etAddressLineOneColor);
            pincodeInput.setTextColor(etPinCodeColor);
            addressLineTwoInput.setTextColor(etAddressLineTwoColor);
            tvAddressDetails.setTextColor(tvAddressDetailsColor);
            tvPersonalDetails.setTextColor(tvPersonalDetailsColor);
        }

        // Listeners are final fields, so they are attached only on a full rebind; no setter sets
        // 0x40, only invalidateAll.
        if ((dirtyFlags & 0x40L) != 0L) {
            // The city input gets text listener 12 but no inverse listener, so its text is not
            // copied into the form data.
            TextViewBindings.setTextWatcher(accountNumberInput, null, dateClickListener, null);
            continueButton.setOnClickListener(previousClickListener);
            cityArrow.setOnClickListener(clearListener);
            ivEditPersonal.setOnClickListener(addressProofClickListener);
            ivUpdateKyc.setOnClickListener(uploadClickListener);
            dobInput.setOnClickListener(dobClickListener2);
            // Each of the other seven inputs gets a numbered text listener for the submit-state
            // refresh and the inverse listener that writes its text back, e.g. dobInput with id 5
            // and dateOfBirth.
            TextViewBindings.setTextWatcher(dobInput, null, firstNameClickListener, firstNameWatcher);
            TextViewBindings.setTextWatcher(firstNameInput, null, addressClickListener, lastNameWatcher);
            // Caps the id input at 14 characters before its watchers are attached.
            TextViewBindings.setMaxLength(idNumberInput, 14);
            TextViewBindings.setTextWatcher(idNumberInput, null, idNumberClickListener, idNumberWatcher);
            TextViewBindings.setTextWatcher(lastNameInput, null, streetClickListener, dobWatcher);
            TextViewBindings.setTextWatcher(addressLineOneInput, null, cityClickListener, cityWatcher);
            TextViewBindings.setTextWatcher(pincodeInput, null, pincodeClickListener, pincodeWatcher);
            TextViewBindings.setTextWatcher(addressLineTwoInput, null, statusClickListener, streetWatcher);
            uploadAddressProofButton.setOnClickListener(confirmClickListener);
        }

        // Label texts go to views by slot, not by view name; for example tvIdValue shows
        // address_line1 and tvCountry shows lbl_mauritius.
        if (stringFlags != 0L) {
            TextViewBindings.setText(continueButton, confirmText);
            TextViewBindings.setText(mboundView10, idNumberText);
            TextViewBindings.setText(tvIdValue, addressLineOneText);
            TextViewBindings.setText(mboundView17, addressLineTwoText);
            TextViewBindings.setText(tvAddressLineTwo, postalCodeText);
            TextViewBindings.setText(tvPostalCode, countryText);
            TextViewBindings.setText(tvCountry, mauritiusText);
            TextViewBindings.setText(etMauritius, firstNameHintText);
            TextViewBindings.setText(tvFirstName, lastNameHintText);
            TextViewBindings.setText(tvLastName, dateOfBirthText);
            TextViewBindings.setText(tvCityLabel, cityHintText);
            TextViewBindings.setText(tvAddressDetails, addressDetailsText);
            TextViewBindings.setText(tvPersonalDetails, personalDetailsText);
            TextViewBindings.setText(uploadAddressProofButton, uploadAddressProofText);
        }

        if (formFlags != 0L) {
            // Pushes the form values into the inputs; each input's text watcher and inverse
            // listener then run as for any other text change.
            TextViewBindings.setText(dobInput, dateOfBirth);
            TextViewBindings.setText(firstNameInput, firstName);
            TextViewBindings.setText(idNumberInput, idNumber);
            TextViewBindings.setText(lastNameInput, lastName);
            TextViewBindings.setText(addressLineOneInput, addressLineOne);
            TextViewBindings.setText(pincodeInput, pinCode);
            TextViewBindings.setText(addressLineTwoInput, addressLineTwo);
        }

        // The toolbar's pending bindings run at the end of every pass, whatever bits this binding
        // had.
        executeBindingsOn(bankLogo);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Only this binding's own flags are read under the lock; the toolbar is asked after the
        // lock is released.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (bankLogo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Replaces the flags instead of OR-ing them, since 0x40 alone already falls in every mask
        // in executeBindings.
        synchronized (this) {
            dirtyFlags = 64L;
        }
        bankLogo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 36:
                setStrings((LocalizationManager) variable);
                return true;
            // safeUnbox turns a null Boolean into false instead of throwing; a variable of the
            // wrong type in any case throws ClassCastException at the cast.
            case 49:
                setLoading(safeUnbox((Boolean) variable));
                return true;
            case 53:
                setSelfTransfer((VerifyDetailsFragment) variable);
                return true;
            case 93:
                setAccountDetails((VerifyDetailsFragment) variable);
                return true;
            case 94:
                setAccountInfo((AddressFormData) variable);
                return true;
        }
        return false;
    }
}
