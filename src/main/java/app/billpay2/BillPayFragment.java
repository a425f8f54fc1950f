/*
 * Screen for paying a bill from one of the customer's accounts. onAttach keeps the context, and
 * onCreate reads the payee from arguments into a fragment-scoped view model and registers with the
 * host PhotoPickerActivity. onCreateView binds the layout, sets the limit, prefills the amount and
 * attaches the two text watchers. submit validates the amount and account, then opens a confirm
 * bottom sheet with this fragment as its static listener. onCancel builds a step-one fund transfer
 * request from the same inputs and hands it to FundTransferPresenter, while showOffer swaps the
 * debit account and most other interface methods are empty.
 */
package app.billpay2;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.accounts.ui.CustomerAccountAdapter;
import app.analytics.AppStateHolder;
import app.billpay3.BillPaymentConfirmBottomSheet;
import constants.ConstantsHolder;
import app.contact.ImageCaptureHelper;
import app.dispatch2.BundleFactory;
import selftransfer.FocusDispatcher;
import app.network.mpin.FundTransferPresenter;
import app.offer.ContentView;
import app.offer.DialogCallback;
import app.offers.listeners.FilterListener;
import app.payment.model.CreditorInfo;
import app.payment.model.DebtorInfo;
import app.payment.model.SplitEvent;
import app.payment.model.SplitRequestModel;
import app.payment.model.FundTransferStepOneRequest;
import app.photopicker.NetworkAwareFragment;
import app.photopicker.PhotoPickerActivity;
import androidx.core.content.ContextCompat;
import session.SessionManager;
import app.ui.binding.BillPaymentBaseBinding;
import app.util.AnalyticsManager;
import app.util.AppUtils;
import app.util.PrefsManager;
import app.util.UiHelper;

import com.dalneTor.domain.model.response.AppFeature;
import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.Beneficiary;
import com.dalneTor.domain.model.response.BillAccount;
import com.dalneTor.domain.model.response.PayeeInfo;
import com.dalneTor.domain.model.response.BillType;
import com.dalneTor.domain.model.response.Biller;
import com.dalneTor.domain.model.response.BillerInfo;
import com.dalneTor.domain.model.response.ClaimAppReasonInfo;
import com.dalneTor.domain.model.response.DropdownOption;
import com.dalneTor.domain.model.response.HomeInsuranceProperty;
import com.dalneTor.domain.model.response.InsuranceQuote;
import com.dalneTor.domain.model.response.Language;
import com.dalneTor.domain.model.response.LifeInsurance;
import com.dalneTor.domain.model.response.MoneyRequest;
import com.dalneTor.domain.model.response.NationalityOption;
import com.dalneTor.domain.model.response.OfferDetail;
import com.dalneTor.domain.model.response.QueryAnswer;
import com.dalneTor.domain.model.response.RequestMoneyItem;
import com.dalneTor.domain.model.response.SavingOption;
import com.dalneTor.domain.model.response.SavingsGoal;
import com.dalneTor.domain.model.response.ScheduledTransaction;
import com.dalneTor.domain.model.response.TransactionData;
import com.dalneTor.domain.model.response.TravelInsurance;
import com.dalneTor.domain.model.response.VehicleInsurance;
import com.dalneTor.domain.model.response.WalletResponse;
import com.dalneTor.domain.model.response.WithdrawalReasonInfo;

