/*
 * A form screen for paying into or withdrawing from a savings goal: the user enters an amount and
 * a description and picks an account. Depending on its arguments, submitting creates a smart goal,
 * records a withdraw reason, withdraws from a goal, opens a confirmation bottom sheet, or builds a
 * self-transfer request for a presenter. onCreate copies the arguments into fields. onCreateView
 * then builds the UI from those fields and from the session profile's account list, which also
 * supplies the default account. Requests unregister the network listener before they are sent, and
 * onMessage reruns a request chosen by its API path. onResume replays any pending transaction
 * result held by the session.
 */
package app.payment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.ApiResult;
import app.binding.adapters.DialogHelper;
import app.binding.adapters.ViewBindingAdapters;
import app.analytics.AppStateHolder;
import app.contact.ImageCaptureHelper;
import app.core.result.Resource;
import app.databinding.AmountFormBaseBinding;
import network.NetworkUtils;
import app.observer.ResponseObserver;
import app.offer.ContentView;
import app.offer.DialogCallback;
import app.offers.listeners.FilterListener;
import app.payment.confirm.ConfirmPaymentBottomSheet;
import app.payment.model.CreditorInfo;
import app.payment.model.DebtorInfo;
import app.payment.model.SecurityAnswer;
import app.payment.model.SmartGoalDetails;
import app.payment.model.SmartGoalWithdraw;
import app.payment.model.SmartGoalWithdrawal;
import app.payment.model.SplitEvent;
import app.payment.model.SplitRequestModel;
import app.payment.model.FundTransferStepOneRequest;
import app.photopicker.NetworkAwareFragment;
import app.photopicker.PhotoPickerActivity;
import app.network.mpin.FundTransferPresenter;
import app.accounts.ui.CustomerAccountAdapter;
import androidx.core.content.ContextCompat;
import app.rulebased.FocusListener;
import session.SessionManager;
import app.util.AnalyticsManager;
import app.util.AppUtils;
import app.util.PrefsManager;
import app.util.UiHelper;
import viewmodel.SmartGoalViewModel;
import constants.ConstantsHolder;
import localization.LocalizationManager;
import logging.Logger;

import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.BillAccount;
import com.dalneTor.domain.model.response.PayeeInfo;
import com.dalneTor.domain.model.response.BillType;
import com.dalneTor.domain.model.response.BillerInfo2;
import com.dalneTor.domain.model.response.Beneficiary;
import com.dalneTor.domain.model.response.Biller;
import com.dalneTor.domain.model.response.CustomerProfile2;
import com.dalneTor.domain.model.response.DropdownOption;
import com.dalneTor.domain.model.response.HomeInsuranceProperty;
import com.dalneTor.domain.model.response.InsuranceQuote2;
import com.dalneTor.domain.model.response.InterestDetails;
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
import com.dalneTor.domain.model.response.AppFeature;
import com.dalneTor.domain.model.response.Language;
import com.melbevio.pop.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Most interface overrides have empty bodies. The shared state lives in public fields that
 * onCreate fills from the arguments and that onCreateView, the submit handlers and the result
 * handlers then read.
 */
public class AdhocPaymentFragment extends NetworkAwareFragment implements ContentView, FilterListener, DialogCallback {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Starts at DEFAULT_INDEX (0). Nothing in this class changes it.
     */
    public int selectedPosition = DEFAULT_INDEX;
    /**
     * Read from the argument key "string". When it is non-empty, the screen switches to the
     * withdraw layout and the "ttl_fund_withdraw" title, and the debtor and creditor of the
     * transfer swap sides.
     */
    public String smartGoalId;
    /**
     * Assigned in onCreateView. Every method that reads the amount or description inputs needs the
     * view to have been created first.
     */
    public AmountFormBaseBinding binding;
    /**
     * Compared with the localized "lbl_cashout" string. That comparison picks the validation path
     * in onProceedClicked and the direct confirm-sheet path in onContinueClicked.
     */
    public String fundTypes;
    /**
     * Read from the "idType" argument (0 when absent). buildRequest passes it on as the withdraw
     * reason id.
     */
    public int idType;

    /**
     * Defaults to "" when the key is missing, so its equalsIgnoreCase checks still run when the
     * arguments bundle lacks "callingFrom".
     */
    public String callingFrom;

    public String goalName;
    public List<BankAccount> accounts;
    /**
     * Set to the first session account in onCreateView and replaced by showOffer with any non-null
     * account. It is the source account for createSmartGoal, the target of submitSmartGoal, and
     * one side of the self transfer.
     */
    public BankAccount customerAccount;
    /**
     * Supplies the dark and light theme icons; onCreateView reads one of them without a null
     * check.
     */
    public SavingsGoal splitEventData;
    public String otherReason;

    /**
     * Filled only when handleSavingResult gets a SUCCESS with data. In the transfer branch it
     * takes precedence over customerSmartGoalsDetails for the goal account and goal id lookups.
     */
    public com.dalneTor.domain.model.response.SmartGoalDetails savingDetails;
    /**
     * Source of the goal id, the monthly flag and the answers copied into smartGoalRequest in
     * onCreateView and createSmartGoal.
     */
    public SmartGoalDetails calculateSmartGoalAmount;

    public SmartGoalViewModel viewModel;
    public TransferRequest2 customerSmartGoalsDetails;

    /**
     * Built in onCreateView when online, and rebuilt by createSmartGoal. handleSavingResult
     * forwards it to the status loader when an error code matches.
     */
    public SmartGoalDetails smartGoalRequest;

    public SecurityAnswer firstGoalItem;
    public SecurityAnswer secondGoalItem;
    public SecurityAnswer thirdGoalItem;

