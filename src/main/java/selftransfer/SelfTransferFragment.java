/*
 * Drives the screen for moving money between the customer's own accounts. onCreateView inflates
 * the binding and reads the transfer limit. It then either prefills from a favourite transaction
 * passed in the arguments or preselects source and destination accounts. Finally it attaches
 * FocusDispatcher and AmountTextWatcher, which reach back into this fragment's binding, maxAmount
 * and showError. showAccountPicker opens a bottom sheet for changing either side. submitTransfer
 * turns the two selected accounts, the amount and the note into a fund-transfer request and hands
 * it to FundTransferPresenter.
 */
package selftransfer;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentActivity;

import com.dalneTor.domain.model.response.TransactionData;
import com.dalneTor.domain.model.response.CustomerProfile2;
import com.dalneTor.domain.model.response.BankAccount;
import com.melbevio.pop.R;
import com.melbevio.pop.main.home.HomeActivity;

import app.util.AnalyticsManager;
import app.util.AppUtils;
import app.util.PrefsManager;
import app.util.UiHelper;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import localization.LocalizationManager;

import app.payment.model.CreditorInfo;
import app.payment.model.DebtorInfo;
import app.payment.model.FundTransferStepOneRequest;

import app.dispatch2.BundleFactory;

import app.databinding3.IncludeAccountBinding;
import app.databinding3.LoginBinding;

import app.photopicker.NetworkAwareFragment;
import app.network.mpin.FundTransferPresenter;
import app.transfer.accountpicker.SelfTransferBankAccountBottomSheet;

import constants.ConstantsHolder;
import app.state.PageState;
import session.SessionManager;

public class SelfTransferFragment extends NetworkAwareFragment implements SelfTransferHost, PageState {
    public static final int NO_ID = 0;
    /**
     * Set in onCreateView. The watcher, the focus listener and the methods here all reach the
     * views through it, so none of them may run before the view exists.
     */
    public LoginBinding binding;
    /**
     * Saved in onAttach, before onCreateView reads preferences through it and submitTransfer
     * builds the presenter with it.
     */
    public Context context;
    /**
     * Starts at a constant default and is replaced in onCreateView by the session limit for the
     * "SLF" type. AmountTextWatcher compares parsed input against it.
     */
    public double maxAmount = ConstantsHolder.defaultLimit;
    /**
     * Read from the arguments before the back callback is registered, because the callback's
     * enabled state is fixed from it when created.
     */
    public boolean backPressEnabled = true;

    public final void configureAccountView(IncludeAccountBinding actionPanelBinding) {
        // Gives an account panel its strings, formatting helper and night-mode flag. It is called
        // after each setAccount so both panels render the same way.
        actionPanelBinding.setPresenter(LocalizationManager.getInstance());
        actionPanelBinding.setSelectionState(AppUtils.getInstance());
        actionPanelBinding.setBusyState(PrefsManager.getInstance(this.context).getBoolean("isNightMode", false));
    }

    public static BankAccount findAccount(String str, List<BankAccount> list) {
        // Linear scan that returns the first account whose number equals str, or null when none
        // matches.
        for (BankAccount accountDetails : list) {
            if (accountDetails.getAccountNumber().equals(str)) {
                return accountDetails;
            }
        }
        return null;
    }

    // With several accounts, the default account is preselected as source and the first other one as destination.
    public final void setupAccountSelection() {
        List<BankAccount> accounts = SessionManager.getInstance().customerProfile.getCustomerAccountModelList();
        // With a single account there is nothing to choose, so only the top container shows and
        // neither panel is filled.
        if (accounts.size() == 1) {
            this.binding.topContainer.setVisibility(View.VISIBLE);
            this.binding.selectionContainer.setVisibility(View.GONE);
            return;
        }
        this.binding.topContainer.setVisibility(View.GONE);
        this.binding.selectionContainer.setVisibility(View.VISIBLE);
        IncludeAccountBinding firstPanel = this.binding.firstStepper;
        Iterator<BankAccount> iterator = accounts.iterator();
        BankAccount defaultAccount;
        // Example: for accounts [A, B default, C] the first panel gets B and the second gets A.
        // With no default account the first panel gets null; with every account default the second
        // does.
        while (true) {
            if (!iterator.hasNext()) {
                defaultAccount = null;
                break;
            }
            BankAccount next = iterator.next();
            if (next.isDefault()) {
                defaultAccount = next;
                break;
            }
        }
        firstPanel.setAccount(defaultAccount);
        configureAccountView(this.binding.firstStepper);
        IncludeAccountBinding secondPanel = this.binding.secondStepper;
        Iterator<BankAccount> secondIterator = accounts.iterator();
        BankAccount otherAccount;
        while (true) {
            if (!secondIterator.hasNext()) {
                otherAccount = null;
                break;
            }
            BankAccount nextAccount = secondIterator.next();
            if (!nextAccount.isDefault()) {
                otherAccount = nextAccount;
                break;
            }
        }
        secondPanel.setAccount(otherAccount);
        configureAccountView(this.binding.secondStepper);
    }

