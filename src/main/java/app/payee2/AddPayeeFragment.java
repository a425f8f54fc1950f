/*
 * Shows a bottom sheet that adds a new payee or edits an existing one, with the mode chosen by the
 * fragment arguments. In add mode the sheet opens on a bank list fetched through
 * PaymentApiService. Picking a bank reaches showCategoryItem, which stores the bank's account
 * regex, id and maximum length, then switches to the form. Focus, editor and text listeners call
 * validateInputs, validateAccNumberFormat and checkAccNumberMatch, which set field errors and the
 * Continue button. Continue runs the checks again and calls submitPayee, which sends a signed
 * ConfirmBeneficiary request; onConfirm later routes a confirmed request path back to submitPayee
 * or addBeneficiary. Edit mode skips bank selection, hides the re-entry field and keeps the
 * account number read-only.
 */
package app.payee2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import adapters.ContactListAdapter;
import app.api.ApiClient;
import app.api.RequestSigner;
import app.api.callback.FragmentClickListener;
import app.api.callback.ObjectClickListener;
import app.binding.adapters.ViewBindingAdapters;
import app.binding5.AddPayeeBindingBase;
import network.NetworkUtils;
import app.contact.ImageCaptureHelper;
import app.core.result.ResourceLiveData;
import app.fundtransfer.FundTransferSession;
import app.json.JsonSerializer;
import api.callbacks.ObjectParserGamma;
import app.network.PaymentApiService;
import app.offer.ContentView;
import app.offer.DialogCallback;
import app.payment.model.BeneficiaryEdit;
import app.payment.model.BeneficiaryValidationRequest;
import app.payment.model.OtpValidationPayload;
import app.payment.model.SplitEvent;
import app.photopicker.PhotoPickerActivity;
import app.util.AnalyticsManager;
import app.util.AppUtils;
import app.util.PrefsManager;
import app.util.UiHelper;
import app.vehicle.FragmentResultDispatcher;
import api.callbacks.CustomerApiRequests;
import localization.LocalizationManager;
import operators.BottomSheetLayoutListener;

import com.dalneTor.domain.model.response.PushMessage;
import com.dalneTor.domain.model.response.SavingsGoal;
import com.dalneTor.domain.model.response.HomeInsuranceProperty;
import com.dalneTor.domain.model.response.ScheduledTransaction;
import com.dalneTor.domain.model.response.Biller;
import com.dalneTor.domain.model.response.RequestMoneyItem;
import com.dalneTor.domain.model.response.TransactionData;
import com.dalneTor.domain.model.response.LifeInsurance;
import com.dalneTor.domain.model.response.TravelInsurance;
import com.dalneTor.domain.model.response.DropdownOption;
import com.dalneTor.domain.model.response.PayeeInfo;
import com.dalneTor.domain.model.response.MoneyRequest;
import com.dalneTor.domain.model.response.BillType;
import com.dalneTor.domain.model.response.QueryAnswer;
import com.dalneTor.domain.model.response.BillAccount;
import com.dalneTor.domain.model.response.VehicleInsurance;
import com.dalneTor.domain.model.response.InsuranceQuote2;
import com.dalneTor.domain.model.response.OfferDetail;
import com.dalneTor.domain.model.response.SavingOption;
import com.dalneTor.domain.model.response.WithdrawalReasonInfo;
import com.dalneTor.domain.model.response.NationalityOption;
import com.dalneTor.domain.model.response.Beneficiary;
import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.BillerInfo2;
import com.dalneTor.domain.model.response.TransferRequest2;
import com.melbevio.pop.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import androidx.annotation.Nullable;

/**
 * Besides being the sheet, the fragment is the confirm-dialog callback (onConfirm), the host
 * activity's network listener (onNetworkRestored) and the ContentView that receives the bank list
 * (showList) and the chosen bank (showCategoryItem).
 */