    /**
     * Holds up to three answers in first, second, third order, skipping absent ones. It stays null
     * when callingFrom is "SmartGoalFragment", because the list is only created in the other
     * branch.
     */
    public ArrayList<SecurityAnswer> goalItems;
    public final double defaultRate = ConstantsHolder.defaultRate;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * True locks the amount input to the full balance, and submitSmartGoal sends it as the
     * close-account flag.
     */
    public boolean withdrawStatus;
    public boolean isWithdraw;
    public String withdrawalConfirmTag;
    /**
     * Its balance amount pre-fills the locked input and is the upper bound checked by the submit
     * handlers. When it is null, those handlers skip the amount checks entirely.
     */
    public InterestDetails withdrawalQuestions;

    /**
     * Stored in onAttach and used for preferences, network checks, dialogs and the layout manager;
     * handleSavingResult casts it to PhotoPickerActivity.
     */
    public Context context;

    public AdhocPaymentFragment() {
        new Bundle();
    }

    @Override
    public final void onArgumentsReceived(Bundle args) { }

    @Override
    public final void showItem(MoneyRequest item) { }

    @Override
    public final void onItemSelected(MoneyRequest item) { }

    @Override
    public final void updateItemAt(int position, MoneyRequest item) { }

    @Override
    public final void insertItemAt(int position, MoneyRequest item) { }

    @Override
    public final void showCount(int count) { }

    @Override
    public final void setPage(int pageNumber) { }

    @Override
    public final void clearList() { }

    @Override
    public final void showSellerDetail(SplitEvent detail) { }

    @Override
    public final void showRating(ScheduledTransaction rating) { }

    @Override
    public final void showScheduledTransaction(ScheduledTransaction transaction) { }

    @Override
    public final void showStore(WithdrawalReasonInfo store) { }

    @Override
    public final void showProductsList(ArrayList productList) { }

    @Override
    public final void showSeller(OfferDetail seller) { }

    @Override
    public final void onFilterResponse(OfferDetail response) { }

    /**
     * A null account is ignored so the previous choice, by default the first session account,
     * stays in effect for the next request.
     */
    @Override
    public final void showOffer(BankAccount offer) {
        if (offer != null) {
            this.customerAccount = offer;
        }
    }

    @Override
    public final void showCoupon(InsuranceQuote2 coupon) { }

    @Override
    public final void showCategory(PayeeInfo category) { }

    @Override
    public final void showCategoryItem(DropdownOption categoryItem) { }

    @Override
    public final void showAd(Language ad) { }

    @Override
    public final void showProductPreview(RequestMoneyItem previewProduct) { }

    @Override
    public final void onDetailsLoaded(RequestMoneyItem detail) { }

    @Override
    public final void onRequestItemSelected(RequestMoneyItem item) { }

    @Override
    public final void showReview(TravelInsurance review) { }

    @Override
    public final void showBrand(TransferRequest2 brand) { }

    @Override
    public final void showList(List list) { }

    @Override
    public final void showOptions(List list) { }

    @Override
    public final void showPrice(NationalityOption price) { }

    @Override
    public final void showFilter(BillType filter) { }

    @Override
    public final void showAddress(BillerInfo2 address) { }

    @Override
    public final void showNotice(AppFeature notice) { }

    @Override
    public final void showCart(Biller cart) { }

    @Override
    public final void hideCart() { }

    @Override
    public final void showDetail(BillAccount detail) { }

    @Override
    public final void showDetailItem(BillAccount detailItem) { }

    @Override
    public final void onBillAccountSelected(BillAccount account) { }

    @Override
    public final void onBillAccountRemoved(BillAccount account) { }

    @Override
    public final void onBillAccountUpdated(BillAccount account) { }

    @Override
    public final void showEmpty() { }

    @Override
    public final void showMessage(boolean isSuccess, String message) { }

    @Override
    public final void setTabIndex(int index) { }

    @Override
    public final void showBanner(SavingsGoal banner) { }

    @Override
    public final void onBannerClicked(SavingsGoal banner) { }

    @Override
    public final void onSelectionChanged(ArrayList selectedItems, boolean isSelected) { }

    @Override
    public final void onDataReceived(Object data) {}

    @Override
    public final void showProgress() { }

    @Override
    public final void onItemClicked(int position) { }

    @Override
    public final void showPosition(int presetPosition, Beneficiary beneficiary) { }

    @Override
    public final void onLoadingFinished() { }

    @Override
    public final void onRangeSelected(String type, String label, String selectedValue, String epochStart, String epochEnd) { }

    @Override
    public final void onRangeCleared() { }

    @Override
    public final void onVisibilityChanged(boolean isVisible) { }

    @Override
    public final void onRetry() { }

    @Override
    public final void onSearchQueryChanged(String query) { }

    @Override
    public final void onCodeEntered(String code) { }

    @Override
    public final void onFiltersSelected(ArrayList list) { }

    @Override
    public final void onConfirm(boolean selected, DialogInterface dialog, String tag) { }

    @Override
    public final void onOptionsLoaded(List response) {}

    @Override
    public final void onStateChanged(boolean success, SplitRequestModel response) { }

    @Override
    public final void setColor(int color) { }

    @Override
    public final void onFilterReset() { }

    @Override
    public final void onPresetResult(Object response) { }

    @Override
    public final void showSavingOption(SavingOption option) { }

    @Override
    public final void onSavingOptionSelected(SavingOption option) { }

    @Override
    public final void onSavingOptionChanged(SavingOption option) { }

    @Override
    public final void showVehicleInsurance(VehicleInsurance insurance) { }

    @Override
    public final void showLifeInsurance(LifeInsurance insurance) { }

    @Override
    public final void showProperty(HomeInsuranceProperty property) { }

    @Override
    public final void showPushMessage(PushMessage message) { }

    @Override
    public final void showQueryAnswer(QueryAnswer answer) { }

    @Override
    public final void showTransaction(TransactionData transaction, int position) { }

    @Override
    public final void onPageSelected(int position) { }

    @Override
    public final void onTabSelected(int position) { }

    @Override
    public final void onItemRemoved(int position) { }

    @Override
    public final void onCountChanged(int count) { }

    @Override
    public final void onLoadingChanged(boolean isLoading) { }

    @Override
    public final void onExpandChanged(boolean isExpanded) { }

