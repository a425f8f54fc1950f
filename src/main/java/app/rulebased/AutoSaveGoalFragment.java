/*
 * Collects an amount, a note and a source account for a rule-based saving goal, then sends the
 * user to the next step of cash-out, round-off withdrawal or goal setup. onCreate copies the
 * launch arguments into public fields and creates the view model. onCreateView then prefills the
 * amount, shapes the layout for the mode and preselects an account from the session profile.
 * showError decides whether to open a confirmation bottom sheet, while submitRuleBasedStep,
 * loadRuleBasedEditStep and onCancel send requests whose results reach observers holding this
 * fragment. The two static handlers read the fragment's public fields, so those fields must still
 * hold the form state when a response arrives; onRetry and onCancel unregister the network
 * listener before sending, and both handlers register it again when they process a result.
 */
package app.rulebased;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalneTor.domain.model.response.AppFeature;
import com.dalneTor.domain.model.response.AuthStepResponse;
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
import com.dalneTor.domain.model.response.OtpToken;
import com.dalneTor.domain.model.response.PushMessage;
import com.dalneTor.domain.model.response.QueryAnswer;
import com.dalneTor.domain.model.response.RequestMoneyItem;
import com.dalneTor.domain.model.response.SavingOption;
import com.dalneTor.domain.model.response.SavingsGoal;
import com.dalneTor.domain.model.response.ScheduledTransaction;
import com.dalneTor.domain.model.response.SmartGoal;
import com.dalneTor.domain.model.response.TransferRequest2;
import com.dalneTor.domain.model.response.TransactionData;
import com.dalneTor.domain.model.response.TransactionDetails;
import com.dalneTor.domain.model.response.TravelInsurance;
import com.dalneTor.domain.model.response.VehicleInsurance;
import com.dalneTor.domain.model.response.WithdrawalReasonInfo;
import com.melbevio.pop.R;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import app.accounts.ui.CustomerAccountAdapter;
import app.analytics.AppStateHolder;
import app.api.ApiClient;
import app.api.ApiResult;
import app.api.RequestSigner;
import app.binding.adapters.DialogHelper;
import constants.ConstantsHolder;
import app.contact.ImageCaptureHelper;
import app.core.result.Resource;
import app.core.result.ResourceLiveData;
import app.databinding.WithdrawBaseBinding;
import app.dispatch2.BundleFactory;
import app.json.JsonSerializer;
import network.NetworkUtils;
import app.observer.ResponseObserver;
import app.offer.ContentView;
import app.offer.DialogCallback;
import app.offers.listeners.FilterListener;
import app.otp.OtpFragment;
import app.payment.SavingsStatusFragment;
import app.payment.confirm.ConfirmPaymentBottomSheet;
import app.payment.model.SmartGoalSetup;
import app.payment.model.SmartGoalWithdrawal;
import app.payment.model.SplitEvent;
import app.payment.model.SplitRequestModel;
import app.photopicker.NetworkAwareFragment;
import androidx.core.content.ContextCompat;
import session.SessionManager;
import viewmodel.SmartGoalViewModel;
import app.util.AnalyticsManager;
import app.util.AppUtils;
import app.util.PrefsManager;
import app.util.UiHelper;
import app.vehicle.FragmentResultDispatcher;
import api.callbacks.ResponseModelHandler;
import api.callbacks.SimpleModelHandler;
import localization.LocalizationManager;
import logging.Logger;

/**
 * Form screen for a rule-based saving goal that collects an amount, a note and a source account.
 * The mode comes from callingFrom: the branch where it equals the localized "lbl_cashout" is cash-out,
 * "RoundOffFragment" is the round-off withdrawal, and anything else is goal setup, split further
 * by onGoalClickType into ROUNDUP, TOPUP or AUTOSAVE. Of the many listener methods, only
 * showOffer, showError, onRetry, onCancel and onServiceRetry do anything; the rest are empty.
 */
public class AutoSaveGoalFragment extends NetworkAwareFragment implements ContentView, FilterListener, DialogCallback {
    /**
     * Zero constant used twice: as the smart-goal id in the full cash-out removal built by
     * showError, and as the second argument of the amount field's focus listener.
     */
    public static final int DEFAULT_INT = 0;
    /**
     * Null until onCreateView inflates the layout, and every method that reads form text needs the
     * view to exist.
     */
    public WithdrawBaseBinding binding;
    /**
     * Set in onAttach before super runs. The static handlers use it for dialogs and fragment
     * transactions, so it must be non-null when a response arrives.
     */
    public Context context;
    /**
     * Selects the mode: it matches the localized lbl_cashout string for cash-out,
     * "RoundOffFragment" in any case for round-off, and "Edit" in any case for the edit endpoint
     * in onRetry. It defaults to an empty string when the argument is absent.
     */
    public String callingFrom;
    /**
     * Numeric strings. goalId goes through Integer.valueOf in the request builders and smartGoalId
     * through Integer.parseInt in onCancel, so a null or non-numeric value throws there.
     */
    public String goalId, smartGoalId;
    /**
     * goalName fills titles and bundles. monthlySalary has its commas removed and is parsed as a
     * double for AUTOSAVE requests, e.g. "25,000" becomes 25000.0.
     */
    public String goalName, monthlySalary;
    /**
     * The option id is parsed with Integer.valueOf for ROUNDUP, TOPUP and non-fixed AUTOSAVE
     * requests, and dayOfSelection likewise for AUTOSAVE, so their empty-string defaults make
     * those parses throw.
     */
    public String ruleBasedOptionId, ruleBasedOptionValue, dayOfSelection, refType;
    /**
     * amount is the prefill text and onGoalClickType picks ROUNDUP, TOPUP or AUTOSAVE in goal
     * setup. totalSavedAmt is the balance parsed in the cash-out and round-off paths, and
     * autoSaveDate is forwarded to the OTP step.
     */
    public String amount, onGoalClickType, totalSavedAmt, autoSaveDate;
    public String title;
    /**
     * Accounts shown in the list, read from the session customer profile in onCreateView.
     */
    public List<BankAccount> accountList;
    /**
     * Source account for every request and bundle. It starts as the preselected account and
     * showOffer replaces it when the user picks another; the builders dereference it without a
     * null check.
     */
    public BankAccount customerAccount;
    /**
     * Data of an existing goal, possibly null; its getFromCustAccId decides which account is
     * preselected.
     */
    public SmartGoal ruleBasedDashboardResponse;
    /**
     * Read with getBoolean, so an absent key gives false. It is unboxed in the cash-out branch of
     * onCreateView and in onCancel, where it becomes the close-account flag.
     */
    public Boolean withdrawStatus;
    /**
     * Alternates between 0 and 1 in showError, so the over-balance dialog appears only on every
     * other attempt.
     */
    public int validationAttempts = 0;

