/*
 * Collects a transfer to the beneficiary passed in the arguments (amount, remarks, debit account,
 * payment type, start date and, for recurring payments, a frequency and an occurrence count),
 * checks it and hands it to a confirmation bottom sheet. onAttach and onCreate capture the
 * context, the payee and the caller tag; onCreateView binds the layout; onStart fills the account
 * list and the three spinners, wires the listeners and resets the default account and date. The
 * continue path checks the amount against the session limit and the payee account, then stores the
 * built request in requestArgs and shows the sheet with this fragment set as its static listener.
 * When onVisibilityChanged reports visible, getTransferType picks the route: scheduled and
 * recurring transfers are serialized and posted to the scheduled step-one endpoint, and instant
 * ones go through FundTransferPresenter, while onMessage re-enters step one or runs step two,
 * keyed by endpoint path.
 */
package app.recurring.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.accounts.ui.CustomerAccountAdapter;
import app.analytics.AppStateHolder;
import app.api.ApiClient;
import app.api.RequestSigner;
import app.binding5.TransferFormBinding;
import app.core.result.ResourceLiveData;
import app.fundtransfer.FundTransferDisabler;
import app.json.JsonSerializer;
import app.network.mpin.FundTransferPresenter;
import app.observer.ResponseObserver;
import app.offer.DialogCallback;
import app.offers.listeners.FilterListener;
import app.offer.ContentView;
import app.payment.model.CreditorInfo;
import app.payment.model.DebtorInfo;
import app.payment.model.OtpValidationPayload;
import app.payment.model.SplitEvent;
import app.payment.model.SplitRequestModel;
import app.payment.model.TransactionRequest;
import app.payment.model.FundTransferStepOneRequest;
import app.photopicker.NetworkAwareFragment;
import androidx.core.content.ContextCompat;
import app.util.AnalyticsManager;
import app.util.AppUtils;
import app.util.PrefsManager;
import app.util.UiHelper;
import app.contact.ImageCaptureHelper;
import localization.LocalizationManager;
import sendmoney.confirmation.SendMoneyConfirmationBottomSheetFragment;

import api.callbacks.CustomerApiRequests;
import api.callbacks.GsonTypedCallbackC;

import constants.ConstantsHolder;

import com.dalneTor.domain.model.response.AppFeature;
import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.Beneficiary;
import com.dalneTor.domain.model.response.BillAccount;
import com.dalneTor.domain.model.response.PayeeInfo;
import com.dalneTor.domain.model.response.BillType;
import com.dalneTor.domain.model.response.Biller;
import com.dalneTor.domain.model.response.BillerInfo2;
import com.dalneTor.domain.model.response.DropdownOption;
import com.dalneTor.domain.model.response.HomeInsuranceProperty;
import com.dalneTor.domain.model.response.InsuranceQuote2;
import com.dalneTor.domain.model.response.Language;
import com.dalneTor.domain.model.response.LifeInsurance;
import com.dalneTor.domain.model.response.MoneyRequest;
import com.dalneTor.domain.model.response.NationalityOption;
import com.dalneTor.domain.model.response.OfferDetail;
import com.dalneTor.domain.model.response.PushMessage;
import com.dalneTor.domain.model.response.QueryAnswer;
import com.dalneTor.domain.model.response.RequestMoneyItem;
import com.dalneTor.domain.model.response.SavingOption;
import com.dalneTor.domain.model.response.SavingsGoal;
import com.dalneTor.domain.model.response.ScheduledTransaction;
import com.dalneTor.domain.model.response.TransferRequest2;
import com.dalneTor.domain.model.response.TransactionAuthResponse;
import com.dalneTor.domain.model.response.TransactionData;
import com.dalneTor.domain.model.response.TravelInsurance;
import com.dalneTor.domain.model.response.VehicleInsurance;
import com.dalneTor.domain.model.response.WithdrawalReasonInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import session.SessionManager;

import network.NetworkUtils;

import com.melbevio.pop.R;

public class SendMoneyFragment extends NetworkAwareFragment implements View.OnClickListener, FilterListener, DialogCallback, ContentView {

    public static final int DEFAULT_POSITION = 0;

