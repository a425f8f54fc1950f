/*
 * Shows the payment step for a new smart savings goal, creates the goal on the server and then
 * funds it. onCreate copies the goal figures and the calculation request from the arguments.
 * onCreateView shows the amount, duration, date and goal name, and lists the customer's accounts,
 * with the first account as the default source. showError builds a SmartGoalDetails request from
 * the calculation and its answers and observes viewModel.createSmartGoal. handleSavingResult
 * reacts to a create result; it is called from onResume when SessionManager holds a stored result.
 * On success it opens a confirmation sheet, and onCancel then submits a transfer from the chosen
 * account to the account returned for the goal.
 */
package app.payment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.accounts.ui.CustomerAccountAdapter;
import app.analytics.AppStateHolder;
import app.api.ApiResult;
import app.binding.adapters.DialogHelper;
import app.binding.adapters.ViewBindingAdapters;
import app.core.result.Resource;
import app.databinding.SendMoneyBinding;
import app.network.mpin.FundTransferPresenter;
import app.observer.ResponseObserver;
import app.offer.ContentView;
import app.offer.DialogCallback;
import app.offers.listeners.FilterListener;
import app.payment.confirm.ConfirmPaymentBottomSheet;
import app.payment.model.CreditorInfo;
import app.payment.model.DebtorInfo;
import app.payment.model.SecurityAnswer;
import app.payment.model.SmartGoalDetails;
import app.payment.model.SplitEvent;
import app.payment.model.SplitRequestModel;
import app.payment.model.FundTransferStepOneRequest;
import app.photopicker.NetworkAwareFragment;
import app.photopicker.PhotoPickerActivity;
import androidx.core.content.ContextCompat;
import viewmodel.SmartGoalViewModel;
import localization.LocalizationManager;
import logging.Logger;
import p8.DateUtils;
import session.SessionManager;
import app.util.AppUtils;
import app.util.AnalyticsManager;
import app.util.PrefsManager;
import app.util.UiHelper;
import network.NetworkUtils;