    @Override
    public final void onToggle(String key, boolean isChecked) { }

    @Override
    public final void onDismissed() { }

    @Override
    public final void onRefresh() { }

    /**
     * Cancelling the dialog runs the full onProceedClicked path again with whatever amount is
     * currently entered.
     */
    @Override
    public final void onCancel() { onProceedClicked(); }

    @Override
    public final void onLoadMore() { }

    @Override
    public final void showItems(ArrayList list) { }

    @Override
    public final void showSearchResults(ArrayList list) { }

    @Override
    public final void showHistory(ArrayList list) { }

    /**
     * The arguments bundle is empty. getArguments() is therefore non-null and onCreate reads
     * defaults: callingFrom becomes "", strings and parcelables become null, idType becomes 0 and
     * the booleans become false.
     */
    public static AdhocPaymentFragment newInstance() {
        Bundle fragmentData = new Bundle();
        AdhocPaymentFragment fragment = new AdhocPaymentFragment();
        fragment.setArguments(fragmentData);
        return fragment;
    }

    /**
     * The context is stored before the superclass runs, so it is already set by the time onCreate
     * and onCreateView use it.
     */
    @Override
    public final void onAttach(Context aContext) {
        this.context = aContext;
        super.onAttach(aContext);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reports the screen under the class's simple name as soon as the fragment is created.
        AnalyticsManager analytics = AnalyticsManager.requireInstance();
        analytics.setCurrentScreen(getActivity(), this.getClass().getSimpleName());

        // The ViewModel is scoped to this fragment, so it survives configuration changes while the
        // fragment exists. init() runs before any request method is called on it.
        viewModel = new ViewModelProvider(this).get(SmartGoalViewModel.class);
        viewModel.init();

        // Every key below falls back to its type's default when it is absent. Only callingFrom
        // gets an explicit fallback, because later code calls methods on it.
        if (getArguments() != null) {

            callingFrom = getArguments().getString("callingFrom", "");
            getArguments().getString("amount");
            goalName = getArguments().getString("GoalName");
            splitEventData = getArguments().getParcelable("splitEventDataObject");
            calculateSmartGoalAmount = getArguments().getParcelable("CalculateSmartGoalAmount");
            customerSmartGoalsDetails = getArguments().getParcelable("customerSmartGoalsDetails");
            // The goal id travels under the key "string", so callers must put it there for the
            // withdraw layout to appear.
            smartGoalId = getArguments().getString("string");
            idType = getArguments().getInt("idType");
            getArguments().getString("description");
            withdrawalConfirmTag = getArguments().getString("WithdrawalConfirmBSFragment");
            withdrawalQuestions = getArguments().getParcelable("WithdrawalQuestions");
            otherReason = getArguments().getString("OtherReason");
            isWithdraw = getArguments().getBoolean("withdraw");
            withdrawStatus = getArguments().getBoolean("withdrawstatus");
            fundTypes = getArguments().getString("types");

        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout is inflated without attaching to the container; the fragment's view hierarchy
        // attaches the returned root.
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_adhoc_payment, container, false);
        // Labels and the action handler are bound before the rest of the setup so that layout
        // expressions can resolve the localized text.
        binding.setLabels(LocalizationManager.getInstance());
        binding.setActionHandler(AppUtils.getInstance());

        // The night-mode preference defaults to false. The same flag is both passed to the layout
        // as "valid" and used to choose the logo variant.
        PrefsManager prefsManager = PrefsManager.getInstance(context);
        boolean isDarkTheme = prefsManager.getBoolean("isNightMode", false);

        binding.setValid(isDarkTheme);
        if(isDarkTheme) {
            ViewBindingAdapters.loadImageWithFallback(binding.logoImage, splitEventData.getDarkThemeIcon(), null, null, null);
        } else  {
            ViewBindingAdapters.loadImageWithFallback(binding.logoImage, splitEventData.getLightThemeIcon(), null, null, null);
        }
        binding.setInputHandler(this);

        // When closing out, the input shows the full balance and cannot be edited or focused. This
        // branch needs withdrawalQuestions to be present; otherwise every flag is reset to
        // editable.
        if(withdrawStatus) {
            binding.amountInput.setText(withdrawalQuestions.getBalanceAmt().toString());
            binding.amountInput.setEnabled(false);
            binding.amountInput.setClickable(false);
            binding.amountInput.setFocusable(false);
        } else {
            binding.amountInput.setEnabled(true);
            binding.amountInput.setClickable(true);
            binding.amountInput.setFocusable(true);
        }

        binding.goalNameText.setText(goalName);

        // Sets the initial button state from the current inputs; with both fields empty the button
        // starts disabled.
        updateSubmitButton();
        accounts = SessionManager.getInstance().customerProfile.getCustomerAccountModelList();

        if(accounts != null && !accounts.isEmpty()){
            for (int i = 0; i < accounts.size(); i++) {
                // Clears any selection left on the shared session account objects, so the list
                // opens with nothing checked.
                accounts.get(i).setChecked(false); // Reset all to false initially
            }

            binding.accountsList.setLayoutManager(new LinearLayoutManager(context));
            CustomerAccountAdapter adapter = new CustomerAccountAdapter(this, accounts);
            binding.accountsList.setAdapter(adapter);

            // Up to three accounts use wrap_content. More than three get a fixed height of 400
            // pixels and scroll; for example, five accounts show in a 400-pixel list.
            if(adapter.getItemCount() <= 3) {
                ViewGroup.LayoutParams params = binding.accountsList.getLayoutParams();
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                binding.accountsList.setLayoutParams(params);
            } else {
                ViewGroup.LayoutParams params = binding.accountsList.getLayoutParams();
                params.height = 400;
                binding.accountsList.setLayoutParams(params);
            }
        }

        // Outside the "SmartGoalFragment" entry, the goal request and its answer list are prepared
        // up front. When offline, only the empty goalItems list is created here.
        if(!callingFrom.equalsIgnoreCase("SmartGoalFragment")) {

            NetworkUtils networkUtils = NetworkUtils.getInstance();

            if (networkUtils.isNetworkAvailable(context)) {
                // Schedule day is set to 0 for this initial request. createSmartGoal later builds
                // a fresh request without setting it.
                smartGoalRequest = new SmartGoalDetails();
                smartGoalRequest.setSmartGoalId(calculateSmartGoalAmount.getSmartGoalId());
                smartGoalRequest.setIsMonthly(calculateSmartGoalAmount.getIsMonthly());
                smartGoalRequest.setSchedulePaymentDay(0);

                // Each of the first three answers is copied field by field into a new
                // SecurityAnswer when the list entry is non-null. The copies then go into
                // goalItems below.
                if (calculateSmartGoalAmount != null && calculateSmartGoalAmount.getSmartGoalAnswares() != null && calculateSmartGoalAmount.getSmartGoalAnswares().get(0) != null) {
                    firstGoalItem = new SecurityAnswer();
                    firstGoalItem.setQuestionId(calculateSmartGoalAmount.getSmartGoalAnswares().get(0).getQuestionId());
                    firstGoalItem.setQueCode(calculateSmartGoalAmount.getSmartGoalAnswares().get(0).getQueCode());
                    firstGoalItem.setAnswer(calculateSmartGoalAmount.getSmartGoalAnswares().get(0).getAnswer());
                }

                if (calculateSmartGoalAmount != null && calculateSmartGoalAmount.getSmartGoalAnswares() != null && calculateSmartGoalAmount.getSmartGoalAnswares().get(1) != null) {
                    secondGoalItem = new SecurityAnswer();
                    secondGoalItem.setQuestionId(calculateSmartGoalAmount.getSmartGoalAnswares().get(1).getQuestionId());
                    secondGoalItem.setQueCode(calculateSmartGoalAmount.getSmartGoalAnswares().get(1).getQueCode());
                    secondGoalItem.setAnswer(calculateSmartGoalAmount.getSmartGoalAnswares().get(1).getAnswer());
                }

                if (calculateSmartGoalAmount != null && calculateSmartGoalAmount.getSmartGoalAnswares() != null && calculateSmartGoalAmount.getSmartGoalAnswares().get(2) != null) {
                    thirdGoalItem = new SecurityAnswer();
                    thirdGoalItem.setQuestionId(calculateSmartGoalAmount.getSmartGoalAnswares().get(2).getQuestionId());
                    thirdGoalItem.setQueCode(calculateSmartGoalAmount.getSmartGoalAnswares().get(2).getQueCode());
                    thirdGoalItem.setAnswer(calculateSmartGoalAmount.getSmartGoalAnswares().get(2).getAnswer());

                }
            }

            // Only the items that were built are added, so the list may hold zero to three
            // answers. createSmartGoal sends this list as the goal's answers.
            goalItems = new ArrayList<>();
            if (firstGoalItem != null) {
                goalItems.add(firstGoalItem);
            }

            if (secondGoalItem != null) {
                goalItems.add(secondGoalItem);
            }

            if (thirdGoalItem != null) {
                goalItems.add(thirdGoalItem);
            }
        }

        // The first session account becomes the default source or target account until showOffer
        // replaces it.
        customerAccount = SessionManager.getInstance().customerProfile.getCustomerAccountModelList().get(0);

        binding.amountInput.addTextChangedListener(new AmountTextWatcher(this));
        // There are three layouts. A goal id shows the goal name from customerSmartGoalsDetails
        // plus the account section with the deposit-account label. "SmartGoalFragment" without an
        // id hides the account section. Any other caller also hides the goal label and name.
        if(!TextUtils.isEmpty(smartGoalId)) {
            binding.amountLabel.setVisibility(View.GONE);
            binding.descriptionLabel.setVisibility(View.GONE);

            binding.goalLabel.setVisibility(View.VISIBLE);
            binding.goalNameValue.setVisibility(View.VISIBLE);
            binding.goalNameValue.setText(customerSmartGoalsDetails.getSmartGoalName());

            binding.detailsLayout.setVisibility(View.VISIBLE);
            binding.accountSection.setVisibility(View.VISIBLE);

            ImageCaptureHelper.setLocalizedText("lbl_in_which_account_deposit", binding.accountLabel);

        } else if(callingFrom.equalsIgnoreCase("SmartGoalFragment")) {
            ImageCaptureHelper.setLocalizedText("lbl_choose_acc_to_pay", binding.accountLabel);
            binding.accountSection.setVisibility(View.GONE);

        } else {
            binding.goalLabel.setVisibility(View.GONE);
            binding.goalNameValue.setVisibility(View.GONE);
            binding.accountSection.setVisibility(View.GONE);
            ImageCaptureHelper.setLocalizedText("lbl_choose_acc_to_pay", binding.accountLabel);

        }

        // The focus listener gets this fragment and the code 1.
        binding.amountInput.setOnFocusChangeListener(new FocusListener(this, 1));

        return binding.getRoot();

    }