public class AddPayeeFragment extends BottomSheetDialogFragment implements View.OnClickListener, TextView.OnEditorActionListener, View.OnFocusChangeListener,
        DialogCallback, PhotoPickerActivity.ActivityListener, ContentView {
    /**
     * onCreateView assigns this binding. Every method that touches a view dereferences it, so none
     * of them may run before onCreateView.
     */
    public AddPayeeBindingBase addPayeeBinding;
    /**
     * fetchBankList sets this to true when a request starts. While it is true, onNetworkRestored
     * does not start another fetch.
     */
    public boolean isLoadingBanks = false;
    /**
     * Read from the "isSendMoney" argument; in the code shown it only decides which string goes
     * into TAG.
     */
    public boolean sendMoney;
    /**
     * In add mode submitPayee builds this object, and addBeneficiary sends it later.
     * addBeneficiary therefore depends on an earlier submitPayee call in add mode.
     */
    public Beneficiary newPayee;
    public FundTransferSession viewModel;
    /**
     * The Change button sets this flag. The next showCategoryItem then clears both account fields
     * and their errors and resets the flag. The close button also resets it, so a Change that was
     * abandoned does not wipe the fields on a later pick.
     */
    public boolean clearOnNextBind = false;
    /**
     * Account-number regex of the chosen bank. It is null until a bank is picked. While it is
     * null, Continue in add mode does nothing and validateAccNumberFormat skips its check.
     */
    public String accountPattern;
    /**
     * Parsed from the value of the chosen option in showCategoryItem and copied into newPayee by
     * submitPayee.
     */
    public Long bankId;
    /**
     * showList calls notifyDataSetChanged on this adapter, so it must be assigned before any bank
     * results arrive.
     */
    public ContactListAdapter bankAdapter;
    public static final int REQUEST_NONE = 0;
    public boolean hasChanges;
    public boolean isSubmitting;

    /**
     * Runs after the dialog exists, so getDialog() and its window are expected to be non-null
     * here. It wires the view model to its API helpers, registers with the host activity, and in
     * add mode opens the bank list with the shimmer and starts the fetch.
     */
    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        Objects.requireNonNull(dialog);
        Window window = dialog.getWindow();
        Objects.requireNonNull(window);
        // Removing the library's listener on the outside area also stops a tap outside the sheet
        // from cancelling it.
        window.getDecorView().findViewById(R.id.touch_outside).setOnClickListener(null); // To avoid hiding keyboard on Touch Outside
        // The provider is scoped to this fragment, so the view model is kept across configuration
        // changes and cleared with the fragment.
        viewModel = new ViewModelProvider(this).get(FundTransferSession.class);
        // The shared service instance is created on first use and then handed to the view model as
        // its listener.
        if (PaymentApiService.instance == null) {
            PaymentApiService.instance = new PaymentApiService();
        }
        viewModel.listener = PaymentApiService.instance;
        viewModel.client = CustomerApiRequests.getInstance();
        ((PhotoPickerActivity) context).activityListener = this;
        // Add mode starts on the bank list while it loads. Edit mode goes straight to the form,
        // because its bank is fixed.
        if (!isEditPayee) {
            setBankList(true);
            showBankList(true);
            fetchBankList();
        } else {
            setBankList(false);
            showBankList(false);
        }
    }
    /**
     * Read from the "isEditPayee" argument. Almost every method branches on it to choose between
     * the add flow and the edit flow.
     */
    public boolean isEditPayee;
    /**
     * Parcelable payee from the arguments. Edit mode requires it to be non-null: onCreateView
     * calls requireNonNull on it, and submitPayee writes the new name and mobile into this same
     * object.
     */
    public Beneficiary payeeDetails;
    /**
     * Only set when arguments exist. It is "SendMoneyFragment" when sendMoney is true and
     * "ManagePayeeFragment" otherwise.
     */
    public String TAG;
    public Context context;

    /**
     * The context is stored before calling super. The later casts to PhotoPickerActivity and the
     * network checks all use this field.
     */
    @Override
    public final void onAttach(Context context) {
        this.context = context;
        super.onAttach(context);
    }

    /**
     * Reads the mode flags from the arguments. With no bundle every flag stays false and TAG stays
     * null, so the sheet behaves as add mode.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "AddPayeeFragment");
        Bundle bundle = getArguments();
        if (bundle != null) {
            sendMoney = bundle.getBoolean("isSendMoney");
            isEditPayee = getArguments().getBoolean("isEditPayee");
            payeeDetails = (Beneficiary) getArguments().getParcelable("payeeDetails");
            if (sendMoney) {
                TAG = "SendMoneyFragment";
            } else {
                TAG = "ManagePayeeFragment";
            }
        }
    }

    /**
     * The listener is cleared only while it still points at this fragment. Another sheet that
     * registered after this one keeps its registration.
     */
    @Override
    public final void onDestroy() {
        if (getActivity() instanceof PhotoPickerActivity && ((PhotoPickerActivity) getActivity()).activityListener == this) {
            ((PhotoPickerActivity) getActivity()).activityListener = null;
        }
        super.onDestroy();
    }

    /**
     * Inflates the layout, wires every click, editor, focus and text listener, and sizes the bank
     * list. In edit mode it also prefills the form and locks the account number.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        addPayeeBinding = (AddPayeeBindingBase) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_add_payee, container, false);
        // The binding's bank-list-visible variable is given the stored "isNightMode" preference,
        // which defaults to false.
        addPayeeBinding.setBankListVisible(PrefsManager.getInstance(context).getBoolean("isNightMode", false));
        LocalizationManager localizationManager = LocalizationManager.getInstance();
        addPayeeBinding.setStrings(localizationManager);
        addPayeeBinding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new BottomSheetLayoutListener(this, 10));
        DisplayMetrics displayMetrics = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int dialogHeight = UiHelper.getInstance().toolbarHeight;
        // Minimum height is the screen height less UiHelper's toolbarHeight; for example 2340 - 340
        // = 2000 px. This makes the bank list and its container fill the sheet even with few
        // banks.
        int height = displayMetrics.heightPixels - dialogHeight;
        addPayeeBinding.bankListContainer.setMinimumHeight(height);
        addPayeeBinding.bankListRecycler.setMinimumHeight(height);
        addPayeeBinding.closeAddPayeeSheet.setOnClickListener(this);
        addPayeeBinding.accountNumberLayout.setOnClickListener(this);
        addPayeeBinding.accountNumberInput.setOnClickListener(this);
        addPayeeBinding.btnSelect.setOnClickListener(this);
        addPayeeBinding.btnChange.setOnClickListener(this);
        addPayeeBinding.closeSearchBank.setOnClickListener(this);
        addPayeeBinding.btnContinue.setOnClickListener(this);
        addPayeeBinding.payeeNameInput.setOnEditorActionListener(this);
        addPayeeBinding.mobileNumberInput.setOnEditorActionListener(this);
        addPayeeBinding.searchBankInput.setOnEditorActionListener(this);
        addPayeeBinding.showAccountToggle.setOnClickListener(new FragmentClickListener(2, this));
        addPayeeBinding.showReAccountToggle.setOnClickListener(new ObjectClickListener(this, 6));
        addPayeeBinding.searchBankInput.addTextChangedListener(new SearchTextWatcher(this));
        addPayeeBinding.payeeNameInput.addTextChangedListener(new AmountFormatWatcher(this));
        addPayeeBinding.accountNumberInput.addTextChangedListener(new FieldErrorClearWatcher(this));
        addPayeeBinding.reAccountNumberInput.addTextChangedListener(new SecondFieldErrorClearWatcher(this));
        addPayeeBinding.mobileNumberInput.addTextChangedListener(new AccountNumberWatcher(this));
        // All three account and mobile fields send focus changes to onFocusChange, which
        // revalidates the form whenever any of them gains or loses focus.
        addPayeeBinding.accountNumberInput.setOnFocusChangeListener(this);
        addPayeeBinding.reAccountNumberInput.setOnFocusChangeListener(this);
        addPayeeBinding.mobileNumberInput.setOnFocusChangeListener(this);
        // The sheet always starts on the select-bank view. Edit mode switches it to the bank
        // details view a few steps below.
        fieldVisibility(true);
        // Only non-null, non-empty values are copied into the fields, so a missing value leaves
        // the field blank instead of showing "null".
        if (isEditPayee) {
            Beneficiary editPayee = payeeDetails;
            Objects.requireNonNull(editPayee);
            if (editPayee.getName() != null && !editPayee.getName().isEmpty()) addPayeeBinding.payeeNameInput.setText(editPayee.getName());
            if (editPayee.getAccountNo() != null && !editPayee.getAccountNo().isEmpty())
            addPayeeBinding.accountNumberInput.setText(editPayee.getAccountNo());
            if (editPayee.getMobileNo() != null && !editPayee.getMobileNo().isEmpty()) addPayeeBinding.mobileNumberInput.setText(editPayee.getMobileNo());
            if (editPayee.getBankName() != null && !editPayee.getBankName().isEmpty()) addPayeeBinding.selectedBankName.setText(editPayee.getBankName());
            if (editPayee.getBankLogo() != null) addPayeeBinding.selectedBankLogo.setImageBitmap(editPayee.getBankLogo());
            // The bank and the account cannot change in edit mode. So the Change button, the
            // re-entry field and its toggle are hidden, and the re-entry value is never compared
            // in this mode.
            addPayeeBinding.btnChange.setVisibility(View.GONE);
            addPayeeBinding.reAccountNumberLayout.setVisibility(View.GONE);
            addPayeeBinding.showReAccountToggle.setVisibility(View.GONE);
            fieldVisibility(false);
            addPayeeBinding.tvNewPayeeInitials.setText(UiHelper.getInstance().getInitials(editPayee.getName()));
            // Continue starts enabled here. onClick and validateInputs check the name and the
            // mobile number again before anything is submitted.
            setContinueEnabled(true);
            ImageCaptureHelper.setLocalizedTextView("ttl_edit_payee", addPayeeBinding.title);
            addPayeeBinding.accountNumberLayout.setEnabled(false);
            // The account number is masked, and the layout is disabled and made unclickable, so
            // the prefilled number cannot be edited.
            addPayeeBinding.accountNumberInput.setTransformationMethod(new PasswordTransformationMethod());
            addPayeeBinding.accountNumberLayout.setClickable(false);
            // Counters stay off in edit mode. Only showCategoryItem turns them on, using a bank's
            // maximum length.
            addPayeeBinding.accountNumberLayout.setCounterEnabled(false);
            addPayeeBinding.reAccountNumberLayout.setCounterEnabled(false);
        }
        return addPayeeBinding.getRoot();
    }

    /**
     * A public no-argument constructor lets the framework recreate the fragment; its state comes
     * from the arguments bundle instead.
     */
    public AddPayeeFragment() {
    }

    /**
     * Dispatches on the view id. Each branch either moves between the bank list and the form, or,
     * for Continue, runs the validation chain and submits.
     */
    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivCloseAddPayeeSheet) {
            UiHelper.getInstance().hideKeyboard(context);
            // A tap on close abandons any pending Change, so the next bank pick keeps the typed
            // account numbers.
            clearOnNextBind = false;
            if (!TextUtils.isEmpty(addPayeeBinding.title.getText())) {
                CharSequence titleValue = addPayeeBinding.title.getText().toString();
                String localizedValue = LocalizationManager.getInstance().getString("lbl_select_bank");
                // The title reads the select-bank label only while the bank list is open, because
                // setBankList(true) sets it. Here close just returns to the form. Any other title,
                // empty included, goes to dismiss(). Changing that label key in only one place breaks
                // this test.
                if (TextUtils.equals(titleValue, localizedValue)) {
                    setBankList(false);
                } else {
                    dismiss();
                }
            } else {
                dismiss();
            }
        } else if (id == R.id.btAddPayeeSelectBank) {
            setBankList(true);
            showBankList(true);
            fetchBankList();
        } else if (id == R.id.btChangeSelectedBank) {
            clearOnNextBind = true;
            setBankList(true);
        } else if (id == R.id.ivCloseSearchBank) {
            addPayeeBinding.searchBankInput.setText("");
            addPayeeBinding.closeSearchBank.setVisibility(View.GONE);
        } else if (id == R.id.tiPayeeAccountNumber || id == R.id.etPayeeAccountNumber) {
            TextView textView = addPayeeBinding.tvNewPayeeInitials;
            UiHelper uiHelper = UiHelper.getInstance();
            Editable payeeNameValue = addPayeeBinding.payeeNameInput.getText();
            String payeeName = Objects.requireNonNull(payeeNameValue).toString();
            textView.setText(uiHelper.getInitials(payeeName));
        } else if (id == R.id.btAddPayeeContinue) {
            if (!isEditPayee) {
                // No bank picked means no pattern, so the tap is ignored without any error.
                if (accountPattern != null) {
                    AppUtils utils = AppUtils.getInstance();
                    Editable accNumberValue = addPayeeBinding.accountNumberInput.getText();
                    String accountNumber = Objects.requireNonNull(accNumberValue).toString();
                    String pattern = accountPattern;
                    if (utils.matchesPattern(accountNumber, pattern)) {
                        addPayeeBinding.accountNumberLayout.setError(null);
                        Editable accNumberValue1 = addPayeeBinding.accountNumberInput.getText();
                        String accountNo = Objects.requireNonNull(accNumberValue1).toString();
                        Editable reAccountNumberValue = addPayeeBinding.reAccountNumberInput.getText();
                        String reAccountNo = Objects.requireNonNull(reAccountNumberValue).toString();
                        if (TextUtils.equals(accountNo, reAccountNo)) {
                            addPayeeBinding.reAccountNumberLayout.setError(null);
                            if (!TextUtils.isEmpty(addPayeeBinding.mobileNumberInput.getText())) {
                                CharSequence mobileNoValue = addPayeeBinding.mobileNumberInput.getText();
                                if (Objects.requireNonNull(mobileNoValue).length() == 8) {
                                    addPayeeBinding.mobileNumberLayout.setError(null);
                                    submitPayee();
                                } else {
                                    // The error is set only when none is showing, so an error
                                    // already on the field is not replaced.
                                    if (addPayeeBinding.mobileNumberLayout.getError() == null) {
                                        CharSequence charSequence = addPayeeBinding.mobileNumberInput.getText();
                                        if (charSequence.length() > 0) {
                                            ImageCaptureHelper.setLocalizedError("err_mobile_number", addPayeeBinding.mobileNumberLayout);
                                        }
                                    }
                                }
                            } else {
                                submitPayee();
                            }
                        } else {
                            CharSequence accNoValue = addPayeeBinding.reAccountNumberInput.getText();
                            if (accNoValue.length() > 0) {
                                ImageCaptureHelper.setLocalizedError("err_mismatch_payee_account_number", addPayeeBinding.reAccountNumberLayout);
                            }
                        }
                    } else {
                        CharSequence accountNoValue = addPayeeBinding.accountNumberInput.getText();
                        if (Objects.requireNonNull(accountNoValue).length() > 0) {
                            ImageCaptureHelper.setLocalizedError("err_WithingAccountError", addPayeeBinding.accountNumberLayout);
                        }
                    }
                }
            } else {
                setContinueEnabled(true);
                if (isEditPayee) {
                    if (!TextUtils.isEmpty(addPayeeBinding.payeeNameInput.getText())) {
                        if (!TextUtils.isEmpty(addPayeeBinding.mobileNumberInput.getText())) {
                            CharSequence mobileNoValue = addPayeeBinding.mobileNumberInput.getText();
                            if (Objects.requireNonNull(mobileNoValue).length() == 8) {
                                addPayeeBinding.mobileNumberLayout.setError(null);
                                submitPayee();
                            } else {
                                setContinueEnabled(false);
                                if (addPayeeBinding.mobileNumberLayout.getError() == null) {
                                    CharSequence charSequence = addPayeeBinding.mobileNumberInput.getText();
                                    if (charSequence.length() > 0) {
                                        ImageCaptureHelper.setLocalizedError("err_mobile_number", addPayeeBinding.mobileNumberLayout);
                                    }
                                }
                            }
                        } else {
                            submitPayee();
                        }
                    } else {
                        setContinueEnabled(false);
                    }
                }
            }
        }
    }

    /**
     * Returns true only for the search action on the bank search field. Every other action is left
     * unhandled, so the keyboard's default behaviour, such as moving focus, still happens.
     */
    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        int id = v.getId();
        if (id == R.id.etPayeeName) {
            if (isEditPayee) {
                // In edit mode, Enter or Next on the name field hides the keyboard. In add mode
                // the action is left to the default handling.
                if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) ||
                        actionId == EditorInfo.IME_ACTION_NEXT) {
                    UiHelper.getInstance().hideKeyboard(context);
                }
            }
        } else if (id == R.id.etPayeeMobileNumber) {
            // Because && binds tighter than ||, this reads as (a non-null Enter key event) or the
            // Done action.
            if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                validateInputs();
            }
        } else if (id == R.id.etSearchBank) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                UiHelper.getInstance().hideKeyboard(context);
                addPayeeBinding.closeSearchBank.setVisibility(View.GONE);
                handled = true;
            }
        }
        return handled;
    }

    /**
     * Switches between the select-bank view and the bank details view. This title key differs from
     * the "lbl_select_bank" key used by setBankList, so while only this view is showing, the close
     * button dismisses the sheet unless the two strings happen to match.
     */
    public final void fieldVisibility(boolean selectBank) {
        if (selectBank) {
            ImageCaptureHelper.setLocalizedTextView("ttl_select_bank", addPayeeBinding.title);
            addPayeeBinding.selectBankView.setVisibility(View.VISIBLE);
            addPayeeBinding.bankDetailsView.setVisibility(View.GONE);
        } else {
            addPayeeBinding.selectBankView.setVisibility(View.GONE);
            addPayeeBinding.bankDetailsView.setVisibility(View.VISIBLE);
            addPayeeBinding.title.setText(LocalizationManager.getInstance().getString(isEditPayee ? "ttl_edit_payee" : "ttl_add_new_payee"));
        }
    }

    /**
     * validateInputs runs on every focus change, gained or lost. The field checks run only when
     * focus is lost, and each later field also re-checks the ones before it: leaving the re-entry
     * field checks the account format and then the match.
     */
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        validateInputs();
        if (!hasFocus) {
            if (view.getId() == R.id.etPayeeAccountNumber) {
                validateAccNumberFormat();
            } else if (view.getId() == R.id.etPayeeReAccountNumber) {
                validateAccNumberFormat();
                checkAccNumberMatch();
            } else if (view.getId() == R.id.etPayeeMobileNumber) {
                validateAccNumberFormat();
                checkAccNumberMatch();
                if (!TextUtils.isEmpty(addPayeeBinding.mobileNumberInput.getText())) {
                    CharSequence mobileNoValue = addPayeeBinding.mobileNumberInput.getText();
                    // Leaving the mobile field with 8 characters or none runs validateInputs
                    // again, so Continue follows the state of the whole form.
                    if (Objects.requireNonNull(mobileNoValue).length() == 8) {
                        addPayeeBinding.mobileNumberLayout.setError(null);
                        validateInputs();
                    } else {
                        if (addPayeeBinding.mobileNumberLayout.getError() == null) {
                            CharSequence charSequence = addPayeeBinding.mobileNumberInput.getText();
                            if (charSequence.length() > 0) {
                                ImageCaptureHelper.setLocalizedError("err_mobile_number", addPayeeBinding.mobileNumberLayout);
                            }
                        }
                    }
                } else {
                    validateInputs();
                }
            }
        }
    }

    /**
     * In add mode Continue needs the name, account and re-entry filled, the bank details view
     * visible and a bank name shown; the mobile is checked only on Continue. In edit mode the name
     * is required, and the mobile must be empty or 8 characters. When a new mobile error is set,
     * the method returns before disabling, so the button keeps its previous state.
     */
    public final void validateInputs() {
        if (!isEditPayee) {
            boolean inputsCheck = !TextUtils.isEmpty(addPayeeBinding.payeeNameInput.getText()) &&
                    !TextUtils.isEmpty(addPayeeBinding.accountNumberInput.getText()) &&
                    !TextUtils.isEmpty(addPayeeBinding.reAccountNumberInput.getText());
            if (!inputsCheck) {
                setContinueEnabled(false);
                return;
            }
            // The details view becomes visible only through fieldVisibility(false), which runs
            // after a bank pick or in edit mode, so this check requires a chosen bank.
            boolean isBankLayout = addPayeeBinding.bankDetailsView.getVisibility() == View.VISIBLE;
            boolean hasText = !TextUtils.isEmpty(addPayeeBinding.selectedBankName.getText().toString());
            setContinueEnabled(isBankLayout && hasText);
        } else {
            if (!TextUtils.isEmpty(addPayeeBinding.payeeNameInput.getText())) {
                if (TextUtils.isEmpty(addPayeeBinding.mobileNumberInput.getText())) {
                    setContinueEnabled(true);
                    return;
                }
                Editable text = addPayeeBinding.mobileNumberInput.getText();
                Objects.requireNonNull(text);
                int mobileLen = text.length();
                if (mobileLen == 8) {
                    addPayeeBinding.mobileNumberLayout.setError(null);
                    setContinueEnabled(true);
                    return;
                } else {
                    if (addPayeeBinding.mobileNumberLayout.getError() == null) {
                        if (addPayeeBinding.mobileNumberInput.getText().length() > 0) {
                            ImageCaptureHelper.setLocalizedError("err_mobile_number", addPayeeBinding.mobileNumberLayout);
                            return;
                        }
                    }
                }
            }
            setContinueEnabled(false);
        }
    }

    /**
     * Runs only when the account field shows no error, so an existing error is left as it is here.
     * A pattern match clears the error. A mismatch sets one only when the field is non-empty, so a
     * blank field stays without an error.
     */
    public final void validateAccNumberFormat() {
        if (addPayeeBinding.accountNumberLayout.getError() == null) {
            if (accountPattern != null) {
                String accountNo = Objects.requireNonNull(addPayeeBinding.accountNumberInput.getText()).toString();
                boolean isValidAccNo = AppUtils.getInstance().matchesPattern(accountNo, accountPattern);
                if (isValidAccNo) {
                    addPayeeBinding.accountNumberLayout.setError(null);
                } else {
                    CharSequence charSequence = addPayeeBinding.accountNumberInput.getText();
                    if (Objects.requireNonNull(charSequence).length() > 0) {
                        ImageCaptureHelper.setLocalizedError("err_WithingAccountError", addPayeeBinding.accountNumberLayout);
                    }
                }
            }
        }
    }

    /**
     * TextUtils.equals treats two empty fields as equal and clears the error. A mismatch, such as
     * "1234" against "1243", sets the error only when the re-entry is non-empty and no error is
     * already shown.
     */
    public final void checkAccNumberMatch() {
        String accNumber = Objects.requireNonNull(addPayeeBinding.accountNumberInput.getText()).toString();
        String reAccNumber = Objects.requireNonNull(addPayeeBinding.reAccountNumberInput.getText()).toString();
        boolean equalAccounts = TextUtils.equals(accNumber, reAccNumber);
        if (equalAccounts) {
            addPayeeBinding.reAccountNumberLayout.setError(null);
        } else if (addPayeeBinding.reAccountNumberInput.getText().length() > 0 && addPayeeBinding.reAccountNumberLayout.getError() == null) {
            ImageCaptureHelper.setLocalizedError("err_mismatch_payee_account_number", addPayeeBinding.reAccountNumberLayout);
        }
    }

    /**
     * true shows the loading shimmer and hides both the list and the no-records text. false hides
     * the shimmer and shows the list, leaving the no-records text for showList to decide.
     */
    public final void showBankList(boolean show) {
        if (!show) {
            addPayeeBinding.bankListShimmer.setVisibility(View.GONE);
            addPayeeBinding.bankListRecycler.setVisibility(View.VISIBLE);
            return;
        }
        addPayeeBinding.bankListShimmer.setVisibility(View.VISIBLE);
        addPayeeBinding.noRecordsText.setVisibility(View.GONE);
        addPayeeBinding.bankListRecycler.setVisibility(View.GONE);
    }

    /**
     * true puts the bank list container over the form and sets the title that the close handler
     * compares against. false brings back the form and the mode's title.
     */
    public final void setBankList(boolean status) {
        if (status) {
            ImageCaptureHelper.setLocalizedTextView("lbl_select_bank", addPayeeBinding.title);
            addPayeeBinding.formScrollView.setVisibility(View.GONE);
            addPayeeBinding.noRecordsText.setVisibility(View.GONE);
            addPayeeBinding.bankListContainer.setVisibility(View.VISIBLE);
        } else {
            String cancelValue = LocalizationManager.getInstance().getString("ttl_add_new_payee");
            if (isEditPayee) {
                cancelValue = LocalizationManager.getInstance().getString("ttl_edit_payee");
            }
            addPayeeBinding.title.setText(cancelValue);
            addPayeeBinding.formScrollView.setVisibility(View.VISIBLE);
            addPayeeBinding.bankListContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Returns silently when offline and leaves isLoadingBanks false, so onNetworkRestored can
     * start the fetch later. The result is observed by a ResultObserver built with code 0 and tied
     * to this fragment's lifecycle.
     */
    public final void fetchBankList() {
        if (!NetworkUtils.getInstance().isNetworkAvailable(context)) {
            return;
        }
        isLoadingBanks = true;
        PaymentApiService.fetchBanksList().observe(this, new ResultObserver(this, 0));
    }

    /**
     * Edit mode writes only the trimmed name and the mobile into payeeDetails. Add mode builds a
     * new Beneficiary with the account and bankId; only the name is trimmed there too. The network
     * check comes after newPayee is built, so an offline tap still leaves newPayee set while
     * sending nothing.
     */
    public final void submitPayee() {
        BeneficiaryEdit submitRequest = new BeneficiaryEdit();
        if (isEditPayee) {
            payeeDetails.setName(Objects.requireNonNull(addPayeeBinding.payeeNameInput.getText()).toString().trim());
            payeeDetails.setMobileNo(Objects.requireNonNull(addPayeeBinding.mobileNumberInput.getText()).toString());
            submitRequest.setBeneficiaryDetails(payeeDetails);
        } else {
            newPayee = new Beneficiary();
            newPayee.setName(Objects.requireNonNull(addPayeeBinding.payeeNameInput.getText()).toString().trim());
            newPayee.setAccountNo(Objects.requireNonNull(addPayeeBinding.accountNumberInput.getText()).toString());
            newPayee.setMobileNo(Objects.requireNonNull(addPayeeBinding.mobileNumberInput.getText()).toString());
            newPayee.setBankId(bankId);
            submitRequest.setBeneficiaryDetails(newPayee);
        }
        submitRequest.setIsEdit(isEditPayee);
        if (!NetworkUtils.getInstance().isNetworkAvailable(context)) {
            return;
        }
        ((PhotoPickerActivity) context).registerNetworkListener();
        ResourceLiveData submitResult = new ResourceLiveData<>();
        RequestSigner signer = RequestSigner.getInstance();
        String requestJson = new JsonSerializer().toJson(submitRequest);
        // The request body is the serialized JSON signed with the endpoint path. onConfirm
        // compares against this same path to rerun the submit.
        String signedRequest = signer.buildRequestBody(requestJson, "CustomerAPI/Beneficiaries/ConfirmBeneficiary");
        ApiClient.getInstance().enqueueRequest(signedRequest, new ObjectParserGamma(submitResult));
        // The observer is attached after the call is enqueued. LiveData delivers its latest value
        // to an observer when it becomes active, so a result posted before this line is still
        // received.
        submitResult.observe(this, new FragmentResultDispatcher(16, this));
    }

    /**
     * Sends newPayee with a "NOAUTH" validation model. It uses whatever the last add-mode
     * submitPayee built. The reply goes to a ResultObserver built with code 1.
     */
    public final void addBeneficiary() {
        if (!NetworkUtils.getInstance().isNetworkAvailable(context)) {
            return;
        }
        BeneficiaryValidationRequest request = new BeneficiaryValidationRequest();
        OtpValidationPayload authModel = new OtpValidationPayload();
        authModel.setValidationType("NOAUTH");
        request.setPreValidationModel(authModel);
        request.setBeneficiaryDetails(newPayee);
        ((PhotoPickerActivity) context).registerNetworkListener();
        CustomerApiRequests.addBeneficiary(request).observe(this, new ResultObserver(this, 1));
    }

    /**
     * Only a non-null empty list shows the no-records text. A null list is treated like a
     * non-empty one and shows the recycler. The adapter holds the data itself; this method only
     * refreshes it.
     */
    @Override
    public final void showList(List<DropdownOption> data) {
        if (data != null && data.isEmpty()) {
            addPayeeBinding.noRecordsText.setVisibility(View.VISIBLE);
            addPayeeBinding.bankListRecycler.setVisibility(View.GONE);
        } else {
            addPayeeBinding.noRecordsText.setVisibility(View.GONE);
            addPayeeBinding.bankListRecycler.setVisibility(View.VISIBLE);
        }
        bankAdapter.notifyDataSetChanged();
    }

    /**
     * Ignores a cancelled dialog and an empty request. The two beneficiary paths rerun the
     * matching call, and any other path is ignored.
     */
    @Override
    public final void onConfirm(boolean isOk, DialogInterface dialog, String request) {
        if (!isOk || TextUtils.isEmpty(request)) {
            return;
        }
        if (request.equals("CustomerAPI/Beneficiaries/ConfirmBeneficiary")) {
            submitPayee();
        } else if (request.equals("CustomerAPI/Beneficiaries/AddBeneficiary")) {
            addBeneficiary();
        }
    }

    /**
     * Refetches only when no fetch has started. It runs in either mode, so in edit mode it too
     * switches the sheet to the bank list.
     */
    @Override
    public final void onNetworkRestored() {
        if (!isLoadingBanks) {
            setBankList(true);
            showBankList(true);
            fetchBankList();
        }
    }

    /**
     * Sets enabled and clickable together, so a disabled button also ignores taps.
     */
    public final void setContinueEnabled(boolean status) {
        addPayeeBinding.btnContinue.setEnabled(status);
        addPayeeBinding.btnContinue.setClickable(status);
    }

    /**
     * When the shared client has an active call, every call on its dispatcher is cancelled,
     * including calls that this sheet did not start.
     */
    @Override
    public final void onStop() {
        super.onStop();
        ApiClient apiClient = ApiClient.getInstance();
        if (apiClient.activeCall != null)
            apiClient.client.dispatcher().cancelAll();
    }

    /**
     * Runs when a bank is picked. A null option reaches requireNonNull and throws, and a value
     * that is not numeric makes parseLong throw. A bank with maximum length 10 limits both account
     * inputs to 10 characters and shows counters out of 10.
     */
    @Override
    public final void showCategoryItem(DropdownOption data) {
        addPayeeBinding.getRoot().clearFocus();
        addPayeeBinding.searchBankInput.setText("");
        if (data != null && data.getText() != null) {
            if (!data.getText().isEmpty()) {
                addPayeeBinding.selectedBankName.setText(data.getText());
            }
        }
        Objects.requireNonNull(data);
        accountPattern = data.getAcNoRegEx();
        // The option's value string is the bank id; for example "42" gives bankId 42.
        bankId = Long.parseLong(data.getValue());
        // Input field for account number
        int maxLength = data.getMaxLength();
        addPayeeBinding.accountNumberInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        addPayeeBinding.reAccountNumberInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        addPayeeBinding.accountNumberLayout.setCounterEnabled(true);
        addPayeeBinding.reAccountNumberLayout.setCounterEnabled(true);
        addPayeeBinding.accountNumberLayout.setCounterMaxLength(maxLength);
        addPayeeBinding.reAccountNumberLayout.setCounterMaxLength(maxLength);

        // Image placeholder for bank item
        if (data.getImagePath() != null) {
            ViewBindingAdapters.loadImageWithFallback(addPayeeBinding.selectedBankLogo,
                    data.getImagePath(), ContextCompat.getDrawable(context, 2131230967), null, null);
        } else {
            addPayeeBinding.selectedBankLogo.setImageResource(2131230967);
        }

        // The account fields are cleared only after Change, because a number typed for the old
        // bank may not fit the new bank's pattern or length.
        if (clearOnNextBind) {
            addPayeeBinding.accountNumberInput.setText("");
            addPayeeBinding.reAccountNumberInput.setText("");
            addPayeeBinding.accountNumberLayout.setError(null);
            addPayeeBinding.reAccountNumberLayout.setError(null);
            clearOnNextBind = false;
        }
        // The form is shown before validateInputs runs, because validateInputs requires the
        // details view to be visible and a bank name to be set.
        fieldVisibility(false);
        setBankList(false);
        validateInputs();
        UiHelper.getInstance().hideKeyboardForView(context, addPayeeBinding.payeeNameInput);
    }

    /**
     * Every method from here to the end of the class has an empty body. Calls that other code
     * makes to them on this sheet have no effect.
     */
    @Override
    public final void hideProgress() {
    }

    @Override
    public final void showItem(MoneyRequest data) {
    }

    @Override
    public final void showDetail(BillAccount bill) {
    }

    /**
     * Progress calls are ignored, so the shimmer shown by showBankList is this sheet's only
     * loading indicator.
     */
    @Override
    public final void showProgress() {
    }

    @Override
    public final void showBanner(SavingsGoal data) {
    }

    @Override
    public final void updateItemAt(int index, MoneyRequest data) {
    }

    @Override
    public final void insertItemAt(int position, MoneyRequest beneficiary) {
    }

    @Override
    public final void showCoupon(InsuranceQuote2 data) {
    }

    @Override
    public final void showAddress(BillerInfo2 customer) {
    }

    @Override
    public final void setColor(int color) {
    }

    @Override
    public final void showCart(Biller cart) {
    }

    @Override
    public final void showOffer(BankAccount data) {
    }

    @Override
    public final void showEmpty() {
    }

    @Override
    public final void showPrice(NationalityOption data) {
    }

    @Override
    public final void showCategory(PayeeInfo categories) {
    }

    @Override
    public final void showReview(TravelInsurance review) {
    }

    @Override
    public final void setProgress(int status) {
    }

    @Override
    public final void showRating(ScheduledTransaction rating) {
    }

    @Override
    public final void showFilterResult(BillType result) {
    }

    @Override
    public final void clearList() {
    }

    @Override
    public final void setSelected(int position) {
    }

    @Override
    public final void showSeller(OfferDetail seller) {
    }

    @Override
    public final void showBrand(TransferRequest2 brand) {
    }

    /**
     * Status messages sent through this callback are dropped, and no text is shown to the user.
     */
    @Override
    public final void showMessage(boolean status, String message) {
    }

    @Override
    public final void setSpan(int spanCount) {
    }

    @Override
    public final void showData(Object data) {
    }

    @Override
    public final void setSortMode(int sortMode) {
    }

    @Override
    public final void showProduct(RequestMoneyItem data) {
    }

    @Override
    public final void showSellers(ArrayList data) {
    }

    @Override
    public final void showStore(WithdrawalReasonInfo store) {
    }

    @Override
    public final void showCoupons(PushMessage configuration) {
    }

    @Override
    public final void setPage(int page) {
    }

    @Override
    public final void showPromotion(QueryAnswer data) {
    }

    @Override
    public final void hideCart() {
    }

    @Override
    public final void showEmptyState() {
    }

    @Override
    public final void showRecord(SavingOption option, int position) {
    }

    @Override
    public final void onMessage(String message) {
    }

    @Override
    public final void showData2(Object configuration) {
    }

    @Override
    public final void showTitle(String title) {
    }

    @Override
    public final void showSummary(BillAccount summary) {
    }

    @Override
    public final void showInvoice(HomeInsuranceProperty data) {
    }

    @Override
    public final void showOptions(List<Biller> walletOptions) {
    }

    @Override
    public final void showReceipt(LifeInsurance receipt) {
    }

    @Override
    public final void showProductDetail(RequestMoneyItem data) {
    }

    @Override
    public final void setEnabled(boolean status) {
    }

    @Override
    public final void showSubscription(VehicleInsurance subscription) {
    }

    @Override
    public final void showProducts(ArrayList arrayList) {
    }

    @Override
    public final void showFilter(BillType filter) {
    }

    @Override
    public final void showAd(com.dalneTor.domain.model.response.Language language) {
    }

    @Override
    public final void showLink(TransactionData link) {
    }

    @Override
    public final void showBannerDetail(SavingsGoal data) {
    }

    @Override
    public final void showVoucher(InsuranceQuote2 voucher) {
    }

    @Override
    public final void showCouponDetail(InsuranceQuote2 coupon) {
    }

    @Override
    public final void setTabIndex(int index) {
    }

    /**
     * Error reports through this callback change nothing. The sheet's visible errors come only
     * from its own field checks.
     */
    @Override
    public final void showError() {
    }

    @Override
    public final void showCartItem(MoneyRequest item) {
    }

    @Override
    public final void showProductPreview(RequestMoneyItem data) {
    }

    @Override
    public final void setVisible(boolean visible) {
    }

    @Override
    public final void showNotice(com.dalneTor.domain.model.response.AppFeature feature) {
    }

    @Override
    public final void showWishlistItem(RequestMoneyItem data) {
    }

    @Override
    public final void showDetailItem(BillAccount documentDetail) {
    }

    @Override
    public final void showSellerDetail(SplitEvent seller) {
    }

    @Override
    public final void showProductsList(ArrayList products) {
    }

    @Override
    public final void showItems(ArrayList documents) {
    }

    public final void showEnquiry(Object data) {
    }

    @Override
    public final void showPosition(int position, Beneficiary data) {
    }

    /**
     * Empty like the callbacks above it; a count passed here changes nothing on the sheet.
     */
    @Override
    public final void showCount(int selectedFeedItemCount) {
    }
}