    /**
     * Scoped to this fragment by ViewModelProvider in onCreate.
     */
    public SmartGoalViewModel viewModel;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them;
     * newInstance attaches the arguments.
     */
    public AutoSaveGoalFragment() {
        new Bundle();
    }

    // Handles the result of removing the savings account.
    public static void handleRemoveSavingResponse(AutoSaveGoalFragment fragment, Resource result) {
        // SUCCESS and ERROR both register the network listener again, because onCancel
        // unregistered it before sending the remove request. Other statuses skip to the log lookup
        // after the switch.
        switch (result.getStatus()) {
            case SUCCESS: {
                fragment.registerNetworkListener();
                TransactionDetails response = (TransactionDetails) result.getData();
                // An RTP transaction that has a transaction id is polled through getRtpStatus. One
                // without an id, like a non-RTP result, goes straight to the status screen with
                // the same bundle.
                if (response.getRtpTransaction()) {
                    if (response.getRtpTransactionId() == null || TextUtils.isEmpty(response.getRtpTransactionId())) {
                        Bundle bundle = new Bundle();
                        // The cast needs the response object to be Parcelable.
                        bundle.putParcelable("SavingRemoveAccountResponse", (Parcelable) response);
                        bundle.putString("callingFrom", "AutoSaveCreateNewGoalFragment");
                        bundle.putString("onGoalClickType", fragment.goalName);
                        // getMessage must return a non-null message object here.
                        bundle.putString("string", response.getMessage().getMessage());
                        // putString on an existing key overwrites it, so SavingsStatusFragment
                        // receives callingFrom "AdhocPaymentFragment"; the onGoalClickType key
                        // carries goalName.
                        bundle.putString("callingFrom", "AdhocPaymentFragment");
                        UiHelper.getInstance().replaceFragment(fragment.context, fragment, SavingsStatusFragment.newInstance(), "SavingsStatusFragment", true, fragment.isVisible(), bundle);
                        return;
                    }
                    // The status answer is observed on the view lifecycle with ResponseObserver
                    // kind 7, so answers stop arriving once the view is destroyed.
                    fragment.viewModel.getRtpStatus(response.getRtpTransactionId()).observe(fragment.getViewLifecycleOwner(), new ResponseObserver(fragment, 7));
                    return;
                }
                // Non-RTP result: the same status-screen bundle and navigation as the RTP case
                // without a transaction id.
                Bundle bundle = new Bundle();
                bundle.putParcelable("SavingRemoveAccountResponse", (Parcelable) response);
                bundle.putString("callingFrom", "AutoSaveCreateNewGoalFragment");
                bundle.putString("onGoalClickType", fragment.goalName);
                bundle.putString("string", response.getMessage().getMessage());
                bundle.putString("callingFrom", "AdhocPaymentFragment");
                UiHelper.getInstance().replaceFragment(fragment.context, fragment, SavingsStatusFragment.newInstance(), "SavingsStatusFragment", true, fragment.isVisible(), bundle);
                return;
            }
            case ERROR: {
                fragment.registerNetworkListener();
                // A null error or an empty status code shows nothing.
                ApiResult error = result.getStatusResponse();
                if (error != null) {
                    String messageCode = error.status;
                    if (!TextUtils.isEmpty(messageCode)) {
                        switch (messageCode) {
                            // Session-expiry and account errors share one dialog built on the
                            // fragment's root view, so binding must still be set.
                            case "LGNSESEXP":
                            case "SESEXP":
                            case "ACCERR":
                                DialogHelper.showSessionExpiredDialog(fragment.binding.getRoot(), fragment, error.message);
                                break;
                            // Server and timeout errors go through the app-wide dialog, tagged
                            // with the remove service path and with this fragment as callback.
                            case "SERERR":
                                AppStateHolder.appState.showDialog(messageCode, "CustomerAPI/CustomerAccounts/RemoveSavingAccount", fragment);
                                break;
                            case "TIMEOUTERR":
                                AppStateHolder.appState.showDialog(messageCode, "CustomerAPI/CustomerAccounts/RemoveSavingAccount", fragment);
                                break;
                            // General errors show the server message in a plain dialog tagged with
                            // the remove service path.
                            case "GNLERR":
                                DialogHelper.showDialog(
                                        fragment.context,    // Context
                                        null,                // Title (nullable)
                                        error.message,       // Body message
                                        true,
                                        false,
                                        LocalizationManager.getInstance().getLabel("btn_ok"), // Left button text
                                        "",                  // Right button text (empty = hide)
                                        fragment,            // Callback
                                        "CustomerAPI/CustomerAccounts/RemoveSavingAccount" // Dialog tag
                                );
                                break;
                            // Any other code shows nothing.
                            default:
                                break;
                        }
                    }
                }
                break;
            }
            default:
                break;
        }
        // Reached only after ERROR or an unknown status, since every SUCCESS path returns first.
        Logger.getInstance();
        fragment.context.getString(R.string.log_case_not_found);
    }

