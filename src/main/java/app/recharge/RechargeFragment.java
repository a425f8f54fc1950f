/*
 * Drives the mobile-recharge screen. When its view is created it loads the operator list; picking
 * an operator loads that operator's plans; picking a plan re-runs the form check. The proceed
 * action (showError) shows a confirmation sheet, and onConfirm builds a fund-transfer step-one
 * request. Across these steps the fragment keeps shared state (selectedOperator, selectedPlan,
 * selectedContacts and customerAccount), each set earlier in the flow and read in onConfirm. Order
 * matters: onAttach stores the context before onCreate casts it, and onCreateView creates the
 * validator before any selection callback calls validate().
 */
package app.recharge;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalneTor.domain.model.response.AppFeature;
import com.dalneTor.domain.model.response.DropdownOption;
import com.dalneTor.domain.model.response.Language;
import com.dalneTor.domain.model.response.PushMessage;
import com.dalneTor.domain.model.response.SavingsGoal;
import com.dalneTor.domain.model.response.HomeInsuranceProperty;
import com.dalneTor.domain.model.response.ScheduledTransaction;
import com.dalneTor.domain.model.response.Biller;
import com.dalneTor.domain.model.response.RequestMoneyItem;
import com.dalneTor.domain.model.response.TransactionData;
import com.dalneTor.domain.model.response.RechargePlan;
import com.dalneTor.domain.model.response.LifeInsurance;
import com.dalneTor.domain.model.response.TravelInsurance;
import com.dalneTor.domain.model.response.PayeeInfo;
import com.dalneTor.domain.model.response.MoneyRequest;
import com.dalneTor.domain.model.response.BillType;
import com.dalneTor.domain.model.response.QueryAnswer;
import com.dalneTor.domain.model.response.BillAccount;
import com.dalneTor.domain.model.response.VehicleInsurance;
import com.dalneTor.domain.model.response.InsuranceQuote2;
import com.dalneTor.domain.model.response.OfferDetail;
import com.dalneTor.domain.model.response.SavingOption;
import com.dalneTor.domain.model.response.PaymentCreditor;
import com.dalneTor.domain.model.response.WithdrawalReasonInfo;
import com.dalneTor.domain.model.response.NationalityOption;
import com.dalneTor.domain.model.response.Beneficiary;
import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.BillerInfo2;
import com.dalneTor.domain.model.response.TransferRequest2;
import com.melbevio.pop.R;