import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.AppFeature;
import com.dalneTor.domain.model.response.Biller;
import com.dalneTor.domain.model.response.BillAccount;
import com.dalneTor.domain.model.response.PayeeInfo;
import com.dalneTor.domain.model.response.BillType;
import com.dalneTor.domain.model.response.BillerInfo2;
import com.dalneTor.domain.model.response.CustomerProfile2;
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
import com.dalneTor.domain.model.response.TransactionData;
import com.dalneTor.domain.model.response.TravelInsurance;
import com.dalneTor.domain.model.response.VehicleInsurance;
import com.dalneTor.domain.model.response.WithdrawalReasonInfo;
import com.dalneTor.domain.model.response.Beneficiary;
import com.melbevio.pop.R;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class SmartGoalPaymentFragment extends NetworkAwareFragment implements ContentView, View.OnClickListener, DialogCallback, FilterListener {

    public static final int DEFAULT_INDEX = 0;
    public double amount;
    public Context context;
    public SendMoneyBinding binding;
    public List<BankAccount> accounts;
    public BankAccount customerAccount;
    public String goalName;
    /**
     * Both values come from the arguments. goalMonth chooses the singular or plural subtitle and
     * is sent as the duration; schedulePay is sent as the payment day.
     */
    public int goalMonth, schedulePay;
    public double rateOfInterest, installmentAmount, interestPayable, expectedAmount;
    /**
     * The calculation read from the "CalculateSmartGoalAmount" argument. showError copies its id,
     * monthly flag and first three answers into a new request.
     */
    public SmartGoalDetails smartGoalCalculationRequest;
    public SavingsGoal splitEventData;
    public SmartGoalViewModel viewModel;
    /**
     * These are kept across calls; showError only replaces an entry when the answer at that index
     * is non-null.
     */
    public SecurityAnswer firstInstallment, secondInstallment, thirdInstallment;
    public ArrayList<SecurityAnswer> installments;
    /**
     * This is first loaded from the same argument key. showError replaces it with the request
     * actually sent, and that request is what the status-loader screen receives on error.
     */
    public SmartGoalDetails smartGoalCalculation;
    /**
     * Set on a successful create. onCancel reads the goal id and the destination account and bank
     * from it.
     */
    public com.dalneTor.domain.model.response.SmartGoalDetails transferResponse;

    public SmartGoalPaymentFragment() {
        // Required empty public constructor
    }

    @Override
    public final void onAttach(Context context) {
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsManager.requireInstance().setCurrentScreen(
                getActivity(),
                getClass().getSimpleName());
        viewModel = new ViewModelProvider(this).get(SmartGoalViewModel.class);
        viewModel.init();
        Bundle arguments = getArguments();
        if (arguments != null) {
            smartGoalCalculationRequest = arguments.getParcelable("CalculateSmartGoalAmount");
            goalName = getArguments().getString("GoalName");
            goalMonth = getArguments().getInt("goalMonth");
            getArguments().getString("Date");
            schedulePay = getArguments().getInt("schedulePay");
            amount = getArguments().getDouble("amount");
            rateOfInterest = getArguments().getDouble("rateOfInterest");
            installmentAmount = getArguments().getDouble("InstallmentAmt");
            getArguments().getDouble("CustomerInstallmentAmt");
            interestPayable = getArguments().getDouble("InterestPayable");
            expectedAmount = getArguments().getDouble("ExpectedAmt");
            smartGoalCalculation = getArguments().getParcelable("CalculateSmartGoalAmount");
            splitEventData = getArguments().getParcelable("splitEventDataObject");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = (SendMoneyBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_payment, container, false);
        // The goal passed in the arguments replaces the one in the session. The icon lookup below
        // always reads from the session, so without an argument it uses whatever goal the session
        // already holds.
        if (splitEventData != null) {
            SessionManager.getInstance().savingsGoal = splitEventData;
        }
        binding.setStrings(LocalizationManager.getInstance());
        binding.setAmountFormatter(AppUtils.getInstance());
        boolean nightMode = PrefsManager.getInstance(context).getBoolean("isNightMode", false);
        binding.setChecked(nightMode);
        // The night-mode preference selects the dark or light icon URL of that goal.
        if (nightMode) {
            ViewBindingAdapters.loadImageWithFallback(binding.iconImage, SessionManager.getInstance().savingsGoal.getDarkThemeIcon(), null, null, null);
        } else {
            ViewBindingAdapters.loadImageWithFallback(binding.iconImage, SessionManager.getInstance().savingsGoal.getLightThemeIcon(), null, null, null);
        }
        binding.setPaymentSelector(this);

        accounts = SessionManager.getInstance().customerProfile.getCustomerAccountModelList();
        CustomerAccountAdapter adapter;
        if (accounts != null && !accounts.isEmpty()) {
            // Every account is unchecked so that no earlier selection shows as ticked in this
            // list.
            for (int i = 0; i < accounts.size(); i++) {
                accounts.get(i).setChecked(false);
            }
            // 1 is LinearLayoutManager.VERTICAL.
            binding.list.setLayoutManager(new LinearLayoutManager(binding.list.getContext(), 1, false));
            adapter = new CustomerAccountAdapter(this, accounts);
            binding.list.setAdapter(adapter);
            // With up to three accounts the list wraps its content. With four or more, its height
            // is fixed at 400 pixels and it scrolls; for example, five accounts give a 400-pixel
            // scrolling list.
            if (adapter.getItemCount() <= 3) {
                ViewGroup.LayoutParams layoutParams = binding.list.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                binding.list.setLayoutParams(layoutParams);
            } else {
                ViewGroup.LayoutParams layoutParams = binding.list.getLayoutParams();
                layoutParams.height = 400;
                binding.list.setLayoutParams(layoutParams);
            }
        }
        // The first account is the default source until showOffer receives another one. This reads
        // the session list directly, not the null-checked local copy.
        customerAccount = SessionManager.getInstance().customerProfile.getCustomerAccountModelList().get(0);
        // The count picks the wording: 12 gives "12 Months", while 1 and also 0 give the singular
        // "Month".
        if (goalMonth > 1) {
            String monthText = MessageFormat.format("{0} Months", goalMonth);
            binding.subtitleText.setText(monthText);
        } else {
            String monthText = MessageFormat.format("{0} Month", goalMonth);
            binding.subtitleText.setText(monthText);
        }
        // The amount is rendered with String.valueOf, for example 1500.0 becomes "1500.0", and
        // then grouped. onCancel later parses this text back after removing commas and spaces.
        binding.descriptionText.setText(AppUtils.getInstance().formatGroupedNumber(String.valueOf(amount)));
        // The date shown is the device's current date in the "dd MMMM yyyy" pattern, not the date
        // passed in the arguments.
        binding.hintText.setText(DateUtils.getInstance().getCurrentDate("dd MMMM yyyy"));
        binding.accountText.setText(goalName);
        binding.checkBox.setOnCheckedChangeListener(new CheckedRecalcListener(this));
        return binding.getRoot();
    }


    @Override
    public final void showData2(Object object) {
    }

    @Override
    public final void showData(Object object) {
    }

    @Override
    public final void showCount(int maxLength) {
    }

    @Override
    public final void showBanner(SavingsGoal filterCheckbox) {

    }

    @Override
    public final void showSpan(int itemId) {
    }

    @Override
    public final void showSpan2(int width) {
    }

    @Override
    public final void showPrice(NationalityOption id) {
    }

    @Override
    public final void showRating(ScheduledTransaction transactionStatus) {
    }

    @Override
    public final void showCategory(PayeeInfo message) {
    }

    @Override
    public final void showCategoryItem(DropdownOption category) {
    }

    @Override
    public final void showSellerDetail(SplitEvent sellerProfile) {
    }

    @Override
    public final void showWishlistItem(RequestMoneyItem data) {
    }

    @Override
    public final void showBannerDetail(SavingsGoal savingsGoal) {
    }

    @Override
    public final void showCartItem(MoneyRequest cartItem) {
    }

    @Override
    public final void showProductsList(ArrayList itemsList) {
    }

    @Override
    public final void showProductPreview(RequestMoneyItem result) {
    }

    @Override
    public final void showItem(MoneyRequest it) {
    }

    @Override
    public final void showItems(ArrayList items) {
    }

    @Override
    public final void showItems2(ArrayList sellerProfilesList) {
    }

    @Override
    public final void showAddress(BillerInfo2 address) {
    }

    @Override
    public final void showCoupons(PushMessage profile) {
    }

    @Override
    public final void showDetailItem(BillAccount account) {
    }

    @Override
    public final void showSummary(BillAccount responseModel) {
    }

    @Override
    public final void showAd(Language advertisement) {
    }

    @Override
    public final void showTitle(String billType) {
    }

    @Override
    public final void showNotice(AppFeature billerResults) {
    }

    @Override
    public final void showShowMore() {
    }

    @Override
    public final void showFilterResult(BillType filterResult) {
    }

    @Override
    public final void showPromotion(QueryAnswer filterPgResult) {
    }

    @Override
    public final void showBrand(TransferRequest2 serviceCategory) {
    }

    @Override
    public final void showBranch(Biller tariffPlan) {
    }

    @Override
    public final void showInvoice(HomeInsuranceProperty id) {
    }

    @Override
    public final void showReview(TravelInsurance preFillRequest) {
    }

    @Override
    public final void showReceipt(LifeInsurance updatePreFillRequest) {
    }

    @Override
    public final void showCoupon(InsuranceQuote2 response) {
    }

    @Override
    public final void showVoucher(InsuranceQuote2 response) {
    }

    @Override
    public final void showCouponDetail(InsuranceQuote2 amountSelector) {
    }

    @Override
    public final void showSubscription(VehicleInsurance pgRequest) {
    }

    @Override
    public final void showStore(WithdrawalReasonInfo it) {
    }

    @Override
    public final void showSellers(ArrayList items) {
    }

    @Override
    public final void showCart(Biller beneficiaries) {
    }

    /**
     * Receives the account picked from the list. A null value leaves the previous choice, or the
     * default first account, in place.
     */
    @Override
    public final void showOffer(BankAccount data) {
        if (data != null) {
            customerAccount = data;
        }
    }

    @Override
    public final void showSeller(OfferDetail promotion) {
    }

    @Override
    public final void setVisible(boolean visible) {
    }

    @Override
    public final void setEnabled(boolean enabled) {
    }

    @Override
    public final void setCount(int count) {
    }

    @Override
    public final void setColor(int color) {
    }

    @Override
    public final void setSpan(int value) {
    }

    @Override
    public final void setCurrentPage(int pgFactory) {
    }

    @Override
    public final void setTabIndex(int tabIndex) {
    }

    @Override
    public final void setProgress(int progress) {
    }

    @Override
    public final void showList(List list) {
    }

    @Override
    public final void clearList() {
    }

    @Override
    public final void showOptions(List options) {
    }

    @Override
    public final void updateItemAt(int index, MoneyRequest it) {
    }

    @Override
    public final void onFilterReset() {
    }

    @Override
    public final void onSelectionChanged(ArrayList itemIds, boolean isSelected) {
    }

    @Override
    public final void insertItemAt(int index, MoneyRequest it) {
    }

    @Override
    public final void showPosition(int position, Beneficiary beneficiary) {
    }

    @Override
    public final void onLoadingFinished() {
    }

    @Override
    public final void onOptionsLoaded(List categories) {
    }

    @Override
    public final void showEmpty() {
    }

    @Override
    public final void showError() {
        // Drops any earlier result so onResume cannot replay it while this request is pending.
        SessionManager.getInstance().transactionStatusResult = null;
        NetworkUtils networkUtils = NetworkUtils.getInstance();
        boolean isConnected = networkUtils.isNetworkAvailable(context);
        if (isConnected) {
            // Copy the calculated goal and up to three of its answers into a new request
            smartGoalCalculation = new SmartGoalDetails();
            smartGoalCalculation.setSmartGoalId(smartGoalCalculationRequest.getSmartGoalId());
            smartGoalCalculation.setIsMonthly(smartGoalCalculationRequest.getIsMonthly());
            smartGoalCalculation.setSchedulePaymentDay(schedulePay);
            // Indexes 0, 1 and 2 are each copied into a new SecurityAnswer with the question id,
            // code and answer. A null entry leaves the field from any earlier call unchanged.
            if (smartGoalCalculationRequest != null && smartGoalCalculationRequest.getSmartGoalAnswares() != null && smartGoalCalculationRequest.getSmartGoalAnswares().get(0) != null) {
                firstInstallment = new SecurityAnswer();
                firstInstallment.setQuestionId(smartGoalCalculationRequest.getSmartGoalAnswares().get(0).getQuestionId());
                firstInstallment.setQueCode(smartGoalCalculationRequest.getSmartGoalAnswares().get(0).getQueCode());
                firstInstallment.setAnswer(smartGoalCalculationRequest.getSmartGoalAnswares().get(0).getAnswer());
            }
            if (smartGoalCalculationRequest != null && smartGoalCalculationRequest.getSmartGoalAnswares() != null && smartGoalCalculationRequest.getSmartGoalAnswares().get(1) != null) {
                secondInstallment = new SecurityAnswer();
                secondInstallment.setQuestionId(smartGoalCalculationRequest.getSmartGoalAnswares().get(1).getQuestionId());
                secondInstallment.setQueCode(smartGoalCalculationRequest.getSmartGoalAnswares().get(1).getQueCode());
                secondInstallment.setAnswer(smartGoalCalculationRequest.getSmartGoalAnswares().get(1).getAnswer());
            }
            if (smartGoalCalculationRequest != null && smartGoalCalculationRequest.getSmartGoalAnswares() != null && smartGoalCalculationRequest.getSmartGoalAnswares().get(2) != null) {
                thirdInstallment = new SecurityAnswer();
                thirdInstallment.setQuestionId(smartGoalCalculationRequest.getSmartGoalAnswares().get(2).getQuestionId());
                thirdInstallment.setQueCode(smartGoalCalculationRequest.getSmartGoalAnswares().get(2).getQueCode());
                thirdInstallment.setAnswer(smartGoalCalculationRequest.getSmartGoalAnswares().get(2).getAnswer());
            }
        }
        // The list is rebuilt on every call in the order first, second, third, and any null entry
        // is skipped.
        installments = new ArrayList<SecurityAnswer>();
        if (firstInstallment != null) {
            installments.add(firstInstallment);
        }
        if (secondInstallment != null) {
            installments.add(secondInstallment);
        }
        if (thirdInstallment != null) {
            installments.add(thirdInstallment);
        }
        // The create request is sent only when a third answer exists. Otherwise this method builds
        // the list and sends nothing.
        if (thirdInstallment != null) {
            ((PhotoPickerActivity) context).registerNetworkListener();
            // The network listener registered just above is unregistered at the start of
            // handleSavingResult. The cast assumes the host activity is a PhotoPickerActivity.
            smartGoalCalculation.setSmartGoalAnswares(installments);
            smartGoalCalculation.setRateOfIntrest(rateOfInterest);
            smartGoalCalculation.setFromBankId(customerAccount.getBankId());
            smartGoalCalculation.setFromAccountId(customerAccount.getCustomerAccountId());
            // The goal amount comes from the text of the second answer. Text that is not numeric
            // makes parseDouble throw NumberFormatException.
            if (smartGoalCalculationRequest != null && smartGoalCalculationRequest.getSmartGoalAnswares() != null && smartGoalCalculationRequest.getSmartGoalAnswares().get(1) != null && smartGoalCalculationRequest.getSmartGoalAnswares().get(1).getAnswer() != null) {
                smartGoalCalculation.setGoalAmt(Double.parseDouble(smartGoalCalculationRequest.getSmartGoalAnswares().get(1).getAnswer()));
            }
            // Each amount is formatted to two decimals with Locale.US so the decimal point is
            // always '.', passed through formatNumber, stripped of commas and parsed again. For
            // example, 1234.567 becomes "1234.57"; if formatNumber returns "1,234.57", stripping
            // the comma gives 1234.57 to send.
            smartGoalCalculation.setCustomeInstallmentAmt(Double.parseDouble(String.valueOf(AppUtils.getInstance().formatNumber(String.format(Locale.US, "%.2f", amount))).replace(",", "")));
            smartGoalCalculation.setInstallmentAmt(Double.parseDouble(String.valueOf(AppUtils.getInstance().formatNumber(String.format(Locale.US, "%.2f", installmentAmount))).replace(",", "")));
            smartGoalCalculation.setDuration(goalMonth);
            // The terms-agreed flag is always sent as true from here.
            smartGoalCalculation.setIsAgreedTC(Boolean.TRUE);
            smartGoalCalculation.setInterestPayable(Double.parseDouble(String.valueOf(AppUtils.getInstance().formatNumber(String.format(Locale.US, "%.2f", interestPayable))).replace(",", "")));
            smartGoalCalculation.setExpectedAmt(Double.parseDouble(String.valueOf(AppUtils.getInstance().formatNumber(String.format(Locale.US, "%.2f", expectedAmount))).replace(",", "")));
            // The observer is bound to the view lifecycle, so a result that arrives after the view
            // is destroyed is not delivered to it.
            viewModel.createSmartGoal(smartGoalCalculation).observe(getViewLifecycleOwner(), new ResponseObserver(this, 10));
        }

    }

    @Override
    public final void showMessage(boolean offlineMessage, String debitorName) {
    }

    @Override
    public final void onSearchQueryChanged(String it) {
    }

    @Override
    public final void hideCart() {
    }

    @Override
    public final void onConfirm(boolean confirmed, DialogInterface dialog, String tag) {
    }

    @Override
    public final void dismiss() {
    }

    @Override
    public final void onDismiss() {
    }

    @Override
    public final void showFilter(BillType response) {

    }

    @Override
    public final void onFiltersSelected(ArrayList selectedFilters) {
    }

    @Override
    public final void onRangeSelected(String bankId, String bankName, String bankIfsc, String bankAddress, String selectedType) {
    }

    @Override
    public final void onResume() {
        UiHelper uiHelper = UiHelper.getInstance();
        FragmentActivity activity = getActivity();
        int parseColor = ContextCompat.getColor(requireActivity(), R.color.aquamarine);
        uiHelper.setStatusBarColor2(activity, parseColor);
        UiHelper uiHelper1 = UiHelper.getInstance();
        // The keyboard is hidden each time the screen resumes, for example after returning from
        // the confirmation sheet.
        uiHelper1.hideKeyboard(context);
        super.onResume();
        AppStateHolder.appState.applyFilters(true, LocalizationManager.getInstance().getString("ttl_payment"), "", "", true, true, false, true, false, 0, true, false, false, false, false, false, false, false, false, false, false);
        AppStateHolder.appState.setRefreshing(false);
        // A result stored in the session is replayed here. showError clears it before each new
        // request, so a result from an earlier submission is not handled again.
        if (SessionManager.getInstance().transactionStatusResult != null) {
            handleSavingResult(SessionManager.getInstance().transactionStatusResult);
        }
    }

    @Override
    public final void onClick(View v) {
    }

    public final void handleSavingResult(Resource<com.dalneTor.domain.model.response.SmartGoalDetails> resource) {
        ((PhotoPickerActivity) context).unregisterNetworkListener();
        // A localized string that is searched for the returned status code below.
        String savings_errorCode = LocalizationManager.getInstance().getString("savings_errorCode");

        switch (resource.getStatus()) {
            case SUCCESS:
                if (resource.getData() != null) {
                    transferResponse = resource.getData();
                    // The amount is taken as displayed, including any grouping characters, and
                    // passed as a string to the confirmation sheet.
                    String amt = binding.descriptionText.getText().toString();

                    Bundle data = new Bundle();
                    data.putParcelable("customerAccountModel", customerAccount);
                    data.putString("amount", amt);
                    data.putString("GoalName", this.goalName);
                    // The text in amountInput travels as the description. onCancel sends the same
                    // text as the debit remarks.
                    data.putString("description", binding.amountInput.getText().toString());
                    UiHelper uiHelper = UiHelper.getInstance();
                    // The sheet receives this fragment and the bundle, so the fragment's own
                    // fields, such as customerAccount and transferResponse, stay the source for
                    // the transfer.
                    uiHelper.showBottomSheet(getActivity(),
                            ConfirmPaymentBottomSheet.newInstance(this),
                            "SavingPaymentConfirmBSFragment",
                            data);
                }
                break;
            case ERROR:
                ApiResult statusResponse = resource.getStatusResponse();
                // An error with no status response, or an empty status, shows nothing.
                if (statusResponse != null && !TextUtils.isEmpty(statusResponse.status)) {
                    String statusCode = statusResponse.status;
                    // Opens the status-loader screen when the code appears anywhere inside the
                    // localized list, or when the code contains a space. For example, a list text
                    // of "A,B" matches the code "B". The switch below still runs afterwards, so a
                    // dialog may also appear.
                    if (savings_errorCode.contains(statusCode) || statusCode.contains(" ")) {
                        Bundle bundleCreate = new Bundle();
                        bundleCreate.putParcelable("CalculateSmartGoalAmount", smartGoalCalculation);
                        UiHelper uiHelper = UiHelper.getInstance();
                        Bundle fragmentArgs = new Bundle();
                        Fragment fragment = new TransactionStatusLoaderFragment();
                        fragment.setArguments(fragmentArgs);
                        uiHelper.addFragment(context, fragment, "PaymentFragment", bundleCreate, R.id.frameLayoutMain, 2, false);
                    }
                    // Case order does not change matching: default only applies to codes not
                    // listed below, and those show the server message in an alert.
                    switch (statusCode) {
                        default:
                            UiHelper uiHelper = UiHelper.getInstance();
                            uiHelper.showAlertDialog(context, statusResponse.message, isVisible());
                            break;
                        case "SERERR":
                            // The dialog is keyed to the create endpoint with this fragment as
                            // callback. onMessage with that endpoint name calls showError again to
                            // resend the request.
                            AppStateHolder.appState.showDialog(statusCode, "CustomerAPI/Savings/CreateSmartGoal", this);
                            break;
                        case "LGNSESEXP":
                        case "SESEXP":
                        case "ACCERR":
                            String maintenance3 = statusResponse.message;
                            // These session-related codes show the session-expired dialog with the
                            // server's message.
                            DialogHelper.showSessionExpiredDialog(binding.getRoot(), this, maintenance3);
                            break;
                        case "TIMEOUTERR":
                            AppStateHolder.appState.showDialog(statusCode, "CustomerAPI/Savings/CreateSmartGoal", this);
                            break;
                    }
                }
                break;
            // Any status other than SUCCESS or ERROR changes nothing on the screen.
            default:
                Logger logger = Logger.getInstance();
                String string = context.getString(R.string.log_case_not_found);
        }
    }

    public final void updateSubmitButtonState() {
        Editable text = binding.amountInput.getText();
        // Throws NullPointerException if the field holds no Editable.
        Objects.requireNonNull(text);
        // The button is enabled only when the trimmed text is non-empty and the box is checked. In
        // that case it also follows the checkbox's own enabled state; for example, "   " keeps the
        // button disabled.
        boolean isEnabled = !TextUtils.isEmpty(text.toString().trim())
                && binding.checkBox.isChecked();

        binding.sendButton.setEnabled(isEnabled ? binding.checkBox.isEnabled() : false);
        binding.sendButton.setClickable(isEnabled ? binding.checkBox.isEnabled() : false);
    }

    @Override
    public final void onCancel() {
        // Builds the self transfer that funds the created goal and submits it
        Bundle bundleCreate = new Bundle();
        bundleCreate.putString("callingFrom", "SelfTransferFragment");
        bundleCreate.putBoolean("saving", true);
        bundleCreate.putString("description", binding.accountText.getText().toString());
        FundTransferPresenter fundTransferPresenter = new FundTransferPresenter(this, context, bundleCreate, null);
        FundTransferStepOneRequest transactionRequest = new FundTransferStepOneRequest();
        transactionRequest.setTransactionTypeCode("SLF");
        // The transaction currency comes from a string resource, while both account currencies
        // come from the selected source account.
        transactionRequest.setTransactionCurrency(context.getString(R.string.txt_mur));
        transactionRequest.setCreditorCurrency(customerAccount.getCurrencyType());
        transactionRequest.setDebitorCurrency(customerAccount.getCurrencyType());
        // Commas and spaces are removed before parsing, so "1,500.0" becomes 1500.0. The same
        // value is sent again as the MUR amount below.
        transactionRequest.setTransactionAmount(Double.parseDouble(Objects.requireNonNull(binding.descriptionText.getText()).toString().trim().replaceAll(",", "").replaceAll(" ", "")));
        transactionRequest.setPaymentType("INST");
        CustomerProfile2 customerProfile = SessionManager.getInstance().customerProfile;
        if (customerProfile != null) {
            transactionRequest.setToId(customerProfile.getCustomerId());
        }
        transactionRequest.setCustomerType("Customer");
        if (!TextUtils.isEmpty(binding.amountInput.getText())) {
            transactionRequest.setDebitRemarks(Objects.requireNonNull(binding.amountInput.getText()).toString());
        }
        transactionRequest.setRepeatDailyTransactionId(transactionRequest.getRepeatDailyTransactionId());
        transactionRequest.setMurAmount(Double.parseDouble(Objects.requireNonNull(binding.descriptionText.getText()).toString().trim().replaceAll(",", "").replaceAll(" ", "")));
        transactionRequest.setTransactionDate(SessionManager.getInstance().appSettings.getCurrentServerDate());
        // The created goal's id goes into param2 only when the create response carried one.
        if (transferResponse != null && transferResponse.getCustSmartGoalId() != null) {
            transactionRequest.setParam2(transferResponse.getCustSmartGoalId());
        }
        DebtorInfo debtorInfo = new DebtorInfo();
        // The debtor is the account chosen in the list, or the first account if none was picked.
        debtorInfo.setDebtorAccountNumber(customerAccount.getAccountNumber());
        debtorInfo.setDebtorBankId(customerAccount.getBankId());
        debtorInfo.setDebtorName(SessionManager.getInstance().customerProfile.getName());
        CreditorInfo creditorInfo = new CreditorInfo();
        Objects.requireNonNull(customerProfile);
        creditorInfo.setCreditorName(customerProfile.getName());
        // The creditor account and bank come from the create response, so this method needs a
        // prior successful create; with no response, transferResponse is null here.
        creditorInfo.setCreditorAccountNumber(transferResponse.getToAccountNumber());
        creditorInfo.setCreditorBankId(transferResponse.getBankId());
        transactionRequest.setDebitorInformation(debtorInfo);
        transactionRequest.setCreditorInformation(creditorInfo);
        // The request goes to the presenter created above with the "saving" flag and the goal name
        // as its description.
        fundTransferPresenter.submitStep1(transactionRequest);
    }

    @Override
    public final void setSortMode(String sort, boolean order) {
    }

    @Override
    public final void onVisibilityChanged(boolean isVisible) {
    }

    @Override
    public final void onStateChanged(boolean isLoading, SplitRequestModel result) {
    }

    @Override
    public final void onMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            // Only the create-goal endpoint name resends the request; any other message is
            // ignored.
            if ("CustomerAPI/Savings/CreateSmartGoal".equals(message)) {
                showError();
            }
        }

    }

    @Override
    public final void onRetry() {

    }

    @Override
    public final void onResultBundle(Bundle bundle) {
    }

    @Override
    public final void showSavingOption(SavingOption option, int position) {
    }

    @Override
    public final void showFilterDetail(BillType response) {
    }

    @Override
    public final void onSubmit() {
    }

    @Override
    public final void showBiller(Biller biller) {
    }

    @Override
    public final void showBillerDetail(Biller biller) {
    }

    @Override
    public final void onRefresh() {
    }

    @Override
    public final void onClose() {
    }

    @Override
    public final void updateBiller(Biller biller) {
    }

    @Override
    public final void showTransaction(TransactionData transaction) {
    }

}