    public final void showAccountPicker(boolean isFromAccount) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromAccount", isFromAccount);
        // The picker receives which side it edits and that side's current account. The first panel
        // is the debtor side and the second the creditor side in submitTransfer.
        if (isFromAccount) {
            bundle.putParcelable("customerAccountModel", this.binding.firstStepper.account);
        } else {
            bundle.putParcelable("customerAccountModel", this.binding.secondStepper.account);
        }
        UiHelper uiHelper = UiHelper.getInstance();
        FragmentActivity host = getActivity();
        // Points the sheet's static host at this fragment before the sheet is created and shown.
        SelfTransferBankAccountBottomSheet.transferHost = this;
        Bundle sheetArguments = new Bundle();
        SelfTransferBankAccountBottomSheet bottomSheet = new SelfTransferBankAccountBottomSheet();
        bottomSheet.setArguments(sheetArguments);
        uiHelper.getClass();
        // The empty bundle set on the sheet is separate from the filled one, which goes to
        // showBottomSheet along with the tag.
        UiHelper.showBottomSheet(host, bottomSheet, "SelfTransferBankAccountBSFragment", bundle);
    }

    public final void showError(String str) {
        // TextUtils.isEmpty is true for null as well as "", so showError(null) also hides the
        // error line. Any other text is shown, and the divider takes the error colour.
        if (TextUtils.isEmpty(str)) {
            this.binding.subtitleText.setText("");
            this.binding.subtitleText.setVisibility(View.GONE);
            this.binding.divider.setBackgroundColor(getResources().getColor(R.color.btnGray));
        } else {
            this.binding.subtitleText.setVisibility(View.VISIBLE);
            this.binding.subtitleText.setText(str);
            this.binding.divider.setBackgroundColor(getResources().getColor(R.color.tilError));
        }
    }

    @Override
    public void onAttach(Context context) {
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "SelfTransferFragment");
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (LoginBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.fragment_self_transfer, viewGroup, false);
        // Night mode comes from the same preference key that configureAccountView reads.
        this.binding.setLoading(PrefsManager.getInstance(this.context).getBoolean("isNightMode", false));
        this.binding.setSendMoneyModel(this);
        this.binding.setStrings(LocalizationManager.getInstance());
        // The limit uses the same "SLF" type code that submitTransfer sends.
        this.maxAmount = SessionManager.getInstance().getTransactionLimit("SLF");
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            // A favourite transaction prefills amount, currency and note. Arguments without that
            // key, or no arguments at all, fall back to default account selection.
            if (arguments.containsKey("favouriteTransactionsModel")) {
                TransactionData transactionData = (TransactionData) getArguments().getParcelable("favouriteTransactionsModel");
                this.backPressEnabled = getArguments().getBoolean("backPressCallbackEnable", true);
                this.binding.amountInput.setText(AppUtils.getInstance().formatMoney(transactionData.getTransactionAmount()));
                this.binding.titleText.setText(transactionData.getTransactionCurrency());
                String debitRemarks = transactionData.getDebitRemarks();
                if (!TextUtils.isEmpty(debitRemarks)) {
                    this.binding.noteInput.setText(debitRemarks);
                }
                // Accounts are matched by number only when both numbers are present. If either
                // number is empty, neither the panels nor the container visibility are set here.
                if (!TextUtils.isEmpty(transactionData.getCreditorAccountNumber()) && !TextUtils.isEmpty(transactionData.getDebitorAccountNumber())) {
                    String debitorAccountNumber = transactionData.getDebitorAccountNumber();
                    String creditorAccountNumber = transactionData.getCreditorAccountNumber();
                    List<BankAccount> accounts = SessionManager.getInstance().customerProfile.getCustomerAccountModelList();
                    if (accounts.size() == 1) {
                        this.binding.topContainer.setVisibility(View.VISIBLE);
                        this.binding.selectionContainer.setVisibility(View.GONE);
                    } else {
                        this.binding.topContainer.setVisibility(View.GONE);
                        this.binding.selectionContainer.setVisibility(View.VISIBLE);
                        // findAccount returns null when a saved account number is not in the
                        // current profile, leaving that panel without an account.
                        this.binding.firstStepper.setAccount(findAccount(debitorAccountNumber, accounts));
                        configureAccountView(this.binding.firstStepper);
                        this.binding.secondStepper.setAccount(findAccount(creditorAccountNumber, accounts));
                        configureAccountView(this.binding.secondStepper);
                    }
                }
            } else {
                setupAccountSelection();
            }
        } else {
            setupAccountSelection();
        }
        // Tied to the view's lifecycle, so the callback goes away with the view. When enabled,
        // back is handled by opening the dashboard with an empty bundle.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(this.backPressEnabled) {
            @Override
            public void handleOnBackPressed() {
                ((HomeActivity) requireActivity()).showDashboard(new Bundle());
            }
        });
        // Listeners are attached after the prefill above, so the watcher does not regroup or
        // limit-check the prefilled amount.
        this.binding.amountInput.setOnFocusChangeListener(new FocusDispatcher(this, 0));
        this.binding.amountInput.addTextChangedListener(new AmountTextWatcher(this));
        return this.binding.getRoot();
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onResume() {
        super.onResume();
        ((HomeActivity) requireActivity()).applyFilters(true, LocalizationManager.getInstance().getString("ttl_self_account_transfer"), "", "", true, true, false, true, false, 0, false, false, false, false, false, false, false, false, false, false, false);
        ((HomeActivity) requireActivity()).setRefreshing(false);
    }

    // Builds a self-transfer request from the selected accounts and the entered amount, then submits it.
    @Override
    public void submitTransfer() {
        // Both panels must hold an account and the amount text must parse as a number, or this
        // throws before the request is submitted.
        Bundle callingFromBundle = BundleFactory.of("callingFrom", "SelfTransferFragment");
        FundTransferPresenter fundTransferPresenter = new FundTransferPresenter(this, this.context, callingFromBundle, null);
        FundTransferStepOneRequest transactionRequest2 = new FundTransferStepOneRequest();
        transactionRequest2.setTransactionTypeCode("SLF");
        transactionRequest2.setTransactionCurrency(this.context.getString(R.string.txt_mur));
        transactionRequest2.setCreditorCurrency(this.binding.secondStepper.account.getCurrencyType());
        transactionRequest2.setDebitorCurrency(this.binding.firstStepper.account.getCurrencyType());
        // Commas and spaces are removed after trimming, so " 1,250.50" becomes 1250.5. The same
        // value is also passed to setMurAmount below.
        transactionRequest2.setTransactionAmount(Double.parseDouble(this.binding.amountInput.getText().toString().trim().replaceAll(",", "").replaceAll(" ", "")));
        transactionRequest2.setPaymentType("INST");
        CustomerProfile2 customerProfile = SessionManager.getInstance().customerProfile;
        if (customerProfile != null) {
            transactionRequest2.setToId(customerProfile.getCustomerId());
        }
        transactionRequest2.setToType("Customer");
        if (!TextUtils.isEmpty(this.binding.noteInput.getText())) {
            transactionRequest2.setDebitRemarks(this.binding.noteInput.getText().toString());
        }
        transactionRequest2.setRepeatDailyTransactionId(transactionRequest2.getRepeatDailyTransactionId());
        transactionRequest2.setMurAmount(Double.parseDouble(this.binding.amountInput.getText().toString().trim().replaceAll(",", "").replaceAll(" ", "")));
        SessionManager sessionManager = SessionManager.getInstance();
        sessionManager.getClass();
        // The transaction date comes from the server date held in the session's app settings, not
        // from the device clock.
        transactionRequest2.setTransactionDate(sessionManager.appSettings.getCurrentServerDate());
        DebtorInfo debtorInfo = new DebtorInfo();
        debtorInfo.setDebtorAccountNumber(this.binding.firstStepper.account.getAccountNumber());
        debtorInfo.setDebtorBankId(this.binding.firstStepper.account.getBankId());
        // Debtor and creditor are both named from the customer's own profile, matching a transfer
        // between that customer's accounts.
        debtorInfo.setDebtorName(SessionManager.getInstance().customerProfile.getName());
        CreditorInfo creditorInfo = new CreditorInfo();
        Objects.requireNonNull(customerProfile);
        creditorInfo.setCreditorName(customerProfile.getName());
        creditorInfo.setCreditorAccountNumber(this.binding.secondStepper.account.getAccountNumber());
        creditorInfo.setCreditorBankId(this.binding.secondStepper.account.getBankId());
        transactionRequest2.setDebitorInformation(debtorInfo);
        transactionRequest2.setCreditorInformation(creditorInfo);
        // The presenter was created with this fragment, its context and a bundle naming this
        // screen as the caller, and now receives the complete request.
        fundTransferPresenter.submitStep1(transactionRequest2);
    }
}