import app.analytics.AppStateHolder;
import app.api.ApiClient;
import app.api.RequestSigner;
import app.core.result.ResourceLiveData;
import app.currency.BankAccountAdapter;
import app.databinding3.FormBaseBinding;
import app.dispatch2.BundleFactory;
import app.dispatch2.CallbackDispatcher;
import app.dispatch2.ResultObserver;
import app.json.JsonSerializer;
import app.network.PaymentApiService;
import app.network.mpin.FundTransferPresenter;
import app.offer.ContentView;
import app.offer.DialogCallback;
import app.payment.model.CreditorInfo;
import app.payment.model.DebtorInfo;
import app.payment.model.IdWrapper;
import app.payment.model.SplitEvent;
import app.payment.model.FundTransferStepOneRequest;
import app.photopicker.NetworkAwareFragment;
import app.photopicker.PhotoPickerActivity;
import app.plans.PlanSelectionListener;
import app.recharge.sheet.RechargeConfirmListener;
import app.recharge.sheet.RechargeConfirmSheet;
import app.util.AnalyticsManager;
import app.util.AppUtils;
import app.util.PrefsManager;
import app.util.UiHelper;
import api.callbacks.ListParserBeta;
import api.callbacks.ListParserGamma;
import network.NetworkUtils;
import localization.LocalizationManager;
import operators.OperatorSelectedListener;
import session.SessionManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RechargeFragment extends NetworkAwareFragment implements DialogCallback, RechargeConfirmListener,
        ContentView, OperatorSelectedListener, PlanSelectionListener, PhotoPickerActivity.ActivityListener {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Set in showError from the adapter's chosen account and read in onConfirm for the debtor
     * details.
     */
    public BankAccount customerAccount;
    public BankAccountAdapter adapter;
    public FormBaseBinding binding;
    public List<PaymentCreditor> planList;
    public List<RechargePlan> planOptions;
    /**
     * Comes from the contact picker or is created in showError; either way its number is
     * overwritten with the typed field text before the sheet opens.
     */
    public RequestMoneyItem selectedContacts;
    public RechargeFormValidator validator;
    public Context attachedContext;
    /**
     * Read by onNetworkRestored to decide whether the operator list must be fetched again.
     */
    public boolean operatorsLoaded;
    public RechargeViewModel viewModel;
    /**
     * Read by onNetworkRestored to decide whether the plans for the chosen operator must be
     * fetched again.
     */
    public boolean plansLoaded;
    public PaymentCreditor selectedOperator;
    public RechargePlan selectedPlan;

    @Override
    public final void onResume() {
        super.onResume();
        // Updates the host's shared app state for this screen, passing the localized
        // mobile-recharge title with the remaining flags as they stand.
        AppStateHolder.appState.applyFilters(true,
                LocalizationManager.getInstance().getString("ttl_mobile_recharge"), "", "", true, true, false, true, false,
                0, false, false, false, false, false, false, false, false, false, false, false);
        AppStateHolder.appState.setRefreshing(false);
        // Rebinds the contact on every resume, so a contact picked in the picker fragment shows
        // once this screen is back.
        binding.setUser(selectedContacts);
    }

    @Override
    public final void onOperatorSelected(PaymentCreditor selectedOperator) {
        this.selectedOperator = selectedOperator;
        binding.setAccount(selectedOperator);
        // Plans belong to an operator, so the old plan is cleared. validate() then passes the
        // operator check but fails the plan check, which keeps the submit button disabled until
        // onPlanSelected.
        binding.setTransaction(null);
        binding.invalidateAll();
        loadPlans(selectedOperator);
        binding.submitButton.setEnabled(validator.validate());
    }

    @Override
    public final void onPlanSelected(RechargePlan selectedPlan) {
        this.selectedPlan = selectedPlan;
        binding.setTransaction(selectedPlan);
        binding.invalidateAll();
        // A plan is chosen, so the plan error that validate() showed goes.
        binding.secondText.setVisibility(View.GONE);
        // Submit is enabled only when the number is 8 characters and both an operator and a plan
        // are bound.
        binding.submitButton.setEnabled(validator.validate());
    }

    /**
     * Does nothing when offline; onNetworkRestored or onMessage can call it again later. The
     * operator id is sent as a string in a JSON object, and the parsed result arrives through the
     * observer on this fragment's lifecycle.
     */
    public final void loadPlans(PaymentCreditor operator) {
        if (NetworkUtils.getInstance().isNetworkAvailable(attachedContext)) {
            setPlanLoading(true);
            IdWrapper idWrapper = new IdWrapper();
            idWrapper.id = String.valueOf(operator.getOperatorId());
            ResourceLiveData liveData = new ResourceLiveData<>();
            RequestSigner requestSigner = RequestSigner.getInstance();
            String body = new JsonSerializer().toJson(idWrapper);
            // Wraps the JSON body into a request for the plan-list endpoint; onMessage matches
            // this same endpoint string.
            String request = requestSigner.buildRequestBody(body, "CustomerAPI/Data/RechargePlansList");
            ApiClient.getInstance().enqueueRequest(request, new ListParserGamma(liveData));
            liveData.observe(this, new CallbackDispatcher(this, 11));
        }
    }

    /**
     * Swaps a placeholder into the plan section while plans load and swaps it back afterwards.
     */
    public final void setPlanLoading(boolean isLoading) {
        if (isLoading) {
            binding.avatarHolder.getRoot().setVisibility(View.VISIBLE);
            binding.secondRelative.setVisibility(View.GONE);
        } else {
            binding.avatarHolder.getRoot().setVisibility(View.GONE);
            binding.secondRelative.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "RechargeFragment");
        // The view model is scoped to this fragment, so it lives through configuration changes,
        // yet its repository is reassigned on each creation.
        RechargeViewModel rechargeViewModel = new ViewModelProvider(this).get(RechargeViewModel.class);
        viewModel = rechargeViewModel;
        // The next line requires the host activity to be a PhotoPickerActivity, and it relies on
        // onAttach having already stored that context; any other host throws ClassCastException.
        rechargeViewModel.repository = PaymentApiService.getAltInstance();
        ((PhotoPickerActivity) this.attachedContext).activityListener = this;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the recharge layout through data binding; every view reference in this class
        // goes through this binding.
        binding = (FormBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_recharge, container, false);
        binding.setFragment(this);
        binding.setViewModel(LocalizationManager.getInstance());
        binding.setDetailsItem(AppUtils.getInstance());
        Context context = this.attachedContext;
        // The stored night-mode preference, false when absent, is passed to the layout's enabled
        // variable.
        boolean isNightMode = PrefsManager.getInstance(context).getBoolean("isNightMode", false);
        binding.setEnabled(isNightMode);
        // The validator shares this binding, so it reads the same field and bound operator/plan
        // that the selection callbacks set.
        RechargeFormValidator validator = new RechargeFormValidator();
        this.validator = validator;
        binding.setStatus(validator);
        this.validator.binding = binding;
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        adapter = new BankAccountAdapter();
        binding.setCallback(adapter);
        SessionManager sessionManager = SessionManager.getInstance();
        // The account list is filled only when a profile with accounts is loaded in the session;
        // otherwise the adapter keeps whatever it started with.
        if (sessionManager.customerProfile != null && sessionManager.customerProfile.getCustomerAccountModelList() != null) {
            BankAccountAdapter adapter = this.adapter;
            adapter.accounts = SessionManager.getInstance().customerProfile.getCustomerAccountModelList();
            adapter.selectAccount(-1);
        }
        // Handles taps on the number field's right-hand icon, which open the contact picker.
        binding.inputField.setOnTouchListener(new RechargeTouchListener(this));
        loadOperators();
        return binding.rootView;
    }

    /**
     * Sends an empty JSON object as the body. Unlike plan loading, the result is observed on the
     * view lifecycle, so it stops once the view is destroyed.
     */
    public final void loadOperators() {
        if (NetworkUtils.getInstance().isNetworkAvailable(attachedContext)) {
            setOperatorLoading(true);
            ResourceLiveData liveData = new ResourceLiveData<>();
            RequestSigner requestSigner = RequestSigner.getInstance();
            String body = new JsonSerializer().toJson(new Object());
            String request = requestSigner.buildRequestBody(body, "CustomerAPI/Data/OperatorList");
            ApiClient.getInstance().enqueueRequest(request, new ListParserBeta(liveData));
            liveData.observe(getViewLifecycleOwner(), new ResultObserver(this, 8));
        }
    }


    /**
     * Shows the shimmer placeholder in place of the operator section while the list loads.
     */
    public final void setOperatorLoading(boolean isLoading) {
        if (isLoading) {
            binding.shimmerView.setVisibility(View.VISIBLE);
            binding.secondLayout.setVisibility(View.GONE);
        } else {
            binding.shimmerView.setVisibility(View.GONE);
            binding.secondLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void hideProgress() {

    }

    @Override
    public final void showProgress() {

    }

    @Override
    public final void showData2(Object category) {

    }

    /**
     * Acts as the proceed step: it shows the confirmation sheet only when validation passes and
     * the chosen account is not disabled for transfers; otherwise it shows an alert.
     */
    @Override
    public final void showError() {
        if (validator.validate()) {
            customerAccount = adapter.getSelectedAccount();
            if (customerAccount.isBankDisabled()) {
                UiHelper.getInstance().showAlertDialog(attachedContext,
                        LocalizationManager.getInstance().getString("msg_account_disable_transfer"), isVisible());
            } else {
                binding.setDetails(customerAccount);
                Bundle args = new Bundle();
                args.putParcelable("plans", selectedPlan);
                args.putParcelable("customerAccountModel", customerAccount);
                args.putParcelable("operators", selectedOperator);
                // A number typed without picking a contact still needs an object to hold it.
                if (this.selectedContacts == null) {
                    this.selectedContacts = new RequestMoneyItem();
                }
                RequestMoneyItem requestMoneyItems = this.selectedContacts;
                Editable editable = binding.inputField.getText();
                Objects.requireNonNull(editable);
                // The typed text wins over any number that came from a picked contact.
                requestMoneyItems.setMobileNo(editable.toString());
                args.putParcelable("SelectedSplitContacts", this.selectedContacts);
                UiHelper uiHelper = UiHelper.getInstance();
                // The sheet reports through this static listener, so it must be set before the
                // sheet is shown; onDestroy clears it.
                RechargeConfirmSheet.listener = this;
                Bundle sheetArgs = new Bundle();
                // The sheet's own argument bundle starts empty; the plan, account, operator and
                // contact travel in the args handed to showBottomSheet.
                RechargeConfirmSheet confirmSheet = new RechargeConfirmSheet();
                confirmSheet.setArguments(sheetArgs);
                uiHelper.showBottomSheet(getActivity(), confirmSheet, "ScanPayConfirmBSFragment", args);
            }
        }
    }

    /**
     * Relies on selectedOperator, selectedPlan, selectedContacts and customerAccount all being set
     * by the earlier steps, since each is dereferenced here. The presenter receives the calling
     * screen and operator in its bundle and submits the request built below.
     */
    @Override
    public final void onConfirm() {
        Bundle args = BundleFactory.of("callingFrom", "RechargeFragment");
        args.putParcelable("operators", selectedOperator);
        FundTransferPresenter presenter = new FundTransferPresenter(this, this.attachedContext, args, null);
        FundTransferStepOneRequest request = new FundTransferStepOneRequest();
        request.setTransactionTypeCode("RCG");
        request.setToType("Operator");
        request.setToId(this.selectedOperator.getOperatorId());
        // The same string resource supplies the transaction, creditor and debtor currencies, and
        // the plan's amount is used both as the transaction amount and as the MUR amount.
        request.setTransactionCurrency(this.attachedContext.getResources().getString(R.string.txt_mur));
        request.setTransactionAmount(this.selectedPlan.getRechargeAmount());
        request.setPaymentType("INST");
        request.setCreditorCurrency(this.attachedContext.getResources().getString(R.string.txt_mur));
        request.setMurAmount(this.selectedPlan.getRechargeAmount());
        request.setDebitorCurrency(this.attachedContext.getResources().getString(R.string.txt_mur));
        request.setSenderId(SessionManager.getInstance().customerProfile.getCustomerId());
        // Both remarks read "<operator> <amount> <to> <number>"; for example, operator "Op",
        // amount 100, a "to" label of "to" and number 12345678 give "Op 100 to 12345678".
        request.setDebitRemarks(this.selectedOperator.getText() + " " + this.selectedPlan.getRechargeAmount() + " " + LocalizationManager.getInstance().getString("lbl_to") + " " + this.selectedContacts.getMobileNo());
        request.setCreditRemarks(this.selectedOperator.getText() + " " + this.selectedPlan.getRechargeAmount() + " " + LocalizationManager.getInstance().getString("lbl_to") + " " + this.selectedContacts.getMobileNo());
        DebtorInfo debtorInfo = new DebtorInfo();
        debtorInfo.setDebtorAccountNumber(this.customerAccount.getAccountNumber());
        debtorInfo.setDebtorBankId(this.customerAccount.getBankId());
        debtorInfo.setDebtorName(SessionManager.getInstance().customerProfile.getName());
        CreditorInfo creditorInfo = new CreditorInfo();
        creditorInfo.setCreditorName(this.selectedOperator.getText());
        creditorInfo.setCreditorAccountNumber(this.selectedOperator.getCreditorAccount());
        creditorInfo.setCreditorBankId(this.selectedOperator.getCreditorBankId());
        // param1 carries the normalized recipient number and param3 the plan id as a string.
        request.setParam1(AppUtils.getInstance().normalizePhone(this.selectedContacts.getMobileNo()));
        request.setParam3(String.valueOf(this.selectedPlan.getRechargePlanId()));
        request.setDebitorInformation(debtorInfo);
        request.setCreditorInformation(creditorInfo);
        presenter.submitStep1(request);
    }

    @Override
    public final void onCancel() {

    }

    @Override
    public final void setColor(int color) {

    }

    @Override
    public final void setSpan(int spanSize) {

    }

    /**
     * Retries only what has not loaded; plans are retried only once an operator has been chosen,
     * since they are fetched per operator.
     */
    @Override
    public final void onNetworkRestored() {
        if (!this.operatorsLoaded) {
            loadOperators();
        }
        if (!this.plansLoaded) {
            PaymentCreditor currentOffer = this.selectedOperator;
            if (currentOffer != null) {
                loadPlans(currentOffer);
            }
        }
    }

    /**
     * The endpoint strings must match those used in loadOperators and loadPlans for a retry to
     * fire; an empty or unknown endpoint does nothing.
     */
    @Override
    public final void onMessage(String endpoint) {
        if (!TextUtils.isEmpty(endpoint)) {
            if ("CustomerAPI/Data/OperatorList".equals(endpoint)) {
                loadOperators();
            } else if ("CustomerAPI/Data/RechargePlansList".equals(endpoint)) {
                loadPlans(selectedOperator);
            }
        }
    }

    @Override
    public final void setPage(int page) {

    }

    @Override
    public final void setTabIndex(int index) {

    }

    @Override
    public final void showTitle(String title) {

    }

    @Override
    public final void showProducts(ArrayList products) {

    }

    @Override
    public final void showItems(ArrayList items) {
    }

    @Override
    public final void showCount(int count) {

    }

    @Override
    public final void setSortMode(int sortMode) {

    }

    @Override
    public final void setProgress(int progress) {

    }

    @Override
    public final void setSelected(int position) {

    }

    @Override
    public final void clearList() {

    }

    @Override
    public final void showList(List data) {

    }

    @Override
    public final void insertItemAt(int index, MoneyRequest item) {

    }

    @Override
    public final void updateItemAt(int index, MoneyRequest item) {

    }

    @Override
    public final void showEmpty() {

    }

    @Override
    public final void showItem(MoneyRequest item) {

    }

    @Override
    public final void showDetail(BillAccount detail) {
    }

    @Override
    public final void showProductDetail(RequestMoneyItem product) {

    }

    @Override
    public final void showProductPreview(RequestMoneyItem product) {

    }

    @Override
    public final void showProduct(RequestMoneyItem product) {

    }

    @Override
    public final void showReview(TravelInsurance review) {
    }

    @Override
    public final void showInvoice(HomeInsuranceProperty invoice) {
    }

    @Override
    public final void showSubscription(VehicleInsurance subscription) {
    }

    @Override
    public final void showSeller(OfferDetail seller) {
    }

    @Override
    public final void showReceipt(LifeInsurance receipt) {
    }

    @Override
    public final void showCoupon(InsuranceQuote2 coupon) {
    }

    @Override
    public final void showBrand(TransferRequest2 brand) {
    }

    @Override
    public final void showVoucher(InsuranceQuote2 voucher) {
    }

    @Override
    public final void showSummary(BillAccount summary) {
    }

    @Override
    public final void showCategory(PayeeInfo category) {
    }

    @Override
    public final void showPrice(NationalityOption price) {
    }

    @Override
    public final void showCoupons(PushMessage coupons) {
    }

    @Override
    public final void showStore(WithdrawalReasonInfo store) {
    }

    @Override
    public final void showCategoryItem(DropdownOption item) {
    }

    @Override
    public final void showProductsList(ArrayList products) {
    }

    @Override
    public final void showOffer(BankAccount offer) {
    }

    @Override
    public final void showCouponDetail(InsuranceQuote2 offer) {
    }

    @Override
    public final void showBanner(SavingsGoal banner) {
    }

    @Override
    public final void showBannerDetail(SavingsGoal banner) {
    }

    @Override
    public final void showLink(TransactionData transactionData) {
    }

    @Override
    public final void showNotice(AppFeature notice) {
    }

    @Override
    public final void showAd(Language ad) {
    }

    @Override
    public final void showSellerDetail(SplitEvent sellerDetail) {
    }

    @Override
    public final void showSellers(ArrayList sellers) {
    }

    @Override
    public final void showOptions(List options) {
    }

    @Override
    public final void showRecord(SavingOption record, int position) {
    }

    @Override
    public final void showData(Object data) {
    }

    @Override
    public final void showAddress(BillerInfo2 address) {
    }

    @Override
    public final void showFilterResult(BillType filter) {
    }

    @Override
    public final void showDetailItem(BillAccount detail) {
    }

    @Override
    public final void showPosition(int position, Beneficiary beneficiary) {
    }

    @Override
    public final void setEnabled(boolean enabled) {
    }

    @Override
    public final void showFilter(BillType filter) {
    }

    @Override
    public final void showEmptyState() {

    }

    @Override
    public final void onAttach(Context context) {
        // The context is kept for network checks, preferences, dialogs and the host cast in onCreate.
        this.attachedContext = context;
        super.onAttach(context);
    }

    @Override
    public void onDestroy() {
        // Clears the static listener only when it still points here, so a registration made by a
        // newer instance is left alone, and this fragment is no longer held.
        if (RechargeConfirmSheet.listener == this) {
            RechargeConfirmSheet.listener = null;
        }
        super.onDestroy();
    }

    @Override
    public final void showCartItem(MoneyRequest cartItem) {

    }

    @Override
    public final void showCart(Biller cart) {

    }

    @Override
    public final void hideCart() {

    }

    @Override
    public final void onConfirm(boolean isConfirmed, DialogInterface callbacks, String message) {
    }

    @Override
    public final void showMessage(boolean showMessage, String messageType) {
    }

    @Override
    public final void setVisible(boolean visible) {
    }

    @Override
    public final void dismiss() {

    }

    @Override
    public final void showRating(ScheduledTransaction rating) {
    }

    @Override
    public final void showPromotion(QueryAnswer promotion) {

    }

    /**
     * Accepts a picked contact only if its number has at least 8 characters.
     */
    @Override
    public final void showWishlistItem(RequestMoneyItem wishlistItem) {
        // A plain local number of exactly 8 characters is accepted, as the validator wants 8.
        if (!TextUtils.isEmpty(wishlistItem.getMobileNo()) && wishlistItem.getMobileNo().length() >= 8) {
            // The picked contact becomes the one used later by onResume, showError and onConfirm.
            selectedContacts = wishlistItem;
            // Any number starting with 230 loses those three characters. For example,
            // "23012345678" becomes "12345678", while "23012345" becomes "12345", which then fails
            // the 8-character check.
            String mobileNo = selectedContacts.getMobileNo();
            // Drop the "230" country code prefix to keep the local number
            String localNumber = mobileNo != null && mobileNo.startsWith("230") ? mobileNo.substring(3) : mobileNo;
            selectedContacts.setMobileNo(localNumber);
        } else {
            // A rejected pick clears any earlier contact, and the text in the number field is left
            // as it was.
            selectedContacts = null;
            UiHelper.getInstance().showAlertDialog(attachedContext,
                    LocalizationManager.getInstance().getString("err_mobile_number"), isVisible());
        }
    }

}