    /**
     * The button is enabled only when the amount, with commas and spaces removed, is non-empty and
     * the trimmed description is non-empty. For example, "1, 000" becomes "1000" and counts as
     * filled, while " , " becomes "" and keeps the button disabled.
     */
    public final void updateSubmitButton() {
        boolean enabled = !TextUtils.isEmpty(binding.amountInput.getText().toString()
                .trim()
                .replaceAll(",", "")
                .replaceAll(" ", ""))
                && !TextUtils.isEmpty(binding.descriptionInput.getText().toString().trim());

        binding.submitButton.setEnabled(enabled);
        binding.submitButton.setClickable(enabled);
    }

    /**
     * Commas and spaces are stripped before parsing, so "1,250.50" is sent as 1250.5.
     * Double.parseDouble throws on an empty or non-numeric amount, so callers check the input
     * first. otherReason comes straight from the arguments.
     */
    public final SmartGoalWithdraw buildRequest(int customerSmartGoalId,int withdrawalReason) {

        SmartGoalWithdraw request = new SmartGoalWithdraw();
        request.setCustomerSmartGoalId(customerSmartGoalId);
        request.setWithdrawReasonId(withdrawalReason);
        request.setOtherReason(otherReason);
        request.setAmount(Double.parseDouble(binding.amountInput
                .getText().toString()
                .trim()
                .replaceAll(",", "")
                .replaceAll(" ", "")));

        return request;
    }