import localization.LocalizationManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BillPayFragment extends NetworkAwareFragment implements FilterListener, DialogCallback, PhotoPickerActivity.ActivityListener, ContentView {
    public static final int DEFAULT_STATE = 0;

    /**
     * Inflated in onCreateView; showError, updateContinueButton and both watchers dereference it,
     * so none of them may run before the view exists.
     */
    public BillPaymentBaseBinding binding;

    /**
     * Holds the payee's description as read in onCreate, and is bound as the layout's amount
     * variable.
     */
    public String billId;

    /**
     * Debit account: the first account of the customer profile after onCreateView, replaced by
     * showOffer with any non-null account; submit and onCancel read it.
     */
    public BankAccount account;

    /**
     * Upper bound checked by AmountTextWatcher; the default applies only until onCreateView
     * replaces it with the session's "BIL" transaction limit.
     */
    public double maxAmount = ConstantsHolder.DEFAULT_LIMIT;

    /**
     * Set in onAttach, which runs before onCreate casts it to the host activity.
     */
    public Context context;

    /**
     * Created in onCreate; its bill is the payee read from the "billModel" argument.
     */
    public BillPayViewModel viewModel;

    /**
     * Enabled only when the amount text is non-empty. The note is optional. Both
     * text watchers call this.
     */
    public static void updateContinueButton(BillPayFragment billPayFragment) {
        BillPaymentBaseBinding billPaymentBaseBinding = billPayFragment.binding;
        View view = billPaymentBaseBinding.submitButton;
        Editable text = billPaymentBaseBinding.amountInput.getText();
        // Throws NullPointerException if the field has no Editable; an amount of only spaces still
        // counts as non-empty and enables the button.
        Objects.requireNonNull(text);
        view.setEnabled(!TextUtils.isEmpty(text.toString()));
    }

    public BillPayFragment() {
    }

    @Override
    public void onSearchQueryChanged(String str) {
    }

    @Override
    public void onConfirm(boolean z, DialogInterface dialogInterface, String str) {
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void showItem(MoneyRequest item) {
    }

    @Override
    public void showDetail(BillAccount accountDetail) {
    }

    @Override
    public void clearList() {
    }

    @Override
    public void showBanner(SavingsGoal banner) {
    }

    @Override
    public void showList(List list) {
    }

    @Override
    public void insertItemAt(int i, MoneyRequest moneyRequest) {
    }

    @Override
    public void showSeller(OfferDetail seller) {
    }

    @Override
    public void updateItemAt(int i, MoneyRequest moneyRequest) {
    }

    @Override
    public void showBrand(com.dalneTor.domain.model.response.TransferRequest2 brand) {
    }

    @Override
    public void showEmptyState() {
    }

    @Override
    public void onFilterReset() {
    }

    @Override
    public void onSelectionChanged(ArrayList arrayList, boolean z) {
    }

    @Override
    public void showReview(TravelInsurance review) {
    }

    @Override
    public void onCountSelected(int i) {
    }

    @Override
    public void showAd(com.dalneTor.domain.model.response.Language language) {
    }

    @Override
    public void showOffer(BankAccount bankAccount) {
        // A null account is ignored, so the current debit account stays selected.
        if (bankAccount != null) {
            this.account = bankAccount;
        }
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showCouponDetail(com.dalneTor.domain.model.response.InsuranceQuote2 filter) {
    }

    @Override
    public void showCategory(PayeeInfo billDetails) {
    }

    @Override
    public void showCart(Biller options) {
    }

    @Override
    public void setColor(int i) {
    }

    @Override
    public void showLink(TransactionData transactionData) {
    }

    @Override
    public void showFilter(BillType filterType) {
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void setPage(int i) {
    }

    @Override
    public void showAddress(com.dalneTor.domain.model.response.BillerInfo2 options) {
    }

    @Override
    public void showOptions(List list) {
    }

    @Override
    public void showStore(WithdrawalReasonInfo receivingInfo) {
    }

    @Override
    public void showMessage(boolean z, String str) {
    }

    @Override
    public void setSpan(int i) {
    }

    /**
     * An empty or null message hides the error line and resets the divider colour;
     * AmountTextWatcher calls this with "" on every edit.
     */
    public void showError(String message) {
        if (TextUtils.isEmpty(message)) {
            this.binding.errorText.setText("");
            this.binding.errorText.setVisibility(View.GONE);
            this.binding.divider.setBackgroundColor(getResources().getColor(com.melbevio.pop.R.color.btnGray));
        } else {
            this.binding.errorText.setVisibility(View.VISIBLE);
            this.binding.errorText.setText(message);
            this.binding.divider.setBackgroundColor(getResources().getColor(com.melbevio.pop.R.color.tilError));
        }
    }

    @Override
    public void showData(Object obj) {
    }

    @Override
    public void setTabIndex(int i) {
    }

    @Override
    public void onStateChanged(boolean z, SplitRequestModel splitRequestModel) {
    }

    @Override
    public void onArgumentsReceived(Bundle bundle) {
    }

    @Override
    public void showProduct(RequestMoneyItem product) {
    }

    @Override
    public void showItems(ArrayList arrayList) {
    }

    @Override
    public void showSubscription(VehicleInsurance subscription) {
    }

    @Override
    public void showNotice(com.dalneTor.domain.model.response.AppFeature feature) {
    }

    @Override
    public void setProgress(int i) {
    }

    @Override
    public void showPromotion(QueryAnswer answer) {
    }

    @Override
    public void setEnabled(boolean z) {
    }

    /**
     * Builds the step-one transfer request from the bill, the debit account, the amount and note
     * fields and the session profile, then passes it to a new FundTransferPresenter tagged with
     * callingFrom "BillPayFragment". It needs onAttach, onCreate and onCreateView to have run,
     * since it reads context, viewModel, binding and account.
     */
    @Override
    public void onCancel() {
        Bundle b = BundleFactory.of("callingFrom", "BillPayFragment");
        FundTransferPresenter presenter = new FundTransferPresenter(this, this.context, b, null);
        FundTransferStepOneRequest transactionRequest = new FundTransferStepOneRequest();
        transactionRequest.setTransactionTypeCode(this.viewModel.bill.getTransactionTypeCode());
        // Creditor and debitor currencies both come from the txt_mur string resource, while the
        // transaction currency comes from the chosen account.
        transactionRequest.setCreditorCurrency(this.context.getResources().getString(com.melbevio.pop.R.string.txt_mur));
        transactionRequest.setDebitorCurrency(this.context.getResources().getString(com.melbevio.pop.R.string.txt_mur));
        transactionRequest.setTransactionCurrency(this.account.getCurrencyType());
        Editable text = this.binding.amountInput.getText();
        Objects.requireNonNull(text);
        // Amount and MUR amount are parsed from the same text: trimmed, then commas and spaces
        // stripped, e.g. "1,250.50" gives 1250.5 for both; text that is empty after stripping
        // throws NumberFormatException.
        transactionRequest.setTransactionAmount(Double.parseDouble(text.toString().trim().replaceAll(",", "").replaceAll(" ", "")));
        Editable text2 = this.binding.amountInput.getText();
        Objects.requireNonNull(text2);
        transactionRequest.setMurAmount(Double.parseDouble(text2.toString().trim().replaceAll(",", "").replaceAll(" ", "")));
        transactionRequest.setPaymentType("INST");
        transactionRequest.setToId(this.viewModel.bill.getBillId());
        // An empty or null toType on the bill falls back to "Biller".
        if (TextUtils.isEmpty(this.viewModel.bill.getToType())) {
            transactionRequest.setToType("Biller");
        } else {
            transactionRequest.setToType(this.viewModel.bill.getToType());
        }
        // Debit remarks are set only when the note is non-empty.
        if (!TextUtils.isEmpty(this.binding.noteInput.getText())) {
            Editable text3 = this.binding.noteInput.getText();
            Objects.requireNonNull(text3);
            transactionRequest.setDebitRemarks(text3.toString());
        }
        // Sender id and debtor name come from the session's customer profile, and debtor account
        // number and bank id from the chosen account.
        transactionRequest.setSenderId(SessionManager.getInstance().customerProfile.getCustomerId());
        DebtorInfo debtorInfo = new DebtorInfo();
        debtorInfo.setDebtorAccountNumber(this.account.getAccountNumber());
        debtorInfo.setDebtorBankId(this.account.getBankId());
        debtorInfo.setDebtorName(SessionManager.getInstance().customerProfile.getName());
        CreditorInfo creditorInfo = new CreditorInfo();
        // Creditor name, account number and bank id all come from the bill's provider fields.
        creditorInfo.setCreditorName(this.viewModel.bill.getProviderName());
        creditorInfo.setCreditorAccountNumber(this.viewModel.bill.getProviderAccountNumber());
        creditorInfo.setCreditorBankId(this.viewModel.bill.getProviderBankId());
        // A null or empty id is sent as "" rather than left unset; the same rule applies to the
        // merchant account id sent as param4.
        if (this.viewModel.bill.getSplitAndRequestMoneyCustomerId() != null && !TextUtils.isEmpty(String.valueOf(this.viewModel.bill.getSplitAndRequestMoneyCustomerId()))) {
            transactionRequest.setSplitAndRequestMoneyCustomerId(String.valueOf(this.viewModel.bill.getSplitAndRequestMoneyCustomerId()));
        } else {
            transactionRequest.setSplitAndRequestMoneyCustomerId("");
        }
        if (this.viewModel.bill.getMerchantAccountId() != null && !TextUtils.isEmpty(String.valueOf(this.viewModel.bill.getMerchantAccountId()))) {
            transactionRequest.setParam4(String.valueOf(this.viewModel.bill.getMerchantAccountId()));
        } else {
            transactionRequest.setParam4("");
        }
        transactionRequest.setDebitorInformation(debtorInfo);
        transactionRequest.setCreditorInformation(creditorInfo);
        transactionRequest.setQrCode(this.viewModel.bill.getProviderQRCode());
        presenter.submitStep1(transactionRequest);
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void setSelected(int i) {
    }

    @Override
    public void dismiss() {
    }

    /**
     * Validates the entered amount, refuses disabled accounts, and opens the confirm bottom sheet
     * with the bill, account, amount and optional note.
     */
    public void submit() {
        // Returns at once when AppUtils.isRapidClick reports a repeated tap.
        if (AppUtils.getInstance().isRapidClick()) {
            return;
        }
        // Both values come from the same text with commas and spaces stripped; empty text throws
        // NumberFormatException before any check.
        double parseDouble = Double.parseDouble(this.binding.amountInput.getText().toString().trim().replaceAll(",", "").replaceAll(" ", ""));
        double parseDouble2 = Double.parseDouble(this.binding.amountInput.getText().toString().trim().replaceAll(",", "").replaceAll(" ", ""));
        boolean z = true;
        // Any amount below 1.0, e.g. 0.5, shows err_min_transfer_amt with the error divider colour
        // and stops here; 1.0 or more clears the error text.
        if (!(parseDouble >= 1.0d)) {
            this.binding.errorText.setVisibility(View.VISIBLE);
            ImageCaptureHelper.setLocalizedTextView("err_min_transfer_amt", this.binding.errorText);
            this.binding.divider.setBackgroundColor(this.context.getResources().getColor(com.melbevio.pop.R.color.tilError));
            z = false;
        } else {
            this.binding.errorText.setText("");
            this.binding.errorText.setVisibility(View.GONE);
        }
        if (z) {
            // A disabled account stops here with an alert instead of the sheet.
            if (this.account.isBankDisabled()) {
                UiHelper.getInstance().getClass();
                UiHelper.showAlertDialog(this.context, LocalizationManager.getInstance().getString("msg_account_disable_transfer"), isVisible());
                return;
            }
            // The chosen account is pushed into the binding before the sheet opens.
            this.binding.setDetails(this.account);
            Bundle bundle = new Bundle();
            bundle.putParcelable("billModel", this.viewModel.bill);
            bundle.putParcelable("customerAccountModel", this.account);
            bundle.putDouble("amount", parseDouble2);
            // The description key is added only for a non-empty note, so it is absent when the
            // note is blank.
            if (!TextUtils.isEmpty(this.binding.noteInput.getText())) {
                bundle.putString("description", this.binding.noteInput.getText().toString());
            }
            UiHelper uiHelper = UiHelper.getInstance();
            androidx.fragment.app.FragmentActivity activity = getActivity();
            // The static listener is assigned before the sheet is created and shown. The sheet's
            // own arguments are an empty bundle, while the filled bundle is passed separately to
            // UiHelper.showBottomSheet.
            BillPaymentConfirmBottomSheet.listener = this;
            Bundle bundle2 = new Bundle();
            BillPaymentConfirmBottomSheet billPaymentConfirmBottomSheet = new BillPaymentConfirmBottomSheet();
            billPaymentConfirmBottomSheet.setArguments(bundle2);
            uiHelper.getClass();
            UiHelper.showBottomSheet(activity, billPaymentConfirmBottomSheet, "BillPayConfirmBSFragment", bundle);
        }
    }

    @Override
    public void showRecord(SavingOption option, int position) {
    }

    @Override
    public void onMessage(String str) {
    }

    @Override
    public void showData2(Object category) {
    }

    @Override
    public void showTitle(String str) {
    }

    @Override
    public void showDetailItem(BillAccount accounts) {
    }

    @Override
    public void showCategoryItem(DropdownOption priceList) {
    }

    @Override
    public void onOptionsLoaded(List list) {
    }

    @Override
    public void showReceipt(LifeInsurance dropdownOptions) {
    }

    @Override
    public void showProductDetail(RequestMoneyItem product) {
    }

    @Override
    public void setVisible(boolean visible) {
    }

    @Override
    public void showRating(ScheduledTransaction rating) {
    }

    @Override
    public void onAttach(Context context) {
        // Stored first; onCreate, submit and onCancel all read this field.
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void showProducts(ArrayList arrayList) {
    }

    @Override
    public void showFilterResult(BillType filterType) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "BillPayFragment");
        // Scoped to this fragment's own ViewModelStore and built by BillPayViewModelFactory.
        BillPayViewModel billPayViewModel = new ViewModelProvider(getViewModelStore(), new BillPayViewModelFactory()).get(BillPayViewModel.class);
        this.viewModel = billPayViewModel;
        Bundle bundle2 = getArguments();
        // Without arguments, bill stays null and billId unset, and onCreateView then skips the
        // amount prefill.
        if (bundle2 != null) {
            billPayViewModel.bill = (PayeeInfo) bundle2.getParcelable("billModel");
            this.billId = this.viewModel.bill.getDescription();
            getArguments().getBoolean("onPayUpComingBill");
        }
        // The host must be a PhotoPickerActivity, or this cast throws ClassCastException; the
        // fragment then registers itself as that activity's listener.
        PhotoPickerActivity photoPickerActivity = (PhotoPickerActivity) this.context;
        photoPickerActivity.activityListener = this;
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void showCoupon(com.dalneTor.domain.model.response.InsuranceQuote2 coupon) {
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflates fragment_bill_pay without attaching it and fills each layout variable:
        // localized strings, the bill, billId as amount, AppUtils, this fragment as presenter and
        // the night-mode preference.
        this.binding = (BillPaymentBaseBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, com.melbevio.pop.R.layout.fragment_bill_pay, viewGroup, false);
        this.binding.setLifecycleOwner(this);
        this.binding.setStrings(LocalizationManager.getInstance());
        this.binding.setBiller(this.viewModel.bill);
        this.binding.setAmount(this.billId);
        this.binding.setViewModel(AppUtils.getInstance());
        this.binding.setPresenter(this);
        this.binding.setEnabled(PrefsManager.getInstance(this.context).getBoolean("isNightMode", false));
        // Orientation 1 is LinearLayoutManager.VERTICAL; the adapter lists the customer's accounts
        // and receives this fragment.
        this.binding.accountList.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        CustomerAccountAdapter customerAccountAdapter = new CustomerAccountAdapter(this, SessionManager.getInstance().customerProfile.getCustomerAccountModelList());
        this.binding.setAccountAdapter(customerAccountAdapter);
        // Replaces the default limit each time the view is created.
        this.maxAmount = SessionManager.getInstance().getTransactionLimit("BIL");
        // The amount is prefilled from the bill's amount due before AmountTextWatcher is attached,
        // so the prefill skips that watcher's rewriting and limit check.
        if (this.viewModel.bill != null && this.viewModel.bill.getAmountDue() != null) {
            TextView textView = this.binding.amountInput;
            AppUtils instance = AppUtils.getInstance();
            double amountDue = this.viewModel.bill.getAmountDue();
            instance.getClass();
            textView.setText(AppUtils.formatTwoDecimals(amountDue));
        }
        // Amount edits go through AmountTextWatcher; note edits only recompute the button through
        // ButtonStateWatcher.
        this.binding.amountInput.addTextChangedListener(new AmountTextWatcher(this));
        this.binding.amountInput.setOnFocusChangeListener(new FocusDispatcher(this, 1));
        this.binding.noteInput.addTextChangedListener(new ButtonStateWatcher(this));
        // Defaults the debit account to the first listed account, so the profile's list must hold
        // at least one account.
        this.account = SessionManager.getInstance().customerProfile.getCustomerAccountModelList().get(0);
        return this.binding.getRoot();
    }

    @Override
    public void showInvoice(HomeInsuranceProperty dropdownOptions) {
    }

    @Override
    public void hideCart() {
    }

    @Override
    public void showBannerDetail(SavingsGoal banner) {
    }

    @Override
    public void showCoupons(com.dalneTor.domain.model.response.PushMessage categories) {
    }

    @Override
    public void showSellers(ArrayList arrayList) {
    }

    @Override
    public void showVoucher(com.dalneTor.domain.model.response.InsuranceQuote2 offer) {
    }

    @Override
    public void setSortMode(int i) {
    }

    @Override
    public void showError() {
    }

    @Override
    public void showProductPreview(RequestMoneyItem product) {
    }

    @Override
    public void onItemToggled(String str, boolean z) {
    }

    @Override
    public void showCartItem(MoneyRequest sellers) {
    }

    @Override
    public void showWishlistItem(RequestMoneyItem product) {
    }

    @Override
    public void onResume() {
        // Sets the status bar colour before super.onResume, then configures the shared app state
        // with the localized ttl_pay_bill string and sets its refreshing flag to false.
        UiHelper.getInstance().setStatusBarColor2(getActivity(), ContextCompat.getColor(requireActivity(), com.melbevio.pop.R.color.aquamarine));
        super.onResume();
        AppStateHolder.appState.applyFilters(true, LocalizationManager.getInstance().getString("ttl_pay_bill"), "", "", true, true, false, true, false, 0, false, false, false, false, false, false, false, false, false, false, false);
        AppStateHolder.appState.setRefreshing(false);
    }

    @Override
    public void onNetworkRestored() {
    }

    @Override
    public void onVisibilityChanged(boolean z) {
    }

    @Override
    public void onLoadingFinished() {
    }

    @Override
    public void onRangeSelected(String str, String str2, String str3, String str4, String str5) {
    }

    @Override
    public void showPrice(NationalityOption priceHigh) {
    }

    @Override
    public void onDetailsLoaded(RequestMoneyItem requestMoneyItem) {
    }

    @Override
    public void showSummary(BillAccount billAccount) {
    }

    @Override
    public void showSellerDetail(app.payment.model.SplitEvent seller) {
    }

    @Override
    public void onFiltersSelected(ArrayList arrayList) {
    }

    @Override
    public void showProductsList(ArrayList arrayList) {
    }

    @Override
    public void onFilterResponse(OfferDetail walletResponse) {
    }

    @Override
    public void showPosition(int i, Beneficiary beneficiary) {
    }

    @Override
    public void showCount(int i) {
    }

    @Override
    public void onConfirm() {
    }
}