    // Handles the result of the rule based saving step one (new or edit).
    public static void handleRuleBasedEditResult(AutoSaveGoalFragment fragment, Resource result) {
        // On SUCCESS with data, the OTP screen is pushed with everything the confirm step needs.
        // With null data nothing happens beyond re-registering the network listener.
        switch (result.getStatus()) {
            case SUCCESS:
                fragment.registerNetworkListener();
                if (result.getData() != null) {
                    // The bundle starts from BundleFactory with callingFrom set to
                    // "AutoSaveCreateNewGoalFragment", then gains the goal, account and response
                    // entries.
                    Bundle bundle = BundleFactory.of("callingFrom", "AutoSaveCreateNewGoalFragment");
                    bundle.putString("onGoalClickType", fragment.onGoalClickType);
                    bundle.putString("GoalName", fragment.goalName);
                    // The amount passed on comes from the response, not from the entered text.
                    // getStep1 and its saving amount must both be non-null.
                    bundle.putString("amount", ((AuthStepResponse) result.getData()).getStep1().getRuleBasedSavingAmount().toString());
                    bundle.putParcelable("customerAccountModel", fragment.customerAccount);
                    bundle.putParcelable("ruleBasedSavingResponse", (Parcelable) result.getData());
                    bundle.putString("autoSaveDate", fragment.autoSaveDate);
                    // The "edit" key carries this fragment's callingFrom, so the next screen
                    // receives the mode string it was launched with.
                    bundle.putString("edit", fragment.callingFrom);
                    // Rebuilt from the current form, so the amount text and the selected account
                    // must not have changed since the request was sent.
                    bundle.putParcelable("RBStepOneRequest", fragment.buildRuleBasedStepOneRequest());
                    // getOtpToken must be non-null. Its reference code and token data are stored
                    // on the session singleton before OtpFragment is added to frameLayoutMain.
                    OtpToken otpToken = ((AuthStepResponse) result.getData()).getOtpToken();
                    SessionManager.getInstance().refCode = otpToken.getRefCode();
                    SessionManager.getInstance().setTokenData(otpToken.getTokenData());
                    UiHelper.getInstance().addFragment(fragment.context, OtpFragment.newInstance(), "OtpFragment", bundle, R.id.frameLayoutMain, 2, false);
                }
                break;
            case ERROR: {
                fragment.registerNetworkListener();
                ApiResult error = result.getStatusResponse();
                if (error != null) {
                    String messageCode = error.status;
                    if (!TextUtils.isEmpty(messageCode)) {
                        // Unlike the remove handler, any other non-empty code, GNLERR included,
                        // falls to a generic alert that shows the server message.
                        switch (messageCode) {
                            case "LGNSESEXP":
                            case "SESEXP":
                            case "ACCERR":
                                DialogHelper.showSessionExpiredDialog(fragment.binding.getRoot(), fragment, error.message);
                                break;
                            case "SERERR":
                                AppStateHolder.appState.showDialog(messageCode, "CustomerAPI/RuleBasedSavings/RBEditStep1", fragment);
                                break;
                            case "TIMEOUTERR":
                                AppStateHolder.appState.showDialog(messageCode, "CustomerAPI/RuleBasedSavings/RBEditStep1", fragment);
                                break;
                            default:
                                UiHelper.getInstance().showAlertDialog(fragment.context, error.message, fragment.isVisible());
                                break;
                        }
                    }
                }
                break;
            }
            // Any other status only touches the logger and the not-found string.
            default:
                Logger.getInstance();
                fragment.context.getString(R.string.log_case_not_found);
                break;
        }
    }