    /**
     * The host must be a PhotoPickerActivity for the cast to succeed. SUCCESS with data stores it
     * and opens the confirm sheet; SUCCESS without data does nothing. Any status other than
     * SUCCESS or ERROR is only logged.
     */
    public final void handleSavingResult(Resource<com.dalneTor.domain.model.response.SmartGoalDetails> resource) {
        ((PhotoPickerActivity) context).unregisterNetworkListener();
        String errorString = LocalizationManager.getInstance().getString("savings_errorCode");
        switch (resource.getStatus()) {
            case SUCCESS:
                if (resource.getData() != null) {
                    savingDetails = resource.getData();
                    openConfirmSheet();
                }
                break;

            case ERROR:
                ApiResult error = resource.getStatusResponse();
                if (error != null) {

                    String errorCode = error.status;
                    if(!TextUtils.isEmpty(errorCode)) {

                        // This is a substring test against the localized "savings_errorCode" text.
                        // On a match, the status loader is pushed with the current
                        // smartGoalRequest, and the code still falls through to the dialog switch
                        // below, so both can happen.
                        if (errorString.contains(errorCode)) {
                            Bundle data = new Bundle();
                            data.putParcelable("CalculateSmartGoalAmount", smartGoalRequest);
                            data.putString("callingFrom", "AdhocPaymentFragment");
                            Fragment statusFragment = new TransactionStatusLoaderFragment();
                            // The loader's own arguments are empty; the goal request and caller
                            // tag reach it through the data bundle handed to addFragment.
                            statusFragment.setArguments(new Bundle());
                            UiHelper.getInstance().addFragment(context, statusFragment,
                                    "PaymentFragment", data,
                                    R.id.frameLayoutMain, 2, false);
                        }
                        switch (errorCode) {

                            // "SERERR" and "TIMEOUTERR" pass the
                            // "CustomerAPI/Savings/CreateSmartGoal" path. That is the same string
                            // onMessage matches to rerun createSmartGoal.
                            case "SERERR":
                                AppStateHolder.appState.showDialog(errorCode, "CustomerAPI/Savings/CreateSmartGoal", this);
                                break;
                            case "TIMEOUTERR":
                                AppStateHolder.appState.showDialog(errorCode, "CustomerAPI/Savings/CreateSmartGoal", this);
                                break;
                            // "LGNSESEXP", "SESEXP" and "ACCERR" all show the session-expired
                            // dialog with the server's message. Any other code gets a plain alert
                            // with that message.
                            case "LGNSESEXP":
                                DialogHelper.showSessionExpiredDialog(binding.getRoot(), this, error.message);
                                break;
                            case "SESEXP":
                                DialogHelper.showSessionExpiredDialog(binding.getRoot(), this, error.message);
                                break;
                            case "ACCERR":
                                DialogHelper.showSessionExpiredDialog(binding.getRoot(), this, error.message);
                                break;
                            default:

                                UiHelper.getInstance().showAlertDialog(context, error.message,
                                        canDismiss());
                                break;
                        }
                    }
                }
                break;
            default:
                Logger.getInstance().d(context.getString(R.string.log_case_not_found));
                break;
        }
    }

    /**
     * A null or empty message hides the error text and restores the gray background. Any other
     * message shows under the amount with the error background color.
     */
    public final void showAmountError(String errorMessage) {
        if (TextUtils.isEmpty(errorMessage)) {
            binding.errorText.setText("");
            binding.errorText.setVisibility(View.GONE);
            binding.amountContainer.setBackgroundColor(getResources().getColor(R.color.btnGray));
        } else {
            binding.errorText.setVisibility(View.VISIBLE);
            binding.errorText.setText(errorMessage);
            binding.amountContainer.setBackgroundColor(getResources().getColor(R.color.tilError));
        }
    }

    /**
     * The amount is passed as typed, commas included, unlike the request builders, which strip
     * them. The sheet receives this fragment through newInstance and is shown under the
     * "SavingPaymentConfirmBSFragment" tag.
     */
    public final void openConfirmSheet() {

        String amount = binding.amountInput.getText().toString();
        Bundle payload = new Bundle();

        payload.putParcelable("customerAccountModel", customerAccount);
        payload.putString("amount", amount);
        payload.putString("GoalName", goalName);
        payload.putString("description", binding.descriptionInput.getText().toString());
        payload.putString("WithdrawalConfirmBSFragment", withdrawalConfirmTag);
        payload.putBoolean("withdraw", isWithdraw);

        UiHelper.getInstance().showBottomSheet(getActivity(), ConfirmPaymentBottomSheet.newInstance(this), "SavingPaymentConfirmBSFragment", payload);
    }

    //Withdraw from savings
    public final void submitSmartGoal() {
        // Needs customerSmartGoalsDetails and customerAccount to be set and the amount to be
        // numeric. The close-account flag mirrors withdrawStatus, so a locked full-balance amount
        // is sent as a close request. The result is observed with code 9 for the lifetime of the
        // view.
        unregisterNetworkListener();
        SmartGoalViewModel viewmodel = viewModel;
        int id = customerSmartGoalsDetails.getCustSmartGoalId();
        boolean isCloseAccount = withdrawStatus;

        SmartGoalWithdrawal smartGoalWithdrawal = new SmartGoalWithdrawal();
        smartGoalWithdrawal.setCustomerSmartGoalId(id);
        smartGoalWithdrawal.setIsCloseAccount(isCloseAccount);
        smartGoalWithdrawal.setCustomerAccId(customerAccount.getCustomerAccountId());
        smartGoalWithdrawal.setWithdrawAmt(Double.parseDouble(binding.amountInput
                .getText().toString()
                .trim()
                .replaceAll(",", "")
                .replaceAll(" ", "")));

        viewmodel.withdrawSmartGoal(smartGoalWithdrawal).observe(getViewLifecycleOwner(), new ResponseObserver(this, 9));
    }