    /**
     * Created in onStart, where its client is set from CustomerApiRequests; the methods shown here
     * never read it.
     */
    public FundTransferDisabler viewModel;
    /**
     * Set in onAttach before super runs, so it is non-null for every later lifecycle callback and
     * is the context used for preferences, adapters, dialogs and network checks.
     */
    public Context context;
    /**
     * One bundle reused for every submission, so each continue press overwrites the same keys
     * instead of starting from an empty bundle.
     */
    public final Bundle requestArgs = new Bundle();
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
    /**
     * Built in onStart and handed to the date picker opened from the select-date fields.
     */
    public DateSetListener datePickerCallback;
    /**
     * The customer's accounts from the session profile; their checked flags are cleared on each
     * onStart, and the continue path may pick the checked one.
     */
    public List<BankAccount> accounts;
    public String[] paymentTypes;
    public String[] frequencies;
    public String[] occurrenceCounts;
    public String formattedDate;
    /**
     * Holds the view bindings. Only valid between onCreateView and the destruction of the view;
     * every handler below reads field text through it.
     */
    public TransferFormBinding binding;
    public Calendar calendar;
    /**
     * Starts as the time onStart ran, so by default it is not after "now" and getTransferType
     * yields INST for a one-time payment.
     */
    public Date selectedDate;
    /**
     * The debit account. onStart defaults it to the first profile account and showOffer replaces
     * it; both request builders debit it.
     */
    public BankAccount selectedAccount;
    /**
     * Guards the continue button against a second press while a submission is being checked; each
     * validation branch sets it back to false.
     */
    public boolean isSubmitting = false;
    /**
     * Replaced in onStart by the session's limit for transaction code SMA, so the constant only
     * applies before the first onStart.
     */
    public double transferLimit = ConstantsHolder.defaultLimit;
    public Beneficiary payeeDetails;
    /**
     * Read by buildAuthRequest for the transaction number and reference code of step two; it must
     * be set before that call or the getters are invoked on null.
     */
    public TransactionAuthResponse userSession;
    /**
     * Either "SendMoneyFragment" or "ManagePayeeFragment", chosen in onCreate and passed to
     * FundTransferPresenter on the instant route.
     */
    public String callingFrom;

    /**
     * Attaches an empty argument bundle, so onCreate finds no payee (payeeDetails stays null) and
     * getBoolean("isSendMoney") falls back to false, giving callingFrom "ManagePayeeFragment".
     */
    public static SendMoneyFragment newInstance() {
        Bundle args = new Bundle();

        SendMoneyFragment fragment = new SendMoneyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_send_money, container, false);
        binding.setLocalizationManager(LocalizationManager.getInstance());
        // The night-mode flag comes from shared preferences and defaults to false when the key has
        // never been written.
        binding.setIsNightMode(PrefsManager.getInstance(context).getBoolean("isNightMode", false));
        // payeeDetails was read in onCreate, which runs before onCreateView; it may be null when
        // the fragment was created through newInstance.
        binding.setPayeeDetails(payeeDetails);
        binding.setUiHelper(UiHelper.getInstance());
        binding.setAppUtils(AppUtils.getInstance());