    /**
     * The arguments bundle is empty, so onCreate sees non-null arguments and every field takes its
     * default: callingFrom and amount become empty strings, and onGoalClickType and the ids become
     * null. Goal-setup mode needs onGoalClickType in the arguments, since onCreateView calls
     * equalsIgnoreCase on it.
     */
    public static AutoSaveGoalFragment newInstance() {
        AutoSaveGoalFragment fragment = new AutoSaveGoalFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reports the screen under the class's simple name on each create.
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), this.getClass().getSimpleName());
        if (getArguments() != null) {
            // The defaults matter. callingFrom and amount fall back to empty strings, so later
            // equalsIgnoreCase and isEmpty calls do not hit null. Keys read without a default,
            // such as onGoalClickType, GoalId and totalSavedAmt, stay null when absent.
            callingFrom = getArguments().getString("callingFrom", "");
            totalSavedAmt = getArguments().getString("totalSavedAmt");
            amount = getArguments().getString("amount", "");
            monthlySalary = getArguments().getString("monthlySalary", "");
            onGoalClickType = getArguments().getString("onGoalClickType");
            goalId = getArguments().getString("GoalId");
            getArguments().getString("autoSaveType", "");
            ruleBasedOptionId = getArguments().getString("ruleBasedOptionId", "");
            ruleBasedOptionValue = getArguments().getString("ruleBasedOptionValue", "");
            refType = getArguments().getString("RefType");
            // Read with a primitive false default and boxed into the Boolean field, so once this
            // runs the field is not null.
            isFixed = getArguments().getBoolean("isFixed", false);
            dayOfSelection = getArguments().getString("dayOfSelection", "");
            goalName = getArguments().getString("GoalName");
            autoSaveDate = getArguments().getString("autoSaveDate", "");
            // May be null; onCreateView then falls back to the first account.
            ruleBasedDashboardResponse = (SmartGoal) getArguments().getParcelable("ruleBasedSavingDashboardResponse");
            smartGoalId = getArguments().getString("customerSmartGoalId");
            getArguments().getString("savingAccId", "");
            getArguments().getString("savingAccNumber", "");
            // The key is the lowercase "withdrawstatus".
            withdrawStatus = getArguments().getBoolean("withdrawstatus");
            sptValue = SessionManager.getInstance().getTransactionLimit("SPT");
        }

        // init runs on every onCreate, including after recreation, when the provider returns the
        // existing view model.
        viewModel = new ViewModelProvider(this).get(SmartGoalViewModel.class);
        viewModel.init();
    }

    /**
     * Enables the continue button only when both the note and the amount have text, e.g. amount
     * "150.00" with an empty note stays disabled. getText must be non-null, or requireNonNull
     * throws.
     */
    public void updateSubmitButtonState() {
        binding.continueButton.setEnabled((!TextUtils.isEmpty(Objects.requireNonNull(binding.noteEditText.getText()).toString())
                && !TextUtils.isEmpty(Objects.requireNonNull(binding.amountEditText.getText()).toString())));
    }

    // Shows or clears the error below the amount field.
    public void showAmountError(String message) {
        // An empty or null message hides the error and returns the underline to btnGray; any other
        // text shows the error with the tilError underline.
        if (TextUtils.isEmpty(message)) {
            binding.errorText.setText("");
            binding.errorText.setVisibility(View.GONE);
            binding.amountUnderline.setBackgroundColor(getResources().getColor(R.color.btnGray));
        } else {
            binding.errorText.setVisibility(View.VISIBLE);
            binding.errorText.setText(message);
            binding.amountUnderline.setBackgroundColor(getResources().getColor(R.color.tilError));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding variables give layout expressions the localization manager, the shared event
        // handler and this fragment's public members.
        binding = (WithdrawBaseBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_auto_save_createn_new_goal, container, false);
        binding.setStrings(LocalizationManager.getInstance());
        binding.setEvent(AppUtils.getInstance());
        // Night mode comes from the stored "isNightMode" preference, default false, and is passed
        // to the layout as its selected flag.
        boolean isNightModeOn = PrefsManager.getInstance(context).getBoolean("isNightMode", false);
        binding.setSelected(isNightModeOn);
        binding.setViewModel(this);

        // The prefill strips the txt_mur resource text, then parses the rest and reformats it to
        // two decimals with Locale.US so the separator is always a dot. For example, "1500"
        // becomes "1500.00" with the cursor at position 7. replaceAll treats the resource text as
        // a regular expression, and Double.parseDouble ignores leftover surrounding spaces but
        // throws on anything non-numeric.
        if (!(amount.isEmpty())) {
            String atm = amount.replaceAll(context.getResources().getString(R.string.txt_mur), "");
            binding.amountEditText.setText(String.format(Locale.US, "%.2f", Double.parseDouble(atm)));
            binding.amountEditText.setSelection(String.format(Locale.US, "%.2f", Double.parseDouble(atm)).length());
            updateSubmitButtonState();
        }

        // Cash-out is detected by comparing against the localized lbl_cashout string, so the match
        // depends on the current language's label; Objects.equals tolerates null on either side.
        if (Objects.equals(LocalizationManager.getInstance().getString("lbl_cashout"), callingFrom)) {

            binding.amountInputLayout.setVisibility(View.VISIBLE);
            binding.titleText.setVisibility(View.VISIBLE);
            binding.withdrawalValueText.setVisibility(View.VISIBLE);
            binding.dividerText.setVisibility(View.GONE);
            binding.amountLayout.setVisibility(View.VISIBLE);
            binding.amountInputLayout.setVisibility(View.VISIBLE);
            binding.continueButton.setText(LocalizationManager.getInstance().getLabel("btn_continue"));
            // Built from two labels joined by a space.
            binding.chooseAccountText.setText(LocalizationManager.getInstance().getLabel("lbl_choose_to_acc") + " " + LocalizationManager.getInstance().getLabel("btn_pay"));
            ImageCaptureHelper.setLocalizedTextView("lbl_amount_to_cash_out", binding.withdrawalValueText);
            binding.titleText.setText(goalName + " " + LocalizationManager.getInstance().getLabel("lbl_deposit"));
            updateSubmitButtonState();

            // When withdrawStatus is true, the amount is locked to the whole saved balance as
            // formatted by formatMoney, so totalSavedAmt must be a parseable number; otherwise the
            // field stays editable.
            if (withdrawStatus) {
                binding.amountEditText.setEnabled(false);
                binding.amountEditText.setFocusable(false);
                binding.amountEditText.setClickable(false);
                binding.amountEditText.setText(AppUtils.getInstance().formatMoney(Double.parseDouble(totalSavedAmt)));

            } else {
                binding.amountEditText.setEnabled(true);
                binding.amountEditText.setFocusable(true);
                binding.amountEditText.setClickable(true);
            }
        } else if (callingFrom.equalsIgnoreCase("RoundOffFragment")) {
            binding.titleText.setText(String.format("%s %s", "MUR ", AppUtils.getInstance().formatMoney(Double.parseDouble(totalSavedAmt))));
            binding.titleText.setTextSize(30);
            binding.amountInputLayout.setVisibility(View.VISIBLE);
            binding.titleText.setVisibility(View.VISIBLE);
            binding.withdrawalValueText.setVisibility(View.VISIBLE);
            binding.dividerText.setVisibility(View.GONE);
            binding.amountLayout.setVisibility(View.GONE);
            binding.amountInputLayout.setVisibility(View.VISIBLE);
            binding.continueButton.setText(LocalizationManager.getInstance().getLabel("btn_continue"));
            // The label is used as a format pattern with goalName as its argument, so it needs a
            // matching placeholder.
            binding.chooseAccountText.setText(String.format(LocalizationManager.getInstance().getLabel("lbl_rule_base_deactivate_android"), goalName));
            binding.withdrawalValueText.setText(LocalizationManager.getInstance().getLabel("lbl_tot_savings"));
            updateSubmitButtonState();
        } else {
            binding.amountEditText.setEnabled(false);
            binding.withdrawalValueText.setVisibility(View.GONE);
            binding.dividerText.setVisibility(View.VISIBLE);
            ImageCaptureHelper.setLocalizedText("lbl_choose_acc_to_pay", binding.chooseAccountText);
            binding.continueButton.setText(LocalizationManager.getInstance().getLabel("btn_next"));
            // onGoalClickType is dereferenced here without a null check.
            if (onGoalClickType.equalsIgnoreCase("ROUNDUP")) {
                binding.amountLayout.setVisibility(View.GONE);
                binding.amountInputLayout.setVisibility(View.VISIBLE);
                binding.dividerText.setText(LocalizationManager.getInstance().getLabel("lbl_round_off_cash_out_amount"));
                updateSubmitButtonState();
            } else if (onGoalClickType.equalsIgnoreCase("TOPUP")) {
                binding.amountLayout.setVisibility(View.GONE);
                binding.amountInputLayout.setVisibility(View.VISIBLE);
                binding.dividerText.setText(LocalizationManager.getInstance().getLabel("lbl_top_up_amount"));
                updateSubmitButtonState();
            } else if (onGoalClickType.equalsIgnoreCase("AUTOSAVE")) {
                binding.amountEditText.setEnabled(true);
                binding.amountLayout.setVisibility(View.VISIBLE);
                binding.titleText.setVisibility(View.GONE);
                ImageCaptureHelper.setLocalizedTextView("lbl_fixed_amount_saving", binding.dividerText);
                binding.amountInputLayout.setVisibility(View.VISIBLE);
            }

        }

        // The list comes from the session profile. If it is null or empty, no adapter is set and
        // customerAccount stays null, which the request builders then dereference.
        accountList = SessionManager.getInstance().customerProfile.getCustomerAccountModelList();

        if (accountList != null && !accountList.isEmpty()) {

            // Each account is unchecked first. With goal data, the account whose id equals
            // getFromCustAccId is checked and selected, and index 0 is the fallback. For example,
            // ids [11, 22, 33] with saved id 22 pick 11 at i=0 and then 22 at i=1; with no match,
            // 11 remains. Without goal data, every pass picks index 0.
            for (int i = 0; i < accountList.size(); i++) {
                accountList.get(i).setChecked(false);

                if (ruleBasedDashboardResponse != null) {
                    if (accountList.get(i).getCustomerAccountId() == (ruleBasedDashboardResponse.getFromCustAccId())) {
                        // Indexes the session profile list with the same i as accountList, which
                        // was read from that same profile.
                        customerAccount = SessionManager.getInstance().customerProfile.getCustomerAccountModelList().get(i);
                        accountList.get(i).setChecked(true);
                    } else if (i == 0) {
                        customerAccount = SessionManager.getInstance().customerProfile.getCustomerAccountModelList().get(0);
                    }
                } else {
                    customerAccount = SessionManager.getInstance().customerProfile.getCustomerAccountModelList().get(0);
                }
            }

            // Orientation 1 is vertical, not reversed.
            binding.bankAccountsList.setLayoutManager(new LinearLayoutManager(binding.bankAccountsList.getContext(), 1, false));
            // The adapter reports picks back through this fragment's showOffer.
            CustomerAccountAdapter adapter = new CustomerAccountAdapter(this, accountList);
            binding.bankAccountsList.setAdapter(adapter);

            // Moves the adapter's highlight to each position whose id matches the saved account.
            if (ruleBasedDashboardResponse != null) {
                long selectedOptionId = ruleBasedDashboardResponse.getFromCustAccId();
                // Loop to find the position of the option matching the saved ID
                for (int j = 0; j < adapter.accounts.size(); j++) {
                    if (selectedOptionId == adapter.accounts.get(j).getCustomerAccountId()) {
                        adapter.updateSelection(j);
                    }
                }
            }

            // Up to three accounts wrap their content; more get a fixed height of 400 pixels, so
            // the list scrolls inside the form.
            if (adapter.getItemCount() <= 3) {
                ViewGroup.LayoutParams params = binding.bankAccountsList.getLayoutParams();
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                binding.bankAccountsList.setLayoutParams(params);
            } else {
                ViewGroup.LayoutParams params = binding.bankAccountsList.getLayoutParams();
                params.height = 400;
                binding.bankAccountsList.setLayoutParams(params);
            }
        }

        // The listeners are attached after the prefill and the mode setup, so the setText calls
        // above do not reach them.
        binding.amountEditText.addTextChangedListener(new AmountTextWatcher(this));
        binding.noteEditText.addTextChangedListener(new RefreshTextWatcher(this));
        binding.amountEditText.setOnFocusChangeListener(new FocusListener(this, DEFAULT_INT));
        return binding.getRoot();
    }

    @Override
    public void readArguments(Bundle args) {
    }

    @Override
    public void setPage(int page) {
    }

    @Override
    public void clearList() {
    }

    @Override
    public void showList(List items) {
    }

    @Override
    public void insertItemAt(int position, MoneyRequest item) {
    }

    @Override
    public void updateItemAt(int position, MoneyRequest item) {
    }

    @Override
    public void showItem(MoneyRequest item) {
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void showBanner(SavingsGoal banner) {
    }

    @Override
    public void showProducts(ArrayList products) {
    }

    @Override
    public void showCount(int count) {
    }

    @Override
    public void showPrice(NationalityOption option) {
    }

    @Override
    public void showBrand(TransferRequest2 brand) {
    }

    @Override
    public void showBrandDetail(TransferRequest2 brand) {
    }

    @Override
    public void showCategory(PayeeInfo category) {
    }

    @Override
    public void showSeller(OfferDetail offer) {
    }

    @Override
    public void showProduct(RequestMoneyItem product) {
    }

    @Override
    public void setSortMode(int sortMode) {
    }

    @Override
    public void showVoucher(InsuranceQuote2 coupon) {
    }

    @Override
    public void showProductDetail(RequestMoneyItem product) {
    }

    @Override
    public void showFilter(BillType filter) {
    }

    @Override
    public void showItems(ArrayList items) {
    }

    @Override
    public void setSelected(int selected) {
    }

    @Override
    public void showCart(Biller cart) {
    }

    @Override
    public void hideCart() {
    }

    @Override
    public void showSellers(ArrayList sellers) {
    }

    @Override
    public void showAddress(BillerInfo2 address) {
    }

    @Override
    public void showReview(TravelInsurance review) {
    }

    @Override
    public void onFilterResponse(OfferDetail response) {
    }

    @Override
    public void showRating(ScheduledTransaction rating) {
    }

    @Override
    public void showCoupons(PushMessage coupons) {
    }

    @Override
    public void showPromotion(QueryAnswer promotion) {
    }

    @Override
    public void showInvoice(HomeInsuranceProperty invoice) {
    }

    @Override
    public void showReceipt(LifeInsurance receipt) {
    }

    @Override
    public void showSubscription(VehicleInsurance subscription) {
    }

    @Override
    public void showLink(TransactionData link) {
    }

    @Override
    public void showMessage(boolean visible, String message) {
    }

    @Override
    public void showData(Object data) {
    }

    @Override
    public void showExtraData(Object data) {
    }

    @Override
    public void showWithdrawal(WithdrawalReasonInfo store) {
    }

    @Override
    public void showSummary(BillAccount summary) {
    }

    @Override
    public void showTitle(String title) {
    }

    @Override
    public void showDetail(BillAccount detail) {
    }

    /* Called when an account is picked in the list */
    @Override
    public void showOffer(BankAccount account) {
        // A null pick is ignored and the previous account is kept.
        if (account != null) {
            customerAccount = account;
        }
    }

    @Override
    public void setTabIndex(int value) {
    }

    @Override
    public void showOptions(List options) {
    }

    @Override
    public void showRecord(SavingOption s, int quantity) {
    }

    /**
     * Runs only when the network is available, and unregisters the network listener before
     * sending. "Edit" in any case retries the edit step; every other mode retries the new-goal
     * step.
     */
    @Override
    public void onRetry() {
        if (NetworkUtils.getInstance().isNetworkAvailable(context)) {
            unregisterNetworkListener();
            if (callingFrom.equalsIgnoreCase("Edit"))
                loadRuleBasedEditStep();
            else
                submitRuleBasedStep();
        }
    }

    @Override
    public void showError() {
        // Cash-out compares the entered amount with the saved total after stripping commas; e.g. a
        // total of "1,500.00" is 1500.0. Entering 1,500.00 sends a close-account removal for goal
        // id 0 and opens the confirmation at once. Entering 800.00 only opens the confirmation.
        // Entering 2,000.00 shows the validation dialog on the first attempt and nothing on the
        // next, because the counter resets between them.
        if (callingFrom != null && Objects.equals(LocalizationManager.getInstance().getString("lbl_cashout"), callingFrom)) {
            Double totalAmt = Double.valueOf(totalSavedAmt.replaceAll(",", ""));
            Double enteredAmt = Double.parseDouble(binding.amountEditText.getText().toString().replaceAll(",", ""));
            // The comparison is exact on doubles, so both strings must parse to the same value.
            if (enteredAmt.doubleValue() == totalAmt.doubleValue()) {
                // The removal result goes to FragmentResultDispatcher kind 9; the confirmation
                // sheet opens without waiting for it.
                viewModel.removeSavingAccount(buildAutoSaveRequest(DEFAULT_INT, true)).observe(getViewLifecycleOwner(), new FragmentResultDispatcher(9, this));
                openPaymentConfirmation();
            } else if (enteredAmt < totalAmt) {
                openPaymentConfirmation();
            } else if (validationAttempts == 0) {
                DialogHelper.showDialog(context, null,
                        LocalizationManager.getInstance().getLabel("msg_auto_save_validation"), true, false,
                        LocalizationManager.getInstance().getLabel("btn_ok"), null, this, "");
                validationAttempts++;
            } else {
                validationAttempts = 0;
            }
        } else if (!callingFrom.equalsIgnoreCase("RoundOffFragment")) {
            openPaymentConfirmation();
        }
    }

    @Override
    public void showNotice(AppFeature notice) {
    }

    /**
     * All three branches fill the same keys and differ in the amount sent and the sheet shown.
     * Cash-out sends the raw field text, round-off sends totalSavedAmt with callingFrom
     * "RoundOffFragment", and goal setup prefixes "MUR ".
     */
    public void openPaymentConfirmation() {
        if (Objects.equals(LocalizationManager.getInstance().getString("lbl_cashout"), callingFrom)) {
            String amt = binding.amountEditText.getText().toString();
            Bundle bundle = new Bundle();
            bundle.putParcelable("customerAccountModel", customerAccount);
            bundle.putString("amount", amt);
            bundle.putString("GoalName", goalName);
            bundle.putString("GoalId", goalId);
            bundle.putString("callingFrom", "AutoSaveCreateNewGoalFragment");
            bundle.putString("description", binding.noteEditText.getText().toString());
            bundle.putString("ruleBasedOptionId", ruleBasedOptionId);
            bundle.putString("ruleBasedOptionValue", ruleBasedOptionValue);
            bundle.putString("RefType", refType);
            UiHelper.getInstance().showBottomSheet(getActivity(), ConfirmPaymentBottomSheet.newInstance(this), "SavingPaymentConfirmBSFragment", bundle);
        } else if (callingFrom.equalsIgnoreCase("RoundOffFragment")) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("customerAccountModel", customerAccount);
            bundle.putString("amount", totalSavedAmt);
            bundle.putString("GoalName", goalName);
            bundle.putString("GoalId", goalId);
            bundle.putString("callingFrom", "RoundOffFragment");
            bundle.putString("description", binding.noteEditText.getText().toString());
            bundle.putString("ruleBasedOptionId", ruleBasedOptionId);
            bundle.putString("ruleBasedOptionValue", ruleBasedOptionValue);
            bundle.putString("RefType", refType);
            UiHelper.getInstance().showBottomSheet(getActivity(), ConfirmPaymentBottomSheet.newInstance(this), "SavingPaymentConfirmBSFragment", bundle);
        } else {
            // MessageFormat substitutes the field text for {0}, e.g. "150.00" becomes "MUR
            // 150.00".
            String amount = MessageFormat.format("MUR {0}", binding.amountEditText.getText().toString());
            Bundle bundle = new Bundle();
            bundle.putParcelable("customerAccountModel", customerAccount);
            bundle.putString("amount", amount);
            bundle.putString("GoalName", goalName);
            bundle.putString("GoalId", goalId);
            bundle.putString("callingFrom", "AutoSaveCreateNewGoalFragment");
            bundle.putString("description", binding.noteEditText.getText().toString());
            bundle.putString("ruleBasedOptionId", ruleBasedOptionId);
            bundle.putString("ruleBasedOptionValue", ruleBasedOptionValue);
            bundle.putString("RefType", refType);
            // The sheet's static filterListener is pointed at this fragment before the sheet is
            // created. Being static, it holds whichever fragment set it most recently.
            RuleBasedSavingPaymentConfirmBottomSheet.filterListener = this;
            RuleBasedSavingPaymentConfirmBottomSheet sheet = new RuleBasedSavingPaymentConfirmBottomSheet();
            sheet.setArguments(new Bundle());
            UiHelper.getInstance().showBottomSheet(getActivity(), sheet, "RuleBasedSavingPaymentConfirmBSFragment", bundle);
        }
    }

    @Override
    public void onConfirm(boolean rememberMe, DialogInterface dialog, String callTag) {
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onAccept() {
    }

    @Override
    public void onCancel() {
        // Only when online, removes the saving account using smartGoalId parsed with
        // Integer.parseInt and withdrawStatus as the close flag. The result goes to
        // ObserverDispatch kind 0.
        if (NetworkUtils.getInstance().isNetworkAvailable(context)) {
            unregisterNetworkListener();
            viewModel.removeSavingAccount(buildAutoSaveRequest(Integer.parseInt(smartGoalId), withdrawStatus)).observe(getViewLifecycleOwner(), new ObserverDispatch(this, 0));
        }
    }

    /**
     * Builds the step-one payload from the form. ROUNDUP and TOPUP carry the goal, option, amount,
     * account and reference type. AUTOSAVE adds the salary, the fixed flag and a payment day. Any
     * other type returns an empty request. Amount text that cannot be parsed, such as an empty
     * field, becomes 0.0, while the ids, day and salary are parsed unguarded and throw on bad
     * input.
     */
    public SmartGoalSetup buildRuleBasedStepOneRequest() {
        SmartGoalSetup ruleBasedStepOneRequest = new SmartGoalSetup();
        if (onGoalClickType.equalsIgnoreCase("ROUNDUP") || onGoalClickType.equalsIgnoreCase("TOPUP")) {
            ruleBasedStepOneRequest.setSmartGoalId(Integer.valueOf(goalId));
            ruleBasedStepOneRequest.setRuleBasedSavingOptionId(Integer.valueOf(ruleBasedOptionId));
            ruleBasedStepOneRequest.setRuleBasedSavingOptionValue(ruleBasedOptionValue);
            try {
                // Commas are removed before parsing, e.g. "1,250.50" gives 1250.5. Double.valueOf
                // throws on "", and the catch turns that into 0.0.
                ruleBasedStepOneRequest.setRuleBasedSavingAmount(Double.valueOf((binding.amountEditText.getText().toString().replaceAll(",", ""))));
            } catch (Exception exception) {
                ruleBasedStepOneRequest.setRuleBasedSavingAmount(0.0);
            }
            ruleBasedStepOneRequest.setCustomerAccountId(customerAccount.getCustomerAccountId());
            ruleBasedStepOneRequest.setTermsAndConditions(true);
            ruleBasedStepOneRequest.setRefType(refType);
            // Unlike the payload in submitRuleBasedStep, this one carries the customer smart goal
            // id, which the edit endpoint receives through loadRuleBasedEditStep.
            ruleBasedStepOneRequest.setCustomerSmartGoalId(smartGoalId);
        } else if (onGoalClickType.equalsIgnoreCase("AUTOSAVE")) {
            // Fixed AUTOSAVE carries a schedule day and no option, while the other AUTOSAVE case
            // carries the option id and value as well. isFixed is a Boolean that unboxes here, so
            // it must already have been read from getArguments().
            if (isFixed) {
                ruleBasedStepOneRequest.setMonthlySalary(Double.valueOf(monthlySalary.replaceAll(",", "")));
                ruleBasedStepOneRequest.setSmartGoalId(Integer.valueOf(goalId));
                ruleBasedStepOneRequest.setIsFixed(isFixed);
                //Setting the value to ruleBasedSaving Amt
                try {
                    ruleBasedStepOneRequest.setRuleBasedSavingAmount(Double.valueOf((binding.amountEditText.getText().toString().replaceAll(",", ""))));
                } catch (Exception exception) {
                    ruleBasedStepOneRequest.setRuleBasedSavingAmount(0.0);
                }
                ruleBasedStepOneRequest.setCustomerAccountId(customerAccount.getCustomerAccountId());
                ruleBasedStepOneRequest.setSchedulePaymentDay(Integer.valueOf(dayOfSelection));
                ruleBasedStepOneRequest.setTermsAndConditions(true);
                ruleBasedStepOneRequest.setCustomerSmartGoalId(smartGoalId);
                ruleBasedStepOneRequest.setRefType(refType);
            } else {
                ruleBasedStepOneRequest.setMonthlySalary(Double.valueOf(monthlySalary.replaceAll(",", "")));
                ruleBasedStepOneRequest.setSmartGoalId(Integer.valueOf(goalId));
                ruleBasedStepOneRequest.setIsFixed(isFixed);
                ruleBasedStepOneRequest.setRuleBasedSavingOptionId(Integer.valueOf(ruleBasedOptionId));
                ruleBasedStepOneRequest.setRuleBasedSavingOptionValue(ruleBasedOptionValue);
                //Setting the value to ruleBasedSaving Amt
                try {
                    ruleBasedStepOneRequest.setRuleBasedSavingAmount(Double.valueOf((binding.amountEditText.getText().toString().replaceAll(",", ""))));
                } catch (Exception exception) {
                    ruleBasedStepOneRequest.setRuleBasedSavingAmount(0.0);
                }
                ruleBasedStepOneRequest.setCustomerAccountId(customerAccount.getCustomerAccountId());
                ruleBasedStepOneRequest.setSchedulePaymentDay(Integer.valueOf(dayOfSelection));
                ruleBasedStepOneRequest.setTermsAndConditions(true);
                ruleBasedStepOneRequest.setCustomerSmartGoalId(smartGoalId);
                ruleBasedStepOneRequest.setRefType(refType);
            }
        }


        return ruleBasedStepOneRequest;
    }

    public Boolean isFixed;
    public Boolean withdrawStatusDefault;
    /**
     * Starts at ConstantsHolder.DEFAULT_SPT; onCreate replaces it with the session's SPT limit
     * when arguments exist.
     */
    public double sptValue = ConstantsHolder.DEFAULT_SPT;
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public int retryCount = 0;
    // Rule-based payment status answers received so far (ResponseObserver kind 7 stops at 15).
    public int statusPollCount;


    /**
     * Builds the payload with buildRuleBasedStepOneRequest, serialises it to JSON, wraps it for
     * the RBEditStep1 path with RequestSigner and queues it. SimpleModelHandler feeds the
     * LiveData, which ResponseObserver kind 6 observes on the view lifecycle, so this must be
     * called while the view exists.
     */
    public void loadRuleBasedEditStep() {
        SmartGoalSetup ruleBasedStepOneRequest = buildRuleBasedStepOneRequest();
        ResourceLiveData liveData = new ResourceLiveData<>();
        RequestSigner requestSigner = RequestSigner.getInstance();
        String json = new JsonSerializer().toJson(ruleBasedStepOneRequest);
        String request = requestSigner.buildRequestBody(json, "CustomerAPI/RuleBasedSavings/RBEditStep1");
        ApiClient.getInstance().enqueueRequest(request, new SimpleModelHandler(liveData));
        liveData.observe(getViewLifecycleOwner(), new ResponseObserver(this, 6));
    }

    /**
     * Builds its own payload instead of calling buildRuleBasedStepOneRequest. It omits
     * customerSmartGoalId and does not catch amount parse errors, so an empty or non-numeric
     * amount throws NumberFormatException before anything is sent.
     */
    public void submitRuleBasedStep() {
        SmartGoalSetup ruleBasedStepOneRequest = new SmartGoalSetup();
        if (onGoalClickType.equalsIgnoreCase("ROUNDUP") || onGoalClickType.equalsIgnoreCase("TOPUP")) {
            ruleBasedStepOneRequest.setSmartGoalId(Integer.valueOf(goalId));
            ruleBasedStepOneRequest.setRuleBasedSavingOptionId(Integer.valueOf(ruleBasedOptionId));
            ruleBasedStepOneRequest.setRuleBasedSavingOptionValue(ruleBasedOptionValue);
            ruleBasedStepOneRequest.setRuleBasedSavingAmount(Double.valueOf((binding.amountEditText.getText().toString().replaceAll(",", ""))));
            ruleBasedStepOneRequest.setRefType(refType);
            ruleBasedStepOneRequest.setCustomerAccountId(customerAccount.getCustomerAccountId());
            ruleBasedStepOneRequest.setTermsAndConditions(true);

        } else if (onGoalClickType.equalsIgnoreCase("AUTOSAVE")) {
            if (isFixed) {
                ruleBasedStepOneRequest.setMonthlySalary(Double.valueOf(monthlySalary.replaceAll(",", "")));
                ruleBasedStepOneRequest.setSmartGoalId(Integer.valueOf(goalId));
                ruleBasedStepOneRequest.setIsFixed(isFixed);
                //Setting the value to ruleBasedSaving Amt
                ruleBasedStepOneRequest.setRuleBasedSavingAmount(Double.valueOf((binding.amountEditText.getText().toString().replaceAll(",", ""))));
                ruleBasedStepOneRequest.setCustomerAccountId(customerAccount.getCustomerAccountId());
                ruleBasedStepOneRequest.setSchedulePaymentDay(Integer.valueOf(dayOfSelection));
                ruleBasedStepOneRequest.setTermsAndConditions(true);
                ruleBasedStepOneRequest.setRefType(refType);
            } else {
                ruleBasedStepOneRequest.setMonthlySalary(Double.valueOf(monthlySalary.replaceAll(",", "")));
                ruleBasedStepOneRequest.setSmartGoalId(Integer.valueOf(goalId));
                ruleBasedStepOneRequest.setIsFixed(isFixed);
                ruleBasedStepOneRequest.setRuleBasedSavingOptionId(Integer.valueOf(ruleBasedOptionId));
                ruleBasedStepOneRequest.setRuleBasedSavingOptionValue(ruleBasedOptionValue);
                //Setting the value to ruleBasedSaving Amt
                ruleBasedStepOneRequest.setRuleBasedSavingAmount(Double.valueOf(binding.amountEditText.getText().toString().replaceAll(",", "")));
                ruleBasedStepOneRequest.setCustomerAccountId(customerAccount.getCustomerAccountId());
                ruleBasedStepOneRequest.setSchedulePaymentDay(Integer.valueOf(dayOfSelection));
                ruleBasedStepOneRequest.setTermsAndConditions(true);
                ruleBasedStepOneRequest.setRefType(refType);
            }
        }
        ResourceLiveData liveData = new ResourceLiveData<>();
        RequestSigner requestSigner = RequestSigner.getInstance();
        String json = new JsonSerializer().toJson(ruleBasedStepOneRequest);
        String request = requestSigner.buildRequestBody(json, "CustomerAPI/RuleBasedSavings/RBStep1");
        // Sent to RBStep1 through ResponseModelHandler; the result goes to ObserverDispatch kind 1
        // on the view lifecycle.
        ApiClient.getInstance().enqueueRequest(request, new ResponseModelHandler(liveData));
        liveData.observe(getViewLifecycleOwner(), new ObserverDispatch(this, 1));
    }

    @Override
    public void onResume() {
        // The status bar colour and the hidden keyboard are set before super.onResume.
        UiHelper.getInstance().setStatusBarColor2(getActivity(), ContextCompat.getColor(requireActivity(), R.color.aquamarine));
        UiHelper.getInstance().hideKeyboard(context);
        super.onResume();
        // The title follows the same mode tests as onCreateView: the cash-out label, the
        // withdrawal label for round-off, otherwise the goal name.
        if (Objects.equals(LocalizationManager.getInstance().getString("lbl_cashout"), this.callingFrom)) {
            title = LocalizationManager.getInstance().getLabel("lbl_cashout");
        } else if (callingFrom.equalsIgnoreCase("RoundOffFragment")) {
            this.title = LocalizationManager.getInstance().getLabel("lbl_withdrawal");
        } else {
            this.title = goalName;
        }
        AppStateHolder.appState.applyFilters(true, title, "", "", true, true, false, true, false, 0, true, false, false, false, false, false, false, false, false, false, false);
        // Clears any refresh indicator held by the app state.
        AppStateHolder.appState.setRefreshing(false);
    }

    @Override
    public void onFilterReset() {
    }

    @Override
    public void onDetailsLoaded(RequestMoneyItem item) {
    }

    @Override
    public void onCountSelected(int count) {
    }

    @Override
    public void onSelectionChanged(ArrayList data, boolean isAllSelected) {
    }

    @Override
    public void onItemToggled(String name, boolean isSelected) {
    }

    @Override
    public void onFilterClick() {
    }

    @Override
    public void showProductsList(ArrayList products) {
    }

    @Override
    public void showCartItem(MoneyRequest cartItem) {
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
    }

    @Override
    public void showCouponDetail(InsuranceQuote2 body) {
    }

    @Override
    public void showProductPreview(RequestMoneyItem item) {
    }

    @Override
    public void onRangeSelected(String label, String term, String openText, String value, String value2) {
    }

    @Override
    public void dismiss() {
    }

    @Override
    public void showCategoryItem(DropdownOption item) {
    }

    @Override
    public void showFilterResult(BillType billType) {
    }

    /**
     * removeFlag becomes the customer smart goal id and autoSaveFlag becomes the close-account
     * flag. The amount is trimmed and stripped of commas and spaces before parsing, e.g. " 1,
     * 500.00" becomes 1500.0. An empty field makes parseDouble throw, and customerAccount must be
     * set.
     */
    public SmartGoalWithdrawal buildAutoSaveRequest(int removeFlag, boolean autoSaveFlag) {
        SmartGoalWithdrawal withdrawal = new SmartGoalWithdrawal();
        withdrawal.setCustomerSmartGoalId(removeFlag);
        withdrawal.setCustomerAccId(customerAccount.getCustomerAccountId());
        withdrawal.setIsCloseAccount(autoSaveFlag);
        withdrawal.setCustomerAccId(customerAccount.getCustomerAccountId());
        withdrawal.setWithdrawAmt(Double.parseDouble(Objects.requireNonNull(binding.amountEditText.getText()).toString().trim().replaceAll(",", "").replaceAll(" ", "")));
        return withdrawal;
    }

    @Override
    public void setProgress(int progress) {
    }

    @Override
    public void showEmptyState() {
    }

    @Override
    public void onDialogClosed() {
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void showSellerDetail(SplitEvent event) {
    }

    @Override
    public void onFiltersSelected(ArrayList selectedData) {
    }

    @Override
    public void onStateChanged(boolean sheetState, SplitRequestModel event) {
    }

    @Override
    public void showPosition(int position, Beneficiary beneficiary) {
    }

    @Override
    public void setSpan(int span) {
    }

    @Override
    public void onDetailsFetched(BillAccount details) {
    }

    @Override
    public void setEnabled(boolean enabled) {
    }

    @Override
    public void setVisible(boolean visible) {
    }

    @Override
    public void showAd(Language ad) {
    }

    @Override
    public void onOptionsLoaded(List options) {
    }

    @Override
    public void showOfferDetail(OfferDetail offer) {
    }

    @Override
    public void showWishlistItem(RequestMoneyItem wishlistItem) {
    }

    // Retries the service call named by the dialog that offered the retry.
    @Override
    public void onMessage(String serviceCall) {
        // An empty or null call name is ignored. RBStep1 resubmits the new-goal step and
        // RBEditStep1 reloads the edit step, while any other name sends nothing. Unlike onRetry,
        // this checks no network state and does not unregister the listener first.
        if (!TextUtils.isEmpty(serviceCall)) {
            if ("CustomerAPI/RuleBasedSavings/RBStep1".equals(serviceCall)) {
                submitRuleBasedStep();
            } else if ("CustomerAPI/RuleBasedSavings/RBEditStep1".equals(serviceCall)) {
                loadRuleBasedEditStep();
            } else {
                "CustomerAPI/CustomerAccounts/RemoveSavingAccount".equals(serviceCall);
            }
        }
    }

    @Override
    public void onSearchQueryChanged(String searchQuery) {
    }

    @Override
    public void setColor(int color) {
    }

}