    /**
     * Static, so it receives the fragment explicitly. It re-registers the network listener, and
     * success opens the confirm sheet. Errors are routed as in handleSavingResult, but the
     * "CustomerAPI/Savings/SaveWithdrawReason" path is passed, and onMessage reruns
     * saveWithdrawReason for that path.
     */
    public static void handleWithdrawResult(AdhocPaymentFragment fragment, Resource resource) {
        fragment.registerNetworkListener();

        switch (resource.getStatus()) {
            case SUCCESS:
                fragment.openConfirmSheet();

                break;
            case ERROR:
                ApiResult error = resource.getStatusResponse();
                if (error != null) {

                    String errorCode = error.status;
                    if(!TextUtils.isEmpty(errorCode)) {
                        switch (errorCode) {
                            case "SESEXP":
                                DialogHelper.showSessionExpiredDialog(fragment.binding.getRoot(), fragment, error.message);
                                break;
                            case "LGNSESEXP":
                                DialogHelper.showSessionExpiredDialog(fragment.binding.getRoot(), fragment, error.message);
                                break;
                            case "SERERR":
                                AppStateHolder.appState.showDialog(errorCode, "CustomerAPI/Savings/SaveWithdrawReason", fragment);
                                break;
                            case "ACCERR":
                                DialogHelper.showSessionExpiredDialog(fragment.binding.getRoot(), fragment, error.message);
                                break;
                            case "TIMEOUTERR":
                                AppStateHolder.appState.showDialog(errorCode, "CustomerAPI/Savings/SaveWithdrawReason", fragment);
                                break;
                            default:
                                UiHelper.getInstance().showAlertDialog(fragment.context, error.message,
                                        fragment.canDismiss());
                                break;
                        }

                    }
                }
                break;
            default:
                Logger.getInstance().d(fragment.context.getString(R.string.log_case_not_found));
                break;
        }
    }


    /**
     * Returns silently when offline: no request is sent and the network listener stays registered.
     */
    public final void createSmartGoal() {

        NetworkUtils networkUtils = NetworkUtils.getInstance();

        if (!networkUtils.isNetworkAvailable(context))
            return;

        smartGoalRequest = new SmartGoalDetails();
        smartGoalRequest.setSmartGoalId(calculateSmartGoalAmount.getSmartGoalId());
        smartGoalRequest.setIsMonthly(calculateSmartGoalAmount.getIsMonthly());
        smartGoalRequest.setFromBankId(customerAccount.getBankId());

        // Only commas are removed here, not spaces. The parsed value goes through
        // formatTwoDecimals and back into a Double before it is sent as the goal amount.
        smartGoalRequest.setGoalAmt(Double.valueOf(AppUtils.getInstance().formatTwoDecimals(Double.parseDouble(binding.amountInput.getText().toString().replace(",", "")))));

        // goalItems is null when the screen came from "SmartGoalFragment", because onCreateView
        // only builds the list for other callers.
        smartGoalRequest.setSmartGoalAnswares(goalItems);
        smartGoalRequest.setFromAccountId(customerAccount.getCustomerAccountId());
        smartGoalRequest.setIsAgreedTC(Boolean.TRUE);

        // The listener is unregistered right before the request, and the result is observed with
        // code 1.
        unregisterNetworkListener();
        viewModel.createSmartGoal(smartGoalRequest).observe(getViewLifecycleOwner(), new ResultObserver(this,1));

    }