        return binding.getRoot();
    }
    @Override
    public void onStart() {
        super.onStart();
        // Runs on every onStart, so the view model and the rest of this setup are rebuilt each
        // time the fragment returns to the started state.
        viewModel = new ViewModelProvider(this).get(FundTransferDisabler.class);
        viewModel.client = CustomerApiRequests.getFourthInstance();
        transferLimit = SessionManager.getInstance().getTransactionLimit("SMA");
        calendar = Calendar.getInstance();

        accounts = SessionManager.getInstance().customerProfile.getCustomerAccountModelList();
        // Clears any selection left over from an earlier visit, so the account list starts
        // unchecked on every onStart.
        for(int i=0;i<accounts.size();i++){
            accounts.get(i).setChecked(false);
        }
        // An orientation of 1 is the vertical orientation of LinearLayoutManager; the adapter gets
        // this fragment so it can report the chosen account.
        binding.optionList.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        CustomerAccountAdapter cuurencyAdapter = new CustomerAccountAdapter(this, accounts);
        binding.optionList.setAdapter(cuurencyAdapter);

        // Position 0 is the one-time label and position 1 the recurring label; getTransferType and
        // updateContinueButton compare the shown text with the recurring label.
        paymentTypes = new String[] {LocalizationManager.getInstance().getString("lbl_onetime")
                ,
                LocalizationManager.getInstance().getString("lbl_recurring")};
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context,
                android.R.layout.simple_spinner_dropdown_item, paymentTypes);
        binding.currencySpinner.setAdapter(adapter);

        // The order of these seven labels is the order submitScheduledTransfer matches when
        // turning the shown label into a frequency code.
        frequencies = new String[] {
                LocalizationManager.getInstance().getString("lbl_daily"),LocalizationManager.getInstance().getString("lbl_weekly"),LocalizationManager.getInstance().getString("lbl_fortnightly"),LocalizationManager.getInstance().getString("lbl_monthly"),
                LocalizationManager.getInstance().getString("lbl_quarterly"),LocalizationManager.getInstance().getString("lbl_half_yearly"),LocalizationManager.getInstance().getString("lbl_yearly")};
        ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(context,
                android.R.layout.simple_spinner_dropdown_item, frequencies);
        binding.accountTypeSpinner.setAdapter(adapter2);

        // Fixed occurrence counts 1 to 12; submitScheduledTransfer parses the chosen text back to
        // an int, for example "6" becomes 6.
        occurrenceCounts = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"};
        ArrayAdapter<String> adapter3 = new ArrayAdapter<String>(context,
                android.R.layout.simple_spinner_dropdown_item, occurrenceCounts);
        binding.bankSpinner.setAdapter(adapter3);

        // Prefills the amount (and remarks, when present) only for a payee that carries a positive
        // amount; a null or zero amount leaves both fields as they are.
        if (payeeDetails != null && payeeDetails.getTransactionAmount() != null && payeeDetails.getTransactionAmount() > 0) {
            binding.nameInput.setText(String.format("%s", AppUtils.getInstance().formatMoney(payeeDetails.getTransactionAmount())));
            if (!TextUtils.isEmpty(payeeDetails.getDebitRemarks())) {
                binding.remarksInput.setText(payeeDetails.getDebitRemarks());
            }
        }

        // region onClick Listener
        binding.formContainer.setOnClickListener(this);
        binding.paymentTypeLayout.setOnClickListener(this);
        binding.amountInput.setOnClickListener(this);
        binding.bankInputLayout.setOnClickListener(this);
        binding.referenceInput.setOnClickListener(this);
        binding.frequencyLayout.setOnClickListener(this);
        binding.bankInput.setOnClickListener(this);
        binding.occurrenceLayout.setOnClickListener(this);
        binding.accountInput.setOnClickListener(this);
        binding.titleLabel.setOnClickListener(this);
        binding.nameInput.setOnFocusChangeListener(new FocusHighlightListener(this,0));
        // endregion

        // region Spinner Listener
        binding.currencySpinner.setOnItemSelectedListener(new RecurringSelectListener(this));
        binding.accountTypeSpinner.setOnItemSelectedListener(new PeriodSelectListener(this));
        binding.bankSpinner.setOnItemSelectedListener(new QuantitySelectListener(this));
        // endregion

        binding.nameInput.addTextChangedListener(new AmountTextWatcher(this));

        // A server date placeholder; both request builders overwrite formattedDate with the ISO
        // form of selectedDate before using it.
        formattedDate = SessionManager.getInstance().appSettings.getCurrentServerDate();
        selectedDate = calendar.getTime();
        // Defaults the debit account to the first profile account on each onStart, undoing any
        // earlier pick; an empty account list makes get(0) throw.
        selectedAccount = SessionManager.getInstance().customerProfile.getCustomerAccountModelList().get(0);

        datePickerCallback = new DateSetListener(this);

        binding.remarksInput.addTextChangedListener(new RefreshTextWatcher(this));
    }

    @Override
    public void onClick(final View v) {
        // Several views share this listener, so the branch is chosen by view id; the label and
        // input of each picker open the same hidden spinner.
        int viewId = v.getId();
        if (viewId == R.id.rlPaymentType ||
                viewId == R.id.tilPaymentType ||
                viewId == R.id.etPaymentType
        ) {
            binding.currencySpinner.performClick();
        } else if (viewId == R.id.tilPaySelectDate ||
                viewId == R.id.etPaySelectDate
        ) {
            // The picker is seeded with calendar; the picked date reaches selectedDate through
            // datePickerCallback.
            UiHelper.getInstance().showDatePicker(context, datePickerCallback, calendar);
        } else if (viewId == R.id.tilPayFrequency
                || viewId == R.id.etPayFrequency
        ) {
            binding.accountTypeSpinner.performClick();
        } else if (viewId == R.id.tilPayOccurrence
                || viewId == R.id.etPayOccurrence
        ) {
            binding.bankSpinner.performClick();
        } else if (viewId == R.id.btSendMoneyContinue) {

            // A press while isSubmitting is true is dropped.
            if (!isSubmitting) {
                // A disabled debit account stops the flow with an alert before any amount checks
                // run, and isSubmitting stays false.
                if (selectedAccount.isBankDisabled()) {
                    UiHelper.getInstance().showAlertDialog(context, LocalizationManager.getInstance().getString("msg_account_disable_transfer"), isVisible());
                } else {
                    isSubmitting = true;
                    // With a single account it is always the debit account; otherwise a null
                    // selection falls back to the checked account, and if several are checked the
                    // last one in the list wins.
                    if (accounts.size() == 1) {
                        selectedAccount = accounts.get(0);
                    } else if (selectedAccount == null) {
                        for (int j = 0; j < accounts.size(); j++) {
                            BankAccount ca = accounts.get(j);
                            if (ca.isChecked()) {
                                selectedAccount = ca;
                            }
                        }
                    }

                    if (selectedAccount != null) {
                        requestArgs.putParcelable("CustomerAccObject", selectedAccount);
                    }


                    // Commas and spaces are stripped before parsing, so "1,250.50" becomes 1250.5;
                    // an empty or non-numeric field makes parseDouble throw NumberFormatException.
                    double amount = Double.parseDouble(Objects.requireNonNull(binding.nameInput.getText()).toString().trim().replaceAll(",", "")
                            .replaceAll(" ", "")
                    );

                    // The amount must lie between 1 and transferLimit inclusive; with a limit of
                    // 5000, 0.5 shows the minimum-amount error, 5000 passes and 5000.01 shows the
                    // limit error followed by the formatted limit.
                    if (amount >= 1) {
                        showAmountError("");
                        if (amount <= transferLimit) {
                            showAmountError("");
                            // A payee whose account number equals the debit account number is
                            // refused with an alert instead of a confirmation sheet.
                            if (!payeeDetails.getAccountNo().equals(selectedAccount.getAccountNumber())) {
                                FundTransferStepOneRequest stepOneRequest = buildTransferRequest();
                                isSubmitting = false;
                                // The step-one request, the debit account and the three picker
                                // texts travel to the sheet through requestArgs under these keys.
                                requestArgs.putParcelable("ftStepOneRequest", buildTransferRequest());
                                requestArgs.putString("PaymentType", Objects.requireNonNull(binding.amountInput.getText()).toString());
                                requestArgs.putString("sendMoneyOccurrence", Objects.requireNonNull(binding.bankInput.getText()).toString());
                                requestArgs.putString("sendMoneyFrequency", Objects.requireNonNull(binding.accountInput.getText()).toString());
                                Bundle confirmationArgs = new Bundle();
                                // The static listener is set before the sheet is created, so the
                                // sheet reports back to this fragment instance.
                                SendMoneyConfirmationBottomSheetFragment.filterListener = this;
                                SendMoneyConfirmationBottomSheetFragment confirmationFragment = new SendMoneyConfirmationBottomSheetFragment();
                                confirmationFragment.setArguments(confirmationArgs);
                                UiHelper.getInstance().showBottomSheet(
                                        getActivity(),
                                        confirmationFragment,
                                        "AddPayeeFragment",
                                        requestArgs
                                );
                            } else {
                                isSubmitting = false;
                                UiHelper.getInstance().showAlertDialog(context, LocalizationManager.getInstance().getString("err_same_acc_error"), true);
                            }
                        } else {
                            isSubmitting = false;
                            showAmountError(String.format("%s %s", LocalizationManager.getInstance().getString("err_amount_exceed"), AppUtils.getInstance().formatMoney(transferLimit)));
                        }
                    } else {
                        isSubmitting = false;
                        showAmountError(LocalizationManager.getInstance().getString("err_min_transfer_amt"));
                    }
                    // Runs after every validation outcome on this path, whether the sheet opened
                    // or an error was shown.
                    UiHelper.getInstance().hideKeyboard(context);
                }
            }
        }
    }


    /**
     * An empty or null message clears and hides the helper text and turns the divider gray; any
     * other text is shown with the error color on the divider.
     */
    public final void showAmountError(String error) {

        if (TextUtils.isEmpty(error)) {
            binding.helperLabel.setText("");
            binding.helperLabel.setVisibility(View.GONE);
            binding.divider.setBackgroundColor(getResources().getColor(R.color.btnGray));
        } else {

            binding.helperLabel.setVisibility(View.VISIBLE);
            binding.helperLabel.setText(error);
            binding.divider.setBackgroundColor(getResources().getColor(R.color.tilError));
        }
    }

    /**
     * Does nothing without a network connection; otherwise it stops the network listener so the
     * posted request is not repeated by a connectivity callback.
     */
    public final void submitScheduledTransfer() {
        if (NetworkUtils.getInstance().isNetworkAvailable(context)) {
            unregisterNetworkListener();
            String remarks = Objects.requireNonNull(binding.remarksInput.getText()).toString();
            // The start date is the ISO form of selectedDate, computed fresh on each call.
            formattedDate = AppUtils.getInstance().formatIsoDate(selectedDate);
            FundTransferStepOneRequest ptDetailRequest = new FundTransferStepOneRequest();
            DebtorInfo debtorInfo = new DebtorInfo();
            debtorInfo.setDebtorAccountNumber(selectedAccount.getAccountNumber());
            debtorInfo.setDebtorBankId(selectedAccount.getBankId());
            // The debtor name is the logged-in customer from the session, not a field of the
            // account.
            debtorInfo.setDebtorName(SessionManager.getInstance().customerProfile.getName());

            CreditorInfo creditorInfo = new CreditorInfo();
            creditorInfo.setCreditorName(payeeDetails.getName());
            creditorInfo.setCreditorAccountNumber(payeeDetails.getAccountNo());
            creditorInfo.setCreditorBankId(payeeDetails.getBankId());

            ptDetailRequest.setPayeeType("Beneficiary");
            // The creditor id here comes from the beneficiary id, while buildTransferRequest uses
            // the payee's getToId.
            ptDetailRequest.setToId(payeeDetails.getBeneficiaryId());
            ptDetailRequest.setDependentId(payeeDetails.getDependentId());
            ptDetailRequest.setParam1(payeeDetails.getParam1());
            ptDetailRequest.setParam2(payeeDetails.getParam2());
            ptDetailRequest.setParam3(payeeDetails.getParam3());
            ptDetailRequest.setRepeatDailyTransactionId(payeeDetails.getRepeatDailyTransactionId());

            // The same remarks text is sent as both debit and credit remarks, even when it is
            // empty.
            ptDetailRequest.setDebitRemarks(remarks);
            ptDetailRequest.setCreditRemarks(remarks);
            ptDetailRequest.setPaymentType(getTransferType());

            // Only RECU sets the recurring flag, a frequency and a recurrence count; SCHE sends
            // the flag as false with neither.
            if (ptDetailRequest.getPaymentType().equals("RECU")) {
                ptDetailRequest.setReccuring(true);
                String frequency = Objects.requireNonNull(binding.accountInput.getText()).toString();
                LocalizationManager localizationManager = LocalizationManager.getInstance();
                // Maps the shown localized label back to a request code, for example the
                // lbl_weekly text gives "WEEKLY"; text matching none of the seven labels is sent
                // unchanged.
                if (localizationManager.getString("lbl_daily").equals(frequency)) {
                    frequency = "DAILY";
                } else if (localizationManager.getString("lbl_weekly").equals(frequency)) {
                    frequency = "WEEKLY";
                } else if (localizationManager.getString("lbl_fortnightly").equals(frequency)) {
                    frequency = "FORTNIGHTLY";
                } else if (localizationManager.getString("lbl_monthly").equals(frequency)) {
                    frequency = "MONTHLY";
                } else if (localizationManager.getString("lbl_quarterly").equals(frequency)) {
                    frequency = "QUARTERLY";
                } else if (localizationManager.getString("lbl_half_yearly").equals(frequency)) {
                    frequency = "HALFYEARLY";
                } else if (localizationManager.getString("lbl_yearly").equals(frequency)) {
                    frequency = "YEARLY";
                }
                ptDetailRequest.setFrequency(frequency);
                // The occurrence text always comes from the fixed 1 to 12 list, so parseInt gets a
                // numeric string once a count has been picked; an empty field makes parseInt
                // throw.
                ptDetailRequest.setRecurrence(Integer.parseInt(Objects.requireNonNull(binding.bankInput.getText()).toString()));
            } else {
                ptDetailRequest.setReccuring(false);
            }


            ptDetailRequest.setStartDate(formattedDate);
            ptDetailRequest.setDebitorCurrency(selectedAccount.getCurrencyType());
            ptDetailRequest.setCreditorCurrency(payeeDetails.getCreditorCurrency());
            // The transaction currency is the debit account's currency, while the creditor
            // currency comes from the payee.
            ptDetailRequest.setTransactionCurrency(selectedAccount.getCurrencyType());

            ptDetailRequest.setTransactionAmount(Double.parseDouble(Objects.requireNonNull(binding.nameInput.getText()).toString().trim().replaceAll(",", "").replaceAll(" ", "")));
            ptDetailRequest.setTransactionTypeCode("SMA");
            ptDetailRequest.setDebitorInformation(debtorInfo);
            ptDetailRequest.setCreditorInformation(creditorInfo);

            // The serialized request is prepared for the step-one endpoint and posted; the result arrives in liveData
            ResourceLiveData liveData = new ResourceLiveData<>();
            String requestJson = new JsonSerializer().toJson(ptDetailRequest);
            // The JSON is wrapped by RequestSigner together with the step-one endpoint path, the
            // same path onMessage uses to retry this call.
            String payload = RequestSigner.getInstance().buildRequestBody(requestJson, "CustomerAPI/FundTransfers/ScheduledFTStep1");
            ApiClient.getInstance().enqueueRequest(payload, new GsonTypedCallbackC(liveData));
            // The observer is tied to this fragment's lifecycle, so a response that arrives after
            // the fragment is destroyed is not delivered.
            liveData.observe(this, new ResponseObserver(this, 15));
        }
    }

    /**
     * Does nothing without a network connection; a String payload in the step-two result is the
     * only case handled here, and it just stops the network listener.
     */
    public final void navigateToStepTwo(TransactionRequest dataObject) {
        if (NetworkUtils.getInstance().isNetworkAvailable(context)) {
            CustomerApiRequests.scheduleFundTransferStep2(dataObject)
                    .observe(this, resource -> {
                        if (((app.core.result.Resource) resource).getData() instanceof String) {
                            unregisterNetworkListener();
                        }
                    });

        }
    }

    /**
     * Builds the request shown on the confirmation sheet and sent on the instant route; it reads
     * the current form state, so it must run after onStart has set selectedAccount and
     * selectedDate.
     */
    public final FundTransferStepOneRequest buildTransferRequest() {
        // The transaction currency comes from the label text on screen, while the debit and
        // creditor currencies come from the account and the payee.
        String currency = binding.currencyLabel.getText().toString();
        formattedDate = AppUtils.getInstance().formatIsoDate(selectedDate);

        FundTransferStepOneRequest request = new FundTransferStepOneRequest();
        request.setTransactionTypeCode("SMA");
        request.setTransactionCurrency(currency);
        request.setDebitorCurrency(selectedAccount.getCurrencyType());
        request.setCreditorCurrency(payeeDetails.getCreditorCurrency());
        double amount = Double.parseDouble(Objects.requireNonNull(binding.nameInput.getText()).toString().trim().replaceAll(",", "")
                .replaceAll(" ", "")
        );
        request.setTransactionAmount(amount);
        // The payment type depends on the payment type text and on selectedDate compared with the
        // current time, so a call near midnight can switch from SCHE to INST.
        request.setPaymentType(getTransferType());

        request.setPayeeType("Beneficiary");
        request.setToId(payeeDetails.getToId());
        request.setDependentId(payeeDetails.getDependentId());
        request.setParam1(payeeDetails.getParam1());
        request.setParam2(payeeDetails.getParam2());
        request.setParam3(payeeDetails.getParam3());
        request.setRepeatDailyTransactionId(payeeDetails.getRepeatDailyTransactionId());
        // Remarks are set only when the field has text; otherwise both remark fields keep the
        // request object's defaults.
        if (TextUtils.isEmpty(binding.remarksInput.getText()) == false) {
            request.setCreditRemarks(binding.remarksInput.getText().toString());
            request.setDebitRemarks(binding.remarksInput.getText().toString());
        }
        // Parses the same amount text a second time, so the MUR amount always equals the
        // transaction amount.
        request.setMurAmount(Double.parseDouble(Objects.requireNonNull(binding.nameInput.getText()).toString().trim().replaceAll(",", "").replaceAll(" ", "")));
        request.setTransactionDate(formattedDate);
        DebtorInfo debtorInfo = new DebtorInfo();
        debtorInfo.setDebtorAccountNumber(selectedAccount.getAccountNumber());
        debtorInfo.setDebtorBankId(selectedAccount.getBankId());
        debtorInfo.setDebtorName(SessionManager.getInstance().customerProfile.getName());

        CreditorInfo creditorInfo = new CreditorInfo();
        creditorInfo.setCreditorName(payeeDetails.getName());
        creditorInfo.setCreditorAccountNumber(payeeDetails.getAccountNo());
        creditorInfo.setCreditorBankId(payeeDetails.getBankId());
        request.setDebitorInformation(debtorInfo);
        request.setCreditorInformation(creditorInfo);
        return request;
    }


    /**
     * The request that pairs a step-one response with step two carries the transaction number and
     * reference code from userSession and a validation model of type NOAUTH.
     */
    public final TransactionRequest buildAuthRequest() {
        TransactionRequest request = new TransactionRequest();
        OtpValidationPayload payload = new OtpValidationPayload();
        payload.setValidationType("NOAUTH");
        request.setTransactionNumber(this.userSession.getTransactionNumber());
        request.setRefCode(this.userSession.getRefCode());
        request.setPreValidationModel(payload);
        return request;
    }

    /**
     * Maps the form to RECU, SCHE or INST: the recurring label gives RECU whatever the date; a
     * one-time payment dated tomorrow gives SCHE, and one dated now or earlier gives INST.
     */
    public final String getTransferType() {

        if (TextUtils.equals(Objects.requireNonNull(binding.amountInput.getText()).toString(), LocalizationManager.getInstance().getString("lbl_recurring"))) {
            return "RECU";
        } else {
            if (selectedDate.after(new Date())) {
                return "SCHE";
            } else {
                return "INST";
            }
        }
    }

    /**
     * Enables the continue control only when the amount (after stripping commas and spaces),
     * reference, remarks and payment type are all non-empty.
     */
    public final void updateContinueButton() {
        if (!TextUtils.isEmpty(Objects.requireNonNull(binding.nameInput.getText())
                .toString()
                .trim().replaceAll(",", "")
                .replaceAll(" ", ""))
                &&
                !(TextUtils.isEmpty(binding.referenceInput.getText()) ||
                        (TextUtils.isEmpty(binding.remarksInput.getText()))
                        || (TextUtils.isEmpty(binding.amountInput.getText()))
                )
        )
        {
            // A recurring payment also needs a frequency, an occurrence count and a start date
            // after now; a date that is not in the future shows err_recurring_date on the date
            // field and keeps the control disabled.
            if (TextUtils.equals(Objects.requireNonNull(binding.amountInput.getText()).toString(), LocalizationManager.getInstance().getString("lbl_recurring"))) {
                if (!(TextUtils.isEmpty(binding.accountInput.getText()) || TextUtils.isEmpty(binding.bankInput.getText()))) {
                    if (selectedDate.after(new Date())) {
                        binding.titleLabel.setEnabled(true);
                        binding.titleLabel.setClickable(true);
                        binding.bankInputLayout.setError(null);
                    } else {
                        ImageCaptureHelper.setLocalizedError("err_recurring_date", binding.bankInputLayout);
                        binding.titleLabel.setEnabled(false);
                        binding.titleLabel.setClickable(false);
                    }
                } else {
                    binding.titleLabel.setEnabled(false);
                    binding.titleLabel.setClickable(false);
                }
            } else {
                // A one-time payment needs no further fields, and any date is accepted.
                binding.titleLabel.setEnabled(true);
                binding.titleLabel.setClickable(true);
            }
        } else {
            binding.titleLabel.setEnabled(false);
            binding.titleLabel.setClickable(false);
        }
    }

    /**
     * Given the shown payment type text, sets or clears the start-date error: the recurring label
     * with a date not after now sets err_recurring_date, and any other label clears it. An empty
     * or null string changes nothing.
     */
    public final void validateRecurringDate(String ts) {
        if (!TextUtils.isEmpty(ts)) {
            if (ts.equals(LocalizationManager.getInstance().getString("lbl_recurring"))) {
                if (selectedDate.after(new Date())) {
                    binding.bankInputLayout.setError(null);
                } else {
                    ImageCaptureHelper.setLocalizedError("err_recurring_date", binding.bankInputLayout);
                }
            } else {
                binding.bankInputLayout.setError(null);
            }
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        if (visible) {
            String transferType = getTransferType();
            switch (transferType) {
                case "RECU":
                case "SCHE": {
                    submitScheduledTransfer();
                    break;
                }
                case "INST": {
                    // The instant route hands callingFrom to FundTransferPresenter, so the
                    // presenter knows which screen opened the transfer.
                    Bundle configurations = new Bundle();
                    configurations.putString("callingFrom", callingFrom);
                    FundTransferPresenter presenter = new FundTransferPresenter(this, context, configurations, null);
                    presenter.submitStep1(buildTransferRequest());
                    break;
                }
            }

        }
    }

    @Override
    public void onAttach(final Context context) {
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "SendMoneyTransactionFragment");
        // getBoolean falls back to false when "isSendMoney" is absent, which gives
        // "ManagePayeeFragment"; without any arguments callingFrom stays null.
        if (getArguments() != null) {
            payeeDetails = getArguments().getParcelable("payeeDetails");
            callingFrom = getArguments().getBoolean("isSendMoney") ? "SendMoneyFragment" : "ManagePayeeFragment";
        }
    }

    @Override
    public void onResume() {
        // Sets the status bar color before super.onResume, then updates the shared app state so
        // the host shows the send-money title and stops any refresh indicator.
        UiHelper.getInstance().setStatusBarColor2(getActivity(), ContextCompat.getColor(requireActivity(), R.color.aquamarine));
        super.onResume();
        AppStateHolder.appState.applyFilters(true, LocalizationManager.getInstance().getString("ttl_send_money"), "", "",
                true, true, false, true, true, 1, false, false, false, false, false, false, false, false, false, false,
                false);
        AppStateHolder.appState.setRefreshing(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void showOffer(BankAccount account) {
        if (account != null) {
            this.selectedAccount = account;
        }
    }

    @Override
    public void onMessage(String transactionNumber) {
        if (!TextUtils.isEmpty(transactionNumber)) {
            switch (transactionNumber) {
                case "CustomerAPI/FundTransfers/ScheduledFTStep1": {
                    submitScheduledTransfer();
                    break;
                }
                case "CustomerAPI/FundTransfers/ScheduledFTStep2": {
                    navigateToStepTwo(buildAuthRequest());
                    break;
                }
            }
        }
    }

    /**
     * This callback and the ones after it in this class have empty bodies, so calls through these
     * interfaces leave the form, the selection and the requests unchanged.
     */
    @Override
    public void showTitle(String categories) {
    }

    @Override
    public void onConfirm(boolean accepted, DialogInterface dialogInterface, String message) {
    }

    @Override
    public void onFilterReset() {
    }

    @Override
    public void onFilterResponse(OfferDetail response) {
    }

    @Override
    public void onDetailsLoaded(RequestMoneyItem item) {
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void showDetail(BillAccount accountDetail) {
    }

    @Override
    public void showList(List<DropdownOption> categoryList) {
    }

    @Override
    public void showRecord(SavingOption option, int position) {
    }

    @Override
    public void showRating(ScheduledTransaction rating) {
    }

    @Override
    public void insertItemAt(int position, MoneyRequest beneficiary) {
    }

    @Override
    public void showBanner(SavingsGoal banner) {
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onSelectionChanged(ArrayList selected, boolean isSingleSelection) {
    }

    @Override
    public void showSubscription(VehicleInsurance subscription) {
    }

    @Override
    public void onCountSelected(int count) {
    }

    @Override
    public void showInvoice(HomeInsuranceProperty dropdownOptions) {
    }

    @Override
    public void onLoadingFinished() {
    }

    @Override
    public void showReview(TravelInsurance review) {
    }

    @Override
    public void showPrice(NationalityOption priceHigh) {
    }

    @Override
    public void showCategoryItem(DropdownOption priceList) {
    }

    @Override
    public void setPage(int page) {
    }

    @Override
    public void showFilter(BillType filterType) {
    }

    @Override
    public void showCoupons(PushMessage categories) {
    }

    @Override
    public void clearList() {
    }

    @Override
    public void setProgress(int progress) {
    }

    @Override
    public void showFilterResult(BillType filterType) {
    }

    @Override
    public void onOptionsLoaded(List list) {
    }

    @Override
    public void showStore(WithdrawalReasonInfo receivingInfo) {
    }

    @Override
    public void showMessage(boolean showMessage, String messageType) {
    }

    @Override
    public void setSpan(int span) {
    }

    @Override
    public void showData(Object data) {
    }

    @Override
    public void setSelected(int selectedPosition) {
    }

    @Override
    public void onStateChanged(boolean isLoading, SplitRequestModel data) {
    }

    @Override
    public void onArgumentsReceived(Bundle bundle) {
    }

    @Override
    public void showCouponDetail(InsuranceQuote2 filter) {
    }

    @Override
    public void onFiltersSelected(ArrayList filters) {
    }

    @Override
    public void showLink(TransactionData transactionData) {
    }

    @Override
    public void showNotice(com.dalneTor.domain.model.response.AppFeature feature) {
    }

    @Override
    public void setSortMode(int sortMode) {
    }

    @Override
    public void showPromotion(QueryAnswer answer) {
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void setColor(int color) {
    }

    @Override
    public void dismiss() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void updateItemAt(int position, MoneyRequest product) {
    }

    @Override
    public void showData2(Object category) {
    }

    @Override
    public void onSearchQueryChanged(String query) {
    }

    @Override
    public void showProduct(RequestMoneyItem product) {
    }

    @Override
    public void showCategory(PayeeInfo categories) {
    }

    @Override
    public void showOptions(List<Biller> walletOptions) {
    }

    @Override
    public void showReceipt(LifeInsurance dropdownOptions) {
    }

    @Override
    public void showCoupon(InsuranceQuote2 coupon) {
    }

    @Override
    public void setVisible(boolean visible) {
    }

    @Override
    public void showBrand(TransferRequest2 brand) {
    }

    @Override
    public void showItems(ArrayList<MoneyRequest> beneficiaryResults) {
    }

    @Override
    public void showCartItem(MoneyRequest sellers) {
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void showCart(Biller options) {
    }

    @Override
    public void showAd(com.dalneTor.domain.model.response.Language language) {
    }

    @Override
    public void showEmptyState() {
    }

    @Override
    public void showSummary(BillAccount account) {
    }

    @Override
    public void showBannerDetail(SavingsGoal banner) {
    }

    @Override
    public void showSellers(ArrayList<app.payment.model.SplitEvent> sellers) {
    }

    @Override
    public void showDetailItem(BillAccount accounts) {
    }

    @Override
    public void setTabIndex(int tabIndex) {
    }

    @Override
    public void hideCart() {
    }

    @Override
    public void showVoucher(InsuranceQuote2 offer) {
    }

    @Override
    public void onItemToggled(String value, boolean isSelected) {
    }

    @Override
    public void showSeller(OfferDetail seller) {
    }

    @Override
    public void showProductPreview(RequestMoneyItem product) {
    }

    @Override
    public void showError() {
    }

    @Override
    public void setEnabled(boolean enabled) {
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void onRangeSelected(String startRange, String startLabel, String endRange, String endLabel, String selectionLabel) {
    }

    @Override
    public void showItem(MoneyRequest item) {
    }

    @Override
    public void showWishlistItem(RequestMoneyItem product) {
    }

    @Override
    public void showProductDetail(RequestMoneyItem product) {
    }

    @Override
    public void showSellerDetail(app.payment.model.SplitEvent seller) {
    }

    @Override
    public void showProducts(ArrayList<RequestMoneyItem> products) {
    }

    @Override
    public void showProductsList(ArrayList<RequestMoneyItem> beneficiaryList) {
    }

    @Override
    public void showAddress(BillerInfo2 options) {
    }

    @Override
    public void showPosition(int position, Beneficiary beneficiary) {
    }

    @Override
    public void showCount(int count) {
    }
}