    /**
     * The cashout type runs amount validation and then picks a request. Any other type builds a
     * self-transfer request. An empty amount in the cashout branch does nothing.
     */
    @Override
    public final void onProceedClicked() {
        if (Objects.equals(LocalizationManager.getInstance().getString("lbl_cashout"), fundTypes)) {
            Editable amountText = binding.amountInput.getText();
            Objects.requireNonNull(amountText);
            if (!TextUtils.isEmpty(amountText.toString().trim().replaceAll(",", "").replaceAll(" ", ""))) {
                Editable enteredText = binding.amountInput.getText();
                Objects.requireNonNull(enteredText);
                double enteredAmount = Double.parseDouble(enteredText.toString().replaceAll(",", "").replaceAll(" ", ""));
                InterestDetails questions = withdrawalQuestions;
                if (questions != null) {
                    double availableAmount = questions.getBalanceAmt();
                    // Zero or a negative amount shows the inline error instead of a dialog. For
                    // example, "0" fails here before either balance check runs.
                    if (enteredAmount > 0.0) {
                        // Withdrawing from an existing goal checks the amount against the goal's
                        // saved amount rather than the balance. Saved 300 and entered 250 submits;
                        // entered 350 shows the validation dialog. Without a saved amount it
                        // submits unchecked.
                        if (callingFrom.equalsIgnoreCase("SmartGoalFragment") && !TextUtils.isEmpty(smartGoalId)) {
                            TransferRequest2 goalDetails = this.customerSmartGoalsDetails;
                            if (goalDetails != null && goalDetails.getSavedAmt() != null) {
                                if (enteredAmount <= this.customerSmartGoalsDetails.getSavedAmt()) {
                                    submitSmartGoal();
                                } else {
                                    DialogHelper.showDialog(context, null, LocalizationManager.getInstance().getString("msg_saving_amount_validation"), true, false,
                                            LocalizationManager.getInstance().getString("btn_ok"), null, this, "");
                                }
                            } else {
                                submitSmartGoal();
                            }
                        }
                        else if (enteredAmount <= availableAmount) {
                            binding.errorText.setText("");
                            binding.errorText.setVisibility(View.GONE);
                            binding.amountContainer.setBackgroundColor(getResources().getColor(R.color.btnGray));
                            if (callingFrom.equalsIgnoreCase("SmartGoalFragment")) {
                                if (TextUtils.isEmpty(smartGoalId)) {
                                    openConfirmSheet();
                                }
                            } else {
                                createSmartGoal();
                            }
                        } else {
                            DialogHelper.showDialog(context, null, LocalizationManager.getInstance().getString("msg_saving_amount_validation"), true, false,
                                    LocalizationManager.getInstance().getString("btn_ok"), null, this, "");
                        }
                    } else {
                        showAmountError(LocalizationManager.getInstance().getString("err_split_amount_error"));
                    }
                } else if (callingFrom.equalsIgnoreCase("SmartGoalFragment")) {
                    if (TextUtils.isEmpty(smartGoalId)) {
                        openConfirmSheet();
                    } else {
                        viewModel.saveWithdrawReason(buildRequest(this.customerSmartGoalsDetails.getCustSmartGoalId(), idType)).observe(getViewLifecycleOwner(), new ResultObserver(this, 0));
                    }
                } else {
                    createSmartGoal();
                }
            }
        } else {
            // The transfer description comes from the goal name text, not from the description
            // input, which feeds the debit remarks below.
            Bundle transferData = new Bundle();
            transferData.putString("callingFrom", "SelfTransferFragment");
            transferData.putBoolean("saving", true);
            transferData.putString("description", binding.goalNameText.getText().toString());
            transferData.putString("WithdrawalConfirmBSFragment", withdrawalConfirmTag);
            FundTransferPresenter presenter = new FundTransferPresenter(this, context, transferData, null);
            FundTransferStepOneRequest request = new FundTransferStepOneRequest();
            request.setTransactionTypeCode("SLF");
            request.setTransactionCurrency(context.getString(R.string.txt_mur));
            request.setDebtorName(SessionManager.getInstance().customerProfile.getName());
            request.setCreditorName(SessionManager.getInstance().customerProfile.getName());
            Editable amountText = binding.amountInput.getText();
            Objects.requireNonNull(amountText);
            // The amount is parsed twice with the same stripping, once for the transaction amount
            // and once for the instructed amount, so both carry the same value.
            request.setTransactionAmount(Double.parseDouble(amountText.toString().trim().replaceAll(",", "").replaceAll(" ", "")));
            request.setPaymentType("INST");
            CustomerProfile2 profile = SessionManager.getInstance().customerProfile;
            if (profile != null) {
                request.setCustomerId(profile.getCustomerId());
            }
            request.setInitiatedBy("Customer");
            if (!TextUtils.isEmpty(binding.descriptionInput.getText())) {
                Editable descriptionText = binding.descriptionInput.getText();
                Objects.requireNonNull(descriptionText);
                request.setDebitRemarks(descriptionText.toString());
            }
            // Narration copies whatever the debit remarks hold, which the step above sets only
            // when the description is non-empty.
            request.setNarration(request.getDebitRemarks());
            Editable instructedText = binding.amountInput.getText();
            Objects.requireNonNull(instructedText);
            request.setInstructedAmount(Double.parseDouble(instructedText.toString().trim().replaceAll(",", "").replaceAll(" ", "")));
            request.setUserId(String.valueOf(SessionManager.getInstance().customerProfile.getCustomerId()));
            // The goal id prefers customerSmartGoalsDetails and converts it to a string. It falls
            // back to savingDetails only when the first has no id.
            TransferRequest2 goalDetails = this.customerSmartGoalsDetails;
            if (goalDetails != null && goalDetails.getCustSmartGoalId() != null) {
                request.setSmartGoalId(this.customerSmartGoalsDetails.getCustSmartGoalId().toString());
            } else {
                com.dalneTor.domain.model.response.SmartGoalDetails details = this.savingDetails;
                if (details != null && details.getCustSmartGoalId() != null) {
                    request.setSmartGoalId(this.savingDetails.getCustSmartGoalId());
                }
            }
            // With a goal id, money moves from the goal account (savingDetails first, otherwise
            // customerSmartGoalsDetails) into customerAccount. Without an id, the sides are
            // swapped. Objects.requireNonNull throws if the profile is missing.
            if (!TextUtils.isEmpty(smartGoalId)) {
                DebtorInfo debtor = new DebtorInfo();
                Objects.requireNonNull(profile);
                debtor.setDebtorName(profile.getName());
                com.dalneTor.domain.model.response.SmartGoalDetails details = this.savingDetails;
                if (details != null) {
                    debtor.setDebtorAccountNumber(details.getToAccountNumber());
                    debtor.setDebtorBankId(this.savingDetails.getBankId());
                } else {
                    debtor.setDebtorAccountNumber(this.customerSmartGoalsDetails.getAccountNumber());
                    debtor.setDebtorBankId(this.customerSmartGoalsDetails.getBankId());
                }
                request.setDebitorInformation(debtor);
            } else {
                DebtorInfo debtor = new DebtorInfo();
                debtor.setDebtorAccountNumber(customerAccount.getAccountNumber());
                debtor.setDebtorBankId(customerAccount.getBankId());
                debtor.setDebtorName(SessionManager.getInstance().customerProfile.getName());
                request.setDebitorInformation(debtor);
            }
            if (!TextUtils.isEmpty(smartGoalId)) {
                CreditorInfo creditor = new CreditorInfo();
                creditor.setCreditorName(SessionManager.getInstance().customerProfile.getName());
                creditor.setCreditorAccountNumber(customerAccount.getAccountNumber());
                creditor.setCreditorBankId(customerAccount.getBankId());
                request.setCreditorInformation(creditor);
            } else {
                CreditorInfo creditor = new CreditorInfo();
                Objects.requireNonNull(profile);
                creditor.setCreditorName(profile.getName());
                com.dalneTor.domain.model.response.SmartGoalDetails details = this.savingDetails;
                if (details != null) {
                    creditor.setCreditorAccountNumber(details.getToAccountNumber());
                    creditor.setCreditorBankId(this.savingDetails.getBankId());
                } else {
                    creditor.setCreditorAccountNumber(this.customerSmartGoalsDetails.getAccountNumber());
                    creditor.setCreditorBankId(this.customerSmartGoalsDetails.getBankId());
                }
                request.setCreditorInformation(creditor);
            }
            // The presenter was created with this fragment and transferData, and it receives the
            // finished step-one request.
            presenter.submitStep1(request);
        }
    }

    /**
     * Unlike onProceedClicked, the cashout type goes straight to the confirm sheet, and only the
     * other types are validated.
     */
    @Override
    public final void onContinueClicked() {
        if (Objects.equals(LocalizationManager.getInstance().getString("lbl_cashout"), fundTypes)) {
            openConfirmSheet();
        } else {
            Editable amountText = binding.amountInput.getText();
            Objects.requireNonNull(amountText);
            if (!TextUtils.isEmpty(amountText.toString().trim().replaceAll(",", "").replaceAll(" ", ""))) {
                Editable enteredText = binding.amountInput.getText();
                Objects.requireNonNull(enteredText);
                double enteredAmount = Double.parseDouble(enteredText.toString().replaceAll(",", "").replaceAll(" ", ""));
                InterestDetails questions = withdrawalQuestions;
                if (questions != null) {
                    double availableAmount = questions.getBalanceAmt();
                    if (enteredAmount > 0.0) {
                        if (callingFrom.equalsIgnoreCase("SmartGoalFragment") && !TextUtils.isEmpty(smartGoalId)) {
                            TransferRequest2 goalDetails = this.customerSmartGoalsDetails;
                            if (goalDetails != null && goalDetails.getSavedAmt() != null) {
                                if (enteredAmount <= this.customerSmartGoalsDetails.getSavedAmt()) {
                                    submitSmartGoal();
                                } else {
                                    DialogHelper.showDialog(context, null, LocalizationManager.getInstance().getString("msg_saving_amount_validation"), true, false,
                                            LocalizationManager.getInstance().getString("btn_ok"), null, this, "");
                                }
                            } else {
                                submitSmartGoal();
                            }
                        }
                        // This balance check is a separate if, so it runs even after the
                        // saved-amount branch above. With a goal id from "SmartGoalFragment", it
                        // then either only clears the error or, above the balance, also shows the
                        // validation dialog.
                        if (enteredAmount <= availableAmount) {
                            binding.errorText.setText("");
                            binding.errorText.setVisibility(View.GONE);
                            binding.amountContainer.setBackgroundColor(getResources().getColor(R.color.btnGray));
                            if (callingFrom.equalsIgnoreCase("SmartGoalFragment")) {
                                if (TextUtils.isEmpty(smartGoalId)) {
                                    openConfirmSheet();
                                }
                            } else {
                                createSmartGoal();
                            }
                        } else {
                            DialogHelper.showDialog(context, null, LocalizationManager.getInstance().getString("msg_saving_amount_validation"), true, false,
                                    LocalizationManager.getInstance().getString("btn_ok"), null, this, "");
                        }
                    } else {
                        showAmountError(LocalizationManager.getInstance().getString("err_split_amount_error"));
                    }
                } else if (callingFrom.equalsIgnoreCase("SmartGoalFragment")) {
                    if (TextUtils.isEmpty(smartGoalId)) {
                        openConfirmSheet();
                    } else {
                        // The same withdraw-reason call as in onProceedClicked, observed the same way.
                        viewModel.saveWithdrawReason(buildRequest(this.customerSmartGoalsDetails.getCustSmartGoalId(), idType)).observe(getViewLifecycleOwner(), new ResultObserver(this, 0));
                    }
                } else {
                    createSmartGoal();
                }
            }
        }
    }

    // Repeats the request that belongs to the given API path
    @Override
    public final void onMessage(String apiPath) {
        // An empty path is ignored. Only the withdraw-reason retry unregisters the listener here;
        // it observes with an app.observer2.ResponseObserver and code 11. The create path reruns
        // createSmartGoal, which stops when offline. The remove-saving-account path reruns
        // submitSmartGoal.
        if (!TextUtils.isEmpty(apiPath)) {
            if ("CustomerAPI/Savings/SaveWithdrawReason".equals(apiPath)) {
                unregisterNetworkListener();
                viewModel.saveWithdrawReason(buildRequest(customerSmartGoalsDetails.getCustSmartGoalId(), idType)).observe(getViewLifecycleOwner(), new app.observer2.ResponseObserver(this, 11));
            } else if ("CustomerAPI/Savings/CreateSmartGoal".equals(apiPath)) {
                createSmartGoal();
            } else if ("CustomerAPI/CustomerAccounts/RemoveSavingAccount".equals(apiPath)) {
                submitSmartGoal();
            }
        }
    }

    @Override
    public final void onResume() {
        // The status bar color and keyboard are handled before super.onResume.
        UiHelper.getInstance().setStatusBarColor2(getActivity(), ContextCompat.getColor(requireActivity(), R.color.aquamarine));
        UiHelper.getInstance().hideKeyboard(context);
        super.onResume();
        // The two applyFilters calls differ only in the title key: withdraw when a goal id is set,
        // payment otherwise. Refreshing is turned off in both cases.
        if (!TextUtils.isEmpty(smartGoalId)) {
            AppStateHolder.appState.applyFilters(true, LocalizationManager.getInstance().getString("ttl_fund_withdraw"), "", "", true, true, false, true, false, 0, true, false,
                    false, false, false, false, false, false, false, false, false);
            AppStateHolder.appState.setRefreshing(false);
        } else {
            AppStateHolder.appState.applyFilters(true, LocalizationManager.getInstance().getString("ttl_payment"), "", "", true, true, false, true, false, 0, true, false, false,
                    false, false, false, false, false, false, false, false);
            AppStateHolder.appState.setRefreshing(false);
        }
        // A pending result stored on the session is replayed through handleSavingResult. It is not
        // cleared here, so it is handled again on every resume while it stays set.
        if (SessionManager.getInstance().transactionStatusResult != null) {
            handleSavingResult(SessionManager.getInstance().transactionStatusResult);
        }
    }


}
